/*
 * Shows the account inspection screen, driven by a view model that sends string actions to goPage.
 * These actions switch result panels, open the account detail page or restart the check. When
 * "show_inspection" carries 0, a colored logo grows from the top over a gray one, with a line
 * following its edge. When that reveal ends, the rate panel appears and a score counts down from
 * 100 to the view model's minScore while the background steps through the colors table. The logo
 * animator is kept in a field so onDestroy can stop it.
 */
package com.mirovik.sdaccountkey.ui.account.inspect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.inspect.AccountInspectViewModel;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountInspectBinding;
import com.mirovik.sdaccountkey.ui.account.detail.AccountDetailActivity;
import com.quararex.mcommon.util.ScreenUtil;

/**
 * 账号检测页面
 */
public class AccountInspectActivity extends BaseActivity {
  private static final String TAG = "AccountInspectActivity";
  private AccountInspectViewModel mViewModel;
  private ActivityAccountInspectBinding mBinding;

  // 21种背景颜色，分数每5分一档
  private int[] colors = new int[] {-14770709, -8398497,
      -7480998, -6563755, -5580721, -4663478, -3746235, -2828736,
      -1845958, -928459, -11216, -15568, -85455, -89807,
      -94158, -98510, -168397, -172749, -177100, -246988, -251339};
  /**
   * Set in playScanAnimation and read on every frame of the logo animation, so playScanAnimation
   * must assign them before startLogoAnimation runs.
   */
  private ViewGroup.LayoutParams lp;
  private RelativeLayout.LayoutParams lprl;
  private int lineHeight;
  private ValueAnimator mLogoAnimator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_account_inspect);
    mViewModel = new AccountInspectViewModel();
    mViewModel.init(new AbstractPageImpl(this) {
      @Override
      protected void goPage(String s, Object o, ICallback iCallback) {
        // Actions are matched by exact string, and a payload of the wrong type makes the branch do
        // nothing.
        if ("show_inspection".equals(s)) {
          if (o instanceof Integer) {
            int type = (Integer) o;
            showInspection(type);
          }
        } else if ("go_detail".equals(s)) {
          if (o instanceof AccountLockStatusResponse.AccountLockItem) {
            AccountLockStatusResponse.AccountLockItem item =
                (AccountLockStatusResponse.AccountLockItem) o;
            String sndaId = item.sndaId;
            int balance = item.balance;
            // Passes the item's id and balance along with whether the view model is currently in
            // security mode.
            AccountDetailActivity.go(AccountInspectActivity.this, sndaId,
                mViewModel.isSecurityMode(), balance);
          }
        } else if ("re_inspect".equals(s)) {
          // 重新检测前重新设置背景色
          mBinding.llAccountsInspection.setBackgroundColor(colors[0]);
          mViewModel.getAccount();
        } else if ("bind".equals(s)) {
        }
      }
    });
    mBinding.setViewModel(mViewModel);
  }

  @Override
  protected void onDestroy() {
    if (mLogoAnimator != null) {
      // Listeners are removed before cancel because cancel still delivers onAnimationEnd, which
      // would otherwise call showInspection(1) and start the rate animation on a destroyed
      // activity.
      mLogoAnimator.removeAllUpdateListeners();
      mLogoAnimator.removeAllListeners();
      mLogoAnimator.cancel();
    }
    super.onDestroy();
  }

  /**
   * 显示检测结果
   *
   * @param type 结果类型
   */
  private void showInspection(int type) {
    mBinding.rlNoAccount.setVisibility(View.GONE);
    mBinding.llAccount.setVisibility(View.VISIBLE);
    // Each known case shows exactly one of the four result panels, and only case 0 plays the scan
    // animation. Any other type only swaps the no-account view for the account view; case 1 is
    // also reached when the logo reveal ends.
    switch (type) {
    case 0:
      mBinding.rlChange.setVisibility(View.VISIBLE);
      mBinding.rlRate.setVisibility(View.GONE);
      mBinding.rlSecurityMode.setVisibility(View.GONE);
      mBinding.rlNoRate.setVisibility(View.GONE);
      playScanAnimation();
      break;
    case 1:
      mBinding.rlChange.setVisibility(View.GONE);
      mBinding.rlRate.setVisibility(View.VISIBLE);
      mBinding.rlSecurityMode.setVisibility(View.GONE);
      mBinding.rlNoRate.setVisibility(View.GONE);
      break;
    case 2:
      mBinding.rlChange.setVisibility(View.GONE);
      mBinding.rlRate.setVisibility(View.GONE);
      mBinding.rlSecurityMode.setVisibility(View.GONE);
      mBinding.rlNoRate.setVisibility(View.VISIBLE);
      mBinding.llAccountsInspection.setBackgroundResource(R.color.background);
      break;
    case 3:
      mBinding.rlChange.setVisibility(View.GONE);
      mBinding.rlRate.setVisibility(View.GONE);
      mBinding.rlSecurityMode.setVisibility(View.VISIBLE);
      mBinding.rlNoRate.setVisibility(View.GONE);
      mBinding.llAccountsInspection.setBackgroundResource(R.color.hyperlink);
      break;
    default:
      break;
    }
  }

  private void playScanAnimation() {
    // 120dp换算成px
    int pxSize   = ScreenUtil.dip2px(this, 120);
    Bitmap grays = BitmapFactory.decodeResource(getResources(), R.drawable.logo_graylevel);
    grays = resizeImage(grays, pxSize, pxSize);
    mBinding.gray.setImageBitmap(grays);

    Bitmap color = BitmapFactory.decodeResource(getResources(), R.drawable.logo_color);
    color = resizeImage(color, pxSize, pxSize);
    mBinding.color.setImageBitmap(color);

    lp = mBinding.color.getLayoutParams();
    lprl = (RelativeLayout.LayoutParams) mBinding.line.getLayoutParams();
    // The line may not be measured yet at this point, so each animation frame reads its height
    // again.
    lineHeight = mBinding.line.getHeight();
    // 先全部隐藏
    lp.height = 0;
    mBinding.color.setLayoutParams(lp);
    startLogoAnimation();
  }

  /**
   * Scales to exactly w by h without keeping the aspect ratio, with filtering. For example, a
   * 240×160 source asked for 360×360 gets factors 1.5 and 2.25.
   */
  public static Bitmap resizeImage(Bitmap bitmap,int w, int h) {
    int   width  = bitmap.getWidth();
    int   height = bitmap.getHeight();
    Matrix matrix = new Matrix();
    // 长和宽放大缩小的比例
    float scaleWidth = ((float)w / width);
    float scaleHeight =((float)h / height);
    matrix.postScale(scaleWidth, scaleHeight);
    Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    return newbm;
  }

  public static void go(Context context) {
    Intent intent = new Intent(context, AccountInspectActivity.class);
    context.startActivity(intent);
  }

  private void startLogoAnimation() {
    int dp      = ScreenUtil.dip2px(this, 165);
    // Animates the colored logo's height from 0 to the pixel value of 165dp, at 10 ms per pixel.
    // For example, 495 px gives a duration of 4950 ms.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, dp);
    mLogoAnimator = valueAnimator;
    valueAnimator.setDuration((dp) * 10);
    valueAnimator.addUpdateListener(animation -> {
      // 获取当前动画的进度值
      int   currentValue = (Integer) animation.getAnimatedValue();
      lp.height = currentValue;
      mBinding.color.setLayoutParams(lp);
      lineHeight = mBinding.line.getHeight();
      // A top margin of the revealed height minus the line's own height puts the line's bottom
      // edge at the revealed height, so it rides the edge of the color.
      lprl.setMargins(0, currentValue - lineHeight, 0, 0);
      mBinding.line.setLayoutParams(lprl);
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The rate panel and the score count start only after the reveal has finished.
        showInspection(1);
        startRateAnimation();
      }
    });
    valueAnimator.start();
  }

  private void startRateAnimation() {
    // Counts down from 100 to minScore at 50 ms per 5 points. For example, minScore 60 gives (40 /
    // 5) * 50 = 400 ms, and minScore 100 gives 0 ms.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(100, mViewModel.minScore);
    valueAnimator.setDuration((long) (((100 - mViewModel.minScore) / 5f) * 50));
    valueAnimator.setInterpolator(new LinearInterpolator());
    valueAnimator.addUpdateListener(animation -> {
      // 获取当前动画的进度值
      int currentValue = (Integer) animation.getAnimatedValue();
      mBinding.accountRate.setText(String.valueOf(currentValue));
      // 背景颜色改变
      int pos = 20 - (currentValue / 5);
      if (currentValue == 100) {
        mBinding.llAccountsInspection.setBackgroundColor(-9315740);
      } else {
        mBinding.llAccountsInspection.setBackgroundColor(colors[pos]);
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // 显示对应背景颜色
        if (mViewModel.minScore == 100) {
          mBinding.llAccountsInspection.setBackgroundColor(-9315740);
        } else if (mViewModel.minScore < 100 && mViewModel.minScore >= 50) {
          mBinding.llAccountsInspection.setBackgroundColor(-15568);
        } else if (mViewModel.minScore < 50) {
          mBinding.llAccountsInspection.setBackgroundColor(-251339);
        }
      }
    });
    valueAnimator.start();
  }
}
