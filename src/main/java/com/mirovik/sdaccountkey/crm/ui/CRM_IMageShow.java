/*
 * Shows one image from the "img" extra inside a ViewScroll added to image_layout. The close button
 * finishes the activity with the show_in and show_out transition.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.widget.ViewScroll;

/**
 * 显示图片的activity
 */
public class CRM_IMageShow extends BaseActivity{
  
  LinearLayout.LayoutParams layoutParams;
  
  private ViewScroll imageScroll;
  
  // back button
  Button closeButton;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.btn_close:
      CRM_IMageShow.this.finish();
      // Called right after finish so this close uses these animations instead of the default
      // transition.
      overridePendingTransition(R.anim.show_in, R.anim.show_out);
      break;
    default:
      break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.crm_show_image);
    // The scroll view fills the layout in both directions.
    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    RelativeLayout layout = (RelativeLayout)findViewById(R.id.image_layout);
    // The "img" extra is passed as is and is null when the launcher did not set it.
    imageScroll = new ViewScroll(CRM_IMageShow.this, getIntent().getStringExtra("img"), layout);
    layout.addView(imageScroll, layoutParams);
    closeButton = (Button)findViewById(R.id.btn_close);
    // set button listener
    closeButton.setOnClickListener(this);
  }

  
    
}
