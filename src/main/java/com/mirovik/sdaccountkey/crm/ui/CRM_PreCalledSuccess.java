/*
 * Confirms a submitted manager booking: onCreate shows the phoneNumber and preDate extras from the
 * launching intent, and the button goes back to CRM_PreCalledBigClientList.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

/**
 * 预约大客户经理页面-成功提交后的页面
 */
public class CRM_PreCalledSuccess extends BaseActivity {

    private Button submitButton;
    private String phoneNumber;
    private String preDate;
    private TextView phoneText;
    private TextView dateText;

    /**
     * 按钮的按钮事件。
     */
    @Override
    public void onClick(View v) {
        // Only the submit button is handled; clicks on any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.crm_pre_called_success_btn_submit:
                Intent intent = new Intent();
                intent.setClass(this, CRM_PreCalledBigClientList.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a list activity already in the task and closes
                // every activity above it, this screen included, instead of stacking a new list.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_pre_called_success);
        final Intent intent = getIntent();
        // A missing extra yields null, and setText(null) leaves the view empty.
        phoneNumber = intent.getStringExtra("phoneNumber");
        preDate = intent.getStringExtra("preDate");
        //标题、返回按钮
        initTitleOfActionBar("预约大客户经理");
        initBackOfActionBar();
        phoneText = (TextView) findViewById(R.id.crm_pre_called_success_phone);
        phoneText.setText(phoneNumber);
        dateText = (TextView) findViewById(R.id.crm_pre_called_success_date);
        dateText.setText(preDate);
        submitButton = (Button) findViewById(R.id.crm_pre_called_success_btn_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }
}
