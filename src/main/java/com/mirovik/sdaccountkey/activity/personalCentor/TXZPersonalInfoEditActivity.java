/*
 * Profile settings screen with rows for avatar, nickname, signature, played games, Gask visibility
 * and VIP visibility. onClick maps each row to its own screen or menu. initialize runs once the
 * views are bound; it creates the API and image loader and labels the rows. Each onResume draws
 * the avatar from the stored URL and fills the nickname and signature rows from SettingsStore,
 * shortening long values. If a user id is stored, onResume also sends user-info and card queries.
 * Two handlers, each taking a status code, a message and a UserInfoResult, update the rows and
 * cache flags in SettingsStore. Avatar changes come back through onActivityResult, keyed by
 * request code.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.model.UserInfoResult;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.quararex.whq.android.util.ImageUtils;
import com.quararex.whq.android.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TXZPersonalInfoEditActivity extends BaseActivity
{
    private static final String TAG = TXZPersonalInfoEditActivity.class.getSimpleName();
    
    protected TextView titleView;
    protected ImageView backButton;
    protected RelativeLayout avatarRow;
    protected RelativeLayout nicknameRow;
    protected RelativeLayout signatureRow;
    protected RelativeLayout gameRow;
    protected RelativeLayout gaskRow;
    protected RelativeLayout vipRow;
    protected ImageView avatarView;
    protected ImageView headerIcon;
    
    /**
     * Created in initialize, which runs from onCreate through the view binding, so it is set
     * before onResume calls loadAvatar.
     */
    private AQuery imageLoader;
    private UserInfoApi userInfoApi = null;
    /**
     * The value -1 marks that no user id is stored; loadUserInfo sends no queries while it holds
     * that value.
     */
    private String userMid = "-1";
    /**
     * Starts empty so openGamePermission can build its extra before any reply arrives. Only a
     * non-null list from a successful reply replaces it.
     */
    private JSONArray loginGames = new JSONArray();
    /**
     * Starts as an empty string. A successful reply overwrites it with whatever
     * getAllLoginGameList returns.
     */
    private String allLoginGames = "";
    private Context activityContext = null;
    
    /**
     * A non-zero code shows a toast with the server message, or a default text when the message is
     * empty, and leaves the rows unchanged. On success, the game and VIP rows show their
     * visibility, and the same booleans are cached under txz_user_isshowlogingame and
     * txz_user_isshowviplevel. Any exception, including one from a null card, is printed and
     * swallowed.
     */
    final void onUserInfoResult(int code, String msg, UserInfoResult card)
    {
        try {
            if (code != 0) {
                if ( StringUtils.isEmpty(msg)) {
                    AppInfo.showToast(this , "获取用户信息失败!");
                } else {
                    AppInfo.showToast(this, msg);
                }
            } else {
                boolean isVipVisible = card.isVipVisible();
                if (card.getLoginGames() != null) {
                    loginGames = card.getLoginGames();
                }
                allLoginGames = card.getAllLoginGameList();
                if (card.isLoginGameVisible()) {
                    ((TextView)gameRow.findViewById(R.id.personal_row_content)).setText("展示");
                    ((TextView)gameRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                    SettingsStore.putBoolean("txz_user_isshowlogingame", true, this);
                } else {
                    ((TextView)gameRow.findViewById(R.id.personal_row_content)).setText("不展示");
                    ((TextView)gameRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                    SettingsStore.putBoolean("txz_user_isshowlogingame", false, this);
                }
                if (isVipVisible) {
                    ((TextView)vipRow.findViewById(R.id.personal_row_content)).setText("展示");
                    ((TextView)vipRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                    SettingsStore.putBoolean("txz_user_isshowviplevel", true, this);
                } else {
                    ((TextView)vipRow.findViewById(R.id.personal_row_content)).setText("不展示");
                    ((TextView)vipRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                    SettingsStore.putBoolean("txz_user_isshowviplevel", false, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Expects the image as a Bitmap under the "data" extra. With no extras, the avatar stays as it
     * was.
     */
    private void showCroppedAvatar(Intent picked)
    {
        Bundle bundle = picked.getExtras();
        if (bundle != null) {
            Bitmap bitmap = (Bitmap)bundle.getParcelable("data");
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            avatarView.setImageDrawable(drawable);
        }
    }
    
    /**
     * Any non-zero code is treated as closed: the row shows the closed label and false is cached.
     * On success, a state of 0 counts as open and caches true; every other state value counts as
     * closed and caches false. Exceptions are printed and swallowed.
     */
    final void onGaskPublicResult(int code, String msg, UserInfoResult card)
    {
        try {
            if (code != 0) {
                if ( StringUtils.isEmpty(msg)) {
                }
                ((TextView)gaskRow.findViewById(R.id.personal_row_content)).setText("关闭");
                ((TextView)gaskRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                SettingsStore.putBoolean("txz_user_gask_ispublic", false, this);
            } else {
                if (card.getGaskPublicState() == 0) {
                    ((TextView)gaskRow.findViewById(R.id.personal_row_content)).setText("开启");
                    ((TextView)gaskRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                    SettingsStore.putBoolean("txz_user_gask_ispublic", true, this);
                } else {
                    ((TextView)gaskRow.findViewById(R.id.personal_row_content)).setText("关闭");
                    ((TextView)gaskRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
                    SettingsStore.putBoolean("txz_user_gask_ispublic", false, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Every row uses the same child ids for its title and content, so calling findViewById on a
     * row reaches that row's own labels. All six rows send their clicks to this activity's
     * onClick, which dispatches on the row id.
     */
    private void initRows() 
    {
        initBackOfActionBar();
        setupBackButton();
        titleView.setText("个人资料");
        
        ((TextView)avatarRow.findViewById(R.id.personal_row_title)).setText("头像");
        avatarRow.setOnClickListener(this);
        avatarView.setVisibility(View.VISIBLE);
        
        ((TextView)nicknameRow.findViewById(R.id.personal_row_title)).setText("昵称");
        nicknameRow.setOnClickListener(this);
        
        ((TextView)signatureRow.findViewById(R.id.personal_row_title)).setText("个人签名");
        signatureRow.setOnClickListener(this);
        
        ((TextView)gameRow.findViewById(R.id.personal_row_title)).setText("登录过的游戏");
        gameRow.setOnClickListener(this);
        
        ((TextView)gaskRow.findViewById(R.id.personal_row_title)).setText("G问信息公开");
        gaskRow.setOnClickListener(this);
        
        ((TextView)vipRow.findViewById(R.id.personal_row_title)).setText("VIP等级公开");
        vipRow.setOnClickListener(this);
        
    }
    
    /**
     * If the URL is missing or is the literal text null, the bundled default avatar is shown,
     * rounded through toRoundedBitmap with 110. Otherwise AQuery loads the URL into avatarView
     * with memory and file caching on, a target width of 110 and EditAvatarLoader as the callback.
     */
    private void loadAvatar()
    {
        String avatarUrl = SettingsStore.getString("txz_avatar_url", "", this);
        Log.d(TAG, "avatarUrl[" + avatarUrl + "]");
        
        if (StringUtils.isEmpty(avatarUrl) || "null".equals(avatarUrl)) {
            Drawable dAvatar = getResources().getDrawable(R.drawable.asc_default_avatar);
            Bitmap bmUnknown = ImageUtils.drawableToBitmap(dAvatar);
            avatarView.setImageBitmap(ImageUtils.toRoundedBitmap(bmUnknown, 110.0F));
            return;
        }
        
        (imageLoader.id(avatarView)).image(avatarUrl, true, true, 110, 0, new EditAvatarLoader(this));
    }
    
    /**
     * Nicknames longer than 6 characters keep their first 6 plus "..."; for example, abcdefgh
     * becomes abcdef..., while a 6-character name shows whole. Signatures are cut the same way at
     * 16 characters. An empty value, or the literal text null, shows placeholder text instead.
     */
    private void loadUserInfo()
    {
        String userName = SettingsStore.getString("txz_user_name", "", this);
        Log.d(TAG, "user name[" + userName + "]");
        String remark = SettingsStore.getString("txz_user_remark", "", this);
        Log.d(TAG, "user remark[" + remark + "]");
        
        if (StringUtils.isEmpty(userName) || "null".equals(userName)) {
            userName = "未设置";
        } else {
            if (userName.length() > 6) {
                userName = userName.substring(0, 6) + "...";
            }
        }
        
        if (StringUtils.isEmpty(remark) || "null".equals(remark)) {
            remark = "未填写";
        } else {
            if (remark.length() > 16) {
                remark = remark.substring(0, 16) + "...";
            }
        }
        
        ((TextView)nicknameRow.findViewById(R.id.personal_row_content)).setText(userName);
        ((TextView)nicknameRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
        ((TextView)signatureRow.findViewById(R.id.personal_row_content)).setText(remark);
        ((TextView)signatureRow.findViewById(R.id.personal_row_content)).setVisibility(View.VISIBLE);
        
        // The info and card queries are sent only when the stored id is not -1. Otherwise the
        // game, Gask and VIP rows keep whatever text they already had.
        userMid = SettingsStore.getString("txz_user_mid", "-1", null);
        if (!userMid.equals("-1")) {
            String phonenum = SettingsStore.getString("ak_main_phonenum", "", this);
            userInfoApi.queryUserInfo(userMid, phonenum, new QueryUserInfoCallback(this));
            userInfoApi.queryCard(userMid, new QueryUserCardCallback(this));
        }
    }
    
    /**
     * Logs an analytics event first. It then builds three entries of type 1, for camera, album and
     * default portrait, each with its own click listener, and hands the list to the popup menu.
     */
    private void showAvatarMenu()
    {
        AkApplication.getAnalytics().trackEvent("个人中心", "修改头像");
        
        BottomMenuItem menuItem = null;
        List menuItemList = new ArrayList(0);
        
        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("拍照");
        menuItem.setOnClickListener(new TakePhotoClickListener(this));
        menuItemList.add(menuItem);
        
        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("相册选择");
        menuItem.setOnClickListener(new PickPhotoClickListener(this));
        menuItemList.add(menuItem);
        
        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("选择系统头像");
        menuItem.setOnClickListener(new DefaultPortraitClickListener(this));
        menuItemList.add(menuItem);
        
        showBottomButtonPopupMenu(menuItemList);
    }
    
    /**
     * Runs once the views are bound. activityContext is set last, after the rows are labelled.
     */
    protected void initialize()
    {
        userInfoApi = new UserInfoApi(this);
        imageLoader = new AQuery(this);
        
        initRows();
        activityContext = this;
    }
    
    public void onImageUriPicked(Uri uri)
    {
    }
    
    /**
     * Request code 0 routes the result to the camera branch of onActivityResult. With an SD card,
     * the capture output is set to faceImage.jpg under external storage; without one, no output
     * extra is added.
     */
    final void openCamera()
    {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (AppInfo.hasSdCard()) {
            cameraIntent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    "/faceImage.jpg")));
        }
        startActivityForResult(cameraIntent, 0);
    }
    
    /**
     * Request code 1 routes the picked image to the gallery branch of onActivityResult.
     */
    final void openGallery()
    {
        Intent i = new Intent();
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        i.setAction(Intent.ACTION_PICK);
        startActivityForResult(i, 1);
    }
    
    final void openDefaultPortraits()
    {
        TXZChooseDefaultPortraitActivity_.intentBuilder(this).start();
    }
    
    /**
     * Passes card_type 0 and from_setting true as extras. The card screen is started without a
     * request code, so nothing returns to onActivityResult.
     */
    final void openInfoCard()
    {
        Intent meCardIntent = new Intent(this, TXZPersonalInfoCardActivity_.class);
        meCardIntent.putExtra("card_type", 0);
        meCardIntent.putExtra("from_setting", true);
        startActivity(meCardIntent);
    }
    
    public void openModifyName()
    {
        TXZModifyNameActivity_.intentBuilder(this).start();
    }
    
    public void openModifyRemark()
    {
        TXZModifyRemarkActivity_.intentBuilder(this).start();
    }
    
    public void openGaskPermission()
    {
        TXZPersonalGaskPermissionActivity_.intentBuilder(this).start();
    }
    
    public void openVipPermission()
    {
        TXZPersonalVipPermissionActivity_.intent(this).start();
    }
    
    /**
     * Example: a list that prints as ["12","34"] becomes 12,34 once the regex strips the brackets
     * and quotes. A numeric list [12,34] also gives 12,34.
     */
    public void openGamePermission()
    {
        // Passes the hidden games' ids comma-separated, as the games screen splits them ("" until a
        // result arrives), and the full list string ("" until then).
        TXZPersonalGamePermissionActivity_.intentBuilder(this).withLoginGameList(loginGames.toString().replaceAll("[\\[\\]\"]", "")).withAllLoginGameList(allLoginGames).start();
    }
    
    /**
     * backButton is null when the layout has no such view, and in that case nothing is set.
     */
    public void setupBackButton() 
    {
        if (backButton != null) {
            backButton.setImageResource(R.drawable.btn_actionbar_back_selector);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new BackButtonClickListener(this));
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(TAG, "onActivityResult requestCode[" + requestCode + "] resultCode[" + resultCode + "]");
        // Results other than RESULT_OK are ignored entirely, including super.onActivityResult.
        // Camera results start EditFaceImageThread with an EditAvatarHandler. Gallery results with
        // null data return before super is called. Crop results show the bitmap only when data is
        // present.
        if (resultCode == RESULT_OK) {
            // 0: camera capture, 1: gallery pick, 2: cropped image
            switch (requestCode) {
            case 0:
                Log.d(TAG, "CAMERA_REQUEST_CODE , hasSDcard = " + AppInfo.hasSdCard());
                EditAvatarHandler saveCroptImageTask = new EditAvatarHandler(this);
                (new EditFaceImageThread(this, saveCroptImageTask)).start();
                break;
            case 1:
                if (data != null) {
                    onImageUriPicked(data.getData());
                    break;
                }
                return;
            case 2:
                if (data != null) {
                    showCroppedAvatar(data);
                }
                break;
            default:
                break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    /**
     * super.onClick runs first for every view; the row id then picks the action. Ids not listed do
     * nothing here.
     */
    @Override
    public void onClick(View v)
    {
        Log.d(TAG, "onClick start ...");
        super.onClick(v);
        
        switch (v.getId()) {
        case R.id.avatar_row: {
            Log.d(TAG, "onClick doAvatar");
            showAvatarMenu();
            break;
        }
        case R.id.nickname_row: {
            openModifyName();
            break;
        }
        case R.id.signature_row: {
            openModifyRemark();
            break;
        }
        case R.id.vip_row: {
            openVipPermission();
            break;
        }
        case R.id.gask_row: {
            openGaskPermission();
            break;
        }
        case R.id.game_row: {
            openGamePermission();
            break;
        }
        default:
            break;
        }
    }

    /**
     * Runs on every return to the screen, so the avatar and text rows reflect the values stored at
     * that moment, and new queries are sent whenever a user id is stored.
     */
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();

        loadAvatar();

        loadUserInfo();
    }
}
