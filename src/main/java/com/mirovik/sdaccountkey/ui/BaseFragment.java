/*
 * Shared base fragment that gives subclasses a ProgressDialog loading indicator, a bottom
 * action-sheet menu over a dimmed shade view, and two popup windows, one for message dialogs and
 * one for progress, which PopupHelper shows and hides. Each popup window and the action sheet is
 * built on first use and reused after that, so they keep the listeners they were created with.
 * Every show*Dialog variant inflates a one- or two-button layout, fills in the message and
 * buttons, and passes the view to showDialog, which always displays it in the single shared dialog
 * window. onCreate stores display metrics that openActionSheet later hands to ActionSheetMenu.
 * Pause and resume are forwarded to EventTracker.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppHelper;
import com.mirovik.sdaccountkey.app.stats.EventTracker;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.ui.guide.TXZFirstActivity;
import com.mirovik.sdaccountkey.ui.view.ActionSheetMenu;
import com.mirovik.sdaccountkey.util.view.PopupHelper;

/**
 * Base Fragment
 *
 */
public class BaseFragment extends Fragment implements OnClickListener, DialogHost {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Created lazily by openLoading and set back to null by closeLoading, so the next openLoading
     * builds a new dialog for the current activity.
     */
    private ProgressDialog loadingDialog = null;

    /**
     * Built in openActionSheet only while null. closeActionSheetAndDestroy nulls it, so the next
     * open rebuilds it with that call's layout and listener.
     */
    protected ActionSheetMenu mDrawerMenu;

    /**
     * Optional shade behind the action sheet. Subclasses assign it, and openActionSheet only dims
     * it when it is non-null.
     */
    protected ImageView mShadeBgImageView;

    protected TextView mTitleTextView;

    /**
     * Both windows are created on first use and then reused. hideDialog touches only the first,
     * hideProgressDialog only the second, and hideDialogNow both.
     */
    private PopupWindow mDialogPopWindow = null;
    private PopupWindow mDialogProgressPopWindow = null;
    /**
     * Holds zeros until onCreate fills it. The values are read when the action sheet is first
     * built.
     */
    public DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    /**
     * ARGB colour: alpha 0x80 (128 of 255, about half opaque) over black, used to dim the shade
     * view while the action sheet is up.
     */
    private ColorDrawable cdPopWindowShow = new ColorDrawable(0x80000000);

    /**
     * 检验网络可用性，如不可用直接禁止程序向下运行，并进行提示
     */
    public boolean chkNetworkValid() {
        // With no active network, shows a two-button dialog and returns false, and callers are
        // expected to stop their work. Otherwise it returns true with no UI.
        if (AppHelper.getActiveNetworkInfo() == null) {
            // The custom-label variant is used, so both buttons get their own text and listener.
            this.showSimpleContentDialog(
                    "\u63d0\u793a",
                    "\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\u3002",
                    "\u8bbe\u7f6e\u7f51\u7edc",
                    "\u53d6\u6d88",

                    // 设置网络
                    new NetworkSettingClickListener(this),
                    // 取消
                    new DialogCancelClickListener(this)
            );
            return false;
        }
        return true;
    }

