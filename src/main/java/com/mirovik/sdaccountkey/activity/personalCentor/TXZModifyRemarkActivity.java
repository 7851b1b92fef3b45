/*
 * Lets the user edit their signature (remark). initViews fills the field from the stored
 * "txz_user_remark", skipping an empty value or the literal "null". validateAndSubmit rejects
 * input over maxRemarkLength or equal to the stored remark. submitRemark sends an empty remark as
 * a single space, and onModifyResult stores the field text and the updated flag on success, then
 * finishes.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.quararex.whq.android.util.StringUtils;

public class TXZModifyRemarkActivity extends BaseActivity implements
        TextView.OnEditorActionListener {
    private static final String TAG = TXZModifyRemarkActivity.class
            .getSimpleName();

    protected EditText remarkInput;
    protected TextView remarkCounter;
    /**
     * validateAndSubmit compares against this upper bound. There is no lower bound, so an empty
     * remark passes.
     */
    static int maxRemarkLength = 20;
    protected UserInfoApi accountService;

    final void onModifyResult(int retNumber, String retMsg) {
        hideProgressDialog();
        try {
            // -99999 always gives the special-character toast, whatever the message.
            if (retNumber == -99999) {
                AppInfo.showToast(this, "修改签名失败[不能含有特殊字符]");
                return;
            }
            if (retNumber != 0) {
                // Any other failure shows retMsg exactly as given, even when it is empty.
                AppInfo.showToast(this, retMsg);
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The value stored is the field text, not the submitted placeholder, so clearing the
        // remark stores "" even though " " was sent.
        SettingsStore.putString("txz_user_remark", remarkInput.getText()
                .toString(), this);
        SettingsStore.putBoolean("txz_updated_flag", true, this);
        AppInfo.showToast(this, "修改签名成功!");
        finish();
    }

    private void submitRemark(String remarkText) {
        if (!chkNetworkValid()) {
            return;
        }
        if (StringUtils.isEmpty(remarkText)) {
            // An empty remark goes out as one space, so clearing the field submits " ".
            remarkText = " ";
        }

        showDialogLoading(getString(R.string.dialog_progress_submitting));
        accountService.updateRemark(remarkText, new ModifyRemarkCallback(this));
    }

    private void initViews() {
        initBackOfActionBar();
        initTitleOfActionBar("个人签名");
        initConfirmOfActionBar();
        remarkInput.setOnEditorActionListener(this);
        remarkInput.addTextChangedListener(new RemarkTextWatcher(this));
        String remark = SettingsStore.getString("txz_user_remark", "", this);
        // The string "null" counts as no remark and leaves the field blank.
        if (!StringUtils.isEmpty(remark) && !"null".equals(remark)) {
            remarkInput.setText(remark);
            remarkInput.setSelection(remark.length());
        }
    }

    private void validateAndSubmit() {
        String inputRemark = remarkInput.getText().toString();

        // With the limit of 20, 21 characters are rejected and 20 pass.
        if (inputRemark.length() > maxRemarkLength) {
            AppInfo.showToast(this, "格式不正确");
            remarkInput.startAnimation(shakeAnim);
            return;
        }

        String oldRemark = SettingsStore.getString("txz_user_remark", "", this);
        // The stored default is "", so submitting an empty field when no remark is stored counts
        // as unchanged and is rejected.
        if (oldRemark.equals(inputRemark)) {
            AppInfo.showToast(this, "与之前输入的签名相同!");
            remarkInput.startAnimation(shakeAnim);
            return;
        }
        submitRemark(inputRemark);
    }

    protected void setupViews() {
        initViews();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
        // Back and confirm both validate and submit after super.onClick.
        case R.id.action_back:
        case R.id.actionbar_text_confirm:
            validateAndSubmit();
            break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d(TAG, "onEditorAction start ...");
        validateAndSubmit();
        // Returns false, so the editor action is not consumed after validation.
        return false;
    }
}
