/*
 * Shows and changes whether the user's VIP level is public. The switch mirrors the GlobalSettings
 * flag "txz_user_isshowviplevel", defaulting to true, through refreshSwitchState, which runs in
 * onResume and after a handled update reply. updateVipVisibility posts the requested value with a
 * loading dialog. handleUpdateResult closes the dialog, stores the value only when return_code is
 * 0, and then re-reads the flag into the switch.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.query.ImageLoader2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.SlipButton;
import com.quararex.whq.android.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TXZPersonalVipPermissionActivity 
    extends BaseActivity {
    
    ImageLoader2 viewHelper;
    private RelativeLayout vipRow;
    
    static final String TAG = TXZPersonalVipPermissionActivity.class.getSimpleName();

    private SlipButton vipSwitch;

    /**
     * The dialog is hidden on every path. On a null reply or a non-zero code, a toast is shown and
     * the method returns before refreshSwitchState, so the switch is not re-read. On success,
     * isShow is stored and then read back into the switch. A JSONException skips the store but
     * still refreshes the switch.
     */
    static void handleUpdateResult(TXZPersonalVipPermissionActivity activity, JSONObject response, boolean isShow) {
        activity.hideDialog();
        if (response == null) {
            AppHelper.showToast(activity, "修改失败，请检查网络设置");
        } else {
            Log.d(TAG, "modify game permission result [" + response.toString() + "]");
            try {
                int code = response.getInt("return_code");
                String errHint = response.optString("ErrHint");
                if (code != 0) {
                    if (StringUtils.isEmpty(errHint)) {
                        AppHelper.showToast(activity, "修改失败!");
                        return;
                    }
                    AppHelper.showToast(activity, "修改失败[" + errHint + "]");
                    return;
                }
                GlobalSettings.putBoolean("txz_user_isshowviplevel", isShow);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.refreshSwitchState();
        }
    }

    static void updateVipVisibility(TXZPersonalVipPermissionActivity activity, boolean isShow) {
        // Without a valid network, no dialog is shown and no request is sent.
        if (activity.chkNetworkValid()) {
            activity.showDialogLoading(activity.getResources().getString(R.string.loading_tip));
            Map params = new HashMap();
            String sequence = "" + AppHelper.getSequence();
            Log.d(TAG, "sequence[" + sequence + "]");
            params.put("sequence", sequence);
            String version = AppHelper.getVersion();
            Log.d(TAG, "version[" + version + "]");
            params.put("version", version);
            String netFlag = AppHelper.getNetFlag();
            Log.d(TAG, "netFlag[" + netFlag + "]");
            params.put("netFlag", netFlag);
            String ticket = TicketProvider.getTicket(activity, 961);
            params.put("ticket", ticket);
            // isShow is sent here and also kept in VipUpdateCallback, so the reply handler knows
            // which value to store.
            params.put("IsShowVipLevel", isShow);
            activity.viewHelper.post("https://users.example/handler/UpdateUser", params, JSONObject.class,
                    new VipUpdateCallback(activity, isShow));
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewHelper = new ImageLoader2(this);
		setContentView(R.layout.txz_personal_vip_permission_layout);
		
        mTitleTextView = (TextView)findViewById(R.id.title);
        
        vipSwitch = (SlipButton)findViewById(R.id.vip_switch);
        vipSwitch.setOnSlipListener(new PermissionSwitchListener2(this));
        vipRow = (RelativeLayout) findViewById(R.id.rl_vip_layout);
        vipRow.setOnClickListener(new PermissionToggleClickListener2(this));
		initBackOfActionBar();
        mTitleTextView.setText("VIP等级公开");
	}
	
	/**
	 * Defaults to true when the flag has never been written, matching a user who has not hidden
	 * their level.
	 */
	final void refreshSwitchState() {
        boolean isPublic = GlobalSettings.getBoolean2("txz_user_isshowviplevel", true);
        Log.d(TAG, "isPublic:" + isPublic);
        vipSwitch.setChecked(isPublic);
    }
	
	@Override
    protected void onResume() {
        super.onResume();

        // Re-reading on each resume picks up values written by the profile screen while this one
        // was in the background.
        refreshSwitchState();

    }

}
