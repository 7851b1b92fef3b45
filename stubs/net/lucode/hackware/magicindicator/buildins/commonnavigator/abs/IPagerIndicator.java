// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the selected tab of a CommonNavigator; it must be a View over the tabs. */
public interface IPagerIndicator {
    /** The bounds of the tab titles, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
