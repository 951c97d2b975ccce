package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors

/**
 * Shared "Add Address" icon tinted with the primary color. It is a single object, so passing it
 * around never looks like a new argument.
 */
object AddAddressIconLambda1 : Lambda<Any?>(2), Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // When the flags report no change and the composer allows skipping, the icon is not
        // redrawn.
        if (intValue and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end use the same check, so they always come in pairs.
            if (isTraceInProgress()) {
                traceEventStart(522807626, intValue, -1, "com.renroro.app.ui.screens.account.ComposableSingletons\$AddressesScreenKt.lambda-1.<anonymous> (AddressesScreen.kt:45)")
            }
            IconKt.Icon_ww6aTOc(
                Icons.Filled.Add,
                "Add Address",
                null,
                AppColors.primary,
                composer,
                3120,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit.INSTANCE
    }
}
