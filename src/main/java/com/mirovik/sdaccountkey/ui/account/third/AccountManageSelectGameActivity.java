/*
 * Lets the caller choose one third-party game from a list it supplies and returns that choice. go
 * puts the games in a parcelable list extra and starts the screen for a result;
 * SelectGameViewModel presents them. When the view model reports "select_game" with a ThirdGame
 * cookie, the game is returned under the "game" extra with RESULT_OK and the screen closes. The
 * title bar back button closes it without result data.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.SelectGameViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountManageSelectGameBinding;
import com.mirovik.sdaccountkey.model.ThirdGame;

import java.util.ArrayList;

public class AccountManageSelectGameActivity extends BaseActivity {
    /**
     * Extra key shared by go and onCreate for the list of games.
     */
    private static final String EXTRACT_GAMES = "games";
    private ActivityAccountManageSelectGameBinding mBinding;
    private SelectGameViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or extra hands a null list to SelectGameViewModel.
        ArrayList<ThirdGame> games = intent != null ? intent.getParcelableArrayListExtra(EXTRACT_GAMES):null;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage_select_game);
        mBinding.titleBar.setLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewModel = new SelectGameViewModel(games);
        mBinding.setViewModel(mViewModel);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object cookie, ICallback feedback) {
                if ("select_game".equals(action) && cookie instanceof ThirdGame){
                    ThirdGame game = (ThirdGame) cookie;
                    Intent resultIntent = new Intent();
                    // The chosen ThirdGame goes into the result intent, and the caller reads it
                    // from the "game" extra in onActivityResult.
                    resultIntent.putExtra("game",game);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }
        });
    }

    /**
     * requestCode is chosen by the caller so it can tell this result apart from other screens it
     * starts.
     */
    public static void go(Activity source, ArrayList<ThirdGame> games,int requestCode){
        Intent intent = new Intent(source,AccountManageSelectGameActivity.class);
        intent.putParcelableArrayListExtra(EXTRACT_GAMES, games);
        source.startActivityForResult(intent,requestCode);
    }
}
