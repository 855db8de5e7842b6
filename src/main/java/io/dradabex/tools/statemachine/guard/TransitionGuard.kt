package io.dradabex.tools.statemachine.guard

import io.dradabex.tools.statemachine.StateMachine

/**
 * Checks a transition before a [StateMachine] takes it.
 */
fun interface TransitionGuard<S, E> {
    /** Returns the reason to reject [event] in [machine], or null to allow it. */
    fun check(machine: StateMachine<S, E>, event: E): String?
}
