/*
 * Static helpers that build intents and start screens, passing arguments as string-keyed extras;
 * some targets are named by class-name strings and others by class literals. The person-card
 * helpers show a toast instead of opening a card when the id is negative or the phone is empty.
 * openImageZoom does nothing when the path is empty, and openWebPage turns any failure into a
 * toast. keywordWatcher and setMentionText form a pair: the watcher saves a field's text under a
 * key in GlobalSettings, and setMentionText puts it back.
 */
package com.mirovik.sdaccountkey.gask.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.activity.common.ImageZoomDialog_;
import com.mirovik.sdaccountkey.activity.gask.GaskRankList_;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoCardActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;
import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;
import com.mirovik.sdaccountkey.gask.model.UserInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens the G问 screens and the user card. They are the copies the app builds (activity/gask, activity/personalCentor,
 * activity/setting: the AndroidAnnotations twins); gask/ui and ui/personalCentor hold repeats of them. Like
 * activity.gask.GaskIntents it names the G问 screens by class name.
 */
public final class GaskNavigator {	
	/**
	 * Matches a run of digits in square brackets. Example: "[12]" gives group 1 as "12".
	 */
	private static Pattern referencePattern = Pattern.compile("\\[{1}([0-9]\\d*)\\]{1}");
	
	/**
	 * Saves text under keyword in GlobalSettings; setMentionText reads it back with the same key.
	 */
	public static TextWatcher keywordWatcher(String keyword){
		return new KeywordWatcher(keyword);
	}
	public static void openHelp(Context context){
		Intent intent = new Intent();
		intent.setClass(context, TXZPrivaceActivity_.class);
		intent.putExtra("url", "http://download.example/cdn/appFile/help/GaskHelp.html");
		context.startActivity(intent);
	}
	
	/**
	 * The extras "catalog", "userId" and "isSelf" are the keys GaskQuestionList.onCreate reads.
	 * When isSelf is absent it defaults to true there.
	 */
	public static void openQuestionList(Context context, int catalog, int userId){
		Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
		intent.putExtra("catalog", catalog);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}
	public static void openQuestionListForSelf(Context context, int catalog, int userId, boolean isSelf){
		Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
		intent.putExtra("catalog", catalog);
		intent.putExtra("userId", userId);
		intent.putExtra("isSelf", isSelf);
		context.startActivity(intent);
	}
	/**
	 * Only negative ids are refused, so 0 opens a card.
	 */
	public static void openPersonCard(Context context, int userId, String photo, String name){
		if(userId < 0){
			Toast.makeText(context, "Ta是游客，无法查看名片", Toast.LENGTH_SHORT).show();
		}else{
			Intent intent = new Intent(context, TXZPersonalInfoCardActivity_.class);
			intent.putExtra("card_type", 1);
			intent.putExtra("userid", userId);
			intent.putExtra("userphoto", photo);
			intent.putExtra("username", name);
			context.startActivity(intent);
		}
	}
	
	public static void openMessageDetail(Context context, GaskArticle post, String title){
		// Opens the detail with both the adoption-only and the show-input flags false.
		openMessageDetailWithOptions(context, post, title, false, false);
	}
	
	public static void openMessageDetailWithOptions(Context context, GaskArticle post, String title, boolean onlyAdoption, boolean showInput){
		Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.MessageDetail_");
		intent.putExtra("post", post);
		intent.putExtra("title", title);
		intent.putExtra("isOnlyAdoption", onlyAdoption);
		intent.putExtra("isShowInputKey", showInput);
		context.startActivity(intent);
	}
	/**
	 * Catalog 8 and "curUser" are what GaskExpList.onCreate reads, and it needs curUser to be
	 * present.
	 */
	public static void openExpList(Context context, UserInfo userInfo){
		Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.GaskExpList_");
		intent.putExtra("catalog", 8);
		intent.putExtra("curUser", userInfo);
		context.startActivity(intent);
	}
	/**
	 * Catalog 7 makes GaskQuestionList read "keyword" and load in search mode.
	 */
	public static void openKeywordQuestions(Context context, ParentPostInfo userInfo, String keyword){
		Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.GaskQuestionList_");
		intent.putExtra("catalog", 7);
		intent.putExtra("curUser", userInfo);
		intent.putExtra("keyword", keyword);
		context.startActivity(intent);
	}
	/**
	 * Any exception, from parsing or from having no activity to handle the view intent, is printed
	 * and reported with a toast.
	 */
	public static void openWebPage(Context context, String url){
	   try {
	    	Uri uri = Uri.parse(url);
	    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    	context.startActivity(intent);
	    }catch(Exception ex){
	    	ex.printStackTrace();
	    	Toast.makeText(context, "无法浏览此网页", 500).show();
	     } 
	}	
	/**
	 * The from value goes under "face" and the content under "keyword".
	 */
	public static void openQuestionPub(Context context, String from, String content){
		Intent intent = new Intent().setClassName(context, "com.mirovik.sdaccountkey.activity.gask.QuestionPub_");
		intent.putExtra("face", from);
		intent.putExtra("keyword", content);
		context.startActivity(intent);
	 }
	 
	 public static void openPersonCardByPhone(Context context, String phone, String photo, String name){
		 if(StringUtils.isEmpty(phone)){
			 Toast.makeText(context, "Ta是游客，无法查看名片", Toast.LENGTH_SHORT).show();
		 }else{
			 Intent intent = new Intent(context, TXZPersonalInfoCardActivity_.class);
			 intent.putExtra("card_type", 1);
			 intent.putExtra("userphone", phone);
			 intent.putExtra("userphoto", photo);
			 intent.putExtra("username", name);
			 context.startActivity(intent);
		 }
	}
	 
	/**
	 * Restores saved text only when it is non-empty and shorter than 25 characters. Each bracketed
	 * number is logged, the text is set unchanged and the cursor moves to its end. Example: "hi
	 * [7]" logs "7" and puts the cursor at 6.
	 */
	public static void setMentionText(EditText editText, String keyword){
		String text = GlobalSettings.getString2(keyword, "");
		if(!StringUtils.isEmpty(text) && text.length() < 25){
			SpannableStringBuilder ssb = new SpannableStringBuilder(text);
			Matcher matcher = referencePattern.matcher(text);	
			while (matcher.find()) {
				String replacerId = matcher.group(1);
				StringUtils.logValue(replacerId);
			}
			editText.setText(ssb);
			editText.setSelection(text.length());
		}
	}
	 
	 /**
	  * Same as openMessageDetail, but with the adoption-only flag true.
	  */
	 public static void openAdoptionDetail(Context context, GaskArticle imp, String who){
		 openMessageDetailWithOptions(context, imp, who, true, false);
	 }
	 /**
	  * Opens the rank list with catalog 9 and the given user.
	  */
	 public static void openRankList(Context context, UserInfo userInfo){
			Intent intent = new Intent(context, GaskRankList_.class);
			intent.putExtra("catalog", 9);
			intent.putExtra("curUser", userInfo);
			context.startActivity(intent);
	 }

	 public static void showToast(Context context, String info){
		 Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	 }
	 public static void openImageZoom(Context context, String thumbPath){
		 if(!StringUtils.isEmpty(thumbPath)){
			 Intent intent = new Intent(context, ImageZoomDialog_.class);
			 intent.putExtra("img_url", thumbPath);
			 context.startActivity(intent);
		 }
	 }
}
