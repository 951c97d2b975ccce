package com.renroro.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app root from MainActivity: start, bottom bar, sign-in, cart badge, deep links, page views. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppRootTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = AppHarness(rule)

    @After fun stop() = app.stop()

    @Test fun startsOnHomeWithTheStubsCategoriesAndTheBottomBar() {
        app.launch()
        app.waitFor("Electronics")
        listOf("Home", "Categories", "Cart", "Orders", "Account").forEach { app.waitFor(it) }
    }
}
