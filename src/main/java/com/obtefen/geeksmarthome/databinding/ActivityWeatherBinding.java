/*
 * Binds the activity_weather layout to typed fields: a LinearLayout root, two TextViews, an
 * HGNetworkImageView and seven WeatherItemView rows. inflate builds the layout, adds it to parent
 * only when asked, and passes its root to bind. bind resolves ten child ids one after another and
 * builds the holder only when all of them are found, so every field is non-null once built. The
 * first id that fails ends the lookup and is named in a NullPointerException.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.view.WeatherItemView;

import org.hg.library.view.HGNetworkImageView;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WeatherItemView airQualityItem;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final WeatherItemView humidityItem;

  /**
   * Held under the name weatherImage but resolved from the plain image id.
   */
  @NonNull
  public final HGNetworkImageView weatherImage;

  @NonNull
  public final WeatherItemView pmItem;

  @NonNull
  public final WeatherItemView temperatureItem;

  @NonNull
  public final WeatherItemView uviItem;

  @NonNull
  public final WeatherItemView visibilityItem;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final WeatherItemView windSpeedItem;

  /**
   * Parameter order must match the single call in bind. Swapping two WeatherItemView arguments
   * would still compile and quietly bind the wrong rows.
   */
  public ActivityWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull WeatherItemView airQualityItem, @NonNull TextView areaText,
      @NonNull WeatherItemView humidityItem, @NonNull HGNetworkImageView weatherImage,
      @NonNull WeatherItemView pmItem, @NonNull WeatherItemView temperatureItem,
      @NonNull WeatherItemView uviItem, @NonNull WeatherItemView visibilityItem,
      @NonNull TextView weatherText, @NonNull WeatherItemView windSpeedItem) {
    this.rootView = rootView;
    this.airQualityItem = airQualityItem;
    this.areaText = areaText;
    this.humidityItem = humidityItem;
    this.weatherImage = weatherImage;
    this.pmItem = pmItem;
    this.temperatureItem = temperatureItem;
    this.uviItem = uviItem;
    this.visibilityItem = visibilityItem;
    this.weatherText = weatherText;
    this.windSpeedItem = windSpeedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order below, from air_quality_item to wind_speed_item. If for
    // instance pm_item and uvi_item are both absent, only pm_item is reported.
    missingId: {
      id = R.id.air_quality_item;
      WeatherItemView airQualityItem = ViewBindings.findChildViewById(rootView, id);
      if (airQualityItem == null) {
        break missingId;
      }

      // areaText and weatherText use camel-case ids, unlike the other ids here; renaming either in
      // the layout needs the matching change here.
      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.humidity_item;
      WeatherItemView humidityItem = ViewBindings.findChildViewById(rootView, id);
      if (humidityItem == null) {
        break missingId;
      }

      id = R.id.image;
      HGNetworkImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.pm_item;
      WeatherItemView pmItem = ViewBindings.findChildViewById(rootView, id);
      if (pmItem == null) {
        break missingId;
      }

      id = R.id.temperature_item;
      WeatherItemView temperatureItem = ViewBindings.findChildViewById(rootView, id);
      if (temperatureItem == null) {
        break missingId;
      }

      id = R.id.uvi_item;
      WeatherItemView uviItem = ViewBindings.findChildViewById(rootView, id);
      if (uviItem == null) {
        break missingId;
      }

      id = R.id.visibility_item;
      WeatherItemView visibilityItem = ViewBindings.findChildViewById(rootView, id);
      if (visibilityItem == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.wind_speed_item;
      WeatherItemView windSpeedItem = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedItem == null) {
        break missingId;
      }

      return new ActivityWeatherBinding((LinearLayout) rootView, airQualityItem, areaText,
          humidityItem, weatherImage, pmItem, temperatureItem, uviItem, visibilityItem, weatherText,
          windSpeedItem);
    }
    // id holds the last value assigned before the break, which is the first view that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
