/*
 * Holds one recently used game for binding and hands it to the stored callback when changeGame
 * runs.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.common.binding.ICallback;

public class RecenGames extends BaseObservable{
    private SelectGameItemFunc recenlyGame;
    private ICallback callback;


    public RecenGames(SelectGameItemFunc recenlyGame,ICallback callback){
        this.recenlyGame=recenlyGame;
        this.callback=callback;
    }

    @Bindable
    public SelectGameItemFunc getRecenlyGame() {
        return recenlyGame;
    }

    public void setRecenlyGame(SelectGameItemFunc recenlyGame) {
        this.recenlyGame = recenlyGame;
        notifyPropertyChanged(429);
    }

    /**
     * Passes the current item, including any value set through setRecenlyGame after construction,
     * to the callback given at creation.
     */
    public void changeGame(){
        callback.callback(recenlyGame);
    }

    public ICallback getCallback() {
        return callback;
    }
}
