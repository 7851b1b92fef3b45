/*
 * Part of the JD Pay SDK stand-in (see JDPayAuthor), not the real library: the pay screen, which answers its order at
 * once with the status JDPayAuthor holds.
 */
package com.jdpaysdk.author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class JDPayAuthorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            result.put("payStatus", JDPayAuthor.payStatus());
            result.put("orderId", getIntent().getStringExtra("orderId"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(JDPayAuthor.RESULT, new Intent().putExtra("jdpay_Result", result.toString()));
        finish();
    }
}
