/*
 * Key-verification page that plays an entrance animation, fills its help text and opens help,
 * lock-settings or status screens, logging an event for each of these actions. Two static flags
 * are shared by all instances. introPlayed makes the full intro run only once, and introPending
 * makes each later showing of the page run the shorter key-icon animation; onDestroy resets both.
 * initViews starts the flow only while the intro has not played. With no current account it shows
 * fixed help text and animates at once; otherwise it hands off to the ScanPresenter with
 * HelpInfoCallback.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.gusturelock.KeyLoginLockSettingActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.core.navigation.entry.AccountEntry;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenter;
import com.mirovik.sdaccountkey.util.app.AppInstallChecker;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

public class KeyVerificationFragment extends BaseFragment
{
  private static boolean introPlayed = false;
  private static boolean introPending = false;
  ScanPresenter keyVerifier;
  protected LinearLayout contentLayout;
  protected ImageView keyIcon;
  protected ImageView helpIcon;
  ImageView helpIconLeft;
  ImageView helpIconRight;
  protected TextView helpText;
  protected AccountEntry selectedAccount;
  /**
   * Two image-loader configurations that differ only in the placeholder shown for an empty URI.
   * Both decode to RGB_565, scale down by a whole-number factor and cache on disc but not in
   * memory.
   */
  DisplayImageOptions leftImageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(2130838281).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();
  DisplayImageOptions rightImageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(2130838285).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();

  private void loadHelpState()
  {
    // With no current account no request is made: the fixed text is set and the animation plays
    // right away.
    if (AppInfo.getCurrentAccount() == null)
    {
      this.helpText.setText("怎么使用一键验证？\r\n戳我！！");
      playEntranceAnimation();
      return;
    }
    this.keyVerifier.request(new HelpInfoCallback(this));
  }

  final void playEntranceAnimation()
  {
    Animation contentAnimation = AnimationUtils.loadAnimation(getActivity(), 2130968602);
    Animation helpTextAnimation = AnimationUtils.loadAnimation(getActivity(), 2130968617);
    Animation keyIconAnimation = AnimationUtils.loadAnimation(getActivity(), 2130968591);
    // Later runs skip the intro. They only make the help text and content visible and run the
    // key-icon animation, null-checking each view first.
    if (introPlayed)
    {
      if (this.helpText != null)
        this.helpText.setVisibility(View.VISIBLE);
      if (this.contentLayout != null)
        this.contentLayout.setVisibility(View.VISIBLE);
      if (this.keyIcon != null)
        this.keyIcon.startAnimation(keyIconAnimation);
      return;
    }
    // Set before the animation starts, so a second call, such as one from setUserVisibleHint,
    // takes the short path.
    introPlayed = true;
    this.contentLayout.startAnimation(contentAnimation);
    // The listener receives the help-text and key-icon animations, for use after the content
    // animation.
    contentAnimation.setAnimationListener(new IntroAnimationListener(this, helpTextAnimation, keyIconAnimation));
  }

  protected void initViews()
  {
    // introPending is set before loading, so that becoming visible later reruns
    // playEntranceAnimation.
    if (!introPlayed)
    {
      introPending = true;
      loadHelpState();
    }
  }

  void openGestureLockSettings()
  {
    // Proceeds only when the network is available (chkNetworkValid).
    if (!chkNetworkValid())
      return;
    AkApplication.getDbHelper().logEvent("登录", "设置手势密码/TouchID指纹");
    KeyLoginLockSettingActivity_.intent(this).start();
  }

  void openNetworkStatus()
  {
    AkApplication.getDbHelper().logEvent("登录", "查看联网状态");
    TXZKeyLoginActivity_.builderFor(this).start();
  }

  void openAccountHelp()
  {
    AkApplication.getDbHelper().logEvent("登录", "进入“一键验证”帮助");
    // selectedAccount must be set, because it is dereferenced here before any check.
    Log.e("make", this.selectedAccount.toString() + "    " + this.selectedAccount);
    // An empty target stops here, after the event has already been logged.
    if (StringUtils.isEmpty(this.selectedAccount.getTarget()))
      return;
    // openType 2 treats target as an app package. It shows a toast if the app is not installed and
    // launches it otherwise.
    if (this.selectedAccount.getOpenType() == 2)
    {
      if (!AppInstallChecker.isInstalled(this.selectedAccount.getTarget(), getActivity()))
        ToastUtil.show(getActivity(), "您还没有安装此应用");
      else
        AppLauncher.launch(getActivity(), this.selectedAccount.getTarget());
    }
    else if (this.selectedAccount.getOpenType() == 1)
    {
      // accountType 0 opens target directly with a VIEW intent. Other types go through
      // CommonNavigationActivity_, with target as encodeUrl, a page title that falls back to the
      // fixed one, and accountType as a string.
      if (this.selectedAccount.getAccountType() == 0)
      {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.selectedAccount.getTarget())));
      }
      else
      {
        NavigationModel navigationModel = new NavigationModel();
        navigationModel.setAction("ghome_openUrlByOsBrowser");
        navigationModel.getParams().put("encodeUrl", this.selectedAccount.getTarget());
        if (StringUtils.isNotEmpty(this.selectedAccount.getTitle()))
          navigationModel.getParams().put("pageTitle", this.selectedAccount.getTitle());
        else
          navigationModel.getParams().put("pageTitle", "一键验证帮助");
        navigationModel.getParams().put("accountType", "" + this.selectedAccount.getAccountType());
        Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
        intent.putExtra("navigationModel", navigationModel);
        startActivity(intent);
      }
    }
    else if (this.selectedAccount.getOpenType() == 0)
    {
      // openType 0 loads target in CommonHtmlContainerActivity_ and passes accountType as an int
      // extra. Any openType other than 0, 1 or 2 does nothing.
      Intent intent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
      intent.putExtra("accountType", this.selectedAccount.getAccountType());
      intent.putExtra("plugin_url", this.selectedAccount.getTarget());
      if (StringUtils.isNotEmpty(this.selectedAccount.getTitle()))
        intent.putExtra("plugin_name", this.selectedAccount.getTitle());
      else
        intent.putExtra("plugin_name", "一键验证帮助");
      startActivity(intent);
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Resets the shared flags so that the next instance plays the full intro again.
    introPlayed = false;
    introPending = false;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser)
    {
      AkApplication.getDbHelper().logEvent("登录", "点击“一键验证”页签");
      // introPending is cleared only in onDestroy, so every visible call after initViews reruns
      // playEntranceAnimation.
      if (introPending)
        playEntranceAnimation();
    }
  }
}
