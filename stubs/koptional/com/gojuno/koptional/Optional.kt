// Stand-in for com.gojuno.koptional (Optional/Some/None), which Maven Central does not serve:
// written from its one caller, nl/jalsatra/android/result/DrawResultViewModel.kt.
package com.gojuno.koptional

/** A value that may be absent, usable where RxJava forbids nulls. */
sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
}
