/*
 * Shows a short, self-dismissing overlay for an experience or points reward carried in a
 * ChatMessage extra. The panel slides down into view, a frame animation plays, and a medal image
 * is picked from the message's task name. The experience and bonus-point labels are filled in and
 * hidden when their value is empty or zero. After a delay the panel slides back down out of view,
 * and the activity finishes when that animation ends. onDestroy stops the frame animation and
 * detaches its drawable.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.quararex.mcommon.util.ThreadUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 辅助激励
 */
public class ShowAwardActivity extends BaseActivity {

    private ChatMessage message;
    private ImageView animationIV;//Animation imageview
    private AnimationDrawable animationDrawable;//Animation
    private View ll_root;//Root view that slides in and out
    private ImageView iv_award_detail;//Awarded Medal detail image.
    private TextView tv_experience;// +___experience
    private TextView tv_bonus_point;// +___bonus_point
    private TextView tv_ex_tag;// experince: text
    private TextView tv_bonus_point_tag;// point: text

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_info);

        // The message may be null; every later use of it is guarded with a null check.
        message = (ChatMessage) getIntent().getSerializableExtra("message");

        //Animation
        animationIV = (ImageView) findViewById(R.id.iv_award);
        // This assumes the layout gives iv_award an AnimationDrawable; it starts immediately and
        // is stopped in onDestroy.
        animationDrawable = (AnimationDrawable) animationIV.getDrawable();
        animationDrawable.start();

        //View animation
        ll_root = findViewById(R.id.ll_root);
        // The panel's Y offset moves from -1 to 0 of its own height over 500 ms. It starts one
        // panel-height above its place and slides down into position.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        if (ll_root != null) ll_root.startAnimation(animation);

        //Dynamically set the Bitmap of the detail inmage based on the data we get so far.
        iv_award_detail = (ImageView) findViewById(R.id.iv_award_detail);
        // The null check is needed because a switch on a null String throws a
        // NullPointerException. The empty check skips the switch when there is no task name.
        if (message != null && message.getExtraInfo() != null
                && message.getExtraInfo().data != null
                && message.getExtraInfo().data.task_name != null
                && !message.getExtraInfo().data.task_name.equals("")) {
            String name = message.getExtraInfo().data.task_name;

            // A task name that matches none of these cases leaves whatever image the layout
            // defines.
            switch (name) {
                case "first_modify_info"://首次完善个人资料
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_personal_data));
                    break;
                case "first_add_post"://首次发帖
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_new_post));
                    break;
                case "first_add_comment"://首次回帖
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_3_reply));
                    break;
                case "first_share"://首次分享
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_first_share));
                    break;
                case "daily_sign"://签到
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_sign));
                    break;
                case "daily_add_post"://每日发帖
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_first_post));
                    break;
                case "daily_share"://每日分享
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_share));
                    break;
                case "daily_add_comment"://每日回帖
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_replies));
                    break;
                case "daily_add_post_topic"://每日参与发帖互动
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_tab_post));
                    break;
                case "daily_be_adopted"://帖子解答被认可
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_accepted));
                    break;
                case "daily_be_liked"://帖子或回帖被赞
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_been_liked));
                    break;
                case "daily_like"://每日点赞
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_liked));
                    break;
                case "daily_post_best"://发帖被设为优质
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_essence_post));
                    break;
                case "daily_funtime"://每日浏览时间
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_relief));
                    break;
                case "daily_award"://每日打赏
                    iv_award_detail.setImageBitmap(readBitMap(this, R.drawable.img_medal_reward));
                    break;
            }
        }//Close Medal Detail

        //Setting "+__EXperience" Based on the data we get
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        tv_bonus_point = (TextView) findViewById(R.id.tv_bonus_point);
        tv_ex_tag = (TextView) findViewById(R.id.tv_ex_tag);
        tv_bonus_point_tag = (TextView) findViewById(R.id.tv_bonus_point_tag);

        if (message != null && message.getExtraInfo() != null
                && message.getExtraInfo().data != null) {
            // The text is set before the visibility check. For example, an experience of "0" first
            // shows "+0" and is then hidden with its tag below, and a null value yields "+null"
            // that is also hidden.
            tv_experience.setText("+" + message.getExtraInfo().data.experience);
            tv_bonus_point.setText("+" + message.getExtraInfo().data.bonus_point);

            //Adjust the View based on EXPeience or Bouns-Point is 0 or not.
            if (message.getExtraInfo().data.experience == null
                    || message.getExtraInfo().data.experience.equals("")
                    || message.getExtraInfo().data.experience.equals("0")) {
                tv_experience.setVisibility(View.GONE);
                tv_ex_tag.setVisibility(View.GONE);
            }
            if (message.getExtraInfo().data.bonus_point == null
                    || message.getExtraInfo().data.bonus_point.equals("")
                    || message.getExtraInfo().data.bonus_point.equals("0")) {
                tv_bonus_point.setVisibility(View.GONE);
                tv_bonus_point_tag.setVisibility(View.GONE);
            }
        }

        //Wait for another 1.5 seconds to let the user see the awarded medal and leave the activity
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This time the Y offset moves from 0 to 1 of its own height, sliding the panel
                // down out of view. fillAfter keeps it at the end position, so it does not snap
                // back before finish runs.
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                animation.setDuration(500);
                animation.setFillAfter(true);
                if (ll_root != null) ll_root.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The activity closes only when the slide-out ends, so the exit animation
                        // is fully visible.
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }, 1500);
    }

    /**
     * Used for transforming the image into BitMap
     */
    public static Bitmap readBitMap(Context context, int resId) {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving memory but dropping
        // alpha. That is why medal images decoded here lose any transparency.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //inputStream for bitMap
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            // The stream is closed in finally, even if decoding throws; a failure to close is
            // ignored.
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the frame animation and clearing the image view drops the view's reference to
        // the drawable's frames when the screen is destroyed.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable = null;
        if (animationIV != null) {
            animationIV.setImageDrawable(null);
        }
        super.onDestroy();
    }
}
