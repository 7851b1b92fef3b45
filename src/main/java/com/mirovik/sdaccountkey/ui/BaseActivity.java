/*
 * Provides a shared base screen that the app's activities extend for common lifecycle work,
 * title-bar setup, dialogs, an action sheet and a bottom menu. In onCreate it records the instance
 * in a static set, registers one receiver for the finish, common-HTTP-error and login-invalid
 * broadcasts, captures display metrics, reads the launching extras and starts the app service.
 * onResume runs the start-password gate unless a subclass turned it off, and only when that gate
 * passes does the screen count as displaying, which in turn decides whether network error dialogs
 * may appear. Every custom dialog helper inflates a layout and funnels into showDialog, which
 * lazily creates one popup window and then reuses it. Bottom-menu helpers edit one shared item
 * list and rebuild the menu view after each change, with type 1 used for refresh and type 2 for
 * share.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.mds.mdsAgent;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.AppUtil;
import com.mirovik.sdaccountkey.core.PreferenceUtil;
import com.mirovik.sdaccountkey.core.navigation.NavigationModel;
import com.mirovik.sdaccountkey.core.stats.EventTracker;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.service.AppServiceLauncher;
import com.mirovik.sdaccountkey.ui.guide.TXZFirstActivity;
import com.mirovik.sdaccountkey.ui.gusturelock.LockActivity;
import com.mirovik.sdaccountkey.ui.menu.bottom.BottomMenuItem;
import com.mirovik.sdaccountkey.ui.menu.bottom.BottomMenuView;
import com.mirovik.sdaccountkey.ui.view.ActionSheetMenu;
import com.mirovik.sdaccountkey.util.http.NetworkErrorCodes;
import com.mirovik.sdaccountkey.util.view.PopupHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BaseActivity extends FragmentActivity implements View.OnClickListener, DialogHost {
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Holds the toString() of each instance between its onCreate and onDestroy; it is static, so
     * all screens share it.
     */
    private static final Set mActivitySet = new HashSet(0);
    public ImageView mBackImageView;
    public TextView mTitleTextView;
    public TextView confirmTextView;
    protected ImageView rightButtonView;
    public ActionSheetMenu mDrawerMenu;
    public ImageView mShadeBgImageView;
    protected Animation shakeAnim;
    public ProgressDialog loadiing;
    PopupWindow mDialogPopWindow = null;
    private PopupWindow mDialogProgressPopWindow = null;
    /**
     * Integer.MIN_VALUE is 0x80000000 as ARGB, which is black at about half alpha; it is used as
     * the dimming shade behind popups.
     */
    protected ColorDrawable cdPopWindowShow = new ColorDrawable(Integer.MIN_VALUE);
    public DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    protected NavigationModel mNavigationModel = null;
    protected String mSubMenu = null;
    private BottomMenuView mBottomMenuContainer = null;
    /**
     * Backing list for the bottom menu; every edit below is followed by building a fresh
     * BottomMenuView from it.
     */
    private final List mBottomMenuItemList = new ArrayList(0);
    protected ImageView mMoreImageView = null;
    /**
     * Result of the last start-password check; it starts true so onPause still marks the session
     * unlocked when the check is skipped.
     */
    private boolean mStartPwdPassed = true;
    private boolean mNeedChkStartPwd = true;
    /**
     * True only from an onResume whose password gate passed until the next onPause;
     * doHandleHttpCommonError reads it so dialogs are never shown for a screen that is not on top.
     */
    private boolean mDisplaying = false;

    private BroadcastReceiver mReciever = new FinishActivityReceiver(this);

    public Handler handler = new HandlerCallback(this);

    /**
     * Registers a single receiver for all of the app's screen-wide actions, so that each live
     * screen hears them.
     */
    private void registerFinishActivityReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mirovik.sdaccountkey.receiver.finishActivity");
        intentFilter.addAction("com.mirovik.sdaccountkey.receiver.finishActivity");
        intentFilter.addAction("com.mirovik.sdaccountkey.receiver.handleHttpCommonError");
        intentFilter.addAction("com.mirovik.sdaccountkey.receiver.loginInvalid");
        // Registration failures are logged and swallowed, so onCreate continues even when the
        // receiver could not be registered.
        try {
            // From API 33 the not-exported flag is passed, so the receiver only hears broadcasts
            // from inside the app.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mReciever, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReciever,
                        intentFilter);
            }
        } catch (Exception startPwd) { Log.e(TAG,
                "register receiver mFinishActivityReciever exception: ",
                startPwd); }
    }

    /**
     * Replaces any existing type-1 (refresh) item with a new one that uses the given listener. The
     * actionString and icon arguments are not read, since the refresh drawable is fixed.
     */
    protected void addRefreshBtn2BottomMenu(int actionString, int icon, View.OnClickListener listener)
    {
        // Removing through the iterator avoids a ConcurrentModificationException, and removing
        // first keeps at most one refresh item however often this is called.
        for (Iterator bottomMenuItem = this.mBottomMenuItemList.iterator(); bottomMenuItem
                .hasNext();) {
            BottomMenuItem bottomMenuItem1 = (BottomMenuItem) bottomMenuItem.next();
            if ((bottomMenuItem1 == null) || (bottomMenuItem1.getType() !=
                    1)) {
                continue;
            }
            bottomMenuItem.remove();
        }

        BottomMenuItem shareItem = new BottomMenuItem();
        shareItem.setIcon(R.drawable.btn_refresh);
        shareItem.setType(1);
        shareItem.setTitle("刷新");
        shareItem.setOnClickListener(listener);
        this.mBottomMenuItemList.add(shareItem);
        // Rebuilding here does not show the menu; showBottomMenu does that.
        this.mBottomMenuContainer = new BottomMenuView(this,
                this.mBottomMenuItemList);
        this.mBottomMenuContainer.build();
    }

    /**
     * Same replace-then-rebuild pattern as the refresh button, but for the type-2 share item.
     */
    protected void addShareBtn2BottomMenu()
    {
        for (Iterator bottomMenuItem = this.mBottomMenuItemList.iterator(); bottomMenuItem
                .hasNext();) {
            BottomMenuItem bottomMenuItem1 = (BottomMenuItem) bottomMenuItem.next();
            if ((bottomMenuItem1 == null) || (bottomMenuItem1.getType() !=
                    2)) {
                continue;
            }
            bottomMenuItem.remove();
        }

        BottomMenuItem shareItem = new BottomMenuItem();
        shareItem.setIcon(R.drawable.btn_share);
        shareItem.setType(2);
        shareItem.setTitle("分享");
        shareItem.setOnClickListener(new ShareClickListener(this));
        this.mBottomMenuItemList.add(shareItem);
        this.mBottomMenuContainer = new BottomMenuView(this,
                this.mBottomMenuItemList);
        this.mBottomMenuContainer.build();
    }

    /**
     * Two items are needed; for example, after both add methods the list holds refresh and share,
     * so the size is 2 and this returns true.
     */
    protected boolean chkNeedDisplayBottomMenu() {
        return this.mBottomMenuItemList.size() >= 2;
    }

    /**
     * Returns false and offers a settings or cancel dialog when AppUtil reports no network info;
     * otherwise it returns true and shows nothing.
     */
    public boolean chkNetworkValid() {
        if (AppUtil.getNetworkInfo() == null) {
            showSimpleContentDialog("提示",
                    "网络连接不可用，请检查网络设置。",
                    "设置网络",
                    "取消",
                    new SettingsCancelListener(this),
                    new CancelClickListener(this));
            return false;
        }
        return true;
    }

    /**
     * Returns true only on the shouldRequirePassword branch, which also marks the session
     * unlocked. Otherwise it launches the password screen (when the start_pwd preference is set)
     * or the gesture lock screen, and returns false.
     */
    protected boolean chkStartPwd() {
        if (InputStartPwdActivity.shouldRequirePassword()) {
            InputStartPwdActivity.markUnlocked();
            return true;
        }

        if (PreferenceUtil.getBoolean("start_pwd"))
            startActivity(new Intent(this, InputStartPwdActivity.class));
        else {
            startActivity(new Intent(this, LockActivity.class));
        }
        return false;
    }

    /**
     * Clears stored login data, disconnects the shared connection service, then opens the first
     * screen on tab 0.
     */
    public void clearLoginInfoAndGotoLoginFirstActivity() {
        AppUtil.clearLoginInfo();
        AkConnectService.instance.disconnect();
        Intent localIntent = new Intent(this, TXZFirstActivity.class);
        localIntent.putExtra("tab", 0);
        startActivity(localIntent);
    }

    public void closeActionSheet() {
        if ((this.mDrawerMenu != null) && (this.mDrawerMenu.isShowing()))
            this.mDrawerMenu.dismiss();
    }

    /**
     * Nulling the field makes the next openLoading build a new ProgressDialog rather than reuse
     * this one.
     */
    public void closeLoading()
    {
        if ((this.loadiing != null) && (this.loadiing.isShowing())) {
            this.loadiing.dismiss();
        }
        this.loadiing = null;
    }

    /**
     * Does nothing unless this screen is displaying. Airplane mode gets its own dialog, an
     * unavailable network goes through chkNetworkValid, and any other code is ignored.
     */
    protected void doHandleHttpCommonError(int errorCode) {
        if (this.mDisplaying) {
            if (errorCode == NetworkErrorCodes.AIRPLANE_MODE) {
                showSimpleContentDialog("提示",
                        "您设置了飞行模式，请修改网络设置！",
                        "设置网络",
                        "取消",
                        new AirplaneSettingsListener(this),
                        new NetworkRetryCancelListener(this));
            }
            else if (errorCode == NetworkErrorCodes.NETWORK_UNAVAILABLE)
                chkNetworkValid();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start run however the call was reached; the alert screen
     * opens on top of the current one.
     */
    protected void doHandleLoginInvalid()
    {
        Intent intent = new Intent(this, TXZAlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reads optional extras: protocolStr builds the navigation model and sliding_sub_menu sets the
     * sub-menu. Any exception is logged, leaving those fields at their defaults.
     */
    protected void getParameters() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("protocolStr")) {
                    String protocoStr = bundle.getString("protocolStr");
                    this.mNavigationModel = new NavigationModel(protocoStr);
                }
                if (bundle.containsKey("sliding_sub_menu"))
                    this.mSubMenu = bundle.getString("sliding_sub_menu");
            }
            
        }
        catch (Exception e)
        {
            Log.e(TAG, "try get param[protocolStr] exception: ", e);
        }
    }

    /**
     * Hides the content dialog, then hides the progress popup through the animated path.
     */
    public void hideDialog()
    {
        if (mDialogPopWindow != null) {
            PopupHelper.hideDialog(mDialogPopWindow);
        }
        hideProgressDialog();
    }

    /**
     * Unlike hideDialog, this hides the progress popup with PopupHelper.hideDialog instead of the
     * animated variant.
     */
    public void hideDialogNow()
    {
        if (mDialogPopWindow != null) {
            PopupHelper.hideDialog(mDialogPopWindow);
        }
        if (mDialogProgressPopWindow != null) {
            PopupHelper.hideDialog(mDialogProgressPopWindow);
        }
    }

    public void hideProgressDialog() {
        if (this.mDialogProgressPopWindow != null)
            PopupHelper.hideDialogWithAnimation(this.mDialogProgressPopWindow);
    }

    /**
     * Only when the layout has a title_back view: it shows the back icon, wires a dedicated back
     * listener, and hides title_back_line and title_tv.
     */
    protected void initBackOfActionBar() {
        
        mBackImageView = (ImageView)findViewById(R.id.title_back);
        if (mBackImageView != null) {
            mBackImageView.setImageResource(R.drawable.btn_back);
            // When a back button exists, the back line and
            // plain title are hidden.
            mBackImageView.setVisibility(View.VISIBLE);
            mBackImageView.setOnClickListener(new BackClickListener(this));

            ImageView lineIV = (ImageView)findViewById(R.id.title_back_line);
            if (lineIV != null)
            {
                lineIV.setVisibility(View.GONE);
            }

            TextView titleTV = (TextView)findViewById(R.id.title_tv);
            if (titleTV != null)
            {
                titleTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the default label "确定" for the confirm button.
     */
    public void initConfirmOfActionBar()
    {
        initConfirmOfActionBar("确定");
    }

    /**
     * Shows title_line in a fully opaque ARGB color and makes title_confirm visible. The confirm
     * view uses this activity as its click listener, so a subclass's onClick handles its taps.
     */
    protected void initConfirmOfActionBar(String text)
    {
        ImageView lineIV = (ImageView)findViewById(R.id.title_line);
        if (lineIV != null)
        {
            lineIV.setBackgroundColor(0xFF3699DC);
            // 0 is View.VISIBLE.
            lineIV.setVisibility(0);
        }
        
        confirmTextView = (TextView)findViewById(R.id.title_confirm);
        if (confirmTextView != null) {
            
            confirmTextView.setOnClickListener(this);
            confirmTextView.setText(text);
            confirmTextView.setPadding(20, 0, 10, 0);

            confirmTextView.setVisibility(0);
        }
    }

    protected void initTitleOfActionBar(String title) {
        this.mTitleTextView = ((TextView)findViewById(R.id.main_title_name));
        if (this.mTitleTextView != null)
            this.mTitleTextView.setText(title);
    }

    /**
     * Only title_back is handled here, which finishes the screen; title_confirm taps arrive here
     * too but do nothing unless a subclass overrides this.
     */
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.title_back:
                finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Log collection is started only when the application has not disabled it, and a failure
        // there does not stop onCreate.
        if (!AkApplication.isLogCollectionDisabled()) {
            Log.d(TAG, "mds log collection running");
            try {
                mdsAgent.onCreate(this);
            } catch (Exception startPwd) {
                Log.e(TAG, "mdsAgent.onCreate() exception: ",
                        startPwd);
            }
        }
        mActivitySet.add(toString());
        registerFinishActivityReceiver();
        // The metrics are filled before any action sheet is created, because openActionSheet
        // passes them to ActionSheetMenu.
        getWindowManager().getDefaultDisplay().getMetrics(this.mDisplayMetrics);
        getParameters();

        this.shakeAnim = AnimationUtils.loadAnimation(this, R.anim.selector_list_item);

        AppServiceLauncher.start();
    }

    /**
     * The set entry is removed by the same toString() key it was added with in onCreate.
     */
    protected void onDestroy() {
        super.onDestroy();
        mActivitySet.remove(toString());
        // Unregistering throws if registration failed in onCreate, so that case is caught and
        // logged.
        try {
            unregisterReceiver(mReciever);
        } catch (Exception startPwd) {
           Log.e(TAG, "unregister receiver mFinishActivityReciever exception: ",
                    startPwd);
        }
    }

    protected void onPause() {
        // Cleared before anything else so that error broadcasts arriving during pause no longer
        // raise dialogs.
        this.mDisplaying = false;
        super.onPause();
        if (this.mStartPwdPassed) {
            InputStartPwdActivity.markUnlocked();
        }
        EventTracker.onPageEnd(this);
    }

    /**
     * When the password check fails, this returns early, so page tracking does not start and
     * mDisplaying stays false while the lock screen is in front.
     */
    protected void onResume() {
        super.onResume();
        if (this.mNeedChkStartPwd) {
            this.mStartPwdPassed = chkStartPwd();
            if (!this.mStartPwdPassed)
                return;
        }
        EventTracker.onPageStart(this);
        this.mDisplaying = true;
    }

    /**
     * The sheet is created only once, so the title and listener from later calls are ignored, and
     * setMenuNameOfActionSheet runs only at creation.
     */
    public void openActionSheet(int title, View.OnClickListener listener)
    {
        if (this.mDrawerMenu == null) {
            this.mDrawerMenu = new ActionSheetMenu(this, title, listener, this.mDisplayMetrics);
            this.mDrawerMenu.setOnDismissListener(new ActionSheetDismissListener(this));
            setMenuNameOfActionSheet();
        }
        if ((this.mDrawerMenu != null) && (!this.mDrawerMenu.isShowing())) {
            // The dimming shade behind the sheet is shown only if a subclass set
            // mShadeBgImageView.
            if (this.mShadeBgImageView != null) {
                this.mShadeBgImageView.setBackgroundDrawable(this.cdPopWindowShow);
                this.mShadeBgImageView.setVisibility(0);
            }
            // This anchors the sheet at the
            // bottom centre of the window.
            this.mDrawerMenu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * If the dialog is already showing, the new message is not applied.
     */
    public void openLoading(String msg) {
        if (this.loadiing == null)
            this.loadiing = new ProgressDialog(this);
        if (!this.loadiing.isShowing()) {
            this.loadiing.setMessage(msg);
            this.loadiing.show();
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void refresh(Object... params)
    {
    }

    /**
     * A null argument keeps the current items, but the menu view is still rebuilt.
     */
    protected void refreshBottomMenu(List bottomMenuItemList) {
        if (bottomMenuItemList != null) {
            this.mBottomMenuItemList.clear();
            this.mBottomMenuItemList.addAll(bottomMenuItemList);
        }
        this.mBottomMenuContainer = new BottomMenuView(this,
                this.mBottomMenuItemList);
        this.mBottomMenuContainer.build();
    }

    /**
     * Drops every type-2 (share) item and rebuilds the menu; null entries are left in place.
     */
    protected void removeShareBtnFromBottomMenu()
    {
        for (Iterator bottomMenuItem = this.mBottomMenuItemList.iterator(); bottomMenuItem
                .hasNext();) {
            BottomMenuItem bottomMenuItem1 = (BottomMenuItem) bottomMenuItem.next();
            if ((bottomMenuItem1 == null) || (bottomMenuItem1.getType() !=
                    2)) {
                continue;
            }
            bottomMenuItem.remove();
        }

        this.mBottomMenuContainer = new BottomMenuView(this,
                this.mBottomMenuItemList);
        this.mBottomMenuContainer.build();
    }

    /**
     * Empty hook, called once right after the action sheet is first created.
     */
    protected void setMenuNameOfActionSheet() {
    }

    /**
     * Call this before onResume to skip or require the start-password gate.
     */
    protected void setNeedChkStartPwd(boolean need) {
        this.mNeedChkStartPwd = need;
    }

    protected void showBottomMenu() {
        if (this.mBottomMenuContainer != null)
            this.mBottomMenuContainer.show();
    }

    /**
     * The popup window is created on first use with the default dismiss listener, and later calls
     * reuse it with new content.
     */
    public void showDialog(String title, View content)
    {
        if (this.mDialogPopWindow == null)
        {
            this.mDialogPopWindow = PopupHelper.createDialog(this, new com.mirovik.sdaccountkey.ui.DialogDismissListener(this));

        }
        PopupHelper.showDialog(this, this.mDialogPopWindow, title, content);
    }

    /**
     * The given dismiss listener takes effect only when this call creates the window; if a window
     * already exists, the listener is not used.
     */
    protected void showDialog(String title, View content, PopupWindow.OnDismissListener dismissListener)
    {
        if (this.mDialogPopWindow == null)
        {
            this.mDialogPopWindow = PopupHelper.createDialog(this, dismissListener);
        }
        PopupHelper.showDialog(this, this.mDialogPopWindow, title, content);
    }

    @Override
    public void showDialogLoading(String title)
    {
        // The loading popup is likewise created once, with its dismiss listener, and then reused.
        if (this.mDialogProgressPopWindow == null) {
            this.mDialogProgressPopWindow = PopupHelper.createLoadingDialog(
                    this, new ProgressDismissListener(this));
        }
        PopupHelper.showLoadingDialog(this, this.mDialogProgressPopWindow,
                title);
    }

    /**
     * Builds the alert on the given context, not on this activity; any exception while building or
     * showing it is swallowed, and then no dialog appears.
     */
    public void showErrorDialog(Context context, String string)
    {
        try {
            new AlertDialog.Builder(context)
                    .setCancelable(false).setTitle(R.string.error).setMessage(string)
                    .setPositiveButton(android.R.string.ok,
                            new OkClickListener(this)).create()
                    .show();
        } catch (Exception localException) {
        }
    }

    /**
     * With a null listener, the ensure button keeps whatever behavior the layout gives it.
     */
    @Override
    public void showOneBtnDialog(String title, String msg, View.OnClickListener listener)
    {
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);
        View cont = localLayoutInflater.inflate(R.layout.custom_alert_dialog, null);
        TextView message = (TextView)cont.findViewById(R.id.message);
        message.setText(msg);

        Button button = (Button)cont.findViewById(R.id.ensure);
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        showDialog(title, cont);
    }

    /**
     * Same as the three-argument version, plus the given view added to the layout's content_area.
     */
    public void showOneBtnDialog(String title, String msg, View view, View.OnClickListener listener)
    {
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);
        View cont = localLayoutInflater.inflate(R.layout.custom_alert_dialog, null);
        TextView message = (TextView)cont.findViewById(R.id.message);
        message.setText(msg);

        RelativeLayout contentArea = (RelativeLayout)cont.findViewById(R.id.content_area);
        contentArea.addView(view);
        
        Button button = (Button)cont.findViewById(R.id.ensure);
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        showDialog(title, cont);
    }

    /**
     * Two-button dialog that keeps the button labels from custom_simple_alert_dialog.
     */
    @Override
    public void showSimpleContentDialog(String title, String msg, View.OnClickListener ensureListener, View.OnClickListener cancelListener) {

        LayoutInflater localLayoutInflater = LayoutInflater.from(this);
        View cont = localLayoutInflater.inflate(R.layout.custom_simple_alert_dialog, null);

        TextView message = (TextView)cont.findViewById(R.id.message);
        message.setText(msg);

        Button okButton = (Button)cont.findViewById(R.id.ensure);
        if (ensureListener != null) {
            
            okButton.setOnClickListener(ensureListener);
        }

        Button cancelButton = (Button)cont.findViewById(R.id.cancel);
        if (cancelListener != null) {
            cancelButton.setOnClickListener(cancelListener);
        }

        showDialog(title, cont);
    }

    /**
     * A null msg hides the message view (8 is View.GONE), so only contentView shows above the two
     * relabeled buttons.
     */
    public void showSimpleContentDialog(String title, String msg, View contentView, String okBtnText, String cancelBtnText, View.OnClickListener ensureListener, View.OnClickListener cancelListener)
    {
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);

        View cont = localLayoutInflater.inflate(R.layout.custom_simple_alert_dialog, null);
        RelativeLayout contentArea = (RelativeLayout)cont.findViewById(R.id.content_area);
        contentArea.addView(contentView);

        TextView messageTV = (TextView)cont.findViewById(R.id.message);
        messageTV.setText(msg);
        if (msg == null) {
            messageTV.setVisibility(8);
        }

        Button okBtn = (Button)cont.findViewById(R.id.ensure);
        if (ensureListener != null) {
            okBtn.setOnClickListener(ensureListener);
        }
        okBtn.setText(okBtnText);

        Button cancelBtn = (Button)cont.findViewById(R.id.cancel);
        if (cancelListener != null) {
            cancelBtn.setOnClickListener(cancelListener);
        }
        cancelBtn.setText(cancelBtnText);

        showDialog(title, cont);
    }

    /**
     * Same two-button dialog with caller-supplied button labels and no extra content view.
     */
    @Override
    public void showSimpleContentDialog(String title, String msg, String okBtnText, String cancelBtnText, View.OnClickListener ensureListener, View.OnClickListener cancelListener)
    {
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);
        View cont = localLayoutInflater.inflate(R.layout.custom_simple_alert_dialog, null);
        TextView message = (TextView)cont.findViewById(R.id.message);
        message.setText(msg);

        Button okBtn = (Button)cont.findViewById(R.id.ensure);
        if (ensureListener != null) {
            okBtn.setOnClickListener(ensureListener);
        }
        okBtn.setText(okBtnText);

        Button cancelBtn = (Button)cont.findViewById(R.id.cancel);
        if (cancelListener != null) {
            cancelBtn.setOnClickListener(cancelListener);
        }
        cancelBtn.setText(cancelBtnText);

        showDialog(title, cont);
    }
    
    /**
     * Uses a different layout, in which the caller's view fills content_area in place of a message
     * text.
     */
    @Override
    public void showSimpleCustomContentDialog(String title, View msg,
            String okBtnText, String cancelBtnText,
            View.OnClickListener ensureListener, View.OnClickListener cancelListener)
    {
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);
        View cont = localLayoutInflater.inflate(R.layout.custom_simple_custom_alert_dialog, null);

        RelativeLayout ra = (RelativeLayout)cont.findViewById(R.id.content_area);
        ra.addView(msg);

        Button okBtn = (Button)cont.findViewById(R.id.ensure);
        if (ensureListener != null) {
            okBtn.setOnClickListener(ensureListener);
        }
        okBtn.setText(okBtnText);

        Button cancelBtn = (Button)cont.findViewById(R.id.cancel);
        if (cancelListener != null) {
            cancelBtn.setOnClickListener(cancelListener);
        }
        cancelBtn.setText(cancelBtnText);

        showDialog(title, cont);
    }

    /**
     * True shows the half-alpha shade and false sets it to GONE; it does nothing when no shade
     * view was assigned.
     */
    public void toggleShadBg(Boolean isVisible)
    {
        if (this.mShadeBgImageView != null)
        {
            Log.d(TAG, "toggleShadBg " + isVisible);
            if (isVisible.booleanValue()) {
                this.mShadeBgImageView.setBackgroundDrawable(this.cdPopWindowShow);
                this.mShadeBgImageView.setVisibility(0);
            } else {
                this.mShadeBgImageView.setVisibility(8);
            }
        }
    }
    
}
