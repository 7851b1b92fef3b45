/*
 * Holds the account-query steps of a customer-service phone screen. checkAccountsAndFetch checks
 * for a stored account list: if one exists it requests account details for the session, otherwise
 * it fetches through AccountApi2. queryAccountsBatch joins the stored ids into one request.
 * logCallCrmPhone reports which call button was used, keyed on entryFrom. Results go to callback
 * objects that are given this activity.
 */
package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;
import com.mirovik.sdaccountkey.core.net.request.AccountInfoRequest;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.mirovik.sdaccountkey.core.session.AccountSession;
import com.quararex.whq.android.util.StringUtils;

import java.util.List;

/**
 * 客服电话的逻辑管理类型
 */
public class CrmPhoneFlowActivity extends BaseActivity {
	
	/**
	 * Filled from the from extra by the generated subclass. "loginException" selects the Login_
	 * event names; any other value, null included, selects the Mine_ names.
	 */
	protected String entryFrom = "";//入口标识
	
	void logCallCrmPhone(boolean isVip) {
		StatisticsReporter sr = new StatisticsReporter(this);
		if (isVip) {
			if (entryFrom != null && entryFrom.equals("loginException"))
				sr.report("Login_ExceptionCallCrmVipPhone");
			else
				sr.report("Mine_CallCrmVipPhone");
		} else {
			if (entryFrom != null && entryFrom.equals("loginException"))
				sr.report("Login_ExceptionCallCrmPhone");
			else
				sr.report("Mine_CallCrmPhone");
		}
	}
	
	void fetchAccountDetail(){
		showDialogLoading(getString(2131623951));
		AccountInfoRequest process = new AccountInfoRequest(this);
		process.request(AccountSession.getSessionId(), new AccountDetailCallback(this));
	}
	
	/**
	 * 批量查询账户状态
	 */
	final void queryAccountsBatch() {
		List<AccountInfo> mancachedAccountList = TXZAccountBaseActivity.loadAccountList();
		// Builds a comma-joined id list and skips null entries; for example, ids A and B give
		// "A,B". With no stored list, the request is sent with an empty string.
		String sndaIds = "";
		if (mancachedAccountList != null)
			for (AccountInfo accountInfo : mancachedAccountList) {
				if(accountInfo == null)
					continue;
				if(StringUtils.isNotEmpty(sndaIds))
					sndaIds += ",";
				sndaIds += accountInfo.getSndaId();
			}
		showDialogLoading(getString(2131623951));
		AccountInfoRequest process = new AccountInfoRequest(this);
		process.requestAccounts(sndaIds, AccountSession.getSessionId(), new AccountsBatchCallback(this, mancachedAccountList));
	}
	
	protected void checkAccountsAndFetch() {
		List<AccountInfo> mlist = TXZAccountBaseActivity.loadAccountList();
		// A non-empty stored list leads to a detail request. Otherwise the progress dialog is
		// hidden and AccountApi2 does the fetch.
		if(mlist != null && !mlist.isEmpty())//账号信任组内已有账号
			fetchAccountDetail();
		else{
			hideProgressDialog();
			new AccountApi2(this).fetch(new CrmAccountQueryCallback(this));
		}
	}
}
