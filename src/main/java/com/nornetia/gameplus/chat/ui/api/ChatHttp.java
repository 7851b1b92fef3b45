/*
 * Uploads a file or image to the media upload URL, with the session id from AppInfoUtil, and
 * decodes the reply for a typed callback. saveImage and saveMedia build the same
 * Uploader.ProgressCallback and differ only in the callback type and the parameter name. Progress
 * updates pass straight through, failures become a ServiceException, and a text reply is read as
 * an HttpResponse envelope whose data type comes from callback.getGenericType(). A null callback
 * is allowed; each event is then only logged.
 */
package com.nornetia.gameplus.chat.ui.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.ui.api.network.HttpResponse;
import com.nornetia.gameplus.chat.ui.api.network.ImageReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.MediaReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.NullItemPicAdapter;
import com.nornetia.gameplus.chat.ui.api.network.ServiceException;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.network.Uploader;
import com.quararex.mcommon.util.L;

import java.lang.reflect.ParameterizedType;

public class ChatHttp {

	private final static String TAG = "ChatHttp";

	public static <T> void saveImage(final ImageReqCallback<T> callback, String url,
			String userId) {
		Uploader.ProgressCallback uploadCallback = new Uploader.ProgressCallback(){

			@Override
			public void onFailure(ResultCode resultCode, Exception e) {
				Log.d(TAG,"ChatHttp Uploader.ProgressCallback onFailure");
				// A null callback is tolerated: the event is logged and dropped.
				if (callback == null) {
					Log.w(TAG,"ChatHttp onResponse imageCallback is null");
					return;
				}
				callback.onFailure(new ServiceException(resultCode));
			}

			@Override
			public void onResponse(String result) {
				Log.d(TAG,"ChatHttp Uploader.ProgressCallback onResponse result="+result);
				if (callback == null) {
					Log.w(TAG,"ChatHttp onResponse imageCallback is null");
					return;
				}
				// An empty or whitespace-only reply counts as a failure with a fixed code.
				if (result == null || TextUtils.isEmpty(result.trim())) {
					callback.onFailure(new ServiceException(-10869702));
					return;
				}
				try {
					// Builds the envelope type at runtime; a callback reporting String yields
					// HttpResponse<String>.
					ParameterizedType responseType = $Gson$Types.newParameterizedTypeWithOwner(null,
							HttpResponse.class, callback.getGenericType());
					Log.d(TAG, "result=" + result + ",responseType=" + responseType.toString());
					HttpResponse<T> response = gson.fromJson(result, responseType);
					// Only a zero return_code hands data to onResponse; any other code is reported
					// with the server's message.
					if (response.return_code != 0) {
						callback.onFailure(new ServiceException(response.return_code, response.return_message));
					} else {
						callback.onResponse(response.data);
					}
				} catch (JsonSyntaxException e) {
					L.e("GChatHttp", e.getMessage(), e);
					callback.onFailure(new ServiceException(ResultCode.DefaultException));
				}
			}

			@Override
			public void onProgressUpdate(Integer progress) {
				Log.d(TAG,"ChatHttp Uploader.ProgressCallback onProgressUpdate  progress="+progress);
				if (callback == null) {
					Log.w(TAG,"ChatHttp onResponse imageCallback is null");
					return;
				}
				callback.onProgressUpdate(progress);
			}

		};
		String postUrl = AppInfoUtil.getMediaUploadUrl();
		// The caller's url goes first and the upload address second, followed by the user id and
		// the current session id.
		Uploader.post(url, postUrl, userId,AppInfoUtil.getSessionId(), uploadCallback);
	}
	
	public static <T> void saveMedia(final MediaReqCallback<T> callback, String filename,
			String userId) {
		// Same flow as saveImage; only the callback type and the argument name differ.
		L.d(TAG, "saveMedia username="+userId+",filename="+filename);
		Uploader.ProgressCallback uploadCallback = new Uploader.ProgressCallback(){

			@Override
			public void onFailure(ResultCode resultCode, Exception e) {
				Log.d(TAG,"ChatHttp Uploader.ProgressCallback onFailure");
				if (callback == null) {
					Log.w(TAG,"ChatHttp onResponse imageCallback is null");
					return;
				}
				callback.onFailure(new ServiceException(resultCode));
			}

			@Override
			public void onResponse(String result) {
				Log.d(TAG,"ChatHttp Uploader.ProgressCallback onResponse result="+result);
				if (callback == null) {
					Log.w(TAG,"ChatHttp onResponse imageCallback is null");
					return;
				}
				if (result == null || TextUtils.isEmpty(result.trim())) {
					callback.onFailure(new ServiceException(-10869702));
					return;
				}
				try {
					ParameterizedType responseType = $Gson$Types.newParameterizedTypeWithOwner(null,
							HttpResponse.class, callback.getGenericType());
					Log.d(TAG, "result=" + result + ",responseType=" + responseType.toString());
					HttpResponse<T> response = gson.fromJson(result, responseType);
					if (response.return_code != 0) {
						callback.onFailure(new ServiceException(response.return_code, response.return_message));
					} else {
						callback.onResponse(response.data);
					}
				} catch (JsonSyntaxException e) {
					L.e("GChatHttp", e.getMessage(), e);
					callback.onFailure(new ServiceException(ResultCode.DefaultException));
				}
			}

			@Override
			public void onProgressUpdate(Integer progress) {
				Log.d(TAG,"ChatHttp Uploader.ProgressCallback onProgressUpdate  progress="+progress);
				if (callback == null) {
					Log.w(TAG,"ChatHttp onResponse imageCallback is null");
					return;
				}
				callback.onProgressUpdate(progress);
			}

		};
		String postUrl = AppInfoUtil.getMediaUploadUrl();
		// The caller's filename goes first, then the same upload address, user id and session id
		// as saveImage.
		Uploader.post(filename, postUrl, userId,AppInfoUtil.getSessionId(), uploadCallback);
	}
	
	/**
	 * Although it is declared after the methods, this is set when the class initialises, before
	 * any upload callback can read it.
	 */
	private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullItemPicAdapter()).create();

}
