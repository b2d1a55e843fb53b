/*
 * Deletes one bill from the book detail screen by converting the home-bill entry captured at
 * construction with toBillEntity. The converted bill goes to the view model's deleteBill, whose
 * result is returned.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.book.BookDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookDetailSaveAction extends Lambda<Object> implements Function0<Object> {

    public final HomeBillEntity entity;
    public final BookDetailActivity owner;

    public BookDetailSaveAction(BookDetailActivity bookDetailActivity, HomeBillEntity homeBillEntity) {
        super(0);
        this.owner = bookDetailActivity;
        this.entity = homeBillEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BookDetailActivity.viewModelOf(this.owner).deleteBill(this.entity.toBillEntity());
    }
}
