/*
 * Serves as the shared base for the app's screens, bundling dialogs, a bottom button menu, an
 * action sheet and action-bar setup. onCreate registers mReciever, and onDestroy unregisters it;
 * that receiver finishes the screen, hands result codes to doHandleHttpCommonError, or runs
 * doHandleLoginInvalid. Each dialog helper inflates a layout, wires its buttons and passes the
 * view to showDialog, which reuses one PopupWindow created through DialogUtil; the progress popup
 * is kept the same way. The add/remove/refresh helpers edit mBottomMenuItemList, and
 * showBottomMenu renders that list into a new BottomPopupWindow. mDisplaying is true only between
 * onResume and onPause, and HTTP-error prompts appear only while it is true.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.common.TXZAlertActivity_;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.business.AppInfo;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.ui.view.MenuPopupWindow;
import com.mirovik.sdaccountkey.util.view.DialogUtil;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.view.bottomPopupWindow.BottomPopupWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity基类，集成通用操作，比如对话框、底部菜单、ActionBar初始化
 */
public class BaseFuncActivity extends FragmentActivity implements OnClickListener, DialogHost {
	
	/**
	 * Static and built from this base class, so every subclass logs under the same tag.
	 */
	static final String TAG = BaseFuncActivity.class.getSimpleName();
	
	/**
	 * 界面标识，取自类名
	 */
	private String mSendTag;

	/**
	 * Set by initBackOfActionBar; stays null until then, or if the layout has no back view.
	 */
	public ImageView mBackImageView;

	/**
	 * Set by initTitleOfActionBar, so getTvTitlename returns null before that call.
	 */
	protected TextView mTitleTextView;

	/**
	 * Set by initConfirmOfActionBar; null if the current layout lacks the confirm view.
	 */
	public TextView confirmTextView;

	/**
	 * The content dialog shared by every show*Dialog helper, created lazily by showDialog; the
	 * dismiss listener from the two-argument showDialog resets it to null, so the next call builds
	 * a fresh window.
	 */
	PopupWindow mDialogPopWindow = null;

	/**
	 * Progress popup, created lazily by showDialogLoading and reset to null when it is dismissed.
	 */
	private PopupWindow mDialogProgressPopWindow = null;

	/**
	 * Filled from the default display only when openActionSheet first builds the sheet; before
	 * that it holds the values of a freshly constructed DisplayMetrics.
	 */
	private DisplayMetrics mDisplayMetrics = new DisplayMetrics();

	/**
	 * 导航模型
	 */
	protected NavigationModel mNavigationModel = null;

	/**
	 * 底部菜单列表
	 */
	private final List<BottomMenuItem> mBottomMenuItemList = new ArrayList<BottomMenuItem>(0);

	/**
	 * Optional dim overlay assigned by subclasses; when it is non-null, openActionSheet colours it
	 * and makes it visible before showing the sheet.
	 */
	protected ImageView mShadeBgImageView;

	/**
	 * 底部弹出的操作菜单(ActionSheet)
	 */
	protected MenuPopupWindow mDrawerMenu;

	protected ImageView mMoreImageView = null;
	
	/**
	 * 当前Activity是否已显示
	 */
	private boolean mDisplaying = false;


	/**
	 * 底部弹出菜单
	 */
	private BottomPopupWindow mBottomPopupMenu = null;


	/** The non-generic form, as AndroidAnnotations' HasViews declares it for the generated screens. */
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	public TextView getTvTitlename() {
		return mTitleTextView;
	}


	public DisplayMetrics getmDisplayMetrics() {
		return mDisplayMetrics;
	}


