/*
 * Wires RecommendNewHomeFragment through the AndroidAnnotations view API. onCreate temporarily
 * installs its own OnViewChangedNotifier, registers itself and injects the three services, then
 * restores the previous notifier. onCreateView inflates activity_recommend_new_home when super
 * supplies no view and keeps the result in contentView_. onViewCreated fires notifyViewChanged,
 * and onViewChanged then looks up the views, attaches click handlers to the four entries and
 * finally calls initViews.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.service.AccountServiceFactory_;
import com.mirovik.sdaccountkey.core.service.api.PrivilegeApiProvider_;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameServiceFactory_;
import com.mirovik.sdaccountkey.util.view.PinnedScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendNewHomeFragment_
    extends RecommendNewHomeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root used by findViewById. It is set in onCreateView and cleared in onDestroyView, so
     * lookups only resolve between those two calls.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Listener registration has to happen while onViewChangedNotifier_ is the current notifier,
     * which is why onCreate calls this between its two replaceNotifier calls.
     */
    private void init_(Bundle savedInstanceState) {
        injectDependencies();
        injectBaseFragmentDependencies();
    }

    private void injectBaseFragmentDependencies() {
        // These run from onCreate, which comes after the fragment is attached, so getActivity()
        // already returns the host activity.
        privilegeService = PrivilegeApiProvider_.getInstance_(getActivity());
        accountService = AccountServiceFactory_.getInstance_(getActivity());
        seriesService = GameServiceFactory_.getInstance_(getActivity());
    }

    private void injectDependencies() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view exists or after it has been destroyed.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener is static and targets whichever notifier is current.
        // Swapping in this instance's notifier routes the registration here, and restoring the old
        // one afterwards leaves other components' notifiers as they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view returned by super is kept. The layout is inflated only as a fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.activity_recommend_new_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The root is cleared before super runs, so any lookup during or after teardown returns
        // null.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fires onViewChanged on this same fragment, since it registered with
        // onViewChangedNotifier_ in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        scrollBody = ((ScrollView) hasViews.findViewById(R.id.home_body));
        assistantEntry = ((LinearLayout) hasViews.findViewById(R.id.home_entry_assistant));
        bannerFrame = ((FrameLayout) hasViews.findViewById(R.id.home_banner_frame));
        bannerPager = ((ViewPager) hasViews.findViewById(R.id.home_banner_pager));
        pcEntry = ((LinearLayout) hasViews.findViewById(R.id.home_entry_pc));
        seriesEntry = ((LinearLayout) hasViews.findViewById(R.id.home_entry_series));
        topContainer = ((LinearLayout) hasViews.findViewById(R.id.home_category_top));
        stickyContainer = ((LinearLayout) hasViews.findViewById(R.id.home_inponit_container));
        bannerContainer = ((LinearLayout) hasViews.findViewById(R.id.home_banner));
        // This is the same object as scrollBody, so the home_body view has to be a
        // PinnedScrollView or the cast throws ClassCastException.
        scrollView = ((PinnedScrollView) scrollBody);
        mobileEntry = ((LinearLayout) hasViews.findViewById(R.id.home_entry_mobile));
        listView = ((ListView) hasViews.findViewById(R.id.list_discounts));
        // Each click handler is attached only when its view exists in the layout.
        if (pcEntry!= null) {
            pcEntry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                	RecommendNewHomeFragment_.this.openPcGames();
                }

            }
            );
        }
        if (assistantEntry != null) {
            assistantEntry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                	RecommendNewHomeFragment_.this.openAssistant();
                }

            }
            );
        }
        if (seriesEntry != null) {
            seriesEntry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                	RecommendNewHomeFragment_.this.openGameSeries();
                }

            }
            );
        }
        if (mobileEntry != null) {
            mobileEntry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                	RecommendNewHomeFragment_.this.openMobileGames();
                }

            }
            );
        }
        // Called last, so every field used by initViews is already assigned. initViews
        // dereferences bannerPager, bannerFrame, listView and the entries without null checks.
        initViews();
    }

}
