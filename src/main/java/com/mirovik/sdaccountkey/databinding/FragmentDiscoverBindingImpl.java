/*
 * Binds the discover screen's views to a DiscoverViewModel and a GameListPagerAdapter. Setters and
 * change callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model values whose bits
 * are set, and pushes them into the views. Bit 0x1 tracks the fragment list, 0x2 the banner list,
 * 0x4 the view model, 0x8 the page adapter, 0x10 to 0x80 single view-model properties, and 0x100 a
 * full refresh. The view model and its two observable lists are registered as local fields 2, 0
 * and 1, so their changes come back through onFieldChange.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives two views that have an id but no binding expression fixed slots 10 and 11 in the
        // bindings array, so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.btn_reload, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView9;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array; the slot numbers must match
        // the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: the fragment list (0), the banner list (1) and the view
        // model (2), matching the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.mirovik.sdaccountkey.ui.common.widget.IndicatorView) bindings[3]
            , (com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.mirovik.sdaccountkey.common.widget.EventViewPager) bindings[8]
            );
        this.banner.setTag(null);
        // Unlike the other bound views, whose tags are cleared, the indicator's tag is set to a
        // fixed string.
        this.indicator.setTag("tabLayout");
        this.indicatorView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.core.widget.NestedScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.viewSkeletonIcon.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full refresh reads
                // every value and updates every view; for example, 0x100 & 0x184 is nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change during a bind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 362 routes to setPageAdapter and id 622 to setViewModel; any other id returns false.
        // A value of the wrong type makes the cast throw a ClassCastException.
        if (362 == variableId) {
            setPageAdapter((com.mirovik.sdaccountkey.ui.fishpond.discover.GameListPagerAdapter) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageAdapter(@Nullable com.mirovik.sdaccountkey.ui.fishpond.discover.GameListPagerAdapter PageAdapter) {
        // The adapter is not registered for change events, so only a new assignment triggers its
        // rebind, through bit 0x8.
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel ViewModel) {
        // Moves the change listener in slot 2 from the previous view model to this one; passing
        // null leaves no view model observed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in every view-model mask (0x184, 0x124, 0x10d, 0x144, 0x106, 0x114), so
            // a new view model refreshes every derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; an unknown local id returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameListFragments((androidx.databinding.ObservableArrayList<androidx.fragment.app.Fragment>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerGames((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.DiscoveryAdResponse.DiscoveryAd>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameListFragments(androidx.databinding.ObservableArrayList<androidx.fragment.app.Fragment> ViewModelGameListFragments, int fieldId) {
        // Changes inside the observable list arrive with field id 0 and mark bit 0x1, which reruns
        // the pager block (mask 0x10d).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerGames(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.DiscoveryAdResponse.DiscoveryAd> ViewModelBannerGames, int fieldId) {
        // A change inside the banner list marks 0x2, which reruns only the banner adapter block
        // (mask 0x106).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel ViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // This property also marks 0x2, so replacing the banner list on the view model rebinds
            // the banner just as a change inside the list does.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            // 0x10 is read only by the empty-banner block (mask 0x114).
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // 0x20 is read only by the banner-count block (mask 0x124).
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // 0x40 is read only by the indicator block (mask 0x144).
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 166) {
            // 0x80 is read only by the empty-game-category block (mask 0x184).
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // Shares 0x1 with the fragment list's own changes, so replacing the list object reruns
            // the pager block.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.mirovik.sdaccountkey.ui.fishpond.discover.GameListPagerAdapter pageAdapter = mPageAdapter;
        // These defaults apply when the view model is null: false, null and 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGameCategory = false;
        com.mirovik.sdaccountkey.business.fishpond.discover.DiscoverViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.DiscoveryAdResponse.DiscoveryAd> viewModelBannerGames = null;
        java.lang.Boolean viewModelIsEmptyGameCategory = null;
        int viewModelEmptyGameCategoryViewVISIBLEViewGONE = 0;
        int viewModelEmptyGameCategoryViewGONEViewVISIBLE = 0;
        int viewModelBannerCount = 0;
        androidx.databinding.ObservableArrayList<androidx.fragment.app.Fragment> viewModelGameListFragments = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyBanner = false;
        int viewModelEmptyBannerViewVISIBLEViewGONE = 0;
        int viewModelEmptyBannerViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsEmptyBanner = null;
        com.mirovik.sdaccountkey.ui.common.indicator.DiscoverGameIndicator viewModelDiscoverGameIndicator = null;

        // 0x1ff covers all nine tracked bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x184L) != 0) {

                    // With a null view model the Boolean stays null and safeUnbox yields false.
                    // The pager then ends up VISIBLE and mboundView9 GONE.
                    if (viewModel != null) {
                        // read viewModel.isEmptyGameCategory()
                        viewModelIsEmptyGameCategory = viewModel.isEmptyGameCategory();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyGameCategory())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGameCategory = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGameCategory);
                if((dirtyFlags & 0x184L) != 0) {
                    // The bits set here (0x800 to 0x10000) are outside every mask tested later, so
                    // they only record which branch was taken.
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGameCategory ? 0x1000L : 0x800L;
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGameCategory ? 0x10000L : 0x8000L;
                }
                // viewModel.emptyGameCategory ? View.VISIBLE : View.GONE
                viewModelEmptyGameCategoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGameCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModel.emptyGameCategory ? View.GONE : View.VISIBLE
                viewModelEmptyGameCategoryViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGameCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x124L) != 0) {


                    // bannerCount stays 0 when there is no view model, and indicatorView.update
                    // receives 0.
                    if (viewModel != null) {
                        // read viewModel.bannerCount
                        viewModelBannerCount = viewModel.getBannerCount();
                    }
            }
            // The mask also includes 0x8, because the pager call below needs both the page adapter
            // and the fragment list.
            if ((dirtyFlags & 0x10dL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.gameListFragments
                        viewModelGameListFragments = viewModel.getGameListFragments();
                    }
                    // Re-registers slot 0 on whichever list object is current; a null list leaves
                    // slot 0 unobserved. This must run whenever the list object may have changed.
                    updateRegistration(0, viewModelGameListFragments);
            }

            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoverGameIndicator
                        viewModelDiscoverGameIndicator = viewModel.getDiscoverGameIndicator();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bannerGames
                        viewModelBannerGames = viewModel.getBannerGames();
                    }
                    // Same re-registration for the banner list in slot 1.
                    updateRegistration(1, viewModelBannerGames);
            }

            if ((dirtyFlags & 0x114L) != 0) {

                    // As with the game-category flag, a null view model or null result unboxes to
                    // false.
                    if (viewModel != null) {
                        // read viewModel.isEmptyBanner()
                        viewModelIsEmptyBanner = viewModel.isEmptyBanner();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyBanner())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyBanner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyBanner);
                if((dirtyFlags & 0x114L) != 0) {
                    // Like the bits above, 0x200 to 0x4000 are outside every tested mask.
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyBanner ? 0x400L : 0x200L;
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyBanner ? 0x4000L : 0x2000L;
                }
                // viewModel.emptyBanner ? View.VISIBLE : View.GONE
                viewModelEmptyBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModel.emptyBanner ? View.GONE : View.VISIBLE
                viewModelEmptyBannerViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyBanner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view update uses the same mask as the read that feeds it, so every value applied
        // was read in this same pass.
        if ((dirtyFlags & 0x106L) != 0) {

            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setBannerAdapter(this.banner, viewModelBannerGames);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setIndicatorAdapter(this.indicator, viewModelDiscoverGameIndicator);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // When emptyBanner is true, indicatorView is GONE and mboundView5, mboundView6 and
            // viewSkeletonIcon are VISIBLE; when it is false, the reverse holds.
            this.indicatorView.setVisibility(viewModelEmptyBannerViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelEmptyBannerViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelEmptyBannerViewVISIBLEViewGONE);
            this.viewSkeletonIcon.setVisibility(viewModelEmptyBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.indicatorView.update(viewModelBannerCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // When emptyGameCategory is true, mboundView9 is VISIBLE and the pager is GONE; when
            // it is false, the reverse holds.
            this.mboundView9.setVisibility(viewModelEmptyGameCategoryViewVISIBLEViewGONE);
            this.viewpager.setVisibility(viewModelEmptyGameCategoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full refresh (0x100 alone), because it takes no variable input.
            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setScaleView(this.refreshLayout, com.mirovik.sdaccountkey.R.id.banner);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            // The adapter and the fragment list are always passed together, so a change to either
            // one reruns the call with both current values.
            com.mirovik.sdaccountkey.common.binding.viewpager.ViewPagerBindingAdapter.setPagerAdapter(this.viewpager, pageAdapter, viewModelGameListFragments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
