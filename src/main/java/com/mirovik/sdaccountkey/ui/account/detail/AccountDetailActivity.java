/*
 * Shows one account's detail and security inspection, driven by AccountDetailViewModel, which asks
 * this activity for screens and dialogs through named actions. The inspection plays in two stages.
 * showInspection(0) shows the scan panel and grows a color logo over a gray one while a line moves
 * with it. When that ends, panel 1 appears and a score counts down from 100 to the view model's
 * minScore while the background changes color. The fields lp, lprl and lineHeight are shared
 * between playScanAnimation and the update listener, so they must be set before the animator
 * starts. Turning the static password lock off goes through an SMS check whose result returns in
 * onActivityResult.
 */
package com.mirovik.sdaccountkey.ui.account.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountDetailBinding;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountLockActivity;
import com.mirovik.sdaccountkey.ui.changepwd.ChangePwd;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.login.UpGoingSmsActivity;
import com.quararex.mcommon.util.ScreenUtil;

public class AccountDetailActivity extends BaseActivity {

    private static final String TAG = "AccountDetailActivity";
    private static final String EXTRACT_SNDAID = "sndaId";
    private static final String EXTRACT_SECURITY = "security";
    private static final String EXTRACT_BALANCE = "balance";

    /**
     * Tags the SMS verification started by "go_sms" so onActivityResult can recognise its result.
     */
    public static final int REQUEST_CODE_SEND_SMS = 1002;
    private ActivityAccountDetailBinding mBinding;
    private AccountDetailViewModel mViewModel;

    /**
     * Layout params of the color logo and the scan line. They are read once in playScanAnimation
     * and changed on every animation frame.
     */
    private ViewGroup.LayoutParams lp;
    private int lineHeight;
    private RelativeLayout.LayoutParams lprl;

