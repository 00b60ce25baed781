/*
 * Wraps a view tree whose root is a LinearLayout and exposes its et_email EditText as a field.
 * Both inflate overloads build the tree and pass it to bind, which looks up the child and either
 * builds the holder or throws a NullPointerException naming the absent id; bind can also be called
 * on a tree inflated elsewhere.
 */
package com.obtefen.geeksmarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtefen.geeksmarthome.R;

public final class ActivityAddTuyaDeviceSharingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText emailInput;

  public ActivityAddTuyaDeviceSharingBinding(@NonNull LinearLayout root,
      @NonNull EditText emailInput) {
    this.root = root;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddTuyaDeviceSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params do not come from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTuyaDeviceSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does it, so attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_tuya_device_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTuyaDeviceSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the code after the block can name the view that was
      // not found.
      id = R.id.et_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so the layout's top element must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityAddTuyaDeviceSharingBinding((LinearLayout) rootView, emailInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
