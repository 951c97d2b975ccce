package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.theme.ThemeColors
import com.renroro.app.ui.RenroroAppRoot

/** The two bodies of MainActivity's composable singletons (ComposableSingletons holds them under their keys). */
object ComposableBodies {
    /** The app root. */
    @JvmField
    val primary: @Composable () -> Unit = { RenroroAppRoot() }

    /** What MainActivity sets as content: the app theme around [ComposableSingletons.primaryLambda]. */
    @JvmField
    val secondary: @Composable () -> Unit = {
        ThemeColors.provide { ComposableSingletons.primaryLambda(currentComposer, 0) }
    }
}
