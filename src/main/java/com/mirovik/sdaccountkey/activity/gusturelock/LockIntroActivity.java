/*
 * Intro screen: next opens LockSetupActivity_ and closes this screen, and cancel only closes it.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

public class LockIntroActivity extends BaseActivity {

    protected void initView() {
        initBackOfActionBar();
        initTitleOfActionBar("极管家启动密码升级");
    }

    @Override
    public void onClick(View clickView) {
        // Both buttons finish this activity, so going back from the setup screen does not return
        // here.
        switch (clickView.getId()) {
            case R.id.bn3_nextBtn:
                LockSetupActivity_.createIntentBuilder(this).start();
                this.finish();
                break;
            case R.id.bn3_cancelBtn:
                this.finish();
                break;
            default:
                break;
        }
    }

}
