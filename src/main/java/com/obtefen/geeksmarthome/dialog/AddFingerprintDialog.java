/*
 * Shows a transparent-styled dialog that slides a hand view into place to prompt for a
 * fingerprint. onCreate sets the layout, binds the views and runs the slide once.
 * startHandAnimation repeats the same slide and switches the texts to the confirmation prompts. It
 * may be called only after onCreate, because the view fields are null until binding.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtefen.geeksmarthome.R;

import org.hg.library.utils.UIUtils;

public class AddFingerprintDialog extends Dialog {

    @BindView(R.id.container_hand)
    public View container_hand;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    public AddFingerprintDialog(@NonNull Context context) {
        // The dialogStyleTransparent style is applied at construction, before any content exists.
        super(context, R.style.dialogStyleTransparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_add_fingerprint);

        // Binding must follow setContentView; before that, the ids cannot be found and the fields
        // would stay null.
        ButterKnife.bind(this);
        
        // Cancels any animation still running on the hand, so a new one starts from its own first
        // frame.
        container_hand.clearAnimation();
        // The arguments are fromX, toX, fromY and toY in pixels. The hand starts 70 dp right and
        // 35 dp up from its layout position and moves back to it.
        TranslateAnimation translateAnimation = new TranslateAnimation(UIUtils.dpToPx(getContext(), 70.0F), 0, UIUtils.dpToPx(getContext(), -35.0F), 0);
        translateAnimation.setDuration(1500);
        // setFillAfter keeps the view at its final position once the 1500 ms run ends.
        translateAnimation.setFillAfter(true);
        container_hand.startAnimation(translateAnimation);
        
    }

    /**
     * Same 1500 ms slide as in onCreate, restarted from the offset position.
     */
    public void startHandAnimation() {
        container_hand.clearAnimation();
        TranslateAnimation translateAnimation = new TranslateAnimation(UIUtils.dpToPx(getContext(), 70.0F), 0, UIUtils.dpToPx(getContext(), -35.0F), 0);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillAfter(true);
        container_hand.startAnimation(translateAnimation);

        // The title and description are swapped only here; onCreate keeps the layout's own texts.
        tv_title.setText(R.string.title_confirm_fingerprint);
        tv_desc.setText(R.string.hint_confirm_fingerprint);
    }
}
