package app.ui.hotel

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HotelDetailLazyItem : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun LazyItemScope.invoke() {
        androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))
    }
}
