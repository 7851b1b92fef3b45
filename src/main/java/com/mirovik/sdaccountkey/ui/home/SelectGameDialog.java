/*
 * A dialog for choosing a game from an alphabetical list with a letter side bar. show creates the
 * dialog and hands it the caller's callback, which onSafeCreateView passes to SelectGameDialogVM.
 * The model supplies the grouped list and index and reacts to side-bar letters. Through the page
 * adapter it can close the dialog or open the circle home.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.SelectGameDialogVM;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.EventMcDialog;
import com.mirovik.sdaccountkey.databinding.DialogSelectGameHomeBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.circle.rank.SelectRankGameAdapter;

public class SelectGameDialog extends EventMcDialog {
    private ICallback mCallback;

    public static void show(FragmentActivity activity, ICallback mCallback) {
        SelectGameDialog dialog = new SelectGameDialog();
        // The callback is set before fixedShow, because the view model that receives it is created
        // only when the view is built.
        dialog.mCallback = mCallback;
        dialog.fixedShow(activity);
    }

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSelectGameHomeBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_select_game_home, container, false);
        SelectGameDialogVM vm = new SelectGameDialogVM(mCallback);
        vm.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String gotoEvent, Object des, ICallback eventback) {
                if ("MainActivity".equals(gotoEvent)) {
                    MainActivity.goCircleHome(SelectGameDialog.this.getActivity());
                }
            }

            @Override
            public void finish() {
                SelectGameDialog.this.dismissAllowingStateLoss();
            }
        });
        binding.pinnedHeaderListView.setAdapter(new SelectRankGameAdapter(vm.getIndexList(), vm.getList()));
        // Only the first character of the chosen letter string is handed to the model.
        binding.waveSideBar.setOnSelectIndexItemListener((letter) -> vm.onSelectLetter(letter.toCharArray()[0]));
        binding.setInfo(vm);
        // Slides the content up from one full own height below its place to its final position
        // over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        binding.getRoot().startAnimation(animation);
        return binding.getRoot();
    }

}