    /**
     * Background colors for the counting score, 21 entries indexed by 20 - score / 5. Index 1
     * covers scores 95 to 99, and index 20 covers 0 to 4.
     */
    private int[] colors = {-14770709, -8398497, -7480998, -6563755, -5580721, -4663478, -3746235, -2828736, -1845958,
            -928459, -11216, -15568, -85455, -89807, -94158, -98510, -168397, -172749, -177100, -246988, -251339};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail);
        String sndaId = getIntent().getStringExtra(EXTRACT_SNDAID);
        // Without an account id there is nothing to show, so the screen closes before any view
        // model exists.
        if (TextUtils.isEmpty(sndaId)) {
            finish();
            return;
        }
        boolean security = getIntent().getBooleanExtra(EXTRACT_SECURITY, false);
        int balance = getIntent().getIntExtra(EXTRACT_BALANCE, 0);
        mViewModel = new AccountDetailViewModel(sndaId, security, balance);
        // Routes each view-model action name to a screen or a dialog. Unknown names do nothing.
        mViewModel.init(new AbstractPageImpl(AccountDetailActivity.this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                if ("show_inspection".equals(action)) {
                    // The payload is unboxed only when it is an Integer. Any other payload leaves
                    // the panels as they are.
                    if (data instanceof Integer)
                        showInspection((int) data);
                } else if ("change_pwd".equals(action)) {
                    ChangePwd.go(AccountDetailActivity.this, mViewModel.getSndaId());
                } else if ("change_pwd_tip".equals(action)) {
                    // Warns first that changing the password ends the account's authorizations.
                    // Only the confirm button goes on to ChangePwd.
                    DialogHelper.remind(AccountDetailActivity.this, "提示",
                            "如修改账号密码，则您对该账号进行的授权将被终止", "确定", () -> {
                                ChangePwd.go(AccountDetailActivity.this, mViewModel.getSndaId());
                            }, "取消", () -> {
                            });
                } else if ("account_lock".equals(action)) {
                    AccountLockActivity.go(AccountDetailActivity.this);
                } else if ("show_account_lock_tip".equals(action)) {
                    // Confirming this warning leads to the second confirmation in
                    // showClosePwdLockTip, so this path needs two confirms. "show_close_pwd_tip"
                    // shows only the second one.
                    DialogHelper.remind(AccountDetailActivity.this, "提示",
                            "如关闭静态密码锁，将终止您当前所有的有效授权", "确定", () -> {
                                showClosePwdLockTip();
                            }, "取消", () -> {
                            });
                } else if ("show_close_pwd_tip".equals(action)) {
                    showClosePwdLockTip();
                } else if ("go_sms".equals(action)) {
                    // Started with REQUEST_CODE_SEND_SMS so the outcome comes back to
                    // onActivityResult.
                    UpGoingSmsActivity.go(AccountDetailActivity.this, REQUEST_CODE_SEND_SMS);
                } else if ("go_modify_real_name".equals(action)) {
                    WebViewActivity.go(AccountDetailActivity.this, true
                            , "https://www.vendor.example/m2/app/realinfoservice/index.html#/index?sndaId=" + mViewModel.getSndaId());
                }
            }
        });
        mBinding.setViewModel(mViewModel);
    }

    private void showClosePwdLockTip() {
        // Last confirmation before the view model's securityCheck runs. Cancel leaves the lock as
        // it is.
        DialogHelper.remind(AccountDetailActivity.this, "提示",
                "关闭静态密码锁，账号安全评分会降低，不再是100分。\n\n确定继续关闭静态密码锁？"
                , "确定", () -> {
                    mViewModel.securityCheck();
                }, "取消", () -> {
                });
    }

    private void showInspection(int status) {
        // The status picks which of four panels is visible: 0 scan with its animation, 1 rate, 2
        // no rate, 3 security mode. Values outside 0 to 3 change nothing. Cases 2 and 3 also set
        // the background from color resources, while case 1 leaves the background to
        // startRateAnimation.
        switch (status) {
            case 0:
                mBinding.rlChange.setVisibility(View.VISIBLE);
                mBinding.rlRate.setVisibility(View.GONE);
                mBinding.rlSecurityMode.setVisibility(View.GONE);
                mBinding.rlNoRate.setVisibility(View.GONE);
                playScanAnimation();
                break;
            case 1: {
                mBinding.rlChange.setVisibility(View.GONE);
                mBinding.rlRate.setVisibility(View.VISIBLE);
                mBinding.rlSecurityMode.setVisibility(View.GONE);
                mBinding.rlNoRate.setVisibility(View.GONE);

                break;
            }
            case 2: {
                mBinding.rlChange.setVisibility(View.GONE);
                mBinding.rlRate.setVisibility(View.GONE);
                mBinding.rlSecurityMode.setVisibility(View.GONE);
                mBinding.rlNoRate.setVisibility(View.VISIBLE);
                mBinding.llAccountsInspection.setBackgroundResource(R.color.background);
                break;
            }
            case 3: {
                mBinding.rlChange.setVisibility(View.GONE);
                mBinding.rlRate.setVisibility(View.GONE);
                mBinding.rlSecurityMode.setVisibility(View.VISIBLE);
                mBinding.rlNoRate.setVisibility(View.GONE);
                mBinding.llAccountsInspection.setBackgroundResource(R.color.hyperlink);

                break;
            }
        }
    }

    private void playScanAnimation() {
        // Both logos are scaled to the same 120dp square so the color layer lines up over the gray
        // one.
        int width = ScreenUtil.dip2px(this, 120f);
        int height = width;
        // load the origin bitmap
        Bitmap grayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_graylevel);
        Bitmap resizedGray = resizeImage(grayBitmap, width, height);
        mBinding.gray.setImageBitmap(resizedGray);
        Bitmap colorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_color);
        Bitmap resizedColor = resizeImage(colorBitmap, width, height);
        mBinding.color.setImageBitmap(resizedColor);

        // The color logo starts at height 0 and is uncovered as the animator grows its height.
        lp = mBinding.color.getLayoutParams();
        lprl = (RelativeLayout.LayoutParams) mBinding.line.getLayoutParams();
        // The update listener reads the line height again on every frame, so this is only the
        // starting value.
        lineHeight = mBinding.line.getHeight();
        lp.height = 0;
        mBinding.color.setLayoutParams(lp);

        startLogoAnimation();
    }

    /**
     * Scales each axis on its own, so a source with another aspect ratio is stretched to exactly w
     * by h. For example, a 240x120 bitmap with w = h = 360 scales by 1.5 and 3.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful SMS round trip with both flags set turns the static password lock off.
        // Any other result, or a null intent, leaves the lock unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SEND_SMS:
                    if (data != null) {
                        boolean isPassed = data.getBooleanExtra("isPassed", false);
                        boolean isContinue = data.getBooleanExtra("isContinue", false);
                        if (isPassed && isContinue) {
                            mViewModel.changeStaticPwdLock(false);
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startLogoAnimation() {
        // Animates from 0 to 165dp in pixels, taking 10 ms per pixel. If dip2px returns 495, the
        // scan lasts 4950 ms.
        int endHeight = ScreenUtil.dip2px(this, 165f);
        ValueAnimator animator = ValueAnimator.ofInt(0, endHeight);
        animator.setDuration(endHeight * 10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets the color logo to the animated height and puts the line's top
                // margin at that height minus the line's own height. The line's bottom edge
                // therefore stays at the animated height.
                int value = (int) animation.getAnimatedValue();
                lp.height = value;
                mBinding.color.setLayoutParams(lp);
                lineHeight = mBinding.line.getHeight();
                lprl.setMargins(0, value - lineHeight, 0, 0);
                mBinding.line.setLayoutParams(lprl);

            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the scan ends, the rate panel replaces the scan panel and the score count
                // starts.
                showInspection(1);
                startRateAnimation();
            }
        });
        animator.start();
    }

    /**
     * 属性动画的方式实现数字快速变化
     */
    private void startRateAnimation() {
        // Counts down from 100 to minScore, taking 50 ms per 5 points, at an even pace. For
        // example, minScore 60 gives (100 - 60) / 5 * 50 = 400 ms.
        ValueAnimator animator = ValueAnimator.ofInt(100, mViewModel.minScore);
        animator.setDuration((long) ((100 - mViewModel.minScore) / 5f * 50));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                mBinding.accountRate.setText(String.valueOf(value));
                // Maps the current score to a colors index, for example 73 gives 20 - 14 = 6. A
                // score of 100 uses its own fixed color instead.
                int i = 20 - (value) / 5;
                if (value == 100) {
                    mBinding.llAccountsInspection.setBackgroundColor(0xff71da64);
                } else mBinding.llAccountsInspection.setBackgroundColor(colors[i]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the final background by score band: exactly 100, 50 to 99, or below 50.
                // This replaces the last color set while counting.
                if (mViewModel.minScore == 100) {//100分
                    mBinding.llAccountsInspection.setBackgroundColor(0xff71da64);
                } else if (mViewModel.minScore < 100 && mViewModel.minScore >= 50) {//小于100分，大于等于50分
                    mBinding.llAccountsInspection.setBackgroundColor(0xffffc330);
                } else if (mViewModel.minScore < 50) {//小于50分
                    mBinding.llAccountsInspection.setBackgroundColor(0xfffc2a35);
                }

            }
        });
        animator.start();
    }

    /**
     * The extras use the same keys that onCreate reads. An empty sndaId makes the screen close at
     * once.
     */
    public static void go(Context context, String sndaId, boolean security, int balance) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra(EXTRACT_SNDAID, sndaId);
        intent.putExtra(EXTRACT_SECURITY, security);
        intent.putExtra(EXTRACT_BALANCE, balance);
        context.startActivity(intent);
    }

}
