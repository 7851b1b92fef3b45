// Stand-in for the ViewPagerIndicator library's PageIndicator (thirdpart.com.viewpagerindicator), not the real library.
package thirdpart.com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/** An indicator bound to a ViewPager that shows and sets its current page. */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
