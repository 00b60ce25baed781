// Stand-in for hackware1993's MagicIndicator (not served by any registry): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The indicator of a CommonNavigator; implementations are Views. */
public interface IPagerIndicator {

    void onPageSelected(int position);
}
