// Stand-in for Firebase Cloud Messaging (push service, a plain stand-in): only what the app calls.
// No push service is reachable, so there is never a token: token tasks never succeed.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return new Unavailable<>();
    }

    public Task<Void> deleteToken() {
        return new Unavailable<>();
    }

    /** A task that never completes successfully. */
    private static final class Unavailable<T> extends Task<T> {
        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(com.google.android.gms.tasks.OnFailureListener listener) {
            return this;
        }
    }
}
