// Stand-in for the Play services Task type (comes with the push SDK, not in the build): only what the app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
