/*
 * Draws a user's avatar: a circle-clipped, cropped image when the user has an avatar, otherwise a
 * centred Box holding bold 18sp initials in the primary colour, or "?" when the user or their
 * initials are null. The runtime calls invoke with a Composer and change flags. It skips the whole
 * body when nothing changed and the composer allows skipping. Each branch sits in its own
 * replaceable group, so switching between image and initials swaps the subtree.
 */
package app.ui.account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renroro.app.data.model.User
import compose.NodeHelpers
import kotlin.jvm.internal.Lambda
import theme.Colors

// Avatar of the current account: the image when one is set, otherwise the user's initials.
class AccountAvatarContent(
    val user: User?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The user is fixed when the instance is built, so every run of this body renders that same
     * user. A different user needs a new instance.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the flags report no change and the composer allows skipping. In
        // that case the else branch keeps the previous output by jumping to the group end.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1285103573, changed, -1, "com.renroro.app.ui.screens.account.CurrentAccountCard.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:196)")
            }
            // Read once into a local so that both branches test and render the same value.
            val currentUser = this.user
            // The safe call sends a null user and a user without an avatar down the same initials
            // branch.
            if (currentUser?.avatar != null) {
                // Each branch opens a group with its own key, so moving between image and initials
                // replaces the nodes instead of reusing the other branch's slots.
                composer.startReplaceableGroup(1546594636)
                // No content description is passed. The image fills the parent and is cropped
                // rather than stretched, then clipped to a circle, so a non-square picture loses
                // its edges.
                AsyncImage(currentUser.avatar, null,
                    Modifier.fillMaxSize().clip(CircleShape), null, null, null, ContentScale.Crop,
                    0.0f, null, 0, composer, 1572912, 952)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1546594921)
                val center = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val companion = Modifier
                val policy = rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                val materializer = modifierMaterializerOf(companion)
                // This check runs before any node is created or reused.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is built. On later passes the node already
                // at this position is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setCompositeKeyHash = NodeHelpers.setMeasurePolicy(nodeCompanion, composer, policy, composer, localMap)
                // The key hash is passed on only for a new node or when the remembered value
                // differs, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                NodeHelpers.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // Example: a null user, or a user whose initials are null, shows "?".
                val initials = currentUser?.initials ?: "?"
                val bold = FontWeight.Bold
                Text(initials, null, Colors.primary, 18.sp, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                // These ends close the node and the groups opened above, innermost first. They
                // must stay balanced with the starts, or later passes read the wrong slots.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Tracing is ended only when it is active, which pairs it with the conditional start
            // at the top.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the last composed image or initials unchanged.
            composer.skipToGroupEnd()
        }
    }
}
