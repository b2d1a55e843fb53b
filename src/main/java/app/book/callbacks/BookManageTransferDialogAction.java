/*
 * Opens the book transfer dialog from the management screen with fromBook set to the current book.
 * It takes the dialog from transferDialogLazy and assigns fromBook, then fetches the dialog again
 * and shows it with the activity's support fragment manager.
 */
package app.book.callbacks;

import androidx.fragment.app.FragmentManager;

import cn.rentetra.moneybox.page.book.BookManageActivity;
import cn.rentetra.moneybox.widget.dialog.BookTransferDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookManageTransferDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final BookManageActivity owner;

    public BookManageTransferDialogAction(BookManageActivity bookManageActivity) {
        super(0);
        this.owner = bookManageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        BookTransferDialog value = (BookTransferDialog) this.owner.transferDialogLazy.getValue();
        value.fromBook = this.owner.currentBook;
        // Fetching the dialog a second time only works if transferDialogLazy returns the same
        // instance both times. Otherwise the dialog shown would not carry fromBook.
        BookTransferDialog value2 = (BookTransferDialog) this.owner.transferDialogLazy.getValue();
        FragmentManager fragmentManager = this.owner.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        value2.showDialog(fragmentManager);
        return Unit.INSTANCE;
    }
}
