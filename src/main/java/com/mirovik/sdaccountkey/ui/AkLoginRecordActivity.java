/*
 * Lists the account's recent logins and lets the user kick a session offline. Each onResume shows
 * a query progress dialog. It then either waits for the login state through LoginStateListener,
 * when logged in but the account map is still missing, or calls showEntryNotice at once.
 * onRecordsLoaded, the KeyListener callback, parses the JSON reply into LoginRecord objects inside
 * the records list that RecordAdapter also holds. It then posts message 1 to the handler, or
 * message 5 with the error code. showRemoveDialog offers a kick confirmation only for apps present
 * in the logged-accounts map. kickOffline sends the request and posts message 7 with the row
 * position.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.account.AccountManager;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PhoneHelper;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AkLoginRecordActivity extends ListActivity implements KeyListener
{

    private ListView listView;
    ProgressDialog progressDialog ;
    Context context;
    private int count;
    /**
     * The same list instance is handed to RecordAdapter and only changed in place (clear/add), so
     * replacing it would leave the adapter showing a stale list.
     */
    List records;
    RecordAdapter adapter;
    AccountManager accountMgr;
    Handler handler = new RecordHandler(this);
    private boolean loaded = false;
    private Drawable background = null;

    /**
     * Taken from the "loginrecordEntryFlag" extra. It stays null when the intent has no extras.
     */
    private String entryFlag;
    
    final void showEntryNotice()
    {
    	Map map = accountMgr.getLoggedAccounts();
    	// A missing map only triggers a refresh request. The notice below is still shown in the
    	// same call.
    	if(map == null)
    	{
    		accountMgr.requestAccountList();
    	}
    	
    	// compareTo(...) == 0 is an exact string match, so only "loginrecordEntryNoticeFlag"
    	// selects the true variant, and null goes to the false one.
    	if(entryFlag != null && entryFlag.compareTo("loginrecordEntryNoticeFlag") == 0)
    	{
    		accountMgr.showNotice(this, true);
    	}
    	else
    	{
    		accountMgr.showNotice(this, false);
    	}
    }
    
    static void kickOffline(AkLoginRecordActivity activity, int position)
    {
    	// position must be a valid index into records. The three ids come from the optional
    	// Appid/Areaid/Sndaid fields and are empty strings when those were absent.
    	String appid = ((LoginRecord) activity.records.get(position)).appId;
    	String areaid = ((LoginRecord) activity.records.get(position)).areaId;
    	String sndaid = ((LoginRecord) activity.records.get(position)).sndaId;
    	activity.accountMgr.requestKickOffline(appid, areaid, sndaid);
    	// Message 7 is posted right after the request is sent, without waiting for its outcome.
    	// arg1 carries the row position for the handler.
    	Message message = activity.handler.obtainMessage(7);
    	message.arg1 = position;
    	activity.handler.sendMessage(message);
    }
    
    public final void showRemoveDialog(int position)
    {
    	Map map = accountMgr.getLoggedAccounts();
    	String gxid = ((LoginRecord) records.get(position)).appId;
    	
    	// The kick dialog appears only when the record's appId is a key of the logged-accounts
    	// map. Otherwise an error dialog is shown.
    	if(map != null && map.containsKey(gxid))
    	{
    		String areaname = ((LoginRecord) records.get(position)).appName;
            String account = ((LoginRecord) records.get(position)).account;
            String areaid = ((LoginRecord) records.get(position)).areaId;
    		String msg = "下线功能试用中，欢迎优先体验。\n您确定将账号"+account+"从"+areaname+"中踢下线吗？";
    		
    		new AlertDialog.Builder(context)
    		.setTitle(null)
    		.setMessage(msg)
    		.setPositiveButton("确定", new RemoveConfirmListener(this, position))
    		.setNegativeButton("取消", new RemoveCancelListener(this))
    		.create().show();
    	}
    	else
    	{
    		// getErrorMessage must return non-null, since length() is called on it directly. An
    		// empty message leaves only the string resource in the dialog.
    		String addinfo = accountMgr.getErrorMessage();
    		String proposal = context.getResources().getString(R.string.ak_login_record_query_useless);
    		if(addinfo.length() > 0)
    		{
    			proposal += "\r\n\r\n" + addinfo;
    		}
    		new AlertDialog.Builder(context)
    		.setTitle(null)
    		.setMessage(proposal)
    		.setCancelable(false)
    		.setPositiveButton(context.getResources().getString(R.string.ak_ok), new ErrorOkListener(this))
    		.create().show();
    	}
    }
    
    @Override
    public final void onRecordsLoaded(Object map)
    {
    	loaded = true;
    	
    	// 仅在查询进度框仍显示时处理结果
    	if (progressDialog != null && progressDialog.isShowing()) 
        {
        	progressDialog.dismiss();
        	// Clearing the field here means a second callback for the same query is dropped.
        	progressDialog = null;
    	
        	JSONObject jsonRoot = (JSONObject) map;
        
			// Cleared before parsing. An error code or a missing LoginInfo leaves an empty list,
			// and a JSONException midway keeps only the records parsed before it.
			records.clear();
			count = 0;
		
			try
			{
				int rtnCode = jsonRoot.getInt("return_code");
				// On a non-zero code, only message 5 (arg2 = code) is sent. The early return skips
				// message 1.
				if(rtnCode != 0)
			    {
			    	Message message = handler.obtainMessage(5);
			    	message.arg2 = jsonRoot.getInt("return_code");
			    	message.sendToTarget();
			    	return;
			    }
				
				JSONObject jsonData = jsonRoot.getJSONObject("data");
	                
				// No LoginInfo array: the list stays empty and message 1 refreshes the view.
				if(!jsonData.has("LoginInfo"))
				{
					 handler.obtainMessage(1).sendToTarget();
					 return;
				}
	                
				JSONArray jsonArray = jsonData.getJSONArray("LoginInfo");
				count = jsonArray.length();
				
				int i;
				for(i = 0; i < count; i++)
				{	
					final JSONObject jsonSub = (JSONObject) jsonArray.get(i);
					
					String account, area, app;
					String appid = "";
					String areaid = "";
					String sndaid = "";
					String ip = "";
					// LogApp, LogTime, LogCity and PtId are required, and a missing one throws
					// JSONException and ends the loop. Note that LogApp goes into area and later
					// appName, while LogCity goes into app and later city.
					area = jsonSub.getString("LogApp");
					long logTime = jsonSub.getLong("LogTime");
					app = jsonSub.getString("LogCity");
					account = jsonSub.getString("PtId");
					
					if(jsonSub.has("Appid"))
					{
						appid = jsonSub.getString("Appid");
					}
					
					if(jsonSub.has("Areaid"))
					{
						areaid = jsonSub.getString("Areaid");
					}
					
					if(jsonSub.has("Sndaid"))
					{
						sndaid = jsonSub.getString("Sndaid");
					}
					
					int intLogType;
					if(jsonSub.has("LogType"))
					{
						intLogType = jsonSub.getInt("LogType");
					}
					else
					{
						// A missing LogType defaults to 106, the same value the cap below uses.
						intLogType = 106;
					}
					
					if(jsonSub.has("Clientip"))
					{
						ip = jsonSub.getString("Clientip");
					}
					
	                // 有时电话号码是Null
					if(account != null) 
					{
		                account = PhoneHelper.formatPhone(account);
					} 
					else 
					{
						 account = PreferenceUtil.getString("ak_main_phonenum", " ");
					}
					
					// 太长的帐号名字省略显示
					if(account.length() > 15) 
					{
		                // Keeps the first and last six characters. For example, the 20-character
		                // "abcdefghij0123456789" becomes "abcdef***456789", and 15 characters or
		                // fewer stay whole.
		                account = account.substring(0, 6) + "***" + account.substring(account.length() - 6, account.length());
					}
	                
					if(area == null)
					{
						area = context.getString(R.string.ak_login_record_area_null);
					}
	                
	                if(app == null)
	                {
	                	app = context.getString(R.string.ak_login_record_city_null);
	                }
	                
	                if(ip.length() > 0)
	                {
	                	// A non-empty Clientip is parsed as a long and stored after formatting by
	                	// AccountInfoUtil.formatTimestamp, not as the raw value.
	                	ip = AccountInfoUtil.formatTimestamp(Long.parseLong(ip));
	                }
	
	                LoginRecord record = new LoginRecord();
	                record.account = account;
	                record.appName = area;
	                record.appId = appid;
	                record.areaId = areaid;
	                record.sndaId = sndaid;
	                
	                record.logTime = AccountInfoUtil.formatTime(logTime); 
	                record.city = app;
	                record.clientIp = ip;
	
	                // 大于105的类型统一记为106
	                if(intLogType > 105 )
	                {
	                	record.logType = 106;
	                }
	                else
	                {
	                	record.logType = intLogType;
	                }
	                
	                record.selected = false;
	                records.add(record);
	            }
	        }
	        catch (JSONException ex)
	        {
	            ex.printStackTrace();
	        }
	        
	        // Reached after a full parse and also after a JSONException, so every handled result
	        // refreshes the list.
	        handler.obtainMessage(1).sendToTarget();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_record);
        
        context = this;
        // Inside a tab host the parent activity is used, so dialogs built from context attach to
        // the parent's window and the managers get the parent as context.
        if(getParent() != null)
        {
        	context = getParent();
        }
        
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
        	entryFlag = bundle.getString("loginrecordEntryFlag");
        }

        records = new ArrayList();
        count = 0;
        loaded = false;
        accountMgr = AccountManager.getInstance(context);
        
        // Kept in a field so onDestroy can detach its callback.
        background = getResources().getDrawable(R.drawable.ak_title_bg);
		LinearLayout l = (LinearLayout) findViewById(R.id.main_content);
		l.setBackgroundDrawable(background);
		
        RelativeLayout backLayout = (RelativeLayout)findViewById(R.id.btnback);
        backLayout.setOnClickListener(new RecordClickListener(this));
        
        listView = getListView();
        adapter = new RecordAdapter(this, records, listView);
        listView.setAdapter(adapter);
    }
    
    @Override
	protected void onDestroy()
    {
    	// Dismissing here also makes any later onRecordsLoaded ignore its result.
    	if (progressDialog != null && progressDialog.isShowing()) 
        {
        	progressDialog.dismiss();
        	progressDialog = null;
        }
    	
    	if(background != null)
    	{
    		background.setCallback(null);
    	}
    	
    	super.onDestroy();
    }

    @Override
	protected void onResume()
    {
        super.onResume();
        
        // Each resume starts a new query cycle. The old dialog is closed and a new one is shown,
        // which re-arms onRecordsLoaded.
        loaded = false;
        if (progressDialog != null && progressDialog.isShowing())
        {
        	progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("登录记录");
        progressDialog.setMessage("登录记录查询中，请稍侯...");
        progressDialog.show();

        // When logged in but the account map isn't loaded yet, the notice waits for
        // LoginStateListener. In every other case, including logged out, it is shown right away.
        if(accountMgr.getLoggedAccounts() == null && accountMgr.isLoggedIn()) 
        {
        	accountMgr.addStateListener(new LoginStateListener(this));
        }
        else
        {
        	showEntryNotice();
        }
    }
    
}
