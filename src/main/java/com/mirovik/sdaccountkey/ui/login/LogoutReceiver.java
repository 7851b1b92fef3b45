/*
 * Logs the user out through LoginServiceApi whenever any broadcast reaches onReceive, ignoring the
 * intent's contents. Once logout calls back, it records a ProtocolScene event and sets the
 * protocol scene to daoyu_login_lost. It then writes a debug log line and a PvLog event.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.quararex.mcommon.util.L;

import java.util.HashMap;
import java.util.Map;

public class LogoutReceiver extends BroadcastReceiver {
    public LogoutReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LoginServiceApi.logout(context, new LoginServiceApi.LogoutCallback() {
            @Override
            public void callback() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("value", "daoyu_login_lost");
                map.put("position", "LogoutReceiver");
                // The flag is sent as the string "true" because the event map holds only strings.
                map.put("setScene", String.valueOf(true));
                GLog.onEvent(context, "ProtocolScene", map);

                ProtocolHelper.getInstance().setScene("daoyu_login_lost");
                L.d("Daoyu Logout", "Daoyu Logout 来自极管家通知");
                PvLog.onEvent("LogoutReceiver");
            }
        });
    }
}
