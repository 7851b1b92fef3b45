/*
 * Backs the login-city protection page for one account. getAccounts loads the account's detail by
 * sndaId into info, and also fills the observable city list and its count. The protection toggle
 * then sends a new status using that loaded info. info is shared state: onLoginProtect and
 * doRequestProtectLogin both return early while it is null, so getAccounts must succeed first.
 * After a successful status request, the city list, its count and the list held inside info are
 * all emptied.
 */
package com.mirovik.sdaccountkey.business.account.loginplaceprotect;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.xwidget.ToastUtil;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class LoginPlaceProtectCityVModel extends PageWrapper {

	public AccountLoginCityProtectInfo info;
	public ObservableArrayList<LoginCityInfo> data = new ObservableArrayList<>();

	/**
	 * Every row uses the same item layout and receives this model as an extra, so a row can call
	 * back into it.
	 */
	private OnItemBindClass itemBindClass = new OnItemBindClass<LoginCityInfo>()
			.map(LoginCityInfo.class, (binding, position, item) -> {
				binding.clearExtras()
						.set(295, R.layout.item_account_login_protect_city)
						.bindExtra(622, this);
			});

	@Bindable
	public OnItemBindClass getItemBinding() {
		return itemBindClass;
	}

	public void setItemBinding(OnItemBindClass ib) {
		this.itemBindClass = ib;
		notifyPropertyChanged(297);
	}

	@Bindable
	public ObservableInt protectCityCount = new ObservableInt(0);
	public String displayName;
	private String sndaId;

	@Bindable
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
		notifyPropertyChanged(150);
	}

	public void setProtectStatus(int protectStatus) {
		this.protectStatus = protectStatus;
		notifyPropertyChanged(412);
	}

	@Bindable
	public int getProtectStatus() {
		return protectStatus;
	}

	public int protectStatus;

	/**
	 * The status goes through setProtectStatus so a change notification is raised. The list stays
	 * empty until getAccounts runs.
	 */
	public LoginPlaceProtectCityVModel(String displayName, String sndaId, int loginCityProtectStatus) {
		this.displayName = displayName;
		this.sndaId = sndaId;
		this.setProtectStatus(loginCityProtectStatus);
	}

	@Override
	protected void initData() {

	}


	public void getAccounts() {
		GGuanJiaServerApi.getCityProtectAccountDetail(page.getTag(), sndaId, new AbstractReqCallback<AccountLoginCityProtectInfo>(page) {
			@Override
			protected void onSuccess(AccountLoginCityProtectInfo response) {
				// A null response leaves all earlier state untouched. Otherwise sndaId is replaced
				// with the server's value, so later requests use the id from the response.
				if (response != null) {
					info = response;
					data.clear();
					data.addAll(response.getPermitLoginCityList());
					protectCityCount.set(data.size());
					setProtectStatus(response.getLoginCityProtectStatus());
					setDisplayName(info.getDisplayName());
					sndaId = info.getSndaId();
				}
			}
		});
	}

	public void onLoginProtect() {
		setProtectStatus(getProtectStatus());
		if (info == null) return;
		// At status 1, cancelling the dialog changes nothing. Confirming sets 0 before sending,
		// because doRequestProtectLogin sends whatever status is current. Any other status is
		// replaced by 1 and sent at once.
		if (getProtectStatus() == 1) {
			page.showDialog(1, "提示", "确认",
					() -> {
						setProtectStatus(0);
						doRequestProtectLogin();
					}, "取消", () -> {
					},
					"关闭登录地保护后，所有设置过登录地保护的将失效，请确认是否继续关闭？",
					null);
		} else {
			setProtectStatus(1);
			doRequestProtectLogin();
		}
	}

	/**
	 * Sends whatever status is currently set on this model, so callers set it first. It reads
	 * info, so it does nothing until getAccounts has succeeded.
	 */
	void doRequestProtectLogin() {
		if (info == null) return;
		GGuanJiaServerApi.requestSetAccountProtectStatus(page.getTag(), sndaId,
				getProtectStatus(),
				info.getAllowUnknownIp(),
				new AbstractReqCallback<Void>(page) {
					@Override
					protected void onSuccess(Void response) {
						ToastUtil.showToast("操作成功");
						protectCityCount.set(0);
						data.clear();
						info.getPermitLoginCityList().clear();
					}
				});
	}

	/**
	 * Passes info as it stands, which is null until getAccounts has succeeded.
	 */
	public void setProtectCity() {
		page.go("SelectCountryCode", info, null);
	}
}
