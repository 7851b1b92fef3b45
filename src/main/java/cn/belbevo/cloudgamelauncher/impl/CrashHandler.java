/*
 * Installs itself as the process-wide uncaught exception handler and, on a crash, writes a device
 * and version header plus the stack trace to a text file, posts the error summary on the default
 * EventBus, shows a toast, and restarts the launch activity before killing the process.
 * getInstance gives the one shared handler, and init must run first because it supplies the
 * Context and date format that every crash path uses. The crash time, version and header are
 * fields set by initCrashHead and read by saveCrashMessages, so initCrashHead has to run first.
 * resetCrashHandler puts back whichever handler was installed before init.
 */
package cn.belbevo.cloudgamelauncher.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.bean.LaunchGameReportStatusBean;
import cn.belbevo.cloudgamelauncher.utils.FileUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 捕获项目中的异常信息，保存日志后重启应用
 * Default Uncaught Exception Handler
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String FILE_NAME_SUFFIX = ".txt";
    /**
     * Created lazily; getInstance allocates it at most once, under the class lock.
     */
    private static CrashHandler crashHandler;
    private Context mContext;
    /**
     * Handler that was installed before init replaced it, possibly null; used as the fallback in
     * uncaughtException and restored by resetCrashHandler.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private DateFormat format;
    private String versionCode;
    private String versionName;
    private String crashTime;
    private String crashHead;

    private CrashHandler() {

    }

    /**
     * 获取实例
     *
     * @return CrashHandler
     */
    public static CrashHandler getInstance() {
        // The outer check skips locking once the instance exists; the inner check, inside the
        // lock, stops two racing threads from each creating one.
        if (crashHandler == null) {
            synchronized (CrashHandler.class) {
                if (crashHandler == null) {
                    crashHandler = new CrashHandler();
                }
            }
        }
        return crashHandler;
    }

    /**
     * Must run before any crash is handled, since mContext and format are set only here; a second
     * call would capture this handler itself as the default.
     */
    public void init(Context context) {
        this.mContext = context;
        format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // Captured before the replacement so the earlier handler can still be reached.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Does nothing when no handler existed before init, or when init never ran.
     */
    public void resetCrashHandler() {
        if (mDefaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler);
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        LogUtil.LogE(LogUtil.TAG_LOG_DEBUG, ex.getMessage());
        // handleException returns false only for a null throwable, so only then is the default
        // handler reached; if there is none, the method just returns.
        if (!handleException(ex)) {
            //没有自定义处理 或自定义处理失败则移交给系统处理
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(thread, ex);
            }
        } else {
            // waiting seconds and then exit.
            try {
                // Gives the toast thread started in handleException 1.5 s to show its message
                // before the process is killed; an interrupt only cuts the wait short.
                Thread.sleep(1500);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            // reStart your application
            reStartApp();
            // The process is killed whether or not reStartApp found a launch intent.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 收集程序异常信息，保存错误日志，此处上传服务器
     *
     * @param ex 错误信息栈
     * @return true:异常已处理
     */
    private boolean handleException(Throwable ex) {

        // Any non-null throwable yields true, even when the log could not be written.
        if (ex == null) {
            return false;
        }
        initCrashHead();
        // Toast needs a thread with a Looper, so a new thread prepares one; Looper.loop does not
        // return and keeps that thread alive until the process dies.
        new Thread(() -> {
            Looper.prepare();
            Toast.makeText(mContext, "程序发生未知异常，即将重启。", Toast.LENGTH_SHORT).show();
            Looper.loop();
        }).start();

        saveCrashMessages(ex);
        return true;
    }

    private void saveCrashMessages(Throwable ex) {
        boolean sync;
        //此处保存日志到本地
        PrintWriter pw = null;
        try {
            File dir = new File(FileUtil.getCrashLogPath(mContext));
            // If the directory or the file cannot be created, the method returns without writing
            // or posting the event; an exception while writing is only logged, and the event is
            // still posted.
            if (!dir.exists()) {
                sync = dir.mkdirs();
                if (!sync) {
                    return;
                }
            }
            // Relies on initCrashHead: version name V and time T give crashLog_V_T.txt; if the
            // package lookup failed, versionName stays null and the name reads
            // crashLog_null_T.txt.
            String fileName = "crashLog_" + versionName + "_" + crashTime + FILE_NAME_SUFFIX;
            File log = new File(dir, fileName);
            if (!log.exists()) {
                sync = log.createNewFile();
                if (!sync) {
                    return;
                }
            }
            // FileWriter without append truncates an existing file, so a second crash in the same
            // second replaces the earlier log.
            pw = new PrintWriter(new BufferedWriter(new FileWriter(log)));
            pw.println(crashHead);
            ex.printStackTrace(pw);
        } catch (Exception ee) {
            Log.e("Exception", "保存日志失败：" + ee.toString());
        } finally {
            if (pw != null) {
                pw.close();
            }
        }
        // Sends ex.toString(), the exception class name and message, not the stack trace.
        uploadCrashInfo(ex.toString());
    }

    private void initCrashHead() {
        // Kept in a field so the file name and the header carry the same timestamp.
        crashTime = format.format(new Date(System.currentTimeMillis()));
        PackageManager pm = this.mContext.getPackageManager();
        try {
            // If the lookup throws, versionName and versionCode keep their previous values, which
            // are null before the first crash.
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            if (pi != null) {
                versionName = pi.versionName;
                versionCode = String.valueOf(pi.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String abi = Build.CPU_ABI;
        crashHead = "\n崩溃的时间=" + crashTime
                + "\n系统硬件商=" + Build.MANUFACTURER
                + "\n设备的品牌=" + Build.BRAND
                + "\n手机的型号=" + Build.MODEL
                + "\n设备版本号=" + Build.ID
                + "\n支持的CPU类型=" + abi
                + "\n系统的版本=" + Build.VERSION.RELEASE
                + "\n系统版本值=" + Build.VERSION.SDK_INT
                + "\n当前的版本=" + versionName + " -- " + versionCode + "\n\n";
    }

    private void uploadCrashInfo(String crashMessage) {
        LaunchGameReportStatusBean launchGameReportStatusBean = new LaunchGameReportStatusBean();
        launchGameReportStatusBean.setLog_type("Error");
        launchGameReportStatusBean.setServiceCode("crash error");
        launchGameReportStatusBean.setMessage(crashMessage);
        // Reaches only subscribers registered for this event type on the default bus.
        EventBus.getDefault().post(launchGameReportStatusBean);
    }

    private void reStartApp() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (intent != null) {
            // NEW_TASK allows starting an activity from a non-activity Context, and CLEAR_TASK
            // removes the task's existing activities; with no launch intent, nothing is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
    }

}
