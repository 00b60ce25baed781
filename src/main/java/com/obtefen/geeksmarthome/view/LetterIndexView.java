/*
 * Draws a vertical strip of 27 index labels, A to Z then #, each in an equal slice of the view's
 * height, and turns touches into letter picks. A press or drag shows the letter in textViewDialog,
 * passes it to update and highlights it red, and lifting the finger hides the dialog. selectLetter
 * moves the highlight from code without notifying anyone.
 */
package com.obtefen.geeksmarthome.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LetterIndexView extends View {
    public Paint paint;
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z","#"};
    public int currentIndex = -1;
    public TextView textViewDialog;
    public UpdateListView update;

    public LetterIndexView(Context context) {
        this(context,null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(24);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float x = 0;
        int y = 0;
        int width = getWidth();
        int height = getHeight();
        // Integer slice height: a height of 540 gives 20 px per letter, and the height % 27
        // leftover pixels stay blank at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            if (i == currentIndex) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            x = (width - paint.measureText(letters[i])) / 2;
            // The baseline sits at the bottom of slot i, so with 20 px slots C (i = 2) is drawn at
            // y = 60.
            y = singleHeight * (i + 1);
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        int singleHeight = height / letters.length;
        // Uses the same slicing as onDraw, so with 20 px slots a touch at y = 45 gives 2, which is
        // C. The cast truncates toward zero, so a touch just above the top still gives 0.
        int index = (int) (event.getY() / singleHeight);
        if (index > -1 && index < letters.length) {
            String letter = letters[index];
            // Lifting hides the dialog but keeps currentIndex, so the last letter stays red.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (textViewDialog != null){
                    textViewDialog.setVisibility(View.GONE);
                }
            } else {
                if (textViewDialog != null) {
                    textViewDialog.setVisibility(View.VISIBLE);
                    textViewDialog.setText(letter);
                }
                if (update!=null){
                    update.updateListView(letter);
                }
                currentIndex = index;
            }
            invalidate();
        }
        // Always consumes the event, so the view keeps receiving the moves and the lift of the
        // same gesture.
        return true;
    }

    /**
     * Compares the code with each label's first character, so 67 ('C') selects 2 and 35 ('#')
     * selects 26. If nothing matches, the highlight stays as it was and no redraw happens.
     */
    public  void  selectLetter(int ascii){
        for (int i=0;i<letters.length;i++){
            if (ascii == letters[i].charAt(0)){
                currentIndex=i;
                invalidate();
                break;
            }
        }

    }

    public void setTextViewDialog(TextView textViewDialog) {
        this.textViewDialog = textViewDialog;
    }

    public void setUpdateListView(UpdateListView update) {
        this.update = update;
    }

    public interface UpdateListView {
        void updateListView(String letter);
    }
}
