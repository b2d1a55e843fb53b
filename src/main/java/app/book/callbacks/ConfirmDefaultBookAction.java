/*
 * Holds a row's view holder from the book management list. When invoked, it passes n0.b.k.n.p3 the
 * activity, a prompt string and a list of two label-action pairs. The first pair carries a
 * SetDefaultBookAction built around this object, and the second carries the shared no-op.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.page.book.BookManageActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDefaultBookAction extends Lambda<Boolean> implements Function0<Boolean> {

    public final app.ui.adapter3.MultiTypeAdapter.ItemViewHolder helper;
    public final BookManageActivity owner;

    public ConfirmDefaultBookAction(BookManageActivity owner, app.ui.adapter3.MultiTypeAdapter.ItemViewHolder itemViewHolder) {
        super(0);
        this.owner = owner;
        this.helper = itemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        BookManageActivity bookManageActivity = this.owner;
        n0.b.k.n.p3(bookManageActivity, "是否设为默认账本?", q0.m.e_2.o(new Pair[]{new Pair<>("确定", new SetDefaultBookAction(this)), new Pair<>("取消", BookManageNoOpAction.INSTANCE)}), "提示", 0, 8);
        // Always returns true; the default book changes only if SetDefaultBookAction is invoked.
        return true;
    }
}
