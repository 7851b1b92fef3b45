/*
 * Shows the accounts whose lock or unlock did not complete, taken from lockList, with wording
 * chosen by switchLocked. initView must run first because it creates the presenter and the adapter
 * over displayList. The retry, toggle and unlock actions go through the presenter, with listener
 * objects receiving the replies. resetAnimation schedules ItemAnimationTask every 500 ms, and
 * animateNextItem rebuilds displayList one row per step. When every row is shown, the timer stops
 * and updateButtons picks the visible button from the AccountStatus flags.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.logic.AccountStatus;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TXZAccountSecurityDetailsActivity extends BaseActivity {
    private static final String logTag = TXZAccountSecurityDetailsActivity.class.getSimpleName();
    protected Button mainButton;
    protected TextView statusView;
    protected TextView hintView;
    protected TextView titleView;
    protected ListView listView;
    protected Button secondaryButton;
    protected List lockList;
    private final int maxLockCount = 10;
    protected boolean switchLocked = true;
    /**
     * The rows the adapter shows. It is kept separate from lockList so rows can be cleared and
     * added back step by step.
     */
    private final List displayList = new ArrayList(0);
    private int displayIndex = 0;
    AccountSecurityAdapter adapter = null;
    private AccountBindPresenter presenter = null;
    private java.util.Timer refreshTimer = null;
    private TimerTask refreshTask = null;
    Handler handler = new SecurityDetailsHandler(this);

    /**
     * Reports a statistic, shows the loading dialog and hides both buttons before asking the
     * presenter to retry with the current direction and list.
     */
    protected void retrySwitch() {
        new com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter(this).report("Acccount_LockSafetySwitchAgain");
        showDialogLoading("");
        mainButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        presenter.retrySwitch(switchLocked, lockList, 5, new RetrySwitchListener(this));
    }

    /**
     * Copies the three lock statuses onto every lockList entry that has the same account id. Null
     * entries or ids are skipped, and a null account or list changes nothing.
     */
    final void updateAccountStatus(AccountInfo account, List<AccountInfo> lockList) {
        if (account == null || lockList == null)
            return;
        for (AccountInfo item : lockList) {
            if (item == null || item.getAccount() == null || !item.getAccount().equals(account.getAccount()))
                continue;
            item.setLoginLockStatus(account.getLoginLockStatus());
            item.setLockStatus(account.getLockStatus());
            item.setDianquanLockStatus(account.getDianquanLockStatus());
        }
    }

    final void refreshAccount(String accountId) {
        presenter.queryAccountStatus(accountId, new AccountStatusListener(this));
    }

    /**
     * Each step replaces the last placeholder with the full entry and appends a new placeholder.
     * From [p0] with index 1, the next call removes p0, appends L0, then appends p1, giving [L0,
     * p1] and index 2. This relies on resetAnimation having cleared displayList first.
     */
    void animateNextItem() {
        if (displayIndex > 0) {
            int oldIndex = displayIndex - 1;
            if (oldIndex < lockList.size()) {
                displayList.remove(oldIndex);
                displayList.add(lockList.get(oldIndex));
            }
            adapter.notifyDataSetChanged();
        }
        // Once the final placeholder has been replaced, the timer stops and the buttons update.
        if (displayIndex >= lockList.size()) {
            stopAnimation();
            updateButtons();
        } else {
            AccountInfo account = (AccountInfo) lockList.get(displayIndex);
            AccountInfo displayAccount = new AccountInfo();
            if (account != null) {
                displayAccount.setAccount(account.getAccount());
                displayAccount.setSecurityMobile(account.getSecurityMobile());
            }
            displayList.add(displayAccount);
            adapter.notifyDataSetChanged();
            listView.smoothScrollToPosition(displayIndex);
            displayIndex++;
        }
    }

    final void updateButtons() {
        // The flag is chosen by direction: lockDone when locking, unlockDone when unlocking. A
        // finished switch shows the secondary button; otherwise the action button shows.
        if (switchLocked ? AccountStatus.lockDone : AccountStatus.unlockDone) {
            mainButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            mainButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
        }
    }

    final void resetAnimation() {
        displayList.clear();
        displayIndex = 0;
        adapter.notifyDataSetChanged();
        // Stopping first leaves refreshTimer null, so a new timer always starts with no delay and
        // then runs every 500 ms.
        stopAnimation();
        if (null == refreshTimer) {
            refreshTimer = new java.util.Timer();
            refreshTask = new ItemAnimationTask(this);
            refreshTimer.schedule(refreshTask, 0, 500);
        }
    }

    private void stopAnimation() {
        // Safe to call repeatedly. Both references are cleared so resetAnimation can start again.
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
        if (null != refreshTask) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    final void fetchLockStatus() {
        presenter.queryLockStatus(new LockListListener(this));
    }

    /**
     * Needs a non-null lockList, because it reads lockList's size and entries.
     */
    protected void initView() {
        mainButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        if (switchLocked) {
            titleView.setText("开启安全开关");
            statusView.setText("安全开关开启不成功");
            hintView.setText("以下账号未被正常锁定");
            secondaryButton.setText("账号和点券被冻结");
            mainButton.setText("一键冻结账号和点券");
        } else {
            titleView.setText("关闭安全开关");
            statusView.setText("安全开关关闭不成功");
            hintView.setText("以下账号未被正常解锁");
            secondaryButton.setText("账号和点券被解冻");
            mainButton.setText("一键解冻账号和点券");
        }
        // The full list is shown at first; resetAnimation later clears it so the rows can be
        // rebuilt one by one.
        displayList.addAll(lockList);
        adapter = new AccountSecurityAdapter(this, displayList, switchLocked);
        listView.setAdapter(adapter);
        listView.setClickable(false);
        Log.i(logTag, "<<<<<<<<mSwitchAccountLockList>>>>>>>>");
        Log.i(logTag, "switchLocked:" + this.switchLocked);
        for (int i = 0; i < lockList.size(); i++) {
            Log.i(logTag, "item" + i + "loginLockStatus:"+((AccountInfo) lockList.get(i)).getLoginLockStatus());
            Log.i(logTag, "item" + i + "dianquanLockStatus:"+((AccountInfo) lockList.get(i)).getDianquanLockStatus());
        }
        presenter = new AccountBindPresenter(this);
        updateButtons();
    }

    public void toggleLock(String hint) {
        showDialogLoading("");
        presenter.toggleLock(hint, switchLocked, new ToggleLockListener(this, hint));
    }

    protected void finishActivity() {
        // Result 1 is set only when AccountStatus.resultChanged is set; otherwise the default
        // result stays.
        if (AccountStatus.resultChanged)
            setResult(1);
        finish();
        overridePendingTransition(R.anim.go_out_in, R.anim.go_mine_out);
    }

    public void performUnlock(String accountId) {
        showDialogLoading("");
        presenter.performUnlock(accountId, switchLocked, new UnlockListener(this, accountId));
    }

    @Override
    public void onBackPressed() {
        if (AccountStatus.resultChanged)
            setResult(1);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so its task no longer fires after the activity is destroyed.
        stopAnimation();
        super.onDestroy();
    }

}
