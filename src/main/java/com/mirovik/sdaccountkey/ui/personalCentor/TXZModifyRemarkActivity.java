/*
 * Lets the user edit a short personal remark. onCreate fills the input from the stored
 * txz_user_remark setting. Either action-bar button or the keyboard's editor action calls
 * submitRemark, which checks the text and posts it with sequence, version, netFlag, ticket and
 * remark parameters. handleModifyResult then shows the outcome. Only when return_code is zero does
 * it store the new remark, set txz_updated_flag and close the screen, so GlobalSettings holds the
 * state shared with the rest of the app.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loader.ImageLoader2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.quararex.whq.android.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TXZModifyRemarkActivity extends BaseActivity implements TextView.OnEditorActionListener {
    EditText remarkInput;
    TextView titleView;
    private ImageLoader2 requestHelper;

    static final String logTag = TXZModifyRemarkActivity.class.getSimpleName();
    /**
     * Checked only at submit time. A 21-character remark is rejected with a shake, while a
     * 20-character one goes on to the next checks.
     */
    static int maxLength = 20;

    /** Handles the server response of the remark update. */
    static void handleModifyResult(TXZModifyRemarkActivity activity, JSONObject result) {
        // The dialog is hidden first so it closes on every path, including the early returns
        // below.
        activity.hideProgressDialog();
        // A null result is reported as a network problem, not as a server rejection.
        if (result == null) {
            AppHelper.showToast(activity, "修改签名失败，请检查网络设置");
        } else {
            Log.d(logTag, "modify name result [" + result.toString() + "]");
            try {
                int returnCode = result.getInt("return_code");
                String errHint = result.optString("ErrHint");
                // A -99999 code gets the special-character message only when ErrHint is non-empty.
                // With an empty ErrHint it falls through to the generic failure below.
                if (returnCode == -99999 && !StringUtils.isEmpty(errHint)) {
                    AppHelper.showToast(activity, "修改签名失败[不能含有特殊字符]");
                    return;
                }
                if (returnCode != 0) {
                    AppHelper.showToast(activity, "修改签名失败!");
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppHelper.showToast(activity, "修改签名失败!");
                return;
            }
            // Saves the field's current text rather than the single space that was sent for an
            // empty remark, so a cleared remark is stored as an empty string.
            GlobalSettings.putString("txz_user_remark", activity.remarkInput.getText().toString());
            GlobalSettings.putBoolean("txz_updated_flag", true);
            AppHelper.showToast(activity, "修改签名成功!");
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(logTag, "onCreate start ...");
        super.onCreate(savedInstanceState);
        requestHelper = new ImageLoader2(this);
        setContentView(R.layout.txz_modify_remark_activity);
        initBackOfActionBar();
        initTitleOfActionBar("个人签名");
        initConfirmOfActionBar();
        titleView = (TextView) findViewById(R.id.titleView);
        remarkInput = (EditText) findViewById(R.id.remarkInput);

        remarkInput.setOnEditorActionListener(this);
        remarkInput.addTextChangedListener(new RemarkWatcher(this));

        String remark = GlobalSettings.getString("txz_user_remark", "");
        // The literal string "null" is treated like an empty remark, so it never appears in the
        // field.
        if (!StringUtils.isEmpty(remark) && !"null".equals(remark)) {
            remarkInput.setText(remark);
            // Puts the cursor after the filled-in text.
            remarkInput.setSelection(remark.length());
        }
    }

    private void submitRemark() {
        String remark = remarkInput.getText().toString();
        if (remark.length() > maxLength) {
            AppHelper.showToast(this, "格式不正确");
            remarkInput.startAnimation(shakeAnim);
        } else if (GlobalSettings.getString("txz_user_remark", "").equals(remark)) {
            AppHelper.showToast(this, "与之前输入的签名相同!");
            remarkInput.startAnimation(shakeAnim);
        } else if (chkNetworkValid()) {
            String remarkString = remark;
            // An empty remark is sent as a single space, so a request that clears the remark still
            // carries a non-empty remark value.
            if (StringUtils.isEmpty(remark)) {
                remarkString = " ";
            }
            // Shown before the request so that handleModifyResult can hide it whatever the
            // outcome.
            showDialogLoading(getString(R.string.common_waiting));
            Map<String, String> args = new HashMap<String, String>();
            String sequence = "" + AppHelper.getSequence();
            Log.d(logTag, "sequence[" + sequence + "]");
            args.put("sequence", sequence);
            String version = AppHelper.getVersion();
            Log.d(logTag, "version[" + version + "]");
            args.put("version", version);
            String netFlag = AppHelper.getNetFlag();
            Log.d(logTag, "netFlag[" + netFlag + "]");
            args.put("netFlag", netFlag);
            String ticket = TicketProvider.getTicket(this, 961);
            args.put("ticket", ticket);
            args.put("remark", remarkString);
            requestHelper.request("https://users.service.example/handler/UpdateUser", args, JSONObject.class, new ModifyRemarkCallback(
                    this));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Either action-bar button submits the remark.
            case R.id.ivBaseActionBarMenu:
            case R.id.ivBaseActionBarRefresh:
                submitRemark();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d(logTag, "onEditorAction start ...");
        submitRemark();
        // Returning false leaves the editor action unconsumed after submitting, so the default
        // handling still runs.
        return false;
    }
}
