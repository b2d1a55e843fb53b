/*
 * A dialog that moves all bills of a source asset to a target asset. The source arrives in the
 * fragment arguments under "fromAsset". The two picker sheets are built with SetFromAssetAction
 * and SetToAssetAction, which receive this dialog and can reach its views through findView. The
 * transfer button requires toAsset and then asks for confirmation, running
 * CommitAssetTransferAction on "确定". When viewModel.transferResult emits, the dialog shows a
 * success toast and closes 200 ms later.
 */
package cn.rentetra.moneybox.widget.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.ext.resourceId
import cn.rentetra.moneybox.ext.showAlertDialog as showMessageDialog
import cn.rentetra.moneybox.ext.toast
import app.viewmodel.AssetViewModel
import app.transfer.CommitAssetTransferAction
import app.transfer.NoOpAssetAction
import app.transfer.SetFromAssetAction
import app.transfer.SetToAssetAction
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseDialogFragment
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.widget.sheet.AssetSelectSheet
import kotlinx.android.synthetic.main.dialog_bill_transfer.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetTransferDialog : BaseDialogFragment(R.layout.dialog_bill_transfer) {

    val viewModel by viewModels<AssetViewModel>()
    /**
     * Each sheet is created on first use and then reused, so the icon and the name of a side open
     * the same instance.
     */
    private val fromSheet by lazy { AssetSelectSheet.newInstance(SetFromAssetAction(this)) }
    private val toSheet by lazy { AssetSelectSheet.newInstance(SetToAssetAction(this)) }

    @JvmField
    var fromAsset: AssetEntity? = null
    @JvmField
    var toAsset: AssetEntity? = null

    // The asset pickers' listeners (SetFromAssetAction, SetToAssetAction) look views up here.
    fun findView(id: Int): View? = view?.findViewById(id)

    override fun initViews(view: View?) {
        ivFromIcon.click {
            fromSheet.showDialog(childFragmentManager)
        }
        tvFromName.click {
            fromSheet.showDialog(childFragmentManager)
        }

        ivToIcon.click {
            toSheet.showDialog(childFragmentManager)
        }
        tvToName.click {
            toSheet.showDialog(childFragmentManager)
        }

        btTransfer.click {
            // Only toAsset is checked before confirming.
            if (toAsset == null) {
                toast("请选择目的资产")
            } else {
                // The map pairs each button label with the action run on press; cancelling uses
                // the shared NoOpAssetAction instance.
                showMessageDialog(
                    "确定要将 [${fromAsset?.name}] 的所有账单转移至 [${toAsset?.name}] 吗?",
                    mapOf(
                        "确定" to CommitAssetTransferAction(this@AssetTransferDialog),
                        "取消" to NoOpAssetAction.instance
                    ),
                    "提示"
                )
            }
        }
    }

    override fun initListeners() {
        tvTitle.text = "资产账单转移"
        tvToName.text = "选择目的资产"

        // The source is read from the arguments only here; if it is missing, the source icon and
        // name keep their layout defaults.
        fromAsset = arguments?.getParcelable("fromAsset")
        fromAsset?.let { asset ->
            tvFromName.text = asset.name
            ivFromIcon.setImageResource(requireContext().resourceId(asset.icon))
        }

        // Any emission counts as success. Because the toast, delay and dismiss run inside
        // lifecycleScope, the pending dismiss is cancelled if the fragment is destroyed first.
        viewModel.transferResult.observe(this, Observer {
            lifecycleScope.launch {
                toast("转移成功")
                delay(200)
                dismiss()
            }
        })
    }

}
