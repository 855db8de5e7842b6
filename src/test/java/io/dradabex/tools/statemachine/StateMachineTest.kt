/*
 * Tests each outcome of StateMachine.process and the result helpers. The shared machine toggles
 * between open and locked, with locked final, so locking succeeds but unlocking is then rejected.
 */
package io.dradabex.tools.statemachine

import io.dradabex.tools.statemachine.guard.finalStateGuard
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class StateMachineTest {
    private val transitions = mapOf("open" to "lock" to "locked", "locked" to "unlock" to "open")
    private val machine = StateMachine("open", transitions, setOf("locked")) { finalStateGuard() }
    private val error = IllegalStateException()

    @Test
    fun processAnswersEachOutcomeAndMovesOnlyOnSuccess() {
        // Open has no unlock entry in the map, so the target is null and the rejection comes
        // before any guard runs.
        assertEquals("No transition from open on unlock", (machine.process("unlock") as RejectedResult).reason)
        // The guard's exception is caught in process, and the state is only assigned on success,
        // so it stays open.
        val failing = StateMachine("open", transitions) { guard { _, _ -> throw error } }
        assertSame(error, (failing.process("lock") as FailedResult).exception)
        assertEquals("open", failing.state)
        assertEquals("open", machine.state)
        assertSame(SuccessResult, machine.process("lock"))
        assertEquals("locked", machine.state)
    }

    @Test
    fun finalStateGuardRejectsLeavingFinalState() {
        // The machine starts open here, so the first lock succeeds, and then the final-state
        // rejection applies.
        machine.process("lock")
        assertEquals("State locked is final", (machine.process("unlock") as RejectedResult).reason)
        assertEquals("locked", machine.state)
    }

    @Test
    fun helpersRunOnlyForTheirOwnResult() {
        val results = listOf(SuccessResult, RejectedResult("no"), FailedResult(error))
        val seen = mutableListOf<Any>()
        results.forEach { result ->
            result.ifSuccess { seen += "success" }
            result.ifRejected { seen += it }
            result.ifFailed { seen += it }
        }
        // The expected list shows each helper running only for its own kind of result, receiving
        // the reason or exception.
        assertEquals(listOf<Any>("success", "no", error), seen)
        assertEquals(listOf(true, false, false), results.map { it.successful })
    }
}
