/*
 * Screen with one switch that shows and changes whether the user's Gask information is public.
 * onResume and every server reply redraw the switch from the stored flag txz_user_gask_ispublic,
 * which defaults to true. requestSetPublic checks the network, shows a loading dialog and sends
 * the new value through userInfoApi. onSetPublicResult hides the dialog and writes the flag only
 * on success. initViews attaches listener objects, built from this activity, to the switch and the
 * row.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.quararex.whq.android.util.StringUtils;

public class TXZPersonalGaskPermissionActivity extends BaseActivity
{
    
    private static final String TAG = TXZPersonalGaskPermissionActivity.class.getSimpleName();

    protected RelativeLayout publicRow;
    protected SlipButton publicSwitch;
    
    protected UserInfoApi userInfoApi;

    /**
     * A code of 0 means success. In that case the requested value is stored, and the switch is
     * then redrawn from storage. Any exception is printed, and the switch is still reloaded
     * afterwards.
     */
    final void onSetPublicResult(int code, String msg, boolean ispublic)
    {
        hideDialog();
        try {
            // A failed request shows a toast, leaves the stored flag alone and sets the switch back
            // to it.
            if (code != 0) {
                if ( StringUtils.isEmpty(msg)) {
                    AppInfo.showToast(this, "修改失败!");
                } else {
                    AppInfo.showToast(this, "修改失败[" + msg + "]");
                }
                loadPublicState();
                return;
            } else {
                SettingsStore.putBoolean("txz_user_gask_ispublic", ispublic, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadPublicState();
    }
    
    /**
     * Does nothing when chkNetworkValid returns false. The callback is given ispublic, the value
     * that was asked for.
     */
    final void requestSetPublic(String userId, boolean ispublic) 
    {
        if (chkNetworkValid()) {
            showDialogLoading(getResources().getString(R.string.txz_personal_loading_text_default));
            userInfoApi.setPublic(ispublic, new SetGaskPublicCallback(this, ispublic));
        }
    }
    
    private void loadPublicState()
    {
        // A flag that was never written reads as true, so a fresh install shows the switch on.
        boolean isPublic = SettingsStore.getBoolean("txz_user_gask_ispublic", true, this);
        Log.d(TAG, "isPublic:" + isPublic);
        publicSwitch.setNowChoose(isPublic);
        
    }
    
    /**
     * publicSwitch and publicRow must already be set before this runs, because listeners are
     * attached to both. The subclass looks them up just before calling this.
     */
    protected void initViews() 
    {
        mTitleTextView = (TextView)findViewById(R.id.common_title_view);
        
        publicSwitch.SetOnChangedListener(new GaskPublicSwitchListener(this));
        
        publicRow.setOnClickListener(new GaskPublicRowClickListener(this));
        
        initBackOfActionBar();
        
        mTitleTextView.setText("G问信息公开");
    }

    @Override
    protected void onResume() 
    {
        super.onResume();
        // Reloading on each resume picks up any value stored while the screen was hidden.
        loadPublicState();
    }
}
