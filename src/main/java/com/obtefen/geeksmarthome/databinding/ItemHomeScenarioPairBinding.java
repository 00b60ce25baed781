/*
 * Wraps the item_home_scenario_pair layout, which pairs two sets of views whose field names end in
 * 1 and 2: a container, a cover image and a name text. inflate creates the view tree, adds it to a
 * parent only when asked, and calls bind. bind resolves all six children by id and builds the
 * holder from them. getRoot returns the LinearLayout at the top of the tree.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGNetworkImageView;

public final class ItemHomeScenarioPairBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, cast to LinearLayout. Any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout containerOfScenario1;

  @NonNull
  public final FrameLayout containerOfScenario2;

  @NonNull
  public final HGNetworkImageView ivCover1;

  @NonNull
  public final HGNetworkImageView ivCover2;

  @NonNull
  public final TextView tvScenarioName1;

  @NonNull
  public final TextView tvScenarioName2;

  /**
   * Takes the six children in the same order bind finds them and stores them unchecked.
   */
  public ItemHomeScenarioPairBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout containerOfScenario1, @NonNull FrameLayout containerOfScenario2,
      @NonNull HGNetworkImageView ivCover1, @NonNull HGNetworkImageView ivCover2,
      @NonNull TextView tvScenarioName1, @NonNull TextView tvScenarioName2) {
    this.root = root;
    this.containerOfScenario1 = containerOfScenario1;
    this.containerOfScenario2 = containerOfScenario2;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.tvScenarioName1 = tvScenarioName1;
    this.tvScenarioName2 = tvScenarioName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeScenarioPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the result has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScenarioPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root and not parent. parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_home_scenario_pair, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScenarioPairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return, so reaching the code after this block means a lookup failed
    // and id holds its id.
    missingId: {
      // Lookups go through both containers, then both covers, then both names. For example, if
      // only tv_scenario_name_1 is absent, the first four succeed and the error names
      // tv_scenario_name_1.
      id = R.id.container_of_scenario_1;
      FrameLayout containerOfScenario1 = ViewBindings.findChildViewById(rootView, id);
      if (containerOfScenario1 == null) {
        break missingId;
      }

      id = R.id.container_of_scenario_2;
      FrameLayout containerOfScenario2 = ViewBindings.findChildViewById(rootView, id);
      if (containerOfScenario2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_1;
      HGNetworkImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_2;
      HGNetworkImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.tv_scenario_name_1;
      TextView tvScenarioName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioName1 == null) {
        break missingId;
      }

      id = R.id.tv_scenario_name_2;
      TextView tvScenarioName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioName2 == null) {
        break missingId;
      }

      // Reached only after all six children resolve.
      return new ItemHomeScenarioPairBinding((LinearLayout) rootView, containerOfScenario1,
          containerOfScenario2, ivCover1, ivCover2, tvScenarioName1, tvScenarioName2);
    }
    // getResourceName turns the int id into a package-qualified name for the message, e.g.
    // "com.obtefen.geeksmarthome:id/iv_cover_2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not ClassCastException, so callers can tell a missing child
    // from a wrong root type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
