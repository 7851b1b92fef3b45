/*
 * Side-menu list of the games the user follows, with a switch of the default circle when a game is
 * tapped. loadData fills gameList either from a cached response in SharedPreferences, used once
 * after returning from the game-selection page, or from a server query.
 * handleGameListAndCirleInfoResponse keeps only followed games, marks the last one, and compares
 * the count with showRowsCount to decide between showing the first button and appending a blank
 * item. Tapping a game calls setDefaultCircle, updates the session user, refreshes circle-admin
 * info and reports back through the constructor's callback.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.DefaultCircleResponse;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public class LeftMenuViewModel extends PageWrapper {

    public static final String SELECTGAME = "selectgame";
    /**
     * Static, so every instance shares it. loadData clears it after one use, so the cache serves
     * only the first load after it is set.
     */
    public static boolean returnedFromSelectGamePage = false;//为true时使用缓存的数据,不再重新请求

    public ObservableList<GameInfoModel> gameList = new ObservableArrayList<>();
    /**
     * Compared with the number of followed games. For example, with 0 here and two followed games
     * the button is hidden and a blank item is appended. With no followed games the button is
     * shown.
     */
    public int showRowsCount = 0;

    /**
     * Called with null after a game tap has changed the default circle.
     */
    public ICallback callback;

    public LeftMenuViewModel(ICallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initData() {
    }

    @Bindable
    public boolean isShowFirstButton() {
        return showFirstButton;
    }

    public void setShowFirstButton(boolean showFirstButton) {
        this.showFirstButton = showFirstButton;
        notifyPropertyChanged(499);
    }

    private boolean showFirstButton = false;
    public void loadData() {
        // The flag is reset before the cache is read, so the next loadData goes to the network.
        // The cached response is stored under "CACHE_GameListAndCirleInfoResponse".
        if(returnedFromSelectGamePage){
            LeftMenuViewModel.returnedFromSelectGamePage=false;
            GameListAndCircleInfoResponse response = SharedPreferencesCache.getDefault().get("CACHE_GameListAndCirleInfoResponse", GameListAndCircleInfoResponse.class);
            handleGameListAndCirleInfoResponse(response);
            return;
        }


        // Failures only reach the base handler, so gameList keeps its previous contents.
        NetworkServiceApi.queryGameListAndCirleInfo(this,new AbstractReqCallback<GameListAndCircleInfoResponse>() {
            @Override
            protected void onSuccess(GameListAndCircleInfoResponse response) {
                handleGameListAndCirleInfoResponse(response);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Example: entries followed, not followed, followed with showRowsCount 0. gameList gets two
     * models and the second is marked last. Since 0 < 2, the button is hidden and a blank
     * GameInfoModel with gameId 0 and name "" becomes a third entry.
     */
    private void handleGameListAndCirleInfoResponse(GameListAndCircleInfoResponse response) {
        // Clearing first makes each response replace the list instead of adding to it.
        gameList.clear();
        int tmpCount=0;//统计关注的圈子数
        for(GameListAndCircleInfoResponse.GameAndCircleInfo gameAndCircleInfo : response.game_list){
            if(gameAndCircleInfo.is_follow==1){
                ++tmpCount;
                gameList.add(new GameInfoModel(gameAndCircleInfo));
            }
        }
        if(tmpCount>0){
            // tmpCount equals the number of models added so far, so index tmpCount-1 is the last
            // followed game, before any blank item is appended.
            gameList.get(tmpCount-1).setLastItem(true);
        }
        if(showRowsCount>=tmpCount){
            setShowFirstButton(true);
        }else{
            setShowFirstButton(false);
            gameList.add(new GameInfoModel());
        }
    }

    /**
     * Opens the game-selection route with an empty argument and logs the event. The route's
     * callback reruns initData.
     */
    public void adminOnClick(){
        page.go(SELECTGAME, "", new ICallback() {
            @Override
            public void callback(Object arg) {
                initData();
            }
        });
        PvLog.onEvent("Management_game");

    }

    /**
     * Non-static inner class: each item reads the enclosing view model's page and callback.
     */
    public class GameInfoModel extends BaseObservable {

        /**
         * Blank placeholder appended after the followed games; imageUrl stays null and circleId
         * stays 0.
         */
        public GameInfoModel() {
            this.gameId = 0;
            this.gameName = "";
        }

        public GameInfoModel(GameListAndCircleInfoResponse.GameAndCircleInfo gameAndCircleInfo) {
            this.gameId = gameAndCircleInfo.game_id;
            this.gameName = gameAndCircleInfo.game_name;
            this.imageUrl = gameAndCircleInfo.game_logo;
            this.isFollow = gameAndCircleInfo.is_follow;
            this.circleId = gameAndCircleInfo.circle_id;
        }


        public int gameId;
        public String gameName;
        public String imageUrl;
        public int isFollow;
        public int circleId;

        @Bindable
        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
            notifyPropertyChanged(201);
        }

        @Bindable
        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
            notifyPropertyChanged(206);
        }

        @Bindable
        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            notifyPropertyChanged(254);
        }

        @Bindable
        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
            notifyPropertyChanged(272);
        }

        @Bindable
        public int getCircleId() {
            return circleId;
        }

        public void setCircleId(int circleId) {
            this.circleId = circleId;
            notifyPropertyChanged(69);
        }

        public static final String GAMEITEM = "gameitem";



        /**
         * When setDefaultCircle succeeds, the session user gets the new circle and game ids at
         * once. getInfo then fetches personal info, and its reply sets circle_admin and
         * hasLoadCircleAdmin and saves the user to Session. callback runs right after getInfo is
         * started, not after it returns, so the receiver can see the new ids before circle_admin
         * is updated.
         */
        public void gameItemClick() {
            PvLog.onEvent("Click_game");
            NetworkServiceApi.setDefaultCircle(page, getCircleId(), getGameId(), new AbstractReqCallback<DefaultCircleResponse>() {
                @Override
                protected void onSuccess(DefaultCircleResponse defaultCircleResponse) {
                    final UserLoginResponse userInfo = Session.getUserInfo();
                    userInfo.default_circle_id = getCircleId();
                    userInfo.default_game_id = getGameId();

                    NetworkServiceApi.getInfo(page, Session.getUserInfo().user_id, Session.getUserInfo().nickname, new AbstractReqCallback<PersonalInfo>() {

                        @Override
                        public void onSuccess(PersonalInfo result) {
                            userInfo.circle_admin = result.circle_admin;
                            userInfo.hasLoadCircleAdmin = true;
                            Session.setUserInfo(userInfo);
                        }

                    });

                    callback.callback(null);

                }
            });
        }


        @Bindable
        public boolean isLastItem() {
            return isLastItem;
        }

        /**
         * handleGameListAndCirleInfoResponse sets this only on the last followed game.
         */
        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
            notifyPropertyChanged(306);
        }

        private boolean isLastItem = false;
    }


}
