/*
 * Collects log records from any thread and appends them as UTF-8 text to a file, doing all file
 * work on one background HandlerThread. The level methods build a LogData and post it to the
 * handler; handleMessage queues it, and once 300 records are queued or a flush message arrives,
 * doWriteFile formats the queue into a buffer, puts the one-time head in front and appends to the
 * current file. start must run first, since sendMsg drops records until the thread has created the
 * handler. Files live in a tcglogs folder in external or internal app storage, and older files are
 * pruned whenever a new one is created.
 */
package com.tencent.tcgsdk.util.log;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tcgsdk.api.ILogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 把log输出到指定目录
 */
public class LogWriter implements Handler.Callback, ILogger {

    private static final String TAG = "LogWriter";
    private static final String FILE_SUFFIX = ".tcglog";
    private static final String PARENT_PATH = "tcglogs";
    /**
     * 限制载入最大的条数
     */
    private static final int FLUSH_THRESHOLD = 300;
    /**
     * How many of the newest existing log files remoteLastLogs keeps before a new file is created;
     * with 1, the previous file stays alongside the new one.
     */
    private static final int LAST_RESERVED_LOG_COUNT = 1;
    private static final int MAX_UPLOAD_LINE = 2000;
    /**
     * handleMessage treats every code other than MSG_WRITE_LOG as a flush.
     */
    private static final int MSG_WRITE_LOG = 2;
    private static final int MSG_FLUSH_LOG = 3;
    @NonNull
    private final Queue<LogData> mLogs = new ConcurrentLinkedQueue<>();
    @NonNull
    private final StringBuffer mLogsBuffer = new StringBuffer();
    /**
     * Weak so the writer does not keep the Context alive; the directory lookups return null once
     * it is collected.
     */
    private WeakReference<Context> mContext;
    private HandlerThread mLogThread;
    /**
     * Volatile because it is set on the log thread in onLooperPrepared and read by callers on
     * other threads in sendMsg.
     */
    private volatile Handler mHandler;
    /**
     * Text placed once at the top of the next non-empty batch, then reset to empty.
     */
    private String mLogHead;
    @Nullable
    private File mLogFile;

    /**
     * Static choice between external (true) and internal app storage, read by getParentDir each
     * time a file is created.
     */
    private static boolean sWriteLogToSDCard = true;

    private LogWriter() {

    }

    /**
     * Runs on the log thread. When the 300th record arrives the whole queue is written and
     * emptied; the queue is cleared even if the write failed, but its text stays in mLogsBuffer.
     */
    private void addLog(LogData data) {
        mLogs.add(data);
        if (mLogs.size() >= FLUSH_THRESHOLD) {
            doWriteFile();
            mLogs.clear();
        }
    }

    /**
     * Appends the formatted text of every queued record; callers clear mLogs afterwards, otherwise
     * the same records would be appended again next time.
     */
    private void appendToLogBuffer() {
        for (LogData data : mLogs) {
            mLogsBuffer.append(data.toString());
        }
    }

