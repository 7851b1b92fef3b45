/*
 * Home screen of same-city chat: shows a recommended-room banner and a grid of rooms for one city
 * code. Coordinates and city code are first read from GlobalSettings, where the last location fix
 * stored them. onCreate starts a location request with a 12-second timeout (run) and loads the
 * banner and rooms through ChatRoomClient. A fix saves the new values, reports the user's position
 * through UserInfoCallback, stops locating, and reloads the rooms if the city changed.
 * RoomsResultListener fills the shared rooms list behind RoomGridAdapter, and clicks on the banner
 * or on a grid cell go through enterRoom to CityChatActivity.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.location.Location;

import com.query.ViewFinder;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.DisplayConfig;
import com.mirovik.sdaccountkey.data.contact.NoticeInfo;
import com.mirovik.sdaccountkey.nearby.ChatRoomClient;
import com.mirovik.sdaccountkey.nearby.LocalUserClient;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastHelper;

import java.util.ArrayList;

public class CityMainActivity extends BaseActivity implements AMapLocationListener, android.location.LocationListener, Runnable {
	protected static final String TAG = CityMainActivity.class.getSimpleName();
	
    /**
     * These map keys are bound to text views by RoomGridAdapter, and RoomsResultListener writes
     * the same keys.
     */
    private static final String ITEM_NAME = "name";
    private static final String ITEM_COUNT = "count"; // 在线人数

    protected RoomGridAdapter roomAdapter;
    ImageView arrowImage;
    LinearLayout roomsLayout;
    /**
     * Raw list of HashMaps shared by the adapter, by RoomsResultListener (which refills it) and by
     * RoomItemClickListener (which indexes it by grid position).
     */
    ArrayList rooms = new ArrayList();
    
    ImageView adImage;
    
    ScrollView scrollView;
    
    String cityCode;
    /**
     * Boxed. onCreate and initRecommendRoom parse these from stored strings, so a value never
     * stored reads as 0.0.
     */
    Double longitude;
    Double latitude;
    /**
     * Set by initRecommendRoom before the banner's click listener is attached, so
     * EnterRoomClickListener gets a room.
     */
    NoticeInfo recommendRoom = null;
    ViewFinder viewFinder;

    private ChatRoomClient homeLoader;
    ImageLoader imageLoader = ImageLoader.getInstance();

    private AMapLocation location; // 返回的定位信息
    private com.amap.api.location.b locationClient = null; // 基于androidapi的定位SDK

    /**
     * Once locationClient is null, later calls from run, onPause or a later fix do nothing except
     * the assignment.
     */
    private void stopLocating() {
        if (locationClient != null) {
            locationClient.a((AMapLocationListener) this);
            locationClient.a();
        }

        locationClient = null;
    }

    private Handler handler = new Handler();

    /**
     * A room whose getVisible is false only shows a toast. Otherwise the room and the current
     * coordinates go to CityChatActivity as extras.
     */
    void enterRoom(NoticeInfo room) {
        if (!room.getVisible()) {
            ToastHelper.showToast(this, "维护中，敬请期待");
        } else {
            Intent intent = new Intent(this, CityChatActivity.class);
            intent.putExtra("roomModel", room);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            Log.d(TAG, "enterRoom  id:" + room.getType() + ",count:" + room.getCount()
                    + ",name:" + room.getTitle() + ",longitude:" + longitude + ",latitude:"
                    + latitude);
            startActivity(intent);
        }
    }

    void initRecommendRoom(NoticeInfo room) {
        Log.d(TAG, "initRecommendRoom");

        // Rereads the stored GPS values, so a fix received after onCreate is the one used when
        // entering rooms. An unset city code reads as "0" here but as an empty string in onCreate.
        longitude = Double.valueOf(GlobalSettings.getString2("gask_same_city_gps_longitude", "0"));
        latitude = Double.valueOf(GlobalSettings.getString2("gask_same_city_gps_latitude", "0"));
        cityCode = GlobalSettings.getString2("gask_same_city_gps_citycode", "0");

        // 大图片
        imageLoader.displayImage(room.getUrl(), adImage, DisplayConfig.DISPLAY_OPTIONS, null);
        adImage.setVisibility(View.VISIBLE);
        viewFinder.find(R.id.tv_view_name).setText(room.getTitle());// 设置TextView的文本内容
        viewFinder.find(R.id.tv_view_count).setText(String.valueOf(room.getCount()) + "人");// 设置TextView的文本内容
        Log.d(TAG, "mCityCodeString:" + cityCode);

        recommendRoom = room;

        RelativeLayout clickLayout = (RelativeLayout) findViewById(R.id.rl_city_ad);
        clickLayout.setOnClickListener(new EnterRoomClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdo_same_city_main);

        viewFinder = new ViewFinder(this);

        // gps数据
        longitude = Double.valueOf(GlobalSettings.getString2("gask_same_city_gps_longitude", "0"));
        latitude = Double.valueOf(GlobalSettings.getString2("gask_same_city_gps_latitude", "0"));
        cityCode = GlobalSettings.getString2("gask_same_city_gps_citycode", "");
        Log.d(TAG, "initGps cityCode:" + cityCode);

        locationClient = com.amap.api.location.b.a((Activity) this);
        locationClient.a("lbs", this);

        // The handler calls run after 12000 ms; run checks location, which only onLocationChanged
        // sets.
        handler.postDelayed(this, 12000);

        initBackOfActionBar();
        initTitleOfActionBar("同城聊天-测试版");
        showDialogLoading("正在加载...");

        adImage = (ImageView) findViewById(R.id.chat_ad_image);
        arrowImage = (ImageView) findViewById(R.id.chat_arrow_right);
        // The arrow, the room layout and the scroll view start hidden; RoomsResultListener shows
        // the last two when a room list loads successfully.
        arrowImage.setVisibility(View.GONE);
        roomsLayout = (LinearLayout) findViewById(R.id.chat_rooms_layout);
        roomsLayout.setVisibility(View.GONE);
        scrollView = (ScrollView) findViewById(R.id.sv_city_main);
        scrollView.setVisibility(View.GONE);

        homeLoader = new ChatRoomClient(this);
        homeLoader.loadAdv("gask.city.home", new CityAdvListener(CityMainActivity.this));

        // The guide shows only while the stored flag is 1, which is also its value when unset.
        // Writing 0 right away keeps it from showing on later visits. The progress dialog is
        // dismissed first.
        if (GlobalSettings.getInt2("gask_same_city_first_guide", 1) == 1) {
            hideProgressDialog();
            Log.d(TAG, "is GASK_SAME_CITY_FIRST_GUIDE ");
            GlobalSettings.putInt("gask_same_city_first_guide", 0);
            RelativeLayout guideLayout = (RelativeLayout) findViewById(R.id.city_firstguideinclude);
            guideLayout.setVisibility(View.VISIBLE);
            Button closeBtn = (Button) findViewById(R.id.city_guide_close_bt);
            closeBtn.setOnClickListener(new HideLayoutClickListener(CityMainActivity.this, guideLayout));
        }

        // Rooms load with the city code read at startup, which may be empty; a later fix may
        // reload them with another code.
        loadRooms(cityCode);
        homeLoader = new ChatRoomClient(this);
    }

    /**
     * Each call builds a new adapter over the same rooms list, so a grid position still indexes
     * that list, then requests the rooms for the given code. Each cell binds name and count to
     * text views and smallPic to the image view.
     */
    private void loadRooms(String cityCode) {
        Log.d(TAG, "initRooms");

        roomAdapter = new RoomGridAdapter(CityMainActivity.this, // Context.
                rooms, // Data Source.
                new String[] { ITEM_NAME, "smallPic", ITEM_COUNT }, // Our
                                                                 // field(item
                                                                 // key) names.
                new int[] { R.id.tv_view_name, R.id.im_view_smallpic, R.id.tv_view_count }); // View
                                                                                           // to
                                                                                           // place
                                                                                           // fields
                                                                                           // in.
        // 所有房间GridView
        MyGridView couponsGridView = (MyGridView) findViewById(R.id.rooms_grid_view);
        couponsGridView.setAdapter(roomAdapter);
        couponsGridView.setOnItemClickListener(new RoomItemClickListener(this));

        // RoomsResultListener handles both the room list and the recommended-room callback.
        homeLoader.loadChatRooms(cityCode, new RoomsResultListener(CityMainActivity.this));
    }

    // 定位成功回调信息，设置相关消息
    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // A null fix is ignored, which leaves it to the timeout to stop locating.
        if (amapLocation != null) {
            location = amapLocation;
            Double geoLat = amapLocation.getLatitude();
            Double geoLng = amapLocation.getLongitude();
            // This local cityCode shadows the field, and it stays empty when the fix carries no
            // extras bundle.
            String cityCode = "";
            String desc = "";
            Bundle locBundle = amapLocation.getExtras();
            if (locBundle != null) {
                cityCode = locBundle.getString("citycode");
                desc = locBundle.getString("desc");
            }

            // Stored as strings and read back with Double.valueOf; for example, 121.47 is stored
            // as "121.47" and parses back to 121.47.
            GlobalSettings.putString("gask_same_city_gps_longitude", geoLng + "");
            GlobalSettings.putString("gask_same_city_gps_latitude", geoLat + "");
            GlobalSettings.putString("gask_same_city_gps_citycode", cityCode + "");

            String result = "定位成功" + ":(" + geoLng + "," + geoLat + ")\n" 
            		+ "精    度    :" + amapLocation.getAccuracy() + "米\n" 
                    + "定位方式:" + amapLocation.getProvider() + "\n"
                    + "城市编码:" + cityCode + "\n"
                    + "位置描述:" + desc + "\n" 
                    + "省:" + amapLocation.getProvince() + "\n"
                    + "市:" + amapLocation.getCity() + "\n" 
                    + "区(县):" + amapLocation.getDistrict() + "\n"
                    + "区域编码:" + amapLocation.getAdCode();

            Log.d(TAG, result);

            longitude = geoLng;
            latitude = geoLat;
            LocalUserClient userClient = new LocalUserClient(this);
            // UserInfoCallback sends the activity's longitude and latitude fields, which now hold
            // the values of this fix.
            userClient.checkConnection(new UserInfoCallback(this, userClient));

            // Locating stops after the first non-null fix.
            stopLocating();

            // this.cityCode is the value read in onCreate or by initRecommendRoom. For example,
            // with "021" stored, a fix carrying "010" reloads the rooms for "010", while a fix
            // carrying "021" or no code leaves the grid as it is.
            if (!StringUtils.isEmpty(cityCode) && !cityCode.equals(this.cityCode)) {
                Log.i(TAG, "change city to " + cityCode);
                loadRooms(cityCode);
            } 
        }
    }

    // 超过12秒就不等待定位结束
    @Override
    public void run() {

        // A non-null location means a fix has already arrived and stopLocating has already run.
        if (location == null) {
            Log.w(TAG, "12秒内还没有定位成功，停止定位");
            stopLocating();
        }
    }

    /**
     * The android.location callbacks are empty; fixes are handled only by the AMapLocation
     * overload.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Locating stops whenever the screen is paused, whether or not a fix has arrived.
        stopLocating();
    }

}
