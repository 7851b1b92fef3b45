/*
 * Connects the page abstraction to an Android host. A page is built from a BaseActivity or a
 * Fragment and holds both only through weak references, and most actions re-read the activity
 * first and do nothing once it is gone. Dialogs, toasts, web links, login and the chat service are
 * routed to app helpers. go() handles a few media and web actions itself and passes any other
 * action to the subclass through goPage. finish(Map) packs its result into an Intent one extra at
 * a time.
 */
package com.mirovik.sdaccountkey.common.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.auth.manager.TestIdlingResource;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.common.widget.SelectDialog;
import com.mirovik.sdaccountkey.model.ChatInfo;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.ShootVideoFragment;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.nornetia.gameplus.chat.ui.api.network.ServiceException;
import com.nornetia.gameplus.chat.ui.api.network.UserMsgsReqCallback;
import com.quararex.mcommon.support.Safeguard;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.SmsHelper;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must supply goPage, which receives every action go() does not handle itself, and may
 * override showSafeDialog.
 */
public abstract class AbstractPageImpl implements IPage {
    /**
     * Weak, so a page that outlives its screen does not keep the activity alive; each use calls
     * get() and must cope with null.
     */
    protected WeakReference<BaseActivity> wrActivity;
    /**
     * Set only by the fragment constructor and left null for activity-built pages; go() and
     * getTag() use it to choose between fragment and activity.
     */
    protected WeakReference<Fragment> wrFragment;
    /**
     * Created lazily by getIdlingResource and then reused for this page.
     */
    protected TestIdlingResource mIdlingResource;

