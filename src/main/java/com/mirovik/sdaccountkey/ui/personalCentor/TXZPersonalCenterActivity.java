/*
 * Drives the personal-center screen. onCreate binds the header, phone and menu views, posts
 * InfoRefreshRunnable, starts UserInfoCheckRunnable on a background thread, and registers
 * newMsgReceiver for the new-message broadcast, which onDestroy unregisters. onResume re-reads
 * GlobalSettings for the message badge, avatar URL and user name and reruns the bind-count query,
 * so edits made on other screens show when the user returns. onClick sends each menu row to
 * another activity; recharge and transfer are held behind the bindState check and its bind dialog.
 * onActivityResult handles camera, album, system-avatar and plugin results.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewquery.ImageLoader2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoCardActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoEditActivity_;
import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgCenterActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.api.account.QueryRequest;
import com.mirovik.sdaccountkey.api.points.BatchQueryHelper;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.crm.service.VipAccountApi;
import com.mirovik.sdaccountkey.crm.ui.Crm_GMallGoodsList;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.util.log.AppLogger;
import com.mirovik.sdaccountkey.util.text.AccountMasker;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TXZPersonalCenterActivity extends BaseActivity {

    private static final String logTag = TXZPersonalCenterActivity.class.getSimpleName();

    private ImageView avatarContainer;

    private ImageView avatarView;

    private TextView nameView;

    private TextView phoneView;

    private RelativeLayout personalInfoLayout;

    private RelativeLayout rechargeLayout;

    private RelativeLayout transferLayout;

    private RelativeLayout multiAccountLayout;

    private RelativeLayout loginRecordLayout;

    private RelativeLayout storageLayout;

    private ImageLoader2 imageLoader;

    private String phoneNumber;

    TextView dianquanView;

    TextView pointsView;

    TextView balanceView;

    TextView scoreView;

    /**
     * While this is zero, the recharge and transfer rows open the bind dialog instead of their
     * pages. The field starts at zero.
     */
    int bindState;

    int accountCount;

    RelativeLayout bindLayout;

    TextView bindTextView;

    TextView infoView;

    RelativeLayout extraLayout;

    private ImageView msgBadgeView;

    private ImageView msgButton;

    TextView rankView;

    /**
     * Created in onCreate; onResume runs the bind-count query only when it is non-null.
     */
    private BatchQueryHelper accountState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(logTag, "onCreate start ...");
        super.onCreate(savedInstanceState);
        OpenAPI.init(this);
        imageLoader = new ImageLoader2(this);
        accountState = new BatchQueryHelper(this);
        setContentView(R.layout.txz_personal_center_activity);
        initBackOfActionBar();
        initTitleOfActionBar("个人中心");

        msgButton = (ImageView) findViewById(R.id.ivBaseActionBarMenu);
        msgButton.setImageResource(R.drawable.selector_actionbar_msg);
        msgButton.setVisibility(View.VISIBLE);
        msgButton.setOnClickListener(this);
        findViewById(R.id.ivBaseActionBarRefresh).setVisibility(View.INVISIBLE);
        msgBadgeView = (ImageView) findViewById(R.id.ivBaseActionBarMenuBadge);
        this.mShadeBgImageView = (ImageView) findViewById(R.id.shadeBgImageView);
        avatarView = (ImageView) findViewById(R.id.avatarView);
        avatarView.setOnClickListener(this);
        avatarContainer = (ImageView) findViewById(R.id.layout_site3);
        personalInfoLayout = (RelativeLayout) findViewById(R.id.personalInfoLayout);
        personalInfoLayout.setOnClickListener(this);
        Log.d(logTag, "left:" + avatarContainer.getLeft());
        Log.d(logTag, "right:" + avatarContainer.getRight());
        Log.d(logTag, "width:" + avatarContainer.getMeasuredWidth());
        nameView = (TextView) findViewById(R.id.nameView);
        phoneView = (TextView) findViewById(R.id.phoneView);
        // The stored number is masked before it is displayed, and the unmasked value is kept in
        // phoneNumber.
        phoneNumber = GlobalSettings.getString("ak_main_phonenum", "");
        String maskedPhoneNumber = AccountMasker.mask(phoneNumber);
        phoneView.setText(maskedPhoneNumber);

        scoreView = (TextView) findViewById(R.id.scoreView);
        // Shows a placeholder until a score is set.
        scoreView.setText("--");

        rechargeLayout = (RelativeLayout) findViewById(R.id.rechargeLayout);
        rechargeLayout.setOnClickListener(this);

        transferLayout = (RelativeLayout) findViewById(R.id.transferLayout);
        transferLayout.setOnClickListener(this);
        multiAccountLayout = (RelativeLayout) findViewById(R.id.multiAccountLayout);
        multiAccountLayout.setOnClickListener(this);
        infoView = (TextView) findViewById(R.id.infoView);

        loginRecordLayout = (RelativeLayout) findViewById(R.id.loginRecordLayout);
        loginRecordLayout.setOnClickListener(this);
        bindLayout = (RelativeLayout) findViewById(R.id.bindLayout);
        bindLayout.setOnClickListener(this);
        bindTextView = (TextView) bindLayout.findViewById(R.id.bindTextView);
        extraLayout = (RelativeLayout) findViewById(R.id.extraLayout);
        storageLayout = (RelativeLayout) findViewById(R.id.storageLayout);
        storageLayout.setOnClickListener(this);
        gmallLayout = (RelativeLayout) findViewById(R.id.gmallLayout);
        gmallLayout.setOnClickListener(this);

        cardLayout = (RelativeLayout) findViewById(R.id.cardLayout);
        cardLayout.setOnClickListener(this);
        // post queues InfoRefreshRunnable on the UI thread, so it runs after onCreate returns and
        // once the layout is attached.
        storageLayout.post(new InfoRefreshRunnable(this));

        // UserInfoCheckRunnable runs on its own thread, so its work does not hold up creation of
        // the screen.
        new Thread(new UserInfoCheckRunnable(this)).start();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mirovik.sdaccountkey.receiver.newMsg");
        try {
            // newMsgReceiver is set by a field initializer, so it already exists here even though
            // it is declared after onCreate. A failed registration is only logged.
            registerReceiver(newMsgReceiver, intentFilter);
        } catch (Exception ex) {
            Log.e(logTag, "register receiver mRefreshNewMsgReciever exception: ", ex);
        }
    }

    /** Registered for the new-message action only, so each broadcast it gets refreshes the badge. */
    private BroadcastReceiver newMsgReceiver = new PersonalCenterReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // It is caught here, so a failed registration in onCreate does not crash destruction.
            unregisterReceiver(this.newMsgReceiver);
        } catch (Exception ex) {
            Log.e(logTag, "unregister receiver mRefreshNewMsgReciever exception: ", ex);
        }

    }

    private void openPersonalInfoEdit() {
        Intent intent = new Intent();
        intent.setClass(this, TXZPersonalInfoEditActivity_.class);
        startActivity(intent);
    }

    final void openMultiAccountManager() {
        Intent intent = new Intent();
        intent.setClass(this, TXZMultiAccountMgrActivity.class);
        startActivity(intent);
    }

    private void showBindPassportDialog() {
        showSimpleContentDialog("提示", "您还未绑定通行证账号，请先绑定。", new PersonalCenterRefreshClickListener(
                this), new DialogCloseClickListener(this));
    }

    final void refreshNewMsgBadge() {
        if (this.msgBadgeView != null) {
            // A count of zero or below hides the badge, and any positive count shows it.
            int newMsgCount = GlobalSettings.getInt("msg_newmsg_count", 0);
            if (newMsgCount > 0) {
                msgBadgeView.setVisibility(View.VISIBLE);
            } else {
                msgBadgeView.setVisibility(View.GONE);
            }
        }
    }

    /** Binds the account info views and queries the VIP info of the main phone number. */
    static void initAccountInfoViews(TXZPersonalCenterActivity activity) {
        activity.dianquanView = (TextView) activity.findViewById(R.id.dianquanView);
        activity.pointsView = (TextView) activity.findViewById(R.id.pointsView);
        activity.balanceView = (TextView) activity.findViewById(R.id.balanceView);
        activity.rankView = (TextView) activity.findViewById(R.id.rankView);
        ImageView measureView = (ImageView) activity.findViewById(R.id.measureView);
        ImageView vipIconView = (ImageView) activity.findViewById(R.id.vipIconView);
        // Measures with UNSPECIFIED specs so the view takes its natural size whatever its parent
        // allows.
        measureView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // avatarWidth keeps its default of 300 until this line replaces it with measureView's
        // getWidth().
        activity.avatarWidth = measureView.getWidth();
        // The VIP query uses the stored main phone number, or an empty string when none is saved.
        // VipInfoCallback receives vipIconView together with the activity.
        new VipAccountApi(activity).queryVipByPhone(GlobalSettings.getString("ak_main_phonenum", ""),
                new VipInfoCallback(activity, vipIconView));
    }

    @Override
    protected void onResume() {
        Log.d(logTag, "onResume start ...");
        super.onResume();
        refreshNewMsgBadge();
        if (accountState != null) {
            new QueryRequest(this).queryAll(new BindCountListener(this));
        }
        String avatarImgUrl = GlobalSettings.getString("txz_avatar_url", "");
        Log.d(logTag, "avatarUrl[" + avatarImgUrl + "]");
        // The literal "null" is treated like a missing URL. In both cases the bundled face
        // drawable is used, converted to a bitmap and scaled with 110.
        if (StringUtils.isEmpty(avatarImgUrl) || "null".equals(avatarImgUrl)) {
            Drawable srcAvatarDrawable = getResources().getDrawable(R.drawable.face110x110);
            Bitmap bitmap = BitmapUtils.drawableToBitmap(srcAvatarDrawable);
            bitmap = BitmapUtils.scaleBitmap(bitmap, 110F);
            avatarView.setImageBitmap(bitmap);
        }
        else {
            // selectView targets avatarView, and the 110 passed to loadImage matches the size used
            // for the default avatar above.
            ImageLoader2 loader = imageLoader.selectView(R.id.avatarView);
            loader.loadImage(avatarImgUrl, 110, 0, new AvatarDisplayListener(this));
        }
        String userName = GlobalSettings.getString("txz_user_name", "");
        Log.d(logTag, "user name[" + userName + "]");
        // An empty stored name leaves whatever nameView already shows.
        if (!StringUtils.isEmpty(userName)) {
            nameView.setText(userName);
        }
    }

    @Override
    public void onClick(View v) {
        Log.d(logTag, "onClick start ...");
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            // msgButton is registered for clicks in onCreate, and either action-bar button opens
            // the message center.
            case R.id.ivBaseActionBarMenu:
            case R.id.ivBaseActionBarRefresh:
                intent = new Intent();
                intent.setClass(this, TXZMsgCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.avatarView:
                openPersonalInfoCard();
                break;
            case R.id.personalInfoLayout:
                openPersonalInfoEdit();
                break;
            case R.id.rechargeLayout:
                // With bindState at zero, the dialog is shown and break leaves the switch,
                // skipping the tracking and navigation below.
                if (bindState == 0) {
                    showBindPassportDialog();
                    break;
                }
                AppLogger.log("充值按钮");

                AkApplication.getTracker().trackEvent( "个人中心", "充值");
                // The target page is named by a ghome_openPage string wrapped in a
                // NavigationModel, which CommonNavigationActivity_ receives under the
                // navigationModel extra.
                intent = new Intent(this, CommonNavigationActivity_.class);
                String openPageUrl = "ghome_openPage_rechargeDianquan?";
                String saveStr = "sndaId=" + "" + "";
                intent.putExtra("navigationModel", new NavigationModel(openPageUrl + saveStr));
                startActivity(intent);
                break;

            case R.id.transferLayout:
                if (bindState == 0) {
                    showBindPassportDialog();
                    break;
                }
                AppLogger.log("转账按钮");

                AkApplication.getTracker().trackEvent( "个人中心", "转账");

                intent = new Intent(this, CommonNavigationActivity_.class);
                openPageUrl = "ghome_openPage_transferDianquan?";
                saveStr = "sndaId=" + "" + "";
                intent.putExtra("navigationModel", new NavigationModel(openPageUrl + saveStr));
                startActivity(intent);

                break;
            case R.id.multiAccountLayout:
                openMultiAccountManager();
                break;
            case R.id.loginRecordLayout:
                intent = new Intent();
                intent.setClass(this, TXZLoginRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.bindLayout:
                // The bind row is hidden before the edit screen opens.
                bindLayout.setVisibility(View.GONE);
                openPersonalInfoEdit();
                break;
            case R.id.storageLayout:
                intent = new Intent(this, CommonNavigationActivity_.class);
                try {
                    // The address is percent-encoded so it can sit inside the encodeUrl parameter
                    // of the ghome_openDetailUrl string. Every Java runtime must support UTF-8, so
                    // the catch is not expected to run; if it did, the activity would start
                    // without a navigationModel extra.
                    String encodeUrl = URLEncoder.encode("http://pack.service.example/gStorage/showList", "UTF-8");
                    String url = "ghome_openDetailUrl?encodeUrl=" + encodeUrl + "&pageTitle=手机仓库&accountType=2&appId=0";
                    intent.putExtra("navigationModel", new NavigationModel(url));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                break;
            case R.id.gmallLayout:
                Intent gmallIntent = new Intent(this, Crm_GMallGoodsList.class);
                startActivity(gmallIntent);
                break;
            // The card row and the avatar both open the info card with card_type 0.
            case R.id.cardLayout:
                openPersonalInfoCard();
                break;

            default:
                break;
        }
    }

    private void openPersonalInfoCard() {
        Intent intent = new Intent(this, TXZPersonalInfoCardActivity_.class);
        intent.putExtra("card_type", 0);
        startActivity(intent);
    }

    private RelativeLayout gmallLayout;

    @Override
    protected void setMenuNameOfActionSheet() {
        Log.d(logTag, "setMenuNameOfActionSheet start ...");
        super.setMenuNameOfActionSheet();
        // Labels are set only when the base class has created the drawer menu.
        if (super.getmDrawerMenu() != null) {
            super.getmDrawerMenu().setButtonText(1, "拍照");
            super.getmDrawerMenu().setButtonText(2, "相册选择");
            super.getmDrawerMenu().setButtonText(3, "选择系统头像");
        }
    }

    private RelativeLayout cardLayout;

    /** Reloads the balance and the bound accounts (the bind dialog's OK). */
    @Override
    protected void refresh(Object... params) {
        new QueryRequest(this).queryAll(new BindCountListener(this));
    }

    private PluginInfo pluginHost;

    Handler handler = new PersonalCenterHandler(this);

    /**
     * Default width, used until initAccountInfoViews replaces it.
     */
    int avatarWidth = 300;

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        Log.d(logTag, "onActivityResult requestCode[" + req + "] resultCode[" + res + "]");
        // Only RESULT_OK is handled. Any other result code also skips the call to
        // super.onActivityResult.
        switch (res) {
            case RESULT_OK:
                switch (req) {
                    // camera
                    case 0:
                        // The camera case does its work on a separate StorageCheckThread, given
                        // this activity and cameraHandler, rather than on the UI thread.
                        Log.d(logTag, "CAMERA_REQUEST_CODE , hasSDcard = " + AppHelper.hasSdCard());
                        final CameraPictureHandler cameraHandler = new CameraPictureHandler(this);
                        StorageCheckThread getImagePath = new StorageCheckThread(this, cameraHandler);
                        getImagePath.start();
                        break;
                    // photo album
                    case 1:
                        // An album result without data returns early, so super.onActivityResult is
                        // not called for it.
                        if (data != null) {
                            Uri uri = data.getData();
                            startClipPicture(uri);
                            break;
                        }
                        return;
                    // system avatar
                    case 2:
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                // The bitmap is taken from the data extra and shown directly,
                                // without the clip step that the album path goes through.
                                Bitmap photo = bundle.getParcelable("data");
                                Drawable drawable = new BitmapDrawable(photo);
                                avatarView.setImageDrawable(drawable);
                            }
                        }
                        break;
                    // plugin
                    case 10:
                        // Plugin results are passed to PluginLauncher together with pluginHost.
                        PluginLauncher.handleActivityResult(this, data, pluginHost);
                        break;
                }
                // Reached for every request code after RESULT_OK, except an album result without
                // data.
                super.onActivityResult(req, res, data);
                break;
        }
    }

    /**
     * Sends the picked image URI under the ClipPicture extra. Because startActivity is used, the
     * clip screen sends no result back to onActivityResult.
     */
    public final void startClipPicture(Uri uri) {
        Intent intent = new Intent(this, TXZClipPictureActivity.class);
        intent.putExtra("ClipPicture", uri);
        startActivity(intent);
    }

}
