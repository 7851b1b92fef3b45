/*
 * Holds the state of the ranking home screen: the selected game and circle, the title shown for
 * them, and whether the award marker is lit. On initData it fetches the game name by gameId if no
 * name is held yet, and it reads the award flag from shared preferences. Picking a game, or
 * returning from the explanation page with one, updates the ids and title and then broadcasts
 * "DataReloadAgain" with the selection. The gifts entry clears the award flag and opens a help URL
 * taken from app config.
 */
package com.mirovik.sdaccountkey.business.circle.rank;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.CircleInfoResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;

public class RankHomeViewModel extends PageWrapper {
	/**
	 * Stored with the suffix already appended by setCurrentGameName.
	 */
	private String currentGameName;
	private int gameId;
	private int circleId;
	private int rankTime;
	private int rankType;

	@Bindable
	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getCircleId() {
		return circleId;
	}

	public void setCircleId(int circleId) {
		this.circleId = circleId;
	}

	public int getRankTime() {
		return rankTime;
	}

	public void setRankTime(int rankTime) {
		this.rankTime = rankTime;
	}

	public int getRankType() {
		return rankType;
	}

	public void setRankType(int rankType) {
		this.rankType = rankType;
	}

	public IPage getPage() {
		return page;
	}

	@Bindable
	public String getCurrentGameName() {
		return currentGameName;
	}

	/**
	 * Appends the current suffix, so setSuffix must run first. With suffix " rank", the name "A"
	 * becomes "A rank". A later setSuffix does not change a name already stored.
	 */
	public void setCurrentGameName(String currentGameName) {
		this.currentGameName = currentGameName + getSuffix();
		notifyPropertyChanged(142);
	}

	private boolean awardStatus = false;

	@Bindable
	public boolean isAwardStatus() {
		return awardStatus;
	}

	public void setAwardStatus(boolean awardStatus) {
		this.awardStatus = awardStatus;
		notifyPropertyChanged(48);
	}

	/**
	 * Empty by default, so names show unchanged unless a suffix is set.
	 */
	private String suffix = "";

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	@Override
	protected void initData() {

		loadData();
	}

	public void loadData() {
		// Asks the server only when no name is held, so a name set before initData skips the
		// request. The award flag is read in either case.
		if (StringUtil.isEmpty(getCurrentGameName())) {
			NetworkServiceApi.getCircleInfoByGameId(this, gameId, new AbstractReqCallback<CircleInfoResponse>() {
				@Override
				protected void onSuccess(CircleInfoResponse response) {
					setCurrentGameName(response.game_name);
				}
			});
		}
		// Defaults to false when the key has never been written.
		setAwardStatus(SharedPreferencesUtil.getDefault().getValue("Rank_SharedPreferences_Award", false));

	}

	@Override
	public void finish() {
		page.finish();
	}

	public void changeGame() {
		// The returned data is cast to SelectGameItemFunc. A null result leaves the current game
		// as it is and triggers no reload.
		page.go("RankSelectGame", "", new ICallback() {
			@Override
			public void callback(Object data) {
				SelectGameItemFunc selectGameItemFunc = (SelectGameItemFunc) data;
				if (selectGameItemFunc != null) {
					setGameId(selectGameItemFunc.gameId);
					setCircleId(selectGameItemFunc.circleId);
					setCurrentGameName(selectGameItemFunc.getGameName());
					// Passes the selection itself with the reload action, after the ids and title
					// have been updated.
					page.go("DataReloadAgain", selectGameItemFunc, null);
				}
			}
		});
	}

	public void goToExplain() {
		page.go("RankExplain", "", new ICallback() {
			@Override
			public void callback(Object data) {
				SelectGameItemFunc selectGameItemFunc = (SelectGameItemFunc) data;
				if (selectGameItemFunc != null) {
					setGameId(selectGameItemFunc.gameId);
					setCurrentGameName(selectGameItemFunc.getGameName());
					setCircleId(selectGameItemFunc.circleId);
					page.go("DataReloadAgain", selectGameItemFunc, null);
				}
			}
		});
	}

	public void goToGifts() {
		// The award flag is cleared in preferences and on screen before the config lookup, so the
		// marker goes out at once without waiting for the lookup's answer.
		SharedPreferencesUtil.getDefault().setValue("Rank_SharedPreferences_Award", false);
		setAwardStatus(false);
		AppConfigManager.getInstance().queryAppConfig("app_module_rank_help", item -> {
			String url;
			// Uses the configured value when the config item exists, and a fixed fallback address
			// otherwise.
			if (item != null) {
				url = item.value;

			}else{
				url = "http://portal.example/m/repay.html";
			}
			page.goUrl(url);
		});

	}

	public void getGifts(String circleCode) {
		page.go("RankGetGifts");
	}
}
