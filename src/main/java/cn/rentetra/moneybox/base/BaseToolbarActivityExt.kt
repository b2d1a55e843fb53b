package cn.rentetra.moneybox.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches block in the activity's lifecycle scope.
 */
fun BaseToolbarActivity.launchInScope(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    BaseToolbarActivity.launchInScope(this, context, block as Function2<*, *, *>, 0, null)
}
