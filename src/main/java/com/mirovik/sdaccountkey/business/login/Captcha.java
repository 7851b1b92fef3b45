/*
 * Backs a captcha dialog that must be passed before a login SMS is sent. The constructor stores
 * the given URL as an image URL when the mode is 1 or as a web URL when it is 2, and keeps the
 * phone, session, type and scene for later requests. Both refreshCaptcha and verifyCaptchaCode
 * send the same validation request. When a reply still asks for a captcha, its session replaces
 * captchaSession, so the next request carries the newest one. The dialog closes by sending DISMISS
 * to the page, and the outcome of a verify goes to the callback.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.SendSmsCodeResponse;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

public class Captcha extends PageWrapper {
	
	public static final String DISMISS = "DISMISS";
	private String captchaCode;

	/** 1: 图片验证码  2：网页验证码 */
	private int imageCode;
	private String outInfo = "";
	private String captchaImageUrl;
	private String captchaWebUrl;
	@Override
	protected void initData() {

	}


	private	String phone ;
	private	String captchaSession ;
	private	int type;
	private	String scene;
	private ICallback mCallback;

	/**
	 * A mode other than 1 or 2 leaves both URL fields null, but it is still stored in imageCode
	 * and sent with every request.
	 */
	public Captcha(String captchaUrl, String phone, String captchaSession, int type, int images, String scene, ICallback callback) {
		if (images == 1) {
			this.captchaImageUrl = captchaUrl;
		} else if (images == 2) {
			this.captchaWebUrl = captchaUrl;
		}
		this.phone =  phone;
		this.captchaSession = captchaSession;
		this.type = type;
		this.imageCode = images;
		this.scene = scene;
		this.mCallback = callback;

	}
	
	public void refreshCaptcha() {
		NetworkServiceApi.validateCaptchaLogin(page, phone, LoginServiceApi.SMS_TYPE_LOGIN, type, captchaSession, "111", imageCode, getOutInfo(), scene, new AbstractReqCallback<SendSmsCodeResponse>(false) {

			@Override
			protected void onSuccess(SendSmsCodeResponse data) {
				// Only a reply flagged "1" swaps in the new session and image; any other reply
				// keeps the current captcha on screen.
				if (data != null && data.is_captcha.equals("1")) {
					captchaSession = data.captcha_session;
					setCaptchaImageUrl(data.captcha_url);
				}
			}

			@Override
			public void onFailure(ServiceException exception) {
				super.onFailure(exception);
			}
		});
	}

	public void verifyCaptchaCode() {
		// In web mode (2) there is no typed code, so the empty-input check is skipped and
		// captchaCode may be sent as null.
		if (imageCode != 2 && StringUtil.isEmpty(captchaCode)) {
			ToastUtil.showToast("请输入验证码");
			return;
		}
		NetworkServiceApi.validateCaptchaLogin(page, phone, LoginServiceApi.SMS_TYPE_LOGIN, type, captchaSession, captchaCode, imageCode, getOutInfo(), scene, new AbstractReqCallback<SendSmsCodeResponse>() {

			@Override
			protected void onSuccess(SendSmsCodeResponse data) {
				page.hideLoadingView();
				if (data != null && data.is_captcha.equals("1")) {
					page.showMessage("验证码输入错误，请重新输入");
					captchaSession = data.captcha_session;
					setCaptchaImageUrl(data.captcha_url);
					// The callback gets -1 when the server still wants a captcha, and 0 once the
					// dialog has been dismissed and the SMS sent.
					mCallback.callback(-1);
				} else {
					page.go(DISMISS);
					mCallback.callback(0);
					page.showMessage("已成功发送短信！");
				}
			}

			@Override
			public void onFailure(ServiceException exception) {
				page.hideLoadingView();
				// One return code hands its message to SmsSelect.removeSmsLimit instead of the
				// default failure handling. In web mode the dialog also closes after any failure.
				if (exception.getReturnCode() == -10315906L) {
					SmsSelect.removeSmsLimit(page, exception.getReturnMessage());
				} else {
					super.onFailure(exception);
				}
				if (imageCode == 2) {
					page.go(DISMISS);
				}
			}
		});
	}

	public void cancel() {
		page.go(DISMISS);
	}

	@Bindable
	public String getCaptchaCode() {
		return captchaCode;
	}

	public void setCaptchaCode(String captchaCode) {
		this.captchaCode = captchaCode;
		notifyPropertyChanged(58);
	}

	@Bindable
	public String getCaptchaImageUrl() {
		return captchaImageUrl;
	}

	public void setCaptchaImageUrl(String captchaImageUrl)  {
		this.captchaImageUrl = captchaImageUrl;
		notifyPropertyChanged(59);
	}

	@Bindable
	public String getCaptchaWebUrl() {
		return captchaWebUrl;
	}

	public void setCaptchaWebUrl(String captchaWebUrl) {
		this.captchaWebUrl = captchaWebUrl;
		notifyPropertyChanged(60);
	}

	@Bindable
	public int getImageCode() {
		return imageCode;
	}

	public void setImageCode(int imageCode) {
		this.imageCode = imageCode;
		notifyPropertyChanged(249);
	}

	public String getOutInfo() {
		return outInfo;
	}

	public void setOutInfo(String outInfo) {
		this.outInfo = outInfo;
	}
}
