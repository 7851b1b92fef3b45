/*
 * Shows a game message screen from a payload in the launching intent. The "msggame" bundle holds
 * the message as JSON under "msgstr" and its type under "msgtype". Both are decoded and handed to
 * a GameKickOff model, which is bound to the layout.
 */
package com.mirovik.sdaccountkey.ui.gguanjia;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.gguanjia.GameKickOff;
import com.mirovik.sdaccountkey.business.gguanjia.GameMsg;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityKickoffGameBinding;

public class GameKickOffActivity extends BaseActivity {
    int msgType;
    GameMsg msg;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("msggame");
        }
        // Without the bundle, msg stays null and msgType stays 0, and GameKickOff is still built
        // from those values.
        if (bundle != null) {
            String msgstr = bundle.getString("msgstr");
            msg = JsonUtil.fromJson(msgstr, GameMsg.class);
            msgType = bundle.getInt("msgtype");
        }
        ActivityKickoffGameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_kickoff_game);
        GameKickOff gameKickOff = new GameKickOff(msg, msgType);
        // Navigation requests from the model are ignored.
        gameKickOff.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String type, Object data, ICallback callback) {

            }
        });

        binding.setItem(gameKickOff);
    }
}
