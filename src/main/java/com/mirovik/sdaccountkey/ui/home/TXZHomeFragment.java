/*
 * Drives the home screen: it shows a dynamic password as up to six flip-style character images,
 * badges for unread messages and G-ask items, a closable popup notice, the user's nickname and
 * avatar, and shortcut icons that open other activities. onCreate builds the key controller and
 * preloads letter drawables, and onCreateView binds views, starts the user-info thread and
 * registers two broadcast receivers. onResume then sends the VIP and home queries and either calls
 * restartTimers or requests a prefix first. restartTimers paints the password and schedules a
 * 30-second and a 1-second task, and onPause cancels the same timers. The static on...Result
 * methods take JSON responses, write to GlobalSettings and to the fragment's views, and some send
 * message codes to mainHandler.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a_2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.log.AppLogger;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.crm.service.VipAccountApi;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyController;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterActivity;
import com.mirovik.sdaccountkey.activity.sameCity.CityMainActivity;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsList;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.ui.ImageFlipper;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.TXZCodeLoginActivity;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class TXZHomeFragment extends BaseFragment {
   /**
    * Message codes for mainHandler, handled in HomeFragmentHandler; only MODE_FIVE is referenced
    * by name here, and the literal 8 sent from onUserInfoResult equals MODE_EIGHT.
    */
   private final int MODE_ONE = 1;
   private final int MODE_TWO = 2;
   private final int MODE_FOUR = 4;
   private final int MODE_FIVE = 5;
   private final int MODE_SIX = 6;
   private final int MODE_SEVEN = 7;
   private final int MODE_EIGHT = 8;
   private final String quoteString = "\"";
   static final String TAG = TXZHomeFragment.class.getSimpleName();
   ImageFlipper charView0;
   ImageFlipper charView1;
   ImageFlipper charView2;
   ImageFlipper charView3;
   ImageFlipper charView4;
   ImageFlipper charView5;
   /**
    * Drawable ids indexed by a letter's offset from 'A' across 26 slots, so 'C' maps to index 2.
    * Slots 8 and 14, the offsets of 'I' and 'O', hold 0 because restartTimers rejects those
    * letters before indexing.
    */
   private int[] digitDrawableIds = {R.drawable.num0, R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5,
         R.drawable.num6, R.drawable.num7, 0, R.drawable.num9, R.drawable.numa, R.drawable.numb, R.drawable.numc, R.drawable.numd, 0, R.drawable.nume,
         R.drawable.numf, R.drawable.numg, R.drawable.numh, R.drawable.numj, R.drawable.numk, R.drawable.numm, R.drawable.numn, R.drawable.nump,
         R.drawable.numq, R.drawable.numr};
   /**
    * Loaded drawables parallel to digitDrawableIds, filled once in onCreate; a slot whose id is 0
    * stays null, so the flipper at that position would get a null image.
    */
   private Drawable[] digitDrawables = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
   private ImageView msgCenterIcon;
   private ImageView accountMgrIcon;
   private ImageView keyLoginIcon;
   private ImageView codeLoginIcon;
   private ImageView digitImage0;
   private ImageView digitImage1;
   private ImageView digitImage2;
   private ImageView digitImage3;
   private ImageView digitImage4;
   private ImageView digitImage5;
   private ImageView digitOverlay0;
   private ImageView digitOverlay1;
   private ImageView digitOverlay2;
   private ImageView digitOverlay3;
   private ImageView digitOverlay4;
   private ImageView digitOverlay5;
   /**
    * Each task and its Timer are created together in restartTimers and torn down together there
    * and in onPause; cancelling the Timer also stops its background thread.
    */
   private RefreshTickTask clockTask = null;
   private StatusTickTask refreshTask = null;
   AnimationSet fadeAnimation;
   private View rootView;
   private ImageView dynamicKeyButton;
   private ImageView msgBadge;
   private ImageView crmIcon;
   private ImageView gaskIcon;
   private ImageView cityIcon;
   private ImageView avatarView;
   TextView headerText;
   ImageView fadeView;
   TextView titleText;
   TextView gaskCountText;
   private TextView hintText;
   /**
    * popupTitle, popupProtocol and popupId hold the last popup response and start empty, so
    * tapping the title does nothing until a valid popup has arrived.
    */
   TextView popupTitleText = null;
   private TextView nicknameText;
   ProgressBar avatarProgress;
   private ImageView popupCloseButton = null;
   RelativeLayout popupLayout = null;
   String popupTitle = "";
   String popupProtocol = "";
   private DynamicKeyController dynamicKeyManager;
   private Timer refreshTimer;
   private Timer clockTimer;
   ImageView gaskBadge;
   String popupId = "";
   private a_2 imageLoader = null;
   private ApiRequester homeQueryHelper = null;
   private BroadcastReceiver newMsgReceiver = new HomeRefreshReceiver(this);
   Handler mainHandler = new HomeFragmentHandler(this);
   /**
    * Set to 29 only when an existing clock timer is cancelled in restartTimers.
    */
   int countdownSeconds;
   /**
    * False until the first password paint after onResume; it decides whether restartTimers writes
    * the flipper front faces or the back faces followed by a MODE_FIVE message.
    */
   private boolean digitsShown = false;
   /**
    * Zeroed in restartTimers just before MODE_FIVE is sent on a repaint.
    */
   int tickCount = 0;
   boolean firstRun = true;
   Timer popupTimer;
   /**
    * Starts true and is set to false only in onDestroy.
    */
   boolean alive = true;
   /**
    * Reset to 0 on every onResume.
    */
   int retryCount = 0;
   Handler clockHandler = new BannerAnimationHandler(this);
   boolean popupShowing = false;
   private Runnable userInfoTask = new PollingRunnable(this);
   int lastDigitIndex = -1;
   private BroadcastReceiver newTalkMsgReceiver = new HomeResumeReceiver(this);

   // Updates the G-ask badge from the home query result
   static void onHomeQueryResult(TXZHomeFragment fragment, JSONObject object) {
      // Only a Code of 0 is acted on; a missing Code or Data key throws JSONException, which is
      // logged and leaves both badges unchanged.
      try {
         if (object != null && object.getInt("Code") == 0) {
            JSONObject data = object.getJSONObject("Data");
            // optInt returns 0 when HomeCount2 is absent, which falls to the branch that hides
            // both badges. Example: -1 shows the plain dot, 3 shows the text "3", and 0 hides
            // both.
            int homeCount = data.optInt("HomeCount2");
            // Saved before the badge branch, and onResume sends it back as lastId on the next home
            // query; optString yields an empty string when LastId is missing.
            GlobalSettings.putString("gask_lastid", data.optString("LastId"));
            if (homeCount == -1) {
               fragment.gaskBadge.setVisibility(View.VISIBLE);
               fragment.gaskCountText.setVisibility(View.GONE);
            } else if (homeCount > 0) {
               fragment.gaskBadge.setVisibility(View.GONE);
               fragment.gaskCountText.setText("" + homeCount);
               fragment.gaskCountText.setVisibility(View.VISIBLE);
            } else {
               fragment.gaskBadge.setVisibility(View.GONE);
               fragment.gaskCountText.setVisibility(View.GONE);
            }
         }
      } catch (JSONException e) {
         Log.e(TAG, "parse json[" + object + "] exception: ", e);
      }
   }

   final void refreshMsgBadge() {
      if (msgBadge != null) {
         // The badge reflects the sum of both unread counters, so one counter at 0 and the other
         // at 2 still shows it; a null badge, before onCreateView has run, is skipped.
         if ((GlobalSettings.getInt2("msg_newmsg_count", 0) + GlobalSettings.getInt2("msg_newtalkmsg_count", 0)) > 0) {
            msgBadge.setVisibility(View.VISIBLE);
         } else {
            msgBadge.setVisibility(View.GONE);
         }
      }
   }

   // Shows the popup message unless the user already closed the same one
   static void onPopupMessageResult(TXZHomeFragment fragment, JSONObject object) {
      try {
         // The popup shows only for return_code 0, isShow 1 and a non-empty title and protocol;
         // getString throws if title, targetProtocolStr or id is missing, which lands in the
         // catch.
         if (object != null && object.getInt("return_code") == 0) {
            JSONObject data = object.getJSONObject("data");
            if (data.getInt("isShow") == 1) {
               fragment.popupTitle = data.getString("title");
               fragment.popupProtocol = data.getString("targetProtocolStr");
               fragment.popupId = data.getString("id");
               if (StringUtils.isNotEmpty(fragment.popupTitle) && StringUtils.isNotEmpty(fragment.popupProtocol)) {
                  // A stored id equal to this one and a stored flag of false means the user closed
                  // this exact popup (popup_close in onClick clears the flag), so it stays hidden.
                  if (fragment.popupId.equals(GlobalSettings.getString2("txz_home_popmsg_id", ""))) {
                     if (!GlobalSettings.getBoolean2("txz_home_popmsg_isshow", true)) {
                        return;
                     }
                  }
                  // A different id starts fresh: the show flag goes back to true and this id
                  // becomes the one the close flag applies to.
                  if (!fragment.popupId.equals(GlobalSettings.getString2("txz_home_popmsg_id", ""))) {
                     GlobalSettings.putBoolean("txz_home_popmsg_isshow", true);
                     GlobalSettings.putString("txz_home_popmsg_id", fragment.popupId);
                  }
                  fragment.popupTitleText.setText(fragment.popupTitle);
                  fragment.popupLayout.setVisibility(View.VISIBLE);
               }
            }
         }
      } catch (JSONException e) {
         Log.e(TAG, "parse json[" + object + "] exception: ", e);
      }
   }

   /**
    * Cancels any running tasks and timers, repaints the password when the fragment is visible,
    * then schedules both tasks anew. Because every old timer is cancelled first, calling it again
    * does not stack tasks.
    */
   final void restartTimers() {
      if (refreshTask != null) {
         refreshTask.cancel();
         refreshTask = null;
      }

      if (refreshTimer != null) {
         refreshTimer.cancel();
         refreshTimer.purge();
         refreshTimer = null;
      }

      if (popupTimer != null) {
         popupTimer.cancel();
         popupTimer.purge();
         popupTimer = null;
      }

      if (clockTask != null) {
         clockTask.cancel();
         clockTask = null;
      }

      if (clockTimer != null) {
         clockTimer.cancel();
         clockTimer.purge();
         clockTimer = null;
         countdownSeconds = 29;
      }

      // A hidden fragment skips the password fetch and repaint but still gets the timers scheduled
      // below.
      if (!isHidden()) {
         Log.d(TAG, "call jni to generate dynamic pwd.");
         AkDkPwdSwapData danamicpwddata = dynamicKeyManager.getPassword();
         // A null result or one shorter than 4 characters shows a toast instead. Characters past
         // index 5 fall to the switch's default and are not shown, since there are only six
         // flippers.
         if (danamicpwddata != null && danamicpwddata.pwdlen >= 4) {
            for (int i = 0; i < danamicpwddata.pwdlen; i++) {
               // 排除了I,i,o,O这四个易混淆的字符
               int j = -1;
               char character = (char) danamicpwddata.danamicpwd[i];
               // 'I' and 'O' in either case are logged and get a null image; other uppercase
               // letters index the drawable table by offset, so 'K' gives 10.
               if (character == 'I' || character == 'i' || character == 'o' || character == 'O') {
                  Log.e(TAG, "getChractImage: input chracter is wrong" + character);
               } else if (character >= 'A' && character <= 'Z') {
                  j = character - 'A';
               } else if (character >= 'a' && character <= 'z') {
                  j = -1;
               } else {
                  Log.e(TAG, "getChractImage: input chracter is wrong");
               }
               Drawable localDrawable;
               if (j != -1) {
                  localDrawable = digitDrawables[j];
               } else localDrawable = null;
               // Position i maps to flipper i. On the first paint after onResume the front face is
               // set directly; later paints load the back face, and the MODE_FIVE message below
               // follows.
               switch (i) {
                  default:
                     break;
                  case 0:
                     if (!digitsShown) charView0.setFrontDrawable(localDrawable);
                     else charView0.setBackDrawable(localDrawable);
                     break;
                  case 1:
                     if (!digitsShown) charView1.setFrontDrawable(localDrawable);
                     else charView1.setBackDrawable(localDrawable);
                     break;
                  case 2:
                     if (!digitsShown) charView2.setFrontDrawable(localDrawable);
                     else charView2.setBackDrawable(localDrawable);
                     break;
                  case 3:
                     if (!digitsShown) charView3.setFrontDrawable(localDrawable);
                     else charView3.setBackDrawable(localDrawable);
                     break;
                  case 4:
                     if (!digitsShown) charView4.setFrontDrawable(localDrawable);
                     else charView4.setBackDrawable(localDrawable);
                     break;
                  case 5:
                     if (!digitsShown) charView5.setFrontDrawable(localDrawable);
                     else charView5.setBackDrawable(localDrawable);
                     break;
               }
            }

            // The first paint only marks the digits as shown; later paints zero tickCount and send
            // MODE_FIVE to mainHandler.
            if (!digitsShown) {
               digitsShown = true;
            } else {
               tickCount = 0;
               mainHandler.sendEmptyMessage(MODE_FIVE);
            }
         } else {
            Toast.makeText(getActivity(), "获取动态密码错误", Toast.LENGTH_SHORT).show();
         }

      }

      if (refreshTimer == null) {
         refreshTimer = new Timer();
      }
      refreshTask = new StatusTickTask(this, (byte) 0);
      // StatusTickTask runs at once and then every 30 seconds on the timer's own thread, not the
      // main thread.
      refreshTimer.schedule(refreshTask, 0L, 30000);

      if (clockTimer == null) {
         clockTimer = new Timer();
      }
      clockTask = new RefreshTickTask(this, (byte) 0);
      // RefreshTickTask first runs after one second and then every second, also off the main
      // thread.
      clockTimer.schedule(clockTask, 1000L, 1000L);

      Calendar now = Calendar.getInstance();
      now.setTimeInMillis(System.currentTimeMillis() - AppHelper.getTimeOffset());
   }

   // Stores the user profile fields and asks the handler to refresh the header
   static void onUserInfoResult(TXZHomeFragment fragment, JSONObject object) {
      // Fields are read in order with getString and getBoolean, so a missing key throws partway,
      // keeping whatever was already stored, such as the nickname, and skipping the rest. A null
      // object does nothing and sends no message.
      if (object != null) {
         Log.d(TAG, "get user info result [" + object.toString() + "]");
         try {
            int returnCode = object.getInt("return_code");
            String errHint = object.getString("ErrHint");
            // ErrHint is read before this check, so a failure response that lacks ErrHint ends in
            // the catch rather than here; either way the finally block still runs.
            if (returnCode != 0) {
               Log.d(TAG, "errHint[" + errHint + "]");
               return;
            }
            JSONObject data = object.getJSONObject("data");
            String sex = data.getString("sex");
            Log.d(TAG, "sex[" + sex + "]");
            String birthday = data.getString("birthday");
            Log.d(TAG, "birthday[" + birthday + "]");
            String constellation = data.getString("constellation");
            Log.d(TAG, "constellation[" + constellation + "]");
            String mobile = data.getString("mobile");
            Log.d(TAG, "mobile[" + mobile + "]");
            String nickname = data.getString("nickname");
            Log.d(TAG, "nickname[" + nickname + "]");
            // The nickname is stored even when empty, unlike headphoto, mid and remark, which
            // overwrite the saved value only when non-empty.
            GlobalSettings.putString("txz_user_name", nickname);
            String headPhoto = data.getString("headphoto");
            if (!StringUtils.isEmpty(headPhoto)) {
               GlobalSettings.putString("txz_avatar_url", headPhoto);
            }
            Log.d(TAG, "headphoto[" + headPhoto + "]");
            boolean isNew = data.getBoolean("isnew");
            Log.d(TAG, "isnew[" + isNew + "]");
            String mid = data.getString("mid");
            if (!StringUtils.isEmpty(mid)) {
               GlobalSettings.putString("txz_user_mid", mid);
            }
            Log.d(TAG, "mid[" + mid + "]");
            String remark = data.getString("remark");
            if (!StringUtils.isEmpty(remark)) {
               GlobalSettings.putString("txz_user_remark", remark);
            }
            Log.d(TAG, "remark[" + remark + "]");
            String systemAvatarsVersion = data.getString("version_headlist");
            Log.d(TAG, "versionOfSystmeAvatars[" + systemAvatarsVersion + "]");
            GlobalSettings.putString("txz_system_avatars", systemAvatarsVersion);
         } catch (JSONException e) {
            e.printStackTrace();
         } finally {
            // Sent from finally, so message 8 goes out on success, on a non-zero return_code (the
            // return passes through finally) and on a parse error.
            fragment.mainHandler.sendEmptyMessage(8);
         }
      }
   }

   final void refreshUserProfile() {
      String nickName = GlobalSettings.getString2("txz_user_name", "");
      // An empty nickname or the literal text "null" shows the placeholder instead.
      if (StringUtils.isEmpty(nickName) || "null".equals(nickName)) nickName = "昵称";
      nicknameText.setText(nickName);

      String avatarUrl = GlobalSettings.getString2("txz_avatar_url", "");
      // The progress spinner is made visible before either branch runs.
      avatarProgress.setVisibility(View.VISIBLE);

      Log.d(TAG, "avatarUrl[" + avatarUrl + "]");
      // The target avatar size is 110 * density / 1.5 pixels, truncated to int: density 3.0 gives
      // 220 and density 1.5 gives 110. The default image below uses the same size.
      if (!StringUtils.isEmpty(avatarUrl) && !"null".equals(avatarUrl)) {
         // 加载头像
         imageLoader.a(R.id.user_image)
               .a(avatarUrl, (int) (110f * mDisplayMetrics.density / 1.5F), 0, new HomeImageLoadListener(this));
      } else {
         // With no usable URL, the bundled default avatar is turned into a bitmap, scaled to that
         // size and set directly, then HideViewRunnable is posted to mainHandler.
         Bitmap defaultAvatar = BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.avatar_default));
         defaultAvatar = BitmapUtils.resizeBitmap(defaultAvatar, (int) (110f * mDisplayMetrics.density / 1.5F));
         avatarView.setImageBitmap(defaultAvatar);
         mainHandler.post(new HideViewRunnable(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      Log.d(TAG, "onAttach start ...");
      super.onAttach(activity);
   }

   @Override
   public void onClick(View v) {
      // BaseFragment.onClick runs first for every click; ids not listed below do nothing more
      // here.
      super.onClick(v);
      switch (v.getId()) {
         case R.id.user_image: {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TXZPersonalCenterActivity.class);
            startActivity(intent);
            break;
         }

         case R.id.popup_content_title: {
            // Tapping the popup text opens the navigation screen only if both title and protocol
            // came back non-empty.
            if (StringUtils.isNotEmpty(popupTitle) && StringUtils.isNotEmpty(popupProtocol)) {
               Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
               intent.putExtra("protocolStr", popupProtocol);
               startActivity(intent);
            }
            break;
         }

         case R.id.popup_close: {
            // Clearing the show flag keeps this popup id hidden on later resumes;
            // onPopupMessageResult sets it back to true when a different id arrives.
            GlobalSettings.putBoolean("txz_home_popmsg_isshow", false);
            popupLayout.setVisibility(View.GONE);
            break;
         }

         case R.id.dongmi_container:
         case R.id.dynamickey: {
            // The container and the key icon do the same thing: both pass mainHandler to the
            // controller's refreshPassword.
            dynamicKeyManager.refreshPassword(getActivity(), mainHandler);
            break;
         }

         case R.id.home_gask_icon: {
            AppLogger.logEvent("G问按钮");
            // Stores Integer.MAX_VALUE as text for the last seen id before opening G-ask; onResume
            // sends it as lastId on the next home query.
            GlobalSettings.putString("gask_lastid", "2147483647");
            Intent intent = new Intent();
            intent.setClass(rootView.getContext(), GaskMainActivity_.class);
            startActivity(intent);
            break;
         }

         case R.id.msg_center_icon: {
            AkApplication.getInstance().trackEvent("首页", "点击消息");
            Intent intent = new Intent();
            intent.setClass(getActivity(), TXZMsgCenterActivity.class);
            startActivity(intent);
            break;
         }

         case R.id.account_mgr_icon: {
            AkApplication.getInstance().trackEvent("首页", "点击账号管理");
            Intent intent = new Intent();
            intent.setClass(getActivity(), TXZMultiAccountMgrActivity.class);
            startActivity(intent);
            break;
         }

         case R.id.key_login_icon: {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TXZKeyLoginActivity_.class);
            startActivity(intent);
            break;
         }

         case R.id.code_login_icon: {
            // With txz_code_show_direct false, which is the default, the code-login screen opens;
            // when true the scanner opens directly, but only if AppHelper reports a network,
            // otherwise a dialog offers network settings and the click ends.
            boolean isAuthority = GlobalSettings.getBoolean2("txz_code_show_direct", false);
            Intent intent = new Intent();

            if (!isAuthority) {
               intent.setClass(getActivity(), TXZCodeLoginActivity.class);
               startActivity(intent);
            } else {
               if (AppHelper.getNetworkInfo() == null) {
                  showSimpleContentDialog("联网设置",
                        "系统检测到您的手机还没连接网络，是否现在进行联网设置？",
                        "设置网络", "取消",
                        new OpenSettingsClickListener(this),
                        new DismissDialogClickListener(this));
                  break;
               }

               intent.setClass(getActivity(), Code2xScan_.class);
               startActivity(intent);
            }
            break;
         }

         case R.id.crm_menu_item_icon: {
            Intent intent = new Intent(getActivity(), Crm_GMallGoodsList.class);
            startActivity(intent);
            break;
         }

         case R.id.city_service: {
            Intent intent = new Intent(getActivity(), CityMainActivity.class);
            startActivity(intent);
            break;
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Log.d(TAG, "onCreate start ...");
      super.onCreate(savedInstanceState);

      // The controller is built and loaded from preferences before any view exists; onResume,
      // onClick and restartTimers use it without a null check.
      dynamicKeyManager = new DynamicKeyController(getActivity());
      dynamicKeyManager.loadFromPrefs();

      // Preload the 26 letter drawables once; zero ids are skipped, so their slots stay null.
      for (int i = 0; i < 26; i++) {
         if (digitDrawableIds[i] != 0)
            digitDrawables[i] = getResources().getDrawable(digitDrawableIds[i]);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Log.d(TAG, "onCreateView start ...");
      // Inflated without a parent; the returned view is attached to the container by the fragment
      // framework.
      rootView = inflater.inflate(R.layout.txz_home, null);
      View view = rootView;

      digitImage0 = (ImageView) view.findViewById(R.id.digit0);
      digitImage1 = (ImageView) view.findViewById(R.id.digit1);
      digitImage2 = (ImageView) view.findViewById(R.id.digit2);
      digitImage3 = (ImageView) view.findViewById(R.id.digit3);
      digitImage4 = (ImageView) view.findViewById(R.id.digit4);
      digitImage5 = (ImageView) view.findViewById(R.id.digit5);

      // The overlays are not in the layout: each ImageFlipper pairs a layout image with one of
      // these new views.
      digitOverlay0 = new ImageView(getActivity());
      digitOverlay1 = new ImageView(getActivity());
      digitOverlay2 = new ImageView(getActivity());
      digitOverlay3 = new ImageView(getActivity());
      digitOverlay4 = new ImageView(getActivity());
      digitOverlay5 = new ImageView(getActivity());

      charView0 = new ImageFlipper(digitImage0, digitOverlay0, getActivity());
      charView1 = new ImageFlipper(digitImage1, digitOverlay1, getActivity());
      charView2 = new ImageFlipper(digitImage2, digitOverlay2, getActivity());
      charView3 = new ImageFlipper(digitImage3, digitOverlay3, getActivity());
      charView4 = new ImageFlipper(digitImage4, digitOverlay4, getActivity());
      charView5 = new ImageFlipper(digitImage5, digitOverlay5, getActivity());

      msgBadge = (ImageView) view.findViewById(R.id.msg_count_badge_view);

      gaskBadge = (ImageView) view.findViewById(R.id.home_gask_count_badge);
      gaskCountText = (TextView) view.findViewById(R.id.home_gask_count_badge_text_view);

      crmIcon = (ImageView) view.findViewById(R.id.crm_menu_item_icon);
      crmIcon.setOnClickListener(this);

      gaskIcon = (ImageView) view.findViewById(R.id.home_gask_icon);
      gaskIcon.setOnClickListener(this);

      cityIcon = (ImageView) view.findViewById(R.id.city_service);
      cityIcon.setOnClickListener(this);

      avatarView = (ImageView) view.findViewById(R.id.user_image);
      avatarView.setOnClickListener(this);

      fadeView = (ImageView) view.findViewById(R.id.failure_image);

      dynamicKeyButton = (ImageView) view.findViewById(R.id.dynamickey);
      dynamicKeyButton.setOnClickListener(TXZHomeFragment.this);

      msgCenterIcon = (ImageView) view.findViewById(R.id.msg_center_icon);
      msgCenterIcon.setOnClickListener(TXZHomeFragment.this);

      accountMgrIcon = (ImageView) view.findViewById(R.id.account_mgr_icon);
      accountMgrIcon.setOnClickListener(TXZHomeFragment.this);

      keyLoginIcon = (ImageView) view.findViewById(R.id.key_login_icon);
      keyLoginIcon.setOnClickListener(TXZHomeFragment.this);

      codeLoginIcon = (ImageView) view.findViewById(R.id.code_login_icon);
      codeLoginIcon.setOnClickListener(TXZHomeFragment.this);

      headerText = (TextView) view.findViewById(R.id.txt_top_validcode);
      hintText = (TextView) view.findViewById(R.id.hint_header);
      nicknameText = (TextView) view.findViewById(R.id.txt_user_name);
      avatarProgress = (ProgressBar) view.findViewById(R.id.head_load_progress);
      popupLayout = (RelativeLayout) view.findViewById(R.id.popup_layout);

      popupCloseButton = (ImageView) view.findViewById(R.id.popup_close);
      popupCloseButton.setOnClickListener(TXZHomeFragment.this);

      popupTitleText = (TextView) view.findViewById(R.id.popup_content_title);
      popupTitleText.setOnClickListener(TXZHomeFragment.this);

      LinearLayout dynamicButton = (LinearLayout) view.findViewById(R.id.dongmi_container);
      dynamicButton.setOnClickListener(this);

      titleText = (TextView) view.findViewById(R.id.txt_header_desc);

      // Two alpha animations share one interpolator: a fade in over the first second, then a fade
      // out over the next second because the second one starts after a 1000 ms offset. FillAfter
      // keeps the final alpha once each ends.
      fadeAnimation = new AnimationSet(true);
      AlphaAnimation alphaAnim1 = new AlphaAnimation(0.0F, 1.0F);
      alphaAnim1.setDuration(1000L);
      alphaAnim1.setStartOffset(0L);
      alphaAnim1.setFillEnabled(true);
      alphaAnim1.setFillAfter(true);
      alphaAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
      alphaAnim1.setAnimationListener(new ShowAnimationListener(this));
      fadeAnimation.addAnimation(alphaAnim1);

      AlphaAnimation alphaAnimation2 = new AlphaAnimation(1f, 0);
      alphaAnimation2.setDuration(1000);
      alphaAnimation2.setStartOffset(1000);
      alphaAnimation2.setFillEnabled(true);
      alphaAnimation2.setFillAfter(true);
      alphaAnimation2.setInterpolator(new AccelerateDecelerateInterpolator());
      alphaAnimation2.setAnimationListener(new HideAnimationListener(this));
      fadeAnimation.addAnimation(alphaAnimation2);

      fadeView.setVisibility(View.VISIBLE);

      // User info is fetched on a new plain thread each time the view is created.
      new Thread(userInfoTask).start();

      imageLoader = new a_2(rootView);
      homeQueryHelper = new ApiRequester(getActivity());

      // Each receiver is registered on the activity and unregistered in onDestroyView; a failed
      // registration is only logged.
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.mirovik.sdaccountkey.receiver.newMsg");
      try {
         getActivity().registerReceiver(newMsgReceiver, filter);
      } catch (Exception e) {
         Log.e(TAG, "register receiver mRefreshNewMsgReciever exception: ", e);
      }
      filter = new IntentFilter();
      filter.addAction("com.mirovik.sdaccountkey.receiver.newTalkMsg");
      try {
         getActivity().registerReceiver(newTalkMsgReceiver, filter);
      } catch (Exception e) {
         Log.e(TAG, "register receiver mNewMsgReciever exception: ", e);
      }

      return rootView;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // alive is set to false only here.
      alive = false;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      try {
         // Both unregister calls share one try, so if the first throws, the second is skipped.
         getActivity().unregisterReceiver(newMsgReceiver);
         getActivity().unregisterReceiver(newTalkMsgReceiver);
      } catch (Exception e) {
         Log.e(TAG, "unregister receiver mRefreshNewMsgReciever or mNewMsgReciever exception: ", e);
      }
   }

   @Override
   public void onPause() {
      // Stops the popup, status and clock timers while paused, and onResume reschedules them
      // through restartTimers when a seed exists. Unlike restartTimers, this leaves
      // countdownSeconds unchanged.
      Log.d(TAG, "onPause start ...");
      super.onPause();

      if (popupTimer != null) {
         popupTimer.cancel();
         popupTimer.purge();
         popupTimer = null;
      }

      if (refreshTask != null) {
         refreshTask.cancel();
         refreshTask = null;
      }

      if (refreshTimer != null) {
         refreshTimer.cancel();
         refreshTimer.purge();
         refreshTimer = null;
      }

      if (clockTask != null) {
         clockTask.cancel();
         clockTask = null;
      }

      if (clockTimer != null) {
         clockTimer.cancel();
         clockTimer.purge();
         clockTimer = null;
      }
   }



   @Override
   public void onResume() {
      Log.d(TAG, "onResume start ...");
      super.onResume();

      FragmentActivity activity = getActivity();

      if (activity != null) {
         // The VIP lookup, keyed by the stored main phone number, runs only while attached to an
         // activity.
         new VipAccountApi(getActivity())
               .queryVipByPhone(GlobalSettings.getString2("ak_main_phonenum", ""), new VipGradeCallback(this, activity));
      }

      retryCount = 0;
      // Offline, the header is filled from cached settings at once; online, only the home query is
      // sent here.
      if (AppHelper.getNetworkInfo() == null) {
         refreshUserProfile();
      } else {
         if (AppHelper.getNetworkInfo() != null) {
            Map<String, String> params = new HashMap<>();
            // lastId defaults to "0" when nothing is stored; RequestSigner builds the signed URL
            // from these params, and HomeDataCallback receives the JSON.
            params.put("lastId", GlobalSettings.getString2("gask_lastid", "0"));
            params.put("gameNo", "" + AccountHelper.getGameNo());
            String url = RequestSigner.buildSignedUrl(getActivity(), "http://service.example/fk/app/home_query", 932, params);
            Log.d(TAG, "doGetHomeQuery:" + url);
            homeQueryHelper.requestJson(url, new HomeDataCallback(this));
         }
      }

      refreshMsgBadge();
      if (dynamicKeyManager.isPrefixEnabled()) {
         // With the prefix enabled, characters at indexes 10, 11 and 12 of dynamic_pwd_str are
         // tinted red; setSpan needs the string to be at least 13 characters long.
         SpannableStringBuilder spanString = new SpannableStringBuilder(getResources().getString(R.string.dynamic_pwd_str));
         spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#d41b21")),
               10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         hintText.setText(spanString);
      } else {
         hintText.setText(R.string.dynamic_pwd_str2);
      }

      // Reset so the next paint in restartTimers sets front faces rather than back faces plus
      // MODE_FIVE.
      digitsShown = false;
      // Without a seed, a loading dialog is shown and DynamicPrefixRequest runs with
      // ResultMessageCallback; restartTimers is not called on this path.
      if (dynamicKeyManager.hasSeed()) {
         restartTimers();
      } else {
         showDialogLoading(getResources().getString(R.string.wait));
         new DynamicPrefixRequest(dynamicKeyManager.keyData, getActivity()).execute(new ResultMessageCallback(this));
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Log.d(TAG, "onSaveInstanceState start ...");
      super.onSaveInstanceState(outState);
   }
}
