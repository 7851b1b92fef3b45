/*
 * Issues GET requests through the shared Http client and decodes each body as a JSON envelope
 * whose data field has the type the caller's ReqCallback declares. Transport failures, blank
 * bodies, malformed JSON and non-zero return codes all reach the callback's onFailure as a
 * ServiceException. Only a zero return code passes data to onResponse. Cancellation is delegated
 * to Http, one URL or tag at a time.
 */
package com.obvaria.gbao.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.mirovik.bender.core.network.http.Request;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.util.L;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GbaoHttp {
    private static Gson gson = new GsonBuilder().create();

    public static <T> String get(String url, final ReqCallback<T> callback) {
        return Http.get(url, new Http.StringCallback() {
            @Override
            public void onFailure(Request request, ResultCode resultCode, Exception e) {
                callback.onFailure(new ServiceException(resultCode));
            }

            @Override
            public void onResponse(String response) {
                // Blank or whitespace-only bodies get the same code that ServiceException assigns
                // to ResultCode.ServerException.
                if (response == null || TextUtils.isEmpty(response.trim())) {
                    callback.onFailure(new ServiceException(-10869702));
                    return;
                }
                try {
                    // Builds Response<T> at runtime. A callback typed on List<Item> has its
                    // parameterized type rebuilt with its owner and then wrapped, giving
                    // Response<List<Item>>, while a plain class such as Item becomes
                    // Response<Item>.
                    Type type = callback.getGenericType();
                    if (type instanceof ParameterizedType) {
                        ParameterizedType mt = (ParameterizedType) callback.getGenericType();
                        type = $Gson$Types.newParameterizedTypeWithOwner(mt.getOwnerType(), mt.getRawType(),
                                mt.getActualTypeArguments());
                    }
                    type = $Gson$Types.newParameterizedTypeWithOwner(null, Response.class, type);
                    Response<T> mhhResponse = (Response<T>) gson.fromJson(response, type);
                    // Gson returns null for input such as a JSON null literal, and throwing here
                    // sends that case down the same failure path as malformed JSON.
                    if (mhhResponse == null) {
                        throw new JsonSyntaxException("Error format.");
                    }
                    if (mhhResponse.return_code == 0) {
                        callback.onResponse(mhhResponse.data);
                    } else {
                        callback.onFailure(new ServiceException(mhhResponse.return_code, mhhResponse.return_message));
                    }
                } catch (JsonSyntaxException e) {
                    L.e("MhhHttp", e.getMessage(), e);
                    callback.onFailure(new ServiceException(ResultCode.DefaultException));
                }
            }
        });
    }

    public static void cancel(String url) {
        Http.cancel(url);
    }

    public static void cancel(List<String> tags) {
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            cancel(tag);
        }
    }
}