    //清除本地存储的登录信息，重新返回登录界面
    public void clearLoginInfoAndGotoLoginFirstActivity() {
        // 清除本地存储的登录信息
        AppHelper.clearLoginInfo();
        // The shared service's connection is stopped after the stored login data is cleared and
        // before the login screen starts.
        AkConnectService.instance.stopConnection();
        // 重新返回登录界面
        Intent intent = new Intent(getActivity(), TXZFirstActivity.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
    }

    public void closeActionSheetAndDestroy() {
        // Dismisses only a visible menu. The field is cleared in every case, which forces
        // openActionSheet to rebuild it.
        if (mDrawerMenu != null && mDrawerMenu.isShowing()) {
            mDrawerMenu.dismiss();
        }
        mDrawerMenu = null;
    }

    public void closeLoading() {
        // Any exception from isShowing or dismiss is printed and swallowed. The field is still
        // cleared after the catch, so a failed dismiss never leaves a stale dialog behind.
        try {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog = null;
    }

    @Override
    public void hideDialog() {
        // Leaves the progress window alone. hideDialogNow is the call that closes both windows.
        if (mDialogPopWindow != null) {
            PopupHelper.hide(mDialogPopWindow);
        }
    }

    @Override
    public void hideDialogNow() {
        if (mDialogPopWindow != null) {
            PopupHelper.hide(mDialogPopWindow);
        }
        if (mDialogProgressPopWindow != null) {
            PopupHelper.hide(mDialogProgressPopWindow);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mDialogProgressPopWindow != null) {
            PopupHelper.hide(mDialogProgressPopWindow);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach start ...");
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);
        // The activity exists once the fragment is attached, which has happened by onCreate. The
        // metrics come from its default display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView start ...");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the EventTracker.onResume call in onResume, both using the host activity.
        EventTracker.onPause(getActivity());
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        EventTracker.onResume(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState start ...");
        super.onSaveInstanceState(outState);
    }


    public void openActionSheet(int actionSheetLayoutResId, View.OnClickListener listener) {
        // Layout id and listener are used only when building. While the menu still exists, later
        // calls ignore new arguments until closeActionSheetAndDestroy clears it.
        if (mDrawerMenu == null) {
            mDrawerMenu = new ActionSheetMenu(getActivity(), actionSheetLayoutResId, listener, mDisplayMetrics);
            // The dismiss listener receives this fragment.
            mDrawerMenu.setOnDismissListener(new ActionSheetDismissListener(this));

            // Runs once per build, after the menu exists, so a subclass override can label its
            // items.
            setMenuNameOfActionSheet();
        }

        // Skips a menu that is already visible. A repeat call neither dims the shade again nor
        // shows the menu twice.
        if (mDrawerMenu != null && !mDrawerMenu.isShowing()) {
            if (mShadeBgImageView != null) {
                mShadeBgImageView.setBackgroundDrawable(cdPopWindowShow);
                mShadeBgImageView.setVisibility(View.VISIBLE);
            }
            // Anchored to the activity's decor view at bottom centre, with zero x and y offsets.
            mDrawerMenu.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void openLoading(String strLoading) {
        try {
            // Reuses the existing dialog. If it is already showing, the message is not changed, so
            // a second call with new text keeps the old text.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(strLoading);
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty hook, called right after a new action sheet is built.
     */
    protected void setMenuNameOfActionSheet() {

    }

    protected void showDialog(String title, View v) {
        // The window and its dismiss listener are created once. Later calls only pass new content
        // to PopupHelper.showDialog.
        if (mDialogPopWindow == null) {
            DialogDismissListener dismissListener = new DialogDismissListener(this);

            mDialogPopWindow = PopupHelper.createDialogWindow(getActivity(), dismissListener);
        }

        PopupHelper.showDialog(getActivity(), mDialogPopWindow, title, v);
    }

    @Override
    public void showDialogLoading(String message) {
        // Same lazy creation as showDialog, but for the separate progress window.
        if (mDialogProgressPopWindow == null) {
            ProgressDialogDismissListener dismissListener = new ProgressDialogDismissListener(this);

            mDialogProgressPopWindow = PopupHelper.createProgressWindow(getActivity(), dismissListener);
        }

        PopupHelper.showProgress(getActivity(), mDialogProgressPopWindow, message);
    }

    public void showHintNetworkResponseError() {
        AppHelper.showHint(getActivity(),
                "\u5f53\u524d\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5\u3002");
    }

    @Override
    public void showOneBtnDialog(String title, String message, OnClickListener btn1Listener) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_one_btn_msg_white, null);
        TextView msgTextView = (TextView) v.findViewById(R.id.msgTextView);
        msgTextView.setText(message);

        Button btn1 = (Button) v.findViewById(R.id.btn1);
        // A null listener leaves the button with no click listener set from here.
        if (btn1Listener != null) {
            btn1.setOnClickListener(btn1Listener);
        }

        showDialog(title, v);
    }

    public void showOneBtnDialog(String title, String message, View vMessageContent, OnClickListener btn1Listener) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_one_btn_msg_white, null);
        TextView msgTextView = (TextView) v.findViewById(R.id.msgTextView);
        msgTextView.setText(message);

        RelativeLayout rlMessageArea = (RelativeLayout) v.findViewById(R.id.rlMessageArea);
        // vMessageContent must not already have a parent, because addView rejects a view attached
        // elsewhere.
        rlMessageArea.addView(vMessageContent);

        Button btn1 = (Button) v.findViewById(R.id.btn1);
        if (btn1Listener != null) {
            btn1.setOnClickListener(btn1Listener);
        }

        showDialog(title, v);
    }

    @Override
    public void showSimpleContentDialog(String title, String message, OnClickListener btn1Listener,
                                        OnClickListener btn2Listener) {
        // No button names are set here, so both buttons keep the text from the layout.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_two_btn_msg_white, null);
        TextView msgTextView = (TextView) v.findViewById(R.id.msgTextView);
        msgTextView.setText(message);

        Button btn1 = (Button) v.findViewById(R.id.btn1);
        if (btn1Listener != null) {
            btn1.setOnClickListener(btn1Listener);
        }

        Button btn2 = (Button) v.findViewById(R.id.btn2);
        if (btn2Listener != null) {
            btn2.setOnClickListener(btn2Listener);
        }

        showDialog(title, v);
    }

    public void showSimpleContentDialog(String title, String message, View vMessageContent, String btn1Name,
                                        String btn2Name, OnClickListener btn1Listener, OnClickListener btn2Listener) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_two_btn_msg_white, null);
        RelativeLayout rlMessageArea = (RelativeLayout) v.findViewById(R.id.rlMessageArea);
        rlMessageArea.addView(vMessageContent);

        TextView msgTextView = (TextView) v.findViewById(R.id.msgTextView);
        msgTextView.setText(message);
        // Only null hides the message line. An empty string still leaves an empty, visible
        // TextView.
        if (message == null) {
            msgTextView.setVisibility(View.GONE);
        }

        Button btn1 = (Button) v.findViewById(R.id.btn1);
        if (btn1Listener != null) {
            btn1.setOnClickListener(btn1Listener);
        }
        btn1.setText(btn1Name);

        Button btn2 = (Button) v.findViewById(R.id.btn2);
        if (btn2Listener != null) {
            btn2.setOnClickListener(btn2Listener);
        }
        btn2.setText(btn2Name);

        showDialog(title, v);
    }

    @Override
    public void showSimpleContentDialog(String title, String message, String btn1Name, String btn2Name,
                                        OnClickListener btn1Listener, OnClickListener btn2Listener) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_two_btn_msg_white, null);
        TextView msgTextView = (TextView) v.findViewById(R.id.msgTextView);
        msgTextView.setText(message);