	/**
	 * Acts only while the screen is resumed, so a broadcast reaching a paused screen shows
	 * nothing. Code -1006 opens a two-button prompt, -1001 defers to chkNetworkValid, which
	 * prompts only when no network info is available, and all other codes are ignored.
	 */
	final void doHandleHttpCommonError(final int resultCode) {
		if (mDisplaying) {
			if (resultCode == -1006) {
				showSimpleContentDialog("提示", "您设置了飞行模式，请修改网络设置！",
						"设置网络", "取消", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The prompt is closed before the settings screen starts, so it is
								// gone when the user comes back.
								hideDialogNow();
								
								Intent data = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
								BaseFuncActivity.this.startActivity(data);
							}
						}, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								hideDialogNow();
							}
						});
			} else if (resultCode == -1001) {
				chkNetworkValid();
			}
		}
	}

	/**
	 * 登录失效：交由AkApplication处理后，启动提示界面。
	 */
	final void doHandleLoginInvalid() {
		// Runs AkApplication.finishActivities with this activity, then starts the alert screen.
		AkApplication.finishActivities(this);
		Intent data = new Intent(this, TXZAlertActivity_.class);
		// NEW_TASK makes the alert start in a task of its own rather than in this activity's task.
		data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(data);
	}

	/**
	 * 注册广播Receiver，接收结束界面、网络错误和登录失效的通知
	 */
	private void registerFinishActivityReceiver() {
		// Every action added here has a matching branch in mReciever.onReceive.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.mirovik.sdaccountkey.receiver.finishActivity");
		filter.addAction("com.mirovik.sdaccountkey.receiver.finishActivity");
		filter.addAction("com.mirovik.sdaccountkey.receiver.handleHttpCommonError");
		filter.addAction("com.mirovik.sdaccountkey.receiver.loginInvalid");
		// A registration failure is only logged; the screen then runs without receiving these
		// broadcasts.
		try {
			// From API 33, registering a receiver requires an export flag. RECEIVER_NOT_EXPORTED
			// stops broadcasts from other apps from reaching it. Older releases use the
			// two-argument form because the flag does not exist there.
			if (Build.VERSION.SDK_INT >= 33) {
				this.registerReceiver(mReciever, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				this.registerReceiver(mReciever, filter);
			}
		}
		catch (Exception e) {
			Log.e(TAG, "register receiver mFinishActivityReciever exception: ", e);
		}
	}

	/**
	 * 加入刷新按钮到底部菜单列表末尾，已有的刷新项先移除。
	 * 
	 * @param listener 刷新按钮点击事件监听器
	 */
	protected void addRefreshBtn2BottomMenu(View.OnClickListener listener) {
		// Iterator.remove deletes every existing refresh entry without a
		// ConcurrentModificationException, so exactly one remains, always last. For example,
		// [refresh, share] becomes [share, refresh]. Null entries are skipped.
		for (Iterator<BottomMenuItem> it = mBottomMenuItemList.iterator(); it.hasNext();) {
			BottomMenuItem menuItem = it.next();
			if (menuItem != null) {
				if ("刷新".equals(menuItem.getText())) {
					it.remove();
				}
			}
		}

		BottomMenuItem refreshBtn = new BottomMenuItem();
		refreshBtn.setText("刷新");
		refreshBtn.setOnClickListener(listener);

		mBottomMenuItemList.add(refreshBtn);

	}


	/**
	 * 加入分享按钮到底部菜单列表末尾，已有的分享项先移除。
	 */
	protected void addShareBtn2BottomMenu() {
		// Same pattern as the refresh button: every earlier share entry is removed, then one is
		// appended at the end.
		for (Iterator<BottomMenuItem> it = mBottomMenuItemList.iterator(); it.hasNext();) {
			BottomMenuItem menuItem = it.next();
			if (menuItem != null) {
				if ("分享".equals(menuItem.getText())) {
					it.remove();
				}
			}
		}

		BottomMenuItem shareBtn = new BottomMenuItem();
		shareBtn.setText("分享");
		// The share entry's only built-in action is hiding the soft keyboard.
		shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doHideSoftInput();
			}
		});

		mBottomMenuItemList.add(shareBtn);

	}


	/**
	 * 加入“添加到桌面”按钮到底部菜单列表末尾，已有的同名项先移除。
	 * 
	 * @param listener 按钮点击事件监听器
	 */
	protected void addShortcut2BottomMenu(View.OnClickListener listener) {
		// Drops every earlier "add to desktop" entry so that repeated calls leave a single one at
		// the end.
		for (Iterator<BottomMenuItem> it = mBottomMenuItemList.iterator(); it.hasNext();) {
			BottomMenuItem menuItem = it.next();
			if (menuItem != null) {
				if ("添加到桌面".equals(menuItem.getText())) {
					it.remove();
				}
			}
		}

		BottomMenuItem refreshBtn = new BottomMenuItem();
		refreshBtn.setText("添加到桌面");
		refreshBtn.setOnClickListener(listener);

		mBottomMenuItemList.add(refreshBtn);
	}


	/**
	 * 底部菜单项不少于2项时，才需要显示底部菜单栏
	 */
	protected boolean chkNeedDisplayBottomMenu() {
		// Counts every list entry, including nulls. A list holding only the refresh item gives 1,
		// so false; refresh plus share gives true.
		return mBottomMenuItemList.size() >= 2;
	}
	
	
	/**
	 * 检查网络状态，如果当前网络{@code 不可用}，弹出提示对话框，可前往系统的网络设置页面。
	 * 
	 * @return 如果返回{@code true}，网络可用，否则不可用。
	 */
	public boolean chkNetworkValid() {
		// Returns true at once with no UI; otherwise it shows the settings prompt and returns
		// false straight away, without waiting for the user.
		if (AppInfo.getNetworkInfo() != null) {
			return true;
		}
		else {
			showSimpleContentDialog("提示", "网络连接不可用，请检查网络设置。",
					"设置网络", "取消", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							hideDialogNow();
							
							Intent data = null;
							// Build.VERSION.SDK is the API level as a string and is parsed to an
							// int. From level 11 the wireless-settings action is used; below that,
							// the Settings WirelessSettings component is opened explicitly with a
							// VIEW action.
							String sdkVersion = Build.VERSION.SDK;
							int sdkVersionNum = Integer.valueOf(sdkVersion).intValue();
							if (sdkVersionNum >= 11) {
								data = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
							}
							else {
								ComponentName comp = new ComponentName("com.android.settings",
										"com.android.settings.WirelessSettings");
								data = new Intent();
								data.setComponent(comp);
								data.setAction("android.intent.action.VIEW");
							}
							BaseFuncActivity.this.startActivity(data);
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							hideDialogNow();
						}
					});
		}

		return false;
	}


	protected void doHideSoftInput() {
		try {
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus returns null when no view has focus; the NullPointerException that
			// follows is caught and logged, so calling this with no focused view is harmless.
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		catch (Exception e) {
			Log.e(TAG, "隐藏软键盘发生错误：", e);
		}
	}


	/**
	 * Dismisses the popup but keeps the reference, unlike the cancel button, which also clears it.
	 */
	public void hideBottomButtonPopupMenu() {
		if (mBottomPopupMenu != null) {
			mBottomPopupMenu.dismiss();
		}
	}


	/**
	 * 弹出底部按钮菜单
	 * 
	 * @param itemList 菜单项列表，传null时视为空列表
	 */
	public void showBottomButtonPopupMenu(List<BottomMenuItem> itemList) {
		// With a null or empty list, the popup shows only the cancel button.
		if (itemList == null) {
			itemList = new ArrayList<BottomMenuItem>(0);
		}

		LayoutInflater inflater = LayoutInflater.from(this);

		// 处理弹窗显示
		View parentView = inflater.inflate(R.layout.activity_common_nav_bottom, null);
		LinearLayout contentContainerLayout = (LinearLayout) parentView
				.findViewById(R.id.container_common_nav_bottom_content);
		contentContainerLayout.removeAllViews();

		/*
		 * 生成底部按钮，根据菜单项类型：
		 * 										1、蓝色按钮
		 * 										2、灰色按钮
		 */
		for (BottomMenuItem menuItem : itemList) {
			if (contentContainerLayout != null) {
				View itemView = null;
				// Type 1 makes a blue button and type 2 a grey one; any other type adds no button.
				// For example, items of types 1, 3, 2 produce two buttons in that order.
				switch (menuItem.getType()) {
				case 1:
					itemView = inflater.inflate(R.layout.activity_common_nav_bottom_item_blue, null);
					break;

				case 2:
					itemView = inflater.inflate(R.layout.activity_common_nav_bottom_item_gray, null);
					break;

				default:
					break;
				}

				if (itemView != null) {
					Button menuButton = (Button) itemView.findViewById(R.id.tv_common_nav_btn);

					if (menuButton != null) {
						menuButton.setText(menuItem.getText());
						menuButton.setOnClickListener(menuItem.getListener());
						contentContainerLayout.addView(itemView);
					}
				}
			}
		}

		Button cancelBtn = (Button) parentView.findViewById(R.id.btn_common_nav_cancel);
		// The cancel button dismisses the popup and clears the field.
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBottomPopupMenu != null) {
					mBottomPopupMenu.dismiss();

					mBottomPopupMenu = null;
				}
			}
		});

		// Each call replaces the field with a new window; this method does not dismiss an earlier
		// one.
		mBottomPopupMenu = new BottomPopupWindow(this, parentView);

		// 获取内容区域的根View
		ViewGroup rootFrameLayout = (ViewGroup) findViewById(android.R.id.content);
		// The anchor is the first child of the content frame, the root view set by setContentView,
		// which gives showAtLocation a view attached to this window.
		View rootView = rootFrameLayout.getChildAt(0);

		// 显示
		mBottomPopupMenu.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		// The soft keyboard is hidden once the menu is showing.
		doHideSoftInput();
	}


	public MenuPopupWindow getmDrawerMenu() {
		return mDrawerMenu;
	}

	public void closeActionSheet() {
		if (mDrawerMenu != null && mDrawerMenu.isShowing()) {
			mDrawerMenu.dismiss();
		}
	}

	/**
	 * Empty hook, called once right after the action sheet is built; subclasses override it to
	 * adjust the new sheet.
	 */
	protected void setMenuNameOfActionSheet() {
	}

	/**
	 * The sheet is built once (as BaseFragment's); later calls only show it again.
	 */
	public void openActionSheet(int menuRID, OnClickListener itemsOnClick) {
		// The sheet is built only on the first call, so menuRID and itemsOnClick from later calls
		// are ignored.
		if (mDrawerMenu == null) {
			getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
			mDrawerMenu = new MenuPopupWindow(this, menuRID, itemsOnClick, mDisplayMetrics);
			mDrawerMenu.setOnDismissListener(new FuncShadeDismissListener(this));
			setMenuNameOfActionSheet();
		}
		// An already visible sheet is left alone, so a second tap does not show it twice.
		if (!mDrawerMenu.isShowing()) {
			if (mShadeBgImageView != null) {
				// 0x80000000 is ARGB black with alpha 0x80, about half opacity.
				mShadeBgImageView.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0x80000000));
				mShadeBgImageView.setVisibility(View.VISIBLE);
			}
			mDrawerMenu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * 显示底部菜单
	 */
	protected void showBottomMenu() {
		// Passes the live list, so changes made earlier through the add/remove/refresh helpers are
		// shown.
		this.showBottomButtonPopupMenu(mBottomMenuItemList);
	}

	/**
	 * Reuses the open window when there is one; otherwise DialogUtil builds one whose dismissal
	 * clears the field.
	 */
	protected void showDialog(String title, View view) {
		if (mDialogPopWindow == null) {
			mDialogPopWindow = DialogUtil.initDialog(BaseFuncActivity.this, new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					mDialogPopWindow = null;
				}
			});
		}
		DialogUtil.showDialog(BaseFuncActivity.this, mDialogPopWindow, title, view);
	}

	/**
	 * The caller's listener is used only when this call creates the window, and it replaces the
	 * field-clearing listener, so the field stays set after that window is dismissed. If a window
	 * already exists, the listener is ignored.
	 */
	protected void showDialog(String title, View view, PopupWindow.OnDismissListener listener) {
		if (mDialogPopWindow == null) {
			mDialogPopWindow = DialogUtil.initDialog(BaseFuncActivity.this, listener);
		}
		DialogUtil.showDialog(BaseFuncActivity.this, mDialogPopWindow, title, view);
	}

	@Override
	public void showDialogLoading(String info) {
		if (mDialogProgressPopWindow == null) {
			mDialogProgressPopWindow = DialogUtil.initProgressDialog(BaseFuncActivity.this, new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					mDialogProgressPopWindow = null;
				}
			});
		}
		DialogUtil.showProgressDialog(BaseFuncActivity.this, mDialogProgressPopWindow, info);
	}

	@Override
	public void hideDialog() {
		// Uses DialogUtil.hideDialogNow for the content dialog, then hideProgressDialog, which
		// uses DialogUtil.hideDialog for the progress popup.
		if (mDialogPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogPopWindow);
		}
		this.hideProgressDialog();
	}

	@Override
	public void hideDialogNow() {
		// Unlike hideDialog, this uses DialogUtil.hideDialogNow for both popups.
		if (mDialogPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogPopWindow);
		}
		if (mDialogProgressPopWindow != null) {
			DialogUtil.hideDialogNow(mDialogProgressPopWindow);
		}
	}

	/**
	 * 隐藏进度对话框
	 */
	@Override
	public void hideProgressDialog() {
		if (mDialogProgressPopWindow != null) {
			DialogUtil.hideDialog(mDialogProgressPopWindow);
		}
	}

	/**
	 * ActionBar设置返回按钮，默认点击结束Activity
	 */
	protected void initBackOfActionBar() {
		// A null listener falls back to onBack, which finishes the activity unless a subclass
		// overrides it.
		this.initBackOfActionBar(null);
	}

	/**
	 * ActionBar设置返回按钮，可自定义点击事件
	 * 
	 * @param listener 按钮事件监听器，如果传null，则默认点击结束Activity
	 */
	protected void initBackOfActionBar(View.OnClickListener listener) {
		// Nothing is changed when the layout has no back view. Otherwise the logo and a title view
		// looked up by a raw numeric id are hidden alongside the shown back button.
		mBackImageView = (ImageView) findViewById(R.id.iv_common_actionbar_back);
		if (mBackImageView != null) {
			mBackImageView.setImageResource(R.drawable.ic_btn_nav_back);
			mBackImageView.setVisibility(View.VISIBLE);
			if (listener == null) {
				listener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						BaseFuncActivity.this.onBack();
					}
				};
			}
			mBackImageView.setOnClickListener(listener);

			ImageView headLogo = (ImageView) findViewById(R.id.iv_common_actionbar_logo);
			if (headLogo != null) {
				headLogo.setVisibility(View.GONE);
			}
			TextView tvNavTitle = (TextView) findViewById(2131492986);
			if (tvNavTitle != null) {
				tvNavTitle.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * ActionBar设置纯文本确认按钮
	 */
	public void initConfirmOfActionBar() {
		this.initConfirmOfActionBar("确定");
	}

	/**
	 * ActionBar设置纯文本确认按钮
	 * 
	 * @param confirmText 文本按钮文本
	 */
	protected void initConfirmOfActionBar(String confirmText) {
		this.initConfirmOfActionBar(confirmText, null);
	}

	/**
	 * ActionBar设置纯文本确认按钮
	 * 
	 * @param confirmText 文本按钮文本
	 * @param listener 按钮事件监听器，如果传null，则默认调用{@linkplain #onClick}方法。
	 */
	protected void initConfirmOfActionBar(String confirmText, View.OnClickListener listener) {
		// With a null listener, clicks go to this activity's onClick, which does nothing unless a
		// subclass overrides it. Padding is 20 px on the left and 10 px on the right.
		confirmTextView = (TextView)findViewById(R.id.actionbar_text_confirm);
		if (confirmTextView != null) {
			if (listener != null) {
				confirmTextView.setOnClickListener(listener);
			} else {
				confirmTextView.setOnClickListener(this);
			}
			confirmTextView.setText(confirmText);
			confirmTextView.setPadding(20, 0, 10, 0);
			confirmTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置ActionBar标题
	 * 
	 * @param title 标题文本
	 */
	protected void initTitleOfActionBar(String title) {
		// The title is set only when the layout contains the title view.
		mTitleTextView = (TextView) findViewById(R.id.tv_common_actionbar_title);
		if (mTitleTextView != null) {
			mTitleTextView.setText(title);
		}
	}

	/**
	 * 返回按钮点击事件，默认实现，只需finish本页面，继承类可重写本方法。
	 */
	public void onBack() {
		finish();
	}

	/**
	 * Default click target for the confirm button; it is empty here.
	 */
	@Override
	public void onClick(View v) {
		// nothing to do.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The receiver is registered before anything else in onCreate, so broadcasts are received
		// from creation until onDestroy.
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");

		// 注册广播
		this.registerFinishActivityReceiver();

		// Full class name including the package; it is used here only in log lines.
		this.mSendTag = getClass().getName();
		Log.d(TAG, "mSendTag: " + this.mSendTag);
	}
	

	@Override
	protected void onDestroy() {
		try {
			// If registration failed, unregistering throws; the exception is caught and logged so
			// that super.onDestroy still runs.
			unregisterReceiver(mReciever);
		}
		catch (Exception e) {
			Log.e(TAG, "unregister receiver mFinishActivityReciever exception: ", e);
		}

		super.onDestroy();
	}

	
	@Override
	protected void onPause() {
		// Cleared before super.onPause, so error broadcasts handled from this point on show no
		// prompt.
		mDisplaying = false;
		super.onPause();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Set only after super.onResume completes.
		mDisplaying = true;
	}


	@Override  
	protected void onStart() {  
	    super.onStart();
	    Log.d(TAG, "onStart ");

		// Tracker start and stop are paired in onStart and onStop.
		AkApplication.getTracker().activityStart(this);
        Log.d(TAG, "mSendTag: " + this.mSendTag);
	}
	

	@Override  
	protected void onStop() {  
    	super.onStop();
    	
    	AkApplication.getTracker().activityStop(this);
	}


	/**
	 * 更新底部菜单内容。
	 * 
	 * @param menuList 底部菜单列表
	 */
	protected void refreshBottomMenu(List<BottomMenuItem> menuList) {
		// A null argument keeps the current items; an empty list clears them. The same list object
		// is refilled, so showBottomMenu always sees the latest contents.
		if (menuList != null) {
			mBottomMenuItemList.clear();
			mBottomMenuItemList.addAll(menuList);
		}
	}

	
	/**
	 * 移除底部菜单中的【分享】项。
	 */
	protected void removeShareBtnFromBottomMenu() {
		// Removes every share entry, skipping nulls; the list is unchanged if none exist.
		for (Iterator<BottomMenuItem> it = mBottomMenuItemList.iterator(); it.hasNext();) {
			BottomMenuItem menuItem = it.next();
			if (menuItem != null) {
				if ("分享".equals(menuItem.getText())) {
					it.remove();
				}
			}
		}
	}
	
    /**
     * 接收结束界面、网络错误和登录失效的广播
     */
    private BroadcastReceiver mReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("com.mirovik.sdaccountkey.receiver.finishActivity".equals(action)){
                // 关闭界面
                finish();
            } else if ("com.mirovik.sdaccountkey.receiver.handleHttpCommonError".equals(action)) {
                // A missing errorCode reads as 0, which doHandleHttpCommonError ignores.
                int resultCode = intent.getIntExtra("errorCode", 0);
                doHandleHttpCommonError(resultCode);
            } else if ("com.mirovik.sdaccountkey.receiver.loginInvalid".equals(action)) {
                doHandleLoginInvalid();
            }
        }
    };
    
	public void showErrMsgDialog(int errorCode, String message, final boolean finishAfter) {
		// An empty message falls back to a generic text. For example, code 500 with an empty
		// message gives "发生错误(错误码:500)". The title comes from a raw numeric string resource id,
		// and when finishAfter is true, OK closes the dialog and then finishes the activity.
		String content = (StringUtils.isEmpty(message) ? "发生错误" : message) + "(错误码:" + errorCode + ")";
		showOneBtnDialog(getString(2131623972), content, new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDialogNow();
				if (finishAfter) {
					finish();
				}
			}
		});
	}

	public void showErrorDialog(Context context, String message){
		// Both showErrorDialog overloads show the same tips_title dialog; the Context argument
		// plays no part.
		String title = getString(R.string.tips_title);
		showOneBtnDialog(title, message);
	}

	public void showErrorDialog(String message){
		String title = getString(R.string.tips_title);
		showOneBtnDialog(title, message);
	}
	
	public void showOneBtnDialog(String title, String content)
	{
		// The default OK action only closes the dialog.
		showOneBtnDialog(title, content, new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDialogNow();
			}
		});
	}
	
	@Override
	public void showOneBtnDialog(String title, String content, OnClickListener listener) {
		View dialogView = LayoutInflater.from(this).inflate(R.layout.common_dialog_one_btn, null);
		TextView tvText = (TextView) dialogView.findViewById(R.id.common_dialog_text);
		tvText.setText(content);
		Button btnOk = (Button) dialogView.findViewById(R.id.common_dialog_btn_ok);
		// With a null listener, no click handler is attached here.
		if (listener != null) {
			btnOk.setOnClickListener(listener);
		}
		showDialog(title, dialogView);
	}
	
	public void showOneBtnDialog(String title, String content, View contentView, OnClickListener listener) {
		View dialogView = LayoutInflater.from(this).inflate(R.layout.common_dialog_one_btn, null);
		TextView tvText = (TextView) dialogView.findViewById(R.id.common_dialog_text);
		tvText.setText(content);
		RelativeLayout rLayout = (RelativeLayout)dialogView.findViewById(R.id.common_dialog_content);
		// The extra view is added to the common_dialog_content container of the one-button layout.
		rLayout.addView(contentView);
		Button btnOk = (Button) dialogView.findViewById(R.id.common_dialog_btn_ok);
		if (listener != null) {
			btnOk.setOnClickListener(listener);
		}
		showDialog(title, dialogView);
	}
	
	
	@Override
	public void showSimpleContentDialog(String dialogTitle, String content,
			String btn0Txt, String btn1Txt, OnClickListener listener1,
			OnClickListener listener2) {
		// btn0Txt labels the OK button and btn1Txt the cancel button; a null listener leaves that
		// button without a handler set here.
		View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_simple_content_two_btn, null);
		
		TextView tvText = (TextView) view.findViewById(R.id.common_dialog_text);
		tvText.setText(content);
		
		// 第一个按钮
		Button btnOk = (Button) view.findViewById(R.id.common_dialog_btn_ok);
		if (listener1 != null) {
			btnOk.setOnClickListener(listener1);
		}
		btnOk.setText(btn0Txt);
		
		// 第二个按钮
		Button cancelBtn = (Button) view.findViewById(R.id.common_dialog_btn_cancel);
		if (listener2 != null) {
			cancelBtn.setOnClickListener(listener2);
		}
		cancelBtn.setText(btn1Txt);
		showDialog(dialogTitle, view);
	}
	
	
	public void showSimpleContentDialog(String title, String content, View contentView, String btn0Txt,
			String btn1Txt, OnClickListener listener1, OnClickListener listener2) {
		View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_simple_content_two_btn, null);
		
		RelativeLayout rLayout = (RelativeLayout)view.findViewById(R.id.common_dialog_content);
		rLayout.addView(contentView);
		
		TextView tvText = (TextView) view.findViewById(R.id.common_dialog_text);
		tvText.setText(content);
		// A null content hides the text view, leaving only the extra view and the buttons.
		if(content == null){
			tvText.setVisibility(View.GONE);
		}
		
		// 第一个按钮
		Button btnOk = (Button) view.findViewById(R.id.common_dialog_btn_ok);
		if (listener1 != null) {
			btnOk.setOnClickListener(listener1);
		}
		btnOk.setText(btn0Txt);
		
		// 第二个按钮
		Button cancelBtn = (Button) view.findViewById(R.id.common_dialog_btn_cancel);
		if (listener2 != null) {
			cancelBtn.setOnClickListener(listener2);
		}
		cancelBtn.setText(btn1Txt);
		showDialog(title, view);
	}
	
	@Override
	public void showSimpleContentDialog(String title, String content,
			OnClickListener listener1, OnClickListener listener2) {
		// Button labels are not set, so both buttons keep the text from the layout.
		View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_simple_content_two_btn, null);
		
		TextView tvText = (TextView) view.findViewById(R.id.common_dialog_text);
		tvText.setText(content);
		
		Button btnOk = (Button) view.findViewById(R.id.common_dialog_btn_ok);
		if (listener1 != null) {
			btnOk.setOnClickListener(listener1);
		}
		
		Button cancelBtn = (Button) view.findViewById(R.id.common_dialog_btn_cancel);
		if (listener2 != null) {
			cancelBtn.setOnClickListener(listener2);
		}
		showDialog(title, view);
	}
	
	@Override
	public void showSimpleCustomContentDialog(String title,
			View contentView, String btn0Txt,
			String btn1Txt, OnClickListener listener1,
			OnClickListener listener2) {
		// Uses the custom-content layout, which takes no text, only contentView.
		View view = LayoutInflater.from(this).inflate(R.layout.common_dialog_custom_content_two_btn, null);
		
		RelativeLayout rLayout = (RelativeLayout)view.findViewById(R.id.common_dialog_content);
		rLayout.addView(contentView);
		
		// 第一个按钮
		Button btnOk = (Button) view.findViewById(R.id.common_dialog_btn_ok);
		if (listener1 != null) {
			btnOk.setOnClickListener(listener1);
		}
		btnOk.setText(btn0Txt);
		
		Button cancelBtn = (Button) view.findViewById(R.id.common_dialog_btn_cancel);
		if (listener2 != null) {
			cancelBtn.setOnClickListener(listener2);
		}
		cancelBtn.setText(btn1Txt);
		showDialog(title, view);
	}


	/** The OK of a one-button dialog, as the account screens pass it. */
	public interface DialogOnclickListener {
		void onButtonOk();
	}

	/** A one-button dialog whose OK closes it and then tells the listener. */
	public void showDialogInfo(String title, String content, final DialogOnclickListener listener) {
		// hideDialog also closes the progress popup before the listener runs. The listener is
		// called unconditionally, so it must not be null.
		showOneBtnDialog(title, content, new OnClickListener() {
			@Override
			public void onClick(View v) {
				hideDialog();
				listener.onButtonOk();
			}
		});
	}

	/** The loading dialog's other name (hideProgressDialog). */
	public void dismissDialogLoading() {
		hideProgressDialog();
	}
}
