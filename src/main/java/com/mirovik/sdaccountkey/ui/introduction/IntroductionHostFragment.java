/*
 * Hosts a three-page introduction carousel. onCreateView inflates the host layout and finds the
 * ViewPager and the circle indicator. setupViewPager then fills the pager with IntroductionPage
 * fragments and binds the indicator to it. Every page receives the same WelcomeListener given to
 * the constructor, and only the third page is built with its end button shown, so finishing the
 * introduction is reported through that listener from the last page.
 */
package com.mirovik.sdaccountkey.ui.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.welcome.WelcomeListener;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

public class IntroductionHostFragment  extends BaseFragment {

    private Runnable runnable;
    /**
     * Shared by all pages. The no-argument constructor leaves it null, and then tapping the end
     * button does nothing.
     */
    private WelcomeListener listener;

    public  IntroductionHostFragment(){}


    public IntroductionHostFragment(WelcomeListener listener){
        this.listener = listener;
    }

    public IntroductionHostFragment(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup viewroot = (ViewGroup) inflater.inflate(R.layout.fragment_introduction_host, container, false);
        ViewPager viewPager = (ViewPager) viewroot.findViewById(R.id.viewPager);
        CirclePageIndicator circlePageIndicator = viewroot.findViewById(R.id.circlePageIndicator);
        setupViewPager(viewPager,circlePageIndicator);
        return viewroot;

    }

    /**
     * The adapter uses the child fragment manager because the pages are nested inside this
     * fragment, not in the activity. Pages are created on demand in getItem, so each call builds a
     * fresh IntroductionPage.
     */
    private void setupViewPager(ViewPager viewPager,CirclePageIndicator circlePageIndicator) {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                switch (position){
                    case 0:
                        return new IntroductionPage(R.drawable.img_introduction1,listener,false);
                    case 1:
                        return new IntroductionPage(R.drawable.img_introduction2,listener,false);
                    case 2:
                        return new IntroductionPage(R.drawable.img_introduction3,listener,true);
                }
                // Reached only for positions outside 0 to 2, which getCount rules out; it repeats
                // the last page.
                return new IntroductionPage(R.drawable.img_introduction3,listener,true);
            }

            @Override
            public int getCount() {
                // Must match the number of cases in getItem; raising it alone would show extra
                // copies of the last page.
                return 3;
            }
        });
        // Bound after setAdapter so the indicator can read the page count and draw one dot per
        // page.
        circlePageIndicator.setViewPager(viewPager);
    }
}
