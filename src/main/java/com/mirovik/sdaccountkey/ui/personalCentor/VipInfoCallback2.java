package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.View;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONException;
import org.json.JSONObject;

final class VipInfoCallback2 extends c {

    private final TXZPersonalInfoCardActivity activity;

    VipInfoCallback2(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        Log.i(TXZPersonalInfoCardActivity.TAG, "获取vip信息：" + json);
        // The label is hidden first, so it stays hidden unless the status is 200
        // and a vipGrade is present.
        activity.vipLabel.setVisibility(View.GONE);
        try {
            if (json.optInt("status", 0) == 200) {
                JSONObject data = json.getJSONObject("data");
                if (data != null) {
                    // -1 marks a missing grade. A grade of 3 shows "VIP3" and sets the label to
                    // View.VISIBLE.
                    int vipGrade = data.optInt("vipGrade", -1);
                    if (vipGrade != -1) {
                        activity.vipLabel.setText("VIP" + vipGrade);
                        activity.vipLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
