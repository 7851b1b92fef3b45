/*
 * Fills a promotion screen from its launching Intent. showPromotion copies the "loginPromotion"
 * Serializable into promotion and the "msgContent" string into content. It runs both on creation
 * and whenever setIntent supplies a new Intent. onCreate reads the extras before super.onCreate,
 * so the base class can already see those fields. It sets the layout only after restoring the
 * previous view notifier, and every setContentView overload then tells viewChangedNotifier that
 * views exist.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.model.PromotionInfo;

public final class TxzLoginPromotionActivity_ extends TxzLoginPromotionActivity implements org.androidannotations.api.view.HasViews {

    /**
     * Swapped in as the current notifier only while super.onCreate runs; each setContentView call
     * notifies it afterwards.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void showPromotion() {
        Bundle extras = this.getIntent().getExtras();
        // No extras leaves promotion and content as they were, e.g. null on a first launch without
        // extras.
        if (extras == null) {

            return;
        }
        // A missing key keeps the earlier value, so a new Intent carrying only "msgContent" keeps
        // the old promotion.
        if (extras.containsKey("loginPromotion")) {
            this.promotion = ((PromotionInfo) extras.getSerializable("loginPromotion"));
        }
        if (extras.containsKey("msgContent")) {
            this.content = extras.getString("msgContent");
        }
    }

    private void initFromBundle(Bundle savedInstanceState) {
        this.showPromotion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        this.initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.sq_fragment_login_promotion_view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) calls onBackPressed,
        // and only while getSdkInt() is below 5. super.onKeyDown runs in every case.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so promotion and content follow the Intent set last.
        this.showPromotion();
    }

    public static RelatedGamesAdapter intentBuilder(Context context) {
        return new RelatedGamesAdapter(context);
    }
}
