package app.ui.game

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A Ludo player: the color (board corner) it plays, its name, and whether the app plays it. */
class Piece(val colorIndex: Int, val name: String, val isBot: Boolean) {
    /** The player's four tokens. */
    val connections: List<TokenSlot> = List(4) { TokenSlot() }

    /** How many of the four tokens are home. */
    val tokensHome get() = connections.count { it.cut }
}

/**
 * Where a token is: in its yard ([from] and [to] both -1), on the track at cell [from] (0..51, the track as
 * [BoardLayout.cells] lists it), or in its color's home column at slot [to] (0..5); [cut] once it is home.
 */
class TokenSlot {
    var from by mutableIntStateOf(-1)
    var to by mutableIntStateOf(-1)
    var cut by mutableStateOf(false)
}
