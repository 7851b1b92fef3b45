/*
 * Drives a personal home screen that shows the user's avatar, nickname and an update badge, plus
 * rows for bank cards, privileges, the G问 community and customer service, and opens the matching
 * screen when each is tapped. A subclass binds the view fields and then calls initRows. initRows
 * sets each row's icon and label, and a startup request then triggers the same set of network
 * loads that onResume runs again on every resume. Each load answers asynchronously: it either
 * writes into SettingsStore, which refreshAvatar and refreshUserName read back, or sets a row's
 * TextView directly. Both loadGaskDisplay and the handler for the community home query write the
 * shared gaskDisplay field, so whichever answer arrives last decides its state.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CrmPhoneFlowActivity_;
import com.mirovik.sdaccountkey.activity.common.ImagePickHelper;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.activity.messageCenter.MsgCenterActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZChooseDefaultPortraitActivity_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZModifyNameActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZSettingsActivity_;
import com.mirovik.sdaccountkey.activity.update.UpdateChecker;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.http.HttpCallback;
import com.mirovik.sdaccountkey.core.http.ResultListener;
import com.mirovik.sdaccountkey.core.http.api.GaskDisplayApi;
import com.mirovik.sdaccountkey.core.http.api.NoticeLoader;
import com.mirovik.sdaccountkey.core.http.api.PostRequest;
import com.mirovik.sdaccountkey.core.http.api.PrivilegeRepository;
import com.mirovik.sdaccountkey.core.http.api.UserInfoApi;
import com.mirovik.sdaccountkey.core.http.api.startup.StartupRequest;
import com.mirovik.sdaccountkey.core.image.ImageOptions;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.view.roundImageView.RoundImageView;
import com.quararex.woa.android.OpenAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineHomeFragment extends BaseFragment {

    static final String TAG3 = MineHomeFragment.class.getSimpleName();

    protected RelativeLayout headerRow;
    TextView headerTitleView;
    RoundImageView avatarView;
    ImageView avatarBadgeView;
    TextView userNameView;
    TextView remarkView;

    LinearLayout buttonBar;
    /**
     * service row
     */
    RelativeLayout serviceRow;
    /**
     * bank card row
     */
    RelativeLayout bankCardRow;
    TextView summaryView;
    /**
     * gask row
     */
    RelativeLayout gaskRow;
    /**
     * privilege row
     */
    RelativeLayout privilegeRow;
    /**
     * Found inside privilegeRow by initRows rather than bound by id; shows either the server's
     * prompt text or the summed points.
     */
    TextView privilegeCountView;
    
    
    /**
     * Set in initRows; refreshAvatar uses it to display a stored remote avatar URL.
     */
    private ImageLoader imageLoader;
    
    /**
     * Created in initRows; uploadAvatar sends the saved avatar file through it.
     */
    private UserInfoApi dataClient = null;
    /**
     * Created in initRows; the avatar menu entries start camera or gallery picks on it, and
     * onActivityResult hands successful results back to it.
     */
    ImagePickHelper avatarPicker = null;
    int avatarUploadFlag;
    
    /**
     * Not assigned in this class; the subclass injects it in onCreate, and loadUserInfo
     * dereferences it.
     */
    NoticeLoader userInfoLoader;
    
    /**
     * openGask opens its URL in a web container when that URL is non-empty. loadGaskDisplay
     * replaces this object and the handler either replaces it or changes its display value, so
     * readers see the latest of those writes.
     */
    GaskDisplay gaskDisplay = new GaskDisplay();
    
    Bitmap avatarBitmap = null;
    
    /**
     * numberFormat is applied to this formatter on every points load, and pointsFormat wraps the
     * formatted sum for display.
     */
    DecimalFormat moneyFormat = new DecimalFormat();
    String pointsFormat = "点券：%s";
    String numberFormat = "###,###,###,###.##";

    @Override
    protected void onFragmentReady() {
    }
    /**
     * Must run after the row fields are bound, because every lookup below dereferences them. The
     * helpers created first are used later by the click handlers and the loads. Each row layout
     * reuses the ids img_uni and label, so the same two lookups repeat per row with a different
     * icon and text.
     */
    protected void initRows()
    {
    	OpenAPI.init(getActivity());
        imageLoader = ImageLoader.getInstance();
        dataClient = new UserInfoApi(getActivity());
        avatarPicker = new ImagePickHelper(
                 (BaseActivity) getActivity(), "mine_avatar", 50);
        
        
        ImageView imgUniView = (ImageView)bankCardRow.findViewById(R.id.img_uni);
        imgUniView.setImageResource(R.drawable.lst_icon_bankcard);
        
        TextView labelView = (TextView)bankCardRow.findViewById(R.id.label);
        labelView.setText("银行卡");

        
        imgUniView = (ImageView)privilegeRow.findViewById(R.id.img_uni);
        imgUniView.setImageResource(R.drawable.lst_icon_privileg);
        
        labelView = (TextView)privilegeRow.findViewById(R.id.label);
        labelView.setText("特权");
        
        privilegeCountView = (TextView)privilegeRow.findViewById(R.id.cnt_tv);

        imgUniView = (ImageView)gaskRow.findViewById(R.id.img_uni);
        imgUniView.setImageResource(R.drawable.lst_icon_gask);
        
        labelView = (TextView)gaskRow.findViewById(R.id.label);
        labelView.setText("G问社区");
        
        imgUniView = (ImageView)serviceRow.findViewById(R.id.img_uni);
        imgUniView.setImageResource(R.drawable.lst_icon_service);
        
        labelView = (TextView)serviceRow.findViewById(R.id.label);
        labelView.setText("客服热线");

        // These loads wait for the startup request to succeed. onResume runs the same six loads on
        // its own, so near start-up each can run twice, and the views show whichever answer lands
        // last.
        new StartupRequest(getActivity()).request(new ResultListener() {
			@Override
			public void onSuccess(Object obj) {
				loadGaskDisplay();
				loadUserInfo();
				loadGaskHome();
				loadBankCardInfo();
				loadCardRegionBounsInfo();
				checkAppUpdate();
			}
		});
    }
    
    protected void callCustomerService(){
    	// The event is tracked and the phone flow opened only when registerRefreshReceiver returns
    	// true; otherwise the tap does nothing.
    	if (registerRefreshReceiver()){  
	        AkApplication.getTracker().trackEvent("我的","拨打客服热线" );
	        CrmPhoneFlowActivity_.createIntentBuilder(getActivity()).start();
    	}   	
    }
    protected void openMessageCenter(){
	     AkApplication.getTracker().trackEvent("我的","进入消息" );
	     Intent intent = new Intent();
         intent.setClass(getActivity(), MsgCenterActivity_.class);
        startActivity(intent);
    }

    protected void openSettings(){
	     AkApplication.getTracker().trackEvent("我的","设置" );
	     Intent intent = new Intent();
         intent.setClass(getActivity(), TXZSettingsActivity_.class);
         startActivity(intent);
    }
    
    /**
     * Tracks the event, then shows the bottom menu of avatar sources that showAvatarSourceDialog
     * builds.
     */
    protected void openAvatarChooser(){
    	AkApplication.getTracker().trackEvent("个人资料","修改头像" );
    	showAvatarSourceDialog(new CharSequence[] {
    			this.getActivity().getString(R.string.photo_take),
    			this.getActivity().getString(R.string.photo_choose),
    			this.getActivity().getString(R.string.photo_choose_default) });
    }

    protected void openModifyName() {
        AkApplication.getTracker().trackEvent("个人资料", "修改昵称");
        Intent intent = new Intent();
        intent.setClass(getActivity(), TXZModifyNameActivity_.class);
        startActivity(intent);
    }

    protected void openGask(){
    	AkApplication.getTracker().trackEvent("我的","进入G问社区" );
    	// A non-empty URL from the last gaskDisplay answer opens the community as a web page;
    	// otherwise the native community screen opens.
    	if(StringUtils.isNotEmpty(gaskDisplay.getUrl())){
    		Intent intent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);

    		intent.putExtra("plugin_url", gaskDisplay.getUrl());
    		intent.putExtra("plugin_name", "G问社区");
    		getActivity().startActivity(intent);    		
    	}
    	else{   	
	        // Overwrites the stored last id before opening the native screen. loadGaskHome sends
	        // this value as lastId, and the handler compares the server's lastId with it to decide
	        // the badge.
	        SettingsStore.put("gask_lastid", "2147483647", null);
	        
	        Intent intent = new Intent();
	        intent.setClass(getActivity(), GaskMainActivity_.class);
	        startActivity(intent);
    	}
    }
    protected void openBankCard(){
    	AkApplication.getTracker().trackEvent("我的","进入银行卡" );
        Intent intent = new Intent();
        intent.setClass(getActivity(), MineBankCardActivity_.class);
        startActivity(intent);  
    }
    protected void openPrivilege(){
    	AkApplication.getTracker().trackEvent("我的","进入特权" );
        Intent intent = new Intent();
        intent.setClass(getActivity(), MinePrivilegeActivity_.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the picker, whatever their request code; cancelled or
        // failed picks are dropped here.
        if (resultCode == Activity.RESULT_OK) {
            avatarPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG3, "onResume start ...");
        super.onResume();
        // Every section is refreshed on each resume. The responses update their views
        // asynchronously and in whatever order they arrive.
        onFragmentReady();
        loadGaskDisplay();
        loadUserInfo();
        loadGaskHome();
        loadBankCardInfo();
        loadCardRegionBounsInfo();
        checkAppUpdate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 切换回来刷新头像
        if (isVisibleToUser) {
        	// refreshAvatar reads only the stored URL, so a newly uploaded or chosen avatar shows
        	// without requesting user info again.
        	refreshAvatar();
        }
        
    }
    /**
     * Starts from a fresh GaskDisplay, so absent keys keep its defaults. If gaskDisplay is not an
     * int, getInt throws before the URL is read; the exception is logged and the object returns
     * without a URL.
     */
    private GaskDisplay parseGaskDisplay(JSONObject jsonObject){
    	GaskDisplay gaskDisplay = new GaskDisplay();
		try{
			if(jsonObject.has("gaskDisplay")){
				gaskDisplay.setDisplay(jsonObject.getInt("gaskDisplay"));
			}
		   
			if(jsonObject.has("gaskDisplayUrl")){
				gaskDisplay.setUrl(jsonObject.getString("gaskDisplayUrl"));
			}
		}
		catch(JSONException e){
			Log.e(TAG3, "error parse GaskDisplay JsonObject");
		}
    	return gaskDisplay;
    }

    /**
     * 把头像以 PNG 保存到 SD 卡的 avatar.png，文件不存在时先创建
     */
    public static File saveAvatarToFile(Bitmap bitmap) {
        FileOutputStream fos = null;
        // A null bitmap returns null before storage is touched, and uploadAvatar treats null as a
        // failed save.
        if (bitmap == null)
        {
        	return null;
        }
        File avatarFile = null;
        try {

            String path = "/avatar.png";

            // The path is always the same file at the external storage root, so each save
            // overwrites the previous avatar file.
            avatarFile = new File(Environment.getExternalStorageDirectory() + path);
            if (avatarFile != null && !avatarFile.exists())
            {
            	avatarFile.createNewFile();
            }
            fos = new FileOutputStream(avatarFile);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure returns null, so uploadAvatar reports a failure instead of uploading
            // the file.
            avatarFile = null;
        } finally {
            // The stream is closed whether or not writing succeeded; a failure to close is only
            // printed and does not change the returned file.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return avatarFile;
    }

    /**
     * Any non-zero result, including the -1 that uploadAvatar passes when saving fails, shows the
     * failure toast and leaves stored settings unchanged. On zero, a non-empty URL replaces the
     * stored avatar URL, the updated flag is set, and refreshAvatar displays the stored URL.
     */
    private void onUploadAvatarResult(int result, String file, String url)
    {

        // Hidden first, so the dialog closes on both the failure path and the success path.
        hideProgressDialog();

        try{
            if(0 != result)
            {
            	AppInfo.showToast(getActivity(),"上传头像失败!");
            	return;
            }
            
            if (StringUtils.isNotEmpty(url))
            	SettingsStore.put("txz_avatar_url", url, getActivity());
        	SettingsStore.put("txz_updated_flag", true , getActivity());

        }
        catch(Exception e){}
        // Storage errors above are swallowed, so the success toast still shows after them.
        AppInfo.showToast(getActivity(),"上传头像成功!");

        refreshAvatar();
    }

    /**
     * Entries appear in the order added: camera, gallery, then default portraits. Camera and
     * gallery are gated on registerRefreshReceiver, while the default-portrait entry always opens
     * its screen.
     */
    private void showAvatarSourceDialog(CharSequence[] items) {

	    List<BottomMenuItem> txzMenu = new ArrayList<BottomMenuItem>(0);
	    BottomMenuItem menuItem = new BottomMenuItem();
	    menuItem.setType(1);
	    menuItem.setText("拍照");
	    menuItem.setOnClickListener(new OnClickListener() {
	          @Override
	          public void onClick(View v) {
	        	  AkApplication.getTracker().trackEvent("个人资料","拍照修改" );
	        	  if (registerRefreshReceiver()){
	  	  		   avatarPicker.pickImageFromCamera(); 
	  	  	  	}
	          }
	    });
	    txzMenu.add(menuItem);
	    menuItem = new BottomMenuItem();
	    menuItem.setType(1);
	    menuItem.setText("相册选择");
	    menuItem.setOnClickListener(new OnClickListener() {
	          @Override
	          public void onClick(View v) {
	    		  if (registerRefreshReceiver()){
	            	avatarPicker.pickImageFromGallery();
	    		  }
	          }
	    });
	    txzMenu.add(menuItem);
	    menuItem = new BottomMenuItem();
	    menuItem.setType(1);
	    menuItem.setText("选择系统头像");
	    menuItem.setOnClickListener(new OnClickListener() {
	          @Override
	          public void onClick(View v) {
	            openPortraitChooser();
	          }
	    });
	    txzMenu.add(menuItem);
	    showBottomMenu(txzMenu);
    }

    /**
     * Returns silently, before any dialog is shown, on a null bitmap or when
     * registerRefreshReceiver returns false. Otherwise it shows a loading dialog, writes the
     * bitmap to the avatar file and uploads it with the application's current state. If the file
     * cannot be written it reports -1 straight away.
     */
    private void uploadAvatar(Bitmap bm)
    {
        Log.d(TAG3, "uploadAvatar start ...");
        if(bm == null)
        {
            return ;
        }

        if (registerRefreshReceiver() == false)
        {
        	return ;
        }
        showDialogLoading("上传中...");
        Log.d("ClipBitmap", "bm == null ? " + (bm == null));
        final File tempImgFile = saveAvatarToFile(bm);
        if(tempImgFile != null)
        {
            int state = AkApplication.instance.getState();
            dataClient.upload(tempImgFile, state, null,
            new HttpCallback() {
                @Override
                public void onResponse(int return_code, String error_message,
                        JSONObject data) {
                    // Responses that arrive after the fragment is detached are ignored, so no
                    // toast or settings write runs against a missing activity.
                    if(isAdded())
                    {
                        String url = "";
                        // A missing headphoto key, or null data, is caught here and leaves url
                        // empty, so onUploadAvatarResult keeps the stored avatar URL.
                        try {
                            if(StringUtils.isNotEmpty(data.getString("headphoto")))
                            {
                                url = data.getString("headphoto");
                            }
                        } catch (Exception e) {
                        }

                        Log.d(TAG3, "uploadAvatar callback return_code [" + return_code + "]");
                        Log.d(TAG3, "uploadAvatar callback log_id [" + error_message + "]");
                        Log.d(TAG3, "uploadAvatar callback data [" + data + "]");
                        onUploadAvatarResult(return_code,tempImgFile.getAbsolutePath(), url);
                    }
                }
            });
        } else {
            onUploadAvatarResult(-1, null, "");
        }
    }

    /**
     * A null response is ignored entirely and the name is not refreshed. For return_code 0 the
     * fields are read in order, and getString throws on a missing key. For example, a response
     * without mid still stores the nickname and avatar URL read before it, but not the remark.
     * refreshUserName runs in finally, so the name view shows whatever was stored even after a
     * parse error.
     */
    private void handleUserInfo(JSONObject returnObj)
    {
        if(null != returnObj)
        {
            Log.d(TAG3, "get user info result [" + returnObj.toString() + "]");
            try {
                int errCode = returnObj.getInt("return_code");
                String errHint = "";
                if (!returnObj.isNull("ErrHint")) {
                    errHint = returnObj.getString("ErrHint");
                }
                if (0 == errCode) {
                    JSONObject dataObj = returnObj.getJSONObject("data");
                    String sex = dataObj.getString("sex");
                    Log.d(TAG3, "sex[" + sex + "]");
                    String birthday = dataObj.getString("birthday");
                    Log.d(TAG3, "birthday[" + birthday + "]");
                    String constellation = dataObj.getString("constellation");
                    Log.d(TAG3, "constellation[" + constellation + "]");
                    String mobile = dataObj.getString("mobile");
                    Log.d(TAG3, "mobile[" + mobile + "]");
                    String nickname = dataObj.getString("nickname");
                    Log.d(TAG3, "nickname[" + nickname + "]");

                    // The nickname is stored even when empty. The avatar URL, mid and remark
                    // overwrite their stored values only when non-empty.
                    SettingsStore.put("txz_user_name", nickname, getActivity());
                    
                    String avatarUrl = dataObj.getString("headphoto");
                    if(!StringUtils.isEmpty(avatarUrl))
                    	SettingsStore.put("txz_avatar_url",avatarUrl , getActivity());
                    Log.d(TAG3, "headphoto[" + avatarUrl + "]");
                    boolean isNew = dataObj.getBoolean("isnew");
                    Log.d(TAG3, "isnew[" + isNew + "]");
                    String mid = dataObj.getString("mid");
                    if (!StringUtils.isEmpty(mid))
                    	SettingsStore.put("txz_user_mid", mid, getActivity());
                    Log.d(TAG3, "mid[" + mid + "]");
                    String remark = dataObj.getString("remark");
                    if (!StringUtils.isEmpty(remark))
                    	SettingsStore.put("txz_user_remark", remark, getActivity());
                    Log.d(TAG3, "remark[" + remark + "]");    

                    String versionOfSystmeAvatars = dataObj.getString("version_headlist");
                    Log.d(TAG3, "versionOfSystmeAvatars[" + versionOfSystmeAvatars + "]");
                    SettingsStore.put("txz_system_avatars", versionOfSystmeAvatars, null);

                } else {
                    Log.d(TAG3, "errHint[" + errHint + "]");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finally{
            	 refreshUserName();
            }

        }
    }
    private void loadUserInfo()
    {
    	// The listener casts the result to JSONObject; handleUserInfo ignores a null result.
    	userInfoLoader.load(new ResultListener()
    	{
			@Override
			public void onSuccess(Object obj) {
				
				handleUserInfo((JSONObject)obj);
				
			}
    	});

    }
    /**
     * A non-zero return_code leaves the summary text as it was. optInt reads a missing card_counts
     * as 0, which clears the text; card_counts 3 shows "已绑定3张". A JSON error also clears the text,
     * through the line after the catch.
     */
    private void loadBankCardInfo(){
    	(new NoticeLoader(getActivity())).query("",
    	new ResultListener(){
    		 @Override
			public void onSuccess(Object obj)
			{
	        	JSONObject objJson =(JSONObject)obj;
				try {
					int returnCode = objJson.getInt("return_code");
					if(0 !=returnCode )
						return;
					JSONObject dataObj = objJson.getJSONObject("data");
					int cardCount = dataObj.optInt("card_counts");
					if(cardCount > 0)
						summaryView.setText("已绑定" + cardCount + "张");
					else
						summaryView.setText("");
					return;
				} catch (JSONException e) 
				{
					e.printStackTrace();
				}
				summaryView.setText("");
			}

		});
    }
    /**
     * A null response or a non-zero return_code leaves the privilege text unchanged. A non-empty
     * credit_account_promt takes priority and is shown as is. Otherwise the amounts in
     * points_account are summed and shown, and when neither key is present, or on a JSON error,
     * the text is cleared.
     */
    private void loadCardRegionBounsInfo(){
    	new PrivilegeRepository(getActivity()).query(
    	new ResultListener(){
    		 @Override
			public void onSuccess(Object obj)
			{
	        	JSONObject objJson =(JSONObject)obj;
				if(objJson == null)
					return;
				try {
					int returnCode = objJson.getInt("return_code");
					if(0 !=returnCode )
						return;
					String pointsValue = null;
					String promptText = "";
					JSONObject dataObj = objJson.getJSONObject("data");
					if(dataObj.has("credit_account_promt")){
						promptText = dataObj.optString("credit_account_promt");
			        	if(!TextUtils.isEmpty(promptText)){
							privilegeCountView.setText(promptText);
			        		return;
			        	}
					}
					if(dataObj.has("points_account")){
						double pointsCount = 0;
						JSONArray accountArray = dataObj.getJSONArray("points_account");
						for(int i = 0; i < accountArray.length(); i++){
							pointsCount += accountArray.getJSONObject(i).getDouble("amount");				
						}
						 // With amounts 1000 and 234.567, the sum 1234.567 formats as "1,234.57"
						 // (thousands grouping, at most two decimals) and is shown as
						 // "点券：1,234.57".
						 moneyFormat.applyPattern(numberFormat);
						
			            pointsValue = moneyFormat.format(pointsCount);
					}
					if(null == pointsValue){
						privilegeCountView.setText("");
						return;
					}
					String formated = String.format(pointsFormat, pointsValue);
					privilegeCountView.setText(formated);
					return;
				} catch (JSONException e) 
				{
					e.printStackTrace();
				}
				privilegeCountView.setText("");
			}

		});
    }

    /**
     * A null result means no answer and leaves the badge as it is. An available update shows "1" in
     * remarkView; none hides it.
     */
    private void checkAppUpdate(){
    	UpdateChecker.checkUpdate(getActivity(), new UpdateChecker.Callback(){
    		@Override
    		public void onCheckUpdateFinished(Object result)
    		{
    			if(result == null){
    				Log.d("umeng", "no any return.");
    				return;
    			}
    			// Any non-null result is cast to UpdateInfo, so the callback must deliver that
    			// type.
    			boolean hasUpdate = ((UpdateInfo) result).hasUpdate();

    			if (hasUpdate){
    				remarkView.setText(String.valueOf(1));
    				remarkView.setVisibility(TextView.VISIBLE);
    			}else{
    				remarkView.setVisibility(TextView.GONE);
    			}
    		}
        });   
    }

    /**
     * Reads the avatar URL last stored by handleUserInfo or an upload. An empty, blank or literal
     * "null" value shows the bundled default image instead of loading a URL.
     */
    private void refreshAvatar() {
        String avatarPath = SettingsStore.get("txz_avatar_url", "", getActivity());
        if(StringUtils.isBlank(avatarPath) || "null".equals(avatarPath))
        {
            Resources resources = getResources();
            Drawable drawableLogo = resources.getDrawable(R.drawable.txz_default_avatar_11);
            Bitmap defaultAvatar = BitmapUtils.drawableToBitmap(drawableLogo);
            avatarView.setImageBitmap(defaultAvatar);
        }
        else
        {
        	imageLoader.displayImage(avatarPath, avatarView, ImageOptions.AVATAR);
        }

    }

    private void refreshUserName() {
        String userName =  SettingsStore.get("txz_user_name", "", getActivity());
        Log.d(TAG3, "user name[" + userName + "]");
        if(StringUtils.isEmpty(userName)){
            userNameView.setText("");
        }else{
            userNameView.setText(userName);
        }
    }

    
    private void loadGaskDisplay()
    {
    	(new GaskDisplayApi(getActivity())).query(new ResultListener()
    	{
			@Override
			public void onSuccess(Object obj) {
				
				// The parsed answer replaces gaskDisplay before loadGaskHome runs again, so the
				// handler's display changes apply to the new object.
				gaskDisplay = parseGaskDisplay((JSONObject)obj);
				loadGaskHome();
				
			}
    	});

    }
    
    final void openPortraitChooser() {
    	TXZChooseDefaultPortraitActivity_.intentBuilder(this).start();
    }
    
    /**
     * Runs on the Looper of the thread that created the fragment, so badge and gaskDisplay updates
     * from the community home query happen there, whichever thread delivers the HTTP answer. Only
     * what 932, the code loadGaskHome sends, is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what)
            {
            	case 932:
            		try
            		{
    	            	JSONObject objJson = (JSONObject)msg.obj;
    	           		int returnCode = objJson.getInt("return_code");
    	           		// A non-zero return_code resets gaskDisplay to display 1 and shows the
    	           		// badge.
    	           		if(0 != returnCode)
    	           		{
	           				gaskDisplay = new GaskDisplay();
	           				gaskDisplay.setDisplay(1);
	           				avatarBadgeView.setVisibility(ImageView.VISIBLE);
	           				return;
    	           		}
    	           		
    	           		// When gaskDisplay is 1 and lastId is non-empty, the stored id decides the
    	           		// result. If the server's "42" differs from the stored default "0", the
    	           		// badge shows and display becomes 2. If they match, display becomes 1 and
    	           		// the badge is left as it is. An empty lastId changes nothing.
    	           		if( 1 == objJson.getInt("gaskDisplay"))
    	                   	try {
    	                   			String lastid = objJson.getString("lastId");
    	                   			if(StringUtils.isNotEmpty(lastid))
    	                   			{
    	                   				String localid = SettingsStore.get("gask_lastid", "0", null);
    	                   				if(!localid.equals(lastid))
    	                   				{
    	                   					avatarBadgeView.setVisibility(ImageView.VISIBLE);
    	                   					gaskDisplay.setDisplay(2);
    	                   				}
    	                   				else
    	                   				{
    	                   					gaskDisplay.setDisplay(1);
    	                   				}
    	                   			}
    	                   			return;
    	       				} catch (JSONException e) {
    	       					e.printStackTrace();
    	       				}
    	           		// Reached when gaskDisplay is not 1 or lastId could not be read: the badge
    	           		// shows and gaskDisplay is reset to display 1.
    	           		avatarBadgeView.setVisibility(ImageView.VISIBLE);
    					gaskDisplay = new GaskDisplay();
    					gaskDisplay.setDisplay(1);
            		}
            		catch(JSONException e){
            			// A missing return_code or gaskDisplay key is only logged; the badge and
            			// state stay as they were.
            			Log.e(TAG3, "error parse loadGaskHome JsonObject");
            		}
            		break;
            }
        }
    };
    /**
     * Runs only when AppInfo has user info. It posts the stored last id (default "0") and the game
     * number. Answers with null data are dropped; the rest go to the handler as message 932, so
     * the parsing and view changes run on its Looper.
     */
    private void loadGaskHome() {
        if (AppInfo.getUserInfo() != null) {
            Map<String, String> bodyMap = new HashMap<String, String>();
            bodyMap.put("lastId", SettingsStore.get("gask_lastid", "0", null));
            bodyMap.put("gameNo", AccountHelper.getGameNo() + "");
            PostRequest httpreq = new PostRequest(getActivity());
            httpreq.post("https://gask.example/fk/app/home_query",
                        932, bodyMap, new HttpCallback() {
                            @Override
                            public void onResponse(int return_code,
                                                   String error_message, JSONObject data) {
                                if (data != null) {
                                    Message msg = Message.obtain();
                                    msg.obj = data;
                                    msg.what = 932;
                                    handler.sendMessage(msg);
                                }
                            }
                        });
        }

    }
}
