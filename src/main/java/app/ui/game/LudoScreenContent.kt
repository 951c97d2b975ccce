/*
 * Builds the whole Ludo game screen as a lambda that the caller runs with outer padding, switching
 * sections by the flags on GameState. Before a match starts and before it ends, it shows mode
 * cards, a color picker for the 2-player mode and a start or locked button. Once a match starts,
 * or after it ends, it shows player chips, the status line, the board, the dice row and a log
 * card. After game over, a result card is added below. The mode and color picks live in the two
 * MutableIntState holders: the cards and color circles write them, and the start action and the
 * result card read them. Battle overlays sit on top of the scrolling column, and the snapshot
 * bitmap maps are copied into plain maps before they reach the drawers.
 */
package app.ui.game

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import android.graphics.Bitmap
import app.ui.actions.ClickActionLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.R
import com.renroro.app.ui.viewmodel.GameUiState

/**
 * This is not itself a composable; it returns one. A caller such as a scaffold must invoke the
 * result with its PaddingValues. playerMode holds 2 or 4, as written by the two mode cards.
 * selectedColor is an index into GameLevels.ludoColors. The returned lambda captures these
 * arguments, so it reads the holders' current values each time it recomposes.
 */
fun ludoScreenContent(
    game: GameState,
    playerTokens: SnapshotStateMap<String, Bitmap>,
    botTokens: SnapshotStateMap<String, Bitmap>,
    playEnabled: Boolean,
    uiState: GameUiState,
    onLockedClick: () -> Unit,
    playerMode: MutableIntState,
    selectedColor: MutableIntState,
    onBuyClick: () -> Unit,
    onColorSelect: (Int) -> Unit,
    onRestartClick: () -> Unit
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The column scrolls vertically because the header, board, dice row and result card
        // together can be taller than the screen. The battle overlays are later siblings in the
        // outer Box, so they cover this column rather than scroll with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Mode selection until a match is running or finished
            if (!game.isStarted && !game.isGameOver) {
                // Header banner with the game art and title, painted with the shared GameLevels
                // header brush.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GameLevels.headerBrush)
                        .padding(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(
                            painter = painterResource(R.drawable.brusiteludo),
                            contentDescription = "Ludo",
                            modifier = Modifier.size(48.dp)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            "Maplewick Dice",
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                        Text(
                            "Roll the dice, race your tokens home! \uD83C\uDFB2",
                            color = Color.White.copy(alpha = 0.85f),
                            fontSize = 14.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text("Choose Game Mode", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(12.dp))
                // Each card gets weight 1f, so the two cards split the row width equally after the
                // 12dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The 2-player card counts as selected when playerMode is 2, and tapping it
                    // writes 2. Its price label reads FREE.
                    ModeCard(
                        Modifier.weight(1f),
                        "\uD83D\uDC65",
                        "1 vs 1",
                        "2 Players",
                        "FREE",
                        Color(0xFF22C55E),
                        playerMode.intValue == 2
                    ) { playerMode.intValue = 2 }
                    // The 4-player card is selected when playerMode is 4, and tapping it writes 4.
                    // The coin label here is only text; the coin check is made in canStart further
                    // down.
                    ModeCard(
                        Modifier.weight(1f),
                        "\uD83D\uDC65\uD83D\uDC65",
                        "4 Players",
                        "Full Match",
                        "\uD83E\uDE99 10 Coins",
                        Color(0xFFF59E0B),
                        playerMode.intValue == 4
                    ) { playerMode.intValue = 4 }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // The color picker appears only in 2-player mode. In 4-player mode selectedColor
                // keeps its last value and is still passed to the start action.
                if (playerMode.intValue == 2) {
                    Text(
                        "Choose your color:",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One circle is drawn per entry in ludoColors, and the same index is used
                        // into colorNames. colorNames therefore needs at least as many entries as
                        // ludoColors.
                        GameLevels.ludoColors.forEachIndexed { index, color ->
                            val isSelected = selectedColor.intValue == index
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 6.dp)
                                    .size(44.dp)
                                    .clip(CircleShape)
                                    .background(color)
                                    .then(
                                        if (isSelected) {
                                            // The selected circle gets two stacked rings, a white
                                            // one and one in its own color, so that it stands out
                                            // from the thin gray ring of the unselected circles.
                                            Modifier
                                                .border(3.dp, Color.White, CircleShape)
                                                .border(4.dp, color, CircleShape)
                                        } else {
                                            Modifier.border(2.dp, Color.Gray.copy(alpha = 0.3f), CircleShape)
                                        }
                                    )
                                    .clickable { selectedColor.intValue = index },
                                contentAlignment = Alignment.Center
                            ) {
                                // Initial letter of the color name
                                Text(
                                    GameLevels.colorNames[index].first().toString(),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // The opponent name comes from mapping the picked index through opponentColors
                    // and then into colorNames. For instance, if selectedColor is 0 and
                    // opponentColors[0] is 2, the text reads "vs " followed by colorNames[2].
                    // opponentColors needs an entry for every selectable index.
                    Text(
                        "vs " + GameLevels.colorNames[GameLevels.opponentColors[selectedColor.intValue]],
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                } else {
                    Spacer(modifier = Modifier.height(0.dp))
                }

                // When play is enabled, this shows the coin label and the start button. Otherwise
                // only a disabled locked button is shown.
                if (playEnabled) {
                    Surface(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(20.dp),
                        color = Color(0xFFF59E0B).copy(alpha = 0.15f),
                        content = { CoinsLabel(uiState)() }
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    val hasPlays = uiState.playsRemaining > 0
                    // A start needs at least one play left. The 4-player mode also needs
                    // stats.totalEarned of at least 10. For example, with 3 plays left and 8
                    // earned, 1 vs 1 can start but 4 Players cannot; with 0 plays left, neither
                    // can.
                    val canStart = hasPlays && (playerMode.intValue == 2 || uiState.stats.totalEarned >= 10)
                    // The click handler is built from the game, both selection holders and the
                    // constant 5. The label is picked by StartButtonLabel according to whether any
                    // plays remain.
                    Button(
                        onClick = ClickActionLambda(game, playerMode, selectedColor, 5),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(48.dp),
                        enabled = canStart,
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1E88E5)),
                        content = { StartButtonLabel(hasPlays)(this) }
                    )
                    // This line appears only when no plays remain, so the count it shows is zero
                    // or below, next to the daily maximum.
                    if (!hasPlays) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            "${uiState.playsRemaining} / ${uiState.maxDailyPlays} plays left today",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                    }
                } else {
                    // This button is built with enabled set to false and draws
                    // LockedPlayButtonContent, in the same size and shape as the start button.
                    Button(
                        onClick = onLockedClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(48.dp),
                        enabled = false,
                        shape = RoundedCornerShape(16.dp),
                        content = LockedPlayButtonContent
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The match section stays visible after game over, so the final board remains above
            // the result card.
            if (game.isStarted || game.isGameOver) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // One chip is shown per player. A chip is active only for the player at
                    // currentIndex, and only while the game is not finished. The active chip is
                    // tinted and outlined in that player's ludoColors entry.
                    game.players.forEachIndexed { index, player ->
                        val isActive = index == game.currentIndex.intValue && !game.isFinished
                        Surface(
                            modifier = Modifier.padding(horizontal = 3.dp),
                            shape = RoundedCornerShape(20.dp),
                            color = if (isActive) {
                                GameLevels.ludoColors[player.colorIndex].copy(alpha = 0.15f)
                            } else {
                                Color.Transparent
                            },
                            border = if (isActive) {
                                BorderStroke(1.5.dp, GameLevels.ludoColors[player.colorIndex])
                            } else {
                                null
                            },
                            content = { LudoPlayerLabel(player, isActive)() }
                        )
                    }
                }

                // The status message is shown only during play, and only when a current player
                // exists. It takes that player's color for the text and a faint background.
                if (!game.isFinished) {
                    val current = game.currentPlayer
                    if (current != null) {
                        Text(
                            game.statusMessage,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp)
                                .background(
                                    GameLevels.ludoColors[current.colorIndex].copy(alpha = 0.1f),
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(8.dp),
                            color = GameLevels.ludoColors[current.colorIndex],
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // These values are read here in composition and copied with toList and toMap.
                // LudoBoardLayout therefore gets plain collections that stay fixed for this pass
                // instead of live state holders.
                val density = LocalDensity.current
                val tokenCount = game.tokenCount
                val tokenPositions = game.tokenPositions.toList()
                val currentIndex = game.currentIndex.intValue
                val players = game.players.toList()
                val botTokenMap = botTokens.toMap()
                val stepCount = game.stepCount
                // BoxWithConstraints exposes the available width to LudoBoardLayout. Its result is
                // a lambda that is invoked with the constraints scope as this.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    contentAlignment = Alignment.Center,
                    content = { LudoBoardLayout(
                        density,
                        tokenPositions,
                        tokenCount,
                        players,
                        currentIndex,
                        game,
                        botTokenMap,
                        stepCount
                    )(this) }
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Both are remembered, so the dice animation progress and the swipe offset survive
                // recomposition. The animation starts at 0.
                val diceAnim = remember { Animatable(0f) }
                val swipeOffset = remember { mutableStateOf(0f) }
                // The effect is keyed only on isRolling, so each flip restarts
                // ActionButtonAnimCoroutine and cancels the run before it. While rolling, diceFace
                // is derived from the progress: at 0.5 it is 15 % 6 + 1 = 4, and at 0 or 1.0 it is
                // 1. When not rolling, the stored diceValue is shown.
                LaunchedEffect(game.isRolling, ActionButtonAnimCoroutine(game, diceAnim))
                // While rolling, the shown face cycles with the animation progress
                val diceFace = if (game.isRolling) (diceAnim.value * 30).toInt() % 6 + 1 else game.diceValue

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The minimum height matches the 56dp die size, so the row keeps its height
                    // whether or not any rolled dice are listed.
                    Row(
                        modifier = Modifier.heightIn(min = 56.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each rolled die is drawn as its own canvas. A die gets the gold border
                        // only while picking is allowed and it is the selected index. It is
                        // tappable only while canPickDie holds, and the tap is routed through
                        // TokenClickLambda with that index.
                        game.rolledDice.forEachIndexed { index, value ->
                            val isPicked = game.canPickDie && index == game.selectedDieIndex
                            var borderModifier: Modifier = Modifier
                            if (isPicked) {
                                borderModifier = Modifier.border(3.dp, Color(0xFFFFD700), RoundedCornerShape(8.dp))
                            }
                            Canvas(
                                modifier = Modifier
                                    .size(56.dp)
                                    .then(borderModifier)
                                    .clickable(
                                        enabled = game.canPickDie,
                                        onClick = TokenClickLambda(game, index)
                                    ),
                                onDraw = DieFaceDrawer(value)
                            )
                        }
                    }
                    // The gap before the roll control is added only when at least one rolled die
                    // is shown.
                    if (game.rolledDice.isNotEmpty()) {
                        Spacer(modifier = Modifier.width(12.dp))
                    }

                    // The swipeable roll die is shown on a human turn while rolling is allowed or
                    // already under way, and never after the game is finished.
                    if (game.isHumanTurn) {
                        if ((game.canRoll || game.isRolling) && !game.isFinished) {
                            // pointerInput is keyed on canRoll and isHumanTurn, so the gesture
                            // handler restarts whenever either changes. It shares swipeOffset with
                            // the handler.
                            Box(
                                modifier = Modifier
                                    .size(70.dp)
                                    .pointerInput(game.canRoll, game.isHumanTurn, SwipeToRollHandler(swipeOffset, game)),
                                contentAlignment = Alignment.Center
                            ) {
                                // The face drawn is diceFace, so it cycles during a roll and shows
                                // the stored value once the roll settles.
                                Canvas(modifier = Modifier.size(56.dp), onDraw = DiceCanvasLambda(game, diceFace))
                                // The swipe hint is hidden during a roll and sits just below the
                                // die through the 10dp offset.
                                if (!game.isRolling) {
                                    Text(
                                        "\u2b06 Swipe",
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .offset(y = 10.dp),
                                        color = Color(0xFF1E88E5),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                    }

                    // The bot die appears only when it is the bot's turn and the current player is
                    // flagged as a bot, and not after the game is finished. Its label shows the
                    // dice emoji while the bot is rolling, otherwise the player's name, or "Bot"
                    // if there is no current player.
                    if (game.isBotTurn && game.currentPlayer?.isBot == true && !game.isFinished) {
                        Box(
                            modifier = Modifier.size(70.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Canvas(modifier = Modifier.size(56.dp), onDraw = BotDiceDrawer(game))
                            val label = if (game.isBotRolling) {
                                "\uD83C\uDFB2"
                            } else {
                                game.currentPlayer?.name ?: "Bot"
                            }
                            Text(
                                label,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .offset(y = 10.dp),
                                color = Color(0xFFF59E0B),
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // The log card is capped at 80dp tall, and its body comes from CardBodyLambda for
                // this game.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .heightIn(max = 80.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                    ),
                    content = CardBodyLambda(game)
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // It counts as a win only when a winner exists and that winner is not a bot. A null
            // winner is shown as a loss. The result card also receives the purchase, color, mode
            // and restart hooks.
            if (game.isGameOver) {
                val winner = game.winner
                val isWin = winner != null && !winner.isBot
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    content = GameResultCardContent(
                        isWin,
                        game,
                        uiState,
                        playEnabled,
                        onBuyClick,
                        onColorSelect,
                        playerMode,
                        onRestartClick
                    )
                )
            }
        }

        // The battle overlay dims the whole screen at 0.7 alpha and draws a 320 by 200dp sprite
        // canvas over everything in the column. The token maps are copied fresh here for
        // BattleSpriteDrawer, which gets 0 as its last argument.
        if (game.showBattle) {
            val playerTokenMap = playerTokens.toMap()
            val botTokenMap = botTokens.toMap()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.7f)),
                contentAlignment = Alignment.Center
            ) {
                Canvas(
                    modifier = Modifier
                        .width(320.dp)
                        .height(200.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFF1A1A2E).copy(alpha = 0.85f)),
                    onDraw = BattleSpriteDrawer(playerTokenMap, game, botTokenMap, 0)
                )
            }
        }

        // The hint is shown only when the full battle overlay is not, so the two never stack. It
        // uses a lighter scrim, a narrower canvas and 1 as the drawer's last argument.
        if (game.showBattleHint && !game.showBattle) {
            val playerTokenMap = playerTokens.toMap()
            val botTokenMap = botTokens.toMap()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.35f)),
                contentAlignment = Alignment.Center
            ) {
                Canvas(
                    modifier = Modifier
                        .width(180.dp)
                        .height(200.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFF1A1A2E).copy(alpha = 0.7f)),
                    onDraw = BattleSpriteDrawer(playerTokenMap, game, botTokenMap, 1)
                )
            }
        }
    }
}
