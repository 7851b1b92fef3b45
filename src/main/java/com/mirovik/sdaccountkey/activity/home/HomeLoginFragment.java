/*
 * Drives the login home screen. It shows the dynamic password in six image slots, one image per
 * character, with a countdown for the current 30 second period, and routes taps to key login, code
 * login, help and the login log. onResume restyles the tab bar and queries login messages. It then
 * draws the password at once when the key manager holds a seed, or asks DongmiApi for new key
 * data. updateDynamicPassword, the Timer, tickTask and handler form a loop: each 100 ms tick posts
 * to handler, which calls updateDynamicPassword again. onPause or a hidden fragment stops the
 * loop.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogListActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.TXZCodeLoginActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZHelpActivity_;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.net.api.DongmiApi;
import com.mirovik.sdaccountkey.net.api.MessageCenterRequest;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicPwdKeyController;
import com.quararex.whq.android.util.MessageUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomeLoginFragment extends BaseFragment {

    /**
     * The view fields stay null until HomeLoginFragment_.onViewChanged assigns them, so no method
     * that touches them may run before the view is bound.
     */
    protected LinearLayout animatedLayout;
    protected RelativeLayout rootLayout;
    protected RelativeLayout loginLogLayout;
    protected TextView pwdTypeText;
    protected ImageView digitView1, digitView2, digitView3, digitView4, digitView5, digitView6;
    protected TextView timerText;
    protected ProgressBar timerProgress;

    protected ImageView tabIcon;
    protected ImageView tabIconActive;

    protected TextView labelOne;
    protected TextView labelTwo;
    protected TextView labelThree;
    protected TextView labelFour;

    /**
     * Set by HomeLoginFragment_ in onCreate; onResume uses it on every resume to query login
     * messages.
     */
    protected MessageCenterRequest loginStateService;

    /**
     * Created and loaded by initKeyManager; it supplies the seed check, each generated password
     * and the state handed to DongmiApi.
     */
    private DynamicPwdKeyController dynamicKeyManager;

    @Override
    protected final void onFragmentReady() {
        // The background id is held statically by HomeAccountFragment, so both fragments show the
        // same background; onResume calls this again to pick up a change.
        rootLayout.setBackgroundResource(HomeAccountFragment.backgroundResId);
    }

    /**
     * Set by the first startEntryAnimation call and cleared nowhere in this class, so the entry
     * animation runs at most once per instance.
     */
    private boolean animating = false;

    /**
     * Appended to the whole seconds left, so the timer reads as the number followed by a double
     * quote mark.
     */
    final private String quote = "\"";
    final private int pwdLength = 6;

    /**
     * Must run before onResume, which calls isSeedAvailable on this manager; HomeLoginFragment_
     * calls it at the end of view binding.
     */
    protected final void initKeyManager(){
        dynamicKeyManager = new DynamicPwdKeyController(getActivity());
        dynamicKeyManager.loadState();
    }

    protected final void openKeyLogin(){
        Intent i = new Intent();
        i.setClass(getActivity(), TXZKeyLoginActivity_.class);
        startActivity(i);
    }

    protected final void openCodeLogin(){
        getActivity();
        // A stored preference chooses the path: when set, the scanner opens straight away, but
        // only if canStartScan allows it; otherwise the code login screen opens.
        boolean directOpen2xScanForTest = PrefsStore.getBoolean2("txz_code_show_direct", false);
        Intent i = new Intent();
        if(directOpen2xScanForTest){
            //直接使用自动扫描的方式
            if(canStartScan()){
                i.setClass(getActivity(), Code2xScan_.class);
                startActivity(i);
            }
            // Returns even when the scan was refused, so the code login screen never opens as a
            // fallback on this path.
            return;
        }
        i.setClass(getActivity(), TXZCodeLoginActivity.class);
        startActivity(i);
    }

    /** The scanner checks the code online: it opens only with a network, made ready first. */
    final boolean canStartScan(){
        // A null network type is read as no connection: the user gets a toast and nothing opens.
        if(AkCommonUtils.getActiveNetworkType() == null){
            MessageUtil.showToast(getActivity(), "网络不可用，请检查网络设置");
            return false;
        }
        Code2xScan.prepare();
        return true;
    }

    protected final void openHelp(){
        AkApplication.getInstance().trackEvent("登录", "登录帮助");
        Intent i = new Intent(getActivity(), TXZHelpActivity_.class);
        i.putExtra("type", 6);
        startActivity(i);
    }

    protected final void openLoginLog(){
        // Switches the tab icons and turns all four labels fully opaque white before opening the
        // log list; onResume sets them back to half-transparent white.
        tabIconActive.setImageResource(R.drawable.ak_tab_icon_active_8);
        tabIcon.setImageResource(2130837947);
        labelFour.setTextColor(0xffffffff);
        labelTwo.setTextColor(0xffffffff);
        labelOne.setTextColor(0xffffffff);
        labelThree.setTextColor(0xffffffff);
        AkApplication.getInstance().trackEvent("登录日志", "登录日志-从首页进入");
        LoginLogListActivity_.intentBuilder(getActivity()).start();
    }

    /**
     * Redraws the countdown on every call, but redraws the password only when forced or when a new
     * 30 s period has begun. It first stops any running timer, so each call that gets to the end
     * schedules a fresh one. A hidden fragment or a failed password returns early and so ends the
     * tick loop until the next onResume.
     */
    private void updateDynamicPassword(boolean forceUpdate){
        final int duration = 30000;
        final int sub_duration = 100;
        // 300 ticks of 100 ms make one period, so progress counts down from 300 to 1.
        final int sub_duration_2 = duration / sub_duration;

        if(timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if(tickTask != null){
            tickTask.cancel();
            tickTask = null;
        }

        if(isHidden()) {
            return;
        }

        final Calendar c = Calendar.getInstance();
        // Shifts the device clock by the stored time distance before the period position is worked
        // out.
        c.setTimeInMillis(System.currentTimeMillis() - AkCommonUtils.getTimeDistance());
        int s = c.get(Calendar.SECOND);
        // Milliseconds into the current minute, 0 to 59999. For example, at 12.345 s this is
        // 12345; 12345 % 30000 / 100 gives 123, and 300 - 123 leaves 177 tenths, shown as 17.
        int progress = s * 1000 + c.get(Calendar.MILLISECOND);
        // Tenths of a second left in the current 30 s period.
        progress = sub_duration_2 - ((progress % duration) / sub_duration);

        boolean rundmpwd = forceUpdate;
        if(!rundmpwd){
            // Whole seconds left only fall within a period. A rise over the last tick's value,
            // such as from 0 to 30 when a period rolls over, means a new period and so a new
            // password.
            int delta = progress / 10;
            if(delta > lastGrede) {
                rundmpwd = true;
            }
        }

        if(rundmpwd){
            AkDkPwdSwapData pwddata = dynamicKeyManager.generatePassword();
            // Fewer than four characters counts as a failure; the return comes before
            // rescheduling, so the countdown stops as well.
            if(pwddata == null || pwddata.pwdlen < 4){
                MessageUtil.showToast(getActivity(), "获取动态密码错误");
                return;
            }
            // Only the first six characters have a view. A character with no entry in charIconMap
            // is skipped, and its slot keeps its previous image.
            for(int i = 0; i < pwddata.pwdlen; i++){
                Integer resId = (Integer)charIconMap.get((char)pwddata.danamicpwd[i]);
                if(resId == null){
                    continue;
                }
                switch (i){
                case 0:
                    digitView1.setImageResource(resId.intValue());
                    break;
                case 1:
                    digitView2.setImageResource(resId.intValue());
                    break;
                case 2:
                    digitView3.setImageResource(resId.intValue());
                    break;
                case 3:
                    digitView4.setImageResource(resId.intValue());
                    break;
                case 4:
                    digitView5.setImageResource(resId.intValue());
                    break;
                case 5:
                    digitView6.setImageResource(resId.intValue());
                    break;
                default:
                    break;
                }
            }

        }
        // Kept for the next tick's comparison above.
        lastGrede = progress / 10;
        timerText.setText(String.valueOf(progress / 10) + quote);
        // Takes the tenths left, 1 to 300.
        timerProgress.setProgress(progress);
        // Always null here because the start of the method cleared it, so every completed call
        // schedules one new Timer whose first run, 100 ms later, leads to the next call.
        if(timer == null){
            timer = new Timer();
            tickTask = new HomeLoginTimerTask();
            timer.schedule(tickTask, sub_duration, sub_duration);
        }
    }

    /**
     * Runs on the Timer's own background thread, so it only posts message 0 and leaves the view
     * work to handler.
     */
    class HomeLoginTimerTask extends TimerTask{
        @Override
        public void run(){
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Whole seconds left at the last redraw. It starts at 0, so the first unforced call with any
     * time left also generates a password.
     */
    private int lastGrede = 0;
    private Timer timer = null;
    private HomeLoginTimerTask tickTask = null;

    /**
     * Any message, whatever its what value, triggers an unforced update; onPause removes queued
     * messages with what 0.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            updateDynamicPassword(false);
        }
    };

    /**
     * Maps each password character to the image shown in its slot; only the upper-case letters
     * listed below have an entry.
     */
    static private final Map charIconMap = new HashMap(0);
    static{
        charIconMap.put('A', Integer.valueOf(2130837768));
        charIconMap.put('B', Integer.valueOf(2130837769));
        charIconMap.put('C', Integer.valueOf(2130837770));
        charIconMap.put('D', Integer.valueOf(2130837771));
        charIconMap.put('E', Integer.valueOf(2130837772));
        charIconMap.put('F', Integer.valueOf(2130837773));
        charIconMap.put('G', Integer.valueOf(2130837774));
        charIconMap.put('H', Integer.valueOf(2130837775));
        charIconMap.put('J', Integer.valueOf(2130837776));
        charIconMap.put('K', Integer.valueOf(2130837777));
        charIconMap.put('L', Integer.valueOf(2130837778));
        charIconMap.put('M', Integer.valueOf(2130837779));
        charIconMap.put('N', Integer.valueOf(2130837780));
        charIconMap.put('P', Integer.valueOf(2130837781));
        charIconMap.put('Q', Integer.valueOf(2130837782));
        charIconMap.put('R', Integer.valueOf(2130837783));
        charIconMap.put('S', Integer.valueOf(2130837784));
        charIconMap.put('T', Integer.valueOf(2130837787));
        charIconMap.put('U', Integer.valueOf(2130837788));
        charIconMap.put('V', Integer.valueOf(2130837789));
        charIconMap.put('W', Integer.valueOf(2130837790));
        charIconMap.put('X', Integer.valueOf(2130837791));
        charIconMap.put('Y', Integer.valueOf(2130837792));
        charIconMap.put('Z', Integer.valueOf(2130837793));
    }

    /**
     * Shows a loading dialog and asks DongmiApi to initialise from the key manager's state;
     * HomeLoginResultCallback handles the outcome, not this method.
     */
    protected final void refreshDynamicPassword(){
        AkApplication.getInstance().trackEvent("登录", "刷新动态密码");
        showDialogLoading(getResources().getString(R.string.ak_dk_loading));
        DongmiApi api = new DongmiApi(
                dynamicKeyManager.state,
                getActivity());
        api.initDongmi(new HomeLoginResultCallback(this));
    }

    /**
     * Builds four animations and links them through listeners, each given this fragment and the
     * animation that follows it: fade in, then fade out, fly out and fly in. Only the first is
     * started here.
     */
    final public void startEntryAnimation(){
        if(!animating){
            animating = true;
            final Animation animationFadeInFast = AnimationUtils.loadAnimation(getActivity(), R.anim.ak_msg_main_layout_fade_in_1);
            animationFadeInFast.setInterpolator(new AccelerateDecelerateInterpolator());
            final Animation animationFadeOutFast = AnimationUtils.loadAnimation(getActivity(), R.anim.ak_msg_main_layout_fade_out_1);
            animationFadeOutFast.setInterpolator(new AccelerateDecelerateInterpolator());
            final Animation animationFlyOut = AnimationUtils.loadAnimation(getActivity(), R.anim.ak_msg_main_layout_fly_out_1);
            animationFlyOut.setInterpolator(new AccelerateDecelerateInterpolator());
            final Animation animationFlyIn = AnimationUtils.loadAnimation(getActivity(), R.anim.ak_msg_main_layout_fly_in_1);
            animationFlyIn.setInterpolator(new AccelerateDecelerateInterpolator());

            animationFadeInFast.setAnimationListener(new HomeLoginFadeInListener(this,
                    animationFadeOutFast));

            animationFadeOutFast.setAnimationListener(new HomeLoginFadeOutListener(this,
                    animationFlyOut));

            animationFlyOut.setAnimationListener(new HomeLoginSlideListener(this,
                    animationFlyIn));

            animatedLayout.startAnimation(animationFadeInFast);
        }
    }

    @Override
    public void onPause(){
        // Same teardown as the start of updateDynamicPassword, and it also drops any queued tick
        // so that no update runs after the pause.
        if(timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if(tickTask != null){
            tickTask.cancel();
            tickTask = null;
        }
        handler.removeMessages(0);
        animatedLayout.clearAnimation();
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Hides the third label and dims all four labels to half-transparent white, the reverse of
        // openLoginLog's styling.
        labelThree.setVisibility(View.GONE);

        tabIconActive.setImageResource(R.drawable.ak_tab_icon_active_7);
        tabIcon.setImageResource(2130837945);
        labelFour.setTextColor(Color.parseColor("#80ffffff"));
        labelTwo.setTextColor(Color.parseColor("#80ffffff"));
        labelOne.setTextColor(Color.parseColor("#80ffffff"));
        labelThree.setTextColor(Color.parseColor("#80ffffff"));

        onFragmentReady();
        loginStateService.queryLoginMessages("-1", 1, new HomeLoginInfoCallback(this));
        // With a stored seed the password is drawn at once by a forced update, which also starts
        // the tick loop; without one, refreshDynamicPassword requests key data first.
        if(dynamicKeyManager.isSeedAvailable()){
            updateDynamicPassword(true);
        } else {
            refreshDynamicPassword();
        }
        getActivity();
        String prefix = "";
        // A stored preference adds a prefix marker in front of the password type label.
        boolean include = PrefsStore.getBoolean2("ak_dk_prefix_enable_pref", false);
        if (include) {
            prefix = "前缀＋";
        }
        pwdTypeText.setText(prefix + "动态密码");
    }

}