    /**
     * A null activity is rejected at once, so wrActivity itself is never null after construction
     * and only its referent can be cleared later.
     */
    public AbstractPageImpl(BaseActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity can not be null.");
        }
        wrActivity = new WeakReference<BaseActivity>(activity);
    }

    /**
     * Takes the host activity from the fragment, so the fragment must already be attached to a
     * BaseActivity. A detached fragment gives null and fails the activity check, and any other
     * host type fails the cast.
     */
    public AbstractPageImpl(Fragment fragment) {
        this((BaseActivity) fragment.getActivity());
        wrFragment = new WeakReference<Fragment>(fragment);
    }

    /**
     * Finishes the host activity without setting a result, and does nothing when
     * Safeguard.ignorable returns true for it.
     */
    @Override
    public void finish() {
        Activity activity = wrActivity.get();
        if (!Safeguard.ignorable(activity)) {
            activity.finish();
        }
    }

    /**
     * Converts each entry into the matching typed Intent extra, then finishes the activity with
     * RESULT_OK. The order of the instanceof checks decides the extra type. Boxed primitives and
     * primitive arrays, which are also Serializable, are matched first, and Strings are caught by
     * the Serializable branch before CharSequence. For example, {"id": 7, "name": "a"} yields an
     * int extra and a Serializable extra.
     */
    @Override
    public void finish(Map<String, Object> result) {
        if (result == null) {
            throw new IllegalArgumentException("finish result can not be null.");
        }
        // The intent is filled completely before the activity is touched, so an unsupported value
        // throws before any result is set or the activity is finished.
        Intent intent = new Intent();
        for (Map.Entry<String, Object> entry : result.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Byte) {
                intent.putExtra(entry.getKey(), (byte) value);
            } else if (value instanceof byte[]) {
                intent.putExtra(entry.getKey(), (byte[]) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(entry.getKey(), (boolean) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(entry.getKey(), (boolean[]) value);
            } else if (value instanceof Character) {
                intent.putExtra(entry.getKey(), (char) value);
            } else if (value instanceof char[]) {
                intent.putExtra(entry.getKey(), (char[]) value);
            } else if (value instanceof Short) {
                intent.putExtra(entry.getKey(), (short) value);
            } else if (value instanceof short[]) {
                intent.putExtra(entry.getKey(), (short[]) value);
            } else if (value instanceof Integer) {
                intent.putExtra(entry.getKey(), (int) value);
            } else if (value instanceof int[]) {
                intent.putExtra(entry.getKey(), (int[]) value);
            } else if (value instanceof Float) {
                intent.putExtra(entry.getKey(), (float) value);
            } else if (value instanceof float[]) {
                intent.putExtra(entry.getKey(), (float[]) value);
            } else if (value instanceof Long) {
                intent.putExtra(entry.getKey(), (long) value);
            } else if (value instanceof long[]) {
                intent.putExtra(entry.getKey(), (long[]) value);
            } else if (value instanceof Double) {
                intent.putExtra(entry.getKey(), (double) value);
            } else if (value instanceof double[]) {
                intent.putExtra(entry.getKey(), (double[]) value);
            } else if (value instanceof Serializable) {
                // Reached only by values not matched above; an object that is both Serializable
                // and Parcelable is stored as Serializable.
                intent.putExtra(entry.getKey(), (Serializable) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(entry.getKey(), (Parcelable) value);
            } else if (value instanceof Parcelable[]) {
                intent.putExtra(entry.getKey(), (Parcelable[]) value);
            } else if (value instanceof CharSequence) {
                intent.putExtra(entry.getKey(), (CharSequence) value);
            } else if (value instanceof CharSequence[]) {
                intent.putExtra(entry.getKey(), (CharSequence[]) value);
            } else {
                // Any other type, such as a plain Object, aborts the whole finish. A null value
                // also lands here, where getClass() throws NullPointerException.
                throw new IllegalArgumentException(value.getClass().getSimpleName()
                        + " is not Supported.");
            }

        }
        Activity activity = wrActivity.get();
        if (!Safeguard.ignorable(activity)) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void showLoadingView() {
        BaseActivity activity = wrActivity.get();
        if (!Safeguard.ignorable(activity)) {
            activity.showLoadingView();
        }
    }

    @Override
    public void hideLoadingView() {
        BaseActivity activity = wrActivity.get();
        if (!Safeguard.ignorable(activity)) {
            activity.hideLoadingView();
        }
    }

    /**
     * Same as the full overload with layoutResId 0, which only the custom-layout style 3 reads.
     */
    @Override
    public void showDialog(int dialogStyle, String message, String messageLink, OnClickCallback confirmListener,
                           String cancelMessage, OnClickCallback cancelListener, CharSequence htmlMessage,
                           UrlClickListener confirm2Listener) {
        showDialog(dialogStyle, 0, message, messageLink, confirmListener, cancelMessage, cancelListener, htmlMessage, confirm2Listener);
    }

    /**
     * Picks a DialogHelper call by dialogStyle. Style 4 calls confirm with only the confirm
     * listener, 1 calls confirm2 with cancel text and listener, 3 calls confirmCustomLayout with
     * layoutResId, and 5 calls confirm3 and also passes confirm2Listener. Any other value shows
     * nothing, and nothing happens once the activity is released.
     */
    @Override
    public void showDialog(int dialogStyle, int layoutResId, String message, String messageLink, OnClickCallback confirmListener,
                           String cancelMessage, OnClickCallback cancelListener, CharSequence htmlMessage,
                           UrlClickListener confirm2Listener) {

        BaseActivity activity = wrActivity.get();
        if (activity == null) {
            return;
        }
        // The plain message stands in when no HTML text is given, so callers may pass either one.
        if (htmlMessage == null) htmlMessage = message;
        switch (dialogStyle) {
            case 4:
                DialogHelper.confirm(activity, htmlMessage, messageLink, confirmListener);
                break;
            case 1:
                DialogHelper.confirm2(activity, htmlMessage, messageLink, confirmListener, cancelMessage, cancelListener);
                break;
            case 3:
                DialogHelper.confirmCustomLayout(activity, layoutResId, htmlMessage, messageLink, confirmListener, cancelMessage, cancelListener);
                break;
            case 5:
                DialogHelper.confirm3(activity, htmlMessage, messageLink, confirmListener, cancelMessage, cancelListener, confirm2Listener);
                break;
            default:
                break;
        }
    }

    /**
     * Short form that passes no cancel text, cancel listener, HTML text or confirm2Listener, so
     * styles 1, 3 and 5 receive null for those parts.
     */
    @Override
    public void showDialog(int dialogStyle, String message, String messageLink, OnClickCallback listener) {
        showDialog(dialogStyle, message, messageLink, listener, null, null, null, null);
    }

    /**
     * Forwards the dialog's item clicks, with position and item, to listener and its other click
     * callback to cancelListener; each is skipped when null.
     */
    @Override
    public void showOptionDialog(String title, List<Object> items, IOnItemClick2<Object> listener, OnClickCallback cancelListener) {
        BaseActivity activity = wrActivity.get();
        if (activity == null) {
            return;
        }
        SelectDialog<Object> dialog = new SelectDialog<Object>(title, items,
                new SelectDialog.OnItemClickListener<Object>() {

                    @Override
                    public void onItemClick(int position, Object item) {
                        if (listener != null)
                            listener.click(position, item);
                    }
                }, new SelectDialog.OnClickListener() {
            @Override
            public void onClick() {
                if (cancelListener != null) cancelListener.onClick();
            }
        });
        dialog.show(activity);
    }

    /**
     * showSafeDialog is called only when Safeguard.ignorable returns false for the current
     * activity.
     */
    @Override
    public void showDialog(int dialogStyle, Object obj, ICallback callback) {
        if (!Safeguard.ignorable(wrActivity.get())) {
            showSafeDialog(dialogStyle, obj, callback);
        }
    }

    /**
     * Does nothing in this class; subclasses may override it to act on dialogStyle and obj.
     */
    public void showSafeDialog(int dialogStyle, Object obj, ICallback callback) {

    }

    /**
     * Opens the URL with an empty parameter string.
     */
    @Override
    public void goUrl(String urlStr) {
        goUrlWithParams(urlStr, "");
    }

    /**
     * Launches WebViewActivity from the host activity; skipped once the activity is released.
     */
    @Override
    public void goUrlWithParams(String urlStr, String params) {
        if (wrActivity.get() != null) {
            WebViewActivity.go(wrActivity.get(), true, urlStr, params);
        }
    }

    /**
     * Uses the application context rather than the activity, so a message can still be shown after
     * the page's activity is gone. The toast runs inside a Runnable handed to
     * ThreadUtil.runOnUiThread.
     */
    @Override
    public void showMessage(final String msg) {
        if (getApplicationContext() != null) {
            ThreadUtil.runOnUiThread(getApplicationContext(), new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(msg);
                }
            });
        }
    }

    @Override
    public ICache getCache() {
        return SharedPreferencesCache.getDefault();
    }

    /**
     * Builds a new IChat on every call. Most methods read the weak activity at call time, and if
     * it is gone they return without calling ServiceChatApi or the caller's callback, so callers
     * may never hear back. Replies from the chat library are adapted: data passes through
     * unchanged, and library exceptions are rebuilt from their return code and message.
     */
    @Override
    public IChat getChatService() {
        return new IChat() {
            @Override
            public void contactUser(String tousername) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.contactUser(activity, tousername);
            }

            @Override
            public void clearHistory(String tousername, boolean needPost, ReqCallback<String> callback) {
            }

            // Opens a conversation with the fixed user name cs through contactUser, whatever info
            // holds.
            @Override
            public void contactCS(final ChatInfo info) {
                this.contactUser("cs");
            }

            @Override
            public void getMsgList(final ReqCallback<List<ChatMessage>> callback) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.getMsgList(activity, new com.nornetia.gameplus.chat.ui.api.network.ReqCallback<List<ChatMessage>>() {
                    @Override
                    public Type getGenericType() {
                        return callback.getGenericType();
                    }

                    // Rebuilds the chat library's exception as the app's ServiceException, keeping
                    // code and message, because the caller's ReqCallback takes the app type.
                    @Override
                    public void onFailure(com.nornetia.gameplus.chat.ui.api.network.ServiceException error) {
                        callback.onFailure(new com.mirovik.sdaccountkey.common.network.ServiceException(error.getReturnCode(),
                                error.getReturnMessage()));
                    }

                    @Override
                    public void onResponse(List<ChatMessage> data) {
                        callback.onResponse(data);
                    }
                });
            }

            @Override
            public void clearUnreadFlag(String talkId) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.clearUnreadFlag(activity, talkId);
            }

            @Override
            public void clearUnreadFlag(String msgId, String createTime, int createAt) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.clearUnreadFlag(activity, msgId, createTime, createAt);
            }

            @Override
            public void doSysMessageClick(String msgId, String clickKey) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.doSysMessageClick(activity, msgId, clickKey);
            }

            @Override
            public void deleteTalk(String username, final ReqCallback<String> cb) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.deleteTalk(activity, username, new com.nornetia.gameplus.chat.ui.api.network.ReqCallback<String>() {
                    @Override
                    public Type getGenericType() {
                        return cb.getGenericType();
                    }

                    @Override
                    public void onFailure(com.nornetia.gameplus.chat.ui.api.network.ServiceException error) {
                        cb.onFailure(new com.mirovik.sdaccountkey.common.network.ServiceException(error.getReturnCode(),
                                error.getReturnMessage()));
                    }

                    @Override
                    public void onResponse(String data) {
                        cb.onResponse(data);
                    }
                });
            }

            // Needs no activity, so it runs even after the page's activity is released.
            @Override
            public void setMessageListener(ServiceChatApi.ChatMessageListener listener) {
                ServiceChatApi.setMessageListener(listener);
            }

            @Override
            public void getMsgListByUserId(String username, int pageIndex, Bundle param, final UserMsgsReqCallback<List<ChatMessageUser>> callback) {
                BaseActivity activity = wrActivity.get();
                if (activity == null) {
                    return;
                }
                ServiceChatApi.getMsgListByUserId(activity, username, pageIndex, param, new UserMsgsReqCallback<List<ChatMessageUser>>() {
                    // Unlike the other adapters, this rebuilds the chat library's own
                    // ServiceException, because UserMsgsReqCallback takes that type. The request's
                    // Bundle is passed back along with the data.
                    @Override
                    public void onFailure(com.nornetia.gameplus.chat.ui.api.network.ServiceException error) {
                        callback.onFailure(new ServiceException(error.getReturnCode(),
                                error.getReturnMessage()));
                    }

                    @Override
                    public void onResponse(List<ChatMessageUser> data, Bundle param) {
                        callback.onResponse(data, param);
                    }
                });
            }
        };
    }

    /**
     * Starts LoginServiceApi.login from the host activity and maps the outcome: result 0 calls
     * callback(), and any other result calls cancel(). If the activity is gone before the call or
     * when the reply arrives, neither is called.
     */
    @Override
    public void login(final LoginCallback callback) {
        BaseActivity activity = wrActivity.get();
        if (activity == null) {
            return;
        }
        LoginServiceApi.login(activity, new LoginServiceApi.LoginCallback() {
            @Override
            public void callback(int result, String userName, UserLoginResponse response) {
                if (wrActivity.get() == null) {
                    return;
                }
                if (result == 0) {
                    callback.callback();
                } else {
                    callback.cancel();
                }
            }
        });
    }

    /**
     * Returns the fragment for fragment-built pages, otherwise the activity. Once the fragment is
     * collected it returns null rather than falling back to the activity.
     */
    @Override
    public Object getTag() {
        if (wrFragment != null) {
            return wrFragment.get();
        }
        if (wrActivity != null) {
            return wrActivity.get();
        }
        return null;
    }

    @Override
    public void go(String action) {
        go(action, null, null);
    }

    /**
     * Handles four actions here and hands every other one to goPage with param and finishCallback.
     * It does nothing for a fragment-built page whose fragment has been collected, or when
     * Safeguard.ignorable returns true for the activity.
     */
    @Override
    public void go(String action, Object param, ICallback finishCallback) {
        if (wrFragment != null && wrFragment.get() == null) {
            return;
        }
        FragmentActivity context = wrActivity.get();
        if (Safeguard.ignorable(context)) {
            return;
        }
        // param must be a String URL here, because the cast throws ClassCastException for any
        // other type.
        if ("WebLink".equals(action)) {
            WebViewActivity.go(context, true, (String) param);
        } else if ("TakePhoto".equals(action)) {
            // The camera is started from the fragment when one is live, otherwise from the
            // activity; a non-null param is passed on as a String.
            Fragment fragment = wrFragment != null ? wrFragment.get() : null;
            if (fragment != null) {
                if (param == null)
                    ImageUtil.imageFromPhoto(fragment);
                else
                    ImageUtil.imageFromPhoto(fragment, (String) param);
            } else {
                if (param == null)
                    ImageUtil.imageFromPhoto(context);
                else
                    ImageUtil.imageFromPhoto(context, (String) param);
            }
        } else if ("MultiImageFromLocal".equals(action)) {
            // param is cast to Integer and handed to ImageSelecter, using the same choice between
            // fragment and activity.
            Fragment fragment = wrFragment != null ? wrFragment.get() : null;
            if (fragment != null) {
                ImageSelecter.multiImageFromLocal(fragment, (Integer) param);
            } else {
                ImageSelecter.multiImageFromLocal(context, (Integer) param);
            }
        } else if ("ShootVideo".equals(action)) {
            Fragment fragment = null;
            if (wrFragment != null) {
                fragment = wrFragment.get();
            }
            // A missing param means operation code 0; any other value must be an Integer.
            int operationCode = param == null ? 0 : (Integer) param;
            if (fragment != null) {
                ShootVideoFragment.go(fragment, operationCode);
            } else {
                ShootVideoFragment.go(context, operationCode);
            }
        } else {
            goPage(action, param, finishCallback);
        }
    }

    /**
     * Called for any action go() does not handle, with the same param and finishCallback.
     */
    protected abstract void goPage(String action, Object param, ICallback finishCallback);

    private void replaceFragment(Fragment fragment) {
        BaseActivity activity = wrActivity.get();
        if (!Safeguard.ignorable(activity)) {
            activity.replaceFragment(android.R.id.content, fragment, true);
        }
    }

    @Override
    public void replaceFragment(String action) {

    }

    /**
     * Returns the App singleton, which does not depend on this page's activity or fragment.
     */
    @Override
    public Context getApplicationContext() {
        return App.getInstance();
    }

    /**
     * Lazily creates one TestIdlingResource per page and returns that same instance afterwards.
     */
    @Override
    public TestIdlingResource getIdlingResource() {
        if (mIdlingResource == null) {
            mIdlingResource = new TestIdlingResource();
        }
        return mIdlingResource;
    }

    @Override
    public void openSmsObserver(SmsHelper smsHelper) {

    }

    @Override
    public void closeSmsObserver(SmsHelper smsHelper) {

    }
}
