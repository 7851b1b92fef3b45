/*
 * Drives a VIP phone-verification screen. onCreate resolves the account ids and phone number from
 * stored settings, starts a one-second timer that animates the step images, and sends an IVR
 * auto-dial request with ivrCallback. refresh switches on a numeric code: 16 marks the user
 * verified and 18 marks failure. Both codes stop the timer, repaint the step images and relabel
 * the two buttons. onClick then reads the verified flag and the cancel button's label to call or
 * dial a hotline picked by the stored country code, or to restart the timer and resend the same
 * request.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a.b.c;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.log.AppLogger;
import com.mirovik.sdaccountkey.network.CrmRequest;
import com.mirovik.tracking.core.event.ActionTracker;

import java.util.Timer;

public class CRM_Tel_Calling extends BaseActivity {

    private final String tag = this.getClass().getName();
	TextView tvStatus;

	ImageView ivStep1;
	ImageView ivStep2;
	ImageView ivStep3;
	ActionTracker tracker = new ActionTracker();
	String sndaId;
	String highSndaId;
	String mobile;
	String verifyCode = "";
	Button btnConfirm;
	Button btnCancel;
	CrmRequest request;
	Drawable drawableFail;
	Drawable drawableOk;
	Timer timer;
	/**
	 * Stays false until refresh receives code 16; onClick uses it to choose between calling and
	 * re-verifying.
	 */
	Boolean verified = false;
	/**
	 * Index 0 becomes drawableFail and index 1 becomes drawableOk in onCreate.
	 */
	int[] drawableIds = new int[] { R.drawable.step1, R.drawable.step2 };
	int retryCount = 0;
	int cycleIndex = 0;
	ImageView dot1;
	ImageView dot2;
	ImageView dot3;
	Drawable activeDrawable;
	Drawable inactiveDrawable;
	/**
	 * Defaults to 86 and is overwritten from settings at the end of onCreate; only the value 86
	 * selects the first hotline number in onClick.
	 */
	String countryCode = "86";

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_app_telcalling);
		btnConfirm = (Button) findViewById(R.id.crmPHMVerify);
		btnCancel = (Button) findViewById(R.id.crmPHMCancel);

		// Only the cancel button gets a listener here; the confirm button does nothing until
		// refresh handles code 16 or 18.
		btnCancel.setOnClickListener(this);

		ivStep1 = (ImageView) findViewById(R.id.ivImage1);
		ivStep2 = (ImageView) findViewById(R.id.ivImage2);
		ivStep3 = (ImageView) findViewById(R.id.ivImage3);
		tvStatus = (TextView) findViewById(R.id.crmPHMTxtStatus);
		drawableFail = getResources().getDrawable(drawableIds[0]);
		drawableOk = getResources().getDrawable(drawableIds[1]);
		// the three step images cycle while the IVR check runs
		dot1 = ivStep1;
		dot2 = ivStep2;
		dot3 = ivStep3;
		activeDrawable = drawableOk;
		inactiveDrawable = drawableFail;
		initTitleOfActionBar("客服热线");
		initBackOfActionBar();

		mobile = GlobalSettings.getString2("ak_main_phonenum", null);

		sndaId = getIntent().getStringExtra("sndaid");
		highSndaId = GlobalSettings.getString2("crm_hightsndaid", "");
		// getString2 falls back to an empty string, so this branch runs when no id was stored yet;
		// the chosen id is then saved so later screens reading crm_hightsndaid find it.
		if (highSndaId.isEmpty()) {
			// fall back to the first id of the comma-separated list
			String sndaIdString = SndaIdUtils.getSndaIds();
			int commaPos = sndaIdString.indexOf(",");
			// A comma at position 0 fails this test, so a list such as ",222" is stored whole,
			// while "111,222" yields "111".
			if (commaPos > 0)
				highSndaId = sndaIdString.substring(0, commaPos);
			else
				highSndaId = sndaIdString;

			GlobalSettings.putString("crm_hightsndaid", highSndaId);
		}
		ImageCycleTask imageCycleTask = new ImageCycleTask(this);
		timer = new Timer();
		// The first tick runs at once, then one runs every 1000 ms until refresh or onDestroy
		// cancels the timer.
		timer.schedule(imageCycleTask, 0, 1000);

		request = new CrmRequest(this);
		request.setApiName("IVR");
		request.setSubPath("IVRAutoDialService");
		request.putParam("mobile",mobile);
		// The rank sent is the stored VIP level, or 0 when none is stored.
		request.putParam("rank",String.valueOf(GlobalSettings.getInt2("crm_vip_level", 0)));
		request.putParam("topID",highSndaId);
		request.putParam("serviceID",sndaId);
		// ivrCallback is a field initialised when the activity is constructed, so it already
		// exists when this call runs.
		request.request(ivrCallback);
		Log.i("mobile",String.valueOf(mobile));
		Log.i("rank",String.valueOf(GlobalSettings.getInt2("crm_vip_level", 0)));
		Log.i("topID",highSndaId);
		Log.i("serviceID",String.valueOf(sndaId));
		// Read only after the request has gone out, since it matters only when a button is
		// clicked.
		countryCode = GlobalSettings.getString2("txz_country_code", countryCode);
	}
    Handler imageCycleHandler = new ImageCycleHandler(this);
	@Override protected void refresh(Object... param) {
		Log.i("IVR","call");
		super.refresh(param);
		// param[0] is parsed through its string form, so a non-numeric value throws
		// NumberFormatException; codes other than 16 and 18 change nothing.
		switch (Integer.parseInt(param[0].toString())) {
		case 18:
			verified = false;
			btnConfirm.setOnClickListener(this);
			// Stops the scheduled image-cycle task so no later tick runs after the result is
			// shown.
			timer.cancel();
			ivStep1.setBackgroundDrawable(drawableFail);
			ivStep2.setBackgroundDrawable(drawableFail);
			ivStep3.setBackgroundDrawable(drawableFail);
			tvStatus.setText("VIP身份验证失败,请稍候再试");

			// The cancel button's direct-dial label is the text that onClick's cancel branch tests
			// for.
			btnConfirm.setText("重新验证");
			btnCancel.setText("直接拨号");

			break;
		case 16:
			verified = true;
			
			btnConfirm.setOnClickListener(this);
			timer.cancel();
			ivStep1.setBackgroundDrawable(drawableOk);
			ivStep2.setBackgroundDrawable(drawableOk);
			ivStep3.setBackgroundDrawable(drawableOk);
			tvStatus.setText("VIP身份验证成功,请点击拨号");

			btnConfirm.setText("拨号");
			btnCancel.setText("取消");

			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.crmPHMVerify:
            AppLogger.log("验证成功后拨号按钮");
			// The confirm button only gets its listener in refresh, so this branch is reached
			// after a success or failure result.
			if (verified) {

				// 拨号功能
				try {
					// ACTION_CALL places the call without the dialer, so a missing call permission
					// ends in the catch and the toast; finish runs only when startActivity returns
					// normally.
					if (countryCode.equals("86")) {
						Intent intent = new Intent(
								Intent.ACTION_CALL,
								Uri.parse("tel:95000000"));
						startActivity(intent);
					} else {
						Intent intent = new Intent(
								Intent.ACTION_CALL,
								Uri.parse("tel:+862100000001"));
						startActivity(intent);
					}
					finish();
				} catch (Exception e) {
					Toast.makeText(this, "系统无法进行拨号操作，请检查你的手机设置",
							Toast.LENGTH_LONG).show();
				}

			} else {
                AppLogger.log("重新验证按钮");
				ImageCycleTimerTask imageCycleTimerTask = new ImageCycleTimerTask(
						this);
				timer.cancel();
				// A cancelled java.util.Timer cannot schedule again, so a fresh Timer is created
				// before the retry cycle starts.
				timer = new Timer();
				timer.schedule(imageCycleTimerTask, 0, 1000);
				// Resends the same request object, with the parameters set in onCreate.
				request.request(ivrCallback);
			}
			break;
		case R.id.crmPHMCancel:
			// The button text decides the branch: "直接拨号" is set only after a failed verification;
			// any other label just closes the screen.
			if (btnCancel.getText().equals("直接拨号")) {
                AppLogger.log("直接拨号按钮");
				// 拨号功能
				try {
					if (countryCode.equals("86")) {
						// ACTION_DIAL only opens the dialer with the number filled in, so no call
						// starts until the user presses it there.
						Intent intent = new Intent(
								Intent.ACTION_DIAL,
								Uri.parse("tel:95000000"));
						startActivity(intent);
					} else {
						Intent intent = new Intent(
								Intent.ACTION_DIAL,
								Uri.parse("tel:+862100000002"));
						startActivity(intent);
					}
					finish();
				} catch (Exception e) {
					Toast.makeText(this, "系统无法进行拨号操作，请检查你的手机设置",
							Toast.LENGTH_LONG).show();
				}
			} else {
                AppLogger.log("验证成功后取消按钮");
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelled here as well so its task stops when the screen is destroyed before a result
		// arrives.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

   c ivrCallback = new IvrResponseCallback(CRM_Tel_Calling.this);
}
