/*
 * Runs the points-recharge form. The user picks a preset amount or types a custom one, toggles the
 * agreement and may switch account. Confirming passes sndaId, accountName and the amount string to
 * the confirm screen. The chosen amount lives in rechargeText: selectOption resets it and refills
 * it from a preset label, and a non-empty custom input overrides it at confirm time. Static flags
 * on ImageOptions carry the outcome back, so onActivityResult either closes the form or adds
 * ImageOptions.rechargeCount to the shown balance. MineGcoinRechargeActivity_ binds the fields and
 * calls initViews once the layout is set.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.common.AccountPicker;
import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;
import com.mirovik.sdaccountkey.core.common.ImageOptions;
import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderService;
import com.mirovik.sdaccountkey.util.text.AccountTextFormatter;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;

public class MineGcoinRechargeActivity extends BaseActivity {
    /**
     * Balance shown on screen, and the base that a completed recharge count is added to in
     * onActivityResult.
     */
    protected int accountNum;
    protected String accountName;
    protected String sndaId;

    protected TextView accountNameText;
    protected TextView balanceText;
    protected ImageView agreeCheckBox;

    protected TextView option1000;
    protected TextView option3000;
    protected TextView option5000;
    protected LinearLayout customOption;

    protected EditText customAmountInput;
    protected TextView hintText;

    protected LinearLayout inputContainer;

    private InputMethodManager inputMethodManager;

    /**
     * Starts true, so the form opens in the agreed state; onAgreementToggled flips it, and
     * confirming is refused while it is false.
     */
    private boolean isAgree = true;

    protected RechargeOrderService rechargeService;

    /**
     * Amount chosen for the order, as text; empty means nothing is chosen, which blocks
     * confirming.
     */
    private String rechargeText ;

    /**
     * Clears all three preset highlights and the chosen amount, then selects by index. 0, 1 and 2
     * pick a preset, copy its label into rechargeText and empty the custom input. -1 only
     * highlights the custom option and leaves rechargeText empty, and any other value leaves
     * nothing chosen. The keyboard is hidden only once initViews has fetched the input manager.
     */
    private void selectOption(int i) {
        option1000.setSelected(false);
        option3000.setSelected(false);
        option5000.setSelected(false);
        rechargeText = "";
        switch (i) {
            case 0:
                // Focus moves to the container so the custom input loses it before its text is
                // emptied.
                inputContainer.requestFocus();
                option1000.setSelected(true);
                customOption.setSelected(false);
                rechargeText = option1000.getText().toString();
                customAmountInput.setText("");
                break;
            case 1:
                inputContainer.requestFocus();
                option3000.setSelected(true);
                customOption.setSelected(false);
                rechargeText = option3000.getText().toString();
                customAmountInput.setText("");
                break;
            case 2:
                inputContainer.requestFocus();
                option5000.setSelected(true);
                customOption.setSelected(false);
                rechargeText = option5000.getText().toString();
                customAmountInput.setText("");
                break;
            case -1:
                customOption.setSelected(true);
                break;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    // Lets the listener classes of this package change the selected amount.
    static void access$3800(MineGcoinRechargeActivity activity, int i) {
        activity.selectOption(i);
    }

    /**
     * Needs the views bound and accountName and accountNum read from the extras first. It ends by
     * selecting the first preset, so the form opens with an amount already chosen.
     */
    protected void initViews() {
        initBackOfActionBar();
        initTitleOfActionBar("点券充值");
        accountNameText.setText(AccountTextFormatter.format(accountName));
        balanceText.setText("点券余额:" + accountNum);

        if (isAgree) {
            agreeCheckBox.setBackgroundResource(2130838171);
        } else {
            agreeCheckBox.setBackgroundResource(2130838173);
        }

        // Fetched here; until this line runs, selectOption skips hiding the keyboard.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        customAmountInput.setOnFocusChangeListener(new AmountFocusListener(this));
        customAmountInput.addTextChangedListener(new AmountTextWatcher(this));
        selectOption(0);
    }

    /**
     * Each preset handler records an event through the database helper before selecting its index.
     */
    protected void onRecharge1000Clicked(View v) {
        AkApplication.getDbHelper().addEvent("点券宝", "充值1000点");
        selectOption(0);
    }

    protected void onRecharge3000Clicked(View v) {
        AkApplication.getDbHelper().addEvent("点券宝", "充值3000点");
        selectOption(1);
    }

    protected void onRecharge5000Clicked(View v) {
        AkApplication.getDbHelper().addEvent("点券宝", "充值5000点");
        selectOption(2);
    }

    /**
     * Flips isAgree and swaps the checkbox background to match, using the same two images
     * initViews chooses from.
     */
    protected void onAgreementToggled(View v) {
        if (!isAgree) {
            agreeCheckBox.setBackgroundResource(2130838171);
            isAgree = true;
        } else {
            agreeCheckBox.setBackgroundResource(2130838173);
            isAgree = false;
        }
    }

    protected void onProtocolClicked(View v) {
        AkApplication.getDbHelper().addEvent("点券宝", "点击充值协议-关于充值的特别提示和约定HTML页面");
        TXZPrivaceActivity_.intentBuilder(this).url("http://cdn.example/cdn/appFile/help/agree2.html").start();
    }

    /**
     * Loads the saved accounts and shows a picker anchored on a view of the layout; the choice is
     * delivered to AccountSelectListener.
     */
    protected void onAccountPickClicked(View v) {
        AkApplication.getDbHelper().addEvent("点券宝", "填写充值订单-切换账号");
        ArrayList accounts = TXZAccountBaseActivity.loadAccountList();
        new AccountPicker(this, accounts).show(new AccountSelectListener(this), findViewById(2131493424), null);
    }

    /**
     * A non-empty custom input wins over the preset. It replaces rechargeText only if it parses to
     * a value from 100 to 100000 inclusive; otherwise a toast is shown and the method returns. For
     * example, 50 and 100001 are rejected and 100000 passes. Text too long for an int, such as
     * 9999999999, throws, maps to -1 and is rejected too.
     */
    protected void onConfirmRechargeClicked(View v) {
        // Check amount
        String customPointsRaw = customAmountInput.getText().toString();
        int customPoints;
        if (StringUtils.isNotEmpty(customPointsRaw)) {
            try {
                customPoints = Integer.parseInt(customPointsRaw);
            } catch (NumberFormatException e) {
                customPoints = -1;
            }
            if (customPoints < 100 || customPoints > 100000) {
                Toast.makeText(this, "充值点券数不能小于100或大于100000", Toast.LENGTH_SHORT).show();
                return;
            } else {
                rechargeText = customPointsRaw;
            }
        }
        if (StringUtils.isEmpty(rechargeText)) {
            Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
        } else if (!isAgree) {
            Toast.makeText(this, "请阅读并同意协议", Toast.LENGTH_SHORT).show();
        } else {
            // Drops the last character whenever the text contains 点, so a preset label such as
            // 1000点 is sent as 1000. A custom value that parsed as an int has no 点 and passes
            // unchanged.
            if (rechargeText.indexOf("点") != -1) {
                rechargeText = rechargeText.substring(0, rechargeText.length() - 1);
            }
            AkApplication.getDbHelper().addEvent("点券宝", "点击充值订单下一步");
            // Cleared before leaving, so that only a later step setting it back to true makes
            // onActivityResult close this form.
            ImageOptions.needRefresh = false;
            Intent i = new Intent(this, MineGcoinRechargeConfirmActivity_.class);
            i.putExtra("sndaId", sndaId);
            i.putExtra("accountName", accountName);
            i.putExtra("dqCount", rechargeText);
            // Request code 2000 is not checked on return; only the result code is.
            startActivityForResult(i, 2000);
        }
    }

    @Override
    protected void initBackOfActionBar() {
        // Records the event each time the back action is set up, which initViews does once at
        // start.
        AkApplication.getDbHelper().addEvent("点券宝", "从充值订单页返回点券宝");
        super.initBackOfActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form closes after a completed recharge unless continueRecharge is set.
        if (ImageOptions.needRefresh && !ImageOptions.continueRecharge) {
            this.finish();
        }
        // The confirm screen sets result 2000 when its back action is set up, so returning from it
        // lands here. The balance becomes accountNum plus ImageOptions.rechargeCount, or
        // accountNum alone when that count is empty; with a balance of 1200 and a count of 3000 it
        // shows 4200.
        if (resultCode == 2000) {
            int dqCount = StringUtils.isNotEmpty(ImageOptions.rechargeCount) ? Integer
                    .valueOf(ImageOptions.rechargeCount).intValue() : 0;
            balanceText.setText("点券余额:" + (dqCount + accountNum));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Touches that no child view consumed hide the keyboard and are reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        inputMethodManager.hideSoftInputFromWindow(
                customAmountInput.getWindowToken(), 0);
        return true;
    }
}
