/*
 * A concrete MineHomeFragment that supplies the layout, the injected user-info loader and all view
 * bindings. onCreate injects userInfoLoader while this fragment's own notifier is active.
 * onCreateView inflates fragment_mine_home unless the superclass already returned a view.
 * onViewCreated then fires onViewChanged, which binds every view field, attaches the click
 * handlers and finally calls initRows. rootView lives from onCreateView to onDestroyView and backs
 * findViewById.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.http.api.NoticeLoader_;
import com.quararex.whq.android.view.roundImageView.RoundImageView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineHomeFragment_
    extends MineHomeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during onCreate and notifies them once the view exists.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private View rootView;

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injected before super.onCreate, so the loader exists before any view callback or
        // onResume calls loadUserInfo.
        userInfoLoader = NoticeLoader_.getInstance_(getActivity());
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view is created or after it is destroyed, so the lookups in
        // onViewChanged must run after onCreateView.
        return (rootView == null) ? null : rootView.findViewById(id) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in initInjection attach this fragment to
        // its own injector. The previous notifier is restored afterwards so other components keep
        // theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_mine_home, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout leaves its field null, and the matching listener block
        // below then skips it.
        avatarBadgeView = ((ImageView) hasViews.findViewById(R.id.badge_iv));
        avatarView = ((RoundImageView) hasViews.findViewById(R.id.avatarView));
        privilegeRow = ((RelativeLayout) hasViews.findViewById(R.id.privilegeRow));
        headerRow = ((RelativeLayout) hasViews.findViewById(R.id.headerRow));
        headerTitleView = ((TextView) hasViews.findViewById(R.id.headerTitleTextView));
        bankCardRow = ((RelativeLayout) hasViews.findViewById(R.id.bankCardRow));
        summaryView = ((TextView) hasViews.findViewById(R.id.cnt_1_tv));
        // Bound to the layout's privilegeCountView id; this is the badge that checkAppUpdate sets.
        // The privilege row's count text is found separately in initRows.
        remarkView = ((TextView) hasViews.findViewById(R.id.privilegeCountView));
        gaskRow = ((RelativeLayout) hasViews.findViewById(R.id.gaskRow));
        userNameView = ((TextView) hasViews.findViewById(R.id.userName));
        serviceRow = ((RelativeLayout) hasViews.findViewById(R.id.service_row));
        buttonBar = ((LinearLayout) hasViews.findViewById(R.id.button_bar));
        {
            View view = serviceRow;
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        callCustomerService();
                    }

                });
            }
        }
        {
            View view = userNameView;
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openModifyName();
                    }

                });
            }
        }
        {
            View view = avatarView;
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openAvatarChooser();
                    }

                });
            }
        }
        {
            View view = gaskRow;
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openGask();
                    }

                });
            }
        }
        {
            View view = bankCardRow;
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openBankCard();
                    }

                });
            }
        }
        {
            // The message and settings entries are looked up only to attach listeners and are not
            // kept in fields.
            View view = hasViews.findViewById(R.id.msgTxtLayout);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openMessageCenter();
                    }

                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.settingsTxtLayout);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openSettings();
                    }

                });
            }
        }
        {
            View view = privilegeRow;
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openPrivilege();
                    }

                });
            }
        }
        // Called last because it dereferences the row fields bound above and creates the helpers
        // that the click handlers use.
        initRows();
    }

}
