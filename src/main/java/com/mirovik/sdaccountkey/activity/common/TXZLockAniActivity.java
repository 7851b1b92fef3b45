/*
 * Holds the state for a frame animation. startAnimation schedules an AnimationTimerTask on a new
 * Timer, firing at once and then every 200 ms. onResume sets frameIndex back to 0 and sets locked
 * when the intent carries a "lock" string extra.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.activity.BaseFuncActivity;

import java.util.Timer;

public class TXZLockAniActivity extends BaseFuncActivity {
	Handler handler = new Handler();
	boolean locked = false;
	int frameIndex = 0;
	protected ImageView aniImageBack;
	protected ImageView aniImage;
	
	protected void startAnimation(){
		Timer timer = new Timer();
		timer.schedule(new AnimationTimerTask(this, timer), 0, 200);
	}

	@Override
	protected void onResume() {
		super.onResume();
		frameIndex = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Updated only when extras exist; with no extras, locked keeps its earlier value.
			locked = extras.getString("lock") != null;
		}
	}
}
