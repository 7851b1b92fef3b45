/*
 * Demo of a one-shot location fix. onCreate creates the location client, registers this activity
 * with it and schedules itself as a Runnable for 12 seconds later. The first non-null fix is
 * formatted into the text view and location stops; if no fix has arrived when the Runnable runs, a
 * timeout message is shown instead. onPause also stops location, onDestroy removes the pending
 * Runnable, and the android.location callbacks are empty.
 */
package com.mirovik.sdaccountkey.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.b;
import com.mirovik.sdaccountkey.R;

/**
 * LBS位置服务的Demo界面
 * 
 *
 */
public class DemoLBSLocationActivity extends BaseActivity implements AMapLocationListener, android.location.LocationListener, Runnable {
	private static final String logTag = DemoLBSLocationActivity.class.getSimpleName();
	private b locationClient = null;
	/**
	 * Holds the received fix; run checks it for null to decide whether the 12-second timeout
	 * message applies.
	 */
	private AMapLocation atlocation;
	private TextView locationText;
	
	private Handler mHandler = new Handler();
	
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
	public final void onLocationChanged(AMapLocation location) {
		if (location != null) {
			atlocation = location;
			Double geoLat = location.getLatitude();		//获取纬度 
			Double geoLng = location.getLongitude();	//获取经度 
			String map_code = "",
				desc = "";
			
			Bundle extra = location.getExtras();
			if (extra != null) {
				// Bundle.getString returns null for a missing key, so a fix without these extras
				// shows "null" on those lines.
				map_code = extra.getString("citycode");		//提取文本
				desc = extra.getString("desc");		// 定位详细位置
			}
			String locationInfo = "定位成功:(" + geoLng + "," + geoLat + ")\n"
					+ "精    度    :" + location.getAccuracy() + "米\n"			// 定位结果精度
					+ "定位方式:" + location.getProvider() + "\n"
					+ "城市编码:" + map_code + "\n"
					+ "位置描述:" + desc + "\n"
					+ "省:" + location.getProvince() + "\n"
					+ "市:" + location.getCity() + "\n"
					+ "区(县):" + location.getDistrict() + "\n"
					+ "区域编码:" + location.getAdCode();
			Log.d(logTag, "onLocationChanged str:" + locationInfo);
			locationText.setText(locationInfo);
			
			stopLocation();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903190);
		
		locationText = (TextView) findViewById(R.id.demo_baidu_location_factory_result);

		locationClient = b.a((android.app.Activity) this);
		locationClient.a("lbs", this);
		
		mHandler.postDelayed(this, 12 * 1000);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		stopLocation();
    }

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(this);
		super.onDestroy();
	}

	@Override
	public void run() {
		if(atlocation == null) {		// 如12秒内还没有定位成功，则停止
			Toast.makeText(this, "12秒内还没有定位成功，停止定位", Toast.LENGTH_SHORT).show();
			locationText.setText("12秒内还没有定位成功，停止定位");
			
			stopLocation();
		}
	}

	private void stopLocation() {
		if (locationClient != null) {
			// locationClient is set to null afterwards, so later calls from onPause or run skip
			// this block and only log.
			locationClient.a((AMapLocationListener) this);
			locationClient.a();
		}
		locationClient = null;

		Log.d(logTag, "stopLocation");
	}
}
