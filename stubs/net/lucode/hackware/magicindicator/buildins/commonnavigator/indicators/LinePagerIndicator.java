// Stand-in for hackware1993's MagicIndicator (not served by any registry): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** The line under the selected title; the stand-in takes its settings but draws no line. */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setLineHeight(float lineHeight) {
    }

    public void setColors(Integer... colors) {
    }

    public void setMode(int mode) {
    }

    public void setRoundRadius(float roundRadius) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
