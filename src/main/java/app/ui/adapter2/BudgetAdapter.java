/*
 * Shows budget entries in a sectioned list, either per book or per category depending on the mode
 * given at construction. updateItems decides whether a header goes above the list and then hands
 * the list on. BudgetLayoutFunction picks the row layout, and BudgetItemBinder fills each row from
 * a BudgetDo. The binder reads mode from the enclosing adapter, so the header choice and the row
 * contents follow the same switch: mode 0 means books and any other value means categories.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter.SectionAdapter;
import app.entity.BudgetDo;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.widget.CircularArcProgressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BudgetAdapter extends SectionAdapter<BudgetDo> {
    /**
     * Fixed for the adapter's life. A value of 0 selects book names, book covers and the book
     * header, and any other value selects the category versions.
     */
    public final int mode;

    public BudgetAdapter(int mode2) {
        this.mode = mode2;
        this.viewTypeProvider = BudgetLayoutFunction.INSTANCE;
        registerBinder(q0.q.c.u.a(BudgetDo.class), new BudgetItemBinder());
    }

    @Override // app.ui.adapter.SectionAdapter
    public void updateItems(List<BudgetDo> list) {
        // Runs on every update before the header decision, and the header is added again below
        // only when the new list has entries.
        clearHeaders();
        boolean z = true;
        // True only for a non-null list with at least one element, so a null list is treated like
        // an empty one.
        if (!(list != null && (list.isEmpty() ^ true))) {
            z = false;
        }
        // The header is only shown above a non-empty list
        if (z) {
            // The header layout follows the same mode switch as the rows: the book header for mode
            // 0 and the category header otherwise.
            SectionAdapter.addHeader$default(this, this.mode == 0 ? R.layout.layout_budget_book_header : R.layout.layout_budget_category_header, null, 2, null);
        }
        getDiffer().b(list);
    }

    public final class BudgetItemBinder extends q0.q.c.j implements q0.q.b.s {
        @Override // q0.q.b.s
        public Object n(Object o, Object o1, Object o2, Object o3, Object o4) {
            String str;
            SectionAdapter sectionAdapter2 = (SectionAdapter) o;
            RecyclerView.ViewHolder itemViewHolder2 = (SectionAdapter.ItemViewHolder) o1;
            int intValue = ((Number) o2).intValue();
            BudgetDo budgetDo2 = (BudgetDo) o3;
            List list2 = (List) o4;
            View view = itemViewHolder2.itemView;
            // The card colour is set on every bind, so a recycled view that last showed the final
            // row loses its sheet background before the check below.
            view.setBackgroundColor(v0.a.h.a.c.a(view.getContext(), v0.a.n.c.a(R.color.card)));
            View findViewById = view.findViewById(ViewIds.divider);
            q0.q.c.i.b(findViewById, "divider");
            // The divider shows on every row except the last.
            findViewById.setVisibility(intValue < ((ArrayList) sectionAdapter2.getItems()).size() - 1 ? View.VISIBLE : View.GONE);
            // The last row gets the sheet background
            if (intValue == ((ArrayList) sectionAdapter2.getItems()).size() - 1) {
                view.setBackground(v0.a.h.a.c.c(view.getContext(), v0.a.n.c.a(R.drawable.bg_top_sheet)));
            }
            TextView textView = (TextView) view.findViewById(ViewIds.tvName);
            q0.q.c.i.b(textView, "tvName");
            // A null name becomes an empty string, so the text view never receives null.
            if (BudgetAdapter.this.mode == 0) {
                str = budgetDo2.bookName;
                if (str == null) {
                    str = "";
                }
            } else {
                str = budgetDo2.categoryName;
                if (str == null) {
                    str = "";
                }
            }
            textView.setText(str);
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvMoney);
            StringBuilder q = f.b.a.a.a.m(textView2, "tvMoney", "余额\n¥");
            double d = budgetDo2.money;
            Double d2 = budgetDo2.moneySpend;
            // The remaining balance is money minus moneySpend, with a null moneySpend counted as
            // 0. For money 200 and moneySpend 50, this appends 150.
            q.append(n0.b.k.n.I1(Double.valueOf(d - (d2 != null ? d2.doubleValue() : 0.0))));
            textView2.setText(q.toString());
            TextView textView3 = (TextView) view.findViewById(ViewIds.tvBudget);
            StringBuilder q2 = f.b.a.a.a.m(textView3, "tvBudget", "预算: ¥");
            f.b.a.a.a.p(budgetDo2.money, q2, textView3);
            // Mode 0 passes the book cover with the book placeholder drawable, and other modes
            // pass the category icon.
            if (BudgetAdapter.this.mode == 0) {
                ImageView imageView = (ImageView) view.findViewById(ViewIds.ivIcon);
                q0.q.c.i.b(imageView, "ivIcon");
                n0.b.k.n.i2(imageView, budgetDo2.bookCoverPic, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
            } else {
                ImageView imageView2 = (ImageView) view.findViewById(ViewIds.ivIcon);
                q0.q.c.i.b(imageView2, "ivIcon");
                n0.b.k.n.j2(imageView2, budgetDo2.categoryIcon, 0, 0, 6);
            }
            // Share of the budget that is still left
            Double d3 = budgetDo2.moneySpend;
            double remain = budgetDo2.money - (d3 != null ? d3.doubleValue() : 0.0);
            // A zero budget is divided by 1 instead, so the division never uses zero. Otherwise
            // money 200 with 50 spent gives remain 150 and percent 0.75.
            double percent = remain / (budgetDo2.money == 0.0 ? 1.0d : budgetDo2.money);
            ((CircularArcProgressView) view.findViewById(ViewIds.progressBar)).setPercent((float) percent);
            // Formats the same ratio as a percentage with two decimals, so 0.75 becomes 75.00 and
            // the label reads 75.00%.
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(100 * percent)}, 1));
            q0.q.c.i.b(format, "java.lang.String.format(format, *args)");
            TextView textView4 = (TextView) view.findViewById(ViewIds.tvPercent);
            StringBuilder q3 = f.b.a.a.a.l(textView4, "tvPercent");
            q3.append(format);
            q3.append('%');
            textView4.setText(q3.toString());
            return q0.l.a;
        }

        public BudgetItemBinder() {
            super(5);
        }
    }
}
