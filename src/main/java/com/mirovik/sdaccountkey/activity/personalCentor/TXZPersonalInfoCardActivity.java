/*
 * Shows a user's personal card, either the signed-in user's own card or another user's, and lets
 * the viewer act on it. Intent extras decide the card type and, for another user, how the user's
 * mid is resolved: directly, by numeric user id, or by phone. On each resume the card is reloaded
 * through a chain of asynchronous UserInfoApi calls. The mid is resolved first if needed, then
 * basic user info is fetched, then card stats. Each callback fills fields such as isPublic,
 * tagArray and userMobile that the next step reads. For other users a blacklist lookup repurposes
 * the hint button as a blacklist menu. For the own card, tapping the head image offers a camera or
 * gallery photo.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.activity.gask.DraftHelper;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.image.ImageOptions;
import com.mirovik.sdaccountkey.core.model.UserInfoResult;
import com.mirovik.sdaccountkey.core.model.tag.TagScore;
import com.mirovik.sdaccountkey.core.net.api.COMException;
import com.mirovik.sdaccountkey.core.net.api.IIServiceListener;
import com.mirovik.sdaccountkey.core.net.request.PostRequest;
import com.mirovik.sdaccountkey.core.net.api.RequestListener;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.mirovik.sdaccountkey.core.stat.EventTracker;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are plain fields assigned outside this file before afterViews runs, and initData
 * dereferences many of them, so they must be bound by then.
 */
public class TXZPersonalInfoCardActivity extends BaseActivity {
    protected RelativeLayout layoutSignature;
    protected RelativeLayout layoutTags;
    protected RelativeLayout btnAnswer;
    protected RelativeLayout btnAsk;
    /**
     * Every card load goes through this service, and each query reports through an
     * IIServiceListener. The handlers here treat the exception's error code 0 as success.
     */
    protected UserInfoApi cardService;
    protected ImageView ivAvatar;
    protected ImageView ivHint;
    protected TextView tvName;
    protected RelativeLayout layoutLoading;
    protected ImageView ivBadge;
    protected TextView tvPrompt;
    protected TextView tvMessage;
    protected TextView tvAskCount;
    protected TextView tvAnswerCount;
    protected TextView tvAdoptCount;
    protected TextView tvAdoptedCount;
    protected TextView tvIntro;
    protected TextView tvScore;
    protected TextView tvSlogan;
    protected TextView tvSubtitle;
    protected TextView tvDescription;
    protected TextView tvTags;
    protected TextView layoutPrivate;
    /**
     * 名片介绍提示
     */
    protected TextView layoutTip;
    protected ImageView ivCover;
    protected ImageView ivHead;
    protected LinearLayout layoutCounts;
    protected LinearLayout layoutBadges;
    protected LinearLayout layoutExtra;
    protected LinearLayout layoutEmpty;
    protected LinearLayout layoutActions;
    protected LinearLayout layoutStats;
    /**
     * Log tag for the onClick, onResume, avatar and user-name debug lines.
     */
    final static String TAG = TXZPersonalInfoCardActivity.class.getSimpleName();
    /**
     * 名片来源
     */
    private int cardFrom = 1;
    /**
     * 当前显示的名片类型，0:自己的名片
     */
    private int cardType = 0;
    /**
     * True when the viewed user is shown as blacklisted. checkBlacklist sets it from the server
     * reply, and a successful add or remove flips it; updateBlackState and the hint button's click
     * read it to choose the badge and menu.
     */
    boolean showBadge = false;
    String userNickname = "";
    private String userMobile = "";
    /**
     * "-1" means the mid is not resolved yet; loadCardDetail does nothing while it holds this
     * value, and loadUserInfo uses it to choose the lookup path.
     */
    private String userMid = "-1";
    /**
     * Stays 0 until onCardInfoLoaded copies it from the card info; the four counter clicks pass it
     * to the question lists.
     */
    private int userId = 0;
    private String avatarUrl = "";
    private a_2 uiHelper = null;
    /**
     * Cached from the user-info reply so that showTags, called later from the card-info callback,
     * can use them.
     */
    private JSONArray tagArray = new JSONArray();
    private String tagString = "";
    /**
     * 是否是管理员判断
     */
    private Boolean isAdmin = false;
    /**
     * Set in onUserInfoLoaded before loadCardStats is started, so onCardInfoLoaded sees the value
     * for the same user.
     */
    private boolean isPublic;
    /**
     * 是否从设置页面进入
     */
    private boolean fromSetting = false;

    /**
     * 是否展示自己的角色名片
     */
    private void showSelfCardOrNot() {
        // Compares the resolved mid with the stored mid of the signed-in user, so a lookup by id
        // or phone that lands on oneself switches the page to own-card mode.
        String mid = SettingsStore.getString("txz_user_mid", "-1", null);
        if (userMid.equals(mid)) {
            cardType = 0;
            // Own-card mode makes the head image open the photo menu, and initHintButton then
            // shows the edit button.
            ivHead.setOnClickListener(this);
            initHintButton();
        }
    }

