/*
 * Builds sendapi.ashx and recieveapi.ashx request URIs from a base URL and a user token, and logs
 * them with the token masked. It stores outgoing text locally through MessageDao, then hands each
 * URI with a callback to the lazily created httpClient. The static talkEnabled flag, read from
 * GlobalSettings when the class loads, decides which send path runs. While it is false,
 * sendMessage and sendImageMessage first issue a cmd=4352 request whose callback, when invoked,
 * sets the flag and repeats the same call, which then takes the cmd=4354 path. Because the flag is
 * static, once it is set later sends from any instance go straight to cmd=4354.
 */
package com.mirovik.sdaccountkey.crm.message;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.a.b.c;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.MessageDao;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Crm消息发送器
 */
public final class CrmMessageSender
{

	/**
	 * Created on first use with the stored context and reused for every later request.
	 */
	private a_2 httpClient;
	private String baseUrl = "http://mobile.os.example/";
	private String highCode = "0x2000";
	private String lowCode = "0x1700";
    /**
     * Initialised once at class load with a default of false; SendMessageCallback and
     * SendImageCallback set it to true.
     */
    public static boolean talkEnabled = GlobalSettings.getBoolean2(
            "crm_os_istalk", false
    );
    
    Context context;

	public CrmMessageSender(Context context)
    {
    	this.context = context;
    }

	//日志中隐藏usertoken
	private static String maskToken(String uri, String userToken)
	{
		// The token is URL-encoded exactly as in the built URIs, so the replace matches the text
		// that actually appears there.
		return uri.replace("usertoken=" + URLEncoder.encode(userToken), "usertoken=***");
	}
	
	public final void fetchMessages(
        c paramMessageCallback, 
        String paramString1, 
        String paramString2
    ){
		if (this.httpClient == null) {
			this.httpClient = new a_2(this.context);
		}
		
		paramString1 =  paramString1 + "/recieveapi.ashx";
		paramString1 = paramString1 + "?usertoken=" + URLEncoder.encode(paramString2);
		
		Log.i("receiveURI", maskToken(paramString1, paramString2));

		this.httpClient.a(paramString1, String.class, paramMessageCallback);
	}
	
	//发送结束服务咨询
    public final void sendSessionEndNotice(String game,String baseUrl, String userToken)
    {
        String uri = baseUrl;
        uri += "/sendapi.ashx";
        uri += "?cmd=4358";
        uri = uri + "&usertoken=" + URLEncoder.encode(userToken);
        uri = uri + "&game="+game;
        uri = uri + "&userid=" + GlobalSettings.getString2("crm_hightsndaid","0");
        uri = uri + "&content=";
        uri = uri + "&source=041001";
        uri = uri + "&level=" + GlobalSettings.getInt2("crm_vip_level", 0);

        Log.i("sendMsg", maskToken(uri, userToken));

        // A local notice with type "4" and the current time in yyyy-MM-dd HH:mm:ss is stored
        // before the request goes out, whatever the server later answers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        MessageDao.saveMessage(
            game,"本次客服对话已经结束，你可以继续你关注的问题","4","","", format.format(new Date())
        );

