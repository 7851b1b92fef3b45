/*
 * Dialog for picking a game for the rankings. It holds the caller's callback and passes it to a
 * SelectRankGame view model, which fills the grouped list and the letter index. A side bar letter
 * tap makes the model jump to that letter. The model can either close the dialog or open the
 * circle home in MainActivity. The content slides up into view when it is created.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.EventMcDialog;
import com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;

public class SelectRankGameDialog extends EventMcDialog {
    private ICallback mCallback;

    public static void show(FragmentActivity activity, ICallback callback) {
        SelectRankGameDialog dialog = new SelectRankGameDialog();
        // The callback is stored before fixedShow so that onSafeCreateView can hand it to the view
        // model.
        dialog.mCallback = callback;
        dialog.fixedShow(activity);
    }


    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectRankGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_rank_game, container, false);

        final SelectRankGame info = new SelectRankGame(mCallback);
        // The model's finish closes the dialog, and its "MainActivity" action opens the circle
        // home.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                if ("MainActivity".equals(action)) {
                    MainActivity.goCircleHome(SelectRankGameDialog.this.getActivity());
                }
            }

            @Override
            public void finish() {
                // Dismissing while allowing state loss avoids the exception a normal dismiss
                // throws after the activity has saved its state.
                dismissAllowingStateLoss();
            }
        });


        // The adapter shares the model's index list and observable item list, so changes the model
        // makes to them drive the rows.
        SelectRankGameAdapter adapter = new SelectRankGameAdapter(info.getIndexList(), info.getList());
        binding.pinnedHeaderListView.setAdapter(adapter);

        binding.waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Only the first character of the selected index is used, so index must be
                // non-empty.
                info.onSelectLetter(index.toCharArray()[0]);
            }
        });

        binding.setInfo(info);

        // Moves the content from one full height of its own size below its resting place up to
        // zero offset, sliding it up over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        binding.getRoot().startAnimation(animation);
        return binding.getRoot();
    }
}
