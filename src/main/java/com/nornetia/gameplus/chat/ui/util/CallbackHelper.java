package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.nornetia.gameplus.chat.api.callback.ExitChatRoomCallback;
import com.nornetia.gameplus.chat.api.callback.GetThumbNailCallback;
import com.nornetia.gameplus.chat.api.callback.GetUserInfoCallback;
import com.nornetia.gameplus.chat.api.callback.HtmlClickReportCallback;
import com.nornetia.gameplus.chat.api.callback.QueryAllCs4AppCallback;
import com.nornetia.gameplus.chat.api.callback.QueryTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.SearchLocalTalksCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatByTypeCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatDetailCallback;
import com.nornetia.gameplus.chat.api.callback.SetAudioReadFlagCallback;
import com.nornetia.gameplus.chat.api.callback.TalkInChatRoomCallback;

/**
 * Turns SDK callbacks into IChatRoomCallback calls on the main thread: code 0 goes to onSuccess,
 * anything else to onFail, with the message shown as a toast unless showError is false. A null
 * IChatRoomCallback only gets the toast.
 */
public class CallbackHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final IChatRoomCallback callback;
    private final boolean showError;

    public CallbackHelper(Context context, IChatRoomCallback callback) {
        this(context, callback, true);
    }

    public CallbackHelper(Context context, IChatRoomCallback callback, boolean showError) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.showError = showError;
    }

    protected static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    protected void deliver(final int code, final String message, final Bundle bundle) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    if (callback != null) callback.onSuccess(bundle);
                    return;
                }
                if (showError && !TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                if (callback != null) callback.onFail(code, message, bundle);
            }
        });
    }

    public GetUserInfoCallback newGetUserInfoCallback() {
        return new GetUserInfoCallback() {
            @Override
            public void getUserInfoCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public QueryAllCs4AppCallback newQueryAllCs4AppCallback() {
        return new QueryAllCs4AppCallback() {
            @Override
            public void queryAllCs4AppCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public SearchLocalTalksCallback newSearchLocalTalksCallback() {
        return new SearchLocalTalksCallback() {
            @Override
            public void searchLocalTalksCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public SearchPrivateChatDetailCallback newSearchPrivateChatDetailCallback() {
        return new SearchPrivateChatDetailCallback() {
            @Override
            public void searchPrivateChatDetailCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public SearchPrivateChatByTypeCallback newSearchPrivateChatByTypeCallback() {
        return new SearchPrivateChatByTypeCallback() {
            @Override
            public void searchPrivateChatByTypeCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public ExitChatRoomCallback newExitChatRoomCallback() {
        return new ExitChatRoomCallback() {
            @Override
            public void exitChatRoomCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public TalkInChatRoomCallback newTalkInChatRoomCallback() {
        return new TalkInChatRoomCallback() {
            @Override
            public void talkInChatRoomCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public SetAudioReadFlagCallback newAudioReadFlagCallback() {
        return new SetAudioReadFlagCallback() {
            @Override
            public void setAudioReadFlagCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public HtmlClickReportCallback newHtmlClickReportCallback() {
        return new HtmlClickReportCallback() {
            @Override
            public void htmlClickReportCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public QueryTopicInfoCallback newQueryTopicInfoCallback() {
        return new QueryTopicInfoCallback() {
            @Override
            public void queryTopicInfoCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }

    public GetThumbNailCallback newGetThumbNailCallback() {
        return new GetThumbNailCallback() {
            @Override
            public void getThumbNailCallback(int code, String message, Bundle bundle) {
                deliver(code, message, bundle);
            }
        };
    }
}
