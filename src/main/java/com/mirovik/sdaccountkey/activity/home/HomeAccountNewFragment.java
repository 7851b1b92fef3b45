/*
 * Runs the account-security page. It asks an AccountBindPresenter for the account lock list, shows
 * a loading panel with the first account name, then shows one of several panels: the score, the
 * risk state, the checking animation or an empty message. updateProgress turns a progress wheel in
 * 10-degree steps only while progressThread is non-null, and resetProgress clears that field. Four
 * stacked card layouts are bound to positions in accountInfoList relative to currentPosition, and
 * the animations get listener objects that hold this fragment. The shared AccountStatus flags
 * decide whether a cached score is shown or a new check is started.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountSecurityDetailsActivity_;
import com.mirovik.sdaccountkey.common.AccountStatus;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;
import com.quararex.whq.android.util.ToastUtil;
import com.quararex.whq.android.view.progressWheel.ProgressWheel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 账号安全页面
 *
 */
public class HomeAccountNewFragment extends BaseFragment {
    private static final String TAG2 = HomeAccountNewFragment.class
            .getSimpleName();
    /**
     * Time in milliseconds of the last check. initViews sets it, and setUserVisibleHint sets it
     * again each time it starts a request. It is the base for both the one-minute and the
     * whole-day intervals.
     */
    private long lastCheckTime;
    private long currentTime;
    protected Button primaryButton;
    protected TextView accountTypeText;
    protected TextView scoreText;
    protected RelativeLayout layoutCheck;
    protected RelativeLayout layoutScore;
    protected TextView scoreValueText;
    protected TextView riskDescText;
    protected TextView checkLabelText;
    protected RelativeLayout layoutLoading;
    protected TextView statusText;
    protected TextView statusSubText;
    protected RelativeLayout layoutCard4;
    protected RelativeLayout layoutRisk;
    protected RelativeLayout layoutCurrentAccount;
    protected HomeAccountSlipButton slipButton;
    protected Button actionButton;
    protected RelativeLayout layoutCard3;
    protected RelativeLayout layoutCard2;
    protected RelativeLayout layoutCard1;
    protected RelativeLayout layoutEmpty;
    protected TextView accountNameText;
    protected Button secondaryButton;
    protected ProgressWheel progressWheel;
    /**
     * updateProgress advances the wheel only while this is non-null, and resetProgress sets it
     * back to null.
     */
    ProgressThread progressThread;
    boolean needsRefresh;
    protected TextView riskLabelText;
    protected LinearLayout container;
    protected TextView messageText;
    /**
     * The current wheel angle. updateProgress wraps it at 360, so after any step it lies in
     * 0..350.
     */
    int progressDegree = 0;
    Animation listAnimation;
    Animation fadeOutAnimation;
    // 账号列表
    final List<AccountInfo> accountList = new ArrayList<AccountInfo>(0);

    int currentIndex = 0;

    AccountBindPresenter lockRequest = null;

    private ViewPager viewPager;

    boolean isProcessing = false;

    final List<AccountInfo> accountInfoList = new ArrayList<AccountInfo>(0);
    /**
     * -1 means no card has been advanced yet. The first advanceAnimation moves it to 0, binding
     * card 1 to position 0 and the other cards to negative positions, which hides them.
     */
    int currentPosition = -1;

    private ImageView cardImage = null;

    boolean itemVisible;

    private Animation.AnimationListener animationListener;

    /**
     * Used only in the log line, to count how many lock-list requests this fragment has made.
     */
    int requestCount = 0;
    final Handler handler = new CheckHandler(this);

    /**
     * Shows the score panel and hides the risk, check and empty panels. It then plays an animation
     * on the loading layout whose LoadAnimationListener holds this fragment. The wheel is reset
     * first, so updateProgress stops advancing it.
     */
    void showScore(int score) {
        layoutScore.setVisibility(View.VISIBLE);
        layoutRisk.setVisibility(View.GONE);
        layoutCheck.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        scoreText.setText("" + score);
        checkLabelText.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        Animation a = AnimationUtils.loadAnimation(getActivity(),
                2130968606);
        a.setAnimationListener(new LoadAnimationListener(this));
        resetProgress();
        layoutLoading.startAnimation(a);
    }

