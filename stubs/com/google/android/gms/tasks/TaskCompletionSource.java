// Stand-in for the Play services Task type (comes with the push SDK, not in the build): only what the app calls.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Makes a Task and completes it later; its listeners are called on the main looper, as Play services does. */
public class TaskCompletionSource<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Pending task = new Pending();

    public Task<T> getTask() {
        return task;
    }

    /**
     * Unlike Play services, whose task is complete as soon as setResult returns and which throws
     * if it was already completed, here the task completes only when the posted message runs, and
     * a second call completes it again.
     */
    public void setResult(T result) {
        main.post(() -> task.complete(result, null));
    }

    public void setException(Exception e) {
        main.post(() -> task.complete(null, e));
    }

    private final class Pending extends Task<T> {
        private final List<OnSuccessListener<? super T>> successes = new ArrayList<>();
        private final List<OnFailureListener> failures = new ArrayList<>();
        private boolean done;
        private T result;
        private Exception exception;

        void complete(T result, Exception exception) {
            done = true;
            this.result = result;
            this.exception = exception;
            for (OnSuccessListener<? super T> listener : successes) {
                tell(listener);
            }
            for (OnFailureListener listener : failures) {
                tell(listener);
            }
        }

        private void tell(OnSuccessListener<? super T> listener) {
            if (exception == null) {
                listener.onSuccess(result);
            }
        }

        private void tell(OnFailureListener listener) {
            if (exception != null) {
                listener.onFailure(exception);
            }
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            if (done) {
                main.post(() -> tell(listener));
            } else {
                successes.add(listener);
            }
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            if (done) {
                main.post(() -> tell(listener));
            } else {
                failures.add(listener);
            }
            return this;
        }
    }
}
