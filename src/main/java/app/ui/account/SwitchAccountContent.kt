package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.LinkedAccount
import com.renroro.app.data.model.User
import kotlin.jvm.internal.Lambda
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
) : Lambda<Any?>(3), Function3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue: Int = (p3 as Number).toInt()
        if (intValue and 14 == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (intValue and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-216632052, intValue, -1, "com.renroro.app.ui.screens.account.SwitchAccountScreen.<anonymous> (SwitchAccountScreen.kt:62)")
            }
            val modifier = Modifier.fillMaxSize().padding(values)
            val modifier1 = modifier.padding(horizontal = 16.dp)
            val vertical = Arrangement.spacedBy(12.dp)
            LazyColumn(
                modifier1,
                null,
                PaddingValues(vertical = 16.dp),
                false,
                vertical,
                null,
                null,
                false,
                SwitchAccountListContent(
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
                composer,
                24960,
                234,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit.INSTANCE
    }
}
