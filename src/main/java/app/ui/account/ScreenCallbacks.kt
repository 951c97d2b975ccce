/*
 * Packs several single-argument callbacks into one function class whose behaviour depends on an
 * integer kind, so each shared companion instance can serve a list builder as a key, content-type
 * or string-consuming lambda. Kinds 1 and 10 read an id from the item, kinds 3 to 6 take a String
 * and return Unit, and every other kind returns null.
 */
package app.ui.account

import com.renroro.app.data.model.AppNotification
import com.renroro.app.data.model.WishlistItem

class ScreenCallbacks(val kind: Int) : (Any?) -> Any? {
    companion object {
        @JvmField
        val nullReturning = ScreenCallbacks(0)
        @JvmField
        val notificationIdGetter = ScreenCallbacks(1)
        @JvmField
        val nullReturningTwo = ScreenCallbacks(2)
        @JvmField
        val stringSinkThree = ScreenCallbacks(3)
        @JvmField
        val stringSinkFour = ScreenCallbacks(4)
        @JvmField
        val stringSinkFive = ScreenCallbacks(5)
        @JvmField
        val stringSinkSix = ScreenCallbacks(6)
        @JvmField
        val nullReturningSeven = ScreenCallbacks(7)
        @JvmField
        val nullReturningEight = ScreenCallbacks(8)
        @JvmField
        val nullReturningNine = ScreenCallbacks(9)
        @JvmField
        val wishlistIdGetter = ScreenCallbacks(10)
        @JvmField
        val nullReturningEleven = ScreenCallbacks(11)

        // the notification and support lists' key and content-type selectors, as the list builders name them
        @JvmField
        val notificationKey = notificationIdGetter
        @JvmField
        val notificationContentType = nullReturningTwo
        @JvmField
        val feedbackContentType = nullReturningSeven
    }

    fun consumeString(s: String) {
        // Accepts the string and ignores it.
    }

    /**
     * Example: notificationKey applied to a notification returns its id, while
     * notificationContentType returns null for any input; a value of the wrong type for kinds 1, 3
     * to 6 or 10 makes the cast throw ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> (value as AppNotification).id
        3, 4, 5, 6 -> {
            consumeString(value as String)
            Unit
        }
        10 -> (value as WishlistItem).wishlistId
        else -> null
    }
}
