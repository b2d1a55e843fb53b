/*
 * Runs one of three actions on a HomeBillEntity for a BookDetailActivity, picked by the kind fixed
 * at construction. Kind 0 passes the entity in a Bundle under "entity" with
 * BillDetailActivity.class to n.v3. Kind 1 screens the entity's type, then either does the same
 * with BillAddActivity.class or passes a fixed message to n.H3. Kind 2 calls the activity's static
 * showDeleteBillDialog. Any other kind throws a NullPointerException through throw null.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.book.BookDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class BookDetailEntityAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public BookDetailEntityAction(int kind, Object target) {
        // Declares arity 1 to Kotlin's Lambda base, matching the one-argument invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            BookDetailActivity bookDetailActivity = ((BookDetailActivity) this.target);
            HomeBillEntity homeBillEntity = (HomeBillEntity) obj;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", homeBillEntity);
            n.v3(bookDetailActivity, BillDetailActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            HomeBillEntity entity = (HomeBillEntity) obj;
            // A null entity or a null type leaves type null, which passes all three checks and
            // reaches the edit branch. Example: type 10 fails the first check and goes straight to
            // the last else, so 11 and 2 are never tested for it.
            Integer type = entity != null ? entity.getType() : null;
            // transfer (10), account change (11) and reimbursement / bad debt (2) entries can't be edited
            if (type == null || type.intValue() != 10) {
                if (type == null || type.intValue() != 11) {
                    if (type == null || type.intValue() != 2) {
                        BookDetailActivity bookDetailActivity2 = ((BookDetailActivity) this.target);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("entity", entity);
                        n.v3(bookDetailActivity2, BillAddActivity.class, bundle2, null, 4);
                    } else {
                        BookDetailActivity bookDetailActivity3 = ((BookDetailActivity) this.target);
                        n.H3(bookDetailActivity3, "\u62a5\u9500\u574f\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                    }
                } else {
                    BookDetailActivity bookDetailActivity4 = ((BookDetailActivity) this.target);
                    n.H3(bookDetailActivity4, "\u8d26\u6237\u53d8\u52a8\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                }
            } else {
                BookDetailActivity bookDetailActivity5 = ((BookDetailActivity) this.target);
                n.H3(bookDetailActivity5, "\u8f6c\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            BookDetailActivity.showDeleteBillDialog(((BookDetailActivity) this.target), (HomeBillEntity) obj);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