    /**
     * With curTime 0 the colour follows riskState: 100 or more gives #8fc31f with the no-risk
     * text, 50..99 gives #f39700, and below 50 gives #ff0000, and the button gets the manage
     * label. With curTime above 0, for example 3, the colour is #f39700, the text counts 3 days
     * since the last check, and the button gets the check label. A negative curTime leaves color
     * at 0 and the texts unchanged.
     */
    final void showRiskState(int riskState, int curTime) {
        int color = 0;
        layoutRisk.setVisibility(View.VISIBLE);
        layoutScore.setVisibility(View.GONE);
        layoutCheck.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        riskDescText.setVisibility(View.VISIBLE);
        scoreValueText.setText("" + riskState);
        if (curTime == 0) {
            if (riskState >= 100) {
                riskDescText.setText("账号暂无风险");
                color = Color.parseColor("#8fc31f");
            } else if (riskState >= 50) {
                color = Color.parseColor("#f39700");
                riskDescText.setText("账号存在风险");
            } else {
                riskDescText.setText("账号存在风险");
                color = Color.parseColor("#ff0000");
            }
            actionButton.setText("账号管理");
        } else if (curTime > 0) {
            color = Color.parseColor("#f39700");
            riskDescText.setText("账号已有" + curTime + "天没有体检");
            actionButton.setText("立即体检");
        }
        // These views are made hidden and given their colour before the loading animation starts
        // with a RiskAnimationListener that holds this fragment.
        riskLabelText.setVisibility(View.GONE);
        scoreValueText.setVisibility(View.GONE);
        scoreValueText.setTextColor(color);
        riskDescText.setVisibility(View.GONE);
        riskDescText.setTextColor(color);
        actionButton.setVisibility(View.GONE);
        Animation a = AnimationUtils.loadAnimation(getActivity(),
                2130968606);
        a.setAnimationListener(new RiskAnimationListener(this));
        resetProgress();
        layoutLoading.startAnimation(a);
    }

    /**
     * First advances the stack one position, then starts each animation only on a card that is
     * visible after rebinding. Only one visible card's animation gets the shared
     * animationListener: the first key from the HashMap iterator, which has no defined order
     * relative to the cards. If no card is visible, no listener is attached.
     */
    void animateCards(Animation a1, Animation a2, Animation a3,
            Animation a4) {
        advanceAnimation();
        final HashMap<View, Animation> add = new HashMap<View, Animation>();
        if (layoutCard1.getVisibility() == View.VISIBLE) {
            add.put(layoutCard1, a1);
        }
        if (layoutCard2.getVisibility() == View.VISIBLE) {
            add.put(layoutCard2, a2);
        }
        if (layoutCard3.getVisibility() == View.VISIBLE) {
            add.put(layoutCard3, a3);
        }
        if (layoutCard4.getVisibility() == View.VISIBLE) {
            add.put(layoutCard4, a4);
        }
        if (add.keySet().iterator().hasNext()) {
            add.get(add.keySet().iterator().next())
                    .setAnimationListener(animationListener);
        }
        if (layoutCard1.getVisibility() == View.VISIBLE) {
            layoutCard1.startAnimation(a1);
        } else {
            layoutCard1.clearAnimation();
        }
        if (layoutCard2.getVisibility() == View.VISIBLE) {
            layoutCard2.startAnimation(a2);
        }
        if (layoutCard3.getVisibility() == View.VISIBLE) {
            layoutCard3.startAnimation(a3);
        }
        if (layoutCard4.getVisibility() == View.VISIBLE) {
            layoutCard4.startAnimation(a4);
        }
    }

