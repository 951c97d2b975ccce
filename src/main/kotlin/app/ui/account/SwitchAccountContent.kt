/*
 * Builds the body of the switch-account scaffold: a lazy column that fills the screen, inset by
 * the scaffold's padding plus 16dp at each side, with its rows supplied by
 * SwitchAccountListContent. Every constructor value is passed unchanged to that list builder, so
 * this class adds only layout. Its own rows and their order are decided entirely there.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.data.model.User
import theme.AppColorScheme

class SwitchAccountContent(
    val title: String?,
    val showAddAction: Boolean,
    val accounts: List<LinkedAccount>,
    val onAddAccount: () -> Unit,
    val avatar: AppColorScheme,
    val user: User?,
    val isSelectable: Boolean,
    val onSelectAccount: (Int) -> Unit,
    val onRemoveAccount: (Int) -> Unit,
    val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
            // com.renroro.app.ui.screens.account.SwitchAccountScreen.<anonymous> (SwitchAccountScreen.kt:62)
            val modifier = Modifier.fillMaxSize().padding(values)
            // The horizontal inset is chained after the scaffold padding, so it adds to that
            // padding rather than replacing it.
            val modifier1 = modifier.padding(horizontal = 16.dp)
            // Items are 12dp apart. The 16dp vertical content padding sits inside the scrolling
            // area, so the first and last rows scroll clear of the edges.
            val vertical = Arrangement.spacedBy(12.dp)
            // A fresh SwitchAccountListContent is built on each composition from the current
            // constructor values.
            LazyColumn(
                modifier1,
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = vertical,
                content = SwitchAccountListContent(
                    title,
                    showAddAction,
                    accounts,
                    onAddAccount,
                    avatar,
                    user,
                    isSelectable,
                    onSelectAccount,
                    onRemoveAccount,
                    expandedState,
                ),
            )
    }
}
