/*
 * Provides one of two composable lambdas, chosen by variant. With 0 it draws the app top bar
 * titled Shop Settings, and the bar's back action calls onClick. With any other value it draws an
 * icon button that calls onClick and shows TopupLambdas.iconButtonContent. Each branch runs its
 * own skip test and trace section.
 */
package app.ui.seller

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.imagecrop.CommonComponents
import app.ui.topup.TopupLambdas

class SettingsOrTopupLambda(
    private val variant: Int,
    private val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The top bar is skipped only when the bits kept by 11 equal 2 and the composer is
                // skipping; otherwise it is emitted with no action slot.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-642114358, changed, -1, "com.larkmoor.app.ui.screens.seller.SellerSettingsScreen.<anonymous> (SellerSettingsScreen.kt:71)")
                    }
                    CommonComponents.AppTopBar(
                        title = "Shop Settings",
                        onBack = onClick,
                        action = null,
                        composer = composer,
                        changed = 6,
                        changed1 = 4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Uses the same skip rule as the first branch; a variant of 1, 5 or -1 all reach
                // this branch.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(650317723, changed, -1, "com.larkmoor.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous> (TopupScreen.kt:175)")
                    }
                    IconButton(
                        onClick = onClick,
                        content = TopupLambdas.iconButtonContent,
                        composer = composer,
                        changed = 196608,
                        changed1 = 30,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

}
