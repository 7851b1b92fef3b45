/*
 * Activity that lets the user pick a contact and returns the name and a normalised phone number to
 * its caller. It hosts a ViewPager paged by a two-button tab group and connects the contact
 * fragment's keyboard listener to the root layout. The fragment calls hideTabGroup on entering
 * search and returnContact when a number is chosen.
 */
package com.mirovik.sdaccountkey.ui.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseActivity;

import java.util.regex.Pattern;

/**
 * 选择联系人
 */
public class ContactSelectActivity extends BaseActivity{
	
	/**
	 * 标签栏
	 */
	RadioGroup tabGroup;
	/**
	 * 滑动容器
	 */
	ViewPager viewPager;
	/**
	 * 通讯录fragment
	 */
	ContactFragment contactFragment;
	
	int pageIndex = 0;
	
	public final void hideTabGroup() {
		tabGroup.setVisibility(View.GONE);
	}
	
	/**
	 * Keeps only digits, then drops one leading prefix; for example "+86 123 4567 8901" becomes
	 * "8612345678901", which starts with "86" and yields "12345678901".
	 */
	public final void returnContact(String name, String number) {
		Intent intent = new Intent();
		// A null number stays null and is returned as a null "phone_num" extra.
		String phoneNum = null;
        if(number != null)
            phoneNum = Pattern.compile("[^0-9]").matcher(number).replaceAll("").trim()
                    .replaceAll(" ", "").replaceAll("　", "").trim();
        if (phoneNum != null) {
            // Tested in order and only the first match is stripped; "+" has already been removed,
            // so the checks containing it never match.
            if (phoneNum.startsWith("+86") || phoneNum.startsWith("086")) {
                phoneNum = phoneNum.substring(3, phoneNum.length());
            } else if (phoneNum.startsWith("86")) {
                phoneNum = phoneNum.substring(2, phoneNum.length());
                
            } else if (phoneNum.startsWith("17951") || phoneNum.startsWith("12593")) {
                phoneNum = phoneNum.substring(5, phoneNum.length());
            } else if (phoneNum.startsWith("+17951") || phoneNum.startsWith("+12593")
                        || phoneNum.startsWith("017951") || phoneNum.startsWith("012593")) {
                phoneNum = phoneNum.substring(6, phoneNum.length());
            }
        }
        
        intent.putExtra("display_name", name);
        intent.putExtra("phone_num", phoneNum);
        
        setResult(Activity.RESULT_OK, intent);
        finish();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.layout_contacts_choose);
        
        initTitleOfActionBar("选择联系人");
        initBackOfActionBar();
        
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        contactFragment = ContactFragment.newInstance();
        
        // Button ids become 0 and 1, so a checked id equals the page index it selects.
        findViewById(R.id.btn_button1).setId(0);
        findViewById(R.id.btn_button2).setId(1);
        tabGroup = (RadioGroup) findViewById(R.id.RadioGroup01);
        // Checked before the listener is attached, so this first selection triggers no page
        // change.
        tabGroup.check(0);
        tabGroup.setOnCheckedChangeListener(new TabCheckChangeListener(this));
        
        ContactPagerAdapter adapter = new ContactPagerAdapter(this, getSupportFragmentManager());
        
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        
        ((RelativeLayoutThatDetectsSoftKeyboard)findViewById(R.id.main)).
        	setSoftKeyboardListener(contactFragment.getSoftKeyboardListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
