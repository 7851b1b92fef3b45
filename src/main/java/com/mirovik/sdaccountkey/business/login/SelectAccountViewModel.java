/*
 * Shows the accounts from a list of AkChildInfo for single selection. Once one is confirmed, it
 * tells the server through GGuanJiaServerApi.urlLoginNotification to log in with that account's
 * sndaId and the Code2x value. Each AkChildInfo becomes an AccountItem in items. A tap stores that
 * item's AkChildInfo in the outer selectedAccount and clears the selected flag on every item with
 * another sndaId. confirmLogin checks that a selection exists before the request goes out.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authlogin.func.AkChildInfo;
import com.mirovik.sdaccountkey.auth.authlogin.func.Code2xInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 多个通行证选择列表
 *
 */
public class SelectAccountViewModel extends PageWrapper {
    public List<AkChildInfo> akChildInfos;
    private final Code2xInfo code2xInfo;
    private final String appName;
    private AkChildInfo selectedAccount;

    /**
     * Each AccountItem is bound into the item_select_snda_account row layout.
     */
    ItemBinding<AccountItem> itemBinding = ItemBinding.of(295, R.layout.item_select_snda_account);
    private ObservableArrayList<AccountItem> items = new ObservableArrayList<>();

    public SelectAccountViewModel(List<AkChildInfo> akChildInfos, Code2xInfo code2xInfo, String appName){
        this.akChildInfos = akChildInfos;
        this.code2xInfo = code2xInfo;
        this.appName = appName;
        // One item per account, in the given order; the list must be non-null.
        for (AkChildInfo akChildInfo : akChildInfos) {
            items.add(new AccountItem(akChildInfo));
        }
    }

    @Override
    protected void initData() {

    }


    public class AccountItem extends BaseObservable{
        public String accountName;
        public String sndaId;
        private boolean selected = false;
        private AkChildInfo akChildInfo;

        public AccountItem(AkChildInfo akChildInfo){
            this.akChildInfo = akChildInfo;
            this.accountName = akChildInfo.getDisplayName();
            this.sndaId = akChildInfo.getSndaId();
        }

        /**
         * selectedAccount is updated on every tap, but the other items are cleared only when this
         * one was not already selected. Tapping a selected row never unselects it.
         */
        public void onItemClicked(){
            selectedAccount = akChildInfo;
            if(!selected) {
                setSelected(true);
                updateItemsState();
            }
        }

        @Bindable
        public boolean getSelected(){
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(478);
        }
    }

    /**
     *更新item视图状态   如果更新的项，不是点击的项则更新为非选择状态
     */
    private void updateItemsState(){
        for (AccountItem item: items){
            // Items are matched by sndaId, so two items sharing the selected id both stay
            // selected.
            if(!item.sndaId.equals(selectedAccount.getSndaId())){
                item.setSelected(false);
            }
        }
    }


    /**
     * 确认登录
     */
    public void confirmLogin(){
        // With nothing picked, or a blank sndaId, only a toast is shown and no request is sent.
        if( selectedAccount==null || StringUtil.isBlank(selectedAccount.getSndaId())){
            ToastUtil.showToast("请选择你要登录的账号！");
            return;
        }

        sendCode2xNotify();
    }

    /**
     * 通知后台使用所选账号进行2X扫码登录
     */
    private void sendCode2xNotify(){
        // Falls back to "" when no Code2xInfo was given, so the request still goes out with an
        // empty code.
        String code2x = "";
        if(code2xInfo != null){
            code2x = code2xInfo.getCode2x();
        }
        Map<String, String> params = new HashMap<>();
        params.put("Code2X", code2x);
        params.put("loginSnid", selectedAccount.getSndaId());
        // Both callbacks hide the loading view. On success the page closes; on failure it stays
        // open for another try once the base failure handling has run.
        page.showLoadingView();

        GGuanJiaServerApi.urlLoginNotification(page, selectedAccount.getSndaId(), code2x, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                page.hideLoadingView();
                page.finish();
            }

            @Override
            public void onFailure(ServiceException ex) {
                super.onFailure(ex);
                page.hideLoadingView();
            }
        });
    }

    @Bindable
    public ObservableArrayList<AccountItem> getItems() {
        return items;
    }

    public void setItems(ObservableArrayList<AccountItem> items) {
        this.items = items;
        notifyPropertyChanged(302);
    }

    @Bindable
    public ItemBinding<AccountItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<AccountItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
