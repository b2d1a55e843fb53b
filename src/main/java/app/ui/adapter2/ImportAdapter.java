/*
 * Lists import records on a single layout, showing each record's name, its formatted time and its
 * bill count. The constructor stores item-click and delete callbacks and installs
 * ImportClickHandler as the item view initializer. That handler hooks the content area and the
 * delete button to ImportClickListener actions 0 and 1, each built with this adapter and the
 * holder.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;
import app.util.AppUtils;
import app.widget.DateExtKt;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.ImportDo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImportAdapter extends MultiTypeAdapter<ImportDo> {

    /**
     * Caller-supplied callbacks held for the click listeners; this class never calls them itself,
     * and the constructor narrows their wildcard types with unchecked casts.
     */
    public final Function1<ImportDo, Unit> onItemClick;
    public final Function1<ImportDo, Unit> onDelete;

    public ImportAdapter(Function1<? super ImportDo, Unit> onItemClick,
                         Function1<? super ImportDo, Unit> onDelete) {
        this.onItemClick = (Function1<ImportDo, Unit>) onItemClick;
        this.onDelete = (Function1<ImportDo, Unit>) onDelete;
        // Every item uses the same layout regardless of position or content.
        typeResolver = (adapter, position, item) -> R.layout.item_import;

        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(ImportDo.class), (adapter, holder, position, item, payloads) -> {
            View itemView = ((ItemViewHolder) holder).itemView;
            TextView tvName = itemView.findViewById(ViewIds.tvName);
            Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
            tvName.setText(item.getName());
            TextView tvTime = itemView.findViewById(ViewIds.tvTime);
            Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
            tvTime.setText(DateExtKt.formatMillis(item.getTime(), null, null, 3));
            TextView tvCount = itemView.findViewById(ViewIds.tvCount);
            Intrinsics.checkExpressionValueIsNotNull(tvCount, "tvCount");
            // The count sits between two fixed text pieces; for example, a bill count of 3 gives
            // "共3条记录".
            tvCount.setText("共" + item.getBillCount() + "条记录");

            return Unit.INSTANCE;
        });
        itemViewInitializer = new ImportClickHandler();
    }

    /**
     * An arity-2 function whose first argument is the ItemViewHolder; the second argument is
     * ignored.
     */
    final class ImportClickHandler extends Lambda implements Function2 {

        public ImportClickHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object u) {
            View itemView = ((ItemViewHolder) receiver).itemView;
            ConstraintLayout clContent = itemView.findViewById(ViewIds.clContent);
            // Each view is wired only if the inflated layout contains it, and the interval passed
            // to setSafeClick is 0.
            if (clContent != null) {
                long interval = 0;

                AppUtils.setSafeClick(clContent, interval, new ImportClickListener(0, ImportAdapter.this, (ItemViewHolder) receiver), 1);
            }
            View itemView2 = ((ItemViewHolder) receiver).itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            ImageView btDelete = itemView2.findViewById(ViewIds.btDelete);
            if (btDelete != null) {
                long interval = 0;

                AppUtils.setSafeClick(btDelete, interval, new ImportClickListener(1, ImportAdapter.this, (ItemViewHolder) receiver), 1);
            }
            return Unit.INSTANCE;
        }
    }


}
