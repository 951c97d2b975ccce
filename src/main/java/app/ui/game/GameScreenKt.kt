/*
 * Builds a Compose screen for a pair-matching card game, along with the helpers that deal and draw
 * its cards. GameScreen keeps every piece of game state in remembered holders and hands those same
 * holders to effect, click and grid-builder objects, which read and write them; the screen
 * recomposes from whatever values they leave. A new game comes from resetGame, which zeroes the
 * counters and calls initBoard; initBoard shuffles faces into pairs for one of the three layouts
 * in gridSizes. MatchCardItem draws a single card with a flip animation, and the small get and is
 * functions read a holder's current value.
 */
package app.ui.game

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.account.AccountComposables
import app.ui.theme.AppColors


import com.renroro.app.R
import com.renroro.app.ui.viewmodel.GameUiState

import java.util.Collections

// Board layouts as columns by rows.
val gridSizes = listOf(GridSize(4, 3), GridSize(4, 4), GridSize(5, 4))

// Card faces used when the match theme has no items.
val emojiList = listOf("🪙", "💎", "🌟", "🎯", "🔥", "🍀", "🎪", "🎵", "🦋", "🌈", "🎲", "🏆", "💫", "🍎", "🐱", "🌸", "⚡", "🎁", "🦄", "🎮")

