/*
 * Holds a minimum result score taken from a builder, with equality requiring the same concrete
 * class and score.
 */
package vision.labels

import java.util.Arrays

abstract class BaseOptions(builder: BaseOptionsBuilder) {
    /**
     * The minimum score to filter the results.
     */
    @JvmField
    val minScore: Float

    final override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is BaseOptions) {
            return false
        }
        val other: BaseOptions = o
        // Float.compareTo treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return javaClass == other.javaClass && minScore.compareTo(other.minScore) == 0
    }

    final override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(javaClass, minScore, null))
    }

    init {
        minScore = builder.minScore
    }
}
