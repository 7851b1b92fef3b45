/*
 * Screen for completing a profile: the user enters a nickname and picks an avatar from the camera,
 * the gallery or a list of system portraits. Camera and gallery images pass through a clip screen
 * before being shown, while a system portrait is loaded by URL; avatarBitmap and avatarUrl record
 * whichever choice came last. Saving validates the nickname and posts it to the server. Only when
 * onNicknameModified sees return_code 0 does it upload the avatar, and onAvatarUploaded then
 * finishes the activity in every case. The static helpers take the activity as an argument and are
 * reached through the listener and callback objects created here.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loader.ImageLoader2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZChooseDefaultPortraitActivity_;
import com.mirovik.sdaccountkey.core.net.cache.UserProfileCache;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.PreferenceHelper;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传个人信息
 * 
 */
public class TXZAchievePersonalInfoActivity extends BaseActivity{
	
	final static String TAG = TXZAchievePersonalInfoActivity.class.getSimpleName();
	
	
	/**图片加载请求帮助*/
	ImageLoader2 requestHelper;

	/** 头像控件 */
	ImageView avatarImage;
	
	/** 编辑按钮 */
	private ImageView avatarEditButton;
	
	/** 更新头像背景 */
	private RelativeLayout avatarLayout;
	
	/** 昵称控件 */
	EditText nicknameEdit;
	
	/** 保存按钮 */
	private TextView saveButton;
	
	/** 显示图片 */
	Bitmap avatarBitmap;
	
	/** 头像地址 */
	String avatarUrl;
	
	/** 菜单控件的监听 */
	private View.OnClickListener clickListener = new AchieveMenuClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		
		super.onCreate(savedInstanceState);
		
		// Both the nickname update and the avatar upload go through this loader, so it must exist
		// before any click.
		requestHelper = new ImageLoader2(this);
		
		// 加载页面
		setContentView(R.layout.achieve_info_layout);

		// 初始化头部操作栏
		initBackOfActionBar();
		initTitleOfActionBar("\u8865\u5145\u4e2a\u4eba\u8d44\u6599");
		initConfirmOfActionBar();
		
		mShadeBgImageView = (ImageView) findViewById(R.id.gate_sdodrawer_containershader);
		
		avatarLayout = (RelativeLayout) findViewById(R.id.achievem_info_head_container);
		// The avatar area, the edit icon and the confirm button all use this activity as their
		// listener, so their clicks reach onClick below.
		avatarLayout.setOnClickListener(this);
		
		avatarEditButton = (ImageView) findViewById(R.id.achieve_info_head_edit_button);
		avatarEditButton.setOnClickListener(this);
		
		avatarImage = (ImageView) findViewById(R.id.achieve_info_head_img);
		// The default portrait is scaled to 165, the same size used for camera, gallery and
		// system-portrait avatars.
		Bitmap tempBitmap = BitmapUtils.scale(BitmapUtils.drawableToBitmap(getResources().getDrawable(R.drawable.person_default_avatar)), 165.0F);
		avatarImage.setImageBitmap(tempBitmap);
		
		nicknameEdit = (EditText) findViewById(R.id.achieve_info_nick_font);
		nicknameEdit.setOnEditorActionListener(new AchieveEditorActionListener(this));
		
