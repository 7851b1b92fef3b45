/*
 * Runs a QR scanner and routes each decoded string to a matching screen. onCreate builds the
 * scanner view and registers its callbacks. It uses a non-public constructor when reflection
 * allows, and otherwise the public builder. A result goes to handleDecode, which tests the text
 * against regex checks in a fixed order and starts a login, face-verify, mall or generic result
 * screen. Each activity lifecycle callback is forwarded to the scanner view. The view model calls
 * back through goPage with "showTip" or "cancelScan", and the help tip is shown in a popup window
 * that is reused across calls.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authlogin.AuthLoginActivity;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.login.Code2xScanViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.DialogUtil;
import com.mirovik.sdaccountkey.databinding.ActivityScanBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanActivity extends BaseActivity {
	private static final String TAG = "ScanActivity";
	private static final String EXTRA_AUTO_LOGIN = "auto_login";

	private RemoteView remoteView;
	/**
	 * Defaults to true. A false intent extra makes scanned login codes show a toast instead of
	 * starting the login flow.
	 */
	private boolean mAuthLoginSwitch = true;
	private PopupWindow mDialogPopWindow = null;
	private Code2xScanViewModel mViewModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAuthLoginSwitch = getIntent().getBooleanExtra(EXTRA_AUTO_LOGIN, true);
		ActivityScanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
		mViewModel = new Code2xScanViewModel();
		mViewModel.init(new AbstractPageImpl(this) {
			@Override
			protected void goPage(String page, Object data, ICallback callBack) {
				if("showTip".equals(page)){
					showTip();
				}else if("cancelScan".equals(page)){
					finish();
				}
			}
		});
		binding.setViewModel(mViewModel);

		// Reflection reaches a non-public RemoteView constructor and calls it with the arguments
		// shown. If any reflective step throws, a builder-made view is used instead, with
		// continuous scanning off and QR format only.
		try {
			Constructor remoteCons = RemoteView.class.getDeclaredConstructor(Activity.class,
					boolean.class, int.class, Rect.class, int.class, boolean.class, boolean.class);
			remoteCons.setAccessible(true);

			remoteView = (RemoteView) remoteCons.newInstance(this, false, 0, null, 1, true, false);
		} catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
			e.printStackTrace();
			// init no filter scanview with default
			remoteView = new RemoteView.Builder().setContext(this).setContinuouslyScan(false) .setFormat(HmsScan.QRCODE_SCAN_TYPE)
					.build();
		}
		// 扫描识别回调
		remoteView.setOnErrorCallback(errorCode -> {
			// Any scanner error only logs and closes the activity; the user sees no message.
			Log.i("ScanKitActivity", "onResult: obtain scanResult error end");
			finish();
		});
		remoteView.setOnResultCallback(result -> {
			//Check result.
			if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
				// Only the first result's original value is used, and only when it is non-empty.
				// Null or empty results are ignored and the scanner keeps running.
				handleDecode(result[0].originalValue);
			}
		});
		remoteView.onCreate(savedInstanceState);
		binding.llTop.addView(remoteView);
	}

	/**
	 * The checks run in a fixed order and the first match wins. Example: an http URL on the login
	 * host with exactly two commas after the host goes to the login flow. The same URL with two
	 * '#' separators fails the comma pattern and reaches the second branch. A string no pattern
	 * accepts goes to the generic result screen.
	 */
	public void handleDecode(String resString) {
		if (isSdoLogin(resString)) {
			if (mAuthLoginSwitch) {
				AuthLoginActivity.goQRCodeLogin(this, resString);
				finish();
				mViewModel.getListData(() -> {
				});
			} else {
				Log.w(TAG, "扫码登录功能关闭 " + resString);
				ToastUtil.showToast("暂不支持此功能");
				finish();
			}
		} else if(isYouNiLogin(resString)){
			Log.w(TAG, "Youni登录功能关闭 " + resString);
			finish();
		}else if(isFaceVerify(resString)){
			// This branch does not call finish, so the scanner activity stays beneath the
			// face-verify screen.
			FaceVerifyFragment.go(this, resString);
		}else if(isUserCenter(resString)){
			userCenterLogin(resString);
			finish();
		}else if(isQuMall(resString)){
			MainActivity.goMall(this, resString);
			finish();
		}else {
			ScanResultFragment.go(this, resString);
			finish();
		}
	}

	private void userCenterLogin(String result) {
		int index = result.indexOf("?");
		String queryStr = result.substring(index + 1);
		if (queryStr.equals("")) return;

		String[] params = queryStr.split("&");
		String codeKey = null;
		for (String param : params) {
			String[] strArr = param.split("=");
			if (strArr.length > 1 && strArr[0].equals("codeKey")) {
				codeKey = strArr[1];
			}
		}
		if (codeKey == null) return;

		Intent intent = new Intent(this, ScanLoginConfirmActivity.class);
		// The confirm screen reads the key from the "code_key" extra, the same name used here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		intent.putExtra("code_key", codeKey);
		startActivity(intent);
	}

	private boolean isUserCenter(String result){
		// Because find is used and the pattern ends lazily, this accepts any string that starts
		// with the scheme and has at least one character before "codeKey=" and at least one after
		// it.
		String reg = "^usercenter://.+?codeKey=.+?";
		return regexMatcher(reg, result);
	}

	private boolean isSdoLogin(String resString){
		// Accepts http or https on the two listed hosts when the rest of the string holds exactly
		// two commas and no whitespace. The pattern is anchored at both ends.
		String reg = "^(http|https)://(t|id).sdo.com([^,\\s]*?,){2}[^,\\s]*$";
		return regexMatcher(reg, resString);
	}

	private boolean isYouNiLogin(String resString){
		// Same shape as the login pattern but with '#' separators, so a string with two commas and
		// no '#' cannot match here.
		String reg = "^(http|https)://(t|id).sdo.com([^#\\s]*?#){2}[^#\\s]*$";
		return regexMatcher(reg, resString);
	}

	private boolean isQuMall(String resString){
		// There is no end anchor, so any string that begins with one of these hosts matches,
		// whatever follows.
		String reg = "^(http|https)://(m.qu|qu).sdo.com";
		return regexMatcher(reg, resString);
	}

	private boolean isFaceVerify(String resString){
		String reg = "^(http|https)://qrcscan.vendor.example/faceVerify,[^,\\s]*$";
		return regexMatcher(reg, resString);
	}

	/**
	 * Compiles the pattern on every call and uses find, so only the ^ and $ anchors tie a pattern
	 * to the start or end of the text. Null input returns false.
	 */
	private boolean regexMatcher(String regex, String result){
		if (result == null) return false;
		Pattern p = Pattern.compile(regex);
		Matcher matcher = p.matcher(result);
		return matcher.find();
	}

	/**
	 * Inflates the tip image, starts its frame animation and shows it in the one-button dialog.
	 * The button dismisses the shared popup.
	 */
	protected void showTip() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.view_imageview, null);
		ImageView iv_tip = (ImageView) contentView.findViewById(R.id.iv_tip);
		iv_tip.setBackgroundResource(R.drawable.scan_animation);
		AnimationDrawable animationDrawable = (AnimationDrawable)iv_tip.getBackground();
		animationDrawable.start();
		showOneBtnDialog("","打开叨鱼，使用扫一扫，本服务需要联网。非官方二维码请谨慎扫描，防止被盗。",contentView,"OK我懂了",new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mDialogPopWindow.dismiss();
			}
		});
	}

	public void showOneBtnDialog(String title, String msg, View contentView, String btnTxt, View.OnClickListener mListener) {
		View content = LayoutInflater.from(this).inflate(R.layout.common_dialog_one_btn, null);
		((TextView) content.findViewById(R.id.tv_dialog_content)).setText(msg);
		((RelativeLayout) content.findViewById(R.id.tv_dialog_view)).addView(contentView);

		Button okBtn = (Button) content.findViewById(R.id.btn_confirm);
		// A blank button text keeps the layout's default label, and a null listener leaves the
		// button without a handler.
		if(StringUtil.isNotBlank(btnTxt)){
			okBtn.setText(btnTxt);
		}
		if (mListener != null)
			okBtn.setOnClickListener(mListener);

		showDialog(title, content);
	}

	protected void showDialog(String title, View content) {
		// The popup is created once and reused. Later calls only refill it with a new title and
		// content.
		if (mDialogPopWindow == null) {
			mDialogPopWindow = DialogUtil.initDialog(this, () -> {
                if (mDialogPopWindow != null) {
                    mDialogPopWindow.dismiss();
                }
            });
		}
		DialogUtil.showDialog(this, mDialogPopWindow, title, content);
	}


	@Override
	protected void onStart() {
		super.onStart();
		remoteView.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		remoteView.onResume();

		// The ids are looked up by name because the views live inside the scanner view, and 0
		// means the name was not found. The image button is looked up only when the gallery layout
		// exists. Both views then open the tip, and the button receives the app's icon only when
		// it is an ImageView. This runs on every resume, which simply sets the same listeners
		// again.
		int resources_id = getResources().getIdentifier("gallery_Layout", "id", getPackageName());
		if(resources_id != 0){
			View layoutView = remoteView.findViewById(resources_id);
			if (layoutView != null) {
				layoutView.setOnClickListener(v -> {
                    showTip();
                });
				resources_id = getResources().getIdentifier("img_btn", "id", getPackageName());
				if (resources_id != 0) {
					View imgBtnView = remoteView.findViewById(resources_id);
					if (imgBtnView instanceof ImageView) {
						ImageView imgBtn = (ImageView) imgBtnView;
						imgBtn.setImageResource(R.drawable.icon_home_rank_head_explain);
						imgBtnView.setOnClickListener(v -> {
                            showTip();
                        });
						// The replaced icon is tinted
						// white.
						imgBtn.setColorFilter(Color.WHITE);
					}
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		remoteView.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		remoteView.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// super.onDestroy runs first, then the scanner view is destroyed and the field is cleared.
		remoteView.onDestroy();
		remoteView = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results are forwarded to the scanner view after the base class has handled
		// them.
		remoteView.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Passing false for authLoginSwitch makes scanned login codes show a toast instead of starting
	 * the login screen.
	 */
	public static void go(Context context, boolean authLoginSwitch) {
		Intent i = new Intent(context, ScanActivity.class);
		i.putExtra(EXTRA_AUTO_LOGIN, authLoginSwitch);
		context.startActivity(i);
	}
}
