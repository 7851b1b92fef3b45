/*
 * Base fragment that gives its subclasses popup dialogs, a loading popup, a bottom action sheet
 * over a shaded background, a network check and a log-out path. Each dialog method inflates a
 * fresh content view from one of the common dialog layouts, wires only the listeners that are
 * non-null, and hands the view to the private showDialog. showDialog creates the single shared
 * mDialogPopWindow on first use and reuses it afterwards. The loading popup is a separate window,
 * so hideDialog leaves it alone, while hideDialogNow hides both. Display metrics captured in
 * onCreate are later passed to the action-sheet menu.
 */
package com.mirovik.sdaccountkey.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;

import java.util.List;

import com.quararex.whq.android.util.StringUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.ui.view.MenuPopupWindow;
import com.mirovik.sdaccountkey.util.view.DialogUtil;

public class BaseFragment extends BaseFuncFragment implements View.OnClickListener,
		DialogHost {

	private static final String TAG = BaseFragment.class
			.getSimpleName();

	/**
	 * Created lazily by showDialog and kept for the fragment's life, so there is only one
	 * content-dialog window per fragment.
	 */
	private PopupWindow mDialogPopWindow = null;
	/**
	 * Separate loading window, created lazily by showDialogLoading.
	 */
	private PopupWindow mDialogProgressPopWindow = null;
	/**
	 * All zeros until onCreate fills it from the host activity's display; openActionSheet passes
	 * it to MenuPopupWindow.
	 */
	public DisplayMetrics mDisplayMetrics = new DisplayMetrics();

	// 添加一个1.Activity 2.Shade背景图 3.MenuPopupWindow
	private ColorDrawable cdPopWindowShow = new ColorDrawable(0x80000000);
	/**
	 * Set by subclasses that have a shade view; when it is null, openActionSheet shows the menu
	 * without the dim background.
	 */
	protected ImageView mShadeBgImageView;
	/**
	 * Built once by openActionSheet and reused until closeActionSheetAndDestroy sets it to null.
	 */
	protected MenuPopupWindow mDrawerMenu;
	// the title view of a fragment that has one (the TXZ tabs set it from their own layout)
	protected TextView mTitleTextView;

	@Override
	public void onAttach(Activity activity) {
		Log.d(TAG, "onAttach start ...");
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		// onCreate runs after onAttach, so getActivity() is set here, and the metrics are ready
		// before any action sheet opens.
		this.getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(mDisplayMetrics);

		Log.d(TAG, "onCreate ");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView start ...");

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Log.d(TAG, "onSaveInstanceState start ...");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Hides only the content dialog and does nothing before one has been shown.
	 */
	@Override
	public void hideDialog() {
		if (mDialogPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogPopWindow);
		}
	}

	/**
	 * The content text goes into dialog_title_hint and the title goes to showDialog; with a null
	 * listener, no click handler is set on OK here.
	 */
	@Override
	public void showOneBtnDialog(String title, String content,
			final View.OnClickListener listener) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_fragment_dialog_common3, null);

		TextView textView = (TextView) contentView
				.findViewById(R.id.dialog_title_hint);
		textView.setText(content);

		Button okButton = (Button) contentView
				.findViewById(R.id.dialog_btn_ok);
		if (listener != null) {
			okButton.setOnClickListener(listener);
		}
		showDialog(title, contentView);
	}

	/**
	 * Passes a FragmentHideDialogClickListener for this fragment as the OK handler.
	 */
	public void showOneBtnDialog(String title, String content) {
		showOneBtnDialog(title, content, new FragmentHideDialogClickListener(
				this));
	}

	/**
	 * customView must have no parent, since ViewGroup.addView throws IllegalStateException for a
	 * child that already has one.
	 */
	public void showOneBtnDialog(String title, String content,
			View customView, final View.OnClickListener listener) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_fragment_dialog_common3, null);

		TextView textView = (TextView) contentView
				.findViewById(R.id.dialog_title_hint);
		textView.setText(content);

		RelativeLayout layoutCustomContainer = (RelativeLayout) contentView
				.findViewById(R.id.layout_custom_container);
		layoutCustomContainer.addView(customView);

		Button okButton = (Button) contentView
				.findViewById(R.id.dialog_btn_ok);
		if (listener != null) {
			okButton.setOnClickListener(listener);
		}
		showDialog(title, contentView);
	}

	/**
	 * Two-button layout; the button labels are the layout's own, and a null listener leaves that
	 * button without a handler set here.
	 */
	@Override
	public void showSimpleContentDialog(String title, String content,
			final View.OnClickListener okListener,
			final View.OnClickListener cancelListener) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_fragment_dialog_common4, null);

		TextView textView = (TextView) contentView
				.findViewById(R.id.dialog_title_hint);
		textView.setText(content);

		Button okButton = (Button) contentView.findViewById(R.id.dialog_btn_ok);
		if (okListener != null) {
			okButton.setOnClickListener(okListener);
		}

		Button cancelButton = (Button) contentView
				.findViewById(R.id.dialog_btn_cancel);
		if (cancelListener != null) {
			cancelButton.setOnClickListener(cancelListener);
		}
		showDialog(title, contentView);
	}

	/**
	 * setText(null) on a TextView shows empty text, so a null label gives a blank button.
	 */
	@Override
	public void showSimpleContentDialog(String title, String content,
			String okText, String cancelText,
			final View.OnClickListener okListener,
			final View.OnClickListener cancelListener) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_fragment_dialog_common4, null);

		TextView textView = (TextView) contentView
				.findViewById(R.id.dialog_title_hint);
		textView.setText(content);

		Button okButton = (Button) contentView.findViewById(R.id.dialog_btn_ok);
		if (okListener != null) {
			okButton.setOnClickListener(okListener);
		}
		okButton.setText(okText);

		Button cancelButton = (Button) contentView
				.findViewById(R.id.dialog_btn_cancel);
		if (cancelListener != null) {
			cancelButton.setOnClickListener(cancelListener);
		}
		cancelButton.setText(cancelText);
		showDialog(title, contentView);
	}

	/**
	 * Uses the custom-view layout, which has no content text; only the custom view, the buttons
	 * and the title are filled.
	 */
	@Override
	public void showSimpleCustomContentDialog(String title, View customView,
			String okText, String cancelText,
			final View.OnClickListener okListener,
			final View.OnClickListener cancelListener) {
		View dialogContentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_fragment_dialog_common_custom_view, null);

		RelativeLayout layoutCustomContainer = (RelativeLayout) dialogContentView
				.findViewById(R.id.layout_custom_container);
		layoutCustomContainer.addView(customView);

		Button okButton = (Button) dialogContentView
				.findViewById(R.id.dialog_btn_ok);
		if (okListener != null) {
			okButton.setOnClickListener(okListener);
		}
		okButton.setText(okText);

		Button cancelButton = (Button) dialogContentView
				.findViewById(R.id.dialog_btn_cancel);
		if (cancelListener != null) {
			cancelButton.setOnClickListener(cancelListener);
		}
		cancelButton.setText(cancelText);
		showDialog(title, dialogContentView);
	}

	/**
	 * A null content hides the hint view with GONE so it takes no space, while an empty string
	 * still leaves it visible.
	 */
	public void showSimpleContentDialog(String title, String content,
			View customView, String okText, String cancelText,
			final View.OnClickListener okListener,
			final View.OnClickListener cancelListener) {
		View dialogContentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_fragment_dialog_common4, null);

		RelativeLayout layoutCustomContainer = (RelativeLayout) dialogContentView
				.findViewById(R.id.layout_custom_container);
		layoutCustomContainer.addView(customView);

		TextView textView = (TextView) dialogContentView
				.findViewById(R.id.dialog_title_hint);
		textView.setText(content);
		if (content == null) {
			textView.setVisibility(View.GONE);
		}

		Button okButton = (Button) dialogContentView
				.findViewById(R.id.dialog_btn_ok);
		if (okListener != null) {
			okButton.setOnClickListener(okListener);
		}
		okButton.setText(okText);

		Button cancelButton = (Button) dialogContentView
				.findViewById(R.id.dialog_btn_cancel);
		if (cancelListener != null) {
			cancelButton.setOnClickListener(cancelListener);
		}
		cancelButton.setText(cancelText);
		showDialog(title, dialogContentView);
	}

	/**
	 * The EmptyPopupDismissListener is attached only when the window is first built, so it stays
	 * fixed for the fragment's life.
	 */
	private void showDialog(String title, View dialogContenView) {
		if (mDialogPopWindow == null) {
			EmptyPopupDismissListener listener = new EmptyPopupDismissListener(
					this);
			mDialogPopWindow = DialogUtil.initDialog(getActivity(), listener);
		}
		DialogUtil
				.showDialog(getActivity(), mDialogPopWindow, title, dialogContenView);
	}

	/**
	 * Built once with a FragmentDismissListener; later calls reuse the window and pass only the
	 * new text.
	 */
	@Override
	public void showDialogLoading(String text) {
		if (mDialogProgressPopWindow == null) {
			FragmentDismissListener listener = new FragmentDismissListener(this);
			mDialogProgressPopWindow = DialogUtil.initProgressDialog(getActivity(), listener);
		}
		DialogUtil.showProgressDialog(getActivity(), mDialogProgressPopWindow,
				text);
	}

	@Override
	public void hideProgressDialog() {
		if (mDialogProgressPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogProgressPopWindow);
		}
	}

	/**
	 * Hides both windows, each only if it exists.
	 */
	@Override
	public void hideDialogNow() {
		if (mDialogPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogPopWindow);
		}
		if (mDialogProgressPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogProgressPopWindow);
		}
	}

	/**
	 * A null active network name counts as offline: a settings / cancel dialog is shown and false
	 * is returned at once, without waiting for the user. Any non-null name counts as valid.
	 */
	public boolean chkNetworkValid() {
		boolean valid = true;

		String networkName = AppHelper.getActiveNetworkName();
		if (networkName != null) {
			// 未作任何操作
		} else {
			showSimpleContentDialog(
					"提示", // 对话框的标题
					"网络连接不可用，请检查网络设置。", // 对话框的内容
					"设置网络", // 确定按钮的说明文字
					"取消", // 取消按钮的说明文字
					new FragmentSettingsClickListener(this),
					new FragmentHideDialogClickListener2(this));
			valid = false;
		}

		return valid;
	}

	/**
	 * Same sequence as the activity version, but the fragment must be attached, since it uses
	 * getActivity() and startActivity.
	 */
	public void clearLoginInfoAndGotoLoginFirstActivity() {
		AppHelper.clearLoginInfo();
		AkConnectService.instance.reset();
		Intent intent = new Intent(getActivity(), TXZFirstActivity_.class);
		intent.putExtra("tab", 0); // 默认显示登录界面供登录用户使用
		startActivity(intent);
	}

	public void showHintNetworkResponseError() {
		AppHelper.showToast(
				this.getActivity(),
				"当前网络不给力，请稍候再试。");
	}

	/**
	 * 显示带错误码的提示对话框
	 * 
	 * @param finish
	 *            是否需要终止当前的Activity
	 */
	public void showErrMsgDialog(int errCode, String errMsg, boolean finish) {

		StringUtils.isEmpty(errMsg);
		// The shown message holds the code, e.g. errCode 1002 gives "(错误码:1002)".
		String dMsg = "(错误码:" + errCode + ")";

		// finish is forwarded to a FragmentFinishClickListener, which becomes the OK handler.
		showOneBtnDialog(getString(R.string.common_dialog_msg_warn_title),
				dMsg, new FragmentFinishClickListener(this, finish));
	}

	/**
	 * Dropping the reference makes the next openActionSheet build a new menu, possibly from a
	 * different menuRID.
	 */
	public void closeActionSheetAndDestroy() {
		if (mDrawerMenu != null && mDrawerMenu.isShowing()) {
			mDrawerMenu.dismiss();
		}
		mDrawerMenu = null;
	}

	/**
	 * Hook that runs once, right after a new menu is built.
	 */
	protected void setMenuNameOfActionSheet() {
	}

	/**
	 * menuRID and itemsOnClick are used only when the menu is built, so later calls reuse the
	 * existing menu whatever values they pass. The menu shows at the bottom centre of the decor
	 * view, with the shade view dimmed first; a menu that is already showing is left as it is.
	 */
	public void openActionSheet(int menuRID,
			android.view.View.OnClickListener itemsOnClick) {
		if (mDrawerMenu == null) {
			mDrawerMenu = new MenuPopupWindow(this.getActivity(), menuRID,
					itemsOnClick, mDisplayMetrics);

			// Popwindow pulldown DismissListener
			mDrawerMenu
					.setOnDismissListener(new FragmentShadeDismissListener(this));
			setMenuNameOfActionSheet();
		}
		if (mDrawerMenu != null && mDrawerMenu.isShowing() == false) {
			if (mShadeBgImageView != null) {
				mShadeBgImageView.setBackgroundDrawable(cdPopWindowShow);
				mShadeBgImageView.setVisibility(View.VISIBLE);
			}
			mDrawerMenu.showAtLocation(this.getActivity().getWindow()
					.getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/** The OK of a one-button dialog, as the account screens pass it. */
	public interface DialogOnclickListener {
		void onButtonOk();
	}

	/** How a custom dialog ended: resultCode 0 confirmed, 1 cancelled (extraData is not used). */
	public interface OnFinishCustomDialog {
		void onFinishCustomDialog(int resultCode, Object extraData);
	}

	/** A one-button dialog whose OK closes it and then tells the listener. */
	public void showOneBtnDialog(String title, String content, final DialogOnclickListener listener) {
		// listener must be non-null, though it is dereferenced only when OK is clicked; the dialog
		// is hidden before onButtonOk runs.
		showOneBtnDialog(title, content, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDialog();
				listener.onButtonOk();
			}
		});
	}

	/** A confirm / cancel dialog with the content and a custom view; either button closes it first. */
	public void showCustomDialog(String title, String content, View customView, final OnFinishCustomDialog listener) {
		// Fixed 确定 / 取消 labels; this goes through the content-plus-customView variant, so a null
		// content hides the text.
		showSimpleContentDialog(title, content, customView, "确定", "取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDialog();
				listener.onFinishCustomDialog(0, null);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDialog();
				listener.onFinishCustomDialog(1, null);
			}
		});
	}

	/** The loading dialog's other name (hideProgressDialog). */
	public void dismissDialogLoading() {
		hideProgressDialog();
	}

	/** The bottom menu of the hosting screen. */
	public void showBottomMenu(List<BottomMenuItem> items) {
		((BaseFuncActivity) getActivity()).showBottomButtonPopupMenu(items);
	}

	/** The gate the pages put before a request: true when the network is there (chkNetworkValid). */
	public boolean registerRefreshReceiver() {
		return chkNetworkValid();
	}
}
