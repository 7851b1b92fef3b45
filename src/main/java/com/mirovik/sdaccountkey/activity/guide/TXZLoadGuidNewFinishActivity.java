/*
 * Final step of the load guide: it shows the stored phone number and, from the start button,
 * either enters the main screen or first loads account info. routeByAccountUpdate picks the path
 * from the "ak_account_update" flag. enterMainActivity records that the guide is done, opens
 * TXZMainActivity_ on tab 0, closes this screen, and starts the connect service and an account
 * sync. Both routes read the context field, which is set only in initViews.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.core.net.request.AccountInfoRequest;
import com.mirovik.sdaccountkey.core.net.request.AccountRepository;
import com.mirovik.sdaccountkey.core.net.request.SyncCallback;
import com.mirovik.sdaccountkey.service.AkConnectService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TXZLoadGuidNewFinishActivity extends BaseActivity {

    Context context;

    private final int loginCode = -17002051;

    /**
     * Only an anchored match of a 13, 15 or 18 prefix pattern followed by exactly 8 digits returns
     * true, so every match is 11 characters long. A null argument makes the matcher throw; that is
     * caught and gives false. Example: "13812345678" passes, while the 10-digit "1381234567" does
     * not.
     */
    public static boolean isValidPhone(String mobiles) {
        boolean iRet = false;
        try {
            String regExp = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
            Pattern p = Pattern.compile(regExp);
            Matcher m = p.matcher(mobiles);
            iRet = m.matches();
        } catch (Exception e) {
        }
        return iRet;
    }

    protected void initViews() {
        context = this;
        initTitleOfActionBar("欢迎使用极管家"); // title
        TextView main_phonenum = (TextView) findViewById(R.id.main_phonenum);

        // Falls back to an empty string when no number is stored. That fails isValidPhone and is
        // shown as is.
        String verNum = SettingsStore.getString("ak_main_phonenum", "",
                context);

        // a valid mobile number is shown in groups of 3, 4 and 4 digits
        if (isValidPhone(verNum))
            verNum = verNum.substring(0, 3) + " " + verNum.substring(3, 7)
                    + " " + verNum.substring(7, 11);
        // Every match is 11 characters, so the substrings at 3, 7 and 11 are in range; for
        // example, 13812345678 becomes "138 1234 5678".
        main_phonenum.setText(verNum);
        TextView startBt = (TextView) findViewById(R.id.startBt);
        startBt.setOnClickListener(new StartClickListener(this));
    }

    final void enterMainActivity() {

        SettingsStore.putBoolean("ak_load_guide", true, context);

        Intent intent = new Intent();
        intent.setClass(this, TXZMainActivity_.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
        finish();

        // finish only schedules closing, so the service start and sync still run in this call.
        startConnectService();
    }

    private void startConnectService() {
        startService(new Intent(this, AkConnectService.class));

        AccountRepository mAccountRepository = new AccountRepository(this);
        // sync gets no callback, so its outcome is not handled on this screen.
        mAccountRepository.sync((SyncCallback) null);
    }

    private void requestLogin() {
        showDialogLoading(getString(R.string.tst_tips_login));

        AccountInfoRequest request = new AccountInfoRequest(this);
        request.load(new LoginCallback(this));
    }

    /**
     * Reads through context, so it must only run after initViews has set it.
     */
    final void routeByAccountUpdate() {
        boolean accountUpdate = SettingsStore.getBoolean(
                "ak_account_update", context);

        if (accountUpdate) {
            enterMainActivity();
        } else {
            requestLogin();
        }
    }
}
