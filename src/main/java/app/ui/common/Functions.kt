package app.ui.common

// Kotlin function types under the names some files import them by
typealias ActionCallback = () -> Unit
typealias ValueCallback<T> = (T) -> Unit
typealias ItemContent<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
