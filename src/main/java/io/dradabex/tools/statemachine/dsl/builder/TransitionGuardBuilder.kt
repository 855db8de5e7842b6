package io.dradabex.tools.statemachine.dsl.builder

import io.dradabex.tools.statemachine.guard.TransitionGuard

/**
 * Collects the guards that a state machine checks before each transition.
 */
class TransitionGuardBuilder<S, E> {
    internal val guards = mutableListOf<TransitionGuard<S, E>>()

    /** Adds [guard] to the guards checked before each transition. */
    fun guard(guard: TransitionGuard<S, E>) {
        guards += guard
    }
}
