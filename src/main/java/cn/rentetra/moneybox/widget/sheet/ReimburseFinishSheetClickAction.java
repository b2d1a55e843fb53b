/*
 * Runs one of five click behaviours of ReimburseFinishSheet, chosen by the index given at
 * construction, and casts the owner to ReimburseFinishSheet on every use. Indices 0 and 1 show the
 * lazily created asset and book pickers on the sheet's child fragment manager. Index 2 starts
 * CategorySelectActivity with request code 103, 3 dismisses the sheet, and 4 checks the three
 * selections before dismissing.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategorySelectActivity;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class ReimburseFinishSheetClickAction extends Lambda implements Function0 {

  public ReimburseFinishSheetClickAction(int index, Object owner) {
    super(0);
    this.index = index;
    this.owner = owner;
  }

  /**
   * Must be 0 to 4. Any other value reaches the default branch, which throws a
   * NullPointerException.
   */
  public final int index;
  /**
   * Declared as Object but cast to ReimburseFinishSheet in every branch.
   */
  public final Object owner;

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        BaseBottomSheet baseBottomSheet = (AssetSelectSheet) ((ReimburseFinishSheet) owner).assetSheet$delegate.getValue();
        // The child fragment manager ties the picker to this sheet, not to its host.
        FragmentManager fragmentManager = ((ReimburseFinishSheet) owner).getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        baseBottomSheet.showDialog(fragmentManager);
        return Unit.INSTANCE;
      }
      case 1: {
        BaseDialogFragment baseDialogFragment = (BookSelectDialog) ((ReimburseFinishSheet) owner).bookSheet$delegate.getValue();
        FragmentManager fragmentManager = ((ReimburseFinishSheet) owner).getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        baseDialogFragment.showDialog(fragmentManager);
        return Unit.INSTANCE;
      }
      case 2: {
        ReimburseFinishSheet reimburseFinishSheet = (ReimburseFinishSheet) owner;
        Bundle bundle = new Bundle();
        // Seed entity built from blank strings, 0 and null, with only the boolean taken from the
        // difference. For example, 30.0 gives true, while -30.0 or 0 gives false.
        CategoryEntity categoryEntity = new CategoryEntity("", "", "", ((ReimburseFinishSheet) owner).reimburseDifference > 0, 0, null);
        bundle.putParcelable("entity", categoryEntity);
        bundle.putBoolean("isForce", true);
        n.u3(reimburseFinishSheet, CategorySelectActivity.class, bundle, 103);

        return Unit.INSTANCE;
      }
      case 3:
        ((ReimburseFinishSheet) owner).dismiss();
        return Unit.INSTANCE;
      case 4: {
        ReimburseFinishSheet reimburseFinishSheet = (ReimburseFinishSheet) owner;

        // Checks asset, then book, then category. The first missing one is reported and the sheet
        // stays open, and it dismisses only when all three are set.
        if (reimburseFinishSheet.selectedAsset == null) {
          n.I3(reimburseFinishSheet, "请先选择结清资产");
        } else if (reimburseFinishSheet.selectedBook == null) {
          n.I3(reimburseFinishSheet, "请先选择结清账本");
        } else if (reimburseFinishSheet.selectedCategory != null) {
          reimburseFinishSheet.dismiss();
        } else {
          n.I3(reimburseFinishSheet, "请先选择结清分类");
        }

        return Unit.INSTANCE;
      }
      default:
        throw null;
    }
  }
}
