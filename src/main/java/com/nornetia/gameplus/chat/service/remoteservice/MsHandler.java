/*
 * Finishes media requests once their response has arrived. Each handler reads fields from the
 * request and response TlvMessages, writes the media through MediaUtils and reports success as a
 * boolean. Any exception is logged and turned into false, so callers see a failed save rather than
 * a crash.
 */
package com.nornetia.gameplus.chat.service.remoteservice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.nornetia.gameplus.chat.service.InternalCurrentUser;
import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;
import com.nornetia.gameplus.chat.util.MediaUtils;

import java.io.File;

//Media(Voice) Service Handler
public class MsHandler {
	
	static String TAG = "GCHAT";
	
	public MsHandler(ChatRoomMainService mainService){
	}

	public boolean handleSaveMedia(Context context, TlvMessage request,TlvMessage response, InternalCurrentUser user, Bundle bundle) {
		try{
			int messageType = request.getInt("messageType");			
			String filename = request.getString("t_filename");
			String mediaId = response.getString("mediaId");
			// The mediaId goes into the bundle before the type check, so the caller receives it
			// even when a non-voice type makes the method return false.
			bundle.putString("mediaId", mediaId);
			// only voice messages (type 10) are moved into place
			if(messageType == 10){
				return MediaUtils.moveAudioFile(filename, mediaId);
			} else {
				return false;
			}
		}catch(Exception e){
			Log.e(TAG, "handleSaveMedia error",e);
			e.printStackTrace();
			return false;
		}
	}

	public boolean handleGetThumbNail(Context context, TlvMessage request,TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		try{
			String mediaId = request.getString("mediaId");
			int message_num = 10;
			// The response carries the data in ten byte-array fields keyed message0 through
			// message9, which are read in that order and handed to MediaUtils together.
			byte[][] data = new byte[message_num][];
			 for (int i = 0; i < message_num; i++) {
				 data[i] = response.getBytes("message" + i);
			 }
			 
			 File mediaFile = MediaUtils.saveThumbNailFile(data, mediaId);
			 // Success means MediaUtils returned a file that actually exists on disk, and a null
			 // result gives false.
			 return (mediaFile != null && mediaFile.exists());

		}catch(Exception e){
		    Log.e(TAG, "handleGetThumbNail error",e);
		}
		return false;
	}

	public boolean handleGetMedia(Context context, TlvMessage request,TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		try{
			String mediaId = request.getString("mediaId");
			int messageType = request.getInt("messageType");
			int message_num = 10;
			byte[][] data = new byte[message_num][];
			 for (int i = 0; i < message_num; i++) {
				 data[i] = response.getBytes("message" + i);
			 }
			 
			 // Unlike the thumbnail path, the request's messageType is passed along.
			 File mediaFile = MediaUtils.saveMediaFile(data, mediaId, messageType);
			 return (mediaFile != null && mediaFile.exists());

		}catch(Exception e){
		    Log.e(TAG, "handleGetMedia error",e);
		}
		return false;
	}
}