    private void loadCardByUserId(int userId) {
        // The result object is cast to String and handed on as the mid; the code decides between
        // no card, error and success.
        cardService.queryByUserId(userId, new IIServiceListener() {
            @Override
            public void onServiceDone(COMException exception, Object result) {
                int code = exception.getErrorCode();
                String message = exception.getMessage();
                onUserMidLoaded(code, message, (String) result);
            }
        });
    }

    private void initData() {
        // Extras are re-read on every call, which lets onNewIntent reuse this method for a new
        // card.
        cardFrom = getIntent().getIntExtra("card_from", 1);
        // Content sections start hidden and are revealed only as the asynchronous replies arrive,
        // so a reused activity does not show stale sections.
        hideAllViews();
        // 根据卡片类型区分自己和他人的名片
        cardType = getIntent().getIntExtra("card_type", 0);
        if (cardType == 0) {
            // The own card always takes the mid from settings and ignores any passed mid.
            userMid = SettingsStore.getString("txz_user_mid", "-1", null);
            ivHead.setClickable(true);
            ivHead.setOnClickListener(this);
        } else { // 他人名片取传入的usermid
            ivHead.setClickable(false);
            // Resets to the unresolved value first, so a missing usermid extra leads loadUserInfo
            // to look the user up by id or phone instead.
            userMid = "-1";
            String temmid = getIntent().getStringExtra("usermid");
            if (temmid != null) {
                userMid = temmid;
            }
        }
        fromSetting = getIntent().getBooleanExtra("from_setting", false);

        mShadeBgImageView = (ImageView) findViewById(R.id.shade_bgimg);
        initBackOfActionBar();
        // Runs after cardType and fromSetting are set, because it decides from them whether the
        // edit button is shown.
        initHintButton();
        ivHead.setBackgroundResource(R.drawable.ic_user_default);
        // The loading view stays up until onCardInfoLoaded or one of the error or empty branches
        // hides it.
        layoutLoading.setVisibility(View.VISIBLE);

        ivAvatar.setOnClickListener(this);
        ivBadge.setVisibility(View.GONE);
    }

    private void showBlankTip(String nickName) {
    }

    private void hideAllViews() {
        tvDescription.setVisibility(View.GONE);
        ivCover.setVisibility(View.GONE);
        layoutExtra.setVisibility(View.GONE);
        layoutTags.setVisibility(View.GONE);
        layoutSignature.setVisibility(View.GONE);
        layoutBadges.setVisibility(View.GONE);
        layoutActions.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        tvTags.setVisibility(View.GONE);
        layoutPrivate.setVisibility(View.GONE);
        layoutStats.setVisibility(View.GONE);
    }

    private void loadCardByPhone(String phone) {
        // Same pattern as loadCardByUserId, but the reply goes to onMidLoaded, which also requires
        // the returned body to be numeric.
        cardService.queryByPhone(phone, new IIServiceListener() {
            @Override
            public void onServiceDone(COMException exception, Object result) {
                int code = exception.getErrorCode();
                String message = exception.getMessage();
                onMidLoaded(code, message, (String) result);
            }
        });
    }

    /**
     * On success, stores the fields that later steps need, shows the portrait, and starts the
     * card-stats query. For another user's card it also reveals the stats area and starts the
     * blacklist check. On failure it hides the loader and shows the server message, or a default
     * text when the message is empty.
     */
    private void onUserInfoLoaded(int code, String message, final UserInfoResult ui) {
        try {
            boolean messageVisible = false;
            if (code != 0) {
                layoutLoading.setVisibility(View.GONE);
                if (StringUtils.isEmpty(message)) {
                    AppInfo.showToast(this, "获取用户信息失败!");
                } else {
                    AppInfo.showToast(this, message);
                }
            } else {
                String photoUrl = "";
                if (ui != null) {
                    // A purely numeric notice is not shown as a description; any other notice text
                    // is displayed.
                    if (StringUtils.isNumeric(ui.getNotice())) {
                        tvDescription.setVisibility(View.GONE);
                    } else {
                        tvDescription.setText(ui.getNotice());
                        tvDescription.setVisibility(View.VISIBLE);
                    }
                    photoUrl = ui.getPhotoUrl();
                    userNickname = ui.getNickname();
                    userMobile = ui.getMobile();
                    messageVisible = ui.isMessageVisible();
                    isPublic = ui.isPublic();
                    tagArray = ui.getTagArray();
                    tagString = ui.getTagString();
                }
                // Called even when ui is null; the empty photoUrl then selects the default head
                // background.
                loadPortrait(photoUrl);
                // The prompt is hidden only for another user's card whose message visibility is
                // off; the own card always takes the other branch.
                if (!messageVisible && cardType != 0)
                    tvPrompt.setVisibility(View.GONE);
                else {
                    showBlankTip(userNickname);
                }
                if (cardType == 1) {
                }
                // Must come after the assignments above, because onCardInfoLoaded reads isPublic
                // and the tag fields.
                loadCardStats();
                if (cardType != 0) {
                    showContent();
                    // Uses the mobile just read from the user info; it is also the number later
                    // sent by the add and remove blacklist requests.
                    checkBlacklist(userMobile);
                }

            }
        } catch (Exception e) {
            // Any exception in the UI updates is only printed, so a failure part-way leaves the
            // card partly filled.
            e.printStackTrace();
        }
    }

