package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.nornetia.gameplus.chat.api.callback.TalkCallback;
import com.nornetia.gameplus.chat.ui.api.network.ImageReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.MediaReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.ServiceException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * CallbackHelper for sending one list item: the result bundle also carries the item's guid under
 * "itemindex", so the screen can find the row the talk or upload belongs to. An upload's reply
 * data (mediaId, small_url, large_url...) is copied into the bundle.
 */
public class TalkCallbackHelper extends CallbackHelper {
    private static final Type DATA_TYPE = new TypeToken<Map<String, String>>() {
    }.getType();
    private final String itemGuid;
    private IChatImageCallback imageCallback;

    public TalkCallbackHelper(Context context, IChatRoomCallback callback, String itemGuid) {
        super(context, callback, false);
        this.itemGuid = itemGuid;
    }

    public TalkCallbackHelper(Context context, IChatImageCallback callback, String itemGuid) {
        super(context, null, false);
        this.itemGuid = itemGuid;
        this.imageCallback = callback;
    }

    private Bundle bundleOf(Map<String, String> data) {
        Bundle bundle = new Bundle();
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        bundle.putString("itemindex", itemGuid);
        return bundle;
    }

    /** Voice upload: success and failure go to the IChatRoomCallback. */
    public MediaReqCallback<Map<String, String>> newSaveMediaCallbackEx() {
        return new MediaReqCallback<Map<String, String>>() {
            @Override
            public void onResponse(Map<String, String> result) {
                deliver(0, "", bundleOf(result));
            }

            @Override
            public void onFailure(ServiceException exception) {
                deliver((int) exception.getReturnCode(), exception.getReturnMessage(), bundleOf(null));
            }

            @Override
            public Type getGenericType() {
                return DATA_TYPE;
            }

            @Override
            public void onProgressUpdate(Integer progress) {
            }
        };
    }

    /** Image upload: result and progress go to the IChatImageCallback on the main thread. */
    public ImageReqCallback<Map<String, String>> newSaveImageCallbackEx() {
        return new ImageReqCallback<Map<String, String>>() {
            @Override
            public void onResponse(final Map<String, String> result) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageCallback != null) imageCallback.onSuccess(bundleOf(result));
                    }
                });
            }

            @Override
            public void onFailure(final ServiceException exception) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageCallback != null) {
                            imageCallback.onFail((int) exception.getReturnCode(), exception.getReturnMessage(),
                                    bundleOf(null));
                        }
                    }
                });
            }

            @Override
            public Type getGenericType() {
                return DATA_TYPE;
            }

            @Override
            public void onProgressUpdate(final Integer progress) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageCallback != null) imageCallback.onProgressUpdate(progress, bundleOf(null));
                    }
                });
            }
        };
    }

    public TalkCallback newTalkCallback() {
        return new TalkCallback() {
            @Override
            public void talkCallback(int code, String message, Bundle bundle) {
                Bundle result = bundle == null ? new Bundle() : bundle;
                result.putString("itemindex", itemGuid);
                deliver(code, message, result);
            }
        };
    }
}
