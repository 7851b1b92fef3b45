/*
 * Shows the server's default avatar images as a paged grid and either hands the chosen image URL
 * back to the caller or uploads it as the account's new avatar. onCreate shows a loading view,
 * hides the pager and runs PortraitLoadTask on a single-thread executor. portraitList is filled by
 * loadCachedPortraits, which reads an in-memory cache and then Preferences, or by
 * onPortraitListLoaded, which parses the response to requestPortraitList and stores the list in
 * both places. Each fill posts message 0 to handler. showPortraitPages builds the grid pages from
 * portraitList, and onClick reads the static selectedPosition as an index into that list.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.loader.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppConfig;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.constant.ResultCodes;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.CirclePageIndicator;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.mirovik.sdaccountkey.util.cache.CacheManager;
import com.mirovik.sdaccountkey.util.cache.CachedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TXZChooseDefaultPortraitActivity extends BaseActivity {

    static final String TAG = TXZChooseDefaultPortraitActivity.class.getSimpleName();

    /**
     * A single thread runs submitted tasks one at a time, in order, off the main thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    RelativeLayout loadingLayout;
    ViewPager avatarPager;
    PortraitPagerAdapter pagerAdapter;
    ArrayList pageViews;
    PortraitGridAdapter gridAdapter;
    /**
     * Static, so one value is shared by every instance of this screen. onCreate resets it to -1,
     * and onClick treats -1 as "nothing chosen" and any other value as an index into portraitList.
     */
    public static int selectedPosition = -1;
    /**
     * Holds one SparseArray per avatar: key 0 is the avatar's index as a string and key 1 is its
     * image URL.
     */
    List portraitList;

    /**
     * 页面指示标签
     * */
    private CirclePageIndicator pageIndicator;

    /**
     * 原头像
     * */
    String originalAvatarUrl;

    /**
     * Read from the "from" intent extra. A value of 0 makes onClick return the chosen URL through
     * setResult instead of uploading it.
     */
    private int fromMode = -1;

    ImageLoader requestClient;

    Handler handler = new PortraitHandler(this);

    /**
     * 按每页12个头像生成分页并显示
     */
    void showPortraitPages() {
        // Lays out 12 portraits per grid page; for example, 25 portraits give (25 + 11) / 12 = 3
        // pages.
        if (portraitList != null && portraitList.size() != 0) {
            // The inflated page layout is looked up by its raw resource id.
            int pageCount = (portraitList.size() + 11) / 12;
            pageViews = new ArrayList(pageCount);
            for (int page = 0; page < pageCount; page++) {
                GridView gridView = (GridView) LayoutInflater.from(this).inflate(2130903174, null);
                // Each page gets its own adapter that knows its page number. The gridAdapter field
                // ends up holding only the last page's adapter.
                gridAdapter = new PortraitGridAdapter(this, portraitList, page);
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new PortraitItemClickListener(this, page));
                pageViews.add(gridView);
            }
            // Replaces the empty adapter set in onCreate. Swapping visibility here takes the
            // loading view down only once at least one page exists.
            pagerAdapter = new PortraitPagerAdapter(pageViews);
            avatarPager.setAdapter(pagerAdapter);
            avatarPager.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理获取系统头像列表的结果，并缓存列表
     */
    void onPortraitListLoaded(JSONObject result) {
        if (result != null) {
            Log.d(TAG, "get system avatars result [" + result.toString() + "]");
            try {
                // ErrHint is read before the code is checked, so a response without it throws
                // JSONException and is only printed.
                int returnCode = result.getInt("return_code");
                String errHint = result.getString("ErrHint");
                if (returnCode != 0) {
                    Log.d(TAG, "errHint[" + errHint + "]");
                } else {
                    JSONObject data = result.getJSONObject("data");
                    if (data != null) {
                        JSONArray photos = data.getJSONArray("photos");
                        Log.d(TAG, "photos : " + photos.toString());
                        if (photos != null && photos.length() != 0) {
                            // An existing list is cleared rather than replaced, so any reference
                            // to it still sees the new entries.
                            if (portraitList == null) {
                                portraitList = new ArrayList();
                            } else {
                                portraitList.clear();
                            }
                            int length = photos.length();
                            for (int i = 0; i < length; i++) {
                                String url = (String) photos.get(i);
                                SparseArray portrait = new SparseArray();
                                portrait.put(0, "" + i);
                                portrait.put(1, url);
                                portraitList.add(portrait);
                            }
                            if (photos != null) {
                                CachedValue cachedValue = new CachedValue();
                                cachedValue.setKey("txz_system_avatars");
                                cachedValue.setValue(photos);
                                // Both stores use the key that loadCachedPortraits reads. The
                                // memory cache gets 300000L as its lifetime argument, and the
                                // Preferences copy outlives it as a JSON string.
                                CacheManager.put("txz_system_avatars", cachedValue, 300000L);
                                Preferences.putString("txz_system_avatars", photos.toString());
                            }
                            // Sent only when the server returned a non-empty photo list. An error
                            // code or an empty array leaves the loading view as it is.
                            handler.sendEmptyMessage(0);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the cached array, or null when neither store has one. On success it also rebuilds
     * portraitList and posts message 0, just as a fresh server response does.
     */
    final JSONArray loadCachedPortraits() {
        JSONArray portraits = null;
        try {
            CachedValue cachedValue = (CachedValue) CacheManager.get("txz_system_avatars");
            if (cachedValue != null) {
                // The cast relies on onPortraitListLoaded having stored the JSONArray itself as
                // the cached value.
                portraits =  (JSONArray) cachedValue.getValue();
            } else {
                String portraitsStr = Preferences.getString("txz_system_avatars", "");

                // An empty or missing Preferences string counts as "no cache", so null is
                // returned.
                if (!StringUtils.isEmpty(portraitsStr)) {
                    portraits = new JSONArray(portraitsStr);
                } else {
                    portraits = null;
                }
            }
            if (portraits != null) {
                portraitList = new ArrayList();
                int length = portraits.length();
                for (int i = 0; i < length; i++) {
                    String url = portraits.getString(i);
                    SparseArray selectedMap = new SparseArray();
                    selectedMap.put(0, "" + i);
                    selectedMap.put(1, url);
                    portraitList.add(selectedMap);
                }
                handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return portraits;
    }

    /**
     * 从服务器获取系统头像列表
     */
    void requestPortraitList() {
        // With no network flag the handler is sent NO_NETWORK and no request is made.
        if (AppHelper.getNetFlag() == null) {
            handler.sendEmptyMessage(ResultCodes.NO_NETWORK);
        } else {
            String url = "https://users.service.example/handler/GetDefaultHeadPicList";
            Map paramMap = new HashMap();
            String sequence = (AppHelper.getSequence() + "");
            Log.d(TAG, "sequence[" + sequence + "]");
            paramMap.put("sequence", sequence);
            String version = AppHelper.getVersion();
            Log.d(TAG, "version[" + version + "]");
            paramMap.put("version", version);
            String netFlag = AppHelper.getNetFlag();
            Log.d(TAG, "netFlag[" + netFlag + "]");
            paramMap.put("netFlag", netFlag);
            String ticket = AppConfig.getTicket(this, 961);
            paramMap.put("ticket", ticket);
            // The response is delivered to PortraitListCallback, which is given this activity.
            requestClient.request(url, paramMap, JSONObject.class, new PortraitListCallback(this));
        }
    }

    /**
     * 处理上传系统头像的结果
     */
    void onPortraitUploaded(JSONObject result) {
        // Closes the "上传中..." dialog that onClick opened before the upload request.
        hideDialog();
        if (result == null) {
            AppHelper.showToast(this, "上传头像失败!");
            finish();
            return;
        }
        try {
            if (result.getInt("return_code") != 0) {
                AppHelper.showToast(this, "上传头像失败!");
                finish();
                return;
            }
            String newAvatarUrl = result.getString("data");
            if (!StringUtils.isEmpty(newAvatarUrl)) {
                // An empty returned URL leaves the stored avatar URL unchanged, but the updated
                // flag is still set.
                Preferences.putString("txz_avatar_url", newAvatarUrl);
            }
            Preferences.putBoolean("txz_updated_flag", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppHelper.showToast(this, "上传头像成功!");
        finish();
    }

    @Override
    protected void getParameters() {
        super.getParameters();
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent the value stays -1, which counts as the upload path in
            // onClick.
            fromMode = intent.getIntExtra("from", -1);
        }
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick start ...");
        super.onClick(v);

        switch (v.getId()) {
            case R.id.right_img:
                // The checks run in this order: network, then a selection, then a well-formed
                // entry, before anything is returned or uploaded.
                if (AppHelper.getNetFlag() == null) {
                    AppHelper.showError(TXZChooseDefaultPortraitActivity.this, ResultCodes.NO_NETWORK, this, "");
                    return;
                }
                if (portraitList == null || selectedPosition == -1) {
                    AppHelper.showToast(TXZChooseDefaultPortraitActivity.this, "请先选择系统图像");
                    return;
                }
                SparseArray selectedMap = (SparseArray) portraitList.get(selectedPosition);
                // An entry needs both the index and the URL, so fewer than two keys ends the click
                // silently.
                if (selectedMap == null || selectedMap.size() < 2) {
                    return;
                }

                if (fromMode == 0) {
                    Intent data = new Intent();
                    data.putExtra("avatarurl", (String) selectedMap.get(1));
                    setResult(RESULT_OK, data);
                    finish();
                    return;
                }
                // On the upload path, choosing the current avatar again is refused before any
                // request is sent.
                if (originalAvatarUrl.equals(selectedMap.get(1))) {
                    AppHelper.showToast(TXZChooseDefaultPortraitActivity.this, "头像与原头像一致，请重新选择");
                    return;
                }
                showDialogLoading("上传中...");
                String url = "https://users.service.example/handler/UpdatePhotoHead";
                Map paramMap = new HashMap();
                paramMap.put("contenttype", "json");
                paramMap.put("headphoto", selectedMap.get(1));
                String sequence = (AppHelper.getSequence() + "");
                Log.d(TAG, "sequence[" + sequence + "]");
                paramMap.put("sequence", sequence);
                String version = AppHelper.getVersion();
                Log.d(TAG, "version[" + version + "]");
                paramMap.put("version", version);
                String netFlag = AppHelper.getNetFlag();
                Log.d(TAG, "netFlag[" + netFlag + "]");
                paramMap.put("netFlag", netFlag);
                String ticket = AppConfig.getTicket(this, 961);
                paramMap.put("ticket", ticket);
                // The account type from the application instance is sent as the "type" parameter
                // along with the shared request fields.
                int type = AkApplication.instance.getAccountType();
                Log.d(TAG, "type[" + type + "]");
                paramMap.put("type", type);
                requestClient.request(url, paramMap, JSONObject.class, new PortraitUploadCallback(this));
        }

    }

    @Override
    public void onCreate(Bundle arg0) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(arg0);
        // Clears any selection left over from an earlier instance, since the field is static.
        selectedPosition = -1;
        requestClient = new ImageLoader(TXZChooseDefaultPortraitActivity.this);
        setContentView(R.layout.taixingzhe_choose_default_avatar_menu);
        initBackOfActionBar();
        initTitleOfActionBar("选择系统头像");
        initConfirmOfActionBar();

        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);

        // 加载系统头像
        avatarPager = (ViewPager) findViewById(R.id.avatar_pager);
        avatarPager.setVisibility(View.GONE);

        // pageViews may still be null here. The real pages are attached later by
        // showPortraitPages.
        pagerAdapter = new PortraitPagerAdapter(pageViews);
        avatarPager.setAdapter(pagerAdapter);

        // Submitted after the pager and loading view are set up, so the task runs against a ready
        // layout.
        executor.execute(new PortraitLoadTask(this) );

        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Binding to the pager now lets the indicator follow whichever adapter is set on it later.
        pageIndicator.setViewPager(avatarPager);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy start ...");
        // shutdown lets an already submitted task finish but accepts no new ones.
        executor.shutdown();
        super.onDestroy();
    }


}
