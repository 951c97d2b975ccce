package app.compose

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.ui.rental.FilterChipItem
import app.ui.rental.PropertyChipBody
import app.ui.rental.PropertyKeySelector
import app.ui.rental.PropertyKeySelectorHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One class serves several call sites. [branch] picks the call site, and the five captured fields
 * hold something different in each branch, so each arm casts them to that branch's types.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaBranch(
        val holder: Any?,
        val registry: Any?,
        val key: Any?,
        val content: Any?,
        val state: Any?,
        val branch: Int
    ) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        // androidx.navigation.NavController's restoring of a back stack: each restored entry marks the navigation
        // done and takes the saved entries up to it off [registry]; NavController then adds the entry to its back
        // stack itself (addEntryToBackStack, private to NavController)
        1 -> {
            val backStackEntry = p1 as NavBackStackEntry
            (holder as Ref.BooleanRef).element = true
            val entries = registry as List<*>
            // -1 means the entry is not among the saved entries. Nothing is popped then, and the
            // shared index stays where it was.
            val targetDestination = entries.indexOf(backStackEntry)
            val backStackEntriesToPop: List<Any?> = if (targetDestination != -1) {
                val indexRef = key as Ref.IntRef
                val beginIndex = indexRef.element
                val endIndex = targetDestination + 1
                // This takes the slice from the previous end through this entry. For example, with
                // begin 0 and the entry at index 2, entries 0..2 are taken and the index moves to
                // 3. An entry found before the current index would make subList throw.
                val popped = entries.subList(beginIndex, endIndex)
                indexRef.element = endIndex
                popped
            } else {
                emptyList()
            }
            backStackEntriesToPop.size
            Unit
        }
        // rememberLauncherForActivityResult's effect: the contract is registered under the key while the effect
        // lasts, results go to the current callback, and the launcher is kept in the holder (activity-compose's
        // ActivityResultLauncherHolder, internal there: here a MutableState)
        0 -> {
            val launcherHolder = holder as MutableState<Any?>
            val resultRegistry = registry as ActivityResultRegistry
            val resultKey = key as String
            val contract = content as ActivityResultContract<Any?, Any?>
            val currentOnResult = state as State<(Any?) -> Unit>
            // The callback reads currentOnResult.value only when a result arrives, so a newer
            // callback from recomposition is used without registering again.
            val launcher = resultRegistry.register(resultKey, contract) { currentOnResult.value(it) }
            launcherHolder.value = launcher
            (p1 as DisposableEffectScope).onDispose { launcher.unregister() }
        }
        else -> {
            val lazyRowScope = p1 as LazyListScope
            val onPropertyKeySelected = registry as Function3<Any?, Any?, Any?, Unit>
            val onNeedsRefinementSelected = key as MutableState<Any?>
            val searchHighlightEnabled = content as MutableState<Any?>
            val currentFilterValues = state as MutableState<Any?>
            // The key selector is the first item, and one chip per property key follows it.
            lazyRowScope.item {
                PropertyKeySelectorHolder(onPropertyKeySelected, onNeedsRefinementSelected, searchHighlightEnabled, currentFilterValues, 0)(this)
            }
            val propertyKeys = holder as List<String>
            // A null key means items are keyed by position. FilterChipItem supplies each item's
            // content type.
            lazyRowScope.items(
                propertyKeys.size,
                null,
                FilterChipItem(15, propertyKeys, PropertyKeySelector.contentType)
            ) { PropertyChipBody(onNeedsRefinementSelected, searchHighlightEnabled, currentFilterValues, propertyKeys, onPropertyKeySelected)(this, it) }
            Unit
        }
    }
}
