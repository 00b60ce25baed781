package org.hg.library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The library's layouts, ids and colours come through aapt's R and resource APK into a shown dialog. */
@RunWith(RobolectricTestRunner.class)
public class SingleChoiceDialogTest {

    @Test
    public void showsTheItemsAndReportsThePickedOne() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        String[] picked = new String[1];
        SingleChoiceDialog dialog = new SingleChoiceDialog(activity, Arrays.asList("Celsius", "Fahrenheit"),
                (d, position, item) -> picked[0] = position + ":" + item);
        dialog.show();
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Fahrenheit", ((TextView) second.itemView.findViewById(org.hg.library.R.id.text1)).getText().toString());

        second.itemView.findViewById(org.hg.library.R.id.item_single_choice_container).performClick();
        assertEquals("1:Fahrenheit", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
