/*
 * Shows an animated result screen: a square of side circleSize holds a GaskAnimationView, six
 * round avatars spaced on a circle, and one avatar in the middle loaded from the stored
 * "txz_avatar_url" setting. initViews must run after the two count text views are bound, because
 * it fills them from doctorCount and friendCount. It then builds the avatars and posts two
 * runnables on a handler created on the calling thread. onDestroy clears the drawing thread's flag
 * and removes both runnables so none of them fires after the screen is gone.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.quararex.whq.android.view.roundImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GAskAnimationActivity extends BaseActivity {
    protected TextView titleText;
    protected TextView doctorCountText;
    protected TextView friendCountText;
    protected int doctorCount;
    protected int friendCount;
    /**
     * Starts empty and is replaced from the intent extras before initViews checks it; it becomes
     * null if the extra holds null.
     */
    protected List userList = new ArrayList(0);

    Handler handler;
    Random random = new Random();

    RoundImageView[] avatarViews;
    private RoundImageView centerAvatar;
    
    private GaskAnimationView animationView;
    private float avatarSize;
    private float circleSize;

    private Object findViewByIdCompat(int id) {
        return findViewById(id);
    }
    
    private void addAnimationView(RelativeLayout parent) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)circleSize, (int)circleSize);
        animationView = new GaskAnimationView(this);
        parent.addView(animationView, lp);
        animationView.startAnimation();
    }
    
    private void initAvatars() {
        RelativeLayout parent = (RelativeLayout)findViewByIdCompat(2131493089);
        
        float margin = this.getResources().getDimension(2131165196);
        avatarSize = this.getResources().getDimension(2131165197);
        circleSize = this.getResources().getDimension(2131165195);
        
        // Added before the avatars, so it comes earlier in the parent's child order. circleSize
        // must already be loaded, since it sizes this view.
        addAnimationView(parent);
        // avatars are placed evenly on a circle around the center avatar
        avatarViews = new RoundImageView[6];
        for(int i = 0; i < avatarViews.length; i ++) {
            // The angle starts at π/2 and steps back 60 degrees per avatar. With screen y pointing
            // down, i = 0 lands directly below the center and i = 1 (π/6) lands below and to the
            // right.
            double degree = Math.PI / 2.0 - Math.PI * 2.0 * i / avatarViews.length;
            avatarViews[i] = new RoundImageView(this);
            
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)avatarSize, (int)avatarSize);
            // Offsets are measured from the top-left of the circleSize square: the center, minus
            // half an avatar, plus margin along the angle. For example, circle 200, avatar 40 and
            // margin 70 with i = 0 give top 150 and left 80.
            int tmpTop = (int)(circleSize / 2 - avatarSize / 2 + margin * Math.sin(degree));
            int tmpLeft = (int)(circleSize / 2 - avatarSize / 2 + margin * Math.cos(degree));
            lp.setMargins(tmpLeft, tmpTop, 0, 0);
            avatarViews[i].setLayoutParams(lp);
            avatarViews[i].setRoundWidth((int)(avatarSize / 2));
            avatarViews[i].setBorderColor(0xffeeeeee);
            parent.addView(avatarViews[i]);
        }
        
        centerAvatar = new RoundImageView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)avatarSize, (int)avatarSize);
        // The same value serves as both top and left, which centers this avatar in the square (80
        // with the numbers above).
        int leftMargin = (int)(circleSize / 2 - avatarSize / 2);
        lp.setMargins(leftMargin, leftMargin, 0, 0);
        centerAvatar.setLayoutParams(lp);
        String thumbUrl = SettingsStore.getString("txz_avatar_url", "", null);
        centerAvatar.setImageUrl(thumbUrl);
        centerAvatar.setRoundWidth((int)(avatarSize / 2));
        centerAvatar.setBorderColor(0xffeeeeee);
        parent.addView(centerAvatar);
        
    }
    
	protected void initViews() {
	    handler = new Handler();
        initAvatars();
	    doctorCountText.setText("" + doctorCount);
	    friendCountText.setText("" + friendCount);
	    initTitleOfActionBar("发送成功");
	    initConfirmOfActionBar("完成");
	    // finish() does not return early, so the two posts below still run; onDestroy removes
	    // them.
	    if (userList == null || userList.size() == 0) {
            finish();
        }
	    
	    handler.post(avatarRunnable);
	    handler.post(animationRunnable);
	}
	
	/**
	 * Both counters start at zero each time the activity is created. The runnables receive this
	 * activity and, being in the same package, can reach these package-private fields.
	 */
	int animationCount = 0;
	int avatarCount = 0;
	
	Runnable animationRunnable = new CountdownRunnable(this);
	
    Runnable avatarRunnable = new AnimationTicker(this);
	
	@Override
    protected void onDestroy() {
        // This only clears the drawing thread's running flag. Removing the callbacks keeps pending
        // runnables from firing on a destroyed activity.
        animationView.stopAnimation();
	    handler.removeCallbacks(animationRunnable);
	    handler.removeCallbacks(avatarRunnable);
        super.onDestroy();
    }

	@Override
	public void onClick(View v) {
		// Only the view with this id logs the event and finishes; every click still goes on to the
		// base handler.
		if (v.getId() == 2131492994) {
            AkApplication.getDbHelper().logEvent("发送成功页", "未到30秒就点“完成”");
            finish();
        }
		super.onClick(v);
	}

}
