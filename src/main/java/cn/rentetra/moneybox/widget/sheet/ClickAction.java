/*
 * Runs one action of BillFilterSheet, chosen by the index fixed at construction. Each branch casts
 * owner to BillFilterSheet and works on its public fields, cached views and lazily built choosers.
 * Only the confirm branch hands the collected filter to onFilter and dismisses the sheet.
 * BillFilterSheet.initViews creates one instance per clickable view, and each is invoked with no
 * arguments as a Function0.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategorySelectActivity;
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import com.google.android.material.chip.ChipGroup;

import n0.b.k.n;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.functions.Function8;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

// Click handlers of the bill filter sheet, selected by index
public final class ClickAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Kept as Object and cast on each use, so an owner of another type fails with
     * ClassCastException when invoked.
     */
    public final Object owner;
    /**
     * Valid values are 0 to 6 and match the order used in BillFilterSheet.initViews.
     */
    public final int index;

    public ClickAction(int i, Object receiver) {
        // The Lambda argument is the arity, zero to match Function0.
        super(0);
        index = i;
        owner = receiver;
    }

    @Override
    public final Unit invoke() {
        int i = index;
        Unit unit;
        Boolean booleanValue;
        switch (i) {
            // Clear: nulls the time, money, book, asset and category fields and resets the texts,
            // money fields, both chip groups and icons. Clearing cgTime notifies the sheet's
            // listener with no chip checked. Its default branch then runs and, since both times
            // are already null, rewrites no label.
            case 0:
                BillFilterSheet sheet = (BillFilterSheet) owner;
                sheet.startTime = null;
                sheet.endTime = null;
                sheet.startMoney = null;
                sheet.endMoney = null;
                sheet.asset = null;
                sheet.category = null;
                sheet.book = null;
                TextView textView = (TextView) sheet.findCachedView(ViewIds.tvStartTime);
                Intrinsics.b(textView, "tvStartTime");
                textView.setText("开始时间");
                TextView textView1 = (TextView) sheet.findCachedView(ViewIds.tvEndTime);
                Intrinsics.b(textView1, "tvEndTime");
                textView1.setText("结束时间");
                TextView textView2 = (TextView) sheet.findCachedView(ViewIds.tvBook);
                Intrinsics.b(textView2, "tvBook");
                textView2.setText("请选择");
                TextView textView3 = (TextView) sheet.findCachedView(ViewIds.tvAsset);
                Intrinsics.b(textView3, "tvAsset");
                textView3.setText("请选择");
                TextView textView4 = (TextView) sheet.findCachedView(ViewIds.tvCategory);
                Intrinsics.b(textView4, "tvCategory");
                textView4.setText("请选择");
                EditText editText = (EditText) sheet.findCachedView(ViewIds.etStartMoney);
                Intrinsics.b(editText, "etStartMoney");
                editText.setText(null);
                EditText editText2 = (EditText) sheet.findCachedView(ViewIds.etEndMoney);
                Intrinsics.b(editText2, "etEndMoney");
                editText2.setText(null);
                ((ChipGroup) sheet.findCachedView(ViewIds.cgTime)).clearCheck();
                ((ChipGroup) sheet.findCachedView(ViewIds.cgIncome)).clearCheck();
                ImageView imageView = (ImageView) sheet.findCachedView(ViewIds.ivAsset);
                Intrinsics.b(imageView, "ivAsset");
                imageView.setVisibility(View.GONE);

                ImageView imageView1 = (ImageView) sheet.findCachedView(ViewIds.ivBook);
                Intrinsics.b(imageView1, "ivBook");
                imageView1.setVisibility(View.GONE);
                ImageView imageView2 = (ImageView) sheet.findCachedView(ViewIds.ivCategory);
                Intrinsics.b(imageView2, "ivCategory");
                imageView2.setVisibility(View.GONE);
                unit = Unit.INSTANCE;
                break;
            // Confirm: a start after the end is rejected. For example, a start of 2000 ms and an
            // end of 1000 ms shows the message and returns without dismissing. Equal times pass,
            // and the check is skipped when either bound is null.
            case 1:
                BillFilterSheet sheet1 = (BillFilterSheet) owner;
                if (sheet1.startTime != null && sheet1.endTime != null) {
                    long longValue = sheet1.startTime;
                    Long endTime = ((BillFilterSheet) owner).endTime;
                    if (endTime == null) {
                        Intrinsics.e();
                        throw null;
                    }
                    if (longValue > endTime) {
                        n.I3(((BillFilterSheet) owner), "开始时间不能小于结束时间哦");
                        unit = Unit.INSTANCE;
                        break;
                    }
                }
                // Money bounds come from the edit text contents at this moment, not from the
                // sheet's startMoney and endMoney fields.
                EditText editText3 = (EditText) ((BillFilterSheet) owner).findCachedView(ViewIds.etStartMoney);
                Intrinsics.b(editText3, "etStartMoney");
                Editable startText = editText3.getText();
                Double startMoney = n.e0(startText != null ? startText.toString() : null);
                EditText editText4 = (EditText) ((BillFilterSheet) owner).findCachedView(ViewIds.etEndMoney);
                Intrinsics.b(editText4, "etEndMoney");
                Editable endText = editText4.getText();
                Double endMoney = n.e0(endText != null ? endText.toString() : null);
                ChipGroup checkedId = (ChipGroup) ((BillFilterSheet) owner).findCachedView(ViewIds.cgIncome);
                Intrinsics.b(checkedId, "cgIncome");
                int checkedChipId = checkedId.getCheckedChipId();
                // No checked chip gives null, meaning no income filter. cpIncome gives true, and
                // any other checked chip, such as cpOutcome, gives false.
                booleanValue = checkedChipId != View.NO_ID ? Boolean.valueOf(checkedChipId == R.id.cpIncome) : null;
                BillFilterSheet sheet2 = (BillFilterSheet) owner;
                Function8<? super Long, ? super Long, ? super Double, ? super Double, ? super Boolean, ? super BookEntity, ? super AssetEntity, ? super CategoryEntity, Unit> onFilter = sheet2.onFilter;
                // The sheet is dismissed after this whether or not a callback is set.
                if (onFilter != null) {
                    onFilter.invoke(
                            sheet2.startTime,
                            sheet2.endTime,
                            startMoney,
                            endMoney,
                            booleanValue,
                            sheet2.book,
                            sheet2.asset,
                            sheet2.category
                    );
                }
                ((BillFilterSheet) owner).dismiss();
                unit = Unit.INSTANCE;
                break;
            // Start time: the picker is preselected with startTime when one is set; otherwise it
            // keeps whatever date it last held. It is shown through the sheet's child fragment
            // manager.
            case 2:
                BillFilterSheet sheet3 = (BillFilterSheet) owner;
                if (sheet3.startTime != null) {
                    ((DateTimePickerDialog) ((BillFilterSheet) owner).startTimePicker.getValue()).selectedDate = new Date(((long) sheet3.startTime));
                }
                DateTimePickerDialog value = (DateTimePickerDialog) ((BillFilterSheet) owner).startTimePicker.getValue();
                FragmentManager fragmentManager = ((BillFilterSheet) owner).getChildFragmentManager();
                Intrinsics.b(fragmentManager, "childFragmentManager");
                value.showDialog(fragmentManager);
                unit = Unit.INSTANCE;
                break;
            // Same as the start case, using endTime and its own picker.
            case 3:
                BillFilterSheet sheet4 = (BillFilterSheet) owner;
                if (sheet4.endTime != null) {
                    ((DateTimePickerDialog) ((BillFilterSheet) owner).endTimePicker.getValue()).selectedDate = new Date(((long) sheet4.endTime));
                }
                DateTimePickerDialog value2 = (DateTimePickerDialog) ((BillFilterSheet) owner).endTimePicker.getValue();
                FragmentManager fragmentManager2 = ((BillFilterSheet) owner).getChildFragmentManager();
                Intrinsics.b(fragmentManager2, "childFragmentManager");
                value2.showDialog(fragmentManager2);
                unit = Unit.INSTANCE;
                break;
            // The book and asset choosers are built on the first click and reused after that.
            case 4:
                BookSelectDialog bookSelectDialog = (BookSelectDialog) ((BillFilterSheet) owner).bookDialog.getValue();
                FragmentManager fragmentManager3 = ((BillFilterSheet) owner).getChildFragmentManager();
                Intrinsics.b(fragmentManager3, "childFragmentManager");
                bookSelectDialog.showDialog(fragmentManager3);
                unit = Unit.INSTANCE;
                break;
            case 5:
                AssetSelectSheet value3 = (AssetSelectSheet) ((BillFilterSheet) owner).assetSheet.getValue();
                FragmentManager fragmentManager4 = ((BillFilterSheet) owner).getChildFragmentManager();
                Intrinsics.b(fragmentManager4, "childFragmentManager");
                value3.showDialog(fragmentManager4);
                unit = Unit.INSTANCE;
                break;
            // Category: the current category, possibly null, goes under key "entity" together with
            // CategorySelectActivity and 10086. BillFilterSheet.onActivityResult reads its
            // category from the "result" extra instead.
            case 6:
                BillFilterSheet sheet5 = (BillFilterSheet) owner;
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", ((BillFilterSheet) owner).category);
                n.u3(sheet5, CategorySelectActivity.class, bundle, 10086);
                unit = Unit.INSTANCE;
                break;
            // throw null raises a NullPointerException for any index outside 0 to 6.
            default:
                throw null;
        }
        return unit;
    }
}
