/*
 * Passes a payment request to the JDPayAuthor SDK and relays the resulting payment status back to
 * a plugin. onCreate reads the order fields from the "JdOrderInfoBundle" extra and starts
 * authorization. onActivityResult handles result code 1024 by parsing the "jdpay_Result" JSON and
 * sending its payStatus over IpcV2, with request code 25, to the "jiguanjiareplugin" plugin
 * context. It calls finish in every case.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jdpaysdk.author.JDPayAuthor;
import com.qihoo360.replugin.RePlugin;
import com.mirovik.bender.ipc.IpcV2;

import org.json.JSONObject;

/**
 * @ClassName: MJDPayActivity
 */
public class MJDPayActivity extends Activity {
    private static final String TAG = "MJDPayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null)
            return;

        Bundle bundle = intent.getBundleExtra("JdOrderInfoBundle");
        if (bundle == null)
            return;

        // Each value is passed by position to author and is null if its key is absent from the
        // bundle.
        String orderInfo = bundle.getString("orderId");
        String busiId = bundle.getString("merchant");
        String merchantName = bundle.getString("appId");
        String signData = bundle.getString("signData");
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        jdPayAuthor.author(MJDPayActivity.this, orderInfo, busiId, merchantName, signData);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(null!=data){
            // Only result code 1024 with non-null data is handled; anything else goes straight to
            // finish without relaying a status.
            if (1024 == resultCode) {
                String result = data.getStringExtra("jdpay_Result");
                Log.i(TAG, "jd pay result:" + result);

                try{
                    JSONObject obj = new JSONObject(result);
                    if (!obj.isNull("extraMsg")) {
                        obj.getString("extraMsg");
                    }

                    if (!obj.isNull("payStatus")) {
                        String payStatus = obj.getString("payStatus");
                        // The status string is forwarded unchanged. A JSON parse error skips
                        // forwarding and is only logged.
                        IpcV2.sendRequestToPlugin(RePlugin.fetchContext("jiguanjiareplugin"), 25, payStatus, null);
                    }

                }catch (Exception e){
                    Log.e(TAG, "json exception:", e);
                }

            }
        }
        finish();
    }
}