/**
 * Lays out the whole game page and owns its state; the opt-in is needed because the Material 3
 * TopAppBar used below is marked experimental. State lives in remember blocks, so it survives
 * recomposition but starts over when the screen leaves composition. Which sections appear depends
 * on isLoggedIn, on the started and busy flags, and on uiState's loading, plays and leaderboard
 * fields. None of the callbacks is invoked here; each is handed to one of the helper objects built
 * below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameScreen(
    uiState: GameUiState,
    isLoggedIn: Boolean,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onClaimReward: (Int) -> Unit,
    onLoadStats: () -> Unit,
    onClearMessages: () -> Unit
) {
    // True while a round is in progress; it gates the stats bar, the card grid, the pre-game cards
    // and page scrolling, and it keys two of the effects below.
    val isStarted = remember { mutableStateOf(false) }
    // Cards on the board, replaced as a whole by initBoard; an empty list hides the grid even when
    // a round is started.
    val cardList = remember { mutableStateOf<List<MatchCard>>(emptyList()) }
    // The two selection slots are cleared by initBoard whenever a board is dealt; filling them is
    // left to the grid builder and effects that receive them.
    val selectedCard = remember { mutableStateOf<MatchCard?>(null) }
    val pendingCard = remember { mutableStateOf<MatchCard?>(null) }
    // Cleared at the start of initBoard and set again at its end; it is also handed to several
    // effects and the grid builder.
    val isReady = remember { mutableStateOf(false) }
    // Compared against each reward tier's threshold to highlight the tiers reached; resetGame puts
    // it back to 0.
    val spentCoins = remember { mutableIntStateOf(0) }
    val moves = remember { mutableIntStateOf(0) }
    val combo = remember { mutableIntStateOf(0) }
    val matches = remember { mutableIntStateOf(0) }
    val totalPairs = remember { mutableIntStateOf(0) }
    // Index into gridSizes; a value outside 0 to 2 would make gridSizes.get throw when the grid is
    // drawn.
    val gridIndex = remember { mutableIntStateOf(0) }
    // Shown as minutes and seconds in the stats bar and handed to the effect keyed on isStarted.
    val elapsedSeconds = remember { mutableIntStateOf(0) }
    // While set, it keeps the stats bar visible and the start controls hidden, even when isStarted
    // is false.
    val isBusy = remember { mutableStateOf(false) }
    // Decides whether the result card is drawn, independent of isStarted.
    val messageShown = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // Its raw value keys one of the effects, so every change of this flag starts that effect over.
    val messageVisible = remember { mutableStateOf(false) }

    // A LaunchedEffect cancels its running block and starts it again whenever a key changes, so
    // this block restarts each time a round starts or ends; the key is the Boolean read, because
    // the holder object itself never changes.
    LaunchedEffect(isStarted(isStarted), OneParameterSSTransformerCoroutine(isStarted, elapsedSeconds))
    // Restarted whenever the message text changes, including when it goes back to null.
    LaunchedEffect(getMessage(message), ClearMessageEffect2(message))
    // Each toggle of messageVisible relaunches this block, which also receives isReady.
    LaunchedEffect(messageVisible.value, ResetFlagsAfterDelay(messageVisible, isReady))
    // Re-run whenever uiState delivers a different matchTheme; the block receives the board
    // holders that initBoard writes, plus the started and visibility flags.
    LaunchedEffect(
        uiState.matchTheme,
        MatchThemeEffect(uiState, isStarted, cardList, gridIndex, totalPairs, matches, selectedCard, pendingCard, isReady, messageVisible)
    )
    // A change of either the layout index or the started flag relaunches this block, which
    // receives nearly the whole game state along with uiState.
    LaunchedEffect(
        getGridIndex(gridIndex),
        isStarted(isStarted),
        TwoParameterSSTransformerCoroutine(isStarted, gridIndex, matches, isReady, messageVisible, isBusy, cardList, uiState, totalPairs, selectedCard, pendingCard)
    )

    // Relaunched after every change to the moves or combo counters; it receives only the card list
    // and isReady.
    LaunchedEffect(getMoves(moves), getCombo(combo), MismatchEffect(cardList, isReady))

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The navigation icon is built by AccountComposables from onBack and the started flag, and
        // invoked in place as the slot's content.
        TopAppBar(
            title = ButtonContents.topBarTitle,
            navigationIcon = { AccountComposables(onBack, isStarted, 2)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color(4283178389L),
                navigationIconContentColor = Color.White,
                titleContentColor = Color.White,
            ),
        )

        // Page scrolling is switched off while a round is started, and the card grid below
        // disables its own scrolling, so during play nothing on the page scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState, !isStarted(isStarted)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                    Color(4283178389L),
                                    Color(4286331629L),
                            )
                        )
                    )
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(R.drawable.brusitematch),
                        contentDescription = "Pebble Match",
                        modifier = Modifier.size(48.dp),
                    )
                    Text(
                        text = "Find matching pairs to earn Game Coins!",
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 14.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Each entry pairs a threshold with its label, and a tier is highlighted once
                // spentCoins is at least its threshold: at 120 the 50 and 100 tiers light up while
                // the others keep the surface-variant colour.
                for (pair in listOf(
                        50 to "5 🪙",
                        100 to "10 🪙",
                        200 to "20 🪙",
                        300 to "30 🪙",
                        500 to "50 🪙"
                )) {
                    val label = pair.second
                    val option = (pair.first as Number).toInt()
                    val isAffordable = getSpentCoins(spentCoins) >= option
                    val shape = RoundedCornerShape(6.dp)
                    val containerColor =
                        if (isAffordable) Color(4292728574L)
                        else MaterialTheme.colorScheme.surfaceVariant
                    Surface(
                        modifier = Modifier.padding(2.dp),
                        shape = shape,
                        color = containerColor,
                    ) {
                        PointsLabelContent(option, label, isAffordable)()
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Signed-out users get only this login card below the tiers; everything else,
            // including stats, leaderboard and info, sits in the other branch.
            if (!isLoggedIn) {
                Card(
                    modifier = Modifier.padding(16.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    LoginCardContent(onLogin)
                }
            } else {
                // The stats bar, level label and message line stay up while either a round runs or
                // isBusy is set.
                if (isStarted(isStarted) || isBusy.value) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 4.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column(verticalArrangement = Arrangement.Top) {
                            Text(
                                text = "Moves",
                                color = MaterialTheme.colorScheme
                                    .onSurfaceVariant,
                                fontSize = 11.sp
                            )
                            Text(
                                text = getMoves(moves).toString(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = "Matches",
                                color = MaterialTheme.colorScheme
                                    .onSurfaceVariant,
                                fontSize = 11.sp
                            )
                            Text(
                                text = "${getMatches(matches)} / ${
                                    getTotalPairs(
                                        totalPairs
                                    )
                                }",
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = "Combo",
                                color = MaterialTheme.colorScheme
                                    .onSurfaceVariant,
                                fontSize = 11.sp
                            )
                            // Combos of 0 and 1 both read x0; the real count appears from 2 on, so
                            // 2 reads x2, and from 3 the text takes the accent colour.
                            val comboText =
                                if (getCombo(combo) > 1) "x" + getCombo(combo) else "x0"
                            val color = if (getCombo(combo) >= 3) AppColors.accentColor
                            else MaterialTheme.colorScheme.onSurface
                            Text(
                                text = comboText,
                                color = color,
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp
                            )
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            Text(
                                text = "Time",
                                color = MaterialTheme.colorScheme
                                    .onSurfaceVariant,
                                fontSize = 11.sp
                            )
                            // Integer division and remainder split the seconds, and the seconds
                            // are padded to two digits: 125 seconds reads 2:05.
                            Text(
                                text = "${getElapsedSeconds(elapsedSeconds) / 60}:${
                                        (getElapsedSeconds(elapsedSeconds) % 60).toString().padStart(2, '0')
                                }",
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp,
                            )
                        }
                    }
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 4.dp
                            ),
                        shape = RoundedCornerShape(8.dp),
                        color = Color(4283178389L),
                    ) {
                        // The level label is built from the gridIndex holder and invoked as this
                        // surface's content.
                        LevelLabel(gridIndex)()
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    val messageText = getMessage(message)
                    // Reading into a local lets the null check smart-cast, so the line is drawn
                    // only when a message is set.
                    if (messageText != null) {
                        Text(
                            text = messageText,
                            modifier = Modifier.padding(4.dp),
                            color = AppColors.accentColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                    }
                }

                // The grid is composed only when a round is started and the list holds cards;
                // otherwise this area stays blank.
                if (isStarted(isStarted) && getCardList(cardList).isNotEmpty()) {
                    // The column count comes from gridSize.columns, so the 4 by 3 layout gives 4
                    // columns and 3 rows, provided cardList holds columns times rows cards as
                    // initBoard deals them.
                    val gridSize = gridSizes.get(getGridIndex(gridIndex))
                    // A lazy grid inside a verticalScroll parent must not be measured with
                    // unbounded height or it throws, so heightIn caps it at 500 dp.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(gridSize.columns),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .heightIn(max = 500.dp),
                        contentPadding = PaddingValues(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        userScrollEnabled = false
                    ) {
                        // GridItemsBuilder receives every holder the round uses, with isLoggedIn
                        // and onClaimReward, and is applied to the grid's LazyGridScope to emit
                        // the card items.
                        GridItemsBuilder(
                            cardList,
                            isLoggedIn,
                            onClaimReward,
                            messageVisible,
                            isReady,
                            selectedCard,
                            pendingCard,
                            moves,
                            combo,
                            matches,
                            spentCoins,
                            message,
                            totalPairs,
                            elapsedSeconds,
                            gridIndex,
                            isStarted,
                            isBusy,
                            messageShown
                        )(this)
                    }
                }

                // The result card follows messageShown alone, so it can appear whether or not a
                // round is marked started.
                if (isMessageShown(messageShown)) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                    ) {
                        // GameResultCardContent2 gets the stats and message callbacks with the
                        // same state holders, and is applied to the card's ColumnScope.
                        GameResultCardContent2(
                            uiState,
                            onClearMessages,
                            onLoadStats,
                            spentCoins,
                            elapsedSeconds,
                            moves,
                            gridIndex,
                            combo,
                            matches,
                            isBusy,
                            messageShown,
                            isStarted,
                            totalPairs,
                            selectedCard,
                            pendingCard,
                            isReady,
                            cardList,
                            messageVisible
                        )(this)
                    }
                }

                // The start area shows only with no round running and isBusy clear: a spinner
                // while uiState is loading, a play button while playsRemaining is above 0,
                // otherwise the no-plays card.
                if (!isStarted(isStarted) && !isBusy.value) {
                    Spacer(modifier = Modifier.height(8.dp))
                    if (uiState.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(36.dp),
                            color = AppColors.accentColor
                        )
                    } else if (uiState.playsRemaining > 0) {
                        val shape = RoundedCornerShape(16.dp)
                        val colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentColor)
                        val modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth()
                            .height(56.dp)
                        // The click handler is an object built from onClearMessages, nearly every
                        // state holder, uiState and the literal 1, so pressing Play acts on the
                        // same state the rest of the screen reads.
                        Button(
                            onClick = GameButtonClick(
                                onClearMessages,
                                spentCoins,
                                gridIndex,
                                elapsedSeconds,
                                combo,
                                moves,
                                matches,
                                isBusy,
                                messageShown,
                                isStarted,
                                uiState,
                                totalPairs,
                                selectedCard,
                                pendingCard,
                                isReady,
                                cardList,
                                messageVisible,
                                1
                            ),
                            modifier = modifier,
                            shape = shape,
                            colors = colors,
                            content = ButtonContents.playButtonContent
                        )
                        // Placed under the button, it only shows when at least one play remains.
                        Text(
                            text = "${uiState.playsRemaining} plays remaining today",
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    } else {
                        // Reached when nothing is loading and playsRemaining is 0 or below.
                        Card(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = AppColors.alertColor.copy(alpha = 0.1f)
                            ),
                            content = ButtonContents.noPlaysContent
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Summary cards from uiState.stats are hidden during a round; the equal weights
                // split the row width evenly among the three.
                if (!isStarted(isStarted)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        StatCard(
                            "Games",
                            uiState.stats.totalGames.toString(),
                            Color(4284704497L),
                            Modifier.weight(1f)
                        )
                        StatCard(
                            "Best",
                            uiState.stats.highScore.toString(),
                            AppColors.accentColor,
                            Modifier.weight(1f)
                        )
                        StatCard(
                            "Earned",
                            "${uiState.stats.totalEarned} 🪙",
                            AppColors.earnedColor,
                            Modifier.weight(1f)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Shown only outside a round and only when the leaderboard list has entries.
                if (!isStarted(isStarted) && uiState.leaderboard.isNotEmpty()) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(16.dp)
                    ) {
                        LeaderboardCard(uiState)
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The info card and its trailing spacer are dropped during a round.
                if (!isStarted(isStarted)) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(16.dp),
                        content = ButtonContents.infoCardContent
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

// Deals a freshly shuffled board of card pairs for the grid size at gridIndex.
fun initBoard(
    uiState: GameUiState,
    totalPairs: MutableIntState,
    matches: MutableIntState,
    selectedCard: MutableState<MatchCard?>,
    pendingCard: MutableState<MatchCard?>,
    isReady: MutableState<Boolean>,
    cardList: MutableState<List<MatchCard>>,
    isPeeking: MutableState<Boolean>,
    gridIndex: Int
) {
    // Destructuring takes the first GridSize component as columns and the second as rows, so index
    // 1 yields 4 by 4.
    val (cols, rows) = gridSizes.get(gridIndex)
    val cols2 = cols
    // Integer division gives the pair count: 4 by 3 gives 6, 4 by 4 gives 8, 5 by 4 gives 10; an
    // odd cell count would leave one cell without a card.
    totalPairs.intValue = cols * rows / 2
    matches.intValue = 0
    selectedCard.value = null
    pendingCard.value = null
    // isReady stays false while the new cards are built and turns true again only at the end of
    // this call.
    isReady.value = false

    // A null theme, or a theme whose item list is empty, falls through to the built-in emoji
    // faces.
    val matchItems = uiState.matchTheme?.items

    if (matchItems != null && !matchItems.isEmpty()) {
        val shuffledItems = matchItems.toMutableList()
        // Shuffling the items first means a theme with more items than pairs puts a random subset
        // on each board.
        Collections.shuffle(shuffledItems)
        val range = 0 until (cols2 * rows) / 2
        val collectionSizeOrDefault = (cols2 * rows) / 2
        val destination = ArrayList<Triple<Int, String?, String>>(collectionSizeOrDefault)
        val iterator = range.iterator()

        while (iterator.hasNext()) {
            val intValue = iterator.nextInt()
            // The modulo reuses items when a theme has too few: with 3 items and 6 pairs, pair ids
            // 0 and 3 get the same item, so two separate pairs share one face.
            val matchItem = shuffledItems[intValue % shuffledItems.size]
            // An item's emoji is preferred and its label is used only when emoji is null; the
            // image travels alongside either.
            val value = matchItem.emoji ?: matchItem.label
            val triple = Triple(intValue, matchItem.image, value)
            destination.add(triple)
        }

        // Each face appears twice on the board.
        val shuffledMatchItems = (destination + destination).toMutableList()
        // After doubling, every pair id sits in exactly two entries, and this second shuffle
        // scatters those two copies across the board.
        Collections.shuffle(shuffledMatchItems)

        val collectionSizeOrDefault1 = shuffledMatchItems.size
        val destination1 = ArrayList<MatchCard>(collectionSizeOrDefault1)
        val i = shuffledMatchItems.iterator()
        var index = 0

        while (i.hasNext()) {
            val element = i.next()
            val nextIndex = index + 1
            val triple: Triple<Int, String?, String> = element
            val pairId = triple.component1()
            val image = triple.component2()
            val label = triple.component3()
            // The first argument is the card's position in the shuffled deck counting from 0, and
            // the second is the pair id that both cards of a pair share.
            val matchCard = MatchCard(index, pairId, image, label)
            destination1.add(matchCard)
            index = nextIndex
        }

        // The list is assigned in one write, so readers of cardList see the complete new board
        // rather than a partly built one.
        cardList.value = destination1
    } else {
        // With 20 emoji and at most 10 pairs in gridSizes, the modulo below never wraps, so every
        // pair on a fallback board gets a different emoji.
        val shuffledEmoji = emojiList.toMutableList()
        Collections.shuffle(shuffledEmoji)
        val range = 0 until (cols2 * rows) / 2
        val destination2 = ArrayList<Pair<Int, String>>((cols2 * rows) / 2)
        val iter1 = range.iterator()

        while (iter1.hasNext()) {
            val intValue = iter1.nextInt()
            val pair = Pair(intValue, shuffledEmoji.get(intValue % shuffledEmoji.size))
            destination2.add(pair)
        }

        // Each face appears twice on the board.
        val shuffledEmojiPairs = (destination2 + destination2).toMutableList()
        Collections.shuffle(shuffledEmojiPairs)

        val collectionSizeOrDefault = shuffledEmojiPairs.size
        val destination1 = ArrayList<MatchCard>(collectionSizeOrDefault)
        val iter = shuffledEmojiPairs.iterator()
        var index = 0

        while (iter.hasNext()) {
            val element = iter.next()
            val nextIndex = index + 1
            val entry: Pair<Int, String> = element
            val pairId = entry.component1()
            val emoji = entry.component2()
            // Fallback cards carry no image, only the emoji as their text.
            val matchCard = MatchCard(index, pairId, null, emoji)
            destination1.add(matchCard)
            index = nextIndex
        }

        cardList.value = destination1
    }

    // Both flags are raised only after cardList already holds the new board.
    isPeeking.value = true
    isReady.value = true
}

/**
 * These one-line readers return a holder's current value; when called during composition, the read
 * subscribes the caller to later changes.
 */
