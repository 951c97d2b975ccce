package common

// kotlin.Unit under the name some files import it by
typealias NoValue = Unit
