/*
 * Drives phone-number verification before high-security operations. verifyPhoneNumber shows a
 * loading dialog and asks YaoshiApi whether the operation is allowed. SmsVerifyCallback then
 * either confirms at once or shows the warning dialog built here, whose buttons lead to SIM
 * selection and beginSmsMoVerify. SmsMoVerifyCallback finally shows a success, mismatch or failure
 * dialog, and each button of these dialogs calls onConfirm. The SIM selection popup is a static
 * value shared across calls and tied to the activity that created it.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.DialogHost;
import com.mirovik.sdaccountkey.api.account.AllowCallback;
import com.mirovik.sdaccountkey.api.account.YaoshiApi;
import com.mirovik.sdaccountkey.api.verify.AccountCheckHelper;
import com.mirovik.sdaccountkey.api.verify.ActionCallback;
import com.mirovik.sdaccountkey.util.view.DialogUtil;
import com.quararex.whq.android.util.CardInfoUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhoneVerifyHelper {
	final static String TAG = PhoneVerifyHelper.class.getSimpleName();

	/**
	 * A single popup is shared by all calls; it is created again whenever a different activity
	 * needs it.
	 */
	static PopupWindow dialog = null;

	/**
	 * Held weakly so the static field does not keep the owning activity from being collected; once
	 * it is collected, get() returns null and the next call creates a new popup.
	 */
	private static WeakReference<Activity> dialogOwner = null;

	/**
	 * Builds one CardItem per IMSI string, with an index equal to its array position, and shows
	 * the items in a list inside the shared popup; if any argument is null, nothing happens.
	 */
	static void showSimCardSelection(Activity activity, String[] imsi, SelectCallback selectCallback) {
		if (activity != null && imsi != null && selectCallback != null) {
			// The same list object goes to the adapter, to SimCardItemClickListener and to
			// CardSelectClickListener, so the selection flags set on a click are what the adapter
			// draws.
			List lst = new ArrayList(0);
			for (int i = 0; i < imsi.length; i++) {
				CardItem p = new CardItem();
				p.setName(imsi[i]);
				p.setIndex(i);
				// The name keeps the raw IMSI string, and the subtitle holds its formatted form
				// for display.
				p.setSubtitle(CardInfoUtil.format(imsi[i]));
				p.setSelected(false);
				lst.add(p);
			}

			SimCardAdapter adapter = new SimCardAdapter(lst, activity);
			View selectCardView = LayoutInflater.from(activity).inflate(R.layout.view_sim_card_layout, null);
			ListView listview = (ListView) selectCardView.findViewById(R.id.simCardListView);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new SimCardItemClickListener(lst, adapter));
			Button cancelBtn = (Button) selectCardView.findViewById(R.id.negative_btn);
			cancelBtn.setOnClickListener(new CardSelectClickListener(lst, activity, selectCallback));
			Button confirmBtn = (Button) selectCardView.findViewById(R.id.positive_btn);
			confirmBtn.setOnClickListener(new ResetClickListener());

			// The popup is reused only when it was created for this same activity; otherwise a new
			// one is made with a ResetDismissListener.
			if (dialog == null || dialogOwner == null || dialogOwner.get() != activity) {
				dialog = DialogUtil.initDialog(activity, new ResetDismissListener());
				dialogOwner = new WeakReference<Activity>(activity);
			}

			// 设置样式
			View contentView = dialog.getContentView();
			// The popup's title view is hidden on every show, whether the popup is new or reused.
			if (contentView != null) {
				TextView titleView = (TextView) contentView.findViewById(R.id.title);
				if (titleView != null) {
					titleView.setVisibility(View.GONE);
				}
			}
			DialogUtil.showDialog(activity, dialog, "选择验证的手机卡", selectCardView);
		}
	}

	/**
	 * Entry point: a null callback makes the call do nothing, and with neither an activity nor a
	 * dialog host the callback gets onConfirm(false, false) at once.
	 */
	public static void verifyPhoneNumber(ConfirmCallback verifyCallback, final Activity activity,
			DialogHost dialogActivity) {
		if (verifyCallback == null) {
			return;
		}
		if ((activity == null) && (dialogActivity == null)) {
			verifyCallback.onConfirm(false, false);
			return;
		}
		dialogActivity.showDialogLoading("加载中......");
		AllowCallback allowCallback = new SmsVerifyCallback(dialogActivity, verifyCallback, activity);
		// The answer arrives in SmsVerifyCallback.onAllowResult, which closes the progress dialog
		// before acting on it.
		new YaoshiApi(activity).queryHighSecurityAllow(allowCallback);
	}

	/**
	 * index is the position of the SIM chosen in the popup, or -1 when no card was chosen; the
	 * result is delivered to SmsMoVerifyCallback.
	 */
	static void beginSmsMoVerify(ConfirmCallback verifyCallback, Activity activity, DialogHost dialogActivity,
			int index) {
		ActionCallback actionCallback = new SmsMoVerifyCallback(dialogActivity, activity, verifyCallback);
		AccountCheckHelper.beginSmsMoVerify(actionCallback, activity, index);
	}

	/**
	 * Shown after a successful SMS check: the first button goes to ConfirmClickListener and the
	 * second to DismissDialogAndFailListener; with a null callback nothing is shown.
	 */
	static void showVerifySuccessDialog(ConfirmCallback verifyCallback, Context context, DialogHost dialogActivity) {
		if (verifyCallback != null) {
			if ((context != null) || (dialogActivity != null)) {
				dialogActivity.showSimpleContentDialog("提示", "手机号验证成功，您可以继续进行之前的操作了。", "继续之前操作", "取消",
						new ConfirmClickListener(dialogActivity, verifyCallback), new DismissDialogAndFailListener(
								dialogActivity, verifyCallback));
			}
		}
	}

	/**
	 * Hides the shared SIM popup; does nothing before the first popup has been created.
	 */
	static void dismissDialog() {
		if (dialog != null) {
			DialogUtil.hideDialog(dialog);
		}
	}

	/**
	 * Builds the warning content with the warn icon and message, then offers a verify button
	 * handled by DualCardClickListener and a cancel button handled by CancelVerifyClickListener.
	 */
	static void showVerifyWarnDialog(ConfirmCallback verifyCallback, Activity activity, DialogHost dialogActivity) {
		LayoutInflater layoutInflater = LayoutInflater.from(activity);
		View warnContentView = layoutInflater.inflate(R.layout.view_custom_content_layout, null);
		ImageView iconImg = (ImageView) warnContentView.findViewById(R.id.common_icon);
		iconImg.setImageResource(R.drawable.icon_mobilehome_warn);
		TextView textView = (TextView) warnContentView.findViewById(R.id.common_text);
		textView.setText("您正在进行高安全级别的操作，需要验证手机号码，才能继续进行。");
		dialogActivity.showSimpleCustomContentDialog("提示", warnContentView, "马上验证", "取消",
				new DualCardClickListener(dialogActivity, activity, verifyCallback),
				new CancelVerifyClickListener(dialogActivity, verifyCallback));
	}
}
