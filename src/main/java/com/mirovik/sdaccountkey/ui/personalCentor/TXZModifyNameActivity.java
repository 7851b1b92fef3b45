/*
 * Lets the user change their nickname and saves it locally once the server accepts it. onCreate
 * creates the HTTP client and prefills the field with the stored "txz_user_name". Confirm clicks
 * and keyboard editor actions both call submitName. submitName validates the text, requires a net
 * flag, opens a loading dialog and posts the form asynchronously with a NameResponseCallback.
 * handleNameResult turns the reply, or a null for a failed request, into a toast; on success it
 * stores the name and an updated flag and closes the page.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppConfig;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.constant.ErrorCodes;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 修改昵称页面 */
public class TXZModifyNameActivity extends BaseActivity implements TextView.OnEditorActionListener {

    static final String TAG = TXZModifyNameActivity.class.getSimpleName();

    static int maxNameLength = 16;

    // 网络请求客户端
    private a_2 httpClient;

    // 昵称
    EditText nameEditText;

    // 输入限制提示
    TextView hintView;

    /**
     * 处理修改昵称的服务器返回结果
     */
    static void handleNameResult(TXZModifyNameActivity activity, JSONObject result) {
        // Closes the loading dialog from submitName first, so that every branch below dismisses
        // it.
        activity.closeLoading();
        // A null result is treated as a network failure.
        if (result == null) {
            AppHelper.showToast(activity, "修改昵称失败，请检查网络设置");
        } else {
            Log.d(TAG, "modify name result [" + result.toString() + "]");
            try {
                int returnCode = result.getInt("return_code");
                // optString gives "" for a missing key, so the isEmpty checks also cover an absent
                // ErrHint.
                String errHint = result.optString("ErrHint");
                // Code -99999 gets the special-character message only when a hint is present.
                // Without a hint, it falls through to the generic failure below.
                if (returnCode == -99999 && !StringUtils.isEmpty(errHint)) {
                    AppHelper.showToast(activity, "修改昵称失败[不能含有特殊字符]");
                    return;
                }
                // Any other non-zero code shows the server hint in brackets, or a generic failure
                // when there is no hint.
                if (returnCode != 0) {
                    if (StringUtils.isEmpty(errHint)) {
                        AppHelper.showToast(activity, "修改昵称失败!");
                        return;
                    }
                    AppHelper.showToast(activity, "修改昵称失败[" + errHint + "]");
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppHelper.showToast(activity, "修改昵称失败!");
                return;
            }
            // On code 0 the name is read from the field again, saved with the updated flag, and
            // the page is closed.
            Preferences.putString("txz_user_name", activity.nameEditText.getText().toString());
            Preferences.putBoolean("txz_updated_flag", true);
            AppHelper.showToast(activity, "修改昵称成功!");
            activity.finish();
        }
    }

    /**
     * 提交昵称
     */
    private void submitName() {
        String newName = nameEditText.getText().toString();
        // Each rejected input shakes the field and sends no request.
        if (StringUtils.isEmpty(newName)) {
            AppHelper.showToast(this, "请输入昵称!");
            nameEditText.startAnimation(shakeAnim);
            return;
        }
        // Length counts UTF-16 characters, so each Chinese character counts as 1. Only names of 2
        // to 16 characters pass: "a" fails, and so does any 17-character name.
        if (newName.length() < 2 || newName.length() > 16) {
            AppHelper.showToast(this, "格式不正确");
            nameEditText.startAnimation(shakeAnim);
            return;
        }
        String oldName = Preferences.getString("txz_user_name", "");
        // Resubmitting the stored name is refused, which avoids a request that changes nothing.
        if (oldName.equals(newName)) {
            AppHelper.showToast(this, "与之前输入的昵称相同!");
            nameEditText.startAnimation(shakeAnim);
            return;
        }
        String ticket = AppHelper.getNetFlag();
        // Without a net flag the user is treated as not logged in, and no request is made.
        if (null == ticket) {
            AppHelper.handleErrorCode(this, ErrorCodes.NOT_LOGGED_IN, this, "");
            return;
        } else {
            if (!StringUtils.isEmpty(newName)) {

                // The loading dialog stays open until handleNameResult closes it.
                this.openLoading("发送中...");
                // 发送请求
                Map ns = new HashMap();
                String ss = AppHelper.nextSequence() + "";
                Log.d(TAG, "sequence[" + ss + "]");
                ns.put("sequence", ss);
                String s = AppHelper.getVersion();
                Log.d(TAG, "version[" + s + "]");
                ns.put("version", s);
                String s1 = AppHelper.getNetFlag();
                Log.d(TAG, "netFlag[" + s1 + "]");
                ns.put("netFlag", s1);
                String ss1 = AppConfig.getTicket(this, 961);
                Log.d(TAG, "ticket[***]");
                ns.put("ticket", ss1);
                ns.put("nickname", newName);
                String url = "https://users.example/handler/UpdateNickName";

                // The call returns at once, and the reply arrives through NameResponseCallback,
                // which holds this activity.
                httpClient.a(url, ns, JSONObject.class, new NameResponseCallback(this));
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both confirm ids lead to the same submit; other clicks are left to the base class.
        switch (v.getId()) {
            case R.id.update_confirm_part: // 确认
            case R.id.text_tv_confirm:
                submitName();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ...");

        super.onCreate(savedInstanceState);
        // The client must exist before any submit, because submitName uses it without a null
        // check.
        httpClient = new a_2(this);

        setContentView(R.layout.txz_edit_name_account);

        // 初始化ActionBar
        initBackOfActionBar();
        initTitleOfActionBar("修改昵称");
        initConfirmOfActionBar();

        hintView = (TextView) findViewById(R.id.update_nightmare_tip);

        nameEditText = (EditText) findViewById(R.id.update_name);
        nameEditText.setOnEditorActionListener(this);
        nameEditText.addTextChangedListener(new NameTextWatcher(this));
        String newName = Preferences.getString("txz_user_name", "");

        if (!StringUtils.isEmpty(newName)) {
            nameEditText.setText(newName);
            // Puts the cursor after the prefilled name.
            nameEditText.setSelection(newName.length());
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d(TAG, "onEditorAction start ...");

        // Every editor action submits. Returning false leaves the event to the default handling.
        submitName();
        return false;
    }
}
