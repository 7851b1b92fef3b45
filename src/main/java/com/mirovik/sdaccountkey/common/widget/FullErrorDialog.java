/*
 * Shows a full-screen error dialog that cannot be cancelled, with an optional message, two button
 * labels, an image and two click callbacks. The nested Builder collects these values, and build()
 * copies them into a new dialog instance. initView takes the binding from the base class, and
 * onInit, which uses that binding, must run after it. onInit applies only the values that were
 * actually set and keeps the layout's defaults for the rest. It then wires each button to dismiss
 * the dialog before calling its optional listener.
 */
package com.mirovik.sdaccountkey.common.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.databinding.DialogFullErrorBinding;
import com.quararex.mcommon.util.StringUtil;

public class FullErrorDialog extends BaseDialogFragment {

    /**
     * Every field starts as null or 0, and onInit reads those values as "keep the layout default",
     * so callers need only set what they want to change.
     */
    public static class Builder {
        private String errorMsg;
        private String positiveBtnStr;
        private String negativeBtnStr;
        /**
         * A value of 0 means no image override, because onInit checks for 0 before calling
         * setImageResource.
         */
        private int errorImgResource;
        private PositiveClickListener positiveClickListener;
        private NegativeClickListener negativeClickListener;

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder setPositiveBtnStr(String positiveBtnStr) {
            this.positiveBtnStr = positiveBtnStr;
            return this;
        }

        public Builder setNegativeBtnStr(String negativeBtnStr) {
            this.negativeBtnStr = negativeBtnStr;
            return this;
        }

        public Builder setErrorImgResource(int errorImgResource) {
            this.errorImgResource = errorImgResource;
            return this;
        }

        public Builder setPositiveClickListener(PositiveClickListener listener) {
            this.positiveClickListener = listener;
            return this;
        }

        public Builder setNegativeClickListener(NegativeClickListener listener) {
            this.negativeClickListener = listener;
            return this;
        }

        /**
         * Each call returns a new dialog holding the builder's values at that moment. Later setter
         * calls on the builder do not reach it. The dialog is retained, so it keeps them when its
         * activity is recreated, e.g. on rotation.
         */
        public FullErrorDialog build() {
            FullErrorDialog dialog = new FullErrorDialog();
            dialog.setRetainInstance(true);
            dialog.errorImgResource = errorImgResource;
            dialog.errorMsg = errorMsg;
            dialog.negativeBtnStr = negativeBtnStr;
            dialog.positiveBtnStr = positiveBtnStr;
            dialog.negativeClickListener = negativeClickListener;
            dialog.positiveClickListener = positiveClickListener;
            return dialog;
        }
    }

    private String errorMsg;
    private String positiveBtnStr;
    private String negativeBtnStr;
    private int errorImgResource;
    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;
    /**
     * This stays null until initView runs, and onInit dereferences it without a check.
     */
    private DialogFullErrorBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_full_error;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast assumes the base class inflated the layout from getLayoutId(), whose generated
        // binding class is DialogFullErrorBinding.
        binding = (DialogFullErrorBinding) rootBinding;
    }

    @Override
    public BaseDialogFragment.DialogStyle dialogStyle() {
        return DialogStyle.FULL_SCREEN;
    }

    @Override
    protected boolean cancelable() {
        // Returns false so the base class treats the dialog as not cancelable; the two buttons
        // below call dismiss() themselves.
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {

        // A null or empty message leaves whatever text the layout already defines.
        if (StringUtil.isNotEmpty(errorMsg)) {
            binding.tvErrorMsg.setText(errorMsg);
        }
        if (StringUtil.isNotEmpty(positiveBtnStr)) {
            binding.btnPositive.setText(positiveBtnStr);
        }
        if (StringUtil.isNotEmpty(negativeBtnStr)) {
            binding.btnNegative.setText(negativeBtnStr);
        }
        // 0 is never a valid resource id, so it stands for "no image given".
        if (errorImgResource != 0) {
            binding.ivError.setImageResource(errorImgResource);
        }

        binding.btnPositive.setOnClickListener(v -> {
            // The dismiss call comes first, so the dialog is already closing when the listener
            // runs, and a listener that opens another screen does not leave this dialog on top.
            dismiss();
            if (positiveClickListener != null) {
                positiveClickListener.onClick();
            }
        });

        binding.btnNegative.setOnClickListener(v -> {
            dismiss();
            if(negativeClickListener != null){
                negativeClickListener.onClick();
            }
        });

        // Long press on the error image opens the test page in a browser
        binding.ivError.setOnLongClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://clienttest.example/g/apptest"));
            startActivity(intent);
            // Returning true marks the long press as handled.
            return true;
        });
    }

    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }
}
