/*
 * Connects a FeedbackActivity to its layout. It stores the text field, the three image views and
 * the three delete buttons in the activity's fields. Clicks on the images, the delete buttons and
 * the submit button all go to the activity's single onClick through debouncing listeners. The
 * seven clickable views are kept here so unbind can detach their listeners; unbind also nulls the
 * activity's fields and works only once.
 */
package com.obtefen.geeksmarthome.activity.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  /**
   * Held only so unbind can remove the listener; the same holds for the six view fields below.
   */
  public View viewIvImg1;

  public View viewIvImg2;

  public View viewIvImg3;

  public View viewBtnSubmit;

  public View viewBtnDelete1;

  public View viewBtnDelete2;

  public View viewBtnDelete3;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img1, "method 'onClick'");
    viewIvImg1 = view;
    // Debouncing stops a rapid double tap from running onClick twice, which matters for submit and
    // for delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img2, "method 'onClick'");
    viewIvImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img3, "method 'onClick'");
    viewIvImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete1, "method 'onClick'");
    viewBtnDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete2, "method 'onClick'");
    viewBtnDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete3, "method 'onClick'");
    viewBtnDelete3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order img1, img2, img3 gives each slot its index in FeedbackActivity. Each required
    // lookup throws instead of returning null, so the array always holds three entries.
    target.iv_imgs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_imgs'", HGNetworkImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_imgs'", HGNetworkImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv_imgs'", HGNetworkImageView.class));
    // Same order as the image array, so delete button i belongs to image slot i.
    target.btn_deletes = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.btn_delete1, "field 'btn_deletes'"), Utils.findRequiredView(source, R.id.btn_delete2, "field 'btn_deletes'"), Utils.findRequiredView(source, R.id.btn_delete3, "field 'btn_deletes'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.iv_imgs = null;
    target.btn_deletes = null;

    // Each listener is removed and each view reference dropped, so this binding keeps none of the
    // layout's views.
    viewIvImg1.setOnClickListener(null);
    viewIvImg1 = null;
    viewIvImg2.setOnClickListener(null);
    viewIvImg2 = null;
    viewIvImg3.setOnClickListener(null);
    viewIvImg3 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnDelete1.setOnClickListener(null);
    viewBtnDelete1 = null;
    viewBtnDelete2.setOnClickListener(null);
    viewBtnDelete2 = null;
    viewBtnDelete3.setOnClickListener(null);
    viewBtnDelete3 = null;
  }
}
