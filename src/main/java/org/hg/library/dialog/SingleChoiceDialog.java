/*
 * Shows a cancelable dialog that lists strings in a RecyclerView, one row per item, and reports a
 * tapped row through OnChoiceListener. Every constructor funnels into the six-argument one, which
 * copies the items and stores the highlight settings. onCreate then inflates the layout and
 * attaches MyAdapter over that copy. Each MyViewHolder colours its row with selectedColor when its
 * position equals selectedIndex. It forwards clicks to the listener, then dismisses the dialog if
 * dismissOnChoice is set.
 */
package org.hg.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hg.library.R;
import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;

public class SingleChoiceDialog extends AlertDialog {

    public List<String> items;
    public int selectedIndex;
    public @ColorRes
    int selectedColor;
    public OnChoiceListener listener;
    public boolean dismissOnChoice;

    public RecyclerView recyclerView;

    public SingleChoiceDialog(@NonNull Context context, List<String> items, OnChoiceListener onChoiceListener) {
        // The shorter constructors pass -1 for both selectedIndex and selectedColor, and
        // dismissOnChoice becomes true wherever it is not passed.
        this(context, items, -1, -1, onChoiceListener, true);
    }

    public SingleChoiceDialog(@NonNull Context context, List<String> items, OnChoiceListener onChoiceListener, boolean dismissOnChoice) {
        this(context, items, -1, -1, onChoiceListener, dismissOnChoice);
    }

    public SingleChoiceDialog(@NonNull Context context, String[] items, OnChoiceListener onChoiceListener) {
        this(context, Arrays.asList(items), -1, -1, onChoiceListener, true);
    }

    public SingleChoiceDialog(@NonNull Context context, String[] items, OnChoiceListener onChoiceListener, boolean dismissOnChoice) {
        this(context, Arrays.asList(items), -1, -1, onChoiceListener, dismissOnChoice);
    }

    public SingleChoiceDialog(@NonNull Context context, String[] items, int selectedIndex, @ColorRes int selectedColor, OnChoiceListener onChoiceListener) {
        this(context, Arrays.asList(items), selectedIndex, selectedColor, onChoiceListener, true);
    }

    public SingleChoiceDialog(@NonNull Context context, List<String> items, int selectedIndex, @ColorRes int selectedColor, OnChoiceListener onChoiceListener, boolean dismissOnChoice) {
        // Cancelable, with no cancel listener.
        super(context, true, null);
        // The items are copied into a new list, so changes to the caller's list after construction
        // do not reach the rows. A null list or array throws.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.selectedIndex = selectedIndex;
        this.selectedColor = selectedColor;
        this.listener = onChoiceListener;
        this.dismissOnChoice = dismissOnChoice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.dialog_single_choice);

        // recyclerView stays null until the dialog is first shown and onCreate runs.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MyAdapter(items));
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<String> {

        public MyAdapter(@NonNull List<String> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<String> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<String> implements View.OnClickListener {

        public TextView textView;

        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_single_choice);
            textView = (TextView) findViewById(R.id.text1);
            findViewById(R.id.item_single_choice_container).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            textView.setText(item);
            // Only the row at selectedIndex resolves selectedColor as a colour resource; every
            // other row uses gray_333. Clicking does not update selectedIndex, so a caller wanting
            // a new highlight must set it and rebind the rows.
            textView.setTextColor(ContextCompat.getColor(getContext2(), position == selectedIndex ? selectedColor : R.color.gray_333));
        }

        @Override
        public void onClick(View v) {
            // The listener runs before any dismissal, so it can still use the dialog, for example
            // to dismiss it itself when dismissOnChoice is false.
            if (listener != null) {
                listener.onChoice(SingleChoiceDialog.this, position, item);
            }
            if (dismissOnChoice) {
                SingleChoiceDialog.this.dismiss();
            }
        }
    }

    public interface OnChoiceListener {
        void onChoice(SingleChoiceDialog dialog, int position, String item);
    }
}
