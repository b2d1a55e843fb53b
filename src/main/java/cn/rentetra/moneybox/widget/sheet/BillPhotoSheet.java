/*
 * Bottom sheet that inflates R.layout.sheet_bill_photo and adds no view setup or show handling of
 * its own.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;

public final class BillPhotoSheet extends BaseBottomSheet {

    public BillPhotoSheet() {
        super(R.layout.sheet_bill_photo);
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
