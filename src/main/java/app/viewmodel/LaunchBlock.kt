package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Lets a task object be handed to launch as its block, as the screens do from Java: launch calls
 * invoke, which runs the task's suspend body.
 */
abstract class LaunchBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    protected abstract suspend fun runBlock()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::runBlock.startCoroutineUninterceptedOrReturn(completion)
}
