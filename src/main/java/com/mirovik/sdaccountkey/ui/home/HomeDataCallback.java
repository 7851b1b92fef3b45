/*
 * Parses the home-query response and feeds three nested results to TXZHomeFragment. Only a
 * non-null object whose return_code is 0 is handled. Its "data" object carries GHomeCount,
 * HomeAction and UserInfo, each as a JSON string, which are parsed and passed in that order to the
 * fragment's static result methods. Any other return code is silently ignored.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class HomeDataCallback extends com.a.b.c
  {
    public final void a(String url, Object obj, com.a.b.d responseinfo)
    {
      JSONObject jsonObject = (JSONObject)obj;
      // A null result, such as a failed request, is dropped without logging.
      if(jsonObject != null){
        try
          {
            // A missing return_code or data key throws here and lands in the outer catch, so none
            // of the three handlers run.
            if (jsonObject.getInt("return_code") == 0){
              
                JSONObject jsonData = jsonObject.getJSONObject("data");
                Log.d(TXZHomeFragment.TAG, "jsonData:" + jsonData);
                // Each field has its own try, so one malformed or missing field is logged while
                // the others still reach the fragment. A missing key gives "" from optString,
                // which fails to parse and is logged.
                try
                  {
                    TXZHomeFragment.onHomeQueryResult(homeFragment, new JSONObject(jsonData.optString("GHomeCount")));
                  }
                  catch (JSONException e)
                  {
                    Log.e(TXZHomeFragment.TAG, "parse GHomeCount json[" + jsonData.optString("GHomeCount") + "] exception: ", e);
                  }
                  
                    try
                      {
                        TXZHomeFragment.onPopupMessageResult(homeFragment, new JSONObject(jsonData.optString("HomeAction")));
                      }
                      catch (JSONException e)
                      {
                        Log.e(TXZHomeFragment.TAG, "parse HomeAction json[" + jsonData.optString("HomeAction") + "] exception: ", e);
                      }
                    
                      try
                      {
                        TXZHomeFragment.onUserInfoResult(homeFragment, new JSONObject(jsonData.optString("UserInfo")));
                        
                      }
                      catch (JSONException e)
                      {
                        Log.e(TXZHomeFragment.TAG, "parse UserInfo json[" + jsonData.optString("UserInfo") + "] exception: ", e);
                      }
            }
          }
          catch (JSONException e)
          {
            Log.e(TXZHomeFragment.TAG, "parse json[" + jsonObject + "] exception: ", e);
          }
      }
    }

    HomeDataCallback(TXZHomeFragment homeFragment)
    {
    	super();
    	this.homeFragment = homeFragment;
    }

	final TXZHomeFragment homeFragment;
  }
