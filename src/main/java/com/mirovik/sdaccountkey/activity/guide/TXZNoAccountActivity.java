/*
 * Screen for binding a pass account. It shows the stored phone number in an info line, offers two
 * choice rows and a next button, and runs an account query on every resume. initViews creates the
 * AccountBindPresenter that onResume and checkAccount use, and it hides the second row when
 * accountData, taken from the "data" extra, is "1". The click listeners are given this activity,
 * and openPwdLogin, checkAccount and startExistAccountActivity are the moves the screen offers.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.quararex.woa.android.OpenAPI;

public class TXZNoAccountActivity extends TXZAccountBaseActivity {

    ImageView statusIcon;

    ImageView bgIcon;

    private Context context;
    ResumeAccountCallback accountListener;
    String selectedAccount = "";
    AccountBindPresenter accountManager;
    private final int errorCode = -16027057;

    boolean enableSubmit;
    boolean showHint;

    private RelativeLayout layoutOne;

    private RelativeLayout layoutTwo;

    private TextView nextButton;

    /**
     * Set by TXZNoAccountActivity_ from the launching intent's "data" extra. It stays "" when that
     * extra is absent, which keeps layoutTwo visible.
     */
    protected String accountData = "";

    /**
     * Finishing here means Back does not return to this screen.
     */
    void startExistAccountActivity() {
        startActivity(new Intent(this, TXZExistAccountActivity_.class));
        finish();
    }

    protected void initViews() {
        context = this;
        accountManager = new AccountBindPresenter(this);
        enableSubmit = false;
        showHint = true;

        accountListener = new ResumeAccountCallback(this);

        initBackOfActionBar();
        initTitleOfActionBar("绑定通行证账号"); // title

        TextView infoText = (TextView) findViewById(R.id.info_text);
        String preStr = getResources().getString(R.string.tst_label_authaccinfo_phone_name);
        String phoneName = SettingsStore.getString("ak_main_phonenum", "", context);
        String tailStr = getResources().getString(R.string.tst_label_authaccinfo_tail_name);
        // The stored phone number sits between two string resources. With no number stored it is
        // empty, and only the two resource texts show.
        infoText.setText(preStr + phoneName + tailStr);

        statusIcon = (ImageView) findViewById(R.id.status_icon);

        layoutOne = (RelativeLayout) findViewById(R.id.layout_one);
        layoutOne.setOnClickListener(new LayoutOneClickListener(this));

        bgIcon = (ImageView) findViewById(R.id.bg_icon);
        layoutTwo = (RelativeLayout) findViewById(R.id.layout_two);
        // The second row starts with the unchecked image.
        bgIcon.setBackgroundResource(R.drawable.tst_uncheck);
        layoutTwo.setOnClickListener(new LayoutTwoClickListener(this));

        // Only the exact value "1" hides the second row.
        if ((accountData.length() > 0) && ("1".equals(accountData))) {
            layoutTwo.setVisibility(View.GONE);
        }

        nextButton = (TextView) findViewById(R.id.next);
        nextButton.setOnClickListener(new NextClickListener(this));
        nextButton.setEnabled(true);
        nextButton.setClickable(true);

    }

    /**
     * Clears selectedAccount and initialises OpenAPI before opening the password login; this
     * screen stays open underneath it.
     */
    final void openPwdLogin() {
        selectedAccount = "";
        OpenAPI.init(context);
        Intent intent = new Intent(AkApplication.getInstance(),
                TXZPwdLoginActivity_.class);
        startActivity(intent);
    }

    /**
     * The loading dialog goes up before the query, whose result goes to a CheckAccountCallback
     * given this activity.
     */
    final void checkAccount() {
        showDialogLoading(getString(R.string.tst_tips_check_account));
        accountManager.queryAccounts(new CheckAccountCallback(this));
    }

    /**
     * Runs after onCreate, so accountManager, which initViews creates during onCreate, is ready. A
     * new ResumeAccountCallback is made for each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        showDialogLoading(getString(R.string.tst_tips_decore));
        accountManager.queryAccounts(new ResumeAccountCallback(this));
    }
}
