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

import org.a.a.a_2;

public final class RecommendGameAssistantActivity_
        extends RecommendGameAssistantActivity
        implements org.a.a.b.a, org.a.a.b.b {


    private final org.a.a.b.c viewInjector = new org.a.a.b.c();


    /**
     * Runs before super.onCreate, so both services exist before setContentView binds the views and
     * initViews starts loading.
     */
    private void injectServices(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        assistantService = GameServiceFactory.create(this);
        dataService = FavoriteServiceFactory.create(this);
    }


    @Override
    public void a(org.a.a.b.a views) {
        emptyIcon = ((ImageView) views.findViewById(R.id.empty_icon));
        errorLayout = ((LinearLayout) views.findViewById(R.id.error_layout));
        listView = ((XListView) views.findViewById(R.id.recommend_game_list));
        headerImage = ((ImageView) views.findViewById(R.id.recommend_game_list_header));
        emptyText = ((TextView) views.findViewById(R.id.empty_text));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewInjector is active only around super.onCreate and the previous one is put back
        // afterwards. setContentView then binds the views, which calls initViews.
        org.a.a.b.c previousNotifier_ = org.a.a.b.c.a(viewInjector);
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier_);
        setContentView(R.layout.recommend_game_assistant_layout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) goes to onBackPressed, and only while a_2.a()
        // is below 5. super.onKeyDown is still called afterwards.
        if (a_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView overload rebinds the views. Each call therefore runs initViews again,
     * which reloads the data and replaces the adapter.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        viewInjector.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.a((org.a.a.b.a) this);
    }

    public static GameAssistantIntentBuilder createIntentBuilder(Context context) {
        return new GameAssistantIntentBuilder(context);
    }

}