    /**
     * Looks at the position just before currentPosition. When that position is in range,
     * needsRefresh is raised as follows: while isProcessing, a lock or point-lock status of 0
     * raises it; otherwise a status of 1 does; a null entry always does. The entry is then bound
     * to the current-account layout. If there is no earlier position, for example currentPosition
     * 0 gives -1, the whole stack advances through animateCards instead.
     */
    final void animateNextCard(Animation a1, Animation a2, Animation a3,
            Animation a4, Animation aimg) {
        int size = accountInfoList.size();
        int nextPosition = currentPosition - 1;
        if (nextPosition >= 0 && nextPosition < size) {
            AccountInfo accountInfo = accountInfoList.get(nextPosition);
            if (accountInfo != null) {
                if (isProcessing) {
                    if (accountInfo.getAccountLockStatus() == 0 || accountInfo.getPointLockStatus() == 0) {
                        needsRefresh = true;
                    }
                } else {
                    if (accountInfo.getAccountLockStatus() == 1 || accountInfo.getPointLockStatus() == 1) {
                        needsRefresh = true;
                    }
                }
            } else {
                needsRefresh = true;
            }
            bindCard(layoutCurrentAccount, nextPosition, false);
            if (layoutCurrentAccount.getVisibility() == View.VISIBLE) {
                // cardImage is looked up in initAnimations, so that method must have run before
                // this line.
                cardImage.startAnimation(aimg);
            }
        } else {
            animateCards(a1, a2, a3, a4);
        }
    }

