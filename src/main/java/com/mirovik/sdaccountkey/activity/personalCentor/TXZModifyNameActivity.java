/*
 * Lets the user change their nickname. setupViews fills the field from the stored "txz_user_name".
 * The confirm button, the back button and the keyboard action all run validateAndSubmit, which
 * requires a non-empty name of 2 to 16 characters that differs from the stored one. submitName
 * checks the network and calls updateNickname. onModifyResult invalidates the profile cache,
 * stores the name and the updated flag, and finishes on success, or shows a toast and stays open
 * on failure.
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
import com.mirovik.sdaccountkey.core.net.cache.UserProfileCache;
import com.quararex.whq.android.util.StringUtils;

public class TXZModifyNameActivity extends BaseActivity implements
        TextView.OnEditorActionListener {

    private static final String TAG = TXZModifyNameActivity.class
            .getSimpleName();

    protected EditText nameInput;
    protected TextView nameCounter;
    static int maxNameLength = 16;

    protected UserInfoApi accountService;

    /**
     * -99999 with a non-empty message shows the special-character toast. -99999 with an empty
     * message falls into the general nonzero branch and shows the plain failure toast. On success
     * the stored name is read from the field at callback time, not from the string that was
     * submitted.
     */
    final void onModifyResult(int retNumber, String retMsg) {
        hideProgressDialog();
        try {
            if (retNumber == -99999 && !StringUtils.isEmpty(retMsg)) {
                AppInfo.showToast(this, "修改昵称失败[不能含有特殊字符]");
                return;
            }
            if (retNumber != 0) {
                if (StringUtils.isEmpty(retMsg)) {
                    AppInfo.showToast(this, "修改昵称失败!");
                } else {
                    AppInfo.showToast(this, "修改昵称失败[" + retMsg + "]");
                }

                return;
            }
        } catch (Exception e) {
            // An exception in the checks is only printed, and the method then goes on to the
            // success steps.
            e.printStackTrace();
        }
        UserProfileCache.invalidate();
        SettingsStore.putString("txz_user_name", nameInput
                .getText().toString(), this);
        SettingsStore.putBoolean("txz_updated_flag", true, this);
        AppInfo.showToast(this, "修改昵称成功!");
        finish();
    }

    private void submitName(String username) {
        if (!chkNetworkValid()) {
            return;
        }
        // Empty names return without a toast, since validateAndSubmit has already rejected them.
        if (StringUtils.isEmpty(username)) {
            return;
        }

        showDialogLoading(getString(R.string.dialog_progress_submitting));
        accountService.updateNickname(username, new ModifyNameCallback(this));
    }

    private void validateAndSubmit() {
        String inputName = nameInput.getText().toString();
        if (StringUtils.isEmpty(inputName)) {
            AppInfo.showToast(this, "请输入昵称!");
            nameInput.startAnimation(shakeAnim);
            return;
        }

        // Length counts UTF-16 chars: "a" is rejected, "ab" passes, and 17 characters are
        // rejected.
        if (inputName.length() < 2 || inputName.length() > 16) {
            AppInfo.showToast(this, "格式不正确");
            nameInput.startAnimation(shakeAnim);
            return;
        }
        // A new name equal to the stored one is rejected before any network call.
        String oldname = SettingsStore.getString("txz_user_name", "", this);
        if (oldname.equals(inputName)) {
            AppInfo.showToast(this, "与之前输入的昵称相同!");
            nameInput.startAnimation(shakeAnim);
            return;
        }
        submitName(inputName);
    }

    protected void setupViews() {
        initBackOfActionBar();
        initTitleOfActionBar("修改昵称");
        initConfirmOfActionBar();
        nameInput.setOnEditorActionListener(this);
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        String userName = SettingsStore.getString("txz_user_name", "", this);
        if (!StringUtils.isEmpty(userName)) {
            nameInput.setText(userName);
            nameInput.setSelection(userName.length());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
        // Back and confirm both run validation after super.onClick, so the back button submits
        // instead of just closing.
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
        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after validation.
        return false;
    }

}
