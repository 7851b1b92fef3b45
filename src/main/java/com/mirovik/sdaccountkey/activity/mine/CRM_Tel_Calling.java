/*
 * Runs a call-request screen. After the views are bound, initCallData reads the stored phone
 * number, the intent's "sndaid" extra and a top account id. It starts a one-second repeating timer
 * task and sends an IVR auto-dial service request whose reply goes to DialRequestListener. Both
 * buttons share onClick: the call-details button either launches a call intent when callReady is
 * set, or restarts the timer and resends the same request, and the cancel button may open the
 * dialer before finishing. onDestroy cancels the timer so its task stops with the activity.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.network.request.RequestListener;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.net.base.ServiceRequest;
import com.quararex.whq.android.util.StringUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CRM_Tel_Calling extends BaseActivity {

	int elapsedSeconds;

	protected TextView statusText;
	protected ImageView hangupImage;
	protected ImageView emptyImage;

	protected Button callButton;
	protected Button dialButton;
	protected ImageView dialImage;

	Drawable callIcon;
	Drawable hangupIcon;
	Timer timer;
	private String sndaId;
	private String topSndaId;
	private String phoneNumber;

	private ServiceRequest ivrRequest;

	/**
	 * Starts as "86" and is overwritten from the "txz_country_code" setting at the end of
	 * initCallData; onClick compares it with "86" to pick a branch.
	 */
	private String countryCode = "86";

	/**
	 * While false, the call-details button retries the request instead of placing a call.
	 */
	Boolean callReady = false;
	/**
	 * setupViews loads index 0 as callIcon and index 1 as hangupIcon.
	 */
	private int iconResIds[] = new int[] { 2130837535, 2130837536 };

	Handler mHandler = new CallStatusHandler(this);

	/**
	 * One listener instance serves the first request and every retry sent from onClick.
	 */
	private RequestListener requestListener = new DialRequestListener(this);

	/**
	 * Must run after the views are bound, because setupViews touches dialButton; the binding
	 * subclass calls it from onViewChanged.
	 */
	protected void initCallData() {
		setupViews();

		phoneNumber = SettingsStore.getString("ak_main_phonenum", null, this);
		sndaId = getIntent().getStringExtra("sndaid");
		
		// The "" default lets one isEmpty check cover both an unset and an empty setting.
		topSndaId = SettingsStore.getString("crm_hightsndaid", "", this);
		// fall back to the first account in the list
		if (StringUtils.isEmpty(topSndaId)) {
			List list = TXZAccountBaseActivity
					.getAccounts();

			if (list != null && !list.isEmpty()) {
				AccountInfo bean = (AccountInfo) list.get(0);
				if (bean != null) {
					topSndaId = bean.getSndaId();
				}
			}
			
			// Saves the fallback; when no account was found the saved value stays empty, so the
			// lookup repeats on the next call.
			SettingsStore.putString("crm_hightsndaid", this.topSndaId, this);
			
		}

		TimerTask tt = new CallCountdownTask(this);

		timer = new Timer();
		// Delay 0 runs the task at once, then every 1000 ms.
		timer.schedule(tt, 0, 1000);
		ivrRequest = new ServiceRequest(CRM_Tel_Calling.this);
		ivrRequest.setUrl("");
		ivrRequest.setService("IVRAutoDialService");
		ivrRequest.addParam("mobile", phoneNumber);

		// Rank is the stored VIP level, sent as 0 when none is saved.
		ivrRequest.addParam("rank", String.valueOf(SettingsStore.getInt("crm_vip_level", 0,
				this)));

		ivrRequest.addParam("topID", topSndaId);
		ivrRequest.addParam("serviceID", sndaId);

		// Sent after the timer starts, so the timer is already ticking while the reply is pending.
		ivrRequest.send(requestListener);

		Log.i("mobile", String.valueOf(phoneNumber));
		Log.i("rank",
				String.valueOf(SettingsStore.getInt("crm_vip_level", 0, this)));
		Log.i("topID", topSndaId);
		Log.i("serviceID", String.valueOf(sndaId));

		countryCode = SettingsStore.getString("txz_country_code", countryCode, this);

	}

	/**
	 * Registers the activity as dialButton's click listener and loads the two icons by index from
	 * iconResIds.
	 */
	private void setupViews() {
		dialButton.setOnClickListener(this);

		callIcon = getResources().getDrawable(iconResIds[0]);
		hangupIcon = getResources().getDrawable(iconResIds[1]);

		initTitleOfActionBar("");
		initBackOfActionBar();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.callDetailsButton: // 尝试重新请求接口
			// If starting the call activity throws, for example because nothing handles the
			// intent, the exception is caught and a long toast is shown instead of crashing.
			if (callReady) {
				try {
					if (countryCode.equals("86")) {
						startActivity(new Intent("android.intent.action.CALL",
								Uri.parse("")));
						finish();
					} else {
						startActivity(new Intent("android.intent.action.CALL",
								Uri.parse("")));
						finish();
					}
				} catch (Exception exception) {
					Toast.makeText(
							this,
							"\u7cfb\u7edf\u65e0\u6cd5\u8fdb\u884c\u62e8\u53f7\u64cd\u4f5c\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u624b\u673a\u8bbe\u7f6e",
							1).show();
				}
				break;
			}
			// reset to call again.
			TimerTask tt = new RetryCountdownTask(this);

			timer.cancel();
			timer = new Timer();
			timer.schedule(tt, 0, 1000);
			// Resends the same request object, with the parameters set in initCallData.
			ivrRequest.send(requestListener);
			break;
		case R.id.cancelButton:
			// The dialer is opened only when the button text equals the empty string; any other
			// text just finishes the activity.
			if (dialButton.getText().equals("")) {
				try {
					if (countryCode.equals("86")) {
						startActivity(new Intent("android.intent.action.DIAL",
								Uri.parse("")));
						finish();
					} else {
						startActivity(new Intent("android.intent.action.DIAL",
								Uri.parse("")));
						finish();
					}
				} catch (Exception exception) {
					Toast.makeText(
							this,
							"\u7cfb\u7edf\u65e0\u6cd5\u8fdb\u884c\u62e8\u53f7\u64cd\u4f5c\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u624b\u673a\u8bbe\u7f6e",
							1).show();
				}

				break;

			}
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The timer exists only once initCallData has run, which may not happen before the
		// activity is destroyed.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
