/*
 * Backs the transfer form. initData loads the user's accounts with their balances and makes the
 * first one the sender. The page passes in later choices through setSender and setReceiver.
 * onNextClick validates the form in a fixed order and submits the order. On success it hands the
 * returned TransferInfo to the page with ACTION_SHOW_TRANSFER_DIALOG. getAccounts returns the
 * loaded list, which is null until a load succeeds with at least one account.
 */
package com.mirovik.sdaccountkey.business.transfer;

import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.business.account.manage.AccountScoreResponse;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.transfer.TransferInfo;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.math.BigDecimal;
import java.util.List;

public class TransferViewModel extends PageWrapper {

    public static final String ACTION_CHOOSE_SENDER = "action_choose_sender";
    public static final String ACTION_CHOOSE_RECEIVER = "action_choose_receiver";
    public static final String ACTION_SHOW_TRANSFER_DIALOG = "action_show_transfer_dialog";

    public ObservableField<String> mInputCoupon = new ObservableField<>("");
    private List<AccountLockStatusResponse.AccountLockItem> mAccounts; //选择划出账号的data

    private AccountLockStatusResponse.AccountLockItem mSender;
    private AccountLockStatusResponse.AccountLockItem mReceiver;

    @Override
    protected void initData() {
        // Only a non-empty score list replaces the accounts. A null or empty reply leaves
        // mAccounts null and no sender selected. The two notifications are the same pair that
        // setSender raises.
        GGuanJiaServerApi.getAccountScore(page.getTag(), "", new AbstractReqCallback<AccountScoreResponse>(page) {
            @Override
            protected void onSuccess(AccountScoreResponse accountScoreInfo) {
                if (accountScoreInfo != null && accountScoreInfo.getScore() != null && !accountScoreInfo.getScore().isEmpty()) {
                    mAccounts = accountScoreInfo.getScore();
                    mSender = mAccounts.get(0);
                    notifyPropertyChanged(481);
                    notifyPropertyChanged(49);
                }
            }

            @Override
            public void onFailure(ServiceException se) {
                super.onFailure(se);
            }
        });
    }

    @Bindable
    public String getSenderName() {
        if (mSender == null) {
            return "";
        }
        return mSender.displayName;
    }

    @Bindable
    public CharSequence getBalance() {
        if (mSender == null) {
            return "";
        }
        // The balance is shown as colored HTML. For a balance of 120, the text reads 点券余额: 120点.
        return Html.fromHtml(String.format("<font color=#a1a1a1>点券余额:</font> <font color=#fc2a35>%s</font><font color=#a1a1a1>点</font>", mSender.balance));
    }

    @Bindable
    public String getReceiverName() {
        if (mReceiver == null) {
            return "";
        }
        return mReceiver.displayName;
    }

    public void chooseSender() {
        page.go(ACTION_CHOOSE_SENDER);
    }

    public void chooseReceiver() {
        page.go(ACTION_CHOOSE_RECEIVER);
    }

    public void onNextClick() {
        // The checks run in order and stop at the first failure: sender, a positive balance,
        // receiver, a non-empty amount, the upper bound of 50000, then the lower bound of 1.
        if (mSender == null) {
            page.showMessage("请选择转出账号");
            return;
        }
        if (mSender.balance <= 0) {
            page.showMessage("转出账号点券余额不足");
            return;
        }
        if (mReceiver == null){
            page.showMessage("收款人账号不能为空");
            return;
        }
        if (mInputCoupon.get() != null && mInputCoupon.get().isEmpty()){
            page.showMessage("转出点券数量不能为空");
            return;
        }
        BigDecimal max = new BigDecimal("50000");
        BigDecimal input = new BigDecimal(mInputCoupon.get());
        // The BigDecimal bound runs before the lower bound. Oversized input such as "99999999999"
        // is rejected here with a message.
        if (max.compareTo(input) < 0){
            page.showMessage("您输入的金额超出限制，请重新输入");
            return;
        }
        // Amounts from 1 to 50000 inclusive pass. "0.5" fails here, and "50000" got past the
        // previous check because compareTo returns 0.
        if (input.compareTo(BigDecimal.ONE) < 0){
            page.showMessage("点券数不能小于1");
            return;
        }
        // A receiver without an sndaId is sent by its display name instead. When an sndaId is
        // present, name stays null.
        String name = null;
        if (TextUtils.isEmpty(mReceiver.sndaId)) {
            name = mReceiver.displayName;
        }
        // The amount is parsed again from the same text as a double. The 3 and the empty string
        // are fixed arguments.
        GGuanJiaServerApi.transferSubmitOrder(page.getTag(), mSender.sndaId, mReceiver.sndaId, name, 3, Double.parseDouble(mInputCoupon.get()), "", new AbstractReqCallback<TransferInfo>() {
            @Override
            protected void onSuccess(TransferInfo transferInfo) {
                page.go(ACTION_SHOW_TRANSFER_DIALOG,transferInfo,null);
            }
        });
    }

    /**
     * Refreshes the same two properties as initData, so the sender name and the balance change
     * together.
     */
    public void setSender(AccountLockStatusResponse.AccountLockItem mSender) {
        this.mSender = mSender;
        notifyPropertyChanged(481);
        notifyPropertyChanged(49);
    }

    /**
     * Only the receiver name property is refreshed.
     */
    public void setReceiver(AccountLockStatusResponse.AccountLockItem mReceiver) {
        this.mReceiver = mReceiver;
        notifyPropertyChanged(428);
    }

    public List<AccountLockStatusResponse.AccountLockItem> getAccounts() {
        return mAccounts;
    }
}
