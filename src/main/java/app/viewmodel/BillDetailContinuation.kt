/*
 * Invoking it loads billId's home bill through the view model's dao.
 */
package app.viewmodel

class BillDetailContinuation(
  private val viewModel: AppViewModel,
  private val billId: String
) {
  suspend operator fun invoke() = viewModel.dao.getHomeBill(billId)
}
