// Stand-in for the vendor helper library's base screen (not served by any registry): an AppCompat activity with a page name.
package com.syteno.stencil.base.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract String getPageName();

    /** The vendor's screens look up views that their layouts hold (as against an SDK jar without nullness). */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
