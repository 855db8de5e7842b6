@file:JvmName("FinalStateGuardKt")

package io.dradabex.tools.statemachine.guard

import io.dradabex.tools.statemachine.dsl.builder.TransitionGuardBuilder

/**
 * Adds a guard to prevent outgoing transitions from final states.
 */
fun <S, E> TransitionGuardBuilder<S, E>.finalStateGuard() {
    // Each call passes a new FinalStateGuard instance to guard.
    guard(FinalStateGuard())
}
