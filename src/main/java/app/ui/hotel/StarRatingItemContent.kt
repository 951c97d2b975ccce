/*
 * Draws one 28 dp star whose look follows a shared rating state. The star is filled in
 * AppColors.ratingStar when starIndex is at most the current value of ratingState, and otherwise
 * drawn as an outline in the scheme's textTertiary colour. The value is read during composition,
 * so a change to ratingState recomposes the star with its new look. For example, with a value of 3
 * the stars at indices 1, 2 and 3 are filled and the star at index 4 is outlined. With a value of
 * 0, every index from 1 upward stays outlined.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import theme.AppColorScheme
import app.ui.theme.AppColors

class StarRatingItemContent(
    val starIndex: Int,
    val colors: AppColorScheme,
    val ratingState: MutableIntState
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -368438276,
                intValue,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:480)"
            )
        }
        val ratingValue = HotelDetailValues.ratingValue
        IconKt.`Icon-ww6aTOc`(
            if (starIndex <= ratingState.getIntValue()) Icons.Filled.Star else Icons.Filled.StarBorder,
            null,
            SizeKt.`size-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(28f)),
            if (starIndex <= ratingState.getIntValue()) AppColors.ratingStar else colors.textTertiary,
            composer,
            432,
            0
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
