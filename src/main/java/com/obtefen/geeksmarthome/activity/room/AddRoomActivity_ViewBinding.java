/*
 * Connects AddRoomActivity's two @BindView fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * makes binding fail if either view is missing or of the wrong type. unbind nulls the fields and
 * may be called only once.
 */
package com.obtefen.geeksmarthome.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtefen.geeksmarthome.R;

import org.hg.library.view.HGFlowLayout;

public class AddRoomActivity_ViewBinding implements Unbinder {
    public AddRoomActivity activity;

    @UiThread
    public AddRoomActivity_ViewBinding(AddRoomActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddRoomActivity_ViewBinding(AddRoomActivity activity, View source) {
        this.activity = activity;

        activity.et_room_name = Utils.findRequiredViewAsType(
                source, R.id.et_room_name, "field 'et_room_name'",
                TextView.class
        );
        activity.fl_recommend_rooms = Utils.findRequiredViewAsType(
                source, R.id.fl_recommend_rooms, "field 'fl_recommend_rooms'",
                HGFlowLayout.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRoomActivity activity = this.activity;
        if (activity == null) {
            // A second unbind finds activity already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.et_room_name = null;
            activity.fl_recommend_rooms = null;
        }
    }
}
