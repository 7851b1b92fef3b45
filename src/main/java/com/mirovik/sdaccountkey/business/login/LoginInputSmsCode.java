/*
 * Backs the SMS-code entry page for a phone number already chosen, with country code, phone and
 * the onlyLogin flag fixed at construction. initData formats the displayed number and creates a
 * LoginSms for that number, bound to the page. getUserPhoto and the login-problem options read the
 * cached login user from Session rather than this page's phone. The options dialog, gated by a
 * remote config flag, hands off to LoginSms or opens a help page whose domain comes from config.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.quararex.mcommon.util.L;

import java.util.ArrayList;
import java.util.List;

public class LoginInputSmsCode extends PageWrapper {

	private static final int UpGoingSmsCheckInterval = 1 * 1000;

	private final String TAG = "LoginInputSmsCode";

	private String countryCode;
	private String phone;

	/**
	 * Display form of the phone, filled once in initData; a later setPhone does not update it.
	 */
	public ObservableField<String> displayPhone = new ObservableField<String>();

	public LoginSms loginSms;

    private boolean onlyLogin;

	public LoginInputSmsCode(String phoneCountryCode, String phone, boolean onlyLogin) {
		this.countryCode = phoneCountryCode;
		this.phone = phone;
		this.onlyLogin = onlyLogin;
	}

	private boolean showBackBtn = false;

	@Bindable
	public boolean isShowBackBtn() {
		return showBackBtn;
	}

	public void setShowBackBtn(boolean showBackBtn) {
		this.showBackBtn = showBackBtn;
		notifyPropertyChanged(489);
	}

	public void backClick(){
		page.go("PageBack");
	}

	@Override
	protected void initData() {
		// Only code 86 gets a prefix: "86" with "123" shows "+86 123", while any other code shows
		// the bare number.
		if("86".equals(countryCode)){
			displayPhone.set("+86 " + phone);
		} else {
			displayPhone.set(phone);
		}

		// LoginSms gets the raw code and phone, not the display form.
		loginSms = new LoginSms(countryCode, phone, onlyLogin);
		loginSms.init(page);
	}

	@Bindable
	public String getPhone(){
	    return this.phone;
    }

	public void setPhone(String phone){
	    this.phone = phone;
	    notifyPropertyChanged(377);
    }

	public String getCountryCode(){
	    return this.countryCode;
    }

    public void changeAcount() {
        L.d(TAG, "changeAcount changeAcount=");
        page.go("ChangeAcount");
    }


    @Bindable
    public String getUserPhoto() {
        // Returns an empty string when there is no cached user or no cached headpic, otherwise the
        // small-size URL.
        String userPhoto = "";
        CachLoginUserInfo cachLoginUserInfo = Session.getCachLoginUserInfo();
        if (cachLoginUserInfo != null && cachLoginUserInfo.headpic != null) {
            userPhoto = cachLoginUserInfo.headpic.small;
        }
        L.d(TAG, "getUserPhoto userPhoto=" + userPhoto);
        return userPhoto;
    }

    public void loginWithProblems(){
        AppConfigManager.getInstance().queryAppConfig("show_upgoing_change_net_operator", kv -> {
            // The extra option appears only when the config entry exists and its value is exactly
            // "1".
            boolean showNetOperatorOption = kv != null && kv.value.equals("1");
            loginWithProblems(showNetOperatorOption);
        });
    }

    private void loginWithProblems(boolean showNetOperatorOption){
        List<Object> items = new ArrayList<>();
        items.add("发送短信登录");
        if(showNetOperatorOption) {
            items.add("携号转网上报");
        }
        items.add("其它问题");
        page.showOptionDialog("", items, new IOnItemClick2<Object>() {
            @Override
            public void click(int which, Object name) {
                // Choices are matched by label, since the list length changes with the flag.
                if("发送短信登录".equals(name)){
                    // Uses the cached login user's phone, not this.phone; with no cached user or
                    // phone, picking the option does nothing.
                    if(Session.getCachLoginUserInfo()!=null && Session.getCachLoginUserInfo().phone != null){
                        loginSms.verifyUpgoingSms(Session.getCachLoginUserInfo().phone);
                    }
                } else if("其它问题".equals(name)){
                    goLoginHelp();
                } else if("携号转网上报".equals(name)){
                    // Same cached-phone rule as the SMS option: without a cached phone nothing is
                    // sent.
                    if(Session.getCachLoginUserInfo()!=null && Session.getCachLoginUserInfo().phone != null){
                        loginSms.upgoingSmsChangeNetOperator(Session.getCachLoginUserInfo().phone);
                    }
                }
            }
        }, new OnClickCallback() {
            @Override
            public void onClick() {

            }
        });
    }

    private void goLoginHelp(){
        AppConfigManager.getInstance().queryAppConfig("daoyu_app_static_domain", kv -> {
            // Uses the configured static domain when the entry exists, otherwise a fixed default
            // address.
            if(kv != null) {
                page.goUrl(kv.value + "/cdn/loginhelp/Help.html");
            } else {
                page.goUrl("https://static.app.example/cdn/loginhelp/Help.html");
            }
        });
    }
}
