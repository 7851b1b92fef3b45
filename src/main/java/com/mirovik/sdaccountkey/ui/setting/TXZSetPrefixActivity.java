/*
 * Menu for the dynamic password prefix, with two rows built from the same row layout. The change
 * row opens TXZPrefixInputActivity. The reset row shows a confirm dialog whose buttons go to
 * DeletePrefixConfirmListener and DeletePrefixCancelListener. updatePrefix shows a loading
 * indicator and passes the given prefix to the dynamic key module's setPrefix with a
 * SetPrefixCallback. Its result is not handled in this class.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.PushManager;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class TXZSetPrefixActivity extends BaseActivity {
    private static final String TAG = TXZSetPrefixActivity.class.getSimpleName();

    private RelativeLayout changeLayout;
    private RelativeLayout resetLayout;
    /**
     * Built the first time reset is tapped, then shown again on later taps.
     */
    private AlertDialog confirmDialog;

    Context context;

    /**
     * The prefix goes to setPrefix unchecked; length and emptiness rules live only in
     * TXZPrefixInputActivity.
     */
    public final void updatePrefix(String prefix) {
        openLoading("加载中...");
        ((DynamicKeyManager) PushManager.getInstance(null).getModule(
        		"ak_dynamic_key_pref")).setPrefix(
                prefix, new SetPrefixCallback(this));
    }

    Handler handler = new SetPrefixHandler(this);

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick start ...");
        super.onClick(v);
        switch (v.getId()) {

            case R.id.id_change_password:
                // context is set in onCreate, so it is non-null by the time a row can be tapped.
                Intent intent = new Intent(context, TXZPrefixInputActivity.class);
                startActivity(intent);
                break;

            case R.id.id_reset_password:
                if (confirmDialog == null) {

                    confirmDialog = new AlertDialog.Builder(this).setTitle("删除动态密码前缀")
                            .setMessage("确定要删除动态密码前缀?")
                            .setPositiveButton("确定", new DeletePrefixConfirmListener(this)).setNegativeButton("取消",
                                    new DeletePrefixCancelListener(this)).create();
                }
                confirmDialog.show();

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ....");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_prefix);
        context = this;

        initBackOfActionBar();
        initTitleOfActionBar("设置动态密码前缀");

        // The row's id doubles as the click id checked in onClick, so the whole row acts as the
        // button; its child views get the row's labels and icon.
        changeLayout = (RelativeLayout) findViewById(R.id.id_change_password);
        changeLayout.setOnClickListener(this);
        ((TextView) changeLayout.findViewById(R.id.id_txt_1)).setText("修改动态密码前缀");
        ((TextView) changeLayout.findViewById(R.id.id_txt_2)).setText("重置动态密码前缀");
        ((ImageView) changeLayout.findViewById(R.id.id_img)).setImageResource(R.drawable.icon_change_password);

        // Same row layout as above, so the same child ids are filled with this row's text and
        // icon.
        resetLayout = (RelativeLayout) findViewById(R.id.id_reset_password);
        resetLayout.setOnClickListener(this);
        ((TextView) resetLayout.findViewById(R.id.id_txt_1)).setText("删除动态密码前缀");
        ((TextView) resetLayout.findViewById(R.id.id_txt_2)).setText("删除密码前缀，仅使用动态密码登录");
        ((ImageView) resetLayout.findViewById(R.id.id_img)).setImageResource(R.drawable.icon_reset_password);

    }

}
