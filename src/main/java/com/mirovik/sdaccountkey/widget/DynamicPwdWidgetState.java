/*
 * Keeps one shared instance that loads a dynamic password controller once and serves the current
 * password as text. It also looks up image resources for password letters and view ids for digit
 * positions 0 to 5. A static helper gives the absolute time of the next 30-second password
 * boundary.
 */
package com.mirovik.sdaccountkey.widget;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicPwdKeyController;

import java.util.Calendar;

public class DynamicPwdWidgetState{

	private static final String TAG = DynamicPwdWidgetState.class.getSimpleName();
	
	private Context context;
	private DynamicPwdKeyController dkPwdStore;
	
	// 'A'..'Z' 对应的图片，'I' 和 'O' 不使用
	int[] digitImageIds = new int[] {
			2130837768,
			2130837769,
			2130837770,
			2130837771,
			2130837772,
			2130837773,
			2130837774,
			2130837775,
			0,
			2130837776,
			2130837777,
			2130837778,
			2130837779,
			2130837780,
			0,
			2130837781,
			2130837782,
			2130837783,
			2130837784,
			2130837787,
			2130837788,
			2130837789,
			2130837790,
			2130837791,
			2130837792,
			2130837793,
		};
	
	int[] digitViewIds = new int[] {
			R.id.digit1,
			R.id.digit2,
			R.id.digit3,
			R.id.digit4, 
			R.id.digit5,
			R.id.digit6,
		};
	
	
	// -- 单实例 --
	private static DynamicPwdWidgetState instance = null;
	private DynamicPwdWidgetState(Context context) 
	{
		this.context = context;
		
		Log.d(TAG, "init start ...");
		
		// 动态口令获取
		dkPwdStore = new DynamicPwdKeyController(this.context);
		dkPwdStore.loadState();
		
	}
	
	/**
	 * The first caller's context is kept; contexts passed once the instance exists are ignored.
	 */
	public static DynamicPwdWidgetState getInstance(Context context) {
		if (instance == null) {
			instance = new DynamicPwdWidgetState(context);
		}
		
		return instance;
	}
	
	// 返回下一个30秒刷新点的绝对时间（毫秒）
	static long getMillisUntilNextRefresh() {
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(System.currentTimeMillis() - AkCommonUtils.getTimeDistance());
        
        // E.g. at adjusted second 47: 47 % 30 = 17, so the wait is (30 - 17) * 1000 = 13000 ms; at
        // second 0 or 30 the wait is a full 30000 ms.
        long timeout = (30 - time.get(Calendar.SECOND) % 30)  * 1000;
        // Adding the current time turns the wait into an absolute timestamp.
        timeout += System.currentTimeMillis();
        
		return timeout;
	}
	
	
	public final int getDigitImageRes(char digit)
	{
		if (digit == 'I' || digit == 'i' || digit == 'o' || digit == 'O') {
			return 0;
		}
		
		// Only uppercase letters index the table, e.g. 'C' gives index 2; lowercase and other
		// characters return 0.
		if (digit >= 'A' && digit <= 'Z') {
			return digitImageIds[digit - 'A'];
		}
		
		return 0;
	}
	
	
	public final int getDigitViewId(int n)
	{
		// An n outside 0 to 5 throws ArrayIndexOutOfBoundsException.
		return digitViewIds[n];
	}
	
	
	public final String getCurrentPwd() {
		String pwds = "";
		
		AkDkPwdSwapData pwd;
		pwd = this.dkPwdStore.generatePassword();
		
		// With no generated password the result is the empty string.
		if(pwd != null) {
			pwds = new String(pwd.danamicpwd);
		}
		
		return pwds;
		
	}
	
}
