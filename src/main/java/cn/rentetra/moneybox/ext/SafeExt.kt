package cn.rentetra.moneybox.ext

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block and swallows whatever it throws.
 */
fun runSafe(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Runs block; when it throws, runs onError instead.
 */
@JvmOverloads
suspend fun runSafeSuspend(block: suspend () -> Unit, onError: suspend () -> Unit = {}) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        onError()
    }
}
