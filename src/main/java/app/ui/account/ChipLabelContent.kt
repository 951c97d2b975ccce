package app.ui.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The text label of a chip or dropdown menu item. The kinds are the screens' separate `{ Text(label) }` lambdas that
// R8 merged (0 support category, 1 support priority, 2 image-crop chip, 3 hotel filter, 11 bottom-bar item,
// 13 and 15 seller product form, 16 seller product filter, 17 seller registration, 19 and 20 seller settings);
// every kind draws the label alone
class ChipLabelContent(private val label: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Text(label)
    }
}
