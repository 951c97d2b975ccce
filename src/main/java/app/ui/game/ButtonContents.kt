package app.ui.game

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The game screen's shared composable lambdas (ComposableSingletons$GameScreenKt); its top bar's back icon
object ButtonContents {
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back") }

    // the top bar's title
    val topBarTitle: @Composable () -> Unit = { Text("Pebble Match", fontWeight = FontWeight.Bold) }

    // the start screen's play button (▶ Play Now)
    val playButtonContent: @Composable RowScope.() -> Unit = { PlayNowButtonLambda.instance(this) }

    // lambda-7: no plays left today
    val noPlaysContent: @Composable ColumnScope.() -> Unit = { PlaysExhaustedNotice(this) }

    // lambda-8: how to play
    val infoCardContent: @Composable ColumnScope.() -> Unit = { HowToPlayCardContent.instance(this) }

    // the result card's play-again button
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text("🔄 Play Again", color = Color(0xFF1A1A2E), fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
    }

    // the result card's close button
    val textButtonContent: @Composable RowScope.() -> Unit = DoneButtonLambda
}
