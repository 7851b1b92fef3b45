/*
 * Builds the detail screen on top of RecommendGameDetailActivity. Before the base onCreate it
 * takes the three services and a GameInfo from their factories and reads the game id from the
 * intent extras. Setting the layout fires annotationHelper, and the onViewChanged callback then
 * looks up every view, attaches click handlers that call the base class actions, and finally calls
 * initViews. Loading therefore starts only after all view fields are set. intentBuilder returns
 * the builder used to start this screen.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.game.GameInfoFactory;
import com.mirovik.sdaccountkey.core.net.service.FavoriteServiceFactory;
import com.mirovik.sdaccountkey.core.net.service.recommend.DetailServiceFactory;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameServiceFactory;
import com.mirovik.sdaccountkey.util.view.GaskTextView;
import com.mirovik.sdaccountkey.util.view.PinnedScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendGameDetailActivity_ extends RecommendGameDetailActivity implements
        HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered during initInjection and notifies them whenever the content
     * view is set.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public static RecommendGameDetailIntentBuilder intentBuilder(Context context) {
        return new RecommendGameDetailIntentBuilder(context);
    }

    /**
     * Runs while annotationHelper is the current notifier, so registering this activity lands on
     * annotationHelper. The services are set before any view work because initViews starts
     * requests through them.
     */
    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.detailService = DetailServiceFactory.getInstance(this);
        this.favoriteService = FavoriteServiceFactory.getInstance(this);
        this.gameInfo = GameInfoFactory.getInstance(this);
        this.gameService = GameServiceFactory.getInstance(this);
        this.injectExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in for injection and the base onCreate, then the previous one is
        // restored, so registrations made here go only to this activity's helper.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, which binds views and calls initViews, so
        // injection must be finished before this line.
        setContentView(2130903266);
    }

    /**
     * Each setContentView variant notifies annotationHelper, so replacing the content rebinds the
     * view fields and runs initViews again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    /**
     * Copies the gameid extra when present. Without extras or without the key, gameId keeps its
     * current value, which is empty on first creation, and the detail, comment and gallery loaders
     * then return early.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("gameid")) {
                this.gameId = extras_.getString("gameid");
            }
        }
    }

    /**
     * Each listener is attached only when its view exists in the layout. errorText and
     * downloadButton both start a download, and the view held in progressView starts an update.
     * shareButton and a second share view both share, and tapping the description or the expand
     * button both expand it.
     */
    @Override
    public void onViewChanged(HasViews container) {
        this.updateButton = ((TextView) container.findViewById(2131493592));
        this.nameText = ((TextView) container.findViewById(2131494045));
        this.iconImage = ((ImageView) container.findViewById(2131494051));
        this.commentList = ((ListView) container.findViewById(2131494073));
        this.descriptionText = ((TextView) container.findViewById(2131494070));
        this.tagContainer = ((LinearLayout) container.findViewById(2131494067));
        this.backButton = ((ImageView) container.findViewById(2131494081));
        this.scrollView = ((PinnedScrollView) container.findViewById(2131494059));
        this.divider = (container.findViewById(2131494077));
        this.banner = ((ImageView) container.findViewById(2131494062));
        this.galleryContainer = ((LinearLayout) container.findViewById(2131494069));
        this.titleBar = ((RelativeLayout) container.findViewById(2131494074));
        this.openButton = ((TextView) container.findViewById(2131493593));
        this.relatedList = ((ListView) container.findViewById(2131493622));
        this.scrollContent = ((LinearLayout) container.findViewById(2131494061));
        this.contentContainer = ((LinearLayout) container.findViewById(2131494072));
        this.expandButton = ((TextView) container.findViewById(2131494071));
        this.subtitleText = ((TextView) container.findViewById(2131494046));
        this.titleTextInBar = ((GaskTextView) container.findViewById(2131492966));
        this.versionText = ((TextView) container.findViewById(2131494064));
        this.logoView = ((ImageView) container.findViewById(2131492985));
        this.sizeLabel = ((TextView) container.findViewById(2131494065));
        this.downloadButton = ((TextView) container.findViewById(2131493591));
        this.updateText = ((TextView) container.findViewById(2131494066));
        this.downloadButtonLayout = ((RelativeLayout) container
                .findViewById(2131494075));
        this.progressLayout = ((RelativeLayout) container.findViewById(2131494079));
        this.screenshotScroll = ((HorizontalScrollView) container
                .findViewById(2131494068));
        this.shareButton = ((ImageView) container.findViewById(2131494080));
        this.errorText = ((TextView) container.findViewById(2131493594));
        if (errorText != null) {
            errorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDownloadClick();
                }
            });
        }
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        View progressView = container.findViewById(2131494078);
        if (progressView != null) {
            progressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUpdateClick();
                }
            });
        }
        if (openButton != null) {
            openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOpenClick();
                }
            });
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onShareClick();
                }
            });
        }
        View shareZoneView = container.findViewById(2131494076);
        if (shareZoneView != null) {
            shareZoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onShareClick();
                }
            });
        }
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onDownloadClick();
                }
            });
        }
        if (descriptionText != null) {
            descriptionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onExpandClick();
                }
            });
        }
        if (expandButton != null) {
            expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onExpandClick();
                }
            });
        }
        // Runs last because initViews and the requests it starts use the fields bound above.
        initViews();
    }

    /**
     * Below API level 5 a first back press calls onBackPressed directly, and the key event is
     * passed on to super either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refreshes gameId from the new intent's extras; nothing is reloaded here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.injectExtras();
    }
}
