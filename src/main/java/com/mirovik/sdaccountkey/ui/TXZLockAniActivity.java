/*
 * Shows a lock animation screen with an open and a closed lock image. onCreate starts a Timer that
 * runs LockAnimationTask at once and then every 200 ms, passing it this activity and the timer.
 * onResume resets tickCount and sets locked from the intent.
 */
package com.mirovik.sdaccountkey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFuncActivity;

import java.util.Timer;

public class TXZLockAniActivity extends BaseFuncActivity {

	Handler handler = new Handler();

	boolean locked = false;

	int tickCount = 0;

	ImageView lockOpenView = null;
	ImageView lockClosedView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_animation);

		lockClosedView = (ImageView) findViewById(R.id.lock_closed_view);
		lockOpenView = (ImageView) findViewById(R.id.lock_open_view);

		Timer timer = new Timer();

		timer.schedule(new LockAnimationTask(this, timer), 0, 200);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		tickCount = 0;
		
		Bundle bundle = getIntent().getExtras();
		// With no extras, locked keeps its last value; any non-null lock string sets it.
		if (bundle != null) {
			String action = bundle.getString("lock");
			locked = action == null ? false : true;
		}
	}

}
