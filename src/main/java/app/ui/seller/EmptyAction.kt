package app.ui.seller

import app.functions.ActionCallback

object EmptyAction : ActionCallback {
    override fun invoke() { }
}
