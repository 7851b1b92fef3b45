/*
 * Lets the user set or change an account's static password. initViews binds the two password
 * fields and gives both to the save button's listener. setStaticKey shows a waiting dialog and
 * writes a local record. When hasOldKey is true it calls modifyStaticKey with the old key and
 * session key; otherwise it calls setStaticKey. The two branches reply to two different callbacks.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

public class TXZSetStaticKeyActivity extends BaseActivity {
    Context context;
    EditText strKeyEdit;
    EditText firstInput;
    private EditText confirmKeyEdit;
    protected String oldKey = "";
    protected String sessionKey = null;
    protected boolean hasOldKey = false;
    Handler handler = new SetStaticKeyHandler(this);
    String newName;
    boolean needUnbind;
    String accountId;

    /**
     * The branch depends on hasOldKey. For example, with the defaults (false, oldKey "") it calls
     * setStaticKey(newKey, "") and SetStaticKeyCallbackOne receives the reply.
     */
    void setStaticKey(String newKey) {
        showDialogLoading(getString(R.string.waiting));
        // Written before the request is sent, so the record is kept whether or not the change
        // succeeds.
        AkApplication.getDbHelper().addRecord("账号详情", "修改静密");
        com.mirovik.sdaccountkey.logic.net.account.AccountApi2 accountApi = new com.mirovik.sdaccountkey.logic.net.account.AccountApi2(this);
        if (hasOldKey)
            accountApi.modifyStaticKey(this.oldKey, this.sessionKey, newKey, new SetStaticKeyCallbackTwo(this));
        else
            accountApi.setStaticKey(newKey, this.oldKey, new SetStaticKeyCallbackOne(this));
    }

    protected void initViews() {
        // Stored so PasswordConfirmClickListener gets a context.
        context = this;
        mTitleTextView = (TextView) findViewById(R.id.main_tabs_title_tv);
        initBackOfActionBar();
        mTitleTextView.setText(R.string.txz_set_static_key);
        strKeyEdit = ((EditText) findViewById(R.id.set_static_key));
        // Refers to the same field as strKeyEdit.
        firstInput = strKeyEdit;
        confirmKeyEdit = ((EditText) findViewById(R.id.confirm_key));
        ImageView tipIcon = (ImageView) findViewById(R.id.multi_title_icon);
        tipIcon.setBackgroundColor(0xFF3699DC);
        tipIcon.setVisibility(View.VISIBLE);
        TextView btnTextView = (TextView) findViewById(R.id.multi_title_btn_tv);
        btnTextView.setText(R.string.btn_save);
        btnTextView.setPadding(10, 0, 10, 0);
        btnTextView.setVisibility(View.VISIBLE);
        // The listener receives both fields together with the stored context.
        btnTextView.setOnClickListener(new PasswordConfirmClickListener(this, strKeyEdit, confirmKeyEdit, context));
    }
}
