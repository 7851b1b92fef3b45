/*
 * Shows the user's bound accounts in a pull-to-refresh list and offers binding an existing account
 * or creating a new one through a bottom menu. Account loads replace recordList, and refreshList
 * copies it into displayList, which the adapter renders, adding an "addAccount" placeholder entry
 * when there are four accounts or fewer. Several entry points compare displayList size with 20
 * before offering binding or creation, and bindAccount makes the same check on the count it is
 * given. Binding starts with bindPresenter.checkBindState, whose result and the application's
 * create-new-account flag choose between the bind limit check, the bind-login screen and dialogs.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_;
import com.mirovik.sdaccountkey.activity.common.ActivityLauncher;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.quararex.whq.android.util.ToastUtil;
import com.quararex.whq.android.view.xlistview.XListView;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.List;

public class MultiAccountManagerFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	private static final String logTag2 = MultiAccountManagerFragment.class.getSimpleName();
	
	XListView recordListView;

	protected RelativeLayout addAccountLayout;
	
	/**
	 * Rendered by the adapter and rebuilt from recordList on each refreshList, so it may include
	 * the placeholder.
	 */
	private final List<AccountInfo> displayList = new ArrayList<AccountInfo>(0);
	/**
	 * Latest accounts from the presenter; refreshList may append the placeholder to it as well.
	 */
	final List<AccountInfo> recordList = new ArrayList<AccountInfo>(0);
	
	private AccountRecordAdapter recordAdapter = null;
	/**
	 * Filled in initViews with two entries, bind and create, and shown by startCreateAccount and
	 * the title button.
	 */
	private List<BottomMenuItem> menuItems = new ArrayList<BottomMenuItem>(0);
	
	private BottomMenuItem menuItem = null;
	
	protected AccountBindPresenter bindPresenter;
	
	/**
	 * Called once the views are bound; creates the presenter, the adapter, pull-refresh handling
	 * and the menu entries.
	 */
	protected void initViews() {
		
		bindPresenter = new AccountBindPresenter(getActivity());
		
		recordAdapter = new AccountRecordAdapter(getActivity(),
				displayList);

		
		recordListView.setOnItemClickListener(this);
		recordListView.setAdapter(recordAdapter);

		// Pull refresh reloads the accounts; load-more is switched off.
		recordListView.setPullRefreshEnable(true);
		recordListView.setPullLoadEnable(false);
		recordListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				loadAccounts(Constants.REFRESH);
			}

			@Override
			public void onLoadMore() {
				loadAccounts(Constants.LOAD_MORE);
			}
		});
		
		// menuItem is reused for both entries; each is added to menuItems before the next one is
		// built.
		menuItem = new BottomMenuItem();
		menuItem.setText("绑定已有通行证");
		menuItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBindClick();
			}
		});
		menuItems.add(menuItem);
		
		menuItem = new BottomMenuItem();
		menuItem.setText("新建通行证");
		menuItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				checkCreateLimit();
			}
		});
		menuItems.add(menuItem);
	}
	
	/**
	 * Reached from the placeholder row and the add-account layout; with 20 or more displayed
	 * entries it shows a notice instead of the menu.
	 */
	protected void startCreateAccount() {
		
		AkApplication.getDbHelper().trackEvent("账号管理",  "添加账号");
		
		if (null != displayList && displayList.size() >= 20){
			showOneBtnDialog("提示", "对不起，您的通行证已达到绑定上限，如需创建，请先解绑", new DialogOnclickListener() {

				@Override
				public void onButtonOk() {
					
				}
			});
		}else{
			showBottomMenu(menuItems);
		}
	}
	
    /**
     * Does nothing unless registerRefreshReceiver returns true.
     */
    final void onBindClick() {
    	
    	if(registerRefreshReceiver()){
			bindPresenter.checkBindState(new AccountBindCheckListener() {

				@Override
				public void onBindCheckBegin() {
					showDialogLoading("正在检测....");
				}

				@Override
				public void onBindCheckSuccess() {
					dismissDialogLoading();
					
					// When the application flag marks a new-account flow, success goes to the bind
					// limit check instead of the login screen.
					if(AkApplication.getIsCreateNewAccount() == true){
						checkBindLimit();
					}else{
						startBindLoginActivity();
					}
				}

				@Override
				public void onBindCheckFailed(String returnCode, BindDataBuilder bindEntity, String message) {
					// Each handled case dismisses the loading dialog itself; codes other than
					// these three match no case.
					switch (returnCode) {
					
					case AccountBindPresenter.BIND_INTERNAL_ERROR:
						dismissDialogLoading();
						ToastUtil.show(getActivity(), "检测绑定状态失败，请稍后重试");
						break;
					// With the count limited, the new-account flow still goes to the bind limit
					// check; otherwise an unbind notice is shown.
					case AccountBindPresenter.BIND_COUNT_LIMITED:

						if(AkApplication.getIsCreateNewAccount() == true){
							dismissDialogLoading();
							checkBindLimit();
						}else{
							dismissDialogLoading();
							showOneBtnDialog(getString(R.string.unbind_account_title),
									getString(R.string.unbind_account_content), new DialogOnclickListener() {

										@Override
										public void onButtonOk() {
											
										}
									});
						}
						break;
						
					// With the number limited, the new-account flow goes to the limit check;
					// otherwise the bind dialog offers binding with the returned builder.
					case AccountBindPresenter.BIND_NUM_LIMITED:
						{
							if(AkApplication.getIsCreateNewAccount() == true){
								dismissDialogLoading();
								checkBindLimit();
							}else{
								dismissDialogLoading();
								showBindDialog(bindEntity);
							}
						}
						break;
					}
				}
			});
		}		
    }
	
	/**
	 * Passes a builder whose callback does nothing, so the launch result is dropped; the count is
	 * displayList size, which includes the placeholder, so three accounts count as 4.
	 */
	final void checkBindLimit(){
		
		bindAccount(new BindDataBuilder() {
			
			@Override
			public void getBindData(AccountBindInfo bindInfo, String bindType,
					String returnCode, String message) {
				
			}
		}, this.displayList.size());
	}
	
	final void startBindLoginActivity(){
		
		// OpenAPI is initialised before the bind-login screen starts.
		OpenAPI.init(getActivity());
		Intent bindIntent = new Intent(AkApplication.getInstance(), TXZPwdLoginActivity_.class);
		
		startActivity(bindIntent);
	}
	
	/**
	 * Same 20-entry check as startCreateAccount; below the limit, any launcher result opens the
	 * creation screen, whatever the bind data or return code.
	 */
	final void checkCreateLimit(){
		
		if (null != displayList && displayList.size() >= 20){
			showOneBtnDialog("提示", "对不起，您的通行证已达到绑定上限，如需创建，请先解绑", new DialogOnclickListener() {

				@Override
				public void onButtonOk() {
					
				}
			});
		}else{
			ActivityLauncher.launch(new ActivityLauncher.Callback() {

				@Override
				public void onResult(AccountBindInfo bindInfo, String bindType,
						String returnCode, String message) {
					startActivity(new Intent(getActivity(), CreateNewAccountActivity_.class));
				}
			}, getActivity(), this);
		}
	}
	
	/**
	 * The body text is set on the content view and then hidden; the same text goes to
	 * showCustomDialog directly.
	 */
	private void showBindDialog(final BindDataBuilder bindBuilder){
		
		RelativeLayout dialogContent = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_common_confirm, null);
		
		TextView contentText = (TextView) dialogContent.findViewById(R.id.common_confirm_content);
		contentText.setText("立即绑定，享受多重安全保障和便捷通道：\r\n" + 
				". 超安全的三种手机登录方式\n" + 
				". 最及时的登录、消费提醒\n" + 
				". 随身账号管理\n" + 
				". 一键快速转账");
		contentText.setVisibility(View.GONE);
		
		final CheckBox checkBox = (CheckBox) dialogContent.findViewById(R.id.common_confirm_checkbox);
		
		((TextView) dialogContent.findViewById(R.id.common_confirm_check_text)).setText(
				"下次不再提醒");

		showCustomDialog("绑定通行证账号", 
				"立即绑定，享受多重安全保障和便捷通道：\r\n" + 
						". 超安全的三种手机登录方式\n" + 
						". 最及时的登录、消费提醒\n" + 
						". 随身账号管理\n" + 
						". 一键快速转账",
				dialogContent, new OnFinishCustomDialog() {
					
					@Override
					public void onFinishCustomDialog(int resultCode, Object extraData) {
						
						// Only result code 0 proceeds; with the box ticked, the
						// "undo_bind_record_key" record is created once, and a later tick finds it
						// and skips creation.
						if(resultCode == 0){
							
							if(checkBox.isChecked() == true){
								
								if(InnerRecordDbAdapter.getInstance(getActivity()).checkRecord("undo_bind_record_key") == false){
									
									InnerRecordDbAdapter.getInstance(getActivity())
									.createRecord("undo_bind_record_key", "");
								}
							}
							
							// Counts recordList here rather than displayList; after refreshList
							// both hold the same entries.
							bindAccount(bindBuilder, recordList.size());
						}
						
					}
				});
	}
	
	/**
	 * Pull-refresh path: uses refreshAccounts, ends the refresh animation on either outcome, and
	 * replaces recordList on success.
	 */
	private void loadAccounts(int loadingMode) {
		
		bindPresenter.refreshAccounts(new AccountListListener() {

			@Override
			public void onLoadSuccess(List<AccountInfo> accounts) {
				recordListView.stopRefresh();
				recordList.clear();
				recordList.addAll(accounts);
				refreshList();
			}

			@Override
			public void onLoadFailed(String message) {
				recordListView.stopRefresh();
				ToastUtil.show(getActivity(), message);
			}
		});
	}
	
	/**
	 * A null builder does nothing; otherwise a count of 20 or more is refused with a dialog, and
	 * below that the launcher's result is forwarded to the builder.
	 */
	protected void bindAccount(final BindDataBuilder bindBuilder, int count){
		
		if(null != bindBuilder){
			
			if (count >= 20){
				showOneBtnDialog("绑定通行证账号", "对不起，您的手机已达到绑定上限，如需继续绑定，请先解绑", new DialogOnclickListener() {

					@Override
					public void onButtonOk() {
						
					}
				});
			}else{
				ActivityLauncher.launch(new ActivityLauncher.Callback() {

					@Override
					public void onResult(AccountBindInfo bindInfo, String bindType,
							String returnCode, String message) {
						bindBuilder.getBindData(bindInfo, bindType, returnCode, message);
					}
				}, getActivity(), this);
			}
		}
	}
	
	@Override
    public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.main_fragment_title_left_image:

				// Same 20-entry limit as startCreateAccount, applied to the title bar's left
				// image.
				if(null != displayList && displayList.size() >= 20){
					showOneBtnDialog("提示", "对不起，您的通行证已达到绑定上限，如需创建，请先解绑", new DialogOnclickListener() {

						@Override
						public void onButtonOk() {
							
						}
					});
				}else{
					showBottomMenu(menuItems);
				}
				
			break;

		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position minus one is the adapter index, so position 1 opens the first entry; a null
		// item is ignored.
		AccountInfo item = (AccountInfo) recordAdapter.getItem(position - 1);

		if (null != item) {
			
			// The placeholder is recognised by its name and starts creation; real accounts open
			// the detail screen with the item as the "recordInfo" extra.
			if(item.getName().equals("addAccount")){
				startCreateAccount();
			}else{
					AkApplication.getDbHelper().trackEvent("账号详情",  "进入账号详情");
					
					Intent intent = new Intent(getActivity(), AccountInfoActivity_.class);
					intent.putExtra("recordInfo", item);
					startActivity(intent);
			}
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		Log.d(logTag2, "onResume");
		// Every resume reloads the list.
		loadRecords();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// bindPresenter is null until onCreate injects it, so visibility changes before then load
		// nothing.
		if (isVisibleToUser && bindPresenter != null) {
			
			AkApplication.getDbHelper().trackEvent("账号", "点击“账号管理”页签");
			loadRecords();

		}
	}

	/**
	 * Non-refresh path using loadAccounts; on success it replaces recordList and rebuilds the
	 * display.
	 */
	private void loadRecords() {
		
		bindPresenter.loadAccounts(new AccountListListener() {

			@Override
			public void onLoadSuccess(List<AccountInfo> accounts) {
				recordList.clear();
				recordList.addAll(accounts);
				refreshList();
			}

			@Override
			public void onLoadFailed(String message) {
				ToastUtil.show(getActivity(), message);
			}
		});
	}
	
	final void refreshList(){
		
		displayList.clear();
        
        // With five or more accounts the separate add layout is shown; with four or fewer it is
        // hidden and a placeholder row is appended, so two accounts display as three rows.
        if(recordList.size() > 4){
        	addAccountLayout.setVisibility(View.VISIBLE);
        }else{
        	
        	addAccountLayout.setVisibility(View.GONE);
        	
            AccountInfo info = new AccountInfo();
            info.setName("addAccount");
            recordList.add(info);
        }
        
        displayList.addAll(recordList);
		
        recordAdapter.notifyDataSetChanged();
		
		Log.d(logTag2, "listview first record: " + recordListView.getFirstVisiblePosition() 
				+ ", last record: " + recordListView.getLastVisiblePosition());
	}
}
