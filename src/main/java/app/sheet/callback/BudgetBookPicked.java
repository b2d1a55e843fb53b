/*
 * Callback for picking a book in the budget split sheet. It records the book as selectedBook and
 * updates the book name and icon views the same way the filter sheet callbacks do. It then drops
 * the category selection and hides the category row together with its divider.
 */
package app.sheet.callback;

import android.view.View;
import cn.rentetra.moneybox.widget.sheet.BudgetSetSplitSheet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BudgetBookPicked extends Lambda implements Function1 {

    public final BudgetSetSplitSheet owner;

    @Override
    public Object invoke(Object o) {
        invoke((BookEntity) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BookEntity bookEntity) {
        owner.selectedBook = bookEntity;
        f.b.a.a.a.q((TextView) owner.findCachedView(ViewIds.tvBookName), "tvBookName", bookEntity);
        ImageView ivBookIcon = (ImageView) owner.findCachedView(ViewIds.ivBookIcon);
        Intrinsics.b(ivBookIcon, "ivBookIcon");
        // getCoverPic is called directly, so a null book is not accepted here.
        n.i2(ivBookIcon, bookEntity.getCoverPic(), R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
        // a new book invalidates the chosen category
        owner.selectedCategory = null;
        View divider2 = owner.findCachedView(ViewIds.divider2);
        Intrinsics.b(divider2, "divider2");
        // Both views are set to GONE rather than INVISIBLE, so they take no layout space.
        divider2.setVisibility(View.GONE);
        ConstraintLayout clCategory = (ConstraintLayout) owner.findCachedView(ViewIds.clCategory);
        Intrinsics.b(clCategory, "clCategory");
        clCategory.setVisibility(View.GONE);
    }

    public BudgetBookPicked(BudgetSetSplitSheet budgetSetSplitSheet) {
        super(1);
        this.owner = budgetSetSplitSheet;
    }
}
