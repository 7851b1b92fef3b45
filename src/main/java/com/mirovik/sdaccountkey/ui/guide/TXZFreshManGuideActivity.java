/*
 * Shows a two-page swipeable introduction that the user can leave from the second page. onCreate
 * inflates both pages from the same description layout, fills each with its own image and texts,
 * and hands the list to a GuidePagerAdapter, so list order becomes pager position. The activity
 * listens to its own pager, and onPageSelected swaps the focused and normal images on the first
 * two indicator dots. A click on the second page's join area reaches onClick, which stores the
 * current app version in preferences, opens TXZFirstActivity and finishes this screen.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.guide.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TXZFreshManGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{

    private ViewPager viewPager;
    
    private GuidePagerAdapter pageAdapter;
    
    private List pages;
    
    private static final String TAG = TXZFreshManGuideActivity.class.getSimpleName();
    
    /**
     * Indicator dots: onCreate hides the third and fourth, and onPageSelected changes only the
     * first two.
     */
    private ImageView firstDot;
    
    private ImageView secondDot;
    
    private ImageView thirdDot;
    
    private ImageView fourthDot;
    
    @Override
    public void onClick(View v)
    {
        Log.d(TAG, "onClick start ...");
        // BaseActivity's handling runs first. The switch then reacts only to the join area, and
        // every other id falls to the empty default.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.txz_gideview_joinsd:
                // Records which build showed the guide as version name and code joined by a bar,
                // so a name of 2.1 with code 15 is stored as 2.1|15.
                Preferences.putString("txz_guide_view_verson", AppHelper.getVersionName() + "|" + AppHelper.getVersionCode());
                Intent intent = new Intent();
                intent.setClass(TXZFreshManGuideActivity.this, TXZFirstActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txz_freshman_guide_view);
        firstDot = (ImageView)findViewById(R.id.txz_guideleft2rightBtn);
        secondDot = (ImageView)findViewById(R.id.txz_guideright2leftBtn);
        thirdDot = (ImageView)findViewById(R.id.txz_guideright2leftBtn1);
        thirdDot.setVisibility(View.GONE);
        fourthDot = (ImageView)findViewById(R.id.txz_guideright2leftBtn2);
        fourthDot.setVisibility(View.GONE);
        viewPager = (ViewPager)findViewById(R.id.txz_freshman_guide_viewpager);
        // Registers this activity so that onPageScrollStateChanged, onPageScrolled and
        // onPageSelected receive the pager's events.
        viewPager.setOnPageChangeListener(this);
        pages = new ArrayList(0);
        //第一页
        RelativeLayout page = (RelativeLayout)getLayoutInflater().inflate(
            R.layout.txz_guide_description_view, null);
        ImageView imageView = (ImageView)page.findViewById(R.id.txz_guide_imageView);
        imageView.setImageResource(R.drawable.txz_guide_photo_step1);
        TextView th1 = (TextView)page.findViewById(R.id.txz_guide_contet_th1);
        th1.setText("\u793e\u533a\u5410\u69fd\uff01");
        TextView th2 = (TextView)page.findViewById(R.id.txz_guide_contet_th2);
        th2.setText("\u652f\u6301\u56fe\u7247\u3001\u8868\u60c5\u3001\u6587\u5b57\uff0c\u7545\u804a\u70ed\u95e8\u8bdd\u9898\u3001\u6e38\u620f\u6d3b\u52a8\uff0c\u5c3d\u5728\u6700\u7ec8\u5e7b\u60f3XIV\u793e\u533a");
        TextView itemTxt = (TextView)page.findViewById(R.id.txz_guide_item_1);
        // The first page hides the item text and the second makes it visible. Each page needs its
        // own call because both come from the same layout.
        itemTxt.setVisibility(View.GONE);
        pages.add(page);
        //第二页
        page = (RelativeLayout)getLayoutInflater().inflate(R.layout.txz_guide_description_view, null);
        imageView = (ImageView)page.findViewById(R.id.txz_guide_imageView);
        imageView.setImageResource(2130838141);
        th1 = (TextView)page.findViewById(R.id.txz_guide_contet_th1);
        th1.setText("\u901f\u5165G\u7ad9\uff01");
        th2 = (TextView)page.findViewById(R.id.txz_guide_contet_th2);
        th2.setText("\u767b\u5f55\u6e38\u620f\u540e\uff0c\u4ece\u6d88\u606f\u63d0\u9192\u754c\u9762\u5feb\u901f\u8fdb\u5165G\u7ad9");
        itemTxt = (TextView)page.findViewById(R.id.txz_guide_item_1);
        itemTxt.setVisibility(View.VISIBLE);
        // Only the second page attaches a listener to its join area, so onClick can be reached
        // only from that page.
        RelativeLayout joinSdLayout = (RelativeLayout)page.findViewById(R.id.txz_gideview_joinsd);
        joinSdLayout.setOnClickListener(this);
        pages.add(page);
        // The adapter is built after both pages are added, so position 0 is the first page and
        // position 1 the second.
        pageAdapter = new GuidePagerAdapter(pages);
        viewPager.setAdapter(pageAdapter);
    }
    
    @Override
    public void onPageScrollStateChanged(int state)
    {
        Log.d(TAG, "onPageScrollStateChanged start state[" + state + "]");
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        Log.d(TAG, "onPageScrolled start position[" + position + "] positionOffset["
            + positionOffset + "] positionOffsetPixels[" + positionOffsetPixels + "]");
    }
    
    @Override
    public void onPageSelected(int position)
    {
        Log.d(TAG, "onPageSelected start position[" + position + "]");
        // Position 0 shows the first dot normal and the second focused, and position 1 swaps them.
        // Positions 2 and 3 mark both dots focused, and any other position leaves them unchanged.
        switch (position)
        {
            case 0:
                firstDot.setImageResource(R.drawable.txz_dot_normal);
                secondDot.setImageResource(R.drawable.txz_dot_focused);
                break;
            case 1:
                firstDot.setImageResource(R.drawable.txz_dot_focused);
                secondDot.setImageResource(R.drawable.txz_dot_normal);
                break;
            case 2:
                firstDot.setImageResource(R.drawable.txz_dot_focused);
                secondDot.setImageResource(R.drawable.txz_dot_focused);
                break;
            case 3:
                firstDot.setImageResource(R.drawable.txz_dot_focused);
                secondDot.setImageResource(R.drawable.txz_dot_focused);
                    break;
            default:
                break;
        }
    }
}