        if (this.httpClient == null) {
            this.httpClient = new a_2(this.context);
        }
        // ReceiveCallback only logs the response; no caller callback hears of the result.
        this.httpClient.a(uri, String.class, new ReceiveCallback(this));
    }
	
	public final void sendMessage(String game,String content,String content2,c paramMessageCallback, String baseUrl, String userToken){
        if (this.httpClient == null) {
            this.httpClient = new a_2(this.context);
        }

        String actualGameNumber;

        if (talkEnabled==false) {
	        //先发送一条空消息，把用户拖上CRM线

            actualGameNumber = game;

            // Only the part before the first comma is sent as the game, so "12,34" becomes "12". A
            // comma at index 0 is not greater than 0, so ",34" is kept whole.
            if (actualGameNumber.indexOf(",") > 0)
                actualGameNumber = actualGameNumber.substring(
                    0, actualGameNumber.indexOf(",")
                );

	    	String gameIndex = actualGameNumber;
	        String uri = baseUrl;
	        uri += "/sendapi.ashx";
	        uri += "?cmd=4352";
	        uri = uri + "&usertoken=" + URLEncoder.encode(userToken);
	        uri = uri + "&game="+gameIndex;

	        Log.i("sendMsg", maskToken(uri, userToken));

		    // The callback keeps every original argument so it can repeat this exact call once
		    // talkEnabled is true.
		    this.httpClient.a(uri, String.class, new SendMessageCallback(
                    this,
                    game,
                    content,
                    content2,
                    paramMessageCallback,
                    baseUrl,
                    userToken
            ));
        }else{
	    	String message = content2;
	    	
	    	String gameIndex;

	    	if(game.indexOf(",")>0)
	    		gameIndex = game.substring(0,game.indexOf(","));
	    	else
	    		gameIndex = game;
	    		
	    	// content is only checked for emptiness; the text actually sent and stored is
	    	// content2. Any empty value makes the call return with no request, no log entry and no
	    	// stored message.
	    	if(gameIndex.equals("")||content.equals("")||message.equals(""))
	    		return;
	    		
	        String uri = baseUrl;
	        uri += "/sendapi.ashx";
	        uri += "?cmd=4354";
	        uri = uri + "&usertoken=" + URLEncoder.encode(userToken);
	        uri = uri + "&game="+gameIndex;
	        uri = uri + "&userid=" + GlobalSettings.getString2("crm_hightsndaid","0");
	        uri = uri + "&content=" + URLEncoder.encode(message);
	        uri = uri + "&source=041001";
	        uri = uri + "&level=" + GlobalSettings.getInt2("crm_vip_level", 0);

            Log.i("sendMsg", maskToken(uri, userToken));

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        // Saved as type "3" before the request is handed off, so the local record exists
	        // whatever the response.
	        MessageDao.saveMessage(
	        	gameIndex,message,"3","","", format.format(new Date())
	        );

	    	// On this path the caller's callback goes straight to httpClient.a; on the first path
	    	// it travels inside SendMessageCallback.
	    	this.httpClient.a(uri, String.class, paramMessageCallback);
	    }
	}
	
	public final void sendImageMessage(String game,String content,String content2,c paramMessageCallback, String baseUrl, String userToken){
        if (this.httpClient == null) {
            this.httpClient = new a_2(this.context);
        }
        if (talkEnabled==false) {
            //先发送一条空消息，把用户拖上CRM线

            String actualGameNumber;

            actualGameNumber = game;

            if (actualGameNumber.indexOf(",") > 0)
                actualGameNumber = actualGameNumber.substring(
                        0, actualGameNumber.indexOf(",")
                );

            String gameIndex = actualGameNumber;
            String uri = baseUrl;
            uri += "/sendapi.ashx";
            uri += "?cmd=4352";
            uri = uri + "&usertoken=" + URLEncoder.encode(userToken);
            uri = uri + "&game="+gameIndex;

            Log.i("sendMsg", maskToken(uri, userToken));

            // This is the same first-contact request as in sendMessage, but SendImageCallback
            // repeats sendImageMessage instead.
            this.httpClient.a(uri, String.class, new SendImageCallback(
                    this,
                    game,
                    content,
                    content2,
                    paramMessageCallback,
                    baseUrl,
                    userToken
            ));
        }else{
            String message = content2;

            String gameIndex;

            if(game.indexOf(",")>0)
                gameIndex = game.substring(0,game.indexOf(","));
            else
                gameIndex = game;

            if(gameIndex.equals("")||content.equals("")||message.equals(""))
                return;

            String uri = baseUrl;
            uri += "/sendapi.ashx";
            uri += "?cmd=4354";
            uri = uri + "&usertoken=" + URLEncoder.encode(userToken);
            uri = uri + "&game="+gameIndex;
            // Differs from the text path by msgtype=5 and by removing "_thumb" from the encoded
            // content. The local copy keeps the unaltered content2 behind the "&#&IMG&#&" prefix.
            uri = uri + "&msgtype=" + "5";
            uri = uri + "&userid=" + GlobalSettings.getString2("crm_hightsndaid","0");
            uri = uri + "&content=" + URLEncoder.encode(message).replace("_thumb","");
            uri = uri + "&source=041001";
            uri = uri + "&level=" + GlobalSettings.getInt2("crm_vip_level", 0);

            Log.i("sendMsg", maskToken(uri, userToken));

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            MessageDao.saveMessage(
                    gameIndex,"&#&IMG&#&"+message,"3","","", format.format(new Date())
            );

            this.httpClient.a(uri, String.class, paramMessageCallback);
        }
	}
}
