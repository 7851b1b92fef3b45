/*
 * Completes the AskClient login chain by reading the profile into AskClient.userInfo. The shared
 * userInfo is cleared first, so it is set only after a successful reply whose rows object holds
 * every expected field. Any missing or mistyped field leaves it null. Either way the
 * ResultCallback then gets the transport code and message, so code 0 reaches it even when the
 * profile could not be parsed.
 */
package com.mirovik.sdaccountkey.http;

import com.mirovik.sdaccountkey.gask.model.UserInfo;

import org.json.JSONObject;

final class UserInfoCallback implements JsonCallback {
	final AskClient owner;
	
    final ResultCallback callback;

    UserInfoCallback(AskClient owner, ResultCallback callback) {
    	this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
    	owner.userInfo = null;

    	if(returnCode == 0) {
    		try {
        		UserInfo result = new UserInfo();
        		JSONObject child = json.getJSONObject("rows");
        		result.setUserId(child.getInt("UserId"));
        		result.setNickName(child.getString("NickName"));
        		result.setUserName(child.getString("NickName"));
        		result.setPhotoHead(child.getString("PhotoHead"));
        		result.setCountAsk(child.getInt("CountAsk"));
        		result.setCountAccept(child.getInt("CountAccept"));
        		result.setCountAnswer(child.getInt("CountAnswer"));
        		result.setCountParticipation(child.getInt("CountParticipation"));
        		result.setCountAccepted(child.getInt("CountAccepted"));
        		result.setCountMark(child.getInt("CountMark"));
        		result.setGM(child.getBoolean("IsGM"));
        		result.setExpert(child.getBoolean("IsExpert"));
        		result.setExpertGameNo( child.getString("ExpertGameNo"));

        		owner.userInfo = result;		
			} catch (Exception e) {}
		}
    	callback.onResult(returnCode, returnMessage);		      
    }
}
