package app.ui.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.routing.BadgeState

/** Composable wrapper lambdas — [action]==0: Badge content body; [action]!=0: outer Box(badge) overlay. */
class BadgeContentLambda(
    val badgeState: BadgeState,
    val action: Int,
) {
    // outer Box(badge) overlay scope
    @Composable
    operator fun invoke(scope: BoxScope) {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:136)
        if (badgeState.badgeCount > 0) {
            Badge(content = { BadgeContentLambda(badgeState, 0)(this) })
        }
    }

    // Badge content scope
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:137)
        Text(badgeState.badgeCount.toString())
    }
}