    private void onUserMidLoaded(int code, String message, String body) {
        try {
            // Code -1 means the user has no card at all, which gets its own empty-state text
            // rather than an error toast.
            if (code == -1) {
                showNoCardState();
            } else if (code != 0) {
                layoutLoading.setVisibility(View.GONE);
                if (StringUtils.isEmpty(message)) {
                    AppInfo.showToast(this, "获取用户ID失败!");
                } else {
                    AppInfo.showToast(this, message);
                }
            } else {
                // The body becomes the mid, and the self check must run before loadCardDetail so
                // cardType is corrected before the user-info reply is handled.
                userMid = body;
                showSelfCardOrNot();
                loadCardDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCardDetail() {
        // Guard against the unresolved sentinel, so no query is sent until a mid exists.
        if (!userMid.equals("-1")) {
            // The signed-in user's stored phone number goes along with the mid of the card being
            // viewed.
            String phone = SettingsStore.getString("ak_main_phonenum", "", this);
            cardService.queryUserInfo(userMid, phone,
                    new IIServiceListener() {
                        @Override
                        public void onServiceDone(COMException exception, Object result) {
                            final int code = exception.getErrorCode();
                            final String message = exception.getMessage();
                            final UserInfoResult info = (UserInfoResult) result;
                            onUserInfoLoaded(code, message, info);
                        }
                    });
        }
    }

    /**
     * Reads a bitmap from the "data" extra of a result intent and shows it as the avatar; nothing
     * happens when the intent has no extras.
     */
    private void setAvatarFromIntent(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");

            BitmapDrawable drawable = new BitmapDrawable(photo);
            ivAvatar.setImageDrawable(drawable);
        }
    }

    /**
     * An empty URL or the literal text "null" both select a local default drawable, which is
     * rounded with radius 110 before display; otherwise loading is delegated to uiHelper with a
     * CircleAvatarLoader at size 110.
     */
    private void loadAvatar(String avatarUrl) {
        Log.d(TAG, "avatarUrl[" + avatarUrl + "]");

        if (StringUtils.isEmpty(avatarUrl) || "null".equals(avatarUrl)) {
            Drawable avatarDefault = getResources().getDrawable(2130837873);
            Bitmap user_default = BitmapUtils.drawableToBitmap(avatarDefault);
            ivAvatar.setImageBitmap(BitmapUtils.toRoundBitmap(user_default, 110.0F));
        } else {
            uiHelper.b(ivAvatar).a(avatarUrl, 110, 0, new CircleAvatarLoader(this));
        }
    }

    /**
     * Posts an add request for otherMobile while a loading dialog is shown. Every callback hides
     * the dialog first. On a status field "s" of "0" or "00" the badge flag is set and the button
     * and badge are refreshed; any other status leaves the state unchanged without a message.
     */
    final void addBlacklist(String otherMobile) {
        showDialogLoading("正在处理...");
        String url = "http://keyservice.example/fk/msgcentersetting/client_pri_msg_set";
        // Two form parameters: the operation name and the mobile number to act on.
        Map<String, String> params = new HashMap<String, String>(0);

        params.put("method", "add_black");
        params.put("blackMobile", otherMobile);
        PostRequest request = new PostRequest(this);
        // The 939 argument is passed unchanged to PostRequest.post; the same value is used by all
        // three blacklist requests.
        request.post(url, 939, params,
                new RequestListener() {

                    @Override
                    public void onRequestDone(int statusCode, String result) {
                        hideDialog();
                        try {
                            String code = new JSONObject(result).optString("s");
                            if ("0".equals(code) || "00".equals(code)) {
                                showBadge = true;
                                updateBlackState();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onParseError(int jobId) {
                        hideDialog();
                        AppInfo.showToast(TXZPersonalInfoCardActivity.this, "操作失败，请稍后重试");
                    }

                    @Override
                    public void onDisconnected() {
                        hideDialog();
                        AppInfo.showToast(TXZPersonalInfoCardActivity.this, "操作失败，请检查网络设置");
                    }
                });
    }

    /**
     * Mirror of addBlacklist with the remove operation; on a status of "0" or "00" it clears the
     * badge flag and refreshes the button and badge.
     */
    final void removeBlacklist(String otherMobile) {
        showDialogLoading("正在处理...");
        String url = "http://keyservice.example/fk/msgcentersetting/client_pri_msg_set";
        Map<String, String> params = new HashMap<String, String>(0);

        params.put("method", "rm_black");
        params.put("blackMobile", otherMobile);
        PostRequest request = new PostRequest(this);
        request.post(url, 939, params,
                new RequestListener() {

                    @Override
                    public void onRequestDone(int statusCode, String result) {
                        hideDialog();
                        try {
                            String code = new JSONObject(result).optString("s");
                            if ("0".equals(code) || "00".equals(code)) {
                                showBadge = false;
                                updateBlackState();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onParseError(int jobId) {
                        hideDialog();
                        AppInfo.showToast(TXZPersonalInfoCardActivity.this, "操作失败，请稍后重试");
                    }

                    @Override
                    public void onDisconnected() {
                        hideDialog();
                        AppInfo.showToast(TXZPersonalInfoCardActivity.this, "操作失败，请检查网络设置");
                    }
                });

    }

    /**
     * Looks up the hint image by a numeric view id and skips everything if that view is absent.
     * The edit button appears only on the own card when the page was not opened from settings. Any
     * other case hides it, and for other users updateBlackState may later show it again as the
     * blacklist button.
     */
    private void initHintButton() {
        ivHint = (ImageView) findViewById(2131492992);
        if (ivHint != null) {
            // 只有自己的名片且不是从设置页进入时显示编辑按钮
            if (cardType == 0 && !fromSetting) {
                ivHint.setImageResource(2130837992);
                ivHint.setVisibility(View.VISIBLE);
                ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openEditInfo();
                    }
                });
                // The intro tip is tied to the edit button, so it can only appear on the own card.
                showIntroTipOnce();
            } else {
                ivHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tip shows when either stored flag is true, and both default to true. Only the intro flag
     * is reset here, so the tip keeps appearing on later visits while the first-time flag is still
     * true.
     */
    private void showIntroTipOnce() {
        boolean isintroshow = SettingsStore.getBoolean("txz_person_card_intro_isshow",
                true, null);
        boolean isFirstTime = SettingsStore.getBoolean("txz_personal_info_first_time",
                true, null);
        if (isintroshow || isFirstTime) {
            layoutTip.setVisibility(View.VISIBLE);
            SettingsStore.putBoolean("txz_person_card_intro_isshow",
                    false, null);
        } else
            layoutTip.setVisibility(View.GONE);
    }

    /**
     * Asks the server whether the viewed mobile is blacklisted. The badge flag becomes true only
     * when the status "s" is "0" or "00" and field "a" is present and not "0". For example,
     * {"s":"0","a":"1"} gives true, while {"s":"0"} gives false because "a" defaults to "0". A
     * JSON parse failure also gives false. Parse and network failures call nothing, so the hint
     * button stays as initHintButton left it.
     */
    private void checkBlacklist(String mobile) {
        String url = "http://keyservice.example/fk/msgcentersetting/client_pri_msg_is_black";
        Map<String, String> params = new HashMap<String, String>(0);

        params.put("otherMobile", mobile);
        PostRequest request = new PostRequest(this);
        request.post(url, 939, params,
                new RequestListener() {

                    @Override
                    public void onRequestDone(int statusCode, String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.optString("s");
                            showBadge = ("0".equals(code) || "00".equals(code))
                                    && !"0".equals(json.optString("a", "0"));
                        } catch (JSONException e) {
                            showBadge = false;
                        }
                        // Runs for both successful and unparsable replies, so the blacklist button
                        // appears as soon as any reply text comes back.
                        updateBlackState();
                    }

                    @Override
                    public void onParseError(int jobId) {
                    }

                    @Override
                    public void onDisconnected() {
                    }
                });
    }

    /**
     * 打开人物卡片编辑页
     */
    final void openEditInfo() {
        Intent intent = new Intent();
        intent.setClass(this,
                TXZPersonalInfoEditActivity_.class);
        startActivity(intent);
    }

    /**
     * Chooses between two help page URLs depending on the isAdmin flag, which onCardInfoLoaded
     * sets; before a successful card load it is still false.
     */
    private void openPrivacyHelp() {
        Intent intent = new Intent();
        intent.setClass(this,
                TXZPrivaceActivity_.class);
        if (isAdmin)
            intent.putExtra("url",
                    "http://help.example/cdn/appFile/help/GAsk_Admin_Introduction.html");
        else
            intent.putExtra("url",
                    "http://help.example/cdn/appFile/help/Gaskexpertintroduction.html");
        startActivity(intent);
    }

    /**
     * Empty state for a user with no card; besides the message it shows the intro text and the
     * empty layout.
     */
    private void showNoCardState() {
        layoutLoading.setVisibility(View.GONE);
        tvMessage.setText("Ta在使用G问PC版，还未安装极管家，暂无名片");
        Spanned span;
        span = Html.fromHtml("G问是一个游戏专属的在线问答平台。<br>答题就可以赢点券噢！");
        tvIntro.setText(span);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when card info fails on the own card or on a public card. It uses the same message as
     * showHiddenState and hides the intro text.
     */
    private void showPrivateState() {
        layoutLoading.setVisibility(View.GONE);
        tvMessage.setText("Ta的名片信息设置为非公开状态，不能查看");
        tvIntro.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when card info fails for a non-public card of another user; the caller also hides the
     * tag and private sections.
     */
    private void showHiddenState() {
        layoutLoading.setVisibility(View.GONE);
        tvMessage.setText("Ta的名片信息设置为非公开状态，不能查看");
        tvIntro.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        layoutStats.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the hint image as the blacklist button. The click reads showBadge when pressed, so
     * the menu always matches the current state, remove when flagged and add otherwise.
     */
    private void showBlacklistButton() {
        ivHint.setImageResource(2130837991);
        ivHint.setVisibility(View.VISIBLE);
        ivHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showBadge) {
                    showRemoveBlackMenu();
                } else {
                    showAddBlackMenu();
                }
            }
        });
    }

    /**
     * Bottom menu with a single add item; the click sends userMobile as it is at that moment.
     */
    final void showAddBlackMenu() {
        List<BottomMenuItem> loadingMenuItems = new ArrayList<BottomMenuItem>(0);
        BottomMenuItem loadingMenuItem = new BottomMenuItem();
        loadingMenuItem.setType(1);
        loadingMenuItem.setText("加入黑名单");
        loadingMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                addBlacklist(userMobile);
            }
        });
        loadingMenuItems.add(loadingMenuItem);

        showBottomButtonPopupMenu(loadingMenuItems);
    }

    final void showRemoveBlackMenu() {
        List<BottomMenuItem> loadingMenuItems = new ArrayList<BottomMenuItem>(0);
        BottomMenuItem loadingMenuItem = new BottomMenuItem();
        loadingMenuItem.setType(1);
        loadingMenuItem.setText("移出黑名单");
        loadingMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                removeBlacklist(userMobile);
            }
        });
        loadingMenuItems.add(loadingMenuItem);

        showBottomButtonPopupMenu(loadingMenuItems);
    }

