/*
 * Reads a JSON reply and sets up the main activity's booking entry from it. On status 200 the
 * nested data.status decides: 0 hides bookingLayout, 1 to 3 show it and attach a click listener
 * carrying that status and the data's sdid text, and any other value leaves the layout as it was.
 * A non-200 reply toasts the server's message. A JSONException, such as a missing data, sdid or
 * message key, toasts a generic network-failure text instead.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class DkhIdCallback extends com.a.b.c {

    final CRM_Mainactivity mainActivity;

    DkhIdCallback(CRM_Mainactivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(String url, Object result, com.a.b.d ajaxStatus) {
        JSONObject object = (JSONObject) result;
        Log.i(mainActivity.tag, "getDkhIdFromGPlusCallBack - 请求 = " + object);

        try {
            // optInt yields 0 when status is absent, so such a reply takes the message branch.
            int status = object.optInt("status");
            if (status == 200) {
                JSONObject data = object.getJSONObject("data");
                int data_status = data.optInt("status");
                Log.i(mainActivity.tag, "getDkhIdFromGPlusCallBack - data_status = " + data_status);
                if (data_status == 0) {
                    mainActivity.bookingLayout.setVisibility(View.GONE);
                } else if (data_status == 1) {
                    mainActivity.bookingLayout.setVisibility(View.VISIBLE);
                    // Each new reply replaces the listener, so a click uses the sdid from the
                    // latest reply whose data.status was 1 to 3.
                    final String sdids = data.getString("sdid");
                    Log.i(mainActivity.tag, "1--sdids = " + sdids);
                    mainActivity.bookingLayout.setOnClickListener(new StatusOneClickListener(this, data_status, sdids));
                } else if (data_status == 2) {
                    mainActivity.bookingLayout.setVisibility(View.VISIBLE);
                    final String sdids = data.getString("sdid");
                    Log.i(mainActivity.tag, "2--sdids = " + sdids);
                    mainActivity.bookingLayout.setOnClickListener(new StatusTwoClickListener(this, data_status, sdids));
                } else if (data_status == 3) {
                    mainActivity.bookingLayout.setVisibility(View.VISIBLE);
                    final String sdids = data.getString("sdid");
                    Log.i(mainActivity.tag, "3--sdids = " + sdids);
                    mainActivity.bookingLayout.setOnClickListener(new StatusThreeClickListener(this, data_status, sdids));
                }
            } else {
                String msg = object.getString("message");
                Toast.makeText(mainActivity.rootView.getContext(), msg,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(mainActivity.rootView.getContext(),
                    "可能网络不稳定，请求失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

}
