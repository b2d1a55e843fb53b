/*
 * Applies a book chosen on the home screen. It records the book as the fragment's currentBook,
 * stores its id in defaultBookPref, shows its name in tvBook and then reloads the summary.
 */
package app.page.mainlambda;

import android.widget.TextView;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.main.HomeFragment;

import app.ViewIds;

import q0.q.b.l;
import q0.q.c.j;

public final class SelectBookAction extends j implements l {
    public final HomeFragment fragment;

    public SelectBookAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object obj) {
        BookEntity bookEntity = (BookEntity) obj;
        if (bookEntity != null) {
            fragment.currentBook = bookEntity;
            // f.b.a.a.a.q receives tvBook, the label text and the book, and tvBook's text is set
            // to the book name again a few lines below.
            f.b.a.a.a.q((TextView) fragment._$_findCachedViewById(ViewIds.tvBook), "tvBook", bookEntity);
            // Stores the chosen book's id through the delegated property
            String id = bookEntity.getId();
            // The second entry of HomeFragment.propertyDelegates is passed to setValue together
            // with the fragment and the id.
            fragment.defaultBookPref.setValue(fragment, HomeFragment.propertyDelegates[1], id);
            TextView textView = (TextView) fragment._$_findCachedViewById(ViewIds.tvBook);
            q0.q.c.i.b(textView, "tvBook");
            textView.setText(bookEntity.getName());
            // The summary is reloaded last, after currentBook, the stored id and the label have
            // all been updated.
            fragment.loadSummary();
            return q0.l.a;
        }
        // A null book goes to i.f and then to throw null, and the fragment is left unchanged.
        q0.q.c.i.f("it");
        throw null;
    }
}
