/*
 * Hosts the contact picker: a ViewPager with contact and recent tabs, a radio group that switches
 * tabs, and the keyboard detector on the root layout, which reports to the contact fragment's
 * listener. setResultContact is the exit path: it cleans the picked number, returns it with the
 * name as RESULT_OK, and finishes. ContactFragment shows and hides tabGroup directly as search
 * mode changes.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

import java.util.regex.Pattern;

public class ContactSelectActivity extends BaseActivity {

    ViewPager viewPager;
    ContactFragment contactFragment;
    RadioGroup tabGroup;
    int tabIndex = 0;

    public final void hideTabGroup()
    {
        tabGroup.setVisibility(View.GONE);
    }

    public final void setResultContact(String displayName, String phoneNum)
    {
    	
    	// Removes every non-digit, so spaces and punctuation disappear; for example "(086)
    	// 138-0000" becomes "0861380000".
    	String phoneNum2 = phoneNum == null ? null : Pattern.compile("[^0-9]").matcher(phoneNum).replaceAll("").trim().replaceAll(" ", "").replaceAll("\u3000", "").trim();
    	if(phoneNum2 != null) {
	    	// Strips one leading prefix: "0861380000" loses three digits to give "1380000", a
	    	// leading "86" loses two, and a leading "17951" or "12593" loses five.
	    	if(phoneNum2.startsWith("+86") || phoneNum2.startsWith("086")) {
	    		phoneNum2 = phoneNum2.substring(3, phoneNum2.length());
	    	} else if(phoneNum2.startsWith("86")){
	    		phoneNum2 = phoneNum2.substring(2, phoneNum2.length());
	    	} else if(phoneNum2.startsWith("17951") || phoneNum2.startsWith("12593")) {
	    		phoneNum2 = phoneNum2.substring(5, phoneNum2.length());
	    	} else if(phoneNum2.startsWith("+17951") || phoneNum2.startsWith("+12593") || phoneNum2.startsWith("017951") || phoneNum2.startsWith("012593"))
	    		phoneNum2 = phoneNum2.substring(6, phoneNum2.length());
    	}
        Intent data = new Intent();
        data.putExtra("display_name", displayName);
        data.putExtra("phone_num", phoneNum2);
        setResult(RESULT_OK, data);
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window mWindow = getWindow(); 
	    mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | 
	    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); 
		setContentView(R.layout.contact_select);
        initTitleOfActionBar("\u9009\u62e9\u8054\u7cfb\u4eba");
        initBackOfActionBar();
        viewPager = (ViewPager) findViewById(R.id.picker_view_pager);
        contactFragment = ContactFragment.newInstance();
        // The tab buttons get ids 0 and 1 so that check(0) below selects the contacts tab and the
        // checked id can stand for the tab index.
        findViewById(R.id.tab_contacts).setId(0);
        findViewById(R.id.tab_recent).setId(1);
        tabGroup = (RadioGroup) findViewById(R.id.tab_Group);
        tabGroup.check(0);
        tabGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        // Created after contactFragment, which the pager adapter receives through this activity.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        ((RelativeLayoutThatDetectsSoftKeyboard)findViewById(R.id.find_root)).setSoftKeyboardListener(contactFragment.getKeyboardListener());
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        return super.onKeyDown(keyCode, event);
    }
}
