package app.ui.hotel

import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.HotelReview
import com.renroro.app.data.model.HotelRoom

/**
 * Key function for lazy-list items, chosen by [mode]:
 *
 * - mode 0: `"review_"` + review id
 * - mode 1: `"sim_"` + hotel id
 * - mode 3: `"room_"` + room id
 * - mode 7: `"feat_"` + hotel id
 *
 * Every other mode returns null.
 */
class ItemKeyMapper(
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * From invoke, only modes 1 and 7 reach this. Any mode other than 1 gives the feat_ prefix.
     */
    fun hotelKey(hotel: Hotel) = when (mode) {
        1 -> "sim_" + hotel.id
        else -> "feat_" + hotel.id
    }

    /**
     * The prefixes keep keys of different item kinds apart within one list. An item of the wrong
     * type for the mode throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val review = p1 as HotelReview
                "review_" + review.id
            }
            1 -> hotelKey(p1 as Hotel)
            3 -> {
                val room = p1 as HotelRoom
                "room_" + room.id
            }
            7 -> hotelKey(p1 as Hotel)
            else -> null
        }
    }

    companion object {
        @JvmField
        val REVIEW = ItemKeyMapper(0)

        @JvmField
        val SIM_HOTEL = ItemKeyMapper(1)

        /**
         * Modes 2, 4, 5, 6 and 8 return null for every item.
         */
        @JvmField
        val NO_KEY_MODE_2 = ItemKeyMapper(2)

        @JvmField
        val ROOM_TYPE = ItemKeyMapper(3)

        @JvmField
        val NO_KEY_MODE_4 = ItemKeyMapper(4)

        @JvmField
        val NO_KEY_MODE_5 = ItemKeyMapper(5)

        @JvmField
        val NO_KEY_MODE_6 = ItemKeyMapper(6)

        @JvmField
        val FEAT_HOTEL = ItemKeyMapper(7)

        @JvmField
        val NO_KEY_MODE_8 = ItemKeyMapper(8)
    }
}
