/*
 * Shows a login-confirmation screen with a message taken from intent extras and a countdown. A
 * Timer runs CountdownTask once per second against remainingSeconds, and each new intent resets
 * the countdown to its starting value. The user answers with the sliding unlock view or the cancel
 * button. The result then arrives in onUiMessage, which shows a toast and finishes the activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;

import java.util.Timer;
import java.util.TimerTask;

public class AkNewConfirmLogin extends BaseActivity 
{
	TextView messageView;
	TextView countdownView;
	
	Timer timer;
	
	
	private long timeoutMillis;
    private int initialSeconds;
    int remainingSeconds;
	
	private TimerTask countdownTask=new CountdownTask(this);
	
	private DWSlidingUnlockView slideUnlockView;
    private DisplayMetrics displayMetrics;
	
    
	String token = "";
	private String message = "";
	String sceneCode = "";
	
	/**
	 * Chooses the toast text when result 11 arrives, and is set back to true after each result.
	 */
	boolean confirmed = true;
	
	@Override
	public final void onUiMessage(Object... params)
	{
		dismissProgress();
		if (params != null)
		{
			// The first parameter is parsed as an int, so text that is not a number throws. Code
			// 11 is a completed answer and -1 is a failure whose detail is in params[1]. Any other
			// code only dismisses the progress dialog.
			int msgCode = Integer.valueOf(params[0].toString());
			if (msgCode == 11)
			{
				String toastMessage;
				if (confirmed)
				{
					toastMessage = "已确认,正在登录...";						
				}
				else
				{
					toastMessage = "您拒绝了本次登录";						
				}
				
				confirmed = true;
				Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show();
				finish();
			}
			
			//登录失败
			if (msgCode == -1)
			{
				if(AccountInfoUtil.isDebug()) Log.d("AkConfirmLogin", "pushlogin errer,code:"+params[1].toString());
				Toast.makeText(this, "本次登录已失效,请重试", Toast.LENGTH_LONG).show();					
				finish();
			}	
		}
	}
	
	Handler handler = new ConfirmLoginHandler(this);
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPx = displayMetrics.widthPixels;
    	int heightPx = displayMetrics.heightPixels;
    	float density = displayMetrics.density;
    	
    	if(AccountInfoUtil.isDebug())
            Log.d("tag", "widthPixels:" + widthPx + ",heightPixels:" + heightPx + ",density:" + density);
        
        setContentView(R.layout.confirm_login_layout);
        countdownView = (TextView)findViewById(R.id.countdown_clock);
        
        // The conn_timeout string resource is read as milliseconds and converted to whole seconds.
        // For example, "60000" gives 60 seconds for both remainingSeconds and initialSeconds.
        this.timeoutMillis = Long.parseLong(this.getResources().getString(R.string.conn_timeout));
        
        this.remainingSeconds = (int)(this.timeoutMillis / 1000L);
        this.initialSeconds = this.remainingSeconds;
        
        if(getIntent()!=null)
        {
            Bundle extras = getIntent().getExtras();
            if(extras!=null)
            {
                // The countdown starts only when the intent has extras. It first fires after one
                // second and then every second.
                if(timer==null){
                    timer = new Timer();                    
                    timer.schedule(countdownTask,1000,1000);                    
                }
                else
                {
                    remainingSeconds=initialSeconds;
                }
            	
            	// "t" is the token and "m" is the text shown. The scene code "s" is read only in
            	// onNewIntent.
            	token=getIntent().getExtras().getString("t");
            	message=extras.getString("m");
            }
        }

        slideUnlockView=(DWSlidingUnlockView)AkNewConfirmLogin.this.findViewById(R.id.al_unlock_sliding_area);
        slideUnlockView.resetSlider();
        slideUnlockView.setOnUnlockListener(new UnlockListener(this));
        messageView=(TextView)findViewById(R.id.al_confirm_message);
        messageView.setText(message);
        
        Button cancelButton=(Button)findViewById(R.id.confirm_cancel_button);
        cancelButton.setOnClickListener(new CancelLoginClickListener(this));      
    }
    
    @Override
    protected void  onDestroy(){
    	// Cancelling the timer stops the countdown task from running after the screen is gone.
    	if(timer!=null)
    	{
    		timer.cancel();
    		timer=null;
    	}
		super.onDestroy();
    }   
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // When the reported SDK level is below 7, a first back press calls onBackPressed directly.
        // The default key handling still runs afterwards.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    //处理后续消息
    @Override
	protected void onNewIntent(Intent intent)
	{
		Bundle extra=intent.getExtras();
		Log.d("tag","onnewintent");
		if(extra!=null)
		{
            // The same countdownTask instance is scheduled whenever the timer is null. Otherwise
            // only the remaining time is reset.
            if(timer==null){
                timer = new Timer();                    
                remainingSeconds=initialSeconds;
                timer.schedule(countdownTask,1000,1000);                    
            }
            else
            {
                remainingSeconds=initialSeconds;                
            }			
			
			token=intent.getExtras().getString("t");
			message=extra.getString("m");
			sceneCode=extra.getString("s");
		}
		
		// If the new intent has no extras, the earlier message stays on screen.
		messageView.setText(message);
		super.onNewIntent(intent);
	}
}
