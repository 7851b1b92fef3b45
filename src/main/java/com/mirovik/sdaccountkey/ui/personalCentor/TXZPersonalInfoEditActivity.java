/*
 * Drives the profile editing screen: avatar, nickname, signature, and three visibility settings
 * for logged-in games, G问 info and VIP level. onCreate labels each row and sends row clicks to
 * onClick, which opens a sub-screen per row or, for the avatar, a three-item action sheet named in
 * setMenuNameOfActionSheet. onResume fills the avatar, nickname and signature from GlobalSettings
 * and, when a user mid is stored, posts a basic-info request and a card-info request.
 * handleUserInfo and handleUserCardInfo apply such JSON replies to the row texts and write the
 * visibility flags back to GlobalSettings. Avatar changes come back through onActivityResult under
 * request codes 0 (camera) and 1 (album).
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.query.ImageLoader2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TXZPersonalInfoEditActivity 
    extends BaseActivity {

    // 打开相机拍照，有SD卡时照片输出到 faceImage.jpg
    static void takePhoto(TXZPersonalInfoEditActivity activity) {
        // Request code 0 is the camera case in onActivityResult, which starts the storage check
        // thread.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (AppHelper.hasSdCard()) {
            intent.putExtra("output",
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/faceImage.jpg")));
        }
        activity.startActivityForResult(intent, 0);
    }

    /**
     * A null response is reported as a network failure. return_code and ErrHint are read with
     * getInt/getString, so a reply missing either key goes straight to the catch and changes
     * nothing on screen, even on success. A non-zero code shows the hint when it is present, or a
     * generic failure toast when it is not.
     */
    static void handleUserInfo(TXZPersonalInfoEditActivity activity, JSONObject response) {
        if (response == null) {
            AppHelper.showToast(activity, "获取用户信息失败，请检查网络设置");
        } else {
            Log.d(TAG, "UserInfo result [" + response.toString() + "]");
            try {
                int code = response.getInt("return_code");
                String errHint = response.getString("ErrHint");
                if (code != 0) {
                    if (StringUtils.isEmpty(errHint)) {
                        AppHelper.showToast(activity, "获取用户信息失败!");
                    } else {
                        AppHelper.showToast(activity, "获取用户信息失败[" + errHint + "]");
                    }
                } else {
                    // A missing "data" object also ends in the catch, before any row is touched.
                    JSONObject data = response.getJSONObject("data");
                    ((ImageLoader2) ((ImageLoader2) activity.viewHelper.findView(R.id.tv_remark))
                            .setText(data.optString("remark"))).apply();
                    // optBoolean falls back to false, so an absent flag shows "不展示" and stores
                    // false.
                    boolean isShowVipLevel = data.optBoolean("IsShowVipLevel");
                    // A null or absent list keeps the previous array, which starts empty, so
                    // onClick always has something to serialise.
                    if (!data.isNull("AllLoginGameList")) {
                        activity.allLoginGameList = data.getJSONArray("AllLoginGameList");
                    }
                    // optString gives "" when the key is absent. This string is forwarded
                    // unchanged to the game permission screen.
                    activity.loginGameList = data.optString("LoginGameList");
                    if (data.optBoolean("IsShowLoginGame")) {
                        ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                                .select(activity.loginGameLayout.getId())).findView(R.id.item_content))
                                .setText("展示")).apply();
                        // The VIP permission screen reads "txz_user_isshowviplevel" from the same
                        // GlobalSettings store, so these writes decide how its switch starts.
                        GlobalSettings.putBoolean("txz_user_isshowlogingame", true);
                    } else {
                        ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                                .select(activity.loginGameLayout.getId())).findView(R.id.item_content))
                                .setText("不展示")).apply();
                        GlobalSettings.putBoolean("txz_user_isshowlogingame", false);
                    }
                    if (isShowVipLevel) {
                        ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                                .select(activity.vipLayout.getId())).findView(R.id.item_content))
                                .setText("展示")).apply();
                        GlobalSettings.putBoolean("txz_user_isshowviplevel", true);
                    } else {
                        ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                                .select(activity.vipLayout.getId())).findView(R.id.item_content))
                                .setText("不展示")).apply();
                        GlobalSettings.putBoolean("txz_user_isshowviplevel", false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 从相册选择图片
    static void pickFromAlbum(TXZPersonalInfoEditActivity activity) {
        // Request code 1 is the album case in onActivityResult, which forwards the picked URI to
        // the clip screen.
        Intent intent = new Intent();
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.setAction("android.intent.action.PICK");
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Fills the G问 row from a card-info reply and mirrors the choice into
     * "txz_user_gask_ispublic". A non-zero Code shows "关闭" and stores false. With Code 0, IsPublic
     * equal to 0 (or absent, via the default) shows "开启" and stores true, and any other IsPublic
     * value shows "关闭" and stores false. A missing Code, Message or Data key lands in the catch,
     * leaving the row and the setting as they were.
     */
    static void handleUserCardInfo(TXZPersonalInfoEditActivity activity, JSONObject response) {
        if (response == null) {
            AppHelper.showToast(activity, "获取G问用户信息失败，请检查网络设置");
        } else {
            Log.d(TAG, "UserCardInfo result [" + response.toString() + "]");
            try {
                int code = response.getInt("Code");
                String message = response.getString("Message");
                if (code != 0) {
                    StringUtils.isEmpty(message);
                    ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                            .select(activity.gaskLayout.getId())).findView(R.id.item_content))
                            .setText("关闭")).apply();
                    GlobalSettings.putBoolean("txz_user_gask_ispublic", false);
                } else if (response.getJSONObject("Data").optInt("IsPublic", 0) == 0) {
                    ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                            .select(activity.gaskLayout.getId())).findView(R.id.item_content))
                            .setText("开启")).apply();
                    GlobalSettings.putBoolean("txz_user_gask_ispublic", true);
                } else {
                    ((ImageLoader2) ((ImageLoader2) ((ImageLoader2) activity.viewHelper
                            .select(activity.gaskLayout.getId())).findView(R.id.item_content))
                            .setText("关闭")).apply();
                    GlobalSettings.putBoolean("txz_user_gask_ispublic", false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    static void openDefaultPortrait(TXZPersonalInfoEditActivity activity) {
        // Starts the portrait chooser without a request code, so its outcome does not pass through
        // onActivityResult here.
        activity.startActivity(new Intent(activity, TXZChooseDefaultPortraitActivity.class));
    }

    static void openInfoCard(TXZPersonalInfoEditActivity activity) {
        Intent intent = new Intent(activity, TXZPersonalInfoCardActivity.class);
        intent.putExtra("card_type", 0);
        intent.putExtra("from_setting", true);
        activity.startActivity(intent);
    }

	public final void startClipActivity(Uri mImageCaptureUri) {
	    
		// The URI travels as the "ClipPicture" extra. The clip screen is started without a request
		// code, so nothing from it returns through onActivityResult from this call.
		Intent intent = new Intent(this, TXZClipPictureActivity.class);
		intent.putExtra("ClipPicture", mImageCaptureUri);
		startActivity(intent);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult"
            + " requestCode[" + requestCode + "]"
            + " resultCode[" + resultCode + "]");

        // Cancelled or failed results return here without reaching super.onActivityResult.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0:
            	Log.d(TAG, "CAMERA_REQUEST_CODE , hasSDcard = " +  AppHelper.hasSdCard());
            
        		PhotoCaptureHandler handler;
        		// The camera result is not read in this method. It is handed to a
        		// StorageCheckThread2 running with a PhotoCaptureHandler bound to this activity.
        		handler = new PhotoCaptureHandler(this);
                (new StorageCheckThread2(this, handler)).start();
              break;
              

            // 相册图片返回
            case 1:
              // The picked content URI goes to the clip screen. With no data, the method returns
              // without calling super.
              if (data != null) {
            	  startClipActivity(data.getData());
            	  break;
              }
              return;
              
            // 返回的头像位图
            case 2:
            	// The bitmap comes from the "data" extra and is only shown in the avatar view.
            	// Nothing here stores or uploads it.
            	if (data != null) {
            		Bundle extras = data.getExtras();
            	
	            	if (extras != null) {
	            		Bitmap photo = (Bitmap) extras.getParcelable("data");  
		                BitmapDrawable drawable = new BitmapDrawable(photo);
		                avatarImageView.setImageDrawable(drawable);
	            	}
	                
            	}
            	break;
            	
            	
            default:
              break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置MenuItem为对应的菜单项
     */
    @Override
    protected void setMenuNameOfActionSheet()
    {
        // Items 1 to 3 match the three entries opened by openActionSheet(3, clickListener) in
        // onClick. EditMenuClickListener receives the selection.
        Log.d(TAG, "setMenuNameOfActionSheet start ...");

        super.setMenuNameOfActionSheet();

        // When there is no drawer menu, the names are skipped and nothing else happens.
        if (getmDrawerMenu() != null)
        {
            getmDrawerMenu().setItemName(1, "拍照");
            getmDrawerMenu().setItemName(2, "相册选择");
            getmDrawerMenu().setItemName(3, "选择系统头像");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        

        setContentView(R.layout.txz_edit_personal_info_layout);
        // viewHelper must exist before the row setup below, because every select/findView call
        // goes through it.
        viewHelper = new ImageLoader2(this);
        mTitleTextView = (TextView)findViewById(R.id.title);

        initBackOfActionBar();
        
        backButton = (ImageView)findViewById(R.id.back);
        if (backButton != null) {
            backButton.setImageResource(R.drawable.back);
            backButton.setVisibility(View.VISIBLE);
            // Only set when the layout has a back view, since findViewById returns null otherwise.
            backButton.setOnClickListener(new EditAvatarClickListener(this));
        }

        mShadeBgImageView = (ImageView)findViewById(R.id.shade_bg);
        
        mTitleTextView.setText("个人资料");
        
        avatarLayout = (RelativeLayout)findViewById(R.id.rl_avatar);
        // Each row repeats the same steps: select it by id, set its item_label text, and make the
        // row itself the click target handled by this activity's onClick.
        ImageLoader2 label = (ImageLoader2)viewHelper.select(avatarLayout.getId());
        label.findView(R.id.item_label).setText("头像");
        avatarLayout.setOnClickListener(this);
        // The avatar image lives inside the avatar row and is hidden until made visible here.
        avatarImageView = (ImageView)avatarLayout.findViewById(R.id.avatar);
        avatarImageView.setVisibility(View.VISIBLE);
        
        
        nicknameLayout = (RelativeLayout)findViewById(R.id.rl_nick_name);
        label = (ImageLoader2)viewHelper.select(nicknameLayout.getId());
        label.findView(R.id.item_label).setText("昵称");
        nicknameLayout.setOnClickListener(this);
        
        remarkLayout = (RelativeLayout)findViewById(R.id.rl_remark);
        label = (ImageLoader2)viewHelper.select(remarkLayout.getId());
        label.findView(R.id.item_label).setText("个人签名");
        remarkLayout.setOnClickListener(this);

        loginGameLayout = (RelativeLayout)findViewById(R.id.rl_logined_game);
        label = (ImageLoader2)viewHelper.select(loginGameLayout.getId());
        label.findView(R.id.item_label).setText("登录过的游戏");
        loginGameLayout.setOnClickListener(this);
        
        gaskLayout = (RelativeLayout)findViewById(R.id.rl_gask);
        label = (ImageLoader2)viewHelper.select(gaskLayout.getId());
        label.findView(R.id.item_label).setText("G问信息公开");
        gaskLayout.setOnClickListener(this);
        
        vipLayout = (RelativeLayout)findViewById(R.id.rl_viplevel);
        label = (ImageLoader2)viewHelper.select(vipLayout.getId());
        label.findView(R.id.item_label).setText("VIP等级公开");
        vipLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();

        // The stored URL counts as unset when it is empty or the literal string "null". In that
        // case the default drawable is scaled with 110 instead of loading a remote image.
        String avatarUrl = GlobalSettings.getString2("txz_avatar_url", "");
        Log.d(TAG, "avatarUrl[" + avatarUrl + "]");
        if (StringUtils.isEmpty(avatarUrl) || "null".equals(avatarUrl))
        {
        	Bitmap b = BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.tx_default));
            avatarImageView.setImageBitmap(BitmapUtils.scaleBitmap(b, 110.0F));
        } else
        {
            ((ImageLoader2)viewHelper.select(avatarImageView)).load(avatarUrl, 110,0, new EditAvatarLoadHandler(this));
        }
        
        String nickname = GlobalSettings.getString2("txz_user_name", "");
        Log.d(TAG, "user name[" + nickname + "]");
        
        String remark = GlobalSettings.getString2("txz_user_remark", "");
        Log.d(TAG, "user remark[" + remark + "]");
        // Nicknames longer than 6 characters are cut to 6 plus "...", so "abcdefgh" becomes
        // "abcdef...". A 6-character name is kept whole.
        if (StringUtils.isEmpty(nickname) || "null".equals(nickname))
        {
            nickname = "未设置";
        }else if (nickname.length()>6){
        	nickname = nickname.substring(0, 6) +"...";
        }
        
        // The signature follows the same rule with a limit of 16 characters.
        if (StringUtils.isEmpty(remark) || "null".equals(remark)){
        	remark = "未填写";
        }else if (remark.length()>16){
        	remark = remark.substring(0, 16) +"...";
        }
        
        ((ImageLoader2) ((ImageLoader2) ((ImageLoader2)viewHelper.select(nicknameLayout.getId())).
        		findView(R.id.item_content)).setText(nickname)).apply();
        ((ImageLoader2) ((ImageLoader2) ((ImageLoader2)viewHelper.select(remarkLayout.getId())).
        		findView(R.id.item_content)).setText(remark)).apply();

        // "-1" marks that no user is stored, and then no request is sent. The result stays in the
        // mid field.
        mid = GlobalSettings.getString2("txz_user_mid", "-1");
        if (!mid.equals("-1")) {
            String sequence;
            String version;
            String netFlag;
            String ticket;
            String phone;
            Map params = new HashMap();
            
            // Each request takes a fresh sequence and ticket. version and netFlag are computed
            // once and reused for the second request.
            sequence = "" + AppHelper.getSequence();
            Log.d(TAG, "sequence[" + sequence + "]");
            params.put("sequence", sequence);
            
            version = AppHelper.getVersion();
            Log.d(TAG, "version[" + version + "]");
            params.put("version", version);
            
            netFlag = AppHelper.getNetFlag();
            Log.d(TAG, "netFlag[" + netFlag + "]");
            params.put("netFlag", netFlag);

            ticket = TicketProvider.getTicket(this, 961);
            params.put("ticket", ticket);
            
            params.put("mid", mid);
            Log.d(TAG, "mid[" + mid + "]");
            
            phone = GlobalSettings.getString2("ak_main_phonenum", "");
            params.put("phone", phone);
            Log.d(TAG, "phone[" + phone + "]");
            
            // Basic info request. Its reply is passed to EditInfoCallback.
            viewHelper.post("http://users.example/handler/GetBasicUserInfo", params, JSONObject.class, new EditInfoCallback(this));

            // load user card info
            Map params2 = new HashMap();
            sequence = "" + AppHelper.getSequence();
            Log.d(TAG, "sequence[" + sequence + "]");
            params2.put("sequence", sequence);
            
            Log.d(TAG, "version[" + version + "]");
            params2.put("version", version);
            
            Log.d(TAG, "netFlag[" + netFlag + "]");
            params2.put("netFlag", netFlag);

            ticket = TicketProvider.getTicket(this, 961);
            params2.put("ticket", ticket);
            
            params2.put("mid", mid);
            Log.d(TAG, "mid[" + mid + "]");
            
            // The card-info request also asks for all info.
            params2.put("isgetallinfo", true);
            Log.d(TAG, "isgetallinfo[" + true + "]");

            // Card-info request. Its reply is passed to EditSaveCallback.
            viewHelper.post("http://ask.example/handlerv2/GetUserCardInfoByMid", params2, JSONObject.class, new EditSaveCallback(this));
        }
    }

    /**
     * Package-visible so the static handlers can reach the rows through activity.viewHelper.
     */
    ImageLoader2 viewHelper;

    /**
     * Replaced from GlobalSettings on every onResume.
     */
    private String mid = "-1";
    
    private ImageView backButton;

    private RelativeLayout nicknameLayout;

    private RelativeLayout remarkLayout;

    private RelativeLayout avatarLayout;

    private ImageView avatarImageView;

    /**
     * Handed to the avatar action sheet in onClick, where it receives the chosen menu item.
     */
    private View.OnClickListener clickListener = new EditMenuClickListener(this);

    /**
     * Package-visible so the static handlers can select these rows by id and rewrite their
     * item_content text.
     */
    RelativeLayout loginGameLayout;
    RelativeLayout vipLayout;
    RelativeLayout gaskLayout;
    
    /**
     * Starts as an empty array and "" so onClick can forward them before any reply has arrived.
     * handleUserInfo overwrites both.
     */
    JSONArray allLoginGameList = new JSONArray();
    String loginGameList = "";
    
    static final String TAG = TXZPersonalInfoEditActivity.class.getSimpleName();
    
    
    

    @Override
    public void onClick(View view) {
        Log.d(TAG, "onClick start ...");
        // super.onClick runs first on every click, before the row switch.
        super.onClick(view);
        switch(view.getId()) {
        case R.id.rl_avatar: {
            Log.d(TAG, "onClick doAvatar");
            
            // Records an analytics event before opening the three-item avatar sheet.
            AkApplication.getInstance().recordEvent("个人中心","修改头像");
            openActionSheet(3, clickListener);
            
            break;
        }
        case R.id.rl_nick_name: {
            Intent intent2 = new Intent();
            intent2.setClass(this, TXZModifyNameActivity.class);
            startActivity(intent2);
            break;
        }
        case R.id.rl_remark: {
        	Intent intent2 = new Intent();
            intent2.setClass(this, TXZModifyRemarkActivity.class);
            startActivity(intent2);
            break;
        
        }
        
        case R.id.rl_logined_game: {
        	Intent intent2 = new Intent();
        	intent2.setClass(this, TXZPersonalGamePermissionActivity.class);
        	
        	Log.d(TAG,"allLoginGameList:"+allLoginGameList.toString());
        	// The JSON array travels as its string form, "[]" when no reply has filled it yet.
        	intent2.putExtra("AllLoginGameList", allLoginGameList.toString());
        	intent2.putExtra("LoginGameList", loginGameList);
        
        	startActivity(intent2);
        	break;
        
        }
        
        case R.id.rl_gask: {
        	Intent intent2 = new Intent();
        	intent2.setClass(this, TXZPersonalGaskPermissionActivity.class);
        	// No extras are passed to the G问 and VIP screens. The VIP screen reads its state from
        	// GlobalSettings, which handleUserInfo updates.
        	startActivity(intent2);
        	break;
        
        }
        
        case R.id.rl_viplevel: {
        	Intent intent2 = new Intent();
        	intent2.setClass(this, TXZPersonalVipPermissionActivity.class);
        	startActivity(intent2);
        	break;
        
        }
        default:
            break;
        }
    }

}
