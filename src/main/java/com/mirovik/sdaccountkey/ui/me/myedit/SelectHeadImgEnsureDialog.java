/*
 * Asks the user to confirm one head image before it is applied. show stores the image and the
 * caller's callback. onCreateView hands both to a SelectHeadImgEnsure view model bound to the
 * layout. That view model receives the callback and asks the page to "dismiss" to close the
 * dialog.
 */
package com.mirovik.sdaccountkey.ui.me.myedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.EventMcDialog;
import com.mirovik.sdaccountkey.databinding.DialogSelectHeadImgEnsureBinding;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;

public class SelectHeadImgEnsureDialog extends EventMcDialog {

    /**
     * Passed to the view model in onCreateView rather than being called here.
     */
    private ICallback mCallback;
    private DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg;

    /**
     * onCreateView reads both fields, so they must hold their values by the time the view is
     * created; creating the dialog some other way leaves them null.
     */
    public void show(FragmentActivity activity, DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg, ICallback callback) {
        fixedShow(activity);
        this.mCallback = callback;
        this.defaultHeadImg = defaultHeadImg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.select_head_ensure_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        DialogSelectHeadImgEnsureBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_select_head_img_ensure, container, false);
        SelectHeadImgEnsure selectHeadImgEnsure = new SelectHeadImgEnsure(mCallback);
        // The image is set before the view model is handed to the binding, so the layout sees it
        // from its first bind.
        selectHeadImgEnsure.setDefaultHeadImg(defaultHeadImg);
        binding.setViewModel(selectHeadImgEnsure);
        // Only "dismiss" is handled here; any other page request from the view model is ignored.
        selectHeadImgEnsure.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
                if (page.equals("dismiss")) {
                    dismiss();
                }
            }
        });
        return binding.getRoot();
    }

}
