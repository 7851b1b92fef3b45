/*
 * Downloads an update package over HTTP into a temp file on external storage, resumes a partial
 * download when it can, and then hands the file to the package installer. doInBackground runs
 * three steps in order: fetchFileInfo probes the length, openDownloadFile checks the saved resume
 * record and sizes and positions the file, and downloadFile makes a ranged request and writes the
 * body while it reports progress. onPreExecute builds the progress dialog, and onPostExecute or
 * onCancelled closes it. The cancel and failure listeners read this task's resumeInfo, context,
 * handler and clearOnCancel fields. The static accountId names the temp and info files for every
 * instance.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载程序，负责具体的下载工作,支持断点续传
 * 
 */
public class DownloadTask extends AsyncTask {

    /**
     * Package-visible so the listeners that belong to this task log under the same tag.
     */
    static final String TAG = DownloadTask.class.getSimpleName();
    Context context;
    ProgressDialog progressDialog;
    /**
     * Filled by openDownloadFile and updated after each chunk; ProgressCancelListener and
     * UpdateFailListener save it so a later run can resume.
     */
    DownloadResumeInfo resumeInfo;
    /**
     * When true, the cancel button exits the application before it saves the resume record.
     */
    boolean clearOnCancel = false;
    /**
     * Static, so every task names its temp and info files after the value from the most recent
     * String-constructor call.
     */
    private static String accountId = "";
    /**
     * Only the two-argument constructor sets it; when present, the cancel and failure listeners
     * send it message 2.
     */
    Handler handler;
    
    public DownloadTask(Context context) {
        super();
        this.context = context;
    }

    public DownloadTask(Context context, Handler handlerp) {
        super();
        this.context = context;
        this.handler = handlerp;
    }

    /**
     * Overwrites the static accountId, which changes the file names for any task that opens its
     * file afterwards.
     */
    public DownloadTask(Context context, String s) {
        super();
        this.context = context;
        DownloadTask.accountId = s;
    }
    
    /**
     * params[0] must be a URL. The result is null unless probing, opening and downloading all
     * succeed, and a null result makes onPostExecute show the failure alert.
     */
    @Override
    protected Object doInBackground(Object... params) {
        Uri result = null;
        URL url = (URL) params[0];
        Context context = this.context;
        Log.i(TAG, " begin download: " + url);
        FileInfo fileinfoObj = null;
        if(url != null && !"".equals(url) && context != null) { // 下载URL不为空
             fileinfoObj = this.fetchFileInfo(url); // 从网络获取文件信息
             Log.i(TAG, " fileInfo is " + fileinfoObj);
            if(fileinfoObj != null) {
                 Log.i(TAG, " fileInfo.fileSize is " + fileinfoObj.contentLength); 
            }
            // A length of zero or less, which includes an unknown length, skips the download and
            // so gives a null result.
            if(fileinfoObj != null && fileinfoObj.contentLength > 0) { // 文件不为空
                 RandomAccessFile raFile = this.openDownloadFile(fileinfoObj); // 打开下载文件，准备进行下载
                if(raFile != null) { // 下载文件已经准备好
                    // 下载文件
                    result =  downloadFile(url, fileinfoObj, raFile);
                }
            }
        }
        return result;
    }

