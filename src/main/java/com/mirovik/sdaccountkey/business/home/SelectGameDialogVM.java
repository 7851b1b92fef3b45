/*
 * Backs a game picker dialog: it loads the game list with circle info, drops games without a
 * circle, sorts the rest and splits them into groups by the upper-cased first letter of each name.
 * For each group it records a LetterIndex, so the letter bar can jump to that group. It also reads
 * the current user's recent games from the preference cache and shows those still present in the
 * loaded list, newest first. Picking a game from either list follows it along with the already
 * followed games, moves it to the end of the recent list, saves that list and closes the page. The
 * caller's callback fires only after the follow request succeeds.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.FollowCircleByGameIdResponse;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.country.LetterIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectGameDialogVM extends PageWrapper
{

	private final ICallback mCallback;
	private List<LetterIndex> indexList;// 索引数据
	/**
	 * One inner list per letter group, in creation order; flat positions count one header slot per
	 * group plus one per game.
	 */
	private ObservableList<List<SelectGameItemFunc>> list;

	private int selection;
	/**
	 * 最近游戏列表，显示的列表
	 */
	private List<RecenGames> recentlyGameShowList;
	/**
	 * 最近启动的游戏列表
	 */
	private List<RecenGames> recentlyGameList;

	/**
	 * Starts at -1; init sets 0 before requesting, and the response sets -1 on success or 5 on
	 * failure.
	 */
	private int viewType = -1;

	private ItemBinding<RecenGames> itemBinding = ItemBinding.of(295, R.layout.item_view_recent_games);
	/**
	 * Games the server marks as followed, plus any picked in this dialog; their game ids go with
	 * each follow request.
	 */
	private ObservableList<SelectGameItemFunc> followedCircles;

	public SelectGameDialogVM(ICallback callback)
	{
		this.mCallback = callback;
	}

	@Override
	protected void initData()
	{
		list = new ObservableArrayList<>();
		indexList = new ArrayList<>();
		followedCircles = new ObservableArrayList<>();
		init();
	}
	/**
	 * @des 接口数据初始化
	 */
	private void init(){
		setViewType(0);
		recentlyGameShowList = new ArrayList<>();
		recentlyGameShowList.addAll(getRecentGames());
		// getRecentGames also fills recentlyGameList, which is stored oldest first, so this
		// reversed copy puts the newest first.
		Collections.reverse(recentlyGameShowList);
		// Clearing before the request lets the retry button rebuild the lists without keeping
		// groups or indexes from an earlier load.
		list.clear();
		followedCircles.clear();
		indexList.clear();
		NetworkServiceApi.queryGameListAndCirleInfo(page.getTag(), new AbstractReqCallback<GameListAndCircleInfoResponse>(){
			@Override
			protected void onSuccess(GameListAndCircleInfoResponse data) {
				setViewType(-1);
				if(data != null && data.game_list != null){
					data.game_list = getValidGameList(data.game_list);
					//对数据进行排序
					Collections.sort(data.game_list);
					List<SelectGameItemFunc> itemList = null;
					List<SelectGameItemFunc> allGame = new ArrayList<>();
					List<List<SelectGameItemFunc>> list = new ArrayList<>();
					List<GameListAndCircleInfoResponse.GameAndCircleInfo> infos = null;
					char c = '#';
					for(GameListAndCircleInfoResponse.GameAndCircleInfo info : data.game_list){
						// A game without an initial joins the current group; before any group
						// exists it is skipped, because itemList is still null.
						if(info.game_name_initial != null && !info.game_name_initial.isEmpty()) {
							char[] ca = info.game_name_initial.toUpperCase().toCharArray();
							if (itemList == null || c != ca[0]) {//这个字符不等于上个字符 产生了新群组
								c = ca[0];
								int index;
								//索引的字母顺序和每个字母开头的第一个的position
								if (indexList.isEmpty()) {
									index = 0;
								} else {
									index = indexList.get(indexList.size() - 1).getPosition();
								}
								// A group's start is the previous start plus the previous group's
								// size plus one header slot: with A of 2 games and B of 3, A
								// starts at 0, B at 0+2+1=3 and C at 3+3+1=7.
								int position = index + (list.isEmpty() ? 0 : list.get(list.size() - 1).size() + 1);
								indexList.add(new LetterIndex(c, position));
								itemList = new ArrayList<>();
								infos = new ArrayList<>();
								list.add(itemList);
							}
						}
						if(itemList != null){
							SelectGameItemFunc item = new SelectGameItemFunc(info);
							itemList.add(item);
							allGame.add(item);
							infos.add(info);
							if(item.getIsfollow() == 1){
								followedCircles.add(item);
							}
						}
					}
					// The local list shadows the field, so the groups are built aside and then
					// added to the bound field list in one call.
					SelectGameDialogVM.this.list.addAll(list);
					// Recent entries whose circle is not among the loaded games are dropped from
					// the shown list.
					setRecentlyGameShowList(filterCircle(recentlyGameShowList,allGame));
				}
			}

			@Override
			public void onFailure(ServiceException exception) {
				super.onFailure(exception);
				setViewType(5);
			}
		});
	}
	/**
	 * @des 重试
	 */
	public void button1Click() {
		init();
	}

	/**
	 * index is a flat position with one slot per group header and one per game, as in indexList:
	 * with groups of 2 and 3, positions 1 and 2 are the first group's games, 3 is the second
	 * header and 4 to 6 its games; a header position matches nothing.
	 */
	public void onItemClick(int index)
	{
		int j = 0;
		for (int i = 0; i < list.size(); i++)
		{
			j++;
			List<SelectGameItemFunc> listItem = list.get(i);
			for (int q = 0; q < listItem.size(); q++)
			{
				if (j == index)
				{
					final SelectGameItemFunc selectGameItemFunc = listItem.get(q);
					// Without a caller callback the click does nothing and the page stays open.
					if (mCallback != null)
					{
						followedCircles.add(selectGameItemFunc);
						// The follow request is sent and the page finishes at once; the caller
						// learns of the choice only from that request's success handler.
						followGames(followedCircles, selectGameItemFunc);
						setRecentGame(selectGameItemFunc, recentGameOnClick);
						page.finish();
					}
					return;
				}
				j++;
			}
		}

	}
	/**
	 * 点击最近游戏列表中的游戏
	 */
	private final ICallback recentGameOnClick = new ICallback()
	{
		@Override
		public void callback(Object object) {
			if (mCallback != null){
				SelectGameItemFunc recenlyGame = (SelectGameItemFunc) object;
				if(recenlyGame != null) {
					// Unlike a pick from the grouped list, a recent pick also writes its game and
					// circle ids into the session user as the defaults.
					UserLoginResponse userLoginResponse = Session.getUserInfo();
					userLoginResponse.default_game_id = recenlyGame.getGameId();
					userLoginResponse.default_circle_id = recenlyGame.getCircleId();
					Session.setUserInfo(userLoginResponse);
					followedCircles.add(recenlyGame);
					followGames(followedCircles, recenlyGame);
					// Passing this same callback keeps it attached to the recent entry that is
					// added again.
					setRecentGame(recenlyGame, recentGameOnClick);
					page.finish();
				}
			}
		}
	};
	/**
	 * @des 关注所选的游戏，成功后回调当前选择的游戏
	 */
	private void followGames(List<SelectGameItemFunc> list, final SelectGameItemFunc selectGameItemFunc){
		int[] gameIds = getSelectedGameIds(list);
		NetworkServiceApi.followCircleByGameId(page, gameIds, selectGameItemFunc.gameId, new AbstractReqCallback<FollowCircleByGameIdResponse>(page) {
			@Override
			protected void onSuccess(FollowCircleByGameIdResponse data) {
				// When the response's default_circle_id is -1, the caller gets no callback.
				if(data.default_circle_id != -1){
					callbackBySelectGame(list, selectGameItemFunc);
				}
			}
		});
	}
	/**
	 * @des 返回上一界面
	 */
	private void callbackBySelectGame(List<SelectGameItemFunc> followedCircles, SelectGameItemFunc selectGameItemFunc){
		// Hands back the first followed item that matches both ids; the picked item was added to
		// this list before the request, so it can be found here.
		for(SelectGameItemFunc itemFunc : followedCircles){
			if(itemFunc.gameId == selectGameItemFunc.gameId && itemFunc.circleId == selectGameItemFunc.circleId){
				mCallback.callback(itemFunc);
				return;
			}
		}
	}
	/**
	 * @des 获得关注的游戏id
	 */
	private int[] getSelectedGameIds(List<SelectGameItemFunc> selectGameItemFuncs){
		// One id per followed item, in list order.
		int[] gameIds = new int[selectGameItemFuncs.size()];
		for(int i = 0; i < selectGameItemFuncs.size(); i++){
			gameIds[i] = selectGameItemFuncs.get(i).getGameId();
		}
		return gameIds;
	}
	public void onSelectLetter(char c)
	{
		// Every entry is checked, so when a letter has two groups the later one wins; a letter
		// with no entry leaves the selection unchanged.
		for (int i = 0, indexListSize = indexList.size(); i < indexListSize; i++)
		{
			LetterIndex index = indexList.get(i);
			if (index.getFirstLetter() == c)
			{
				setSelection(index.getPosition());
			}
		}
	}

	public List<LetterIndex> getIndexList()
	{
		return indexList;
	}

	public ObservableList<List<SelectGameItemFunc>> getList()
	{
		return list;
	}

	@Bindable
	public int getSelection()
	{
		return selection;
	}

	public void setSelection(int selection)
	{
		this.selection = selection;
		notifyPropertyChanged(480);
	}

	@Bindable
	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
		notifyPropertyChanged(623);
	}

	private List<GameListAndCircleInfoResponse.GameAndCircleInfo> getValidGameList(List<GameListAndCircleInfoResponse.GameAndCircleInfo> list){
		List<GameListAndCircleInfoResponse.GameAndCircleInfo> gameAndCircleInfos = new ArrayList<>();
		for(GameListAndCircleInfoResponse.GameAndCircleInfo gameListItem : list){
			// Games with circle_id 0 are dropped here, so they appear neither in the groups nor
			// among the recent entries that filterCircle keeps.
			if(gameListItem.circle_id != 0) {
				gameAndCircleInfos.add(gameListItem);
			}
		}
		return gameAndCircleInfos;
	}

	/**
	 * 显示的最近游戏列表（已过滤接口中没有的游戏）
	 */
	@Bindable
	public List<RecenGames> getRecentlyGameShowList() {
		return recentlyGameShowList;
	}

	public void setRecentlyGameShowList(List<RecenGames> recentlyGameShowList) {
		this.recentlyGameShowList = recentlyGameShowList;
		notifyPropertyChanged(434);
	}

	@Bindable
	public List<RecenGames> getRecentlyGameList() {
		return recentlyGameList;
	}

	public void setRecentlyGameList(List<RecenGames> recentlyGameList) {
		this.recentlyGameList = recentlyGameList;
		notifyPropertyChanged(433);
	}

	/**
	 * @des 将手动选择了的游戏加入到最近启动游戏的列表中去
	 */
	private void setRecentGame(SelectGameItemFunc selectGameItemFunc, ICallback callback){
		// Removes every entry for the same circle, stepping i back after each removal so the
		// element shifted into that slot is still checked.
		for (int i = 0; i < recentlyGameList.size(); i++) {
			if(selectGameItemFunc.getCircleId() == recentlyGameList.get(i).getRecenlyGame().getCircleId()){
				recentlyGameList.remove(i);
				i--;
			}
		}

		RecenGames recenGames = new RecenGames(selectGameItemFunc, callback);
		recentlyGameList.add(recenGames);
		// Keeps at most five by dropping the oldest at the front: with five saved, a new pick
		// drops the first one, while re-picking a saved game only moves it to the end.
		if(recentlyGameList.size() > 5){
			recentlyGameList.remove(0);
		}
		saveRecentGames(recentlyGameList);
	}
	/**
	 * @des 保存最近游戏列表
	 */
	private void saveRecentGames(List<RecenGames> list){
		// Without a session user id, nothing is saved.
		if(Session.getUserInfo() != null && Session.getUserInfo().user_id != null){
			SharedPreferencesCache.getDefault().save(Session.getUserInfo().user_id, list);
		}
	}

	private List<RecenGames> getRecentGames(){
		if(Session.getUserInfo() != null && Session.getUserInfo().user_id != null){
			// Stored entries are rebuilt with recentGameOnClick so that clicking any of them calls
			// back into this view model.
			if(SharedPreferencesCache.getDefault().getList(Session.getUserInfo().user_id, RecenGames.class) != null) {
				recentlyGameList = SharedPreferencesCache.getDefault().getList(Session.getUserInfo().user_id, RecenGames.class);

				List<RecenGames> recenGameList = new ArrayList<>();
				for (int i = 0; i < recentlyGameList.size(); i++) {
					RecenGames games = new RecenGames(recentlyGameList.get(i).getRecenlyGame(), recentGameOnClick);
					recenGameList.add(games);
				}
				recentlyGameList.clear();
				recentlyGameList.addAll(recenGameList);
			}else{
				recentlyGameList = new ArrayList<>();
			}
		}else{
			// With no user id, or nothing stored, the recent list starts empty.
			recentlyGameList = new ArrayList<>();
		}
		return recentlyGameList;
	}
	
	/**
	 * @des 过滤最近游戏列表中已经失效的游戏
	 */
	private List<RecenGames> filterCircle(List<RecenGames> src, List<SelectGameItemFunc> circles){
		List<RecenGames> gameList = new ArrayList<>();
		// Any null or empty input gives an empty list rather than the source.
		if(src == null || src.isEmpty() || circles == null || circles.isEmpty()){
			return  gameList;
		}
		// Keeps src order; only the circle id decides whether an entry stays.
		for(RecenGames recenGames : src){
			SelectGameItemFunc recenlyGame = recenGames.getRecenlyGame();
			for(SelectGameItemFunc selectGameItemFunc : circles){
				if(selectGameItemFunc.circleId == recenlyGame.circleId){
					gameList.add(recenGames);
					break;
				}
			}
		}
		return gameList;
	}

	@Bindable
	public ItemBinding<RecenGames> getItemBinding() {
		return itemBinding;
	}

	public void setItemBinding(ItemBinding<RecenGames> itemBinding) {
		this.itemBinding = itemBinding;
		notifyPropertyChanged(297);
	}
}
