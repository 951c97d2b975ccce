/*
 * Flips a graphics layer to its mirrored side by setting rotationY to 180 degrees.
 */
package app.ui.game

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsRotateLambda : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationY = 180f
    }

    companion object {
        @JvmField val instance = GraphicsRotateLambda()
    }
}