    /**
     * Called after every blacklist state change, so the button listener and the badge visibility
     * are refreshed together.
     */
    final void updateBlackState() {
        showBlacklistButton();
        if (showBadge) {
            ivBadge.setVisibility(View.VISIBLE);
        } else {
            ivBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point after the views are bound: uiHelper must exist before loadAvatar runs on resume,
     * and initData needs the bound views.
     */
    protected void afterViews() {

        uiHelper = new a_2(this);
        initData();
        setNeedChkStartPwd(false);
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick start ...");
        // The base class handles the click first; the switch then covers only this page's own view
        // ids.
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.layout_signature:
                openGaskMain();
                break;
            case R.id.txz_name_card:
                showTipToast();
                break;
            case R.id.txz_share_getintent:
                onShareClicked();
                break;
            case R.id.btn_ask:
                openAskQuestion();
                break;
            // The four counters open question lists with different numeric list types. Each passes
            // the card's userId and whether this is the own card.
            case R.id.tv_ask_count:
                // 跳转问答列表
                DraftHelper.openQuestionList(this, 4, userId, cardType == 0);
                break;
            case R.id.tv_answer_count:
                DraftHelper.openQuestionList(this, 5, userId, cardType == 0);
                break;
            case R.id.tv_adopt_count:
                DraftHelper.openQuestionList(this, 10, userId, cardType == 0);
                break;
            case R.id.tv_adopted_count:
                DraftHelper.openQuestionList(this, 11, userId, cardType == 0);
                break;
            // The head image only has this listener in own-card mode (initData or
            // showSelfCardOrNot), so other users' photos cannot be replaced.
            case R.id.iv_head:
                showPhotoMenu();
                break;
            case R.id.privaceAnswer:
                openPrivacyHelp();
                break;
            default:
                break;
        }
    }

    private void openGaskMain() {
        EventTracker.onEvent(this, "btn_card_gask", "名片G问按钮-问答");
        Intent intent = new Intent();
        intent.setClass(this, GaskMainActivity_.class);
        startActivity(intent);
    }

    /**
     * 跳转提问页
     */
    private void openAskQuestion() {
        EventTracker.onEvent(this, "btn_card_gask", "名片G问按钮-提问");
        // The stored avatar URL of the signed-in user is passed as the source argument of the ask
        // screen.
        String source = SettingsStore.getString("txz_avatar_url",
                "", TXZPersonalInfoCardActivity.this);
        DraftHelper.openAsk(this, source, "");
    }

    /**
     * Offers camera or gallery; both paths come back through onActivityResult with request codes 0
     * and 1.
     */
    private void showPhotoMenu() {
        List<BottomMenuItem> loadingMenuItems = new ArrayList<BottomMenuItem>(0);
        BottomMenuItem loadingMenuItem = new BottomMenuItem();
        loadingMenuItem.setType(1);
        loadingMenuItem.setText("拍照");
        loadingMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                takePhoto();
            }
        });
        loadingMenuItems.add(loadingMenuItem);

        BottomMenuItem loadingMenuItem2 = new BottomMenuItem();
        loadingMenuItem2.setType(1);
        loadingMenuItem2.setText("相册选择");
        loadingMenuItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                pickPhoto();
            }
        });
        loadingMenuItems.add(loadingMenuItem2);
        showBottomButtonPopupMenu(loadingMenuItems);
    }

    final void takePhoto() {
        // 调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        final boolean hasSDcard = AppInfo.hasSdCard();
        if (hasSDcard) {
            // With storage present, the camera writes its full image to a fixed file in the
            // external storage root; onActivityResult reads the same path back. Without storage no
            // output file is given, and the result branch then shows nothing.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(),
                            "/faceImage.jpg")));
        }
        startActivityForResult(intent, 0);
    }

    final void pickPhoto() {
        Intent photoPickerIntent = new Intent();
        // Gallery pick restricted to image types; the chosen URI comes back as the result intent's
        // data under request code 1.
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        photoPickerIntent.setAction(Intent.ACTION_PICK);
        startActivityForResult(photoPickerIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult requestCode[" + requestCode + "] resultCode[" + resultCode + "]");
        // Cancelled or failed results return before the switch, and also skip
        // super.onActivityResult.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 0:
                Log.d(TAG, "CAMERA_REQUEST_CODE , hasSDcard = " + AppInfo.hasSdCard());
                // The Handler is created here on the calling thread, so handleMessage, including
                // the file decode and the view update, runs on that thread's looper; the
                // background thread only sends an empty message.
                final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        final boolean hasSDcard = AppInfo.hasSdCard();
                        // 将保存在本地的图片取出显示在界面上
                        Bitmap bitmap = null;
                        Uri uri = null;
                        // Storage is checked again here because it may have changed between the
                        // capture and the result; a failed decode returns null and leaves the
                        // avatar unchanged.
                        if (hasSDcard && !StringUtils.isEmpty(Environment.getExternalStorageState())) {
                            uri = Uri.fromFile(new File(Environment
                                    .getExternalStorageDirectory(),
                                    "/faceImage.jpg"));
                            String thePath = uri.getPath();
                            if (thePath != null) {
                                bitmap = BitmapFactory.decodeFile(thePath);
                            }
                        }
                        if (bitmap != null) {
                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            ivAvatar.setImageDrawable(drawable);
                        }
                    }
                };
                new Thread() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        handler.sendMessage(msg);
                    }
                }.start();
                break;
            case 1:
                // A null intent also returns before super.onActivityResult is called.
                if (intent == null) {
                    return;
                }
                Uri selectedImage = intent.getData();
                onImagePicked(selectedImage);
                break;
            // Code 2 is not started in this class; any result carrying it sets the avatar from the
            // bitmap in the intent extras.
            case 2:
                if (intent != null) {
                    setAvatarFromIntent(intent);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void onImagePicked(Uri selectedImage) {
    }

    /**
     * Shows the nickname from the user info next to the name currently displayed in tvName.
     */
    private void showTipToast() {
        Toast.makeText(this, "点券打赏:" + userNickname + " " + tvName.getText(),
                Toast.LENGTH_SHORT).show();
    }

    private void onShareClicked() {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is needed because initData reads its extras through
        // getIntent; the following onResume then reloads the card.
        setIntent(intent);
        initData();
    }

    @Override
    public void initBackOfActionBar() {

        // Overrides the base version so the back image always finishes this activity.
        mBackImageView = (ImageView) findViewById(R.id.iv_back);
        if (mBackImageView != null) {
            mBackImageView.setImageResource(R.drawable.ic_back_normal);
            mBackImageView.setVisibility(View.VISIBLE);
            mBackImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();

        Log.d(TAG, "onResume start ...loadUserInfo");
        // The card is reloaded on every resume, so edits made on the edit page show up when
        // returning.
        loadUserInfo();
    }

    /**
     * Picks one of three load paths. The own card shows the stored avatar and name at once and
     * then loads details. Another user with a known mid loads details directly. Otherwise it shows
     * the passed photo and name, then resolves the mid by user id, or by phone when the id is 0.
     * With neither an id nor a phone, it stops with an error toast.
     */
    private void loadUserInfo() {
        if (cardType == 0) {
            avatarUrl = SettingsStore.getString("txz_avatar_url", "", this);
            loadAvatar(avatarUrl);

            final String userName = SettingsStore.getString("txz_user_name", "", this);
            Log.d(TAG, "user name[" + userName + "]");
            // The literal text "null" is treated like an empty name, so the placeholder is shown
            // instead.
            if (StringUtils.isEmpty(userName) || "null".equals(userName)) {
                tvName.setText("未设置昵称");
            } else {
                tvName.setText(userName);
            }

            loadCardDetail();
        } else if (!userMid.equals("-1")) {
            loadCardDetail();
        } else {
            avatarUrl = getIntent().getStringExtra("userphoto");
            loadAvatar(avatarUrl);

            final String userName = getIntent().getStringExtra("username");
            if (StringUtils.isEmpty(userName) || "null".equals(userName)) {
                tvName.setText("未设置昵称");
            } else {
                tvName.setText(userName);
            }

            int userId = getIntent().getIntExtra("userid", 0);
            String phone = getIntent().getStringExtra("userphone");
            // A nonzero user id takes priority over the phone; the phone is used only when the id
            // extra is missing or 0.
            if (userId == 0 && phone != null) {
                loadCardByPhone(phone);
            } else if (userId != 0) {
                loadCardByUserId(userId);
            } else {
                layoutLoading.setVisibility(View.GONE);
                AppInfo.showToast(this, "获取用户信息失败，请检查网络设置");
            }
        }
    }

    /**
     * Unlike loadAvatar, the default case sets a background resource on ivHead, while a real URL
     * is loaded as its image with the avatar options.
     */
    private void loadPortrait(String photoUrl) {
        if (StringUtils.isEmpty(photoUrl) || "null".equals(photoUrl)) {
            ivHead.setBackgroundResource(R.drawable.ic_user_default);
        } else {
            ImageLoader.getInstance().displayImage(photoUrl, ivHead,
                    ImageOptions.AVATAR_OPTIONS);
        }
    }

    /**
     * Parses the badge string as an integer, so a non-numeric value throws NumberFormatException.
     * onCardInfoLoaded's catch then absorbs it, skipping the score, stats and tags after this
     * call. Values 0 to 3 pick distinct icons, and any other number falls back to the icon used
     * for 0; the level text is set the same way in every case.
     */
    private void setLevelBadge(String badge, String level) {
        int badgeint = Integer.parseInt(badge);
        TextView text = (TextView) findViewById(R.id.tv_level);
        ImageView image = (ImageView) findViewById(R.id.iv_level);
        switch (badgeint) {
            case 0:
                image.setImageResource(R.drawable.userbangding);
                text.setText(level);
                break;
            case 1:
                image.setImageResource(R.drawable.userguanli);
                text.setText(level);
                break;
            case 2:
                image.setImageResource(R.drawable.usershisi);
                text.setText(level);
                break;
            case 3:
                image.setImageResource(R.drawable.userguangdian);
                text.setText(level);
                break;
            default:
                image.setImageResource(R.drawable.userbangding);
                text.setText(level);
        }
    }

    /**
     * When all four counts are 0, it shows the empty layout instead of the counters. Another
     * user's card (type 1) gets the intro text, while the own card gets the answer and ask buttons
     * wired to onClick. Otherwise each counter shows its number plus a suffix, for example 3 asks
     * gives "3提问", and becomes clickable.
     */
    private void showStats(int askCount, int answerCount, int adoptCount, int adoptedCount) {

        if (askCount == 0 && answerCount == 0 && adoptCount == 0
                && adoptedCount == 0) {
            if (cardType == 1) {
                Spanned span;
                span = Html.fromHtml("G问是一个游戏专属的在线问答平台。<br>答题就可以赢点券噢！");
                tvIntro.setText(span);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);

                // 点击响应事件
                btnAnswer.setOnClickListener(this);
                btnAsk.setOnClickListener(this);
            }

        } else {
            tvAskCount.setText(askCount + "提问");
            tvAskCount.setOnClickListener(this);
            tvAnswerCount.setText(answerCount + "回答");
            tvAnswerCount.setOnClickListener(this);
            tvAdoptCount.setText(adoptCount + "采纳");
            tvAdoptCount.setOnClickListener(this);
            tvAdoptedCount.setText(adoptedCount + "被采纳");
            tvAdoptedCount.setOnClickListener(this);

            // Only this branch reveals the badge, action and count rows.
            layoutBadges.setVisibility(View.VISIBLE);
            layoutActions.setVisibility(View.VISIBLE);
            layoutCounts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载用户名片详细信息,带签名、分类积分等
     */
    private void loadCardStats() {
        // Second query for the same mid; it must start only after the user info has been stored,
        // because onCardInfoLoaded reads isPublic and the tag fields.
        cardService.queryCard(userMid, new IIServiceListener() {
            @Override
            public void onServiceDone(COMException exception, Object result) {
                onCardInfoLoaded(exception.getErrorCode(), exception.getMessage(), (UserInfoResult) result);
            }
        });
    }

    /**
     * Like onUserMidLoaded, but a successful body that is not numeric is rejected with the same
     * toast as a failure. The loading view then stays visible, since no further query is made.
     */
    private void onMidLoaded(int code, String message, final String body) {
        try {
            if (code == -1) {
                showNoCardState();
            } else if (code != 0) {
                layoutLoading.setVisibility(View.GONE);
                if (StringUtils.isEmpty(message)) {
                    AppInfo.showToast(this, "获取用户MID失败!");
                } else {
                    AppInfo.showToast(this, message);
                }
            } else if (StringUtils.isNumeric(body)) {
                userMid = body;
                showSelfCardOrNot();
                loadCardDetail();

            } else {
                AppInfo.showToast(this, "获取用户MID失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always hides the loading view first, whatever the outcome. On failure, a non-public card of
     * another user gets the hidden state. Any other card gets the private-state message but still
     * shows tags through showTags. On success it fills the signature, level, score, counters and
     * tags.
     */
    private void onCardInfoLoaded(int code, String message, final UserInfoResult info) {
        layoutLoading.setVisibility(View.GONE);
        try {
            if (code != 0) {
                layoutSignature.setVisibility(View.GONE);
                layoutBadges.setVisibility(View.GONE);
                layoutActions.setVisibility(View.GONE);
                if (!isPublic && cardType != 0) {
                    showHiddenState();
                    layoutPrivate.setVisibility(View.GONE);
                    layoutTags.setVisibility(View.GONE);
                    tvTags.setVisibility(View.GONE);
                } else {
                    showPrivateState();
                    showTags(isPublic, tagArray, tagString);
                }
            } else {
                layoutEmpty.setVisibility(View.GONE);
                // The user id from the card info replaces the earlier 0, so the counter clicks
                // open lists for this user.
                userId = info.getUserId();
                final String callIt = info.getCallName();
                final String subtitle;
                final String sign;
                isAdmin = info.isAdmin();
                // 不是管理员且称号为空时隐藏签名栏
                if (isAdmin || (!(StringUtils.isEmpty(callIt) || "null"
                        .equals(callIt)))) {
                    subtitle = info.getSubtitle();
                    if (!(StringUtils.isEmpty(subtitle) || "null"
                            .equals(subtitle))) {
                        tvSubtitle.setText(subtitle);
                    }
                    sign = info.getSignature();
                    // A signature containing either of the two helper mail addresses is replaced
                    // by the default slogan, and so is an empty or "null" signature.
                    if (sign != null && (sign.contains("helper_pc@mail.example")
                            || sign.contains("helper@mail.example")))
                        tvSlogan.setText("快乐助人，有爱的极管家");
                    else if (!(StringUtils.isEmpty(sign) || "null".equals(sign)))
                        tvSlogan.setText(sign);
                    else
                        tvSlogan.setText("快乐助人，有爱的极管家");
                    layoutSignature.setVisibility(View.VISIBLE);
                } else {
                    layoutSignature.setVisibility(View.GONE);
                }

                // Wired even when the row is hidden; a tap opens the main question screen through
                // onClick.
                layoutSignature.setOnClickListener(this);
                setLevelBadge(info.getBadgeType(), info.getLevelName());
                tvScore.setText(info.getScore() + "");

                showStats(info.getAskCount(), info.getAnswerCount(), info.getAdoptCount(), info.getAdoptedCount());
                showTags(isPublic, tagArray, tagString);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows tags on a public card or on the own card; any other card shows the private notice
     * instead. Invalid tags are skipped and do not count toward the total. Tag names are rendered
     * as one HTML string in up to four size and color tiers.
     */
    private void showTags(boolean isPublic, JSONArray tag, String labels) {

        if (isPublic || cardType == 0) {
            if (tag != null && tag.length() > 0) {
                List<TagScore> tagList = new ArrayList<TagScore>();
                tagList = TagScore.parse(tag, labels.split(","));
                // Sorted in reverse of TagScore's natural order. The tier thresholds are then read
                // from positions 0, 1 and 3 of the valid tags in that order.
                Collections.sort(tagList, Collections.reverseOrder());
                List<TagScore> tagSortedList = new ArrayList<TagScore>();
                String strColor = "#888888";
                int color1 = 0;
                int color2 = 0;
                int color3 = 0;
                int point = 0;
                for (TagScore ts : tagList) {
                    if (ts.isValid()) {
                        point += 1;
                        tagSortedList.add(ts);
                    }
                }
                // 按分值划分字号档位
                if (point > 0)
                    color1 = tagSortedList.get(0).getScore();
                // With 3 or more valid tags the second tier switches from gray to blue and takes
                // its threshold from the second sorted tag.
                if (point > 2) {
                    color2 = tagSortedList.get(1).getScore();
                    strColor = "#3699dc";
                }
                // Needs at least 5 valid tags. For example, scores ordered 50, 40, 30, 20, 10 give
                // thresholds 50, 40 and 20. So 50 is shown largest in blue, 40 large, 30 and 20
                // normal gray, and 10 small gray.
                if (point > 4)
                    color3 = tagSortedList.get(3).getScore();
                // Parsed again into a fresh list and shuffled, so the display order is random
                // while the thresholds still come from the sorted order.
                tagList = TagScore.parse(tag, labels.split(","));
                Collections.shuffle(tagList);
                if (point > 0) {
                    layoutTags.setVisibility(View.VISIBLE);
                    String content = "";
                    for (TagScore ts : tagList) {
                        if (ts.isValid()) {
                            // Tiers are tested from highest to lowest, so a tag lands in the first
                            // tier whose threshold its score reaches; ties with a threshold go to
                            // the higher tier.
                            if (ts.getScore() >= color1) {
                                content += "<font color='#3699dc'><big><big>"
                                        + ts.getName()
                                        + "</big></big></font>&nbsp;&nbsp;&nbsp;&nbsp;";
                            } else if (ts.getScore() >= color2) {
                                content += "<font color='"
                                        + strColor
                                        + "'><big>"
                                        + ts.getName()
                                        + "</big></font>&nbsp;&nbsp;&nbsp;&nbsp;";
                            } else if (ts.getScore() >= color3) {
                                content += "<font color='#888888'>"
                                        + ts.getName()
                                        + "</font>&nbsp;&nbsp;&nbsp;&nbsp;";
                            } else {
                                content += "<font color='#888888'><small>"
                                        + ts.getName()
                                        + "</small></font>&nbsp;&nbsp;&nbsp;&nbsp;";
                            }
                        }
                    }
                    content += "";
                    Spanned span = Html.fromHtml(content);
                    tvTags.setText(span);
                    tvTags.setVisibility(View.VISIBLE);
                } else {
                    layoutTags.setVisibility(View.GONE);
                    tvTags.setVisibility(View.GONE);
                }
            } else {
                layoutTags.setVisibility(View.GONE);
                tvTags.setVisibility(View.GONE);
            }
        } else {
            // 非公开状态显示提示，不显示标签
            layoutPrivate.setVisibility(View.VISIBLE);
            // The tags section stays visible so that the private notice inside it shows, while the
            // tag text itself is hidden.
            layoutTags.setVisibility(View.VISIBLE);
            tvTags.setVisibility(View.GONE);
        }
    }
}
