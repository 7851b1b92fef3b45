/*
 * Lets the user pick one of the system avatars from a paged grid, then either hands the chosen URL
 * back to the caller or uploads it as the new avatar. setupViews resets the static selection and
 * shows the empty layout, then puts an adapter on the pager and starts AvatarVersionCheckTask on
 * the single-thread executor. The avatar list is filled either from cache by loadCachedAvatars or
 * from the network through onSystemAvatarsLoaded; both send message 0 through the handler, and
 * showAvatarGrid then builds one grid page per 12 entries. Confirming runs submitAvatar, and an
 * upload result ends in onAvatarUploaded, which finishes the activity whether it succeeded or
 * failed.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Intent;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.mirovik.sdaccountkey.core.net.cache.UserProfileCache;
import thirdpart.com.viewpagerindicator.CirclePageIndicator;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.cache.CacheEntry;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

public class TXZChooseDefaultPortraitActivity extends BaseActivity {
    static final String TAG = TXZChooseDefaultPortraitActivity.class
            .getSimpleName();
    protected ViewPager viewPager;
    protected CirclePageIndicator pageIndicator;
    AvatarGridAdapter avatarAdapter;
    private List avatarList;
    private AvatarPagerAdapter pagerAdapter;
    /**
     * Static, so every instance shares it; -1 means nothing chosen. submitAvatar uses it as an
     * index into avatarList, and setupViews resets it to -1 for each new screen.
     */
    public static int selectedPosition = -1;
    /**
     * Stays null until showAvatarGrid fills it, so the first adapter made in setupPager receives
     * null.
     */
    private ArrayList pageViews;
    protected RelativeLayout emptyLayout;

    /**
     * One background thread runs the version check task; onDestroy shuts it down.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler handler = new PortraitHandler(this);
    protected UserInfoApi avatarService;
    String originalAvatarUrl;

    /**
     * Read from the "from" extra. 0 makes submitAvatar return the URL to the caller; any other
     * value, including the default -1, uploads it.
     */
    private int fromSource = -1;

    /**
     * A nonzero retCode shows the failure toast and finishes without touching stored values. On
     * success the profile cache is invalidated, the URL is stored only when avatarInfo is
     * non-empty, and the updated flag is set. An exception inside the try still falls through to
     * the success toast and finish.
     */
    final void onAvatarUploaded(int retCode, String retMsg, String avatarInfo) {
        hideDialog();
        try {
            if (retCode != 0) {
                AppInfo.showToast(this, "上传头像失败!");
                finish();
                return;
            }
            UserProfileCache.invalidate();
            if (!StringUtils.isEmpty(avatarInfo)) {
                SettingsStore.putString("txz_avatar_url", avatarInfo, this);
            }
            SettingsStore.putBoolean("txz_updated_flag", true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInfo.showToast(this, "上传头像成功!");
        finish();
    }

    final void onSystemAvatarsLoaded(int retCode, String retMsg,
            List systemAvatars, JSONArray cachedInfo) {
        // Only retCode 0 does anything. On any other result the empty layout stays visible and no
        // message is sent.
        if (retCode == 0) {
            try {
                avatarList = systemAvatars;
                cacheSystemAvatars(cachedInfo);
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the raw JSON in two places: the memory cache, with 5 * 60 * 1000 = 300000 as the third
     * argument, and a settings string. loadCachedAvatars can then still rebuild the list when the
     * memory entry is gone. A null array stores nothing.
     */
    private void cacheSystemAvatars(JSONArray cachedInfo) {
    	if (cachedInfo == null) {
    		return;
    	}
        CacheEntry newAvatarCache = new CacheEntry();
        newAvatarCache.setKey("txz_system_avatars");
        newAvatarCache.setValue(cachedInfo);
        MemoryCache.put("txz_system_avatars", newAvatarCache, 5 * 60 * 1000);
        SettingsStore.putString("txz_system_avatars", cachedInfo.toString(),
                this);
    }

    private void initViews() {

        initBackOfActionBar();
        initTitleOfActionBar("选择系统头像");
        initConfirmOfActionBar();
        // The empty layout stays visible until showAvatarGrid has at least one avatar to show.
        emptyLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        setupPager();
        pageIndicator.setViewPager(viewPager);
    }

    private void setupPager() {
        pagerAdapter = new AvatarPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        // The check runs off the UI thread, so setupViews returns without waiting for it.
        executor.execute(new AvatarVersionCheckTask(this));
    }

    final void fetchAvatars() {
        if (AppInfo.getActiveNetworkInfo() == null) {
            // With no active network, the handler gets the NETWORK_ERROR code in place of a
            // request.
            handler.sendEmptyMessage(com.mirovik.sdaccountkey.core.constant.ResultCode.NETWORK_ERROR);
        } else {
            Map params = new HashMap();
            avatarService.getSystemAvatars(new SystemAvatarsCallback(this));
        }
    }

    final void showAvatarGrid() {
        if (avatarList != null && avatarList.size() != 0) {
            // Pages hold 12 avatars, and the page count is rounded up. So 25 avatars
            // give 3 pages, and exactly 24 give 2.
            int pageSize = (avatarList.size() + 11) / 12;
            // Every page receives the whole avatarList plus its page index i, so the adapter and
            // the click listener can pick out their own slice. When the loop ends, avatarAdapter
            // holds the adapter of the last page only.
            pageViews = new ArrayList(pageSize);
            for (int i = 0; i < pageSize; i++) {
                GridView gridView = (GridView) LayoutInflater.from(this)
                        .inflate(R.layout.adapter_avatar_gallery, null);
                avatarAdapter = new AvatarGridAdapter(this, avatarList, i);
                gridView.setAdapter(avatarAdapter);
                gridView.setOnItemClickListener(new PortraitItemClickListener(this, i));
                pageViews.add(gridView);
            }

            // Replaces the adapter set in setupPager, then swaps the empty layout for the pager.
            pagerAdapter = new AvatarPagerAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks in the memory cache first and falls back to the settings string. Each URL becomes a
     * SparseArray with key 0 holding the index as a string and key 1 holding the path, so
     * ["a","b"] gives {0:"0",1:"a"} and {0:"1",1:"b"}. The parsed array is returned, or null when
     * neither source has data or the stored string is not valid JSON.
     */
    final JSONArray loadCachedAvatars() {
        JSONArray cachedAvatars = null;
        try {
            CacheEntry avatarCache = (CacheEntry) MemoryCache
                    .get("txz_system_avatars");
            if (avatarCache != null) {
                cachedAvatars = (JSONArray) avatarCache.getValue();
            } else {
                String strCachedJSON = SettingsStore.getString("txz_system_avatars",
                        "", this);
                if (!StringUtils.isEmpty(strCachedJSON)) {
                    cachedAvatars = new JSONArray(strCachedJSON);
                }
            }

            if (cachedAvatars != null) {
                avatarList = new ArrayList();
                for (int i = 0, size = cachedAvatars.length(); i < size; i++) {
                    String tmpAvatarPath = cachedAvatars.getString(i);
                    SparseArray item = new SparseArray();
                    item.put(0, "" + i);
                    item.put(1, tmpAvatarPath);
                    avatarList.add(item);
                }
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cachedAvatars;
    }

    /**
     * The checks run in order: network first, then a chosen index, then an entry with both keys.
     * An entry of fewer than two keys returns silently with no toast.
     */
    private void submitAvatar() {
    	if(AppInfo.getActiveNetworkInfo()==null){
    		showErrMsgDialog(com.mirovik.sdaccountkey.core.constant.ResultCode.NETWORK_ERROR, "网络不通", true);
    		return;
    	}
        if (avatarList == null || selectedPosition == -1) {
            AppInfo.showToast(this, "请先选择系统图像");
            return;
        }
        final SparseArray curAvatar = (SparseArray) avatarList
                .get(selectedPosition);
        if (curAvatar == null || curAvatar.size() < 2) {
            return;
        }
        
		// With fromSource 0, the URL from key 1 goes back under "avatarurl" with RESULT_OK, and no
		// upload or comparison happens.
		if (fromSource == 0) {
			Intent intent = new Intent();
			intent.putExtra("avatarurl", (String)curAvatar.get(1));
			setResult(RESULT_OK, intent);
			finish();
		} else {
			// Only the upload path compares against originalAvatarUrl, which may be null
			// here.
			if (originalAvatarUrl != null && originalAvatarUrl.equals(curAvatar.get(1))) {
				AppInfo.showToast(this, "头像与原头像一致，请重新选择");
				return;
			}			
			showDialogLoading("上传中...");
			Map params = new HashMap();
			params.put("headphoto", curAvatar.get(1));
			// The application state goes out twice, as the "type" parameter and as the second
			// argument of updateAvatar.
			int state = AkApplication.instance.getState();
			Log.d(TAG, "type[" + state + "]");
			params.put("type", state);
			
			avatarService.updateAvatar(null, state, params, new UploadAvatarCallback(this));
		}
    }

    public void setupViews() {
        // Clears the static selection left by an earlier instance before the new views are built.
        selectedPosition = -1;
        initViews();
    }

    @Override
    protected void getParameters() {
    	super.getParameters();
        Intent intent = getIntent();
        if (intent != null) {
        	// Without the extra, fromSource stays -1, which takes the upload path.
        	fromSource = intent.getIntExtra("from", -1);
        }
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick start ...");
        super.onClick(v);
        switch (v.getId()) {
        case R.id.actionbar_text_confirm:
            submitAvatar();
            break;
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy start ...");
        // shutdown stops new tasks from being accepted but lets a task already submitted finish.
        executor.shutdown();
        super.onDestroy();
    }

}
