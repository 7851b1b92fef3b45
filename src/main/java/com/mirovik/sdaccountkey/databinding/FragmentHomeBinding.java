/*
 * Declares the binding for the fragment_home layout, which hands its subclass eleven views as
 * public final fields and holds seven bindable variables. The subclass passes every view into the
 * constructor, which stores each one as it is; the banner adapter, Home, page manager and four
 * OnItemBind selectors are set through abstract setters and read back through plain getters. The
 * static inflate and bind overloads route through DataBindingUtil or the inherited bind with the
 * default component unless one is given, and cast the result, which holds only because
 * fragment_home is the layout id used.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.BannerPageAdapter;
import com.mirovik.sdaccountkey.business.home.Home;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarTwo;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import thirdpart.com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Final and non-null, these view references are fixed once the constructor returns and cannot
     * be swapped later.
     */
    @NonNull
    public final CirclePageIndicator circlePageIndicator;
    @NonNull
    public final LinearLayout headerFirst;
    @NonNull
    public final RelativeLayout hotTopic;
    @NonNull
    public final RecyclerView menuView;
    @NonNull
    public final RelativeLayout pppp;
    @NonNull
    public final PullToRefreshRecyclerView pullNewView;
    @NonNull
    public final LoadingLayout rlBanner;
    @NonNull
    public final TitleBarTwo titleBarTwo;
    @NonNull
    public final TextView tvHottopic;
    @NonNull
    public final SimpleDraweeView userImg;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable variables start null and change only through the subclass's setters; reading them
     * does not trigger a rebind.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.home.BannerPageAdapter mBannerPageAdapter;
    @Bindable
    protected com.mirovik.sdaccountkey.business.home.Home mHome;
    @Bindable
    protected com.mirovik.sdaccountkey.common.recyclerview.PageManager mPageManager;
    /**
     * One selector per list type; each getter returns only its own field.
     */
    @Bindable
    protected OnItemBind mTypeItemView;
    @Bindable
    protected OnItemBind mMessageItemView;
    @Bindable
    protected OnItemBind mTopicItemView;
    @Bindable
    protected OnItemBind mGameItemView;

    /**
     * The subclass supplies the views in this fixed order after looking them up in the inflated
     * hierarchy; a swap of two same-typed arguments, such as hotTopic and pppp, would still
     * compile but point the fields at the wrong views.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CirclePageIndicator circlePageIndicator, LinearLayout headerFirst, RelativeLayout hotTopic,
            RecyclerView menuView, RelativeLayout pppp, PullToRefreshRecyclerView pullNewView,
            LoadingLayout rlBanner, TitleBarTwo titleBarTwo, TextView tvHottopic, SimpleDraweeView userImg,
            ViewPager viewPager) {
        // localFieldCount is the number of observable slots the subclass may register; it is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.circlePageIndicator = circlePageIndicator;
        this.headerFirst = headerFirst;
        this.hotTopic = hotTopic;
        this.menuView = menuView;
        this.pppp = pppp;
        this.pullNewView = pullNewView;
        this.rlBanner = rlBanner;
        this.titleBarTwo = titleBarTwo;
        this.tvHottopic = tvHottopic;
        this.userImg = userImg;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so that the subclass can mark its own dirty state and schedule a rebind when a
     * value is set.
     */
    public abstract void setBannerPageAdapter(@Nullable BannerPageAdapter BannerPageAdapter);

    @Nullable
    public BannerPageAdapter getBannerPageAdapter() {
        return mBannerPageAdapter;
    }

    public abstract void setHome(@Nullable Home Home);

    @Nullable
    public Home getHome() {
        return mHome;
    }

    public abstract void setPageManager(@Nullable PageManager PageManager);

    @Nullable
    public PageManager getPageManager() {
        return mPageManager;
    }

    /**
     * The four OnItemBind variables are independent. Each must be set on its own, and one
     * set does not fill the others.
     */
    public abstract void setTypeItemView(@Nullable OnItemBind TypeItemView);

    @Nullable
    public OnItemBind getTypeItemView() {
        return mTypeItemView;
    }

    public abstract void setMessageItemView(@Nullable OnItemBind MessageItemView);

    @Nullable
    public OnItemBind getMessageItemView() {
        return mMessageItemView;
    }

    public abstract void setTopicItemView(@Nullable OnItemBind TopicItemView);

    @Nullable
    public OnItemBind getTopicItemView() {
        return mTopicItemView;
    }

    public abstract void setGameItemView(@Nullable OnItemBind GameItemView);

    @Nullable
    public OnItemBind getGameItemView() {
        return mGameItemView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root has no layout parameters from a container
        // and is detached.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home,
                null, false, bindingComponent);
    }

    /**
     * Binds a view that already exists, using the default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_home; a view from another layout
        // yields a binding of a different class.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
