package app.ui.game

/** A Ludo player: the color (board corner) it plays, its name, and whether the app plays it. */
class Piece(val colorIndex: Int, val name: String, val isBot: Boolean)
