/*
 * Wires RecommendPcGamesActivity. onCreate installs this instance's notifier, registers the
 * activity, injects GameService, runs super.onCreate, restores the previous notifier and then sets
 * the activity_game_list layout. Each setContentView overload notifies the listener, and
 * onViewChanged binds five views and calls initContent, which starts the first load. intentBuilder
 * gives callers a PcGamesIntentBuilder for launching this screen.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameServiceFactory_;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendPcGamesActivity_
    extends RecommendPcGamesActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static PcGamesIntentBuilder intentBuilder(Context context) {
        return new PcGamesIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration call targets the current notifier, so the swap directs it to
        // onViewChangedNotifier_ and the restore leaves others as they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectDependencies();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the restore, which works because setContentView notifies
        // onViewChangedNotifier_ directly rather than the global notifier.
        setContentView(R.layout.activity_game_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call also rebinds the views and reruns initContent, which
        // resets startPage and requests page 1 again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectDependencies() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The service is injected before super.onCreate and the layout, so it is in place when
        // initContent calls loadGames.
        gameService = GameServiceFactory_.getInstance_(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        gameList = ((XListView) hasViews.findViewById(R.id.list_games));
        emptyIcon = ((ImageView) hasViews.findViewById(R.id.img_empty));
        emptyView = ((LinearLayout) hasViews.findViewById(R.id.layout_empty));
        emptyText = ((TextView) hasViews.findViewById(R.id.txt_empty));
        headerImage = ((ImageView) hasViews.findViewById(R.id.game_list_header));
        initContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed does not exist as a dispatch before API level 5, so on those versions a
        // non-repeated back key calls it directly. In every case super.onKeyDown still runs.
        if (SdkVersionHelper.getSdkInt() < 5) if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
