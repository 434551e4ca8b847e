package com.zallezo.utils.ktx

/**
 * Evaluates [block] and returns a [WithData] with the expression return value if the receiver is true
 * or [Otherwise] if it is false.
 *
 * e.g.
 * val data = condition.ifTrue {
 *    "something"
 * }.getOrElse {
 *    "nothing"
 * }
 *
 */
inline fun <T> Boolean.ifTrue(block: () -> T): BooleanExt<T> =
  when {
    // block runs only when the receiver is true. Being inline, a return inside it returns from the
    // caller.
    this -> WithData(block())
    else -> Otherwise
  }

/**
 * Evaluates [block] and returns a [WithData] with the expression return value if the receiver is false
 * or [Otherwise] if it is true.
 *
 * e.g.
 * val data = condition.ifFalse {
 *    "something"
 * }.getOrElse {
 *    "nothing"
 * }
 *
 */
inline fun <T> Boolean.ifFalse(block: () -> T): BooleanExt<T> =
  when {
    // block is never evaluated when the receiver is true.
    this -> Otherwise
    else -> WithData(block())
  }

/**
 * Returns the encapsulated value if present, or the value resulting from the execution of [block] otherwise.
 */
inline fun <T> BooleanExt<T>.getOrElse(block: () -> T): T =
  when (this) {
    is Otherwise -> block()
    is WithData<T> -> value
  }

/**
 * Same as [ifTrue]: a [WithData] holding the result of [block] if the receiver is true,
 * otherwise [Otherwise].
 */
inline fun <T> Boolean.ifTrueDeferred(block: () -> T): BooleanExt<T> {
  // block is evaluated at call time, exactly as in ifTrue, not later.
  return when {
    this -> WithData(block())
    else -> Otherwise
  }
}
