package app.functions

// Kotlin function types under the names some files import them by
typealias ActionCallback = () -> Unit
typealias ValueCallback<T> = (T) -> Unit
typealias ComposableFunction2<P1, P2, R> = (P1, P2) -> R
typealias ComposableFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
