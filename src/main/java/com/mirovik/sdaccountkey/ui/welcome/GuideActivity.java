/*
 * Two-step guide for new users. The first tap on the guide image changes its background to the
 * second guide picture. The second tap opens MainActivity and closes the guide. The back key is
 * consumed, so the user can only leave by tapping through.
 */
package com.mirovik.sdaccountkey.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.MainActivity;

public class GuideActivity extends Activity implements View.OnClickListener{
	private SimpleDraweeView mGuideImage;
	private int clickNum = 0;

	public static void go(Activity a){
		Intent i = new Intent();
		i.setClass(a,GuideActivity.class);
		// CLEAR_TOP closes any activities above an existing GuideActivity in the task before it is
		// brought to the front.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		a.startActivity(i);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_guide);
		mGuideImage = (SimpleDraweeView) findViewById(R.id.guide_image);
		mGuideImage.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(KeyEvent.KEYCODE_BACK == keyCode){
			// Returning false without calling super means back does nothing on this screen.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public void onClick(View v) {
        // clickNum 0 shows the next picture, and 1 opens the main screen. Any later value returns
        // without doing anything.
        switch(clickNum){
            case 0:
                mGuideImage.setBackgroundResource(R.drawable.img_newuser6);
                clickNum = clickNum + 1;
                break;

            case 1://进入主界面
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                return;
        }
    }
}
