/*
 * Loads the discover page's data with two independent network requests that refresh starts. One
 * request turns each returned game category into a GameListFragment plus an indicator entry; it
 * updates only the fragment list, the indicator and the empty-category flag. The other fetches
 * banner ads and tells the page to stop its loading display on both success and failure. Banner
 * results are applied after a short delay through one RxJava subscription held in disposable,
 * which a newer banner result or finish() disposes.
 */
package com.mirovik.sdaccountkey.business.fishpond.discover;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.DiscoveryAdResponse;
import com.mirovik.sdaccountkey.model.GameCategoryResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.indicator.DiscoverGameIndicator;
import com.mirovik.sdaccountkey.ui.fishpond.gameList.GameListFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DiscoverViewModel extends PageWrapper {

    /**
     * Page event sent when an indicator entry is picked; its payload is the picked position.
     */
    public static final String PAGE_CHANGE_VIEWPAGE = "page_change_viewPager";
    /**
     * Page event sent with no payload whenever the banner request returns, on success or failure.
     */
    public static final String PAGE_STOP_LOADING = "page_stop_loading";

    private ObservableArrayList<DiscoveryAdResponse.DiscoveryAd> bannerGames = new ObservableArrayList<>();
    private ObservableArrayList<Fragment> gameListFragments = new ObservableArrayList<>();

    private int bannerCount;
    /**
     * Starts true, so the empty-banner state holds until a non-empty ad list has been applied.
     */
    private boolean emptyBanner = true;
    private boolean emptyGameCategory;
    private DiscoverGameIndicator discoverGameIndicator;

    private Disposable disposable;

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void refresh() {
        // Neither request waits for the other, so their results may land in either order.
        queryGameCategory();
        queryBanner();
    }

    private void queryGameCategory() {
        NetworkServiceApi.queryGameCategory(page, new AbstractReqCallback<GameCategoryResponse>() {
            @Override
            protected void onSuccess(GameCategoryResponse response) {
                // A null response or null list counts as empty; an empty but non-null list still
                // clears the flag and yields zero fragments.
                if (response != null && response.categoryList != null) {
                    setEmptyGameCategroy(false);
                    ObservableArrayList<Fragment> fragments = new ObservableArrayList<>();
                    for (GameCategoryResponse.GameCategory gameCategory : response.categoryList) {
                        // Fragments are built from the same categoryList, in the same order, as
                        // the indicator's entries.
                        fragments.add(GameListFragment.create(gameCategory.categoryName, gameCategory.categoryCode));
                    }
                    setDiscoverGameIndicator(new DiscoverGameIndicator(response.categoryList, position -> page.go(PAGE_CHANGE_VIEWPAGE, position, null)));
                    setGameListFragments(fragments);
                } else {
                    setEmptyGameCategroy(true);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                setEmptyGameCategroy(true);
                super.onFailure(e);
            }
        });
    }

    private void queryBanner() {
        NetworkServiceApi.queryDiscoverAdList(page, new AbstractReqCallback<DiscoveryAdResponse>() {
            @Override
            protected void onSuccess(DiscoveryAdResponse response) {
                // Sent before the response is examined, so loading stops even when the ad list is
                // missing.
                page.go(PAGE_STOP_LOADING);
                if (response != null && response.adList != null) {
                    ObservableArrayList<DiscoveryAdResponse.DiscoveryAd> list = new ObservableArrayList<>();
                    list.addAll(response.adList);
                    delayToRefreshBanner(list);
                } else {
                    // Without a new list the current banners are kept, and the flag only reflects
                    // whether any are already shown.
                    setEmptyBanner(getBannerGames().size() > 0 ? false : true);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                page.go(PAGE_STOP_LOADING);
                setEmptyBanner(getBannerGames().size() > 0 ? false : true);
                super.onFailure(e);
            }
        });
    }

    private void delayToRefreshBanner(ObservableArrayList<DiscoveryAdResponse.DiscoveryAd> items) {
        // Cancels a still-pending delayed update, so an older list cannot overwrite a newer one
        // that arrives within the 300 ms window.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Waits 300 ms, then applies the list on the main thread. For example, five ads set
        // bannerGames to that list, bannerCount to 5 and emptyBanner to false. Errors are only
        // printed.
        disposable = Observable.just(items)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    setBannerGames(list);
                    setBannerCount(list.size());
                    setEmptyBanner(getBannerGames().size() > 0 ? false : true);
                }, Throwable::printStackTrace);
    }

    @Bindable
    public boolean isEmptyGameCategory() {
        return emptyGameCategory;
    }

    /**
     * Stores the flag and notifies data binding with a numeric property id; the other setters
     * follow the same pattern.
     */
    public void setEmptyGameCategroy(boolean emptyGameCategory) {
        this.emptyGameCategory = emptyGameCategory;
        notifyPropertyChanged(166);
    }

    @Bindable
    public ObservableArrayList<Fragment> getGameListFragments() {
        return gameListFragments;
    }

    /**
     * Replaces the list instance rather than mutating it, so each successful category load hands
     * binding a new object.
     */
    public void setGameListFragments(ObservableArrayList<Fragment> gameListFragments) {
        this.gameListFragments = gameListFragments;
        notifyPropertyChanged(204);
    }

    @Bindable
    public int getBannerCount() {
        return bannerCount;
    }

    public void setBannerCount(int bannerCount) {
        this.bannerCount = bannerCount;
        notifyPropertyChanged(50);
    }

    @Bindable
    public ObservableArrayList<DiscoveryAdResponse.DiscoveryAd> getBannerGames() {
        return bannerGames;
    }

    public void setBannerGames(ObservableArrayList<DiscoveryAdResponse.DiscoveryAd> bannerGames) {
        this.bannerGames = bannerGames;
        notifyPropertyChanged(51);
    }

    @Bindable
    public DiscoverGameIndicator getDiscoverGameIndicator() {
        return discoverGameIndicator;
    }

    public void setDiscoverGameIndicator(DiscoverGameIndicator discoverGameIndicator) {
        this.discoverGameIndicator = discoverGameIndicator;
        notifyPropertyChanged(149);
    }

    @Bindable
    public boolean isEmptyBanner() {
        return emptyBanner;
    }

    public void setEmptyBanner(boolean emptyBanner) {
        this.emptyBanner = emptyBanner;
        notifyPropertyChanged(165);
    }

    @Override
    public void finish() {
        // Disposing here keeps a pending delayed banner update from touching this view model after
        // the page finishes.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.finish();
    }
}
