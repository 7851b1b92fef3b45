/*
 * Shows a frameless dialog for picking a head image, backed by a SelectHeadImg view model that is
 * bound to the layout. The view model drives the dialog through its page object. "dissmiss" closes
 * the dialog, and "reloadData" reloads the first page of the list. A showDialog request with code
 * 1122 and a DefaultHeadImg opens SelectHeadImgEnsureDialog for that image. Only a non-null
 * confirmation result reaches the caller's callback, after which this picker closes.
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
import com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.EventMcDialog;
import com.mirovik.sdaccountkey.databinding.DialogSelectHeadImgBinding;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;

public class SelectHeadImgDialog extends EventMcDialog {

    /**
     * The caller's callback, set by show and invoked only with a confirmed, non-null result.
     */
    private ICallback mCallback;

    /**
     * The confirmation handler calls mCallback without a null check, so show is the entry point
     * that makes a confirmed choice reach the caller.
     */
    public void show(FragmentActivity activity, ICallback callback) {
        fixedShow(activity);
        this.mCallback = callback;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.select_head_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        DialogSelectHeadImgBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_select_head_img, container, false);

        SelectHeadImg selectHeadImg = new SelectHeadImg();
        selectHeadImg.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
                // Page names are matched exactly as the view model sends them, including the
                // spelling "dissmiss".
                if (page.equals("dissmiss")) {
                    dismiss();
                } else if (page.equals("reloadData")) {
                    selectHeadImg.getPageManager().loadFirstPage();
                }
            }

            @Override
            public void showDialog(int what, @Nullable Object params, ICallback callback) {
                if (what == 1122 && params instanceof DefaultHeadImgListResponse.DefaultHeadImg) {
                    // 头像确认框
                    SelectHeadImgEnsureDialog dialog = new SelectHeadImgEnsureDialog();
                    dialog.show(getActivity(), (DefaultHeadImgListResponse.DefaultHeadImg) params, new ICallback() {
                        @Override
                        public void callback(@Nullable Object params) {
                            // A null result from the confirmation dialog means no image was
                            // confirmed, so the picker stays open for another choice.
                            if (params == null) {
                                return;
                            }
                            mCallback.callback(params);
                            dismiss();

                        }

                    });
                }
            }
        });
        binding.setViewModel(selectHeadImg);

        return binding.getRoot();
    }

}
