/*
 * Hosts the account picker for a caller that needs a ticket. It reads the caller's signature and
 * package name from the launching Intent, builds the DaoyuTicket model, binds its account list to
 * a RecyclerView and refreshes that list on every resume. Actions the model sends through the page
 * become an Intent result handed to RefreshManager with request code 2, matching the code used by
 * go, after which the screen closes. The activity is registered with EventBus from onCreate until
 * onDestroy.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.RecycleViewAdapter;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBinding;
import com.mirovik.sdaccountkey.service.LoginResult;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.L;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaoyuTicketActivity extends BaseActivity {
    public final static String PARAM_NAME_PLUGIN_TICKET = "st";
    public final static String PARAM_APK_SIGN = "login_apk_sign";
    public static final String PARAM_PKG_NAME = "login_packagename";
    private static final String TAG = DaoyuTicketActivity.class.getName();

    String apkSign = "";
    String packageName= "";

    private DaoyuTicket info;

    /**
     * Starts the picker in a new task with request code 2; the signature and package name travel
     * as extras under PARAM_APK_SIGN and PARAM_PKG_NAME.
     */
    public static void go(Activity ctx, String apksign,String pkg_name){
        L.d(TAG,"DaoyuTicketActivity" + " from" + ctx.getLocalClassName());
        Intent intent = new Intent(ctx, DaoyuTicketActivity.class);
        intent.putExtra(PARAM_PKG_NAME, pkg_name);
        intent.putExtra(PARAM_APK_SIGN, apksign);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivityForResult(intent,2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        L.d(TAG,"DaoyuTicketActivity onCreate");
        if(intent!=null)
        {
            // getStringExtra returns null for a missing extra, so the empty-string defaults only
            // remain when there is no Intent at all.
            apkSign = intent.getStringExtra(PARAM_APK_SIGN);
            packageName = intent.getStringExtra(PARAM_PKG_NAME);
        }
        ActivityDaoyuTicketBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_daoyu_ticket);
        info = new DaoyuTicket(apkSign,packageName);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                // RESULT_OK carries the ticket as data; it is stored under
                // PARAM_NAME_PLUGIN_TICKET and delivered through RefreshManager rather than
                // setResult.
                if (DaoyuTicket.RESULT_OK.equals(action)) {
                    Intent data2 = new Intent();
                    String ticket = (String)data;
                    data2.putExtra(DaoyuTicketActivity.PARAM_NAME_PLUGIN_TICKET, ticket);
                    RefreshManager.onActivityTicketResult(new ActivityTicketResult(2, Activity.RESULT_OK, data2));

                    L.d(TAG,"DaoyuTicketActivity RESULT_OK");
                    L.d(TAG,"DaoyuTicketActivity ticket received");
                } else if (DaoyuTicket.RESULT_CANCELED.equals(action)) {
                    Intent data2 = new Intent();
                    RefreshManager.onActivityTicketResult(new ActivityTicketResult(2, Activity.RESULT_CANCELED,data2));
                    L.d(TAG,"DaoyuTicketActivity RESULT_CANCELED");
                }
                // Runs for every action, including names that match neither branch, so any page
                // navigation ends this screen.
                finish();
            }
        });
        binding.setInfo(info);
        // With no item animator, clearing and refilling accountList on each query redraws the rows
        // without change animations.
        binding.accountAdapter.setItemAnimator(null);
        binding.accountAdapter.setLayoutManager(new LinearLayoutManager(binding.accountAdapter.getContext()));
        binding.accountAdapter.setAdapter(new DaoyuTicketActivity.TicketAdapter(info.accountList));
        ActivityManager.getActivities(getApplicationContext(), false);
        // Paired with the unregister in onDestroy; the subscriber below only logs the event.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnlyLoginResultEvent(LoginResult result) {
        L.d(TAG,"onOnlyLoginResultEvent");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        new Intent();
        L.d(TAG,"DaoyuTicketActivity RESULT_CANCELED");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads accounts each time the screen comes to the foreground, including the first time
        // right after onCreate.
        info.queryAccountList();
    }

    /**
     * Renders each SndaAccount with view_item_daoyu_account, handing the model to the row's data
     * binding.
     */
    private class TicketAdapter extends RecycleViewAdapter<SndaAccount> {
        public TicketAdapter(ObservableList<SndaAccount> list) {
            super(list);
        }

        @Override
        protected void onBindData(ViewHolder viewHolder, int i, SndaAccount info) {
            // 295 is the generated binding variable id for the item's account
            viewHolder.getViewDataBinding().setVariable(295, info);
        }

        @Override
        protected int getLayoutId(int itemViewType) {
            return R.layout.view_item_daoyu_account;
        }
    }
}
