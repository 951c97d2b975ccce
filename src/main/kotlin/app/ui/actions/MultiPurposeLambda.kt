package app.ui.actions

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import app.imagecrop.CommonComponents
import app.routing.BadgeState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement

/**
 * Kinds 0 and 1 are composable content (a bottom-bar item's icon with its badge; the product form's top bar);
 * kinds 2 and 3 find the next delimiter of a split (a char of [generalField], or one of its strings) from an index;
 * kind 4 adds a context element to a coroutine context.
 */
class MultiPurposeLambda(
    val switchStatements: Int,
    val companyCards: Boolean,
    val generalField: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(dbQueryModel: Boolean, panelBrand: () -> Unit) : this(1, dbQueryModel, panelBrand)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchStatements) {
            2, 3 -> findAnyOf((p2 as Number).toInt(), p1 as CharSequence)
            else -> (p1 as CoroutineContext).plus(p2 as CoroutineContextElement)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (switchStatements) {
            0 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:134)
                val badgeState = generalField as BadgeState
                BadgedBox(
                    badge = { BadgeContentLambda(badgeState, 1)(this) },
                    content = { IconBadgeLambda(companyCards, badgeState)(this) },
                )
            }
            else -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous> (SellerProductFormScreen.kt:191)
                CommonComponents.AppTopBar(
                    if (companyCards) "Edit Product" else "Add Product", generalField as () -> Unit
                )
            }
        }
    }

    /** Finds the first match from [i] on and returns its index and length. */
    @Suppress("UNCHECKED_CAST")
    fun findAnyOf(i: Int, charSequence: CharSequence): Pair<Int, Int>? {
        return when (switchStatements) {
            2 -> {
                val findAnyOf = charSequence.indexOfAny(generalField as CharArray, i, companyCards)
                if (findAnyOf >= 0) {
                    Pair(findAnyOf, 1)
                } else {
                    null
                }
            }
            else -> charSequence.findAnyOf(generalField as List<String>, i, companyCards)
                ?.let { Pair(it.first, it.second.length) }
        }
    }
}
