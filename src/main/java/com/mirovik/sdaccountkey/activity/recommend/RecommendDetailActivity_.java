/*
 * The activity class that is actually launched: it reads the "gameid" extra, binds views and click
 * listeners, and then starts the parent's page setup. onCreate reads the extras and builds game
 * and the two API objects before setContentView. setContentView notifies the injection helper,
 * which calls onViewChanged; that binds every view field, attaches listeners to whichever views
 * exist and finally calls setupPage. This order matters because setupPage reads gameId, the layout
 * params and detailService.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.game.GameInfoFactory;
import com.mirovik.sdaccountkey.net.api.DownloadCountApi;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.mirovik.sdaccountkey.util.view.RecommendScrollView;
import com.mirovik.sdaccountkey.util.view.RecommendViewPager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendDetailActivity_
    extends RecommendDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView variant below fires this notifier, so onViewChanged, and with it
     * setupPage, runs again on every content change.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    /**
     * gameId is overwritten only when the "gameid" key is present; otherwise it keeps its previous
     * value, which starts as "".
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("gameid")) {
                gameId = extras_.getString("gameid");
            }
        }
    }

    @Override
    public final void onViewChanged(HasViews finder) {
        // View fields are assigned without null checks, while click listeners below are attached
        // only to the views that are found.
        scrollView = ((RecommendScrollView) finder.findViewById(R.id.detail_page_scoll_layout));
        contentLayout = ((RelativeLayout) finder.findViewById(R.id.content_layout));
        nameView = ((TextView) finder.findViewById(R.id.game_name_text));
        tagView = ((TextView) finder.findViewById(R.id.game_cate_text));
        titleView = ((TextView) finder.findViewById(R.id.action_bar_title));
        developerView = ((TextView) finder.findViewById(R.id.detail_publisher_text));
        upperPanel = ((LinearLayout) finder.findViewById(R.id.upper_panel));
        lowerPanel = ((LinearLayout) finder.findViewById(R.id.lower_panel));
        backIcon = ((ImageView) finder.findViewById(R.id.back_to_recommend));
        headerView = ((TextView) finder.findViewById(R.id.top_spacer));
        tryDownloadButton = ((TextView) finder.findViewById(R.id.btn_try));
        upToDateView = ((TextView) finder.findViewById(R.id.btn_uptodate));
        privilegeIcon = ((ImageView) finder.findViewById(R.id.privilege_icon));
        privilegeText = ((TextView) finder.findViewById(R.id.privilege_text));
        openButton = ((TextView) finder.findViewById(R.id.btn_open));
        viewPager = ((RecommendViewPager) finder.findViewById(R.id.detail_viewpager));
        updateAvailableView = ((TextView) finder.findViewById(R.id.btn_update));
        pageIndicator = ((TextView) finder.findViewById(R.id.page_number_indicator));
        versionView = ((TextView) finder.findViewById(R.id.detail_version_text));
        infoView = ((TextView) finder.findViewById(R.id.game_intro_text));
        iconView = ((ImageView) finder.findViewById(R.id.game_logo));
        downloadIcon = ((ImageView) finder.findViewById(R.id.follow_icon));
        sizeView = ((TextView) finder.findViewById(R.id.detail_size_text));
        categoryView = ((TextView) finder.findViewById(R.id.txt_game_chart_tab));
        drawerLayout = ((DrawerLayout) finder.findViewById(R.id.detail_drawer_layout));
        {
            View view = finder.findViewById(R.id.open_intro);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerE(this));
            }
        }
        {
            // content_layout gets its own click listener in addition to being stored in
            // contentLayout.
            View view = finder.findViewById(R.id.content_layout);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerEAlt(this));
            }
        }
        {
            View view = finder.findViewById(2131559230);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerG(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_update);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerC(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_try);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerB(this));
            }
        }
        {
            View view = finder.findViewById(R.id.follow_icon);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerH(this));
            }
        }
        {
            View view = finder.findViewById(R.id.follow_layout);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerF(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_uptodate);
            if (view!= null) {
                view.setOnClickListener(new DetailActionClickListenerD(this));
            }
        }
        // Runs last, after all fields are bound, because it uses the views and their layout
        // params.
        setupPage();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This activity's notifier replaces the current one only for the duration of
        // super.onCreate and registers this activity as the listener; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras and services must be set before setContentView, because that call leads to
        // setupPage, which uses gameId and detailService.
        injectExtras();
        game = GameInfoFactory.getInstance(this);
        subscribeService = new DownloadCountApi(this);
        detailService = new GameApi(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousValue);
        // Through the override below, this call notifies injectionHelper and binds the views.
        setContentView(2130903191);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first press of KEYCODE_BACK also calls
        // onBackPressed.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injectionHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injectionHelper.notifyViewChanged(((HasViews) this));
    }

    /**
     * Reads the extras again so that gameId follows the new intent; the page itself is not
     * reloaded here.
     */
    @Override
    public final void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
