package app.compose

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.ContentFactory
import app.result.ComposeRegistration
import app.result.ComposeRegistrationRunner
import app.result.ParcelableValue
import app.result.ResultRegistry
import app.ui.rental.FilterChipItem
import app.ui.navigation.BackStackEntry
import app.ui.navigation.NavigationController
import app.ui.rental.PropertyChipBody
import app.ui.rental.PropertyKeySelector
import app.ui.rental.PropertyKeySelectorHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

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
        1 -> {
            val backStackEntry = p1 as BackStackEntry
            (holder as Ref.BooleanRef).element = true
            val entries = registry as List<*>
            val targetDestination = entries.indexOf(backStackEntry)
            val backStackEntriesToPop: List<Any?> = if (targetDestination != -1) {
                val indexRef = key as Ref.IntRef
                val beginIndex = indexRef.element
                val endIndex = targetDestination + 1
                val popped = entries.subList(beginIndex, endIndex)
                indexRef.element = endIndex
                popped
            } else {
                emptyList()
            }
            (content as NavigationController).addEntry(backStackEntry.destination, state as Bundle?, backStackEntry, backStackEntriesToPop)
            Unit
        }
        0 -> {
            val screenLocalsHolder = holder as ScreenLocalsHolder
            val resultRegistry = registry as ResultRegistry
            val resultKey = key as String
            val contentFactory = content as ContentFactory
            val currentState = state as State<Any?>
            val entry = ComposeStateBridge(currentState)
            resultRegistry.registerKey(resultKey)
            val registration = ComposeRegistration(entry, contentFactory)
            resultRegistry.callbacks[resultKey] = registration
            val map = resultRegistry.parsedResults
            if (map.containsKey(resultKey)) {
                val restored = map[resultKey]
                map.remove(resultKey)
                entry.deliver(restored)
            }
            val bundle = resultRegistry.pendingResults
            val stored = bundle.getParcelable<ParcelableValue>(resultKey)
            if (stored != null) {
                bundle.remove(resultKey)
                entry.deliver(contentFactory.parseResult(stored.resultCode, stored.data))
            }
            screenLocalsHolder.launcher = ComposeRegistrationRunner(resultRegistry, resultKey, contentFactory, 1)
            ComposeDisposable(screenLocalsHolder, 0)
        }
        else -> {
            val lazyRowScope = p1 as LazyListScope
            val onPropertyKeySelected = registry as Function3<Any?, Any?, Any?, Unit>
            val onNeedsRefinementSelected = key as MutableState<Any?>
            val searchHighlightEnabled = content as MutableState<Any?>
            val currentFilterValues = state as MutableState<Any?>
            lazyRowScope.item(
                null,
                null,
                composableLambdaInstance(-1995646261, true, PropertyKeySelectorHolder(onPropertyKeySelected, onNeedsRefinementSelected, searchHighlightEnabled, currentFilterValues, 0))
            )
            val propertyKeys = holder as List<String>
            lazyRowScope.items(
                propertyKeys.size,
                null,
                FilterChipItem(15, propertyKeys, PropertyKeySelector.contentType),
                composableLambdaInstance(-632812321, true, PropertyChipBody(onNeedsRefinementSelected, searchHighlightEnabled, currentFilterValues, propertyKeys, onPropertyKeySelected))
            )
            Unit
        }
    }
}
