/*
 * Home-screen widget that shows a six-character dynamic password split across six text slots, plus
 * a network icon and three click shortcuts into a stub activity. Each broadcast stores the context
 * and widget manager, makes sure the shared RemoteViews and handler exist, and starts a refresh
 * cycle. In each cycle dynamicPwdInit logs in or sets up the password source as needed, redraws
 * through updateWidget, and then reposts itself 30 seconds later. Static fields keep the setup
 * flag, the login retry budget, the views and the handler across provider instances.
 */
package com.mirovik.sdaccountkey.service;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import com.qihoo360.replugin.RePlugin;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.dynamickey.DynamicPassword;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.welcome.WidgetStubActivity_;

/**
 * 桌面窗口小部件
 *
 */
@Deprecated
public class AkWidgetProvider extends AppWidgetProvider {

    /**
     * Set on every broadcast; the views, redraws and pending intents all read it.
     */
    private Context mContext;

    private boolean isLogined = true;

    /**
     * Each of these three strings is used both as the extra key and as the intent action for one
     * click target.
     */
    private static final String XCODE = "XCODE";

    private static final String TREASURE = "TREASURE";

    private static final String PUSH = "PUSH";

    /**
     * Becomes true only after DynamicPassword setup succeeds; until then every logged-in cycle
     * calls setPwd again.
     */
    private static boolean isInitialized;

    /**
     * Counts the auto-login attempts left. It drops only when autoLogin reports -1, so after three
     * such failures no more attempts are made while the refresh cycles go on.
     */
    private static int count = 3;

    private static String pwds;

    private static AppWidgetManager mWidgetmanager;

    private static RemoteViews gloabeViews;

    public static final String TREASURE_UPDATE_WIDGET = "com.mirovik.sdaccountkey.action.TREASURE_UPDATE_WIDGET";

    public static final String TREASURE_PWD_STOP = "com.mirovik.sdaccountkey.action.TREASURE_PWD_STOP";

    /**
     * Used as the Message.what code, not as a delay.
     */
    private static final int UPDATE_MESSAGE = 1 * 1000;

    private static final int WIDGET_UPDATE_DURATION = 30 * 1000;

