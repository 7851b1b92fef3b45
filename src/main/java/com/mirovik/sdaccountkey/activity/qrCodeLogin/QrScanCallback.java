package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Shows the user's help line, loaded by ScanPresenter, on the QrScanningFragment page. */
final class QrScanCallback implements JsonObjectCallback {
    final QrScanningFragment fragment;

    QrScanCallback(QrScanningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null && json.optString("text").length() > 0)
            fragment.hintText.setText(json.optString("text"));
    }
}
