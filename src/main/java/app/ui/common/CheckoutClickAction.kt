package app.ui.common

// The cart's checkout button: checks out when signed in, otherwise asks for sign-in
class CheckoutClickAction(val onCheckout: () -> Unit, val onLoginRequired: () -> Unit, val isLoggedIn: Boolean) : () -> Unit {
    override fun invoke() = if (isLoggedIn) onCheckout() else onLoginRequired()
}