		saveButton = (TextView) findViewById(R.id.left_activity_title_confirm);
		saveButton.setOnClickListener(this);
	}

	@Override
	protected void setMenuNameOfActionSheet() {
		Log.d(TAG, "setMenuNameOfActionSheet start ...");
		
		super.setMenuNameOfActionSheet();

		// 控制顺序，依次自上而下
		if (getmDrawerMenu() != null) {
			getmDrawerMenu().setButtonText(1, "\u62cd\u7167");
			getmDrawerMenu().setButtonText(2, "\u76f8\u518c\u9009\u62e9");
			getmDrawerMenu().setButtonText(3, "\u9009\u62e9\u7cfb\u7edf\u5934\u50cf");
		}
	}

	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick start ...");
		
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.achievem_info_head_container:
		case R.id.achieve_info_head_edit_button:
			//弹出头像设置
			openActionSheet(3, clickListener);
			break;
			
		case R.id.left_activity_title_confirm: {
			//保存按钮
			String nickname = nicknameEdit.getText().toString();
			// A name that is empty or whose length is outside 2 to 16 shakes the field and stops.
			// For example, a 1-character name fails the second check, while lengths 2 and 16 both
			// pass.
			if(StringUtils.isEmpty(nickname))
			{
				AppHelper.showToast(this, "\u8bf7\u8f93\u5165\u6635\u79f0.");
				nicknameEdit.startAnimation(shakeAnim);
				break;
			}
			else if(nickname.length() < 2 || nickname.length() > 16)
			{
				AppHelper.showToast(this, "\u6635\u79f0\u957f\u5ea6\u8981\u5927\u4e8e2\u5c0f\u4e8e16!");
				nicknameEdit.startAnimation(shakeAnim);
				break;
			}
			
			// Without a valid network, nothing is sent and no dialog is shown.
			if(chkNetworkValid())
			{
				if(!StringUtils.isEmpty(nickname))
				{
					// onNicknameModified hides this loading dialog before it looks at the server's
					// answer.
					showDialogLoading(getString(R.string.dialog_loading_header));
					Map<String, String> parameters = new HashMap<String, String>();
					String sequence = "" + AppHelper.getSequence();
					Log.d(TAG, "sequence[" + sequence + "]");
					parameters.put("sequence", sequence);
					String version = AppHelper.getVersion();
					Log.d(TAG, "version[" + version + "]");
					parameters.put("version", version);
					String netFlag = AppHelper.getNetFlag();
					Log.d(TAG, "netFlag[" + netFlag + "]");
					parameters.put("netFlag", netFlag);
					// Both server requests fetch their ticket from TicketProvider with the same
					// argument, 961.
					String ticket = TicketProvider.getTicket(this, 961);
					Log.d(TAG, "ticket obtained");
					parameters.put("ticket", ticket);
					// All values here are strings. The avatar upload later uses an Object map,
					// because it may carry a File and an int.
					parameters.put("nickname", nickname);
					
					//请求服务器
					requestHelper.ajax("https://users.example/handler/UpdateNickName", parameters, JSONObject.class, new AchieveInfoCallback(this));
				}
			}
		}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Log.d(TAG, "onActivityResult requestCode["+ requestCode +"] resultCode[" + resultCode +"]");
		// A camera shot saved to an output file may return no intent, so request 0 with RESULT_OK
		// passes even when the intent is null. Every other request needs a non-null intent,
		// whatever its result code.
		if (intent != null || (requestCode == 0 && resultCode == RESULT_OK))//要求拍摄照片，intent为空
		{
			switch (requestCode) {
			case 0:
				//拍照
				Log.d(TAG, "CAMERA_REQUEST_CODE , hasSDcard = " + AppHelper.hasSdCard());
				if (AppHelper.hasSdCard()) { //是否有SD卡
					// 使用图片剪切
					startClipPicture(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/faceImage.jpg")));
				} else {
					//没有内存卡，无法拍摄照片
					Toast.makeText(this, "\u672a\u627e\u5230\u5b58\u50a8\u5361\uff0c\u65e0\u6cd5\u5b58\u50a8\u7167\u7247\uff01", Toast.LENGTH_LONG).show();
				}
				break;
				
			case 1:
				//相册
				startClipPicture(intent.getData());
				break;
				
			case 2:
				// Requests 2 and 4 both read a bitmap from the "data" extra.
				setAvatarFromIntent(intent);
				break;
				
			case 3://系统列表选择
				if( intent != null )
				{
					Bundle extras = intent.getExtras();
					if( extras != null )
					{
						// The portrait is loaded into the avatar view by URL. avatarBitmap is
						// cleared and avatarUrl set, and onNicknameModified sends that URL as
						// headphoto when saveBitmap gives no file.
						String selectedHeadImg = extras.getString("avatarurl");
						((ImageLoader2) requestHelper.id(R.id.achieve_info_head_img)).image(selectedHeadImg, 165, 0, new AchieveAvatarLoadHandler(this));
					
						//记录显示
						avatarBitmap = null;
						avatarUrl = selectedHeadImg;
					}
				}
				break;
				
			case 4://剪切后结果
			{
				setAvatarFromIntent(intent);
			}
			}
			
			// The base class only sees results that passed the check above.
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}
	
	/**
	 * 根据Intent，设置头像图片
	 * 
	 * @param intent
	 *            返回数据
	 */
	private void setAvatarFromIntent(Intent intent) {
		if (null != intent) {
			Bundle extras = intent.getExtras();
			if (null != extras) {
				// The bitmap is scaled to 165 before it is shown and stored. avatarUrl is set to
				// empty, so a portrait chosen earlier is no longer kept.
				Bitmap photo = extras.getParcelable("data");
				// 得到剪切后的头像，设置到头像显示控件中
				Bitmap resizedBmp = BitmapUtils.scale(photo, 165.0F);
				avatarImage.setImageBitmap(resizedBmp);
				
				//记录显示
				avatarBitmap = resizedBmp;
				avatarUrl = "";
			}
		}
	}
	
	/**
	 * 启动图片裁切页面
	 * 
	 * @param data
	 *            图片地址
	 */
	private void startClipPicture(Uri data) {
		Intent intent = new Intent(this, TXZClipPictureActivity.class);
		intent.putExtra("ClipPicture", data);
		intent.putExtra("from", 0);
		// The clipped result returns under request 4 and is handled like request 2.
		startActivityForResult(intent, 4);
	}
	
	/**
	 * 启动相机拍照
	 * 
	 * @param activity
	 */
	static void startCamera(TXZAchievePersonalInfoActivity activity) {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// 有SD卡时，照片保存到SD卡中
		if (AppHelper.hasSdCard()) {
			// Without an SD card no output file is given, and the camera case in onActivityResult
			// then shows a toast instead of clipping.
			intent.putExtra("output",
					Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/faceImage.jpg")));
		}
		// Request code 0 matches the camera case in onActivityResult.
		activity.startActivityForResult(intent, 0);
	}
	
	/**
	 * 处理修改昵称的结果，成功后上传头像
	 * 
	 * @param activity
	 * @param result
	 *            服务器返回数据
	 */
	static void onNicknameModified(TXZAchievePersonalInfoActivity activity, JSONObject result) {
		activity.hideProgressDialog();
		// A null result, a JSON error or a nonzero return_code each show a toast and stop before
		// the avatar upload. ErrHint is added to the toast only when it is present and non-empty.
		if (result == null) {
			AppHelper.showToast(activity, "\u4fee\u6539\u6635\u79f0\u5931\u8d25!");
		} else {
			Log.d(TAG, "modify name result [" + result.toString() + "]");
			try {
				int returnCode = result.getInt("return_code");
				String errHint = result.optString("ErrHint");
				if (returnCode != 0) {
					if (StringUtils.isEmpty(errHint)) {
						AppHelper.showToast(activity, "\u4fee\u6539\u6635\u79f0\u5931\u8d25!");
						return;
					}
					AppHelper.showToast(activity, "\u4fee\u6539\u6635\u79f0\u5931\u8d25[" + errHint + "]");
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				AppHelper.showToast(activity, "\u4fee\u6539\u6635\u79f0\u5931\u8d25!");
				return;
			}
			// After a successful rename, the cached profile is invalidated and the nickname from
			// the edit field and the update flag are saved before the upload starts.
			UserProfileCache.invalidate();
			PreferenceHelper.putString("txz_user_name", activity.nicknameEdit.getText().toString());
			PreferenceHelper.putBoolean("txz_updated_flag", true);
			
			//上传头像
			Log.d(TAG, "uploadAvatar start ...");
			activity.showDialogLoading(activity.getString(R.string.dialog_loading_header));
			File file = AppHelper.saveBitmap(activity.avatarBitmap);
			Log.d(TAG, "ajax request start ...");
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("contenttype", "json");
			// A saved bitmap is sent as filedata; otherwise a non-null avatarUrl is sent as
			// headphoto. If neither exists, the request still goes out with no avatar field.
			if (file != null) {
				parameters.put("filedata", file);
			} else if (activity.avatarUrl != null) {
				parameters.put("headphoto", activity.avatarUrl);
			}
			String sequence = "" + AppHelper.getSequence();
			Log.d(TAG, "sequence[" + sequence + "]");
			parameters.put("sequence", sequence);
			String version = AppHelper.getVersion();
			Log.d(TAG, "version[" + version + "]");
			parameters.put("version", version);
			String netFlag = AppHelper.getNetFlag();
			Log.d(TAG, "netFlag[" + netFlag + "]");
			parameters.put("netFlag", netFlag);
			parameters.put("ticket", TicketProvider.getTicket(activity, 961));
			// Unlike the nickname request, this one also carries the login type from
			// AkApplication.loginInfo.
			int type = AkApplication.loginInfo.getType();
			Log.d(TAG, "type[" + type + "]");
			parameters.put("type", type);
			activity.requestHelper.ajax("https://users.example/handler/UpdatePhotoHead", parameters, JSONObject.class, new AchieveAvatarUploadCallback(activity));
		}
	}
	
	/**
	 * 从相册选择图片
	 * 
	 * @param activity
	 */
	static void startGallery(TXZAchievePersonalInfoActivity activity) {
		Intent intent = new Intent();
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		intent.setAction("android.intent.action.PICK");
		// Request code 1 matches the gallery case, which clips the returned URI.
		activity.startActivityForResult(intent, 1);
	}
	
	/**
	 * 处理上传头像的结果
	 * 
	 * @param activity
	 * @param result
	 *            服务器返回数据
	 */
	static void onAvatarUploaded(TXZAchievePersonalInfoActivity activity, JSONObject result) {
		activity.hideProgressDialog();
		// Every outcome shows a toast and finishes the activity, so nothing here returns to the
		// form.
		if (result == null) {
			AppHelper.showToast(activity, "\u4e0a\u4f20\u5934\u50cf\u5931\u8d25!");
			activity.finish();
		} else {
			Log.d(TAG, "upload avatar result [" + result.toString() + "]");
			try {
				if (result.getInt("return_code") != 0) {
					AppHelper.showToast(activity, "\u4e0a\u4f20\u5934\u50cf\u5931\u8d25!");
					activity.finish();
					return;
				}
				UserProfileCache.invalidate();
				String avatar = result.optString("data");
				// The returned data is stored as the avatar URL only when it is non-empty. The
				// update flag is set either way.
				if (!StringUtils.isEmpty(avatar)) {
					PreferenceHelper.putString("txz_avatar_url", avatar);
				}
				PreferenceHelper.putBoolean("txz_updated_flag", true);
			} catch (JSONException e) {
				e.printStackTrace();
				AppHelper.showToast(activity, "\u4e0a\u4f20\u5934\u50cf\u5931\u8d25!");
				activity.finish();
				return;
			}
			AppHelper.showToast(activity, "\u4e0a\u4f20\u5934\u50cf\u6210\u529f!");
			activity.finish();
		}
	}
	
	/**
	 * 选择系统头像
	 * 
	 * @param activity
	 */
	static void startChooseDefaultPortrait(TXZAchievePersonalInfoActivity activity) {
		Intent intent = new Intent(activity, TXZChooseDefaultPortraitActivity_.class);
		intent.putExtra("from", 0);
		// Request code 3 matches the system-portrait case, which reads the "avatarurl" extra.
		activity.startActivityForResult(intent, 3);
	}
}
