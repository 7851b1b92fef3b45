/*
 * Binds an UpGoingSms object to its layout. When that object requests the "SendSmsSystemUI" page,
 * the activity opens the device's SMS composer, prefilled with the number and text from the
 * SmsInfo it supplies. Callers start it for a result, so its outcome returns to them under their
 * request code.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.login.UpGoingSms;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.NotCanceledLoadingPage;
import com.mirovik.sdaccountkey.databinding.ActivityUpSmsBinding;

public class UpGoingSmsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUpSmsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_up_sms);
        UpGoingSms sms = new UpGoingSms();
        sms.init(new NotCanceledLoadingPage(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback on) {
                if ("SendSmsSystemUI".equals(pageName)) {
                    // For this page name, data must be an SmsInfo, or the cast throws
                    // ClassCastException.
                    SmsInfo info = (SmsInfo) data;
                    //弹出系统短信发送页面,并填充信息
                    Uri uri = Uri.parse("smsto:" + info.getPhone());
                    // ACTION_SENDTO with an smsto URI targets messaging apps, and "sms_body" is
                    // the extra those apps read to prefill the text; a phone of 5550100 gives the
                    // URI smsto:5550100.
                    Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
                    intent.putExtra("sms_body",info.getSmsContent());
                    try {
                        UpGoingSmsActivity.this.startActivity(intent);
                    }
                    catch (ActivityNotFoundException e) {
                        // If no installed app handles SENDTO, the start fails and the user sees a
                        // short message instead of a crash.
                        showMessage("未找到应用");
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.setInfo(sms);
    }

    /**
     * Started with startActivityForResult, so the caller receives this activity's result in
     * onActivityResult under requestCode.
     */
    public static void go(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UpGoingSmsActivity.class),requestCode);
    }

}
