/*
 * Renders three ScreenContentLambda kinds and one ComposeActionLambda in a column under
 * Robolectric. The test clicks Cancel and both Back buttons, checks that the news title and the
 * removal prompt exist, and checks that each click reported its own kind, in order.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renroro.app.data.model.LinkedAccount
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared screen pieces draw what their kind selects and hand clicks to their action (the news bar nests the back button). */
@RunWith(RobolectricTestRunner::class)
class ScreenDispatchersTest {
    @get:Rule val rule = createComposeRule()

    @Test fun kindsDrawTheirPieceAndClick() {
        val clicks = mutableListOf<Int>()
        val account = LinkedAccount(1, 2, null, "Hakim", "Yusof", null, null, null, null)
        rule.setContent {
            Column {
                // Each lambda records the kind it was built with, so the list shows which piece
                // handled each click.
                listOf(9, 10, 23).forEach { kind -> ScreenContentLambda(kind) { clicks += kind }() }
                ComposeActionLambda(account, 6)()
            }
        }
        rule.onNodeWithText("Cancel").performClick()
        // Two Back nodes are expected. Clicking them in tree order adds 10 and then 23 after the 9
        // from Cancel.
        rule.onAllNodesWithContentDescription("Back").apply { get(0).performClick(); get(1).performClick() }
        rule.onNodeWithText("Latest News").assertExists()
        // The prompt is built from the account's two name fields.
        rule.onNodeWithText("Remove Hakim Yusof from your linked accounts?").assertExists()
        assertEquals(listOf(9, 10, 23), clicks)
    }
}
