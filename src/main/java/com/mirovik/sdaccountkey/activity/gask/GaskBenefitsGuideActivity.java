/*
 * Guide screen that asks the user to take or pick a photo for a benefit, or to skip it. It reads
 * an optional article and image path from the launching intent and wires its buttons in onCreate.
 * Capture and picking are handed to an ImagePicker keyed "gsk_fuli". The caller gets result 1002
 * when the picker returns OK, or 1001 when the user chooses not to use a photo. Closing only
 * finishes the page.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.photo.ImagePicker;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class GaskBenefitsGuideActivity extends BaseActivity implements View.OnClickListener 
{
    private a_2 viewHelper = null;
    GaskArticle article = null;
    String imagePath = "";
    
    private ImagePicker fuliHelper = null;
    
    @Override
    protected void getParameters() 
    {
        try 
        {
            Bundle bd = getIntent().getExtras();
            if (bd!=null) 
            {
                if (bd.containsKey("gaskArticle")) 
                {
                    article = (GaskArticle) bd.get("gaskArticle");
                }
                if (bd.containsKey("gaskArticleImagePath")) 
                {
                	imagePath = bd.getString("gaskArticleImagePath");
                }
            }
        } catch (Exception e) {
            // On failure article stays null and imagePath stays empty.
            Log.e(TAG, "try get param[maxSelectCount, maxSelectCount] exception: ", e);
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A photo was taken or picked only when the picker returns OK.
		if (resultCode == RESULT_OK)
		{
			setResult(1002);
		}
		// The picker receives every result, cancelled ones included, after the result code has
		// been recorded.
		fuliHelper.onPickResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) 
	{
	    if (v.getId()==R.id.gask_take_photo_btn) 
	    {
	    	// The result is set once the picker returns a photo, so it is in place when this page
	    	// later finishes.
	        fuliHelper.takePhoto(new ImageSavedToGiveListener(this));
	    }
	    else if (v.getId()==R.id.gask_pick_photo_btn) 
	    {
	        // Picking uses its own listener, separate from the one used for taking a photo.
	        fuliHelper.pickPhoto(new ImageSavedToGiveListenerAlt(this));
	    }
	    else if (v.getId()==R.id.gask_fuli_guide_notuse_btn) 
	    {
	    	setResult(1001);
			finish();
		}
	    else if (v.getId()==R.id.btn_close) 
	    {
	    	finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    viewHelper = new a_2(this);

	    // The layout and the close button are set up before super.onCreate runs.
	    super.setContentView(R.layout.oracle_prize_guide_activity);

	    viewHelper.a(R.id.btn_close).a(this);
	    // Opening this page is enough to record that a question has been submitted.
	    GlobalSettings.putBoolean("gask_has_submit_question", true);
	    
	    super.onCreate(savedInstanceState);
	    super.setNeedChkStartPwd(false);

	    viewHelper.a(R.id.gask_take_photo_btn).a(this);
	    viewHelper.a(R.id.gask_pick_photo_btn).a(this);
	    viewHelper.a(R.id.gask_fuli_guide_notuse_btn).a(this);

        // The skip button is hidden only when the setting is stored as false; its default of true
        // keeps it visible.
        if (!GlobalSettings.getBoolean2("gask_input_fuli_image_skip", true))
        {
            viewHelper.a(R.id.gask_fuli_guide_notuse_btn).e(View.INVISIBLE);
        }
        // onClick and onActivityResult both call this picker.
        fuliHelper = new ImagePicker(this, "gsk_fuli");
	}
}
