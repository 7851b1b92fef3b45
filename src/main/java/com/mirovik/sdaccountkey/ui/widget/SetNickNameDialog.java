/*
 * Shows a dialog where the user types a nickname: onCreate inflates the layout, looks up the
 * views, then wires the click and text listeners. OK trims the text and rejects empty input with a
 * toast; otherwise it hands the text to the listener set before showing and closes the dialog.
 * Cancel just closes it. A counter beside the field shows the current length out of 10 as the user
 * types.
 */
package com.mirovik.sdaccountkey.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.tellanix.glog.util.ToastUtil;
import com.mirovik.sdaccountkey.R;

public class SetNickNameDialog extends Dialog {

    private TextView tvCancel;
    private TextView tvOk;
    private TextView tvCount;
    private EditText etNickName;
    private ISetNickNameListener nickNameListener;

    /**
     * The constructor is protected, so code outside this package and subclasses opens the dialog
     * through the static show method.
     */
    protected SetNickNameDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_nickname);
        // initView must run before initData, because initData attaches listeners to the views that
        // initView finds; both need setContentView to have run first.
        initView();
        initData();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);
        tvCount = findViewById(R.id.tvCount);
        etNickName = findViewById(R.id.etNickName);
    }

    protected void initData() {
        tvCancel.setOnClickListener(v -> {
            this.dismiss();
        });

        tvOk.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, e.g. "  " becomes "" and is
            // rejected with a toast while the dialog stays open.
            String nickName = etNickName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.show(getContext(), "请填写昵称");
                return;
            }

            // With no listener set, the nickname is dropped but the dialog still closes.
            if (nickNameListener != null) nickNameListener.onSetNickName(nickName);
            this.dismiss();
        });

        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This counts the untrimmed characters of the whole text, so "ab " shows 3/10; the
                // counter only reports the length.
                tvCount.setText(s.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setNickNameListener(ISetNickNameListener nickNameListener){
        this.nickNameListener = nickNameListener;
    }

    /**
     * The listener is set before show() so that a click on OK can reach it.
     */
    public static void show(Context context, ISetNickNameListener nickNameListener) {
        SetNickNameDialog dialog = new SetNickNameDialog(context);
        dialog.setNickNameListener(nickNameListener);
        dialog.show();
    }

    public interface ISetNickNameListener{

        void onSetNickName(String nickName);

    }

}
