package app.ui.hotel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// 추가 아이콘
/**
 * AddIconLambda
 *
 * 호텔 상세 화면에서 쓰는 원형 추가 아이콘
 */
object AddIconLambda {
    @Composable
    operator fun invoke() {
        // contentDescription is null, so accessibility services treat this icon as decorative and
        // skip it.
        Icon(
                imageVector = Icons.Filled.AddCircleOutline,
                contentDescription = null,
                tint = RoomSelectedColor
        )
    }
}