    @Nullable
    private File createLogFile(@Nullable File parentDir) {
        File file = null;
        if (parentDir != null && parentDir.exists()) {
            // Pruning runs before the new file exists, so the newest earlier file is the one kept
            // next to it.
            remoteLastLogs(parentDir);
            String name = logName();
            file = new File(parentDir, name);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                Log.e(TAG, "creat log file failed:" + e.getMessage());
            }
            Log.w(TAG, "create file " + name + " failed.");
        } else {
            Log.e(TAG, "parent dir is not exists.");
        }
        return file;
    }

    /**
     * 需要在子线程执行
     */
    private void doWriteFile() {
        appendToLogBuffer();
        // Nothing queued and nothing left over from a failed write, so no file is created.
        if (mLogsBuffer.length() <= 0) {
            return;
        }
        // The head is only added to the first non-empty batch; clearing it keeps later batches
        // without it.
        if (!TextUtils.isEmpty(mLogHead)) {
            mLogsBuffer.insert(0, mLogHead + "\n\n");
            mLogHead = "";
        }
        // The file is reused across batches and recreated if it was removed from disk in the
        // meantime.
        if (mLogFile == null || !mLogFile.exists()) {
            mLogFile = createLogFile(getParentDir());
        }
        if (mLogFile == null) {
            Log.e(TAG, "create log file faile!!");
            return;
        }
        BufferedWriter writer = null;
        try {
            // Append mode adds each batch to the end of the existing file, with UTF-8 fixed
            // instead of the platform default charset.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(mLogFile, true), "UTF-8"));
            writer.write(mLogsBuffer.toString());
            writer.flush();
            mLogsBuffer.setLength(0);
        } catch (Exception e) {
            Log.d(TAG, "do write file failed:" + e.toString());
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                Log.d(TAG, "close writer failed:" + e.toString());
            }
        }
    }

    private void flushLogs() {
        // Writes whatever is queued regardless of count; this is the MSG_FLUSH_LOG path.
        doWriteFile();
        mLogs.clear();
    }

    @Nullable
    private File getAppParentDir() {
        if (mContext == null) {
            return null;
        }
        Context context = mContext.get();
        if (context == null) {
            Log.d(TAG, "Context is null!!");
            return null;
        }
        // Internal files dir plus tcglogs; mkdir creates only that last folder and null is
        // returned if it cannot.
        String parentDir = context.getFilesDir().getAbsolutePath() + File.separator + PARENT_PATH;
        File file = new File(parentDir);
        if (!file.exists() && !file.mkdir()) {
            return null;
        }
        return file;
    }

    @NonNull
    public static LogWriter getInstance() {
        // Holder is initialised on the first call, so the single instance is created lazily and
        // exactly once by class initialisation.
        return LogWriter.Holder.sInstance;
    }

    @Nullable
    private File getLogFile() {
        File parentDir = getParentDir();
        if (parentDir == null) {
            return null;
        }
        // Matches names containing the suffix after the first character; with several matches the
        // name sort puts the latest timestamp last, since logName uses one fixed prefix followed
        // by yyyyMMdd_HHmmss.
        File[] files = parentDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(@NonNull File pathname) {
                return pathname.getName().indexOf(FILE_SUFFIX) > 0;
            }
        });
        if (files == null || files.length == 0) {
            return null;
        } else if (files.length == 1) {
            return files[0];
        } else {
            Arrays.sort(files);
            Log.w(TAG, "Number of Log file is " + files.length);
            return files[files.length - 1];
        }
    }

    @Nullable
    private File getParentDir() {
        if (sWriteLogToSDCard) {
            return getSDCardParentDir();
        } else {
            return getAppParentDir();
        }
    }

    @Nullable
    private File getSDCardParentDir() {
        if (mContext == null) {
            return null;
        }
        Context context = mContext.get();
        if (context == null) {
            Log.d(TAG, "Context is null!!");
            return null;
        }
        // Both checks read the same storage state, so a read-only mount already fails the writable
        // check.
        if (!isExternalStorageWritable()) {
            Log.d(TAG, "SdCard is not writable!!");
            return null;
        }
        if (!isExternalStorageReadable()) {
            Log.d(TAG, "SdCard is not readable!!");
            return null;
        }
        // App-specific external folder; it can be null when shared storage is unavailable.
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir == null) {
            Log.d(TAG, "External files dir is null!!");
            return null;
        }
        String parentDir = externalDir.getAbsolutePath() + File.separator + PARENT_PATH;
        Log.d(TAG, "parentDir is " + parentDir);
        File file = new File(parentDir);
        if (!file.exists() && !file.mkdir()) {
            return null;
        }
        return file;
    }

    @NonNull
    private String logName() {
        StringBuilder sb = new StringBuilder();
        // Fixed prefix, underscore, local time to the second and the suffix; this
        // prefix-then-timestamp layout makes name order match creation order.
        sb.append("1.2.5.44").append("_");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        sb.append(format.format(new Date())).append(FILE_SUFFIX);
        return sb.toString();
    }

    private void remoteLastLogs(@NonNull File parentDir) {
        // Sorts names oldest first and deletes all but the last LAST_RESERVED_LOG_COUNT; e.g. with
        // three .tcglog files and a count of 1, the two earliest go. With one file or none nothing
        // happens, and failed deletes are only logged.
        String[] files = parentDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, @NonNull String name) {
                return name.endsWith(FILE_SUFFIX);
            }
        });
        if (files == null || files.length <= LAST_RESERVED_LOG_COUNT) {
            return;
        }
        Arrays.sort(files);
        for (int i = 0; i < files.length - LAST_RESERVED_LOG_COUNT; i++) {
            String filePath = parentDir.getAbsolutePath() + File.separator + files[i];
            File file = new File(filePath);
            if (!file.delete()) {
                Log.d(TAG, "delete file:" + filePath + " failed!");
            }
        }
    }

    private void sendMsg(String tag, String msg, LogData.Level level) {
        // Time and thread id are captured on the calling thread, so the record shows where it was
        // logged, not the log thread. Before start has created the handler the record is dropped.
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_WRITE_LOG);
            message.obj = new LogData(msg, System.currentTimeMillis(),
                    level, tag, Thread.currentThread().getId());
            mHandler.sendMessage(message);
        }
    }

    public static void setWriteToSdCard(boolean writeToSdCard) {
        sWriteLogToSDCard = writeToSdCard;
    }

    @Override
    public void d(String tag, String msg) {
        sendMsg(tag, msg, LogData.Level.D);
    }

    @Override
    public void e(String tag, String msg) {
        sendMsg(tag, msg, LogData.Level.E);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Runs on the log thread, so queue, buffer and file are only touched from that single
        // thread.
        switch (msg.what) {
            case MSG_WRITE_LOG:
                addLog((LogData) msg.obj);
                break;

            // Any unrecognised code falls through to a flush.
            case MSG_FLUSH_LOG:
            default:
                Log.d(TAG, "Msg flush log");
                flushLogs();
                break;
        }
        return false;
    }

    @Override
    public void i(String tag, String msg) {
        sendMsg(tag, msg, LogData.Level.I);
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // Read-only mounts also count as readable.
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public void setLogHead(String logHead) {
        // Takes effect on the next written batch, not on records already written.
        mLogHead = logHead;
    }

    public void start(Context context) {
        mContext = new WeakReference<>(context);
        // onLooperPrepared runs on the new thread before its loop starts, so mHandler becomes
        // non-null shortly after start returns, not immediately.
        mLogThread = new HandlerThread("LogWriter-Thread") {
            @Override
            protected void onLooperPrepared() {
                Looper looper = LogWriter.this.mLogThread.getLooper();
                if (looper != null) {
                    // The writer itself is the callback, so every message is handled by
                    // handleMessage on this thread.
                    LogWriter.this.mHandler = new Handler(looper, LogWriter.this);
                }
            }
        };
        mLogThread.start();
    }

    public void stop() {
        // The flush waits 3000 ms and messages are handled in order, so records posted before or
        // shortly after this call are queued ahead of the flush and get written.
        mHandler.sendEmptyMessageDelayed(MSG_FLUSH_LOG, 3000);
    }

    @Override
    public void v(String tag, String msg) {
        sendMsg(tag, msg, LogData.Level.V);
    }

    @Override
    public void w(String tag, String msg) {
        sendMsg(tag, msg, LogData.Level.W);
    }

    static class Holder {
        /**
         * Single shared instance returned by getInstance.
         */
        static final LogWriter sInstance = new LogWriter();

        private Holder() {
        }
    }
}
