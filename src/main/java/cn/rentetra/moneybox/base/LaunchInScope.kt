package cn.rentetra.moneybox.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Kotlin callers' `launchInScope {}`: hands on to BaseToolbarActivity.launchInScope (lifecycleScope).
 */
fun BaseToolbarActivity.launchInScope(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    @Suppress("UNCHECKED_CAST")
    BaseToolbarActivity.launchInScope(this, context, block as Function2<Any?, Any?, Any?>, 0, null)
