/*
 * Demo screen for the recommendation API. onCreate shows the current Wi-Fi SSID and initializes
 * RecommendAPI. It then sets an sdid and phone number, starts the service with the same app id and
 * code, and attaches listeners to three buttons. It also displays the update count, which onResume
 * refreshes each time the screen returns. showNotification builds a custom notification whose tap
 * opens HtmlAppListActivity.
 */
package com.quararex.recommend.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.quararex.recommend.R;
import com.quararex.recommend.api.RecommendAPI;

public class TestActivity extends Activity {
	// 显示打开推荐列表的通知
	void showNotification(String content) {
		// These raw integer ids must match the ids generated for this package's resources, since
		// no R constants are used here.
		String title = getString(2131099680);
		long when = System.currentTimeMillis();
		Notification notification = new Notification(2130837510, null, when);
		RemoteViews views = new RemoteViews(getPackageName(), 2130903040);
		views.setImageViewResource(2131165184, 2130837504);
		views.setTextViewText(2131165185, title);
		views.setTextViewText(2131165187, content);
		notification.contentView = views;
		notification.icon = 2130837510;
		Intent intent = new Intent(this, HtmlAppListActivity.class);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
		// updates its extras instead of creating a new one.
		notification.contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).notify(2131165195, notification);
	}
	
	public String getWifiSsid() {
		WifiManager wm = (WifiManager)getSystemService(Context.WIFI_SERVICE);
		// A missing WifiManager or connection info yields "", so the label shows only its prefix.
		if (wm == null)
			return "";
			
		WifiInfo wi = wm.getConnectionInfo();
		if (wi == null)
			return "";
			
		// Android returns the SSID in double quotes when it decodes as UTF-8.
		return wi.getSSID();
	}
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testlayout);
        
        TextView sdid = (TextView) findViewById(R.id.sdid);
        if (null != sdid) {
        	sdid.setText("\u5f53\u524dWIFI\u7f51\u7edc\uff1a" + getWifiSsid());
        } 
        
        // Initialization comes first, then the identifiers are set, then the service starts with
        // the same app id and code passed to init.
        RecommendAPI.init(TestActivity.this, "YOUR_APP_ID", "9999");
        RecommendAPI.setSdid("1000000");
        RecommendAPI.setPhoneNum("13800000000");
        RecommendAPI.startService(getApplicationContext(), "YOUR_APP_ID", "9999");
        
        Button button = (Button) findViewById(R.id.btn);
        button.setOnClickListener(new TestButtonListener(this));
        
        Button btnHtml = (Button)findViewById(R.id.testhtml);
        btnHtml.setOnClickListener(new TestButtonListener2(this));
        
        Button btnCache = (Button)findViewById(R.id.cache);
        btnCache.setOnClickListener(new TestButtonListener3(this));
        
        TextView numTV = (TextView) findViewById(R.id.num);
        if (numTV != null) {
        	// The count is read once here; onResume reads it again so the label stays current
        	// after returning from other screens.
        	numTV.setText("\u53ef\u66f4\u65b0\u6570\u76ee\uff1a" + String.valueOf(RecommendAPI.getUpdateCount(this)));
        }
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
        TextView numTV = (TextView) findViewById(R.id.num);
        if (numTV != null) {
        	// This runs on every resume, including right after onCreate, so the count is fetched
        	// twice on first launch.
        	numTV.setText("\u53ef\u66f4\u65b0\u6570\u76ee\uff1a" + String.valueOf(RecommendAPI.getUpdateCount(this)));
        }
    }
}
