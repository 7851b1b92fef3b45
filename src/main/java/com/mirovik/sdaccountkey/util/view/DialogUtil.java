/*
 * Creates full-screen, transparent PopupWindow dialogs from an activity's layout inflater, fills
 * in a title and content view or starts a loading animation, and shows or hides them. The init
 * methods come first and return null when there is no usable activity; the show methods then take
 * that popup and do nothing for null. Showing and the usual hiding are posted as Runnables to a
 * view's message queue, so they run on that view's thread in a later pass, not during the caller's
 * own call.
 */
package com.mirovik.sdaccountkey.util.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class DialogUtil {
	static final String TAG = DialogUtil.class.getSimpleName();
	
	/**
	 * Dismisses the popup when the posted task runs; dialog is fixed at construction.
	 */
	private static class HideDialogTask implements Runnable {
		private final PopupWindow dialog;
		
		public HideDialogTask(PopupWindow dialog) {
			this.dialog = dialog;
		}
		
		public void run() {
			PopupWindow tempDialog = dialog;
			if (tempDialog != null) {
				tempDialog.dismiss();
			}
		}
	}
	
	/**
	 * 隐藏对话框
	 */
	public static void hideDialog(PopupWindow alertDialog) {
		PopupWindow tempDialog = alertDialog;
		if(tempDialog != null) {
			// Posting to the popup's own content view delays the dismiss, so the popup is still
			// showing when this method returns; hideDialogNow dismisses at once instead.
			tempDialog.getContentView().post(new HideDialogTask(tempDialog));
		}
	}
	
	/**
	 * 隐藏对话框，立即
	 */
	public static void hideDialogNow(PopupWindow alertDialog) {
		PopupWindow tempDialog = alertDialog;
		if(tempDialog != null) {
			tempDialog.dismiss();
		}
	}
	
	/**
	 * 初始化Alert Dialog
	 */
	public static PopupWindow initDialog(Activity activity, PopupWindow.OnDismissListener listener) {
		PopupWindow dialog = null;
		
		// A null or finishing activity yields a null popup, which the show methods then ignore.
		if(activity != null && !activity.isFinishing()) {
			LayoutInflater lf = activity.getLayoutInflater();
			View popupDialogView = lf.inflate(R.layout.dialog, null);
			
			// FILL_PARENT in both directions makes the popup cover the whole window; focusable
			// lets it take key input away from the activity while shown.
			dialog = new PopupWindow(popupDialogView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			
			dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setTouchable(true);
	        dialog.setOnDismissListener(listener);
			dialog.setFocusable(true);
		}
		
		return dialog;
	}
	
	/**
	 * 初始化等待对话框
	 */
	public static PopupWindow initProgressDialog(Activity activity, PopupWindow.OnDismissListener listener) {
		PopupWindow dialog = null;
		
		if(activity != null && !activity.isFinishing()) {
			LayoutInflater lf = activity.getLayoutInflater();
			// Built the same way as initDialog but from another layout; showProgressDialog expects
			// that layout to hold loading_pro_bar and a progress_bar whose background is an
			// AnimationDrawable.
			View popupDialogView = lf.inflate(2130903063, null);
			
			dialog = new PopupWindow(popupDialogView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			
			dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setTouchable(true);
	        dialog.setOnDismissListener(listener);
			dialog.setFocusable(true);
		}
		
		return dialog;
	}
	
	/**
	 * Shows the popup centred over the anchor view when the posted task runs on the anchor's
	 * thread.
	 */
	private static class ShowDialogTask implements Runnable {
		private final PopupWindow dialog;
		private final View viewNeedToShow;
		
		public ShowDialogTask(PopupWindow dialog, View viewNeedToShow) {
			this.dialog = dialog;
			this.viewNeedToShow = viewNeedToShow;
		}
		
		public void run() {
			dialog.showAtLocation(this.viewNeedToShow, Gravity.CENTER, 0, 0);

			Log.i(TAG, TAG + " Show dialog now.");
		}
	}
	
	/**
	 * 显示对话框
	 */
	public static void showDialog(Activity activity, PopupWindow popupWindow, String title, View view) {
		// The title and content are filled in even if the popup is already showing, so calling
		// again updates a visible dialog.
		if(activity != null && !activity.isFinishing() && popupWindow != null) {
			View popupDialogView = popupWindow.getContentView();
			
			if(popupDialogView != null) {
				TextView titleView = (TextView)popupDialogView.findViewById(R.id.title_tv);
				if(titleView != null) {
					titleView.setText(title);
				}
				
				RelativeLayout contentLayout = (RelativeLayout)popupDialogView.findViewById(R.id.content_layout);
				
				if(contentLayout != null) {
					// Clearing first makes each call replace the content instead of stacking
					// views; the passed view must not already have a parent, or addView throws.
					contentLayout.removeAllViews();
					
					contentLayout.addView(view);
				}
			}
			
			// The anchor is the first child of the activity's content frame; posting to it lets
			// the anchor attach before showAtLocation, which needs its window token.
			if(popupWindow != null && !popupWindow.isShowing()) {
				ViewGroup viewGp = (ViewGroup) activity.findViewById(android.R.id.content);
                View anchorView = viewGp.getChildAt(0);
                anchorView.post(new ShowDialogTask(popupWindow, anchorView));
			}
		}
	}
	
	/**
	 * 显示等待对话框
	 */
	public static void showProgressDialog(Activity activity, PopupWindow popupWindow, String title) {
		if(activity != null && !activity.isFinishing() && popupWindow != null) {
			View popupDialogView = popupWindow.getContentView();
			if(popupDialogView != null) {
				RelativeLayout progressLayout = (RelativeLayout)popupDialogView.findViewById(R.id.loading_pro_bar);
				if (progressLayout != null) {
					progressLayout.setVisibility(View.VISIBLE);
				}
				
				ImageView animationImageView = (ImageView)popupDialogView.findViewById(R.id.progress_bar);
				// The cast holds only if progress_bar's background is an AnimationDrawable; start
				// runs its frames while the popup is up.
				AnimationDrawable animationDrawable = (AnimationDrawable)animationImageView.getBackground();
				animationDrawable.start();
			}
			
			if(popupWindow != null && !popupWindow.isShowing()) {
				ViewGroup viewGp = (ViewGroup) activity.findViewById(android.R.id.content);
                View anchorView = viewGp.getChildAt(0);
                anchorView.post(new ShowProgressDialogTask(popupWindow, anchorView));
			}
		}
	}
	
	/**
	 * Same as ShowDialogTask, used by showProgressDialog.
	 */
	private static class ShowProgressDialogTask implements Runnable {
		private final PopupWindow dialog;
		private final View viewNeedToShow;
		
		public ShowProgressDialogTask(PopupWindow dialog, View viewNeedToShow) {
			this.dialog = dialog;
			this.viewNeedToShow = viewNeedToShow;
		}
		
		public void run() {
			dialog.showAtLocation(this.viewNeedToShow, Gravity.CENTER, 0, 0);
			
			Log.i(TAG, TAG + " ShowProgressDialogTask run() - show dialog now.");
		}
	}
}
