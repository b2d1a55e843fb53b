/*
 * Applies a book choice on the bill settings screen. It saves the book's id as the default book,
 * then passes tvBook, its label and the book to f.b.a.a.a.q.
 */
package app.settings.callbacks;

import android.widget.TextView;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.settings.BillSettingActivity;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookSelectAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public BookSelectAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        BookEntity bookEntity = (BookEntity) o;
        // Unlike the asset action, a null book is rejected: it throws naming "it" and leaves the
        // stored id and the label untouched.
        if (bookEntity != null) {
            BillSettingActivity billSettingActivity = this.host;
            String id = bookEntity.getId();
            // properties[0] is the index that goes with defaultBookId. The id is stored as
            // returned, even if null.
            billSettingActivity.defaultBookId$delegate.setValue(billSettingActivity, BillSettingActivity.properties[0], id);
            // tvBook is not null-checked here; the view and its label go to q together.
            TextView textView = (TextView) this.host.findCachedView(ViewIds.tvBook);
            f.b.a.a.a.q(textView, "tvBook", bookEntity);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
