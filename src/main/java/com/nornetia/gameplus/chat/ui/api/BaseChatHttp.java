/*
 * Posts a bitmap over HTTP and turns the JSON reply into a typed result for a ReqCallback. The
 * reply is read as an HttpResponse envelope whose data type comes from the callback's
 * getGenericType(), using one shared Gson with NullItemPicAdapter registered. Blank replies, a
 * non-zero return_code, malformed JSON and transport failures all end in onFailure with a
 * ServiceException; only a zero return_code reaches onResponse.
 */
package com.nornetia.gameplus.chat.ui.api;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.mirovik.bender.core.network.http.Request;
import com.nornetia.gameplus.chat.ui.api.network.HttpResponse;
import com.nornetia.gameplus.chat.ui.api.network.NullItemPicAdapter;
import com.nornetia.gameplus.chat.ui.api.network.ReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.ServiceException;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.util.L;

import java.lang.reflect.ParameterizedType;

public class BaseChatHttp {
	/**
	 * One Gson is shared by every call; it is built once when the class loads.
	 */
	private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullItemPicAdapter()).create();

	public static <T> void post(String url, Bitmap bitmap, ReqCallback<T> callback) {
		final ReqCallback<T> finalCallback = callback;
		Http.post(url, bitmap, new Http.StringCallback() {
			@Override
			public void onResponse(String result) {
				if (result == null || TextUtils.isEmpty(result.trim())) {
					finalCallback.onFailure(new ServiceException(-10869702));
					return;
				}
				try {
					// Generic types are erased at runtime, so the envelope type is built by hand:
					// a callback reporting String gives HttpResponse<String>.
					ParameterizedType responseType = $Gson$Types.newParameterizedTypeWithOwner(null,
							HttpResponse.class, finalCallback.getGenericType());
					Log.d("BaseChatHttp", "result=" + result + ",responseType=" + responseType.toString());
					HttpResponse<T> response = gson.fromJson(result, responseType);
					// Zero means success; any other code is passed on together with the server's
					// return_message.
					if (response.return_code != 0) {
						finalCallback.onFailure(new ServiceException(response.return_code, response.return_message));
					} else {
						finalCallback.onResponse(response.data);
					}
				} catch (JsonSyntaxException e) {
					L.e("GChatHttp", e.getMessage(), e);
					finalCallback.onFailure(new ServiceException(ResultCode.DefaultException));
				}
			}

			@Override
			public void onFailure(Request request, ResultCode httpCode, Exception e) {
				finalCallback.onFailure(new ServiceException(httpCode));
			}
		});
	}

}