    @Override
    protected void onCancelled() {
        Log.d(TAG, "onCancelled start ...");
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object result) {
        // A non-null Uri starts a VIEW intent with the APK MIME type and then exits the app; null
        // shows an alert whose button runs UpdateFailListener.
        Uri uri = (Uri)result;
        Log.d(TAG, "onPostExecute start ...");
        Log.d(TAG, "result is " + uri);
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (uri != null) { // 下载成功，安装该文件
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            // 退出当前应用
            AkApplication.exitApp(context);
        }else{
            String message = context.getString(R.string.self_update_fail);
            new AlertDialog.Builder(context).setTitle(R.string.self_update_fail_title).setMessage(message).setPositiveButton(R.string.self_update_fail_btn, new UpdateFailListener(this)).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built only once per task; setCancelable(false) stops the back key from
        // closing it, so the "取 消" button is the way out, and max 100 matches the percent values
        // from downloadFile.
        if (progressDialog == null) {
            Log.d(TAG, "onProgressUpdate");
            progressDialog = new ProgressDialog(context);
            progressDialog.setOnCancelListener(new DownloadCancelListener(this));
            progressDialog.setButton("取 消", new ProgressCancelListener(this));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(R.string.self_update_progress);
            progressDialog.setMax(100);
        }
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        // This cast works because downloadFile passes an Integer[] straight to publishProgress,
        // and that array arrives here as the varargs array.
        Integer[] progress = (Integer[]) values;
        if (progressDialog != null) {
            progressDialog.setProgress(progress[0].intValue());
        }
    }

    /**
     * Returns the temp file positioned at the resume offset, or null on any error. An old record
     * is reused only when both files exist, it deserializes as a DownloadResumeInfo, it is under
     * 24 hours old and its total size equals the length just probed.
     */
    private RandomAccessFile openDownloadFile(FileInfo fileinfoObj) {
        // 组装路径
        String tmpPath = Environment.getExternalStorageDirectory() + "/SDAccountKey_" + accountId + ".tmp";
        String infoPath = Environment.getExternalStorageDirectory() + "/SDAccountKey_" + accountId + ".info";
        File tmpFile = new File(tmpPath);
        File infoFile = new File(infoPath);
        RandomAccessFile randomAccessFile = null; 
        try {
            // 判断继续下载信息文件是否存在，如果存在？下载文件是否存在？都存在则是继续下载
            // 存在，试图进行断点续传
            if (infoFile.exists() && tmpFile.exists()) {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    fis = new FileInputStream(infoPath);
                    // resolveClass accepts only DownloadResumeInfo, so a stream naming any other
                    // class throws InvalidClassException, which the catch below swallows.
                    ois = new ObjectInputStream(fis) {
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                            if (!DownloadResumeInfo.class.getName().equals(desc.getName())) {
                                throw new InvalidClassException(desc.getName(), "unexpected class in resume info");
                            }
                            return super.resolveClass(desc);
                        }
                    };
                    resumeInfo = (DownloadResumeInfo) ois.readObject();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (null != ois) {
                        try {
                            ois.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (null != fis) {
                        try {
                            fis.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 如果下载文件信息不为空，保存24小时内有效
                long now = System.currentTimeMillis();
                if(resumeInfo != null) {
                    // 如果现在的时间，和信息保存的时间相距超过24小时，则重新下载
                    if(Math.abs(now - resumeInfo.getStartTime()) > 24 * 3600 * 1000) {
                        resumeInfo = null;
                    } else if(fileinfoObj.contentLength != resumeInfo.getTotalSize()) {
                        resumeInfo = null;
                    }
                }
            }
            // 如果原来的信息文件不存在（则重新下载），或者文件信息不对，则重新下载，需要进行初始化
            if (null == resumeInfo) {
                resumeInfo = new DownloadResumeInfo();
                resumeInfo.setVersion(accountId);
                resumeInfo.setTotalSize(fileinfoObj.contentLength);
                resumeInfo.setDownloadedSize(0);
            }

            if (!tmpFile.exists()) {
                tmpFile.createNewFile();
            }
            
            // 打开文件
            randomAccessFile = new RandomAccessFile(tmpFile, "rwd");
            randomAccessFile.setLength(fileinfoObj.contentLength);
            randomAccessFile.seek(resumeInfo.getDownloadedSize());
        } catch (Exception e) {
            e.printStackTrace();
            if (null != randomAccessFile) {
                try {
                    randomAccessFile.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                randomAccessFile = null;
            }
        }
        return randomAccessFile;
    }
    
    /**
     * Makes up to three attempts and returns on the first positive length. After three failures it
     * returns the info from the last attempt, whose length is then zero or negative.
     */
    private FileInfo fetchFileInfo(URL url) {
        FileInfo info = new FileInfo(this);
        int i = 0;
        while(i < 3) {
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // setFollowRedirects is static, so it sets redirect following for every
                // HttpURLConnection in the process.
                HttpURLConnection.setFollowRedirects(true);  
                connection.setConnectTimeout(5000);  
                connection.setReadTimeout(5000);  
                // Asks for an uncompressed body so the reported length matches the bytes that are
                // later written to the file.
                connection.setRequestProperty("Accept-Encoding", "identity");
                int index = 0;
                // Logs each response header until getHeaderFieldKey returns null; reading headers
                // also makes the connection happen.
                for (;true;index++) {
                    Log.d(TAG, "----------------------------Header start ...");
                    String key = connection.getHeaderFieldKey(index);
                    if(key == null) {
                        break;
                    }
                    String value = connection.getHeaderField(index);
                    Log.d(TAG, "----------------------------Header: " + key +"=" + value);
                }
                info.contentLength = connection.getContentLength();
                info.lastModified = connection.getLastModified();
                connection.disconnect();
            } catch(IOException e) {
                Log.e(TAG, "get file size exception: ", e);
            }
            if(info.contentLength > 0) {
                return info;
            }
            ++i;
        }
        return info;
    }

    /**
     * Streams the body into the open file from resumeInfo's offset and returns completeDownload's
     * Uri when the stream ends without cancellation. It returns null when cancelled or on an
     * IOException, and in every case it closes the file, stream and connection.
     */
    private Uri downloadFile(URL url,  FileInfo fileinfoObj, RandomAccessFile randomAccessFile) {
        HttpURLConnection conn = null;
        int downloaded = resumeInfo.getDownloadedSize();
        byte[] data = new byte[8192];      
        int readLen = 0;
        InputStream stream = null;
        try {
            conn = (HttpURLConnection) url.openConnection();  
            HttpURLConnection.setFollowRedirects(true);  
            conn.setConnectTimeout(5000);  
            conn.setReadTimeout(10000);  
            // For example, 400,000 bytes done out of 1,000,000 sends "Range:
            // bytes=400000-1000000".
            String bytes = "bytes=" + downloaded + "-" + resumeInfo.getTotalSize();
            conn.setRequestProperty("Range", bytes);
            conn.connect();
            // A 200 reply to a resume means the server ignored Range and is sending the whole
            // file, so the count and the file position restart at 0.
            if (downloaded > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                downloaded = 0;
                randomAccessFile.seek(0);
            }
            stream = conn.getInputStream();
            // isCancelled is checked before each 8 KB read, so a cancel stops the loop at the next
            // chunk boundary.
            while (!this.isCancelled() && (readLen = stream.read(data, 0, data.length)) != -1) {
                Log.d(TAG, "downloadFileFromURL  READ LEN =" + readLen);
                randomAccessFile.write(data, 0, readLen);
                downloaded += readLen;
                resumeInfo.setDownloadedSize(downloaded);
                // The float math avoids int overflow: downloaded * 100 in int overflows past
                // 21,474,836 bytes. For example, 400,000 of 1,000,000 gives 40.
                int progress = (int) ((float) downloaded * 100f / fileinfoObj.contentLength);
                publishProgress(new Integer[]{progress});
            }
            Log.d(TAG, "downloadFileFromURL over len =" + downloaded);
            // When cancelled the method falls through and returns null; AsyncTask then calls
            // onCancelled instead of onPostExecute.
            if (!this.isCancelled()) {
                return resumeInfo.completeDownload();
            }
        }
        catch (IOException e) {
            Log.d(TAG, "downloadFileFromURL  IOException 1");
            e.printStackTrace();
            resumeInfo.setDownloadedSize(0);
            resumeInfo.saveInfo();
        } finally {
            if(null != conn) {
                conn.disconnect();
            }
            if (null != randomAccessFile) {
                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(null != stream) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
        }
        return null;
    }
}
