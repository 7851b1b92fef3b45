/*
 * Adds position data before the image stage of a batch share. A non-null location is stored on the
 * share content, and its longitude and latitude are added as "long" and "lat" parameters. Control
 * always passes on to shareImageToCloud, so a missing location only omits the coordinates and does
 * not stop the share.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.location.Location;

import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.common.http.MultipartRequestParams;
import com.baidu.cloudsdk.social.core.PositionManager$IPositionManagerListener;
import com.baidu.cloudsdk.social.share.ShareContent;

final class LocationCallback implements PositionManager$IPositionManagerListener{

    final CloudBatchShareHandler handler;    
    private ShareContent shareContent;
    private MultipartRequestParams params;
    private IBaiduListener listener;

    public LocationCallback(CloudBatchShareHandler handler,ShareContent shareContent, MultipartRequestParams params, IBaiduListener listener){
      this.handler = handler;
      this.shareContent = shareContent;
      this.params = params;
      this.listener = listener;        
    }

    @Override
    public void onComplete(Location location){
      if (location != null){
        shareContent.setLocation(location);
        
        // Values are read back through shareContent and written as decimal strings via
        // String.valueOf.
        params.put("long", 
                String.valueOf(shareContent.getLocation().getLongitude()));
        params.put("lat", 
                String.valueOf(shareContent.getLocation().getLatitude()));
       }
      
      handler.shareImageToCloud(shareContent, params, listener);
   }
  }
