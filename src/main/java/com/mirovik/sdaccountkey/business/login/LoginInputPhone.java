/*
 * Backs the phone-number entry page of the login flow. initData creates a LoginSms helper bound to
 * the page and defaults the country to code 86. The country fields are bindable, so the picker
 * opened by selectCountry can update them. loginWithProblems reads a remote config flag before
 * building an options dialog, whose choices either hand off to LoginSms or open a help page whose
 * domain also comes from config.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;

import java.util.ArrayList;
import java.util.List;

public class LoginInputPhone extends PageWrapper {
	private static final String ChinaCountryCode= "86";
    public LoginSms loginSms;

    private boolean onlyLogin;

    public LoginInputPhone(boolean onlyLogin){
        this.onlyLogin = onlyLogin;
    }

    private String countryCode;
	private String countryName;

    private boolean showBackBtn = false;

    @Bindable
	public boolean isShowBackBtn() {
		return showBackBtn;
	}

	public void setShowBackBtn(boolean showBackBtn) {
		this.showBackBtn = showBackBtn;
		notifyPropertyChanged(489);
	}

	@Override
	protected void initData() {
		this.loginSms = new LoginSms(onlyLogin);
		loginSms.init(page);
		this.countryName= "中国";
        this.countryCode = ChinaCountryCode;
	}

    public void selectCountry(){
		page.go("SelectCountryCode");
	}

	public IPage getPage() {
		return this.page;
	}

	@Bindable
	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
		notifyPropertyChanged(135);
	}

	@Bindable
	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
		notifyPropertyChanged(136);
	}

	public void backClick(){ page.go("PageBack");}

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
        // When shown, the number-port option sits between the SMS entry and the other-problems
        // entry.
        if(showNetOperatorOption) {
            items.add("携号转网上报");
        }
        items.add("其它问题");
        page.showOptionDialog("", items, new IOnItemClick2<Object>() {
            @Override
            public void click(int which, Object name) {
                // Choices are matched by their label rather than by index, since the list length
                // changes with the flag.
                if("发送短信登录".equals(name)){
                    // Both LoginSms calls from this page receive an empty phone string.
                    loginSms.verifyUpgoingSms("");
                } else if("其它问题".equals(name)){
                    goLoginHelp();
                } else if("携号转网上报".equals(name)){
                    loginSms.upgoingSmsChangeNetOperator("");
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
