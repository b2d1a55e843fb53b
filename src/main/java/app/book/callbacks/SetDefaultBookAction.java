/*
 * Makes the book in a list row the default. It looks up the book at the held row's position,
 * stores its id through the activity's delegated defaultBookId property, then reads that property
 * back and pushes it into the adapter, which redraws every row.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookManageActivity;

import app.ui.adapter2.BookAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetDefaultBookAction extends Lambda<Unit> implements Function0<Unit> {

    public final ConfirmDefaultBookAction owner;

    public SetDefaultBookAction(ConfirmDefaultBookAction confirmDefaultBookAction) {
        super(0);
        this.owner = confirmDefaultBookAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        BookManageActivity bookManageActivity = this.owner.owner;
        // The layout position is read when this runs, not when the row was pressed. The item is
        // looked up through adapterOf on the activity.
        String id = ((BookEntity) BookManageActivity.adapterOf(bookManageActivity).getItem(this.owner.helper.getLayoutPosition())).getId();
        bookManageActivity.defaultBookIdDelegate.setValue(bookManageActivity, BookManageActivity.delegatedProperties[0], id);
        BookAdapter adapter = this.owner.owner.getAdapter();
        BookManageActivity bookManageActivity2 = this.owner.owner;
        String str = (String) bookManageActivity2.defaultBookIdDelegate.getValue(bookManageActivity2, BookManageActivity.delegatedProperties[0]);
        // A null read-back throws through checkNotNullParameter. Otherwise notifyDataSetChanged
        // rebinds all rows so they pick up the new defaultBookId.
        if (str != null) {
            adapter.defaultBookId = str;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "bookId");
        throw null;
    }
}
