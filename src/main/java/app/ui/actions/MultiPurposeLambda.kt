/*
 * Packs three unrelated behaviours into one two-argument function selected by switchStatements:
 * codes 0 and 1 emit Compose content, codes 2 and 3 search a CharSequence from a start index, and
 * any other code joins a CoroutineContext with an element. The generic invoke casts its arguments
 * to the types the chosen code expects and forwards them to the typed invoke or to findAnyOf.
 * companyCards and generalField change meaning with the code: a flag plus a BadgeState for 0, an
 * edit flag plus a callback for 1, and a matcher flag plus a char array or string list for 2 and
 * 3.
 */
package app.ui.actions

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import app.imagecrop.CommonComponents
import app.ui.badge.BadgeState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement
import regex.StringUtils

class MultiPurposeLambda(
    val switchStatements: Int,
    val companyCards: Boolean,
    val generalField: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes code 1, so the instance renders the product form top bar, with dbQueryModel picking
     * the edit or add title and panelBrand as the bar's callback.
     */
    constructor(dbQueryModel: Boolean, panelBrand: () -> Unit) : this(1, dbQueryModel, panelBrand)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchStatements) {
            0, 1 -> {
                // A p1 that is not a Composer or a p2 that is not a Number makes the cast throw;
                // the Unit result matches the Function2 return type.
                this@MultiPurposeLambda.invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            // Argument order is reversed here: p2 carries the start index and p1 the text.
            2, 3 -> findAnyOf((p2 as Number).toInt(), p1 as CharSequence)
            else -> (p1 as CoroutineContext).plus(p2 as CoroutineContextElement)
        }
    }

    fun invoke(composer: Composer, uiModel: Int) {
        when (switchStatements) {
            0 -> {
                if ((uiModel and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2143463656, uiModel, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:134)"
                        )
                    }
                    // For code 0 generalField must hold a BadgeState; it is shared by the badge
                    // slot and the main content slot.
                    val badgeState = generalField as BadgeState
                    // composableLambda gives each slot its own fixed group key so Compose can keep
                    // that slot's state across recompositions.
                    BadgedBox(
                        composableLambda(
                            composer, 2134780784, true, BadgeLambda(
                                badgeState, 1
                            )
                        ),
                        null,
                        composableLambda(
                            composer, -733790674, true, CheckoutEffect(companyCards, badgeState)
                        ),
                        composer,
                        390,
                        2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                if ((uiModel and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1646717987, uiModel, -1, "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous> (SellerProductFormScreen.kt:191)"
                        )
                    }
                    // companyCards true shows Edit Product and false shows Add Product;
                    // generalField is cast to a no-argument callback for the bar.
                    CommonComponents.AppTopBar(
                        if (companyCards) "Edit Product" else "Add Product", generalField as () -> Unit, null, composer, 0, 4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /** Finds the first match from [i] on and returns its index and length. */
    fun findAnyOf(i: Int, charSequence: CharSequence): Pair<Int, Int>? {
        return when (switchStatements) {
            // Code 2 searches for any char of generalField; a non-negative index becomes
            // Pair(index, 1), since a single character matched, and a negative one becomes null.
            2 -> {
                val findAnyOf = StringUtils.indexOfAny(i, charSequence, companyCards, generalField as CharArray)
                if (findAnyOf >= 0) {
                    Pair(findAnyOf, 1)
                } else {
                    null
                }
            }
            else -> {
                // Every code other than 2 treats generalField as a list of strings.
                val list = generalField as List<String>
                var next: Pair<Int, String>? = null
                // The position-by-position scan runs unless companyCards is false and the list
                // holds exactly one string; that case uses one StringUtils.indexOf call.
                if (companyCards || list.size != 1) {
                    // Negative start indexes are clamped to 0, so i = -3 scans from position 0.
                    var coerceAtLeast = if (i < 0) {
                        0
                    } else {
                        i
                    }
                    // The range runs from the start up to and including charSequence.length with
                    // step 1; a start beyond the length gives an empty range, and next stays null.
                    val intProgression = IntProgression.fromClosedRange(
                        coerceAtLeast, charSequence.length, 1
                    )
                    val last = intProgression.last
                    val step = intProgression.step
                    // A String uses stringRegionMatches and any other CharSequence uses
                    // regionMatches, with the same entry, offsets and flag in a different argument
                    // order.
                    if (charSequence is String) {
                        if (step <= 0 || coerceAtLeast > last) {
                            if (step < 0 && last <= coerceAtLeast) {
                                while (true) {
                                    val next2 = list.firstOrNull {
                                        StringUtils.stringRegionMatches(
                                            0, coerceAtLeast, it.length, it, charSequence, companyCards
                                        )
                                    }
                                    if (next2 != null) {
                                        next = Pair(coerceAtLeast, next2)
                                        break
                                    } else if (coerceAtLeast == last) {
                                        break
                                    } else {
                                        coerceAtLeast += step
                                    }
                                }
                            }
                        } else {
                            while (true) {
                                // Positions are tried in increasing order and, at each, entries in
                                // list order, so if "ab" and "abc" both match at index 1 in that
                                // order, the result is (1, 2), not (1, 3).
                                val next3 = list.firstOrNull {
                                    StringUtils.stringRegionMatches(
                                        0, coerceAtLeast, it.length, it, charSequence, companyCards
                                    )
                                }
                                if (next3 == null) {
                                    // Having tested the last position without a match, the loop
                                    // stops with next still null.
                                    if (coerceAtLeast == last) {
                                        break
                                    } else {
                                        coerceAtLeast += step
                                    }
                                } else {
                                    next = Pair(coerceAtLeast, next3)
                                    break
                                }
                            }
                        }
                    } else {
                        if (step <= 0 || coerceAtLeast > last) {
                            if (step < 0 && last <= coerceAtLeast) {
                                while (true) {
                                    val next4 = list.firstOrNull {
                                        StringUtils.regionMatches(
                                            it, 0, charSequence, coerceAtLeast, it.length, companyCards
                                        )
                                    }
                                    if (next4 != null) {
                                        next = Pair(coerceAtLeast, next4)
                                        break
                                    } else if (coerceAtLeast == last) {
                                        break
                                    } else {
                                        coerceAtLeast += step
                                    }
                                }
                            }
                        } else {
                            while (true) {
                                val next5 = list.firstOrNull {
                                    StringUtils.regionMatches(
                                        it, 0, charSequence, coerceAtLeast, it.length, companyCards
                                    )
                                }
                                if (next5 == null) {
                                    if (coerceAtLeast == last) {
                                        break
                                    } else {
                                        coerceAtLeast += step
                                    }
                                } else {
                                    next = Pair(coerceAtLeast, next5)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    val single = list.single()
                    // Here i is passed without clamping, unlike the scan path.
                    val indexOf = StringUtils.indexOf(charSequence, single, i, false, 4)
                    if (indexOf >= 0) {
                        next = Pair(indexOf, single)
                    }
                }
                // The matched string is reduced to its length, so Pair(1, "ab") becomes Pair(1,
                // 2); no match gives null.
                next?.let { Pair(it.first, it.second.length) }
            }
        }
    }
}
