package io.dradabex.tools.statemachine

import io.dradabex.tools.statemachine.dsl.builder.TransitionGuardBuilder

/**
 * Starts in [initialState] and follows [transitions] (state and event to target state), checking
 * the [guards] before each transition.
 */
class StateMachine<S, E>(
    initialState: S,
    private val transitions: Map<Pair<S, E>, S>,
    val finalStates: Set<S> = emptySet(),
    guards: TransitionGuardBuilder<S, E>.() -> Unit = {},
) {
    private val transitionGuards = TransitionGuardBuilder<S, E>().apply(guards).guards

    /** The current state. */
    var state: S = initialState
        private set

    /** Processes [event], taking its transition from the current [state] unless a guard rejects it. */
    fun process(event: E): EventResult = try {
        val target = transitions[state to event]
        val reason = target?.let { transitionGuards.firstNotNullOfOrNull { it.check(this, event) } }
        when {
            target == null -> RejectedResult("No transition from $state on $event")
            reason != null -> RejectedResult(reason)
            else -> SuccessResult.also { state = target }
        }
    } catch (e: Exception) {
        FailedResult(e)
    }
}