    private static UpdateHandler updateHandler;

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that first calls
     * getUpdateHandler. As a non-static inner class it keeps the provider instance that created
     * it, and each handled message runs dynamicPwdInit on that instance.
     */
    protected final class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_MESSAGE) {
                dynamicPwdInit();
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d("AkWidgetProvider", "------>onEnabled");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d("AkWidgetProvider", "------>onDisabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("AkWidgetProvider", "------>onUpdate");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AkWidgetProvider", "------>onReceive");
        super.onReceive(context, intent);
        mContext = context;
        mWidgetmanager = AppWidgetManager.getInstance(context);
        gloabeViews = getRemoteViews();
        // Only the what value of the obtained message is used, because sendEmptyMessage posts a
        // new message with that code. So every broadcast, whatever its action, starts an immediate
        // refresh cycle.
        Message msg = getUpdateHandler().obtainMessage();
        msg.what = UPDATE_MESSAGE;
        getUpdateHandler().sendEmptyMessage(msg.what);
        // On top of that cycle, the update action runs dynamicPwdInit at once and the stop action
        // only redraws; other actions go no further.
        if (intent.getAction().equals(TREASURE_UPDATE_WIDGET)) {
            dynamicPwdInit();
        } else if (intent.getAction().equals(TREASURE_PWD_STOP)) {
            updateWidget();
        }
    }

    /**
     * One refresh cycle. When logged in it either does first-time setup or redraws; when logged
     * out it tries auto-login while attempts remain. Every path ends by scheduling the next cycle
     * 30 seconds later.
     */
    private void dynamicPwdInit() {
        if (LoginServiceApi.isLogin()) {
            if (!isInitialized) {
                setPwd();
            } else {
                updateWidget();
            }
        } else {
            if (count > 0) {
                LoginServiceApi.autoLogin(mContext, new LoginServiceApi.LoginCallback() {
                    @Override
                    public void callback(int retCode, String retMessage, UserLoginResponse data) {
                        if (retCode == 0) {
                            setPwd();
                        } else if (retCode == -1) {
                            count--;
                            updateWidget();
                        }
                    }
                });
            }
        }
        // This uses the static handler directly, which relies on onReceive having created it
        // through getUpdateHandler.
        Message msg = updateHandler.obtainMessage();
        msg.what = UPDATE_MESSAGE;
        updateHandler.sendMessageDelayed(msg, WIDGET_UPDATE_DURATION);
    }

    /**
     * Redraws every placed instance of this widget with the shared RemoteViews; nothing happens
     * until a broadcast has stored the widget manager.
     */
    private void updateWidget() {
        int[] appId;
        if (mWidgetmanager != null) {
            appId = mWidgetmanager.getAppWidgetIds(new ComponentName(mContext, AkWidgetProvider.class));
            for (int i = 0; i < appId.length; i++) {
                pwds = DynamicPassword.getCurrentPassword();
                if (LoginServiceApi.isLogin()) {
                    // Only a password of exactly six characters is shown, one character per slot.
                    // For example, "482913" puts '4' in the first slot and '3' in the sixth.
                    // Anything else, including null, shows dashes.
                    if (pwds != null && pwds.length() == 6) {
                        char[] temp = pwds.toCharArray();
                        gloabeViews.setTextViewText(R.id.firstLetter, temp[0] + "");
                        gloabeViews.setTextViewText(R.id.secondLetter, temp[1] + "");
                        gloabeViews.setTextViewText(R.id.thirdLetter, temp[2] + "");
                        gloabeViews.setTextViewText(R.id.forthLetter, temp[3] + "");
                        gloabeViews.setTextViewText(R.id.fifthLetter, temp[4] + "");
                        gloabeViews.setTextViewText(R.id.sixthLetter, temp[5] + "");
                    } else {
                        setDefaultValue();
                    }
                    // The signal icon is only updated while logged in; a logged-out redraw leaves
                    // the previous icon in the shared views.
                    if (MainService.isConnect) {
                        gloabeViews.setImageViewResource(R.id.netWorkState, R.drawable.icon_box_widget_signal);
                    } else {
                        gloabeViews.setImageViewResource(R.id.netWorkState, R.drawable.icon_box_widget_no_signal);
                    }

                } else {
                    setDefaultValue();
                }
                bindEvent();
                try {
                    if (null != mWidgetmanager) {
                        mWidgetmanager.updateAppWidget(appId[i], gloabeViews);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * All three pending intents use request code 0 with FLAG_UPDATE_CURRENT. Their different
     * actions make them distinct, so each keeps its own extra instead of overwriting the others.
     */
    private void bindEvent() {
        Intent treasure = new Intent(mContext, WidgetStubActivity_.class);
        treasure.putExtra(TREASURE, true);
        treasure.setAction(TREASURE);
        treasure.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        treasure.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent PI_treasure = PendingIntent.getActivity(mContext, 0, treasure,
                PendingIntent.FLAG_UPDATE_CURRENT);
        gloabeViews.setOnClickPendingIntent(R.id.dynamicPwd, PI_treasure);

        Intent xcode = new Intent(mContext, WidgetStubActivity_.class);
        xcode.putExtra(XCODE, true);
        xcode.setAction(XCODE);
        xcode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        xcode.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent PI_xcode = PendingIntent.getActivity(mContext, 0, xcode,
                PendingIntent.FLAG_UPDATE_CURRENT);
        gloabeViews.setOnClickPendingIntent(R.id.QRScan, PI_xcode);

        Intent push = new Intent(mContext, WidgetStubActivity_.class);
        push.putExtra(PUSH, true);
        push.setAction(PUSH);
        push.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        push.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent PI_push = PendingIntent.getActivity(mContext, 0, push,
                PendingIntent.FLAG_UPDATE_CURRENT);
        gloabeViews.setOnClickPendingIntent(R.id.netWorkState, PI_push);
    }

    /**
     * Setup runs only when the "com.mirovik.box" plugin is installed and login info exists. Otherwise
     * it returns silently, isInitialized stays false, and the next cycle tries again.
     */
    private void setPwd() {
        if (RePlugin.isPluginInstalled("com.mirovik.box")) {
            if (GGuanJiaServerApi.getLoginInfo() == null) {
                return;
            }
            // On success the widget is redrawn before the flag is set. On failure the flag stays
            // false, so the next cycle tries setup again.
            DynamicPassword.initial(this, new AbstractReqCallback<Void>() {

                @Override
                protected void onSuccess(Void response) {
                    updateWidget();
                    isInitialized = true;
                }

                @Override
                public void onFailure(ServiceException ex) {
                    super.onFailure(ex);
                }

            });
        }
    }

    private UpdateHandler getUpdateHandler() {
        if (updateHandler == null) {
            updateHandler = new UpdateHandler();
        }
        return updateHandler;
    }

    /**
     * Created once and reused across instances; mContext must already be set when this first runs.
     */
    private RemoteViews getRemoteViews() {
        if (gloabeViews == null) {
            gloabeViews = new RemoteViews(mContext.getPackageName(), R.layout.dkwigetlayout);
        }
        return gloabeViews;
    }

    private void setDefaultValue() {
        gloabeViews.setTextViewText(R.id.firstLetter, "-");
        gloabeViews.setTextViewText(R.id.secondLetter, "-");
        gloabeViews.setTextViewText(R.id.thirdLetter, "-");
        gloabeViews.setTextViewText(R.id.forthLetter, "-");
        gloabeViews.setTextViewText(R.id.fifthLetter, "-");
        gloabeViews.setTextViewText(R.id.sixthLetter, "-");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.d("AkWidgetProvider", "------>onDeleted");
    }

    /**
     * Sends the update action, which runs a refresh cycle at once.
     */
    public static void refresh(Context context) {
        Intent widgetUpdateIntent = new Intent(TREASURE_UPDATE_WIDGET);
        context.sendBroadcast(widgetUpdateIntent);
    }

    /**
     * Sends the stop action, which only redraws; when logged out the slots show dashes.
     */
    public static void accountKickout(Context context) {
        Intent widgetUpdateIntent = new Intent(TREASURE_PWD_STOP);
        context.sendBroadcast(widgetUpdateIntent);
    }

}
