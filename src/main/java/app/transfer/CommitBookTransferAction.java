/*
 * Starts a book transfer from the dialog's picks. It reads the source and target book ids and
 * builds a TransferBookTask with the view model, then passes it to n.Y1 and returns the result.
 */
package app.transfer;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.widget.dialog.BookTransferDialog;

import app.viewmodel.AppViewModel;
import app.viewmodel.TransferBookTask;

import j0.a.s0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class CommitBookTransferAction extends Lambda<Object> implements Function0<Object> {

    public final BookTransferDialog owner;

    public CommitBookTransferAction(BookTransferDialog bookTransferDialog) {
        super(0);
        this.owner = bookTransferDialog;
    }

    @Override
    public Object invoke() {
        AppViewModel appViewModel = owner.getViewModel();
        BookEntity bookEntity = owner.fromBook;
        String str = null;
        String id = bookEntity != null ? bookEntity.getId() : null;
        BookEntity bookEntity2 = owner.toBook;
        if (bookEntity2 != null) {
            str = bookEntity2.getId();
        }
        // Arguments go in the order view model, target id, source id, the reverse of the asset and
        // category actions; either id may be null.
        return n.Y1(n.x1(appViewModel), s0_2.b_3, null, new TransferBookTask(appViewModel, str, id, null), 2, null);
    }

}
