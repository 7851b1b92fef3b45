/*
 * Wraps one game-and-circle entry from a GameListAndCircleInfoResponse as an observable item for
 * data binding. The constructor copies the entry's values once, and the bindable getters and
 * setters expose them with change notifications. onGameSelected flips the follow flag so a bound
 * view reflects the pick. isExternalCircle reports whether circle_is_external equals 1, and
 * getCircleExternalUrl returns the stored external URL alongside it.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;

public class SelectGameItemFunc extends BaseObservable {
    /**
     * circle_is_external is compared only with EXTERNAL_CIRCLE, so any value other than 1 counts
     * as not external.
     */
    private static final int EXTERNAL_CIRCLE = 1;
    private static final int INTERNAL_CIRCLE = 0;

    /**
     * These fields are public; writing them directly skips notifyPropertyChanged, so bound views
     * update only through the setters.
     */
    public int circleId;
    public String circleName;
    public String circleLogo;
    public int circle_is_external;
    public String circle_external_url;

    public int gameId;
    public String gameName;
    public String gameLogo;
    public int isfollow;
    public String game_name_initial;

    /**
     * Copies field values rather than keeping the item, so later changes to the response entry do
     * not reach this object.
     */
    public SelectGameItemFunc(GameListAndCircleInfoResponse.GameAndCircleInfo item) {
        gameId = item.game_id;
        gameName = item.game_name;
        gameLogo = item.game_logo;
        isfollow = item.is_follow;
        game_name_initial = item.game_name_initial;
        circleId = item.circle_id;
        circleName = item.circle_name;
        circleLogo = item.circle_logo;
        circle_is_external = item.circle_is_external;
        circle_external_url = item.circle_external_url;
    }

    @Bindable
    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getCircleLogo() {
        return circleLogo;
    }

    public void setCircleLogo(String circleLogo) {
        this.circleLogo = circleLogo;
        notifyPropertyChanged(71);
    }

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
    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
        notifyPropertyChanged(205);
    }

    @Bindable
    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
        notifyPropertyChanged(289);
    }

    @Bindable
    public String getGame_name_initial() {
        return game_name_initial;
    }

    public void setGame_name_initial(String game_name_initial) {
        this.game_name_initial = game_name_initial;
        notifyPropertyChanged(212);
    }

    public String getCircleExternalUrl() {
        return circle_external_url;
    }

    public boolean isExternalCircle() {
        return EXTERNAL_CIRCLE == circle_is_external;
    }

    /**
     * Toggles isfollow: 1 becomes 0, and any other value, such as 0 or 2, becomes 1. The setter
     * notifies bound views.
     */
    public void onGameSelected() {
        if (isfollow == 1) {
            setIsfollow(0);
        } else {
            setIsfollow(1);
        }
    }
}
