/*
 * Renders both theme variants in one composition and checks, in call order, that
 * ThemeColors.provide(true) supplies the dark palette with its card surface as the Material
 * surface color, and that provide(false) supplies the light palette and its card surface.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun darkWhenAskedElseLight() {
        // Values are appended in composition order, so the expected list holds the two dark values
        // first and then the two light ones.
        val seen = mutableListOf<Any>()
        rule.setContent {
            ThemeColors.provide(true) { seen += RenroroColors.current; seen += MaterialTheme.colorScheme.surface }
            ThemeColors.provide(false) { seen += AppColors.current; seen += MaterialTheme.colorScheme.surface }
        }
        rule.waitForIdle()
        assertEquals(listOf(DarkColors, DarkColors.cardSurface, LightColors, LightColors.cardSurface), seen)
    }
}
