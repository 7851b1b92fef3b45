/*
 * Creates and shows full-screen PopupWindow dialogs from two layouts: a titled dialog with a
 * replaceable content area, and a loading overlay with a frame animation. Call initDialog or
 * initProgressDialog first, pass the returned window to showDialog or showProgressDialog, and
 * close it with hideDialog or hideDialogNow. The show methods do nothing when the activity is null
 * or finishing or the window is null. The show call is posted to the activity's root view, so it
 * runs later from that view's queue and any failure there is logged rather than thrown.
 */
package com.mirovik.sdaccountkey.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class DialogUtil {

    private static final String TAG = "DialogUtil";

    public static PopupWindow initDialog(Activity activity, PopupWindow.OnDismissListener onDismissListener) {
        if(activity==null||activity.isFinishing()){
            return null;
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        // 创建popWindow
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-size, touchable and focusable, the window takes input while shown, and the dismiss
        // listener is called whenever it closes.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOnDismissListener(onDismissListener);
        mPopupWindow.setFocusable(true);
        return mPopupWindow;
    }

    public static PopupWindow initProgressDialog(Activity activity, PopupWindow.OnDismissListener onDismissListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Same window settings as initDialog; only the inflated layout differs.
        View contentView = activity.getLayoutInflater().inflate(R.layout.common_loading, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOnDismissListener(onDismissListener);
        mPopupWindow.setFocusable(true);

        return mPopupWindow;
    }

    public static void showProgressDialog(Activity activity, final PopupWindow tmpPopupWindow, String msg) {
        if ( activity == null || activity.isFinishing() || tmpPopupWindow == null) {
            return;
        }
        View contentView =tmpPopupWindow.getContentView();
        if (contentView != null) {
            // Each show forces the loading root visible before the window appears.
            RelativeLayout layoutRoot = (RelativeLayout) contentView.findViewById(R.id.commonLoading_layoutRoot);
            if (layoutRoot != null) {
                layoutRoot.setVisibility(View.VISIBLE);
            }
            ImageView mIconAnim = (ImageView) contentView.findViewById(R.id.commonLoading_circle);
            // The cast requires the icon's background in common_loading to be an
            // AnimationDrawable, otherwise it throws here.
            AnimationDrawable anim = (AnimationDrawable) mIconAnim.getBackground();
            anim.start();
        }
        // A window that is already showing only gets its content updated and is not shown again;
        // the anchor is the first child of the content frame, the activity's own layout.
        if (tmpPopupWindow != null && !tmpPopupWindow.isShowing()) {
            final View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        tmpPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                    } catch (Exception e) {
                        Log.e(TAG, " popup windows showAtLocation exception: ", e);
                    }
                }
            });
        }
    }

    public static void showDialog(Activity activity, final PopupWindow tmpPopupWindow, String title, View contentLayout) {
        if(activity==null||activity.isFinishing()||tmpPopupWindow == null){
            return;
        }
        View contentView = tmpPopupWindow.getContentView();
        if (contentView != null) {
            TextView layoutTitle = (TextView) contentView.findViewById(R.id.tv_titlename);
            if (layoutTitle != null) {
                layoutTitle.setText(title);
            }
            // removeAllViews drops content from an earlier call, so a reused window shows only
            // contentLayout; contentLayout must have no parent, or addView throws.
            RelativeLayout layoutContent = (RelativeLayout) contentView.findViewById(R.id.layout_content);
            if (layoutContent != null) {
                layoutContent.removeAllViews();
                layoutContent.addView(contentLayout);
            }
        }
        if (tmpPopupWindow != null && !tmpPopupWindow.isShowing()) {
            final View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        tmpPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                    } catch (Exception e) {
                        Log.e(TAG, " popup windows showAtLocation exception: ", e);
                    }
                }
            });
        }

    }

    public static void hideDialog(final PopupWindow popupWindow) {
        if (popupWindow != null) {
            // Posting defers the dismiss to the UI thread's queue; isShowing is checked again when
            // it runs, and any dismiss exception is ignored.
            popupWindow.getContentView().post(new Runnable() {
                @Override
                public void run() {
                    if(popupWindow != null && popupWindow.isShowing()){
                        try {
                            popupWindow.dismiss();
                        } catch (Exception e) {// 忽略dismiss时的异常
                        }
                    }
                }
            });
        }
    }

    public static void hideDialogNow(PopupWindow popupWindow) {
        if (popupWindow != null) {
            // Dismisses at once on the calling thread, without the isShowing check or exception
            // guard of hideDialog.
            popupWindow.dismiss();
        }
    }


}