        Button btn1 = (Button) v.findViewById(R.id.btn1);
        if (btn1Listener != null) {
            btn1.setOnClickListener(btn1Listener);
        }
        btn1.setText(btn1Name);

        Button btn2 = (Button) v.findViewById(R.id.btn2);
        if (btn2Listener != null) {
            btn2.setOnClickListener(btn2Listener);
        }
        btn2.setText(btn2Name);

        showDialog(title, v);
    }

    @Override
    public void showSimpleCustomContentDialog(String title, View vMessageContent, String btn1Name, String btn2Name,
                                              OnClickListener btn1Listener, OnClickListener btn2Listener) {
        // This layout has no message TextView, so the caller's view is the whole body of the
        // dialog.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_two_btn_white, null);
        RelativeLayout rlMessageArea = (RelativeLayout) v.findViewById(R.id.rlMessageArea);
        rlMessageArea.addView(vMessageContent);

        Button btn1 = (Button) v.findViewById(R.id.btn1);
        if (btn1Listener != null) {
            btn1.setOnClickListener(btn1Listener);
        }
        btn1.setText(btn1Name);

        Button btn2 = (Button) v.findViewById(R.id.btn2);
        if (btn2Listener != null) {
            btn2.setOnClickListener(btn2Listener);
        }
        btn2.setText(btn2Name);

        showDialog(title, v);
    }
}
