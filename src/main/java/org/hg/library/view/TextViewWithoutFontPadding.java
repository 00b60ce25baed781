package org.hg.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView without the extra top and bottom font padding, so the text lines up with views next
 * to it. The padding stays off even if the XML sets includeFontPadding.
 */
public class TextViewWithoutFontPadding extends AppCompatTextView {

    public TextViewWithoutFontPadding(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
