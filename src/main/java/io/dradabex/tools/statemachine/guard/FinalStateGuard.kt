package io.dradabex.tools.statemachine.guard

import io.dradabex.tools.statemachine.StateMachine

/**
 * Rejects every transition out of one of the machine's final states.
 */
class FinalStateGuard<S, E> : TransitionGuard<S, E> {
    override fun check(machine: StateMachine<S, E>, event: E): String? =
        if (machine.state in machine.finalStates) "State ${machine.state} is final" else null
}
