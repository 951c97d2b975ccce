package app.ui.functions

// kotlin.jvm.functions.Function0 under the name the home screen's default callbacks implement
typealias ActionCallback = () -> Unit
