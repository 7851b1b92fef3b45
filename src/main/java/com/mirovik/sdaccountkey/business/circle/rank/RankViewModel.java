/*
 * Loads one ranking for a game, time range and ranking type, and splits it into a podium and a
 * scrolled list. initData builds a PageManager over rankItems with refresh and load-more turned
 * off, and then requests the first page through pageLoadListener. Each response fills firstUser,
 * secondUser and threeUser when the list starts at rank 1, puts the remaining rows into the list,
 * and sets currentUser from the viewer's own record. The empty-state flag and viewType are updated
 * on every successful answer. The time buttons set rankTime and broadcast "DataReloadAgain".
 */
package com.mirovik.sdaccountkey.business.circle.rank;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.UserRankResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RankViewModel extends PageWrapper {
	/**
	 * Sent with rankTime and rankType on every rank request. Its setter does not notify, so the
	 * value only takes effect on the next request.
	 */
	private int gameId;
	private int rankTime;
	private int rankType;

	/**
	 * True shows the empty state. It is recomputed after each successful response.
	 */
	private boolean showNoConcern = false;
	@Bindable
	public boolean isShowNoConcern() {
		return showNoConcern;
	}

	public void setShowNoConcern(boolean showNoConcern) {
		this.showNoConcern = showNoConcern;
		notifyPropertyChanged(501);
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	@Bindable
	public int getRankTime() {
		return rankTime;
	}

	public void setRankTime(int rankTime) {
		this.rankTime = rankTime;
		notifyPropertyChanged(419);
	}

	public int getRankType() {
		return rankType;
	}

	public void setRankType(int rankType) {
		this.rankType = rankType;
	}

	/**
	 * Starts at 0, is set to -1 after a successful response and to 5 after a failed one.
	 */
	private int viewType = 0;

	@Bindable
	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
		notifyPropertyChanged(623);
	}

	private PageManager<RankItem> pageManager;

	private ItemBinding<RankItem> itemBinding = ItemBinding.of(295, R.layout.view_item_rank);

	/**
	 * Target list of the PageManager, and part of the content test in the response handler.
	 */
	private ObservableList<RankItem> rankItems = new ObservableArrayList<>();

	@Bindable
	public ObservableList<RankItem> getRankItems() {
		return rankItems;
	}

	public void setRankItems(ObservableList<RankItem> rankItems) {
		this.rankItems = rankItems;
	}

	/**
	 * Second place. Like firstUser and threeUser, it is set only from a response whose first row
	 * has rank 1; otherwise it keeps its previous value until clearRecyclerViewData.
	 */
	private RankItem secondUser;

	@Bindable
	public RankItem getSecondUser() {
		return secondUser;
	}

	public void setSecondUser(RankItem secondUser) {
		this.secondUser = secondUser;
		notifyPropertyChanged(471);
	}

	private RankItem firstUser;

	@Bindable
	public RankItem getFirstUser() {
		return firstUser;
	}

	public void setFirstUser(RankItem firstUser) {
		this.firstUser = firstUser;
		notifyPropertyChanged(185);
	}

	private RankItem threeUser;

	@Bindable
	public RankItem getThreeUser() {
		return threeUser;
	}

	public void setThreeUser(RankItem threeUser) {
		this.threeUser = threeUser;
		notifyPropertyChanged(557);
	}

	/**
	 * The viewer's own entry, built from data_my.
	 */
	private RankItem currentUser;

	@Bindable
	public RankItem getCurrentUser() {
		return currentUser;
	}

	public void setCurrentUser(RankItem currentUser) {
		this.currentUser = currentUser;
		notifyPropertyChanged(144);
	}

	@Override
	protected void initData() {
		// Built with 0 and 20 as the first two arguments. With refresh and page loading turned
		// off, loadFirstPage is the load started here.
		pageManager = new PageManager<RankItem>(0, 20,
		                                        getRankItems());
		pageManager.setPageLoadListener(pageLoadListener);
		pageManager.enableRefresh(false);
		pageManager.enableLoadPage(false);
		pageManager.loadFirstPage();
		
	}

	public void refrehData(){
		page.go("DataReloadAgain");
	}

	public void loadDataAgain(){
		// Passes the current rankTime with the reload action, so rankTime must be set first, as
		// the changeTime methods do.
		page.go("DataReloadAgain", getRankTime(),null);
	}

	/**
	 * changeTime1 to changeTime6 set rankTime to 1 through 6 respectively. setRankTime notifies
	 * the view before the reload is requested.
	 */
	public void changeTime1(){
		setRankTime(1);
		loadDataAgain();
	}
	public void changeTime2(){
		setRankTime(2);
		loadDataAgain();
	}
	public void changeTime3(){
		setRankTime(3);
		loadDataAgain();
	}
	public void changeTime4(){
		setRankTime(4);
		loadDataAgain();
	}
	public void changeTime5(){
		setRankTime(5);
		loadDataAgain();
	}
	public void changeTime6(){
		setRankTime(6);
		loadDataAgain();
	}

	public void showUserHomeInfo(){
		// Requires firstUser as well as currentUser, so the viewer's own profile opens only while
		// a podium is showing.
		if(currentUser != null && firstUser != null){
			page.go("UserHomeInfo", currentUser.getUserId(), null);
		}
	}
	public void showUserHomeInfo1(){
		if(firstUser != null){
			page.go("UserHomeInfo", firstUser.getUserId(), null);
		}
	}
	public void showUserHomeInfo2(){
		if(secondUser != null){
			page.go("UserHomeInfo", secondUser.getUserId(), null);
		}
	}
	public void showUserHomeInfo3(){
		if(threeUser != null){
			page.go("UserHomeInfo", threeUser.getUserId(), null);
		}
	}

	private RankItem NewRankItem(int i,int type){
		RankItem tab = new RankItem(page);
		tab.setRankNo(i+"");
		tab.setUserAdoptedCount(i);
		tab.setUserBestPost(i);
		tab.setUserExperience("555"+i);
		tab.setUserExperienceLevelName("lv."+i);
		tab.setUserId("1");
		if(type ==1){
			tab.setUserNickname("活跃榜"+gameId);
		}
		if(type ==2){
			tab.setUserNickname("精通榜"+gameId);
		}else{
			tab.setUserNickname("贡献榜"+gameId);
		}

		tab.setHeadPic("");
		tab.setUserExperienceNextPrecent(1);

		return tab;
	}

	public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<RankItem>() {
		@Override
		public void pageLoad(boolean isRefresh, int page, String lastId,
		                     PageManagerBase.PageLoadCallback<RankItem, String> callback) {
			// The PageManager's page is sent as page+1, so the first load, page 0, asks for page
			// 1.
			NetworkServiceApi.queryUserRank(RankViewModel.this.page, gameId, rankTime, rankType,page+1,lastId,
			                                new AbstractReqCallback<UserRankResponse>() {
				                                @Override
				                                protected void onSuccess(UserRankResponse response) {
					                                ObservableArrayList<RankItem> items = new ObservableArrayList<>();
					                                if(response.data_list != null) {
						                                // The viewer's entry is built when the server sent
						                                // data_my and the list is non-empty, or rows or a
						                                // first place are already shown.
						                                if (response.data_my != null && (response.data_list.size() > 0 || (rankItems != null && rankItems.size() > 0) || getFirstUser() != null)) {
							                                setCurrentUser(new RankItem(response.data_my, RankViewModel.this.page, rankType));
						                                }else{
							                                setCurrentUser(null);
						                                }

						                                int i = 0;
						                                // Example: rows ranked 1 to 5 fill the podium from
						                                // indexes 0 to 2 and add ranks 4 and 5 to the list.
						                                // Two rows starting at rank 1 fill first and second
						                                // place and add nothing to the list. Rows starting
						                                // at rank 8 leave the podium as it was and all go
						                                // into the list.
						                                int dataSize = response.data_list.size();
						                                if (dataSize >= 1 && response.data_list.get(0).rank_no == 1) {

							                                setFirstUser(new RankItem(response.data_list.get(0), RankViewModel.this.page, rankType));
							                                if (dataSize >= 2) {
								                                setSecondUser(new RankItem(response.data_list.get(1), RankViewModel.this.page, rankType));
							                                }
							                                if (dataSize >= 3) {
								                                setThreeUser(new RankItem(response.data_list.get(2), RankViewModel.this.page, rankType));
							                                }
						                                }
						                                // the top three are shown separately when the list starts at rank 1
						                                for (i = (dataSize >= 1 && response.data_list.get(0).rank_no == 1) ? 3 : 0; i < dataSize; i++) {
							                                RankItem item = new RankItem(response.data_list.get(i), RankViewModel.this.page, rankType);
							                                items.add(item);
						                                }
					                                }

					                                // The empty state needs all three to be empty: no
					                                // rows in this response, no rows already listed, and
					                                // no first place. In that case currentUser is also
					                                // cleared, overriding the choice made above.
					                                if((response.data_list != null && response.data_list.size() > 0) || (rankItems != null && rankItems.size() > 0) || getFirstUser() != null){
						                                setShowNoConcern(false);
					                                }else{
						                                setShowNoConcern(true);
						                                setCurrentUser(null);
					                                }
					                                // viewType is set before the callback hands the rows
					                                // to the PageManager.
					                                setViewType(-1);
					                                callback.onSuccess(items, response.return_page_lastid);

				                                }

				                                @Override
				                                public void onFailure(ServiceException ex) {
					                                super.onFailure(ex);
					                                // A failure sets viewType to 5 and leaves the
					                                // podium, currentUser and the empty-state flag as
					                                // they were.
					                                setViewType(5);
					                                callback.onFailed(ex);
				                                }
			                                });

		}
	};

	/**
	 * Resets the podium, the viewer entry and the list. The response handler counts existing rows
	 * and a first place as content, so without this reset, a new range with no data would keep the
	 * old podium and never show the empty state.
	 */
	public void clearRecyclerViewData(){
		setFirstUser(null);
		setSecondUser(null);
		setThreeUser(null);
		setCurrentUser(null);
		rankItems.clear();
	}

	@Bindable
	public ItemBinding<RankItem> getItemBinding() {
		return itemBinding;
	}

	public void setItemBinding(ItemBinding<RankItem> itemBinding) {
		this.itemBinding = itemBinding;
		notifyPropertyChanged(297);
	}

	@Bindable
	public PageManager<RankItem> getPageManager() {
		return pageManager;
	}

	public void setPageManager(PageManager<RankItem> pageManager) {
		this.pageManager = pageManager;
		notifyPropertyChanged(364);
	}
}
