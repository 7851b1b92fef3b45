// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not the real library.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pages of a pager. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
