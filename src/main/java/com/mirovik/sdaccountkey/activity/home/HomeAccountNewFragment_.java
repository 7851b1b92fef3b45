/*
 * Creates the view for HomeAccountNewFragment and binds its widgets. It inflates the layout when
 * the base class returns no view, resolves each widget field by id, attaches click listeners and
 * finally calls initViews. During onCreate it swaps in its own OnViewChangedNotifier so that its
 * registration as a listener lands on that notifier, then restores the previous one. onViewCreated
 * later fires that notifier, which calls onViewChanged with this fragment as the view provider.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;
import com.quararex.whq.android.view.progressWheel.ProgressWheel;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeAccountNewFragment_ extends HomeAccountNewFragment implements HasViews, OnViewChangedListener {


    /**
     * Root view set in onCreateView and cleared in onDestroyView. findViewById returns null
     * whenever it is null.
     */
    private View contentView_;

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap covers injectFragment and super.onCreate, so registerOnViewChangedListener
        // attaches to viewChangedNotifier_ rather than to whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void injectFragment(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching to the container, because the fragment manager adds the
            // returned view itself.
            contentView_ = inflater.inflate(2130903227, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after contentView_ is set, so every lookup in onViewChanged resolves against the
        // new view once per view creation.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return (contentView_ == null)?null:contentView_.findViewById(id);
    }

    /**
     * Assigns each widget field by id; an id missing from the layout leaves its field null.
     */
    @Override
    public void onViewChanged(HasViews provider)
    {
        this.primaryButton = ((Button) provider.findViewById(2131493856));
        this.accountTypeText = ((TextView) provider.findViewById(2131493859));
        this.scoreText = ((TextView) provider.findViewById(2131493849));
        this.layoutCheck = ((RelativeLayout) provider.findViewById(2131493862));
        this.layoutScore = ((RelativeLayout) provider.findViewById(2131493845));
        this.scoreValueText = ((TextView) provider.findViewById(2131493851));
        this.riskDescText = ((TextView) provider.findViewById(2131493852));
        this.checkLabelText = ((TextView) provider.findViewById(2131493847));
        this.layoutLoading = ((RelativeLayout) provider.findViewById(2131493857));
        this.statusText = ((TextView) provider.findViewById(2131493868));
        this.statusSubText = ((TextView) provider.findViewById(2131493860));
        this.layoutCard4 = ((RelativeLayout) provider.findViewById(2131493866));
        this.layoutRisk = ((RelativeLayout) provider.findViewById(2131493831));
        this.layoutCurrentAccount = ((RelativeLayout) provider.findViewById(2131493867));
        this.slipButton = ((HomeAccountSlipButton) provider.findViewById(2131493839));
        this.actionButton = ((Button) provider.findViewById(2131493853));
        this.layoutCard3 = ((RelativeLayout) provider.findViewById(2131493865));
        this.layoutCard2 = ((RelativeLayout) provider.findViewById(2131493864));
        this.layoutCard1 = ((RelativeLayout) provider.findViewById(2131493863));
        this.layoutEmpty = ((RelativeLayout) provider.findViewById(2131493854));
        this.accountNameText = ((TextView) provider.findViewById(2131493858));
        this.secondaryButton = ((Button) provider.findViewById(2131493861));
        this.progressWheel = ((ProgressWheel) provider.findViewById(2131493844));
        this.riskLabelText = ((TextView) provider.findViewById(2131493850));
        this.container = ((LinearLayout) provider.findViewById(2131493848));
        this.messageText = ((TextView) provider.findViewById(2131493855));
        {
            // The action button and the risk panel both route to onActionButtonClick, so tapping
            // the panel acts on the button's current label.
            View view = provider.findViewById(2131493853);
            if (view!= null) {
                view.setOnClickListener(new com.mirovik.sdaccountkey.activity.home.HomeAccountNewFragment_.ActionClickListener());
            }
        }
        {
            View view = provider.findViewById(2131493861);
            if (view!= null) {
                view.setOnClickListener(new com.mirovik.sdaccountkey.activity.home.HomeAccountNewFragment_.SecondaryClickListener());
            }
        }
        {
            View view = provider.findViewById(2131493831);
            if (view!= null) {
                view.setOnClickListener(new com.mirovik.sdaccountkey.activity.home.HomeAccountNewFragment_.CardClickListener());
            }
        }
        {
            View view = provider.findViewById(2131493845);
            if (view!= null) {
                view.setOnClickListener(new com.mirovik.sdaccountkey.activity.home.HomeAccountNewFragment_.ScoreClickListener());
            }
        }
        {
            View view = provider.findViewById(2131493856);
            if (view!= null) {
                view.setOnClickListener(new com.mirovik.sdaccountkey.activity.home.HomeAccountNewFragment_.PrimaryClickListener());
            }
        }
        // Runs last so that initViews sees every field already assigned.
        initViews();
    }

    /**
     * Each listener class only forwards the click to one fragment method. As inner classes, they
     * act on the instance that created them.
     */
    public class ActionClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            onActionButtonClick();;
        }

    }

    public class SecondaryClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            onCancelCheck();;
        }

    }

    public class CardClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            onActionButtonClick();;
        }

    }

    public class ScoreClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            onRefresh();;
        }

    }

    public class PrimaryClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            onPrimaryAction();;
        }

    }

}
