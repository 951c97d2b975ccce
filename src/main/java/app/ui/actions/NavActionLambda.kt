/*
 * Holds the builder blocks used when setting up navigation. Each instance, chosen by its index,
 * configures navigate options, a popUpTo step or a typed route argument. invoke casts its single
 * Any argument to the builder type that its index expects and forwards it to one of the three
 * configure methods, so passing the wrong builder throws ClassCastException. Several navigate
 * blocks reuse companion instances as their popUpTo block, which ties some indices in
 * configureNavigate to indices in configurePopUpTo.
 */
package app.ui.actions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * Shared navigation builder blocks; [index] selects which `navigate`, `popUpTo` or
 * `navArgument` configuration an instance applies.
 */
class NavActionLambda(
    private val index: Int,
) : (Any) -> Unit {
    /**
     * Shared instances, one for each index from 0 to 27, so callers reuse one object per
     * configuration. The names ending in Argument are indices that invoke routes to
     * configureNavArgument.
     */
    companion object {
        val navAction0 = NavActionLambda(0)
        val navAction1 = NavActionLambda(1)
        val navAction2 = NavActionLambda(2)
        val navAction3 = NavActionLambda(3)
        val productSlugArgument = NavActionLambda(4)
        val navAction5 = NavActionLambda(5)
        val navAction6 = NavActionLambda(6)
        val successOrderNumberArgument = NavActionLambda(7)
        val navAction8 = NavActionLambda(8)
        val navAction9 = NavActionLambda(9)
        val navAction10 = NavActionLambda(10)
        val orderNumberArgument = NavActionLambda(11)
        val navAction12 = NavActionLambda(12)
        val navAction13 = NavActionLambda(13)
        val ticketNumberArgument = NavActionLambda(14)
        val sellerProductIdArgument = NavActionLambda(15)
        val rentalSlugArgument = NavActionLambda(16)
        val hotelSlugArgument = NavActionLambda(17)
        val bookingNumberArgument = NavActionLambda(18)
        val navAction19 = NavActionLambda(19)
        val navAction20 = NavActionLambda(20)
        val urlArgument = NavActionLambda(21)
        val navAction22 = NavActionLambda(22)
        val navAction23 = NavActionLambda(23)
        val navAction24 = NavActionLambda(24)
        val categoryArgument = NavActionLambda(25)
        val queryArgument = NavActionLambda(26)
        val navAction27 = NavActionLambda(27)
    }

    /**
     * Applies navigate options. Index 27 reaches this method through invoke's fallback and, like
     * index 0, only turns on launchSingleTop.
     */
    fun configureNavigate(navOptions: NavOptionsBuilder) {
        val emptyPopUpTo: PopUpToBuilder.() -> Unit = {}
        when (index) {
            0 -> {
                navOptions.launchSingleTop = true
            }

            // Pops back to destination id 0 using navAction1, whose index 1 sets inclusive, so
            // that destination is removed as well. Indices 10, 13 and 23 do the same with 9, 12
            // and 22.
            2 -> {
                navOptions.popUpTo(0, navAction1)
            }

            6 -> {
                navOptions.popUpTo("cart", navAction5)
            }

            // Pops to the "home" route with an empty block, so popUpTo keeps its defaults. Unlike
            // index 6, the pop is not made inclusive.
            8 -> {
                navOptions.popUpTo("home", emptyPopUpTo)
            }

            10 -> {
                navOptions.popUpTo(0, navAction9)
            }

            13 -> {
                navOptions.popUpTo(0, navAction12)
            }

            19 -> {
                navOptions.popUpTo("home", emptyPopUpTo)
            }

            23 -> {
                navOptions.popUpTo(0, navAction22)
            }

            else -> {
                navOptions.launchSingleTop = true
            }
        }
    }

    /**
     * Sets one flag on a popUpTo block. Indices 1, 5, 9, 12 and 22 remove the target destination
     * too. Every other index, including 3, 20 and 24 from invoke, saves the popped state instead.
     */
    fun configurePopUpTo(popUpTo: PopUpToBuilder) {
        when (index) {
            1,
            5,
            9,
            12,
            22,
            -> {
                popUpTo.inclusive = true
            }

            else -> {
                popUpTo.saveState = true
            }
        }
    }

    /**
     * Every branch makes the argument a string. Only the fallback, which invoke reaches with 21,
     * 25 and 26, also sets a default value. Indices 4, 7, 11 and 14 to 18 get no default.
     */
    fun configureNavArgument(argument: NavArgumentBuilder) {
        when (index) {
            4 -> {
                argument.type = NavType.StringType
            }

            7 -> {
                argument.type = NavType.StringType
            }

            11 -> {
                argument.type = NavType.StringType
            }

            14 -> {
                argument.type = NavType.StringType
            }

            15 -> {
                argument.type = NavType.StringType
            }

            16 -> {
                argument.type = NavType.StringType
            }

            17 -> {
                argument.type = NavType.StringType
            }

            18 -> {
                argument.type = NavType.StringType
            }

            else -> {
                argument.type = NavType.StringType
                argument.defaultValue = ""
            }
        }
    }

    /**
     * Dispatches by index. The three lists must stay in step with the branches of the configure
     * methods, and any index not listed, such as 27, is treated as navigate options.
     */
    override fun invoke(target: Any) {
        when (index) {
            0,
            2,
            6,
            8,
            10,
            13,
            19,
            23,
            -> {
                configureNavigate(target as NavOptionsBuilder)
            }

            1,
            3,
            5,
            9,
            12,
            20,
            22,
            24,
            -> {
                configurePopUpTo(target as PopUpToBuilder)
            }

            4,
            7,
            11,
            14,
            15,
            16,
            17,
            18,
            21,
            25,
            26,
            -> {
                configureNavArgument(target as NavArgumentBuilder)
            }

            else -> {
                configureNavigate(target as NavOptionsBuilder)
            }
        }
    }
}
