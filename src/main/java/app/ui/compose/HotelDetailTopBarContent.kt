package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.imagecrop.CommonComponents
import app.ui.account.StateSetterLambda
import com.renroro.app.data.model.Hotel

/**
 * Top bar pieces; [kind] selects which.
 * 4: the in-app browser's navigation icon (InAppBrowserScreen.kt): back through the page history while there is
 * one ([second] says whether the WebView in [third] can go back), else leave the browser with [first].
 * 6: the hotel detail's top bar: the hotel's name ([second]) once it is loaded, with a back arrow ([first]).
 */
class HotelDetailTopBarContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) {
    constructor(kind: Int, hotel: Hotel?, onBack: () -> Unit) : this(onBack, hotel, null, kind)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            4 -> {
                val webView = third as MutableState<Any?>
                val goBack = remember { StateSetterLambda(webView, 18) }
                IconButton(onClick = if ((second as MutableState<*>).value == true) goBack else first as () -> Unit) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                }
            }
            6 -> CommonComponents.AppTopBar((second as Hotel?)?.name ?: "Hotel Details", first as () -> Unit)
        }
    }
}
