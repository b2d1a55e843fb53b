package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransferAssetCoroutine(
    private val viewModel: AssetViewModel,
    private val fromAssetId: String?,
    private val toAssetId: String?,
    continuation: Continuation<Unit>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // An asset not picked (null id) moves nothing; the signal still goes out.
        if (fromAssetId != null && toAssetId != null) viewModel.dao.moveAssetBills(fromAssetId, toAssetId)
        // Posted only after moveAssetBills returns; a throw skips it. postValue, as this runs on the IO
        // dispatcher.
        viewModel.liveData.postValue("")
    }
}
