/*
 * Wraps content in a SaveableStateProvider keyed by the id that a BackStackEntryIdViewModel holds,
 * so the saved UI state belongs to whichever owner scopes that view model. Both kind branches do
 * the same thing, and changedFlags is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.BackStackEntryIdViewModel
import java.lang.ref.WeakReference

// navigation-compose's NavBackStackEntryProvider: the entry's saved state under the id its view model keeps
class NavOwnersLambda(
    private val saveableHolder: SaveableStateHolder,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:51)
            0 -> provideSaveableState()

            else -> provideSaveableState()
        }
    }

    @Composable
    private fun provideSaveableState() {
        val viewModel = viewModel<BackStackEntryIdViewModel>()
        // The holder is kept only through a WeakReference, so the view model does not keep it
        // alive after the composition lets it go.
        viewModel.saveableStateHolderRef = WeakReference(saveableHolder)
        // Because the key is the view model's id, the same owner finds its saved state again when
        // the content comes back into composition.
        saveableHolder.SaveableStateProvider(viewModel.id, content)
    }
}