fun isStarted(state: MutableState<Boolean>) = state.value

fun getSpentCoins(state: MutableIntState) = state.intValue

fun getMoves(state: MutableIntState) = state.intValue

fun getCombo(state: MutableIntState) = state.intValue

fun getMatches(state: MutableIntState) = state.intValue

fun getTotalPairs(state: MutableIntState) = state.intValue

fun getGridIndex(state: MutableIntState) = state.intValue

fun getElapsedSeconds(state: MutableIntState) = state.intValue

fun getCardList(state: MutableState<List<MatchCard>>) = state.value

fun isMessageShown(state: MutableState<Boolean>) = state.value

fun getMessage(state: MutableState<String?>) = state.value

/**
 * Draws one card that turns about its vertical axis: it rests at 0 degrees only while unflipped,
 * unmatched and not disabled, and animates to 180 degrees over 400 ms otherwise, so setting
 * isDisabled turns every unmatched card face up.
 */
@Composable
fun MatchCardItem(card: MatchCard, isDisabled: Boolean, onClick: () -> Unit) {
    val isFlipped = card.isFlipped
    val isMatched = card.isMatched

    // The animated angle drives the layer rotation, the colour choice below and the content, which
    // receives it too.
    val animateFloatAsState = animateFloatAsState(
        targetValue = if (!isFlipped && !isMatched && !isDisabled) 0F else 180F,
        animationSpec = tween(400, 0, FastOutSlowInEasing),
        label = "cardFlip"
    )

    val colors = AppColors.LocalAppColors.current
    val modifier = Modifier.aspectRatio(1F)

    val modifier2 = modifier.graphicsLayer { rotationY = animateFloatAsState.value }
    // Taps reach onClick only on cards that are face down, unmatched and not disabled.
    val clickable = !isMatched && !isFlipped && !isDisabled
    val actionDelegate: () -> Unit = onClick

    val modifier3 = modifier2.clickable(clickable, onClick = actionDelegate)
    val shape = RoundedCornerShape(12.dp)

    // The face side shows once the card has turned past halfway.
    val containerColor = if (animateFloatAsState.value > 90.0f) {
        // Matched and unmatched faces use separate colours, each picked by the theme's isDark
        // flag.
        if (isMatched) {
            Color(
                if (colors.isDark) 4278603323L else 4293721589L
            )
        } else {
            Color(
                if (colors.isDark) 4280163147L else 4294507260L
            )
        }
    } else {
        // Any angle up to 90 degrees, including a card at rest, uses the single back colour.
        Color(4284704497L)
    }

    // Matched cards drop to 0 dp elevation, while cards still in play keep 4 dp.
    Card(
        modifier = modifier3,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(if (isMatched) 0.dp else 4.dp)
    ) {
        MatchCardContent(animateFloatAsState, card)(this)
    }
}

