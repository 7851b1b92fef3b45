/*
 * Connects RecommendGameAssistantActivity to its layout and services. onCreate installs
 * viewInjector, creates assistantService and dataService, calls super.onCreate, restores the
 * previous notifier and then sets the layout. The setContentView override notifies onViewChanged,
 * which binds the five views and calls initViews. Because the services are created first,
 * assistantService is ready when initViews calls loadData.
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
import com.mirovik.sdaccountkey.core.net.service.FavoriteServiceFactory;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameServiceFactory;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.SdkVersionHelper;

public final class RecommendGameAssistantActivity_
        extends RecommendGameAssistantActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {


    /**
     * This activity is registered with this notifier in injectServices. Each setContentView
     * variant notifies it, so every content change rebinds the views and runs initViews again.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();


    /**
     * Must run while viewInjector is the installed notifier, as it is in onCreate, so that the
     * registration lands on viewInjector.
     */
    private void injectServices(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        assistantService = GameServiceFactory.create(this);
        dataService = FavoriteServiceFactory.create(this);
    }


    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        // All five fields are set before initViews runs. initViews uses listView and headerImage
        // directly, and through loadData it also uses errorLayout, emptyIcon and emptyText.
        emptyIcon = ((ImageView) views.findViewById(R.id.empty_icon));
        errorLayout = ((LinearLayout) views.findViewById(R.id.error_layout));
        listView = ((XListView) views.findViewById(R.id.recommend_game_list));
        headerImage = ((ImageView) views.findViewById(R.id.recommend_game_list_header));
        emptyText = ((TextView) views.findViewById(R.id.empty_text));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in viewInjector around injectServices and super.onCreate, and the previous
        // notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Called after the notifier has been restored. The override still notifies viewInjector
        // directly, so onViewChanged runs anyway.
        setContentView(R.layout.recommend_game_assistant_layout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) goes to onBackPressed, and only while getSdkInt()
        // is below 5. super.onKeyDown is still called afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    /**
     * Returns a new GameAssistantIntentBuilder for the given context.
     */
    public static GameAssistantIntentBuilder createIntentBuilder(Context context) {
        return new GameAssistantIntentBuilder(context);
    }

}
