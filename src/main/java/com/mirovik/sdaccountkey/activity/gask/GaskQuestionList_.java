package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;
import org.a.a.b.a;

public final class GaskQuestionList_
        extends GaskQuestionList
        implements a, org.a.a.b.b {

    private final org.a.a.b.c viewInjector = new org.a.a.b.c();

    public static QuestionListBuilder createBuilder(Context context) {
        return new QuestionListBuilder(context);
    }

    @SuppressWarnings("unused")
    private void initFromIntent(Bundle savedInstanceState_) {
        initListViews();
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    /**
     * Copies intent extras into the inherited fields. With no extras nothing changes, and a field
     * whose key is absent keeps its current value, so running it again after setIntent only
     * overwrites keys that are present.
     */
    private void initListViews() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("userId")) {
                this.categoryId = extras_.getInt("userId");
            }
            if (extras_.containsKey("catalog")) {
                this.listType = extras_.getInt("catalog");
            }
            if (extras_.containsKey("isSelf")) {
                this.ownList = extras_.getBoolean("isSelf");
            }
            if (extras_.containsKey("keyword")) {
                this.searchKeyword = extras_.getString("keyword");
            }
            if (extras_.containsKey("curUser")) {
                this.userInfo = ((ParentPostInfo) extras_.getSerializable("curUser"));
            }
        }
    }

    @Override
    public void a(a hasViews) {
        initPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the base class already sees them. The value
        // returned here is handed back once super.onCreate returns.
        org.a.a.b.c previousNotifier_ = org.a.a.b.c.a(this.viewInjector);
        initFromIntent(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier_);
        // The layout is set last, after the intent fields are in place.
        setContentView(R.layout.gask_questionlist);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key does not call onBackPressed by itself
        if ((org.a.a.a_2.a() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Only the first press gets here, because held-key repeats have a nonzero count.
            // super.onKeyDown still runs afterwards.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewInjector.a((a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.a((a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewInjector.a((a) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Fields follow the replacement intent, but a key the new intent lacks does not reset its
        // field.
        super.setIntent(newIntent);
        initListViews();
    }

}
