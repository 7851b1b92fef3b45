/*
 * Shows a dialog with a side menu of games. onCreateView builds a LeftMenuViewModel with the
 * callback given to show, works out how many rows fit on screen, and sends the view model's page
 * requests to game selection or to a game's home page. onResume clears the list and reloads it
 * each time the dialog comes back to the foreground.
 */
package com.mirovik.sdaccountkey.ui.home;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.LeftMenuViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.databinding.LeftMenuDialogBinding;
import com.mirovik.sdaccountkey.ui.login.SelectGameFragment;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.McDialog;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LeftFragment extends McDialog implements View.OnClickListener {

    private LeftMenuDialogBinding binding;
    private LeftMenuViewModel leftMenuViewModel;
    private ICallback myCallback;

    public ICallback getMyCallback() {
        return myCallback;
    }

    public void setMyCallback(ICallback myCallback) {
        this.myCallback = myCallback;
    }

    /**
     * Set the callback before the view is created, because onCreateView hands it to the new view
     * model.
     */
    public void show(FragmentActivity act, ICallback myCallback) {
        this.myCallback = myCallback;
        fixedShow(act);
    }

    public OnItemBind<LeftMenuViewModel.GameInfoModel> gameItemView = new OnItemBind<LeftMenuViewModel.GameInfoModel>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, LeftMenuViewModel.GameInfoModel o) {
            // Every item uses the same layout, whatever its position.
            itemView.set(295, R.layout.fragment_home_left_item);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.left_menu_dialog, container, false);

        leftMenuViewModel = new LeftMenuViewModel(myCallback);


        //计算
        int itemHeight= ScreenUtil.convertDipToPixel(getContext(), 54)+1;
        int height = ScreenUtil.getHeight(getContext());
        int titleHeight = ScreenUtil.convertDipToPixel(getContext(), 54);

        // With 54dp as 108px and a 1920px screen: 1920-108-108-1 gives 1703px of space, and rows
        // of 109px give 1703/109 = 15 rows.
        int currHeight = height - titleHeight - ScreenUtil.convertDipToPixel(getContext(), 54)-1;

        int rowCounts = currHeight / itemHeight;
        leftMenuViewModel.showRowsCount =  rowCounts;

        leftMenuViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object params, ICallback mycallback) {
                if (tag.equals("selectgame"))
                    SelectGameFragment.go(LeftFragment.this.getActivity());
                else if (tag.equals("gameitem")) {
                    // Unboxing assumes the view model passes an Integer id for the "gameitem" tag.
                    int id = (int) params;
                    HomeFragment.go(LeftFragment.this.getActivity(), id);
                }

            }
        });


        binding.setGameSelect(leftMenuViewModel);
        binding.setGameItemView(gameItemView);

        // A tap on the right-hand area outside the menu logs the event and closes the dialog.
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PvLog.onEvent("Click_blank");

                LeftFragment.this.dismiss();
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Removes the old rows first, so a resume never shows them next to the freshly loaded
        // data.
        binding.recyclerView.removeAllViews();
        leftMenuViewModel.loadData();
    }

    @Override
    public void onClick(View v) {

    }
}
