/*
 * Shows a login promotion as a dialog. getParameters reads the msgContent text and the OrderInfo
 * stored under loginPromotion. On the first focus gain, the dialog is built with the message, a
 * detail button labelled with the order id and a close button. If no promotion arrived, the
 * activity finishes instead. The detail, close and dismiss listeners all finish the activity.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.data.contact.OrderInfo;

public class TxzLoginPromotionActivity extends BaseActivity {

    private static final String TAG = TxzLoginPromotionActivity.class.getSimpleName();

    /**
     * Stops the dialog from being rebuilt on later focus gains, for example after returning from
     * another window.
     */
    private boolean dialogShown = false;

    private String msgContent = "";
    /**
     * Read by OpenDetailClickListener for the navigation parameters.
     */
    OrderInfo promotion = null;

    @Override
    protected void getParameters() {
        super.getParameters();
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("msgContent")) {
                    msgContent = bundle.getString("msgContent");
                }

                if (bundle.containsKey("loginPromotion")) {
                    promotion = (OrderInfo) bundle.get("loginPromotion");
                }
            }
        } catch (Exception e) {
            // A bad extra is only logged; the fields keep their defaults.
            Log.e(TAG, "try get param[msgContent] exception: ", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_msg_content);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !dialogShown) {
            dialogShown = true;
            if (promotion == null) {
                finish();
            } else {
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.dialog_msg, null);
                TextView msg = (TextView) view.findViewById(R.id.msg);
                if (msgContent != null) {
                    // Inserts a space before each 于, so "A于B" becomes "A 于B".
                    msgContent = msgContent.replaceAll("于", " 于");
                }
                msg.setText(msgContent);
                Button ok = (Button) view.findViewById(R.id.btnLeft);
                ok.setText(promotion.getOrderId());
                ok.setOnClickListener(new OpenDetailClickListener(this));

                Button close = (Button) view.findViewById(R.id.btnRight);
                close.setOnClickListener(new PromotionCloseClickListener(this));
                showDialog("消息通知", view, new PromotionDismissListener(this));
            }
        }
    }

}
