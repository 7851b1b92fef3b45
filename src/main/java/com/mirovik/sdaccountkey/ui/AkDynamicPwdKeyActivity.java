/*
 * Shows the current dynamic password as a row of letter images and keeps it refreshed. onResume
 * either draws at once through showDynamicPwd when the key is ready, or shows a progress dialog
 * and starts a DynamicPrefixRequest whose PwdFetchCallback receives the reply. showDynamicPwd maps
 * each password character to a preloaded drawable, hands it to one of six DigitSlot views, and
 * starts a 50 ms roll schedule and a one-second countdown schedule. Timers are cancelled before
 * being recreated and again in onPause and onDestroy, so a repeat call replaces schedules instead
 * of stacking them.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.cache.AppFileCache;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.login.LoginStateManager;
import com.mirovik.sdaccountkey.ui.view.CircleProgress;

import java.util.Calendar;
import java.util.Timer;

public class AkDynamicPwdKeyActivity extends Activity
{
    private final int msgWhatOne = 1;
    private final int msgWhatTwo = 2;
    private final int msgWhatFour = 4;
    private final int msgWhatFive = 5;
    private final int msgWhatSix = 6;
    private final int msgWhatSeven = 7;

    /**
     * Context used for the key lookup, animation, dialogs and toasts: the parent activity when
     * this one is hosted by another, otherwise this activity.
     */
    Context context;
    /**
     * Dynamic key fetched in onCreate; it supplies keyData, isReady and the password swap data
     * that showDynamicPwd reads.
     */
    com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager keyStore;
    /**
     * Reset to 0 by the constructor, by resetRollIndex, and by showDynamicPwd just before it posts
     * message 5 on a later render.
     */
    int rollIndex;
    int animFrame;
    boolean autoRoll;
    int animStep;
    boolean paused;

    DigitSlot digitSlot0;
    DigitSlot digitSlot1;
    DigitSlot digitSlot2;
    DigitSlot digitSlot3;
    DigitSlot digitSlot4;
    DigitSlot digitSlot5;

    private ImageView stateIcon;

    private ImageView digitOverlay0;
    private ImageView digitOverlay1;
    private ImageView digitOverlay2;
    private ImageView digitOverlay3;
    private ImageView digitOverlaySix;

    private ImageView digitImage0;
    private ImageView digitImage1;
    private ImageView digitImage2;
    private ImageView digitImage3;
    private ImageView digitImage4;
    private ImageView digitImage5;

    private ImageView digitImageSix;
    CircleProgress progressCircle;
    // Images indexed by letter 'A'..'Z'; 'I' and 'O' have none
    int[] drawableIds =
        {
            2130837660, 2130837661, 2130837662, 2130837663, 2130837664, 2130837665, 2130837666, 2130837667,
            0, 2130837669, 2130837670, 2130837671, 2130837672, 2130837673,
            0, 2130837675, 2130837676, 2130837677, 2130837678, 2130837679, 2130837680, 2130837681,
            2130837682, 2130837683, 2130837684, 2130837685
        };

    /**
     * Filled in onCreate from drawableIds; the two entries with a zero id stay null and are never
     * read, because those letters map to -1.
     */
    Drawable drawables[] = new Drawable[26];
    private AppFileCache secureChannel;
    /**
     * Set back to false on every onResume, so the first render after resuming draws digits
     * directly and starts the roll timer; once true, later renders roll each digit instead.
     */
    private boolean animating = false;
    private DisplayMetrics dm;
    private Animation fadeAnim = null;
    private Timer countdownTimer;
    private PwdCountdownTask countdownTask;
    ProgressDialog progressDialog;
    private ImageView settingsIcon;

    /**
     * Built with this activity and receives message 5 from showDynamicPwd.
     */
    Handler updateHandler = new PwdUpdateHandler(this);
    Timer rollTimer;
    PwdRollTask rollTask;
    /**
     * Cleared in onCreate and whenever onResume builds a new progress dialog; setPendingFetch sets
     * it.
     */
    boolean hasPendingFetch;
    Timer animTimer;

    /**
     * Redraws the password from keyStore and restarts the timers. It depends on onCreate having
     * set up keyStore, the digit slots and the drawables. Every running task and timer is
     * cancelled first, so calling it again replaces the schedules rather than adding to them.
     */
    final void showDynamicPwd()
    {
        if (countdownTask != null)
        {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (rollTimer != null)
        {
            rollTimer.cancel();
            rollTimer = null;
        }
        if (rollTask != null)
        {
            rollTask.cancel();
            rollTask = null;
        }
        if (animTimer != null)
        {
            animTimer.cancel();
            animTimer = null;
            // The step counter is reset only when an animation timer was actually running.
            animStep = 0;
        }
        // Current dynamic password
        AkDkPwdSwapData obj = keyStore.getPwdSwapData();
        // Fewer than four characters counts as a failed read: a toast appears, no slot changes,
        // yet the countdown below still starts.
        if (obj == null || obj.pwdlen < 4) {
            Toast.makeText(context, "\u83B7\u53D6\u52A8\u6001\u5BC6\u7801\u9519\u8BEF", Toast.LENGTH_SHORT).show();
        }
        else {
            for (int i = 0; i < obj.pwdlen; i++)
            {
                // Example: 'C' (67) lies in 'A'..'Z' and becomes index 2. 'I', 'O', their
                // lower-case forms, every other lower-case letter and any non-letter all end as
                // -1.
                int imageIndex = (char)obj.danamicpwd[i];
                // The four letters with no image are rejected first and logged with the offending
                // character; other lower-case letters fall to -1 with no log, and anything else is
                // logged generically.
                if (imageIndex != 73 && imageIndex != 105 && imageIndex != 111 && imageIndex != 79)
                {
                    if (imageIndex >= 65 && imageIndex <= 90)
                    {
                        imageIndex -= 65;
                    } else if (imageIndex >= 97 && imageIndex <= 122)
                    {
                        imageIndex = -1;
                    } else
                    {
                        Log.e("AkDynamicPwdKeyActivity", "getChractImage: input chracter is wrong");
                        imageIndex = -1;
                    }
                } else
                {
                    Log.e("AkDynamicPwdKeyActivity", (new StringBuilder("getChractImage: input chracter is wrong")).append((char)imageIndex).toString());
                    imageIndex = -1;
                }
                // An index of -1 gives a null drawable, which is still passed on to the slot.
                Drawable digitDrawable;
                if (imageIndex != -1)
                {
                    digitDrawable = drawables[imageIndex];
                } else
                {
                    digitDrawable = null;
                }
                // Only positions 0 to 5 have a slot. Characters after the sixth fall to default
                // and are ignored, and slots beyond pwdlen keep their previous image.
                switch (i)
                {
                default:
                    break;

                case 5: // '\005'
                    // After the first render each slot animates to its new image; before it, the
                    // image is set directly.
                    if (animating)
                    {
                        digitSlot5.rollDigit(digitDrawable);
                    } else
                    {
                        digitSlot5.showDigit(digitDrawable);
                    }
                    break;

                case 0: // '\0'
                    if (animating)
                    {
                        digitSlot0.rollDigit(digitDrawable);
                    } else
                    {
                        digitSlot0.showDigit(digitDrawable);
                    }
                    break;

                case 1: // '\001'
                    if (animating)
                    {
                        digitSlot1.rollDigit(digitDrawable);
                    } else
                    {
                        digitSlot1.showDigit(digitDrawable);
                    }
                    break;

                case 2: // '\002'
                    if (animating)
                    {
                        digitSlot2.rollDigit(digitDrawable);
                    } else
                    {
                        digitSlot2.showDigit(digitDrawable);
                    }
                    break;

                case 3: // '\003'
                    if (animating)
                    {
                        digitSlot3.rollDigit(digitDrawable);
                    } else
                    {
                        digitSlot3.showDigit(digitDrawable);
                    }
                    break;

                case 4: // '\004'
                    if (animating)
                    {
                        digitSlot4.rollDigit(digitDrawable);
                    } else
                    {
                        digitSlot4.showDigit(digitDrawable);
                    }
                    break;
                }
            }
            // The first render starts the roll task on animTimer, firing at once and then every 50
            // ms. Later renders only reset rollIndex and post message 5 to updateHandler.
            if (!animating)
            {
                animating = true;
                animTimer = new Timer();
                rollTask = new PwdRollTask(this);
                animTimer.schedule(rollTask, 0L, 50L);
            } else
            {
                rollIndex = 0;
                updateHandler.sendEmptyMessage(5);
            }
        }
        // The countdown task runs immediately and then every second, whether or not the password
        // was read.
        countdownTimer = new Timer();
        countdownTask = new PwdCountdownTask(this);
        countdownTimer.schedule(countdownTask, 0L, 1000L);
        Calendar.getInstance().setTimeInMillis(AccountInfoUtil.getCurrentTime());
    }

    static void clearRollTimer(AkDynamicPwdKeyActivity activity)
    {
        activity.rollTimer = null;
    }

    static void resetRollIndex(AkDynamicPwdKeyActivity activity)
    {
        activity.rollIndex = 0;
    }

    static void setPendingFetch(AkDynamicPwdKeyActivity activity)
    {
        activity.hasPendingFetch = true;
    }

    static void clearProgressDialog(AkDynamicPwdKeyActivity activity)
    {
        activity.progressDialog = null;
    }

    public AkDynamicPwdKeyActivity()
    {
        rollIndex = 0;
        autoRoll = true;
        paused = false;
        fadeAnim = null;
        rollTask = null;
        countdownTask = null;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903044);
        Log.d("AkDynamicPwdKeyActivity", "onCreate");
        // When a parent activity hosts this one, the parent becomes the context for everything
        // below.
        context = this;
        if(getParent()!=null)
        {
        	context = this.getParent();
        }
        // The cast assumes the key stored under this name is a DynamicKeyManager; any other type
        // throws ClassCastException here.
        keyStore =(DynamicKeyManager) KeyManager.getInstance(context).getKey("ak_dynamic_key_pref");
        hasPendingFetch = false;
        progressDialog = null;
        countdownTimer = null;
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Loads one drawable per letter ahead of time so showDynamicPwd can index by letter; zero
        // ids are skipped.
        for (int i = 0; i < 26; i++)
        {
            if (drawableIds[i] != 0)
            {
                drawables[i] = getResources().getDrawable(drawableIds[i]);
            }
        }

        fadeAnim = AnimationUtils.loadAnimation(context, 2130968587);
        secureChannel = new AppFileCache(context, (byte) 0);
        stateIcon = (ImageView) findViewById(R.id.iv_statue);
        digitImage0 = (ImageView) findViewById(R.id.Image0);
        digitImage1 = (ImageView) findViewById(R.id.Image1);
        digitImage2 = (ImageView) findViewById(R.id.Image2);
        digitImage3 = (ImageView) findViewById(R.id.Image3);
        digitImage4 = (ImageView) findViewById(R.id.Image4);
        digitImage5 = (ImageView) findViewById(R.id.Image5);
        digitOverlay0 = (ImageView) findViewById(R.id.Overlay0);
        digitOverlay1 = (ImageView) findViewById(R.id.Overlay1);
        digitOverlay2 = (ImageView) findViewById(R.id.Overlay2);
        digitOverlay3 = (ImageView) findViewById(R.id.Overlay3);
        digitImageSix = (ImageView) findViewById(R.id.Image6);
        digitOverlaySix = (ImageView) findViewById(R.id.Overlay6);

        // Slots 0 to 5 receive password characters 0 to 5 in showDynamicPwd.
        digitSlot0 = new DigitSlot(digitImage0, digitOverlay0, context);
        digitSlot1 = new DigitSlot(digitImage1, digitOverlay1, context);
        digitSlot2 = new DigitSlot(digitImage2, digitOverlay2, context);
        digitSlot3 = new DigitSlot(digitImage3, digitOverlay3, context);
        digitSlot4 = new DigitSlot(digitImage4, digitImageSix, context);
        digitSlot5 = new DigitSlot(digitImage5, digitOverlaySix, context);

        progressCircle = (CircleProgress)findViewById(R.id.View_progress);
        progressCircle.setOnClickListener(new ProgressClickListener(this));

        ((ImageView) findViewById(R.id.iv_setting)).setOnClickListener(new SettingsClickListener(this));
        ((ImageView) findViewById(R.id.iv_refresh)).setOnClickListener(new RefreshClickListener(this));

    }

    @Override
    protected void onDestroy()
    {
        Log.d("AkDynamicPwdKeyActivity", "AkDynamicPwdKeyActivityonDestroy");
        // Dismissing a showing dialog before the activity is torn down avoids Android's
        // leaked-window error.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
        super.onDestroy();
        context = null;
        keyStore = null;
        stateIcon = null;
        digitImage0 = null;
        digitImage1 = null;
        digitImage2 = null;
        digitImage3 = null;
        digitImage4 = null;
        digitImage5 = null;
        digitSlot0 = null;
        digitSlot1 = null;
        digitSlot2 = null;
        digitSlot3 = null;
        digitSlot4 = null;
        digitSlot5 = null;
        progressCircle = null;
        fadeAnim = null;
        settingsIcon = null;
        // Stops every timer and task so none keeps firing after the activity is destroyed.
        if (rollTimer != null)
        {
            rollTimer.cancel();
            rollTimer = null;
        }
        if (rollTask != null)
        {
            rollTask.cancel();
            rollTask = null;
        }
        if (animTimer != null)
        {
            animTimer.cancel();
            animTimer = null;
        }
        if (countdownTask != null)
        {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        System.gc();
    }

    @Override
    protected void onPause()
    {
        Log.d("AkDynamicPwdKeyActivity", "AkDynamicPwdKeyActivityonPause");
        super.onPause();
        // Stops the roll, animation and countdown schedules while the screen is hidden; onResume
        // restarts them through showDynamicPwd once the key is ready.
        if (rollTimer != null)
        {
            rollTimer.cancel();
            rollTimer = null;
        }
        if (rollTask != null)
        {
            rollTask.cancel();
            rollTask = null;
        }
        if (animTimer != null)
        {
            animTimer.cancel();
            animTimer = null;
        }
        if (countdownTask != null)
        {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null)
        {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    protected void onRestart()
    {
        Log.d("AkDynamicPwdKeyActivity", "onRestart");
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        Log.d("AkDynamicPwdKeyActivity", "AkDynamicPwdKeyActivityonResume");
        super.onResume();
        LoginStateManager loginState = LoginStateManager.getInstance(context);
        // While locked nothing is drawn and the timers stay stopped.
        if (loginState.isLocked())
        {
            return;
        }
        // The state icon reflects whether keyData.open is set.
        if (keyStore.keyData.open)
        {
            stateIcon.setBackgroundResource(2130837691);
        } else
        {
            stateIcon.setBackgroundResource(2130837690);
        }
        // Makes the next showDynamicPwd draw directly and start a fresh roll timer, because
        // onPause cancelled the old one.
        animating = false;
        if (!keyStore.isReady())
        {
            // The dialog is built once and reused on later resumes; hasPendingFetch is cleared
            // only when a new dialog is built.
            if (progressDialog == null)
            {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(getResources().getString(2131362031));
                hasPendingFetch = false;
            }
            // If showing the dialog throws, the error is logged and the fetch still starts.
            try {
            	if(!progressDialog.isShowing()){
            		progressDialog.show();
            	}
			} catch (Exception e) {
				Log.e("AkDynamicPwdKeyActivity", "proDlg.show() error: ",e);
			}
            // The fetch starts whether or not the dialog appeared; PwdFetchCallback receives the
            // result.
            new DynamicPrefixRequest(keyStore.keyData, context).execute(new PwdFetchCallback(this));
        } else
        {
            showDynamicPwd();
        }
    }

    @Override
    protected void onStart()
    {
        Log.d("AkDynamicPwdKeyActivity", "onStart");
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        Log.d("AkDynamicPwdKeyActivity", "onStop");
        super.onStop();
    }

}
