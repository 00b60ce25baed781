/*
 * Connects an AddTuyaDeviceByWiFiActivity to its inflated layout. The constructor looks up views
 * under a source view, writes them into the activity's fields, and routes clicks to the activity.
 * Clicks on the switch-wifi button, SSID field, confirmation container and next button go to
 * onClick, and clicks on the three example images go to openImage. Optional lookups leave a field
 * null when the id is absent, while every clickable view is required and construction throws if it
 * is missing. Each clickable view is kept in a field here so unbind can detach its listener;
 * unbind may run only once.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.TitleBar;

public final class AddTuyaDeviceByWiFiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  public AddTuyaDeviceByWiFiActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove it later.
   */
  public View switchWifiView;

  public View ssidTextView;

  public View makeSureContainerView;

  public View emImage1View;

  public View emImage2View;

  public View emImage3View;

  public View nextView;

  @UiThread
  public AddTuyaDeviceByWiFiActivity_ViewBinding(AddTuyaDeviceByWiFiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTuyaDeviceByWiFiActivity_ViewBinding(final AddTuyaDeviceByWiFiActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is not in the layout, so code
    // using these fields should expect null.
    target.tv_add_tuya_device_by_wifi_1 = Utils.findOptionalViewAsType(source, R.id.tv_add_tuya_device_by_wifi_1, "field 'tv_add_tuya_device_by_wifi_1'", TextView.class);
    target.tv_add_tuya_device_by_wifi_2 = Utils.findOptionalViewAsType(source, R.id.tv_add_tuya_device_by_wifi_2, "field 'tv_add_tuya_device_by_wifi_2'", TextView.class);
    target.iv_add_tuya_device_by_wifi_1 = Utils.findOptionalViewAsType(source, R.id.iv_add_tuya_device_by_wifi_1, "field 'iv_add_tuya_device_by_wifi_1'", ImageView.class);
    target.addWifiBeforeImage = Utils.findOptionalViewAsType(source, R.id.add_wifi_before, "field 'addWifiBeforeImage'", ImageView.class);
    // A required lookup throws if btn_switch_wifi is missing; the description string only names
    // the consumer in that error message.
    view = Utils.findRequiredView(source, R.id.btn_switch_wifi, "method 'onClick'");
    target.switchWithBtn = view;
    switchWifiView = view;
    // The debouncing listener ignores rapid repeat clicks, then calls doClick, which forwards the
    // tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssid_text, "method 'onClick'");
    // castView checks that the found view is an EditText and names the field in the error
    // otherwise; the same view serves as both field and click target.
    target.ssidText = Utils.castView(view, R.id.ssid_text, "field 'ssidText'", EditText.class);
    ssidTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain findViewById returns null when the id is absent and does no type check, unlike the
    // Utils helpers.
    target.iv_wifi_indicator = source.findViewById(R.id.iv_wifi_indicator);
    target.titleBar = Utils.findOptionalViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // nextBtn is filled without the required check; the same id is looked up again below as
    // required before its click listener is attached.
    target.nextBtn = source.findViewById(R.id.btn_next);
    view = Utils.findRequiredView(source, R.id.make_sure_container, "method 'onClick'");
    target.makeSureContainer = view;
    makeSureContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.makeSureImage = Utils.findOptionalViewAsType(source, R.id.make_sure_image, "field 'makeSureImage'", ImageView.class);
    target.em01Content = source.findViewById(R.id.em_01_content);
    target.tipContent = source.findViewById(R.id.tip_content);
    // All three example images route to openImage, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.em_01_image1, "method 'openImage'");
    emImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.em_01_image2, "method 'openImage'");
    emImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.em_01_image3, "method 'openImage'");
    emImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddTuyaDeviceByWiFiActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the activity's fields are nulled.
    this.target = null;

    target.tv_add_tuya_device_by_wifi_1 = null;
    target.tv_add_tuya_device_by_wifi_2 = null;
    target.iv_add_tuya_device_by_wifi_1 = null;
    target.addWifiBeforeImage = null;
    target.switchWithBtn = null;
    target.ssidText = null;
    target.iv_wifi_indicator = null;
    target.titleBar = null;
    target.nextBtn = null;
    target.makeSureContainer = null;
    target.makeSureImage = null;
    target.em01Content = null;
    target.tipContent = null;

    // Removing listeners drops the anonymous classes that capture the activity, so the retained
    // views no longer reference it.
    switchWifiView.setOnClickListener(null);
    switchWifiView = null;
    ssidTextView.setOnClickListener(null);
    ssidTextView = null;
    makeSureContainerView.setOnClickListener(null);
    makeSureContainerView = null;
    emImage1View.setOnClickListener(null);
    emImage1View = null;
    emImage2View.setOnClickListener(null);
    emImage2View = null;
    emImage3View.setOnClickListener(null);
    emImage3View = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
