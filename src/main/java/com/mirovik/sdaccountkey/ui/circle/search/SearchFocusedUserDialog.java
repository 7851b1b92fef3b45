/*
 * Dialog for searching among followed users and picking one, which reports the pick when it
 * closes. show creates the dialog, stores the caller's callback and displays it. onSafeCreateView
 * binds a SearchFocusedUserDialogModel and asks for the keyboard on the search field after a
 * delay. Whether it is closed by the model's finish, by a tap on the main view or in some other
 * way, onDismiss hands the model's selected nickname at that moment to the callback.
 */
package com.mirovik.sdaccountkey.ui.circle.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUserDialogModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.DialogSearchFocusedUserBinding;
import com.quararex.mcommon.util.KeyboardUtil;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.McDialog;

/**
 * 可搜索的关注选择器
 */
public class SearchFocusedUserDialog extends McDialog {

    /**
     * The callback is stored before fixedShow, so it is already set by the time onDismiss can run.
     */
    public static void show(FragmentActivity activity, ICallback callback) {
        SearchFocusedUserDialog searchDialog = new SearchFocusedUserDialog();
        searchDialog.callback = callback;
        searchDialog.fixedShow(activity);
    }

    private SearchFocusedUserDialogModel info;
    private ICallback callback;

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSearchFocusedUserBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search_focused_user, container, false);
        info = new SearchFocusedUserDialogModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String nextPage, Object value, ICallback callback) {
                if ("DataReloadAgain".equals(nextPage)) {
                    // "DataReloadAgain" restarts paging from the first page; other page names are
                    // ignored.
                    info.getPageManager().loadFirstPage();
                }
            }

            @Override
            public void finish() {
                dismissAllowingStateLoss();
            }
        });
        binding.setInfo(info);
        binding.executePendingBindings();

        EditText seachEditText = (EditText) binding.getRoot().findViewById(R.id.seachEditText);
        // The keyboard request is posted through ThreadUtil.runOnUiThread with 300 as its delay
        // argument instead of running during view creation; the field is captured from the bound
        // root beforehand.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil keyboardUtil = new KeyboardUtil(getContext());
                keyboardUtil.showKeyboard(seachEditText);
            }
        }, 300);

        // A tap on the main view closes the dialog, and onDismiss still reports the current
        // selection.
        binding.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // No callback fires if the view was never created and info is still null, or if no
        // callback was given.
        if (info != null) {
            if (callback != null) {
                callback.callback(info.getSelectedUserNickname());
            }
        }
    }
}
