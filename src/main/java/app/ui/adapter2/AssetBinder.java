/*
 * Fills one debt row from an AssetEntity: its name, its amount after a yuan sign, its account date
 * as yyyy-MM-dd, and its remark. The remark is hidden when it is null or empty. The date is hidden
 * when the time is missing or not positive. The icon shows borrowing in for type 41 and borrowing
 * out for any other type.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.widget.DateExtKt;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.AssetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class AssetBinder extends Lambda implements Function5 {

    public static final AssetBinder INSTANCE = new AssetBinder();

    @Override
    public Object invoke(Object adapter, Object holder, Object position, Object data, Object payloads) {
        View itemView = ((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) holder).itemView;
        AssetEntity entity = (AssetEntity) data;
        TextView tvName = (TextView) itemView.findViewById(ViewIds.tvName);
        tvName.setText(entity.getName());
        TextView tvMoney = (TextView) itemView.findViewById(ViewIds.tvMoney);
        tvMoney.setText(new StringBuilder("￥ ")
                .append(n.I1(Double.valueOf(entity.getMoney())))
                .toString());
        TextView tvBorrowTime = (TextView) itemView.findViewById(ViewIds.tvBorrowTime);
        Long accountTime = entity.getAccountTime();
        // A null time leaves the date text empty; the visibility step below then hides the view.
        tvBorrowTime.setText(accountTime != null
                ? DateExtKt.formatMillis(accountTime.longValue(), "yyyy-MM-dd", null, 2) : null);
        TextView tvRemark = (TextView) itemView.findViewById(ViewIds.tvRemark);
        tvRemark.setText(entity.getDescribe());
        String describe = entity.getDescribe();
        tvRemark.setVisibility(describe != null && describe.length() != 0 ? View.VISIBLE : View.GONE);
        Long borrowTime = entity.getAccountTime();
        // A null time counts as 0, so both null and a time of 0 or less hide the date, even though
        // a time of 0 was still formatted above.
        tvBorrowTime.setVisibility((borrowTime != null ? borrowTime.longValue() : 0L) > 0L
                ? View.VISIBLE : View.GONE);
        ((ImageView) itemView.findViewById(ViewIds.ivIcon)).setImageResource(
                entity.getType() == 41 ? R.drawable.ic_asset_borrow_in : R.drawable.ic_asset_borrow_out);
        // Function5 must return a value; Unit is the Kotlin no-result value.
        return Unit.INSTANCE;
    }

    public AssetBinder() {
        super(5);
    }

}
