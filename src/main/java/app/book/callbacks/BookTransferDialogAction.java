/*
 * Shows the book transfer dialog from the book detail screen, using the activity's support
 * fragment manager. fromBook is assigned from owner.book before showDialog is called, so it is
 * already set when the dialog is shown.
 */
package app.book.callbacks;

import androidx.fragment.app.FragmentManager;

import cn.rentetra.moneybox.page.book.BookDetailActivity;
import cn.rentetra.moneybox.widget.dialog.BookTransferDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookTransferDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final BookDetailActivity owner;

    public BookTransferDialogAction(BookDetailActivity bookDetailActivity) {
        super(0);
        this.owner = bookDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        BookTransferDialog bookTransferDialog = (BookTransferDialog) this.owner.transferDialogLazy.getValue();
        // The dialog reads its source from this field, not from the "fromBook" argument.
        bookTransferDialog.fromBook = this.owner.book;
        // checkExpressionValueIsNotNull throws if getSupportFragmentManager returned null, so
        // showDialog is never reached with a null manager.
        FragmentManager fragmentManager = this.owner.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        bookTransferDialog.showDialog(fragmentManager);
        return Unit.INSTANCE;
    }
}
