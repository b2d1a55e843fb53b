package app.viewmodel

class TransferAssetCoroutine(
    private val viewModel: AssetViewModel,
    private val fromAssetId: String,
    private val toAssetId: String
) {
    suspend operator fun invoke() {
        viewModel.dao.moveBill(fromAssetId, toAssetId)
        // Set only after moveBill returns; a throw skips it.
        viewModel.liveData.value = ""
    }
}