/**
 * Shows a labelled value in a rounded card; the caller's modifier goes on the card, which is how
 * the stat row gives each card an equal weight.
 */
@Composable
fun StatCard(label: String, value: String, color: Color, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp)
    ) {
        // StatCardContent is built from the value, colour and label, and applied to the card's
        // ColumnScope.
        StatCardContent(value, color, label)(this)
    }
}

// Clears all counters and flags, then deals a new board at the first grid size.
fun resetGame(
    spentCoins: MutableIntState,
    moves: MutableIntState,
    combo: MutableIntState,
    elapsedSeconds: MutableIntState,
    gridIndex: MutableIntState,
    matches: MutableIntState,
    isFinished: MutableState<Boolean>,
    showResult: MutableState<Boolean>,
    isStarted: MutableState<Boolean>,
    uiState: GameUiState,
    totalPairs: MutableIntState,
    selectedCard: MutableState<MatchCard?>,
    pendingCard: MutableState<MatchCard?>,
    isReady2: MutableState<Boolean>,
    cardList: MutableState<List<MatchCard>>,
    isPeeking: MutableState<Boolean>
) {
    // Counters go back to zero before the deal, so the stats bar opens a new round at 0 moves, x0
    // combo and 0:00.
    spentCoins.intValue = 0
    moves.intValue = 0
    combo.intValue = 0
    elapsedSeconds.intValue = 0
    // Every new game starts on the first layout in gridSizes, 4 by 3 with 6 pairs.
    gridIndex.intValue = 0
    matches.intValue = 0
    // The holders passed in as isFinished and showResult are cleared, whatever flags the caller
    // binds to them.
    isFinished.value = false
    showResult.value = false
    // Raising isStarted makes GameScreen show the play area and hide the pre-game cards.
    isStarted.value = true
    // Index 0 is passed as a literal rather than read from gridIndex; the two agree only because
    // gridIndex was just set to 0. initBoard clears matches again along with both selection slots.
    initBoard(
        uiState,
        totalPairs,
        matches,
        selectedCard,
        pendingCard,
        isReady2,
        cardList,
        isPeeking,
        0
    )
}
