package io.dradabex.tools.statemachine

/**
 * Represents the result of processing an [Event] in a [StateMachine].
 *
 * [EventResult] is a sealed type used to differentiate between successful transitions,
 * rejected events, and events that fail during processing (typically due to an exception).
 *
 * This structured approach allows consumers to handle each outcome type explicitly:
 *
 * - [SuccessResult] - The event was successfully processed.
 * - [RejectedResult] - The event was not accepted; carries the rejection reason.
 * - [FailedResult] - An exception was thrown during processing; carries the exception.
 *
 * Example:
 * ```
 * val result: EventResult = ...
 * when (result) {
 *     is SuccessResult -> println("Transition succeeded")
 *     is RejectedResult -> println("Rejected: ${result.reason}")
 *     is FailedResult -> println("Error: ${result.exception.message}")
 * }
 * ```
 *
 * You can use the provided extension methods for more concise handling:
 *
 * ```
 * result.ifSuccess { println("Transition succeeded") }
 * result.ifRejected { reason -> println("Rejected: $reason") }
 * result.ifFailed { exception -> println("Failed: ${exception.message}") }
 * ```
 *
 * Or for simple binary checks:
 * ```
 * if (result.successful) { ... }
 * ```
 */
sealed class EventResult

/** The event was processed and its transition taken. */
object SuccessResult : EventResult()

/** The event was not accepted, for the given [reason]. */
class RejectedResult(val reason: String) : EventResult()

/** Processing the event threw [exception]. */
class FailedResult(val exception: Throwable) : EventResult()
