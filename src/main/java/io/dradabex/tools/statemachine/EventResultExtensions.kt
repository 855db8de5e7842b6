@file:JvmName("EventResultKt")

package io.dradabex.tools.statemachine

/**
 * Returns `true` if the event processing result indicates a successful transition.
 */
val EventResult.successful: Boolean
    get() = when (this) {
        is SuccessResult -> true
        is RejectedResult,
        is FailedResult -> false
    }

/**
 * Invokes the given [action] if the result represents a successful transition.
 *
 * @param action A lambda to be executed if the result is successful.
 */
inline fun EventResult.ifSuccess(action: () -> Unit) {
    // Because this is inline, a return inside action leaves the caller; other result types run
    // nothing.
    if (this is SuccessResult) {
        action()
    }
}

/**
 * Invokes the given [action] if the result represents a rejected event.
 *
 * The [action] receives the reason for rejection.
 *
 * @param action A lambda to be executed with the rejection reason if the result is rejected.
 */
inline fun EventResult.ifRejected(action: (String) -> Unit) {
    // The smart cast exposes reason here; success and failure results skip action.
    if (this is RejectedResult) {
        action(reason)
    }
}

/**
 * Invokes the given [action] if the result represents a failed transition.
 *
 * The [action] receives the exception that caused the failure.
 *
 * @param action A lambda to be executed with the exception if the result is failed.
 */
inline fun EventResult.ifFailed(action: (Throwable) -> Unit) {
    // The smart cast exposes exception; action runs at most once and never for other result types.
    if (this is FailedResult) {
        action(exception)
    }
}
