package coil.target

import android.view.View

/**
 * A [Target] that is backed by an Android [View].
 */
interface ViewTarget<T : View> : Target {

    /** The [View] associated with this target. */
    val view: T
}
