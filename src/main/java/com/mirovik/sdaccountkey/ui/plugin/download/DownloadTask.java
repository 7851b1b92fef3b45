/*
 * Downloads one plugin, or simulates the download, on an AsyncTask worker thread. Percent progress
 * and a final status go to a DownloadListener on the main thread. Each path stores its outcome in
 * status and persists a TimedRecord through PluginFiles after every step, so a later run can
 * resume. stopDownload only clears a flag that the worker polls, so a stopped task still finishes
 * and reports.
 */
package com.mirovik.sdaccountkey.ui.plugin.download;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.TimedRecord;
import com.mirovik.sdaccountkey.database.InstalledHistoryDao;
import com.mirovik.sdaccountkey.database.InstalledInfoDao;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginFiles;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatistics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<Object, Integer, String> {

	private static final String TAG = DownloadTask.class.getSimpleName();

	private Context context = null;

	private DownloadListener listener = null;

	private PluginInfo pluginInfo = null;

	/**
	 * Used as a resume record: title and subtitle hold description and version, startTime holds
	 * the total size, and endTime holds the bytes written so far.
	 */
	private TimedRecord progress = null;

	// result passed to the listener: 1 = finished, 2 = error, 3 = canceled, 4 = I/O error
	private int status = 2;

	/**
	 * Volatile because stopDownload writes it from another thread while the worker reads it.
	 */
	private volatile boolean running = true;

	private long totalSize = 0;

	public DownloadTask(Context context, PluginInfo pluginInfo,
			DownloadListener listener) {
		this.context = context;
		this.pluginInfo = pluginInfo;
		this.listener = listener;
	}

	/**
	 * Returns Content-Length, opening up to three connections while the size is not positive. An
	 * unknown length (-1) is stored as 0, so three failed tries return 0.
	 */
	private static long fetchFileSize(URL url) {

		long size = 0;
		int retry = 0;
		while (( size <= 0 ) && (retry++ < 3))
		{
			HttpURLConnection httpConn = null;
			try {
				httpConn = (HttpURLConnection) url.openConnection();
				HttpURLConnection.setFollowRedirects(true);
				httpConn.setConnectTimeout(5000);
				httpConn.setReadTimeout(10000);
				
				size = httpConn.getContentLength();
				if (size < 0) {
					size = 0;
				}
				
			} catch (Exception e) {
				Log.e(TAG, TAG + " get file size from url[" + url + "] error: ", e);
			} finally {
				if (httpConn != null) {
					httpConn.disconnect();
				}
			}
		}

		Log.i(TAG, TAG + " get file size : " + size);
		return size;
	}

	private String simulateDownload() {

		progress = PluginFiles.getDownload(pluginInfo.getDescription(), pluginInfo
				.getVersion());

		if (progress == null) {
			progress = new TimedRecord();

			progress.setTitle(pluginInfo.getDescription());
			progress.setStartTime(1000);
			progress.setEndTime(0);
			progress.setSubtitle(pluginInfo.getVersion());
		}

		// From a fresh record, ten steps of 100 against startTime 1000 reach 100 percent; for
		// example, endTime 300 gives 30. A resumed record starts above 0, which is why the percent
		// is clamped.
		for (int i = 0; i < 10; i++) {
			if (!running) {
				status = 3;
				return null;
			}

			progress.setStartTime(1000);
			progress.setEndTime(progress.getEndTime() + 100);

			PluginFiles.cacheDownload(progress);

			int percent = (int) (100.0f * (float) progress.getEndTime() / (float) progress
					.getStartTime());

			if (percent > 100) {
				percent = 100;
			}

			publishProgress(percent);
			try {
				Thread.sleep(250L);
			} catch (InterruptedException e) {
			}

		}

		InstalledInfoDao.saveInstalledInfo(pluginInfo.getSortOrder());
		InstalledHistoryDao.saveInstalledHistory(pluginInfo.getSortOrder());
		PluginFiles.removeDownload(pluginInfo.getDescription(), pluginInfo.getVersion());
		
		status = 1;

		PluginStatistics.logCode100(context, pluginInfo);

		return null;
	}

	private String downloadFile() {

		InputStream inputStream = null;
		RandomAccessFile outputStream = null;
		HttpURLConnection httpConn = null;
		URL url = null;

		try {
			Log.d(TAG, "download url:" + pluginInfo.getDisplayName());
			url = new URL(pluginInfo.getDisplayName());
			httpConn = (HttpURLConnection) url.openConnection();

			HttpURLConnection.setFollowRedirects(true);
			httpConn.setConnectTimeout(5000);		// 5s
			httpConn.setReadTimeout(10000);			// 10s
			httpConn.setRequestProperty("Accept-Encoding", "identity");

			if (httpConn != null) {
				// 先获取长度
				totalSize = fetchFileSize(new URL(pluginInfo.getDisplayName()));

				if ( totalSize <= 0 )
				{
					status = 2;
					return null;
				}

				if (pluginInfo != null) 
				{
					String apk_path = PluginFiles.getTmpPath( pluginInfo.getDescription(),
							pluginInfo.getVersion() );
					File apk_file = new File(apk_path);
					// An existing temp file is kept only if a cached record exists and its
					// startTime equals the current total size; otherwise the file is deleted and
					// the download restarts at 0.
					if ( apk_file.exists() )
					{
						progress = PluginFiles.getDownload( pluginInfo.getDescription(),
								pluginInfo.getVersion() );
						if ( progress == null )
						{
							apk_file.delete();
						}
						else if (totalSize != progress.getStartTime())
						{
							apk_file.delete();
							progress = null;
						}
					}

					if ( progress == null )
					{
						progress = new TimedRecord();
						progress.setTitle( pluginInfo.getDescription() );
						progress.setStartTime( totalSize );
						progress.setEndTime( 0 );
						progress.setSubtitle( pluginInfo.getVersion() );
					}

					if (!apk_file.exists()) {
						apk_file.createNewFile();
					}

					// Mode rwd writes content synchronously; the file is then pre-sized to
					// totalSize and positioned at the saved offset.
					outputStream = new RandomAccessFile( apk_file, "rwd" );
					outputStream.setLength( totalSize );
					outputStream.seek( progress.getEndTime() );
				} 
				else 
				{
					return null;
				}

				byte[] buffer = new byte[8 * 1024];
				long total = progress.getEndTime();
				// Must be set before getInputStream, which makes the connection; request
				// properties cannot change after that.
				httpConn.setRequestProperty("Range", "bytes=" + total
						+ "-" + progress.getStartTime());
				inputStream = httpConn.getInputStream();
				// When resuming, any answer other than 206 means the server ignored the range and
				// is sending the whole file, so writing restarts at offset 0.
				if (total > 0 && httpConn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
				{
					total = 0;
					progress.setEndTime( 0 );
					outputStream.seek( 0 );
				}
				int len = 0;
				while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) 
				{
					Log.d(TAG, TAG	+ " downloadFileFromURL  READ LEN =" + len);
					if (!running) 
					{
						status = 3;
						return null;
					}
					
					outputStream.write( buffer, 0, len );
					total += len;
					
					progress.setEndTime( total );
					PluginFiles.cacheDownload( progress );

					// Percent of totalSize, e.g. 4096 of 16384 bytes gives 25.
					publishProgress((int) (100.0f * (float) total / (float) totalSize));

					if (!running) 
					{
						status = 3;
						return null;
					}
				}

				Log.d(TAG, TAG + " downloadFileFromURL over len =" + total);
				// A stream that ends short of totalSize reports status 4, and the temp file and
				// cached record stay for a later resume.
				if (total < totalSize)
				{
					status = 4;
					return null;
				}
				if (pluginInfo != null)
				{

					String tmp_path = PluginFiles.getTmpPath(pluginInfo
							.getDescription(), pluginInfo.getVersion());
					String apk_path = PluginFiles.getApkPath(pluginInfo
							.getDescription(), pluginInfo.getVersion());

					File f = new File(tmp_path);
					File t = new File(apk_path);
					f.renameTo(t);

					PluginStatistics.logCode100(context, pluginInfo);
				}
				status = 1;
			}

		} catch (IOException e) {
			Log.e(TAG, TAG + " IOException: ", e);
			status = 4;
		} catch (Exception e) {
			Log.e(TAG, TAG + " download file from url[" + url
					+ "]  Exception: ", e);
			status = 2;
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception ex) {

			}

			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception ex) {

			}

			if (httpConn != null) {
				httpConn.disconnect();
			}
		}

		return null;
	}

	public final void stopDownload() {
		// Does not cancel the AsyncTask; the worker sees the flag at its next check, sets status 3
		// and returns, and onPostExecute still reports it.
		running = false;
	}

	@Override
	protected String doInBackground(Object[] params) {
		String returnData = null;

		if ((context != null) && (pluginInfo != null)) {
			// platform 0 downloads the real file, any other platform is simulated
			if (pluginInfo.getPlatform() == 0) {
				returnData = downloadFile();
			} else {
				returnData = simulateDownload();
			}
		} else {
			status = 2;
		}

		return returnData;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs on the main thread after doInBackground; both download paths return null, so only
		// status carries the outcome.
		if (listener != null)
			listener.onResult(status);
	}

	@Override
	protected void onProgressUpdate(Integer[] values) {

		super.onProgressUpdate(values);

		if (listener != null) {
			listener.onProgress(values[0]);
		}

	}

}