    /**
     * Hides the layout when position is outside accountInfoList. Otherwise it shows the layout
     * with that account's name, and a null entry keeps the name already shown. removeIcon true
     * makes the image visible; false makes it INVISIBLE, so it still takes space.
     */
    private void bindCard(RelativeLayout view, int position,
            boolean removeIcon) {
        int size = accountInfoList.size();
        TextView name = (TextView) view.findViewById(2131492902);
        ImageView img = (ImageView) view.findViewById(2131493842);
        if (position < 0 || position >= size) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            AccountInfo accountInfo = accountInfoList.get(position);
            if (accountInfo != null) {
                name.setText(accountInfo.getAccountName());
            }
            if (removeIcon) {
                img.setVisibility(View.VISIBLE);
            } else {
                img.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stores the lock direction that animateNextCard and goToErrorPage read. The switch stays
     * disabled afterwards, so onRefresh ignores clicks until something re-enables it.
     */
    void setProcessing(boolean flag) {
        slipButton.setEnabled(false);
        isProcessing = flag;
        statusText.setText("正在处理中……");
        showCheckingAnimation();
    }

    /**
     * Each call replaces lockRequest with a new presenter. queryAccountLock uses that instance, so
     * a request must have been made before applyLockState runs.
     */
    private void requestAccountLockList() {
        requestCount++;
        Log.i(TAG2, "doRequestGetAllAccountLockList was called:" + requestCount);
        slipButton.setEnabled(false);
        lockRequest = new AccountBindPresenter(getActivity());
        lockRequest.getAllAccountLockList(new AccountListCallback(this));
    }

    /**
     * Starts the spinner, then shows only the loading layout with its name, type, sub-status and
     * secondary button. If the account list is empty, either because it is empty or because the
     * loader returned null, the spinner stops and the empty panel shows the bind label, which
     * onPrimaryAction maps to pager page 1.
     */
    final void loadAccountList() {
        startProgress();
        layoutScore.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutCheck.setVisibility(View.GONE);
        layoutRisk.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        accountNameText.setVisibility(View.VISIBLE);
        accountTypeText.setVisibility(View.VISIBLE);
        statusSubText.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        // Cleared before the refill so that repeated loads do not duplicate accounts.
        accountList.clear();

        // 获取当前账号列表
        ArrayList<AccountInfo> list = TXZAccountBaseActivity.loadAccountList();
        if (list != null) {
            accountList.addAll(list);
        }
        if (accountList.isEmpty()) {
            resetProgress();
            layoutLoading.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            messageText.setText("尚未绑定任何账号");
            primaryButton.setText("立即绑定");
        } else {
            // A new listener holding this fragment is attached on each load. onCancelCheck may
            // later detach it.
            listAnimation.setAnimationListener(new AccountListAnimationListener(
                    this));
            showFirstAccount();
            accountNameText.startAnimation(listAnimation);
        }
    }

    /**
     * Shows the name at currentIndex 0, or empty text when the list or the entry is null. The type
     * text is always emptied.
     */
    private void showFirstAccount() {
        // start from first item
        currentIndex = 0;
        if (accountList.isEmpty()) {
            accountNameText.setText("");
            accountTypeText.setText("");
        } else {
            AccountInfo accountInfo = accountList.get(currentIndex);
            String account = accountInfo != null ? accountInfo.getAccountName() : "";
            accountNameText.setText(account);
            accountTypeText.setText("");
        }
    }

    /**
     * Leaves the loading phase. If AccountStatus.scoreLoaded is set, it shows the cached score.
     * Otherwise it resets the switch to off, shows the switch hint and queries the lock state.
     */
    final void applyLockState() {
        accountNameText.clearAnimation();
        accountTypeText.clearAnimation();
        accountNameText.setVisibility(View.INVISIBLE);
        accountTypeText.setVisibility(View.INVISIBLE);
        statusSubText.setVisibility(View.INVISIBLE);
        secondaryButton.setVisibility(View.INVISIBLE);
        if (AccountStatus.scoreLoaded) {
            showScore(AccountStatus.score);
        } else {
            slipButton.setNowChoose(false);
            statusText.setText("安全开关：一键冻结账号和点券");
            queryAccountLock();
        }
    }

    /**
     * lockRequest is assigned only in requestAccountLockList, so it is null until that method has
     * run.
     */
    private void queryAccountLock() {
        lockRequest.queryLockState(new LockStatusCallback(this));
    }

    private void showCheckingAnimation() {
        layoutCheck.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                2130968607);
        animation.setAnimationListener(new CheckAnimationListener(this));
        layoutCheck.startAnimation(animation);
    }

    /**
     * Loads the seven card animations and looks up cardImage from the current-account layout.
     * animationListener becomes an AnimationSequence over five of them, and topOut gets an
     * AnimationChainListener that also holds the image and appear animations. Then the stack is
     * restarted from position 0.
     */
    final void initAnimations() {
        Animation bottomOut = AnimationUtils.loadAnimation(getActivity(),
                2130968611);
        Animation bottomIn = AnimationUtils.loadAnimation(getActivity(),
                2130968609);
        Animation topOut = AnimationUtils.loadAnimation(getActivity(),
                2130968614);
        Animation topIn = AnimationUtils.loadAnimation(getActivity(),
                2130968610);
        Animation hide = AnimationUtils.loadAnimation(getActivity(),
                2130968608);
        Animation appear = AnimationUtils.loadAnimation(getActivity(),
                2130968612);
        Animation imgOut = AnimationUtils.loadAnimation(getActivity(),
                2130968613);
        cardImage = (ImageView) layoutCurrentAccount
                .findViewById(2131493842);
        animationListener = new AnimationSequence(this, bottomOut, bottomIn,
                topIn, hide, topOut);
        topOut.setAnimationListener(new AnimationChainListener(this, imgOut,
                appear, bottomOut, bottomIn, topIn, hide));
        currentPosition = -1;
        animateCards(bottomOut, bottomIn, topIn, hide);
    }

    /**
     * Re-enables the switch and opens the details page for a result with request code 1, passing
     * the lock direction and accountInfoList. onActivityResult acts only on request 1 with result
     * 1.
     */
    final void goToErrorPage() {
        slipButton.setEnabled(true);
        TXZAccountSecurityDetailsActivity_
                .createIntentBuilder(getActivity()).lockAction(isProcessing)
                .accountList(accountInfoList).startForResult(1);
        // Android applies the transition only when this call comes right after the activity start.
        getActivity().overridePendingTransition(2130968576,
                2130968580);
        ToastUtil.show(getActivity(), "跳转到错误处理页面");
    }

    /**
     * Example: currentPosition 1 becomes 2, binding cards 1..4 to positions 2, 1, 0 and -1. Card 4
     * is hidden, card 3 shows its image, and cards 1 and 2 hide theirs.
     */
    private void advanceAnimation() {
        currentPosition++;
        bindCard(layoutCard1, currentPosition, false);
        bindCard(layoutCard2, currentPosition - 1, false);
        bindCard(layoutCard3, currentPosition - 2, true);
        bindCard(layoutCard4, currentPosition - 3, true);
    }

    /**
     * resetProgress must run before the new thread is assigned, because it sets progressThread to
     * null and would drop the new thread.
     */
    final void startProgress() {
        progressWheel.setVisibility(View.VISIBLE);
        resetProgress();
        progressThread = new ProgressThread(this);
        progressThread.start();
    }

    /**
     * Example: at 350 the step gives 360, the drawing direction flips and the angle returns to 0,
     * so the direction changes once per full turn. With no thread the wheel is reset instead.
     */
    final void updateProgress() {
        if (progressThread != null) {
            progressDegree = progressDegree + 10;
            progressWheel.setProgress(progressDegree);
            if (progressDegree >= 360) {
                if (progressWheel.isClockwiseDraw()) {
                    progressWheel.setClockwiseDraw(false);
                } else {
                    progressWheel.setClockwiseDraw(true);
                }
                progressDegree = 0;
            }
            progressWheel.setProgress(progressDegree);
        } else {
            resetProgress();
        }
    }

    /**
     * Besides dropping the thread reference, this sets the wheel to angle 0 and clockwise drawing.
     */
    final void resetProgress() {
        if (progressThread != null) {
            progressThread = null;
        }
        progressDegree = 0;
        progressWheel.setClockwiseDraw(true);
        progressWheel.setProgress(progressDegree);
    }

    /**
     * Shows the empty panel with the re-check label, which onPrimaryAction maps back to
     * requestAccountLockList, and re-enables the switch.
     */
    final void showCheckFailed() {
        resetProgress();
        slipButton.setEnabled(true);
        layoutLoading.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
        messageText.setText("无法显示安全评分");
        primaryButton.setText("重新体检");
        layoutRisk.setVisibility(View.GONE);
        layoutScore.setVisibility(View.GONE);
        layoutCheck.setVisibility(View.GONE);
        // Both views slide up 50 pixels over one second; the button starts 500 ms after the
        // message.
        TranslateAnimation a0 = new TranslateAnimation(0, 0, 50, 0);
        a0.setDuration(1000);
        a0.setStartOffset(0);
        messageText.startAnimation(a0);
        TranslateAnimation a1 = new TranslateAnimation(0, 0, 50, 0);
        a1.setDuration(1000);
        a1.setStartOffset(500);
        primaryButton.startAnimation(a1);
    }

    final void clearAllAnimations() {
        layoutCard1.clearAnimation();
        layoutCard2.clearAnimation();
        layoutCard3.clearAnimation();
        layoutCard4.clearAnimation();
        // cardImage is set only in initAnimations, so it may still be null here.
        if (cardImage != null) {
            cardImage.clearAnimation();
        }
        layoutCheck.setVisibility(View.GONE);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Called after the subclass has bound every view field. Setting lastCheckTime to now also
     * makes it non-zero, which setUserVisibleHint requires before it does anything. The method
     * ends by starting the first lock-list request.
     */
    protected void initViews() {
        progressWheel.setBeginDegree(0);
        slipButton.setViewPager(viewPager);
        slipButton.setOnChangedListener(new SlipChangeListener(this));
        lastCheckTime = System.currentTimeMillis();
        listAnimation = AnimationUtils.loadAnimation(getActivity(),
                2130968604);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(),
                2130968603);
        requestAccountLockList();
    }

   
    /**
     * Branches on the label set by showCheckFailed or loadAccountList; any other label does
     * nothing.
     */
    protected void onPrimaryAction() {
        if ("重新体检".equals(primaryButton.getText())) {
            requestAccountLockList();
        } else if ("立即绑定".equals(primaryButton.getText())) {
            viewPager.setCurrentItem(1);
        }
    }
    
    /**
     * The switch is disabled while a request or processing runs, so a tap in that window starts
     * nothing.
     */
    protected void onRefresh() {
    	if (slipButton.isEnabled()) {
    		requestAccountLockList();
    	}
    }
   
    /**
     * Branches on the label set by showRiskState. The check label logs an event and starts a new
     * request; the manage label logs an event and switches the pager to page 1.
     */
    protected void onActionButtonClick() {
        if ("立即体检".equals(actionButton.getText())) {
            AkApplication.getDbHelper().recordEvent("账号","立即体检");
            requestAccountLockList();
        } else if ("账号管理".equals(actionButton.getText())) {
            AkApplication.getDbHelper().recordEvent("账号","账号管理");
            viewPager.setCurrentItem(1);
        }
    }

   
    /**
     * Leaves the loading phase like applyLockState, but without a cached score it shows the risk
     * panel. holdon counts whole days since lastCheckTime: 90,000,000 ms gives 1, so the day count
     * is shown. Anything under 86,400,000 ms gives 0, so the plain rating is shown and
     * listAnimation's listener is removed, and the name animation no longer calls back into this
     * fragment.
     */
    protected void onCancelCheck() {
        AkApplication.getDbHelper().recordEvent("账号","取消体检");
        accountNameText.clearAnimation();
        accountTypeText.clearAnimation();
        accountNameText.setVisibility(View.INVISIBLE);
        accountTypeText.setVisibility(View.INVISIBLE);
        statusSubText.setVisibility(View.INVISIBLE);
        secondaryButton.setVisibility(View.INVISIBLE);
        if (AccountStatus.scoreLoaded) {
            showScore(AccountStatus.score);
        } else {
            currentTime = System.currentTimeMillis();
            int holdon = (int) ((currentTime - lastCheckTime) / 86400000);
            if (holdon >= 1) {
                showRiskState(AccountStatus.riskState, holdon);
            } else {
                listAnimation.setAnimationListener(null);
                showRiskState(AccountStatus.riskState, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replays the visibility logic as if the page had just been shown again.
        if (requestCode == 1 && resultCode == 1) {
            this.setUserVisibleHint(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping progressThread stops updateProgress from advancing the wheel while the page is
        // paused.
        resetProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        currentTime = System.currentTimeMillis();
        boolean longInterval = (currentTime - lastCheckTime) >= 60 * 1000;
        // lastCheckTime stays 0 until initViews runs, and the pager may call this before the views
        // exist. This check keeps slipButton and the panels from being touched before then.
        if (lastCheckTime != 0 && isVisibleToUser) {
        	AkApplication.getDbHelper().recordEvent("账号","点击“安全评分”页签");
            if (!AccountStatus.scoreLoaded) {
                if (this.slipButton.isEnabled()) {
                    // Example: 172,800,000 ms since the last check divided by 86,400,000 gives 2
                    // days.
                    int holdon = (int) ((currentTime - lastCheckTime) / 86400000);
                    if (holdon >= 1) {
                        showRiskState(AccountStatus.riskState, holdon);
                    }
                }
            }
            // A new request starts when refreshPending is set, or when a cached score is at least
            // 60,000 ms old. Clearing the flag and moving lastCheckTime to now makes the next
            // automatic check wait another minute.
            if (AccountStatus.refreshPending
                    || (AccountStatus.scoreLoaded && longInterval)) {
                // 超过一分钟重新检测
                requestAccountLockList();
                AccountStatus.refreshPending = false;
                lastCheckTime = currentTime;
            }
        }
    }
}
