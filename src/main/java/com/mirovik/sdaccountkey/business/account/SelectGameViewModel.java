/*
 * Holds the games offered for selection and hands the tapped game back to the page. The
 * constructor copies the given list into the observable data list, and each row is rendered with
 * item_select_game with this view model attached as an extra. That lets the row call onItemClick,
 * which passes the game to page.go under ACTION_SELECT_GAME.
 */
package com.mirovik.sdaccountkey.business.account;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.ThirdGame;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectGameViewModel extends PageWrapper {
    public static final String ACTION_SELECT_GAME = "select_game";
    public ObservableArrayList<ThirdGame> data = new ObservableArrayList<>();

    private ItemBinding<ThirdGame> itemBinding = ItemBinding.<ThirdGame>of(295, R.layout.item_select_game).bindExtra(622,this);


    public SelectGameViewModel(ArrayList<ThirdGame> gameList){
        // A null or empty list leaves data empty instead of failing.
        if(gameList != null && !gameList.isEmpty()){
            data.addAll(gameList);
        }
    }

    @Bindable
    public ItemBinding<ThirdGame> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ThirdGame> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Override
    protected void initData() {

    }


    public void onItemClick(ThirdGame item) {
        page.go(ACTION_SELECT_GAME, item, null);
    }

}
