package app.ui.actions

import l1.h_2
import l1.l0_2
import l1.x0_2

/**
 * Shared navigation builder blocks; [index] selects which `navigate`, `popUpTo` or
 * `navArgument` configuration an instance applies.
 */
class NavActionLambda(
    private val index: Int,
) : (Any) -> Unit {
    companion object {
        val navAction0 = NavActionLambda(0)
        val navAction1 = NavActionLambda(1)
        val navAction2 = NavActionLambda(2)
        val navAction3 = NavActionLambda(3)
        val navAction4 = NavActionLambda(4)
        val navAction5 = NavActionLambda(5)
        val navAction6 = NavActionLambda(6)
        val navAction7 = NavActionLambda(7)
        val navAction8 = NavActionLambda(8)
        val navAction9 = NavActionLambda(9)
        val navAction10 = NavActionLambda(10)
        val navAction11 = NavActionLambda(11)
        val navAction12 = NavActionLambda(12)
        val navAction13 = NavActionLambda(13)
        val navAction14 = NavActionLambda(14)
        val navAction15 = NavActionLambda(15)
        val navAction16 = NavActionLambda(16)
        val navAction17 = NavActionLambda(17)
        val navAction18 = NavActionLambda(18)
        val navAction19 = NavActionLambda(19)
        val navAction20 = NavActionLambda(20)
        val navAction21 = NavActionLambda(21)
        val navAction22 = NavActionLambda(22)
        val navAction23 = NavActionLambda(23)
        val navAction24 = NavActionLambda(24)
        val navAction25 = NavActionLambda(25)
        val navAction26 = NavActionLambda(26)
        val navAction27 = NavActionLambda(27)
    }

    fun configureNavigate(navOptions: l0_2) {
        val emptyPopUpTo = l1.b_2.o
        when (index) {
            0 -> {
                navOptions.b = true
            }

            2 -> {
                navOptions.a(0, navAction1)
            }

            6 -> {
                navOptions.b("cart", navAction5)
            }

            8 -> {
                navOptions.b("home", emptyPopUpTo)
            }

            10 -> {
                navOptions.a(0, navAction9)
            }

            13 -> {
                navOptions.a(0, navAction12)
            }

            19 -> {
                navOptions.b("home", emptyPopUpTo)
            }

            23 -> {
                navOptions.a(0, navAction22)
            }

            else -> {
                navOptions.b = true
            }
        }
    }

    fun configurePopUpTo(popUpTo: x0_2) {
        when (index) {
            1,
            5,
            9,
            12,
            22,
            -> {
                popUpTo.a = true
            }

            else -> {
                popUpTo.b = true
            }
        }
    }

    fun configureNavArgument(argument: h_2) {
        when (index) {
            4 -> {
                argument.a()
            }

            7 -> {
                argument.a()
            }

            11 -> {
                argument.a()
            }

            14 -> {
                argument.a()
            }

            15 -> {
                argument.a()
            }

            16 -> {
                argument.a()
            }

            17 -> {
                argument.a()
            }

            18 -> {
                argument.a()
            }

            else -> {
                argument.a()
                argument.b = ""
                val builder = argument.a
                builder.d = ""
                builder.b = true
            }
        }
    }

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
                configureNavigate(target as l0_2)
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
                configurePopUpTo(target as x0_2)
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
                configureNavArgument(target as h_2)
            }

            else -> {
                configureNavigate(target as l0_2)
            }
        }
    }
}
