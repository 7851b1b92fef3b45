/*
 * Shows a four-page swipeable guide and, from a text view on the last page, records that the guide
 * was seen and moves on to TXZFirstActivity_. initViews runs once the content view is in place: it
 * hides both hint arrows and builds the pager. The pager reports page changes back to this
 * activity, which redraws the dot indicator. The dot and hint fields are protected and not
 * assigned here, so a subclass must bind them before initViews runs.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararex.whq.android.util.AppLauncher;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public class TXZFreshManGuideActivity extends BaseActivity implements OnPageChangeListener {

    private static final String TAG = TXZFreshManGuideActivity.class.getSimpleName();

    private ViewPager viewPager;

    protected LinearLayout dotContainer;

    protected ImageView dot0, dot1, dot2, dot3;

    protected ImageView hintLeft, hintRight;

    /**
     * Filled by initViewPager with the four inflated page roots in swipe order, then handed to the
     * adapter.
     */
    private List pageViews;
    private GuidePagerAdapter pagerAdapter;

    /**
     * Needs the hint views and viewpager_txz_guide to exist already, because the hints are used
     * directly and initViewPager looks the pager up. Called before the layout is set, it fails
     * with a null reference.
     */
    protected void initViews() {
        this.hintRight.setVisibility(View.GONE);
        this.hintLeft.setVisibility(View.GONE);

        initViewPager();
    }

    /**
     * Saves the app version and the version code joined by "|" (what TXZFirstActivity compares)
     * before leaving. It then opens
     * TXZFirstActivity_ and finishes this screen, so Back does not return to the guide.
     */
    private void finishGuide() {
        SettingsStore.putString("txz_guide_view_verson",
                AppInfo.getVersion() + "|" + AppLauncher.getVersionCode(this), null);

        Intent intent = new Intent();
        intent.setClass(this, TXZFirstActivity_.class);
        startActivity(intent);
        finish();
    }

    /**
     * Marks the dot for the given page as selected and the others as unselected. The container is
     * made visible first, so leaving page 3 brings it back. An index outside 0 to 3 matches no
     * case: the dots stay as they were, but the container is shown. Example: swiping from page 3
     * to page 2 shows the container and selects dot2.
     */
    private void updateIndicator(int index) {
        dotContainer.setVisibility(View.VISIBLE);

        switch (index) {
            case 0:
                dot0.setBackgroundResource(R.drawable.guide_dot_selected);
                dot1.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot2.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot3.setBackgroundResource(R.drawable.guide_dot_notselected);
                break;
            case 1:
                dot0.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot1.setBackgroundResource(R.drawable.guide_dot_selected);
                dot2.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot3.setBackgroundResource(R.drawable.guide_dot_notselected);
                break;
            case 2:
                dot0.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot1.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot2.setBackgroundResource(R.drawable.guide_dot_selected);
                dot3.setBackgroundResource(R.drawable.guide_dot_notselected);
                break;
            case 3:
                dot0.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot1.setBackgroundResource(R.drawable.guide_dot_notselected);
                dot2.setBackgroundResource(R.drawable.guide_dot_notselected);
                // All four dots are cleared here as well, so no dot stays selected while the
                // container is hidden.
                dot3.setBackgroundResource(R.drawable.guide_dot_notselected);

                // the last page hides the indicator
                dotContainer.setVisibility(View.GONE);
                break;
        }

    }

    private void initViewPager() {
        // The pager sends its page events to this activity, which implements the listener.
        viewPager = (ViewPager) findViewById(R.id.viewpager_txz_guide);
        viewPager.setOnPageChangeListener(this);

        pageViews = new ArrayList(0);

        LayoutInflater layoutInflater = getLayoutInflater();

        // Each page inflates the same layout without a parent and changes only the picture and the
        // visibility of txt_freshman. Pages 0 to 2 keep that text invisible.
        RelativeLayout layout0 = (RelativeLayout) layoutInflater
                .inflate(R.layout.tst_layout_freshman_guide, null);
        ((ImageView) layout0.findViewById(R.id.img_freshman)).setImageResource(R.drawable.txz_guide0);
        ((TextView) layout0.findViewById(R.id.txt_freshman)).setVisibility(View.INVISIBLE);
        pageViews.add(layout0);

        RelativeLayout layout1 = (RelativeLayout) layoutInflater
                .inflate(R.layout.tst_layout_freshman_guide, null);
        ((ImageView) layout1.findViewById(R.id.img_freshman)).setImageResource(R.drawable.txz_guide1);
        ((TextView) layout1.findViewById(R.id.txt_freshman)).setVisibility(View.INVISIBLE);
        pageViews.add(layout1);

        RelativeLayout layout2 = (RelativeLayout) layoutInflater
                .inflate(R.layout.tst_layout_freshman_guide, null);
        ((ImageView) layout2.findViewById(R.id.img_freshman)).setImageResource(R.drawable.txz_guide2);
        ((TextView) layout2.findViewById(R.id.txt_freshman)).setVisibility(View.INVISIBLE);
        pageViews.add(layout2);

        // Only the last page shows txt_freshman and routes its click to this activity's onClick,
        // making it the way forward out of the guide.
        RelativeLayout layout3 = (RelativeLayout) layoutInflater
                .inflate(R.layout.tst_layout_freshman_guide, null);
        ((ImageView) layout3.findViewById(R.id.img_freshman)).setImageResource(R.drawable.txz_guide3);
        ((TextView) layout3.findViewById(R.id.txt_freshman)).setVisibility(View.VISIBLE);
        ((TextView) layout3.findViewById(R.id.txt_freshman)).setOnClickListener(this);
        pageViews.add(layout3);

        // The adapter is built only after all four pages are in the list.
        pagerAdapter = new GuidePagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View view) {
        Log.d(TAG, "onClick start ...");

        // The base class handles the click first. The guide's own handling then runs only for
        // txt_freshman, and other ids fall through the switch.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.txt_freshman:
                finishGuide();
                break;
        }
    }


    /**
     * Scroll state and scroll progress are only logged; nothing else reacts to them.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d(TAG, "onPageScrollStateChanged start" + " state[" + state + "]");

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d(TAG, "onPageScrolled start" + " position[" + position + "]" + " positionOffset[" + positionOffset + "]" + " positionOffsetPixels[" + positionOffsetPixels + "]");

    }

    /**
     * Gets the index of the newly selected page, 0 to 3, which drives the dot indicator.
     */
    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected start" + " position[" + position + "]");
        updateIndicator(position);
    }
}
