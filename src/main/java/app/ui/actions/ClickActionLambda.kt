/*
 * Dispatches a no-argument click to one of many behaviours chosen by the action code, casting the
 * three untyped captured values differently for each case. Values held in State objects are read
 * when the click fires, not when the lambda is built, so each click sees the latest text, counts
 * and selections. A capture of the wrong type for the chosen action fails with ClassCastException
 * at click time, not at construction.
 */
package app.ui.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.routing.BadgeState
import app.ui.game.BoardLayout
import app.ui.game.GameState
import app.ui.game.Piece
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.data.model.SellerCategory
import com.renroro.app.data.model.SellerProductImage
import com.renroro.app.data.model.SellerReview
import com.renroro.app.ui.viewmodel.AccountViewModel
import androidx.compose.runtime.State

/** Click handlers selected by [action]; each action uses the three captured values in its own way. */
class ClickActionLambda(
    val viewModel: Any?,
    val state: Any?,
    val navController: Any?,
    val action: Int,
) : () -> Unit {

    // Constructor for action 1: capture (viewModel, state, navController)
    constructor(viewModel: AccountViewModel, navController: NavHostController, state: State<*>)
        : this(viewModel, state, navController, 1)

    override operator fun invoke() {
        handleClick()
    }

    fun handleClick() {
        // Any action above 11 toggles a review: clicking a different review stores its id and
        // loads its reply, or empty text if it has none, while clicking the selected review again
        // clears both.
        when (action) {

            // Navigates only when the current route differs from the item's route, so tapping the
            // active tab does nothing. NavigationLambda target 0 pops back to the start
            // destination with single-top and state restore.
            0 -> {
                val route = viewModel as String
                val item = state as BadgeState
                if (route != item.screen.route) {
                    val nav = navController as NavHostController
                    nav.navigate(item.screen.route, NavigationLambda(nav, 0))
                }
            }

            // A logged-in user has checkout initialised before the checkout route opens. Otherwise
            // the login route opens and checkout is left alone.
            1 -> {
                val loggedIn = (state as State<Boolean>).value
                if (loggedIn) {
                    (viewModel as AccountViewModel).initCheckout()
                    (navController as NavHostController).navigate("checkout")
                } else {
                    (navController as NavHostController).navigate("login")
                }
            }

            // Passes the current values of the two text states to the two-argument callback, the
            // state one first and the navController one second.
            2 -> {
                (viewModel as (String, String) -> Unit)
                    .invoke((state as MutableState<String>).value, (navController as MutableState<String>).value)
            }

            // Runs the first callback before handing the current int value to the second.
            3 -> {
                (viewModel as () -> Unit).invoke()
                (state as (Int) -> Unit)
                    .invoke((navController as MutableIntState).intValue)
            }

            // Clears the paused, loading and resolving flags and the cards after the first
            // callback and before the last one.
            4 -> {
                (viewModel as () -> Unit).invoke()
                val gs = state as GameState
                gs.isPaused.value = false; gs.isLoading.value = false; gs.isResolving.value = false
                gs.cards.clear()
                (navController as () -> Unit).invoke()
            }

            // Resets the game. It rebuilds the pieces from the player count, then resets turn,
            // selection, history, message and dialog state before notifying BoardLayout.
            5 -> {
                val lo = BoardLayout.cells
                val gs = viewModel as GameState
                val symbols = BoardLayout.playerNames
                val steps = BoardLayout.opponentOf
                gs.cards.clear()
                val count = (state as MutableIntState).intValue
                val cards = gs.cards
                // With exactly two players, the user's cell comes from the int state passed as
                // navController. The opponent's cell is opponentOf at that index, and the opponent
                // is named from playerNames at the opponent's cell.
                if (count == 2) {
                    val selfPos = (navController as MutableIntState).intValue
                    val playerPos = steps[selfPos]
                    cards.add(Piece(selfPos, "You", false))
                    cards.add(Piece(playerPos, symbols[playerPos] as String, true))
                } else {
                    // Any other count, including 0 or 1, yields four pieces, so playerNames must
                    // hold names at indices 1 to 3.
                    cards.add(Piece(0, "You", false))
                    cards.add(Piece(1, symbols[1] as String, true))
                    cards.add(Piece(2, symbols[2] as String, true))
                    cards.add(Piece(3, symbols[3] as String, true))
                }
                gs.currentIndex.intValue = 0
                gs.isLoading.value = true
                gs.isResolving.value = false
                gs.isPaused.value = false
                gs.selectedCards.clear()
                gs.history.clear()
                gs.selectedIndex.intValue = -1
                gs.setHintVisible(false)
                gs.setDialogOpen(false)
                gs.setMuted(false)
                gs.messages.clear()
                // The message log is cleared just above, so the start message becomes its only
                // entry.
                gs.addMessage("Game started! Swipe the dice to roll.")
                gs.setStatusText("Your turn! Swipe the dice to roll.")
                gs.selectedItem.value = null
                // BoardLayout.onGameStarted runs last, after every reset above, so it sees the
                // fresh state.
                gs.incrementTapCount()
                BoardLayout.onGameStarted(gs)
            }

            // Passes the current int value, then the current text, to the callback.
            6 -> { val fn = viewModel as (Int, String) -> Unit; fn.invoke((state as MutableIntState).intValue, (navController as MutableState<String>).value) }

            // Stores the room as the selection first and then sets the boolean flag to true.
            7 -> { val rs = state as MutableState<HotelRoom?>; val room = viewModel as HotelRoom; rs.value = room; (navController as MutableState<Boolean>).value = true }

            // Stores the room name, which may be null, before forwarding the same value to the
            // callback.
            8 -> { val ts = navController as MutableState<String?>; val roomName = viewModel as String?; ts.value = roomName; (state as (String?) -> Unit).invoke(roomName) }

            // Records the category id as the selection and sets the boolean flag to false.
            9 -> { (state as MutableState<Int?>).value = (viewModel as SellerCategory).id; (navController as MutableState<Boolean>).value = false }

            // Does nothing without a product id or when the image is already primary. Otherwise it
            // calls the callback with the product id and the image id.
            10 -> { val pid = viewModel as Int?; if (pid != null) { val img = state as SellerProductImage; if (!img.isPrimary) (navController as (Int, Any?) -> Unit).invoke(pid, img.id) } }

            // Takes the pending image and clears it before the callback, so it is cleared even
            // when the product id is null. The !! throws if no image is pending.
            11 -> { val ds2 = navController as MutableState<SellerProductImage?>; val dImg = ds2.value!!; ds2.value = null; val pid = viewModel as Int?; if (pid != null) (state as (Int, Any?) -> Unit).invoke(pid, dImg.id) }

            else -> { val cards2 = state as MutableState<Int?>; val selected = cards2.value; val review = viewModel as SellerReview; val reviewId = review.id; if (selected == null || selected != reviewId) { cards2.value = review.id; (navController as MutableState<String?>).value = review.sellerReply ?: "" } else { cards2.value = null; (navController as MutableState<String?>).value = "" } }
        }
    }
}
