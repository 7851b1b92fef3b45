/*
 * Handles the server reply to a plugin detail request. A reply with return_code 0 fills several
 * fields of the activity's pluginInfo from its data object. A non-empty description is then
 * URL-decoded as UTF-8, Base64-decoded and shown as HTML in the activity's description WebView.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.codec.Base64Codec;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * @ClassName: DetailResponseCallback
 * @Description: 回调函数
 */
final class DetailResponseCallback extends c {
	DetailResponseCallback(TxzPluginDetailActivity activity){
		this.activity = activity ;
	}
	final TxzPluginDetailActivity activity ;
	@Override
	public final void a(String url, Object obj, d status) {
		JSONObject json = (JSONObject)obj ;
		Log.i(TxzPluginDetailActivity.TAG, TxzPluginDetailActivity.TAG + " access url["+url+"],response["+json+"]") ;
		String desc = "" ;
		try{
			// A non-zero code, or a missing or empty description, returns before the WebView is
			// touched. A null reply or a missing data object throws; the error is only logged and
			// desc stays empty.
			int code = json.getInt("return_code") ;
			if(code != 0){
				return ;
			}
			JSONObject data = json.getJSONObject("data") ;
			activity.pluginInfo.setCode(data.optInt("closeDiagFlag", 0));
			activity.pluginInfo.setPackageName(data.optString("actionList"));
			activity.pluginInfo.setChannel(data.optInt("buttonType", 1));
			activity.pluginInfo.setFileName(data.optString("dialTitle"));
			activity.pluginInfo.setSavePath(data.optString("dialContent"));
			if(!data.has("description")){ return ; }
			desc = data.getString("description") ;
			if(StringUtils.isEmpty(desc)){ return ; }
		}catch(Exception e){
			Log.e(TxzPluginDetailActivity.TAG,TxzPluginDetailActivity.TAG + " parse json["+json+"] error: ", e) ;
		}
		String showData = "" ;
		try{
			showData = Base64Codec.decode(URLDecoder.decode(desc, "UTF-8")) ;
		}catch(Exception e){
			Log.e(TxzPluginDetailActivity.TAG, TxzPluginDetailActivity.TAG + " URLDecoder.decode["+desc+"] error: ", e) ;
		}
		// Only a non-empty decoded result replaces the page, so a failed decode keeps whatever
		// description was already shown.
		if(StringUtils.isNotEmpty(showData)){
			activity.descWebView.loadDataWithBaseURL("about:blank", showData, "text/html", "utf-8", null) ;
		}
	}
}
