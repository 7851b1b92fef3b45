/*
 * Backs a reward dialog. The constructor takes the target post and user from the parameter list.
 * refeshAmount asks the server for a random amount and has the page show a set of preset amounts.
 * Those presets come from the app config and are cached after their first load. awardClick checks
 * the typed amount and passes it to the page in hundredths, together with the caller's callback.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.PayRandom;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AwardViewModel extends PageWrapper {

    public String resouceID;
    public String postUserID;
    public String nickName;
    public String frescoUrl;
    private String rewardAmount = "6.66";
    private int totalTime = 0;
    private String resultAmount = "";
    private ICallback callback;
    private String[] randomAmounts;
    private List<String> listParam;

    /**
     * listParam must hold at least four entries in this order: resource id, post user id,
     * nickname, avatar URL; otherwise get throws IndexOutOfBoundsException.
     */
    public AwardViewModel(List<String> listParam, ICallback callback) {
        this.listParam = listParam;
        this.callback = callback;
        resouceID = this.listParam.get(0);
        postUserID = this.listParam.get(1);
        nickName = this.listParam.get(2);
        frescoUrl = this.listParam.get(3);
    }

    public IPage getPage()
    {
        return page;
    }

    @Override
    protected void initData() {
    }

    @Bindable
    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
        notifyPropertyChanged(455);
    }

    public void refeshAmount() {
        NetworkServiceApi.getPayRandom(page, new AbstractReqCallback<PayRandom>() {
            @Override
            protected void onSuccess(PayRandom data) {
                resultAmount = fomatMoney(data.amount);
            }
        });
        // Reads the config only the first time; later calls reuse the cached array.
        if (randomAmounts == null || randomAmounts.length == 0 ) {
            setRandomAmount();
        } else {
            refreshAmountOne(randomAmounts);
        }

        totalTime = 0;
        resultAmount = "";
    }

    private void setRandomAmount() {
        // The config value is a comma-separated list of hundredths. For example "666,50" becomes
        // ["6.66", ".50"]. A null item leaves the cache empty and shows nothing.
        AppConfigManager.getInstance().queryAppConfig("app_pay_reward_random", item -> {
            if (null == item) {
                return;
            }
            String[] strs = item.value.split(",");
            randomAmounts = new String[strs.length];
            for (int i = 0; i < strs.length; i++) {
                randomAmounts[i] = fomatMoney(strs[i]);
            }
            refreshAmountOne(randomAmounts);
        });
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    //刷新1组金额
    private void refreshAmountOne(String[] strings) {

        // The callback given to the page ignores whatever message comes back.
        page.go("AwardShowRandom", strings, new  ICallback() {
            @Override
            public void callback(Object message) {

            }
        });
    }

    //金额格式化
    private String fomatMoney(int amount) {
        // The ".00" pattern has no required integer digit, so 50 formats as ".50" and 666 as
        // "6.66".
        DecimalFormat df = new DecimalFormat(".00");
        return df.format(amount / 100.0);
    }

    //金额格式化
    private String fomatMoney(String amount) {
        DecimalFormat df = new DecimalFormat(".00");
        return df.format(Float.parseFloat(amount) / 100.0);
    }

    //打赏
    public void awardClick() {

        // An empty string or "." becomes "0" or ".0". Both parse to 0 and then fail the range
        // check.
        if (rewardAmount.equals("") || rewardAmount.equals(".")) {
            rewardAmount = rewardAmount + "0";
        }

        float amount = Float.parseFloat(rewardAmount);
        // Allows 0.01 to 200 inclusive.
        if (amount < 0.01F || amount > 200.0F) {
            page.showMessage("请输入0.01-200之间的数字");
            return;
        }
        // Inputs with three or more decimal places, such as "1.234" or ".123", are rejected. "1.2"
        // and "1.23" pass.
        Pattern pattern = Pattern.compile("^\\d*\\.\\d{3,}$");
        Matcher matcher = pattern.matcher(rewardAmount);
        if (matcher.matches()) {
            page.showMessage("仅支持小数点后两位数");
            return;
        }

        // Converts to hundredths with a truncating int cast before handing off to AwardGBao.
        page.go("AwardGBao", (int)(amount * 100), callback);
    }

    public void cancelClick() {
        page.finish();
    }
}
