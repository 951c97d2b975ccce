package regex

/** Iterates the ranges of [RegexSequence.input] that lie between the matches of its finder. */

class MatchRangeIterator(
    private val sequence: RegexSequence
) : Iterator<IntRange> {

    /** Start of the range that the next match closes. */

    private var searchStart: Int = sequence.startIndex
        .coerceIn(0, sequence.input.length)

    /** Position used by the finder for its search. */

    private var nextSearch: Int = searchStart
    private var matchCount = 0

    /** Range computed ahead for the next call to [next]. */

    private var nextRange: IntRange? = null

    /** Tracks the search state. */

    private var state: Int = -1    // 0: done, -1: not yet computed, 1: have next

    private fun computeNext() {
        if (nextSearch < 0) {
            state = 0
            nextRange = null
            return
        }

        val limit = sequence.limit
        // matchCount only advances when limit is positive, so a limit of zero or less means no
        // cap. With limit 2 on "a,b,c", the second range takes the rest, "b,c".
        if (limit > 0 && ++matchCount >= limit || nextSearch > sequence.input.length) {
            // When searchStart equals input.length, this range is empty, e.g. 3..2 after a
            // trailing separator.
            nextRange = IntRange(searchStart, sequence.input.lastIndex)
            nextSearch = -1
        } else {
            val match = sequence.finder(sequence.input, nextSearch)
            if (match == null) {
                nextRange = IntRange(searchStart, sequence.input.lastIndex)
                nextSearch = -1
            } else {
                val (index, length) = match

                // Adjacent matches yield an empty range here.
                nextRange = searchStart until index

                searchStart = index + length
                // Increment by 1 if match length is zero to avoid getting stuck at the same position
                nextSearch = searchStart + if (length == 0) 1 else 0
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()

        val result = nextRange as IntRange
        nextRange = null
        // Resetting to -1 makes the following hasNext or next search again, lazily.
        state = -1
        return result
    }
}
