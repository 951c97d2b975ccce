package compose

import android.view.ViewGroup

/** Values of activity-compose's setContent that MainActivity's inlined form of it uses. */
object ComposableLambdaHolder {
    /** The layout params setContent gives a new ComposeView (activity-compose's DefaultActivityContentLayoutParams). */
    @JvmField
    val defaultLayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
