/*
 * Holds the arguments of one screen composable so that it can be called again later as a
 * (Composer, Int) function. Each public constructor records a kind alongside a state object, a
 * content callback and four further arguments. invoke casts these back and passes them to
 * GameCard, HotelDetailScreen, HotelListScreen or RentalListScreen with the saved flags.
 */
package app.ui.game

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Brush
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import com.renroro.app.ui.viewmodel.HotelListUiState
import com.renroro.app.ui.viewmodel.RentalListUiState
import app.ui.hotel.HotelDetailScreenKt
import app.ui.hotel.HotelListComposables
import app.ui.rental.RentalListComponents

// kind selects which screen gets recomposed with the captured arguments
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val state: Any?,
    private val content: () -> Unit,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    val flags: Int
) : (Composer, Int) -> Unit {

    constructor(
        state: Int?,
        arg1: String,
        arg2: String,
        arg3: List<String>,
        arg4: Brush,
        content: () -> Unit,
        flags: Int
    ) : this(0, state, content, arg1, arg2, arg3, arg4, flags)

    constructor(
        state: HotelDetailUiState,
        content: () -> Unit,
        arg1: Function<*>,
        arg2: Function2<*, *, *>,
        arg3: Function1<*, *>,
        arg4: Function1<*, *>,
        flags: Int
    ) : this(1, state, content, arg1, arg2, arg3, arg4, flags)

    /**
     * Here kind comes from the caller and must not be 0 or 1, since those branches cast the
     * arguments to String, Brush or HotelDetailUiState. A value of 2 selects the hotel list, and
     * any other value selects the rental list.
     */
    constructor(
        state: Any?,
        arg1: Function1<*, *>,
        content: () -> Unit,
        arg2: () -> Unit,
        arg3: () -> Unit,
        arg4: Function<*>,
        flags: Int,
        kind: Int
    ) : this(kind, state, content, arg1, arg2, arg3, arg4, flags)

    override fun invoke(composer: Composer, changed: Int) {
        // Each branch forwards flags with bit 0 set through updateChangedFlags, which makes the
        // called composable run its body instead of skipping it.
        when (kind) {
            0 -> GameCard(
                state as Int?,
                arg1 as String,
                arg2 as String,
                arg3 as List<String>,
                arg4 as Brush,
                content,
                composer,
                updateChangedFlags(flags or 1)
            )
            1 -> HotelDetailScreenKt.HotelDetailScreen(
                state as HotelDetailUiState,
                content,
                arg1.castTo(),
                arg2.castTo(),
                arg3.castTo(),
                arg4.castTo(),
                composer,
                updateChangedFlags(flags or 1)
            )
            // For the list screens, arg1 goes before content, matching the order of the third
            // constructor.
            2 -> HotelListComposables.HotelListScreen(
                state as HotelListUiState,
                arg1.castTo(),
                content,
                arg2.castTo(),
                arg3.castTo(),
                arg4.castTo(),
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> RentalListComponents.RentalListScreen(
                state as RentalListUiState,
                arg1.castTo(),
                content,
                arg2.castTo(),
                arg3.castTo(),
                arg4.castTo(),
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}

/**
 * The cast to an erased T is unchecked, so a wrong type surfaces only where the caller uses the
 * value.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castTo(): T = this as T
