/*
 * Lists the books from AppViewModel's DAO and reports the tapped BookEntity to onBookSelected
 * before dismissing. initListeners observes observeBooks() with this dialog as lifecycle owner and
 * submits each emitted list to the adapter's differ. initViews gives the adapter a BookItemClick
 * listener and attaches it to rvList. The Function2 newInstance wraps its callback so it receives
 * the book's id and name.
 */
package cn.rentetra.moneybox.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.entity.BookEntity;

import app.ViewIds;
import app.ui.adapter2.BookSelectAdapter;
import app.viewmodel.AppViewModel;

import java.util.HashMap;
import java.util.List;

import n0.b.k.n;
import n0.o.e0;

import q0.q.b.l;
import q0.q.b.q;
import q0.q.c.j;
import q0.q.c.u;

/**
 * 账本选择弹窗
 */
public final class BookSelectDialog extends BaseDialogFragment {

    public final q0.d viewModel;
    public final q0.d adapter;
    public kotlin.jvm.functions.Function1<? super BookEntity, ?> onBookSelected;
    public HashMap viewCache;

    /**
     * The callback is kept in a field, not in the arguments Bundle, so an instance made with the
     * no-arg constructor has none and a tap only dismisses.
     */
    public static final <R> BookSelectDialog newInstance(kotlin.jvm.functions.Function1<? super BookEntity, R> onBookSelected) {
        BookSelectDialog dialog = new BookSelectDialog();
        dialog.onBookSelected = onBookSelected;
        return dialog;
    }

    /** For Kotlin callers that take the picked book's id and name. */
    public static final <R> BookSelectDialog newInstance(kotlin.jvm.functions.Function2<? super String, ? super String, R> onBookPicked) {
        return newInstance((BookEntity book) -> onBookPicked.invoke(book.getId(), book.getName()));
    }

    public BookSelectDialog() {
        super(R.layout.dialog_book_select);
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        // The store provider passed to n.W resolves to this dialog's own ViewModelStore, because
        // OwnerFragmentProvider.d() returns this.
        viewModel = n.W(this, u.a(AppViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
        adapter = n.a2(BookAdapterFactory.INSTANCE);
    }

    @Override
    public void initListeners() {
        ((AppViewModel) viewModel.getValue()).getDao().observeBooks().observe(this, new e0() {
            @Override
            public final void a(Object o) {
                List list = (List) o;
                ((BookSelectAdapter) adapter.getValue()).differ.submitList(list);
            }
        });
    }

    @Override
    public void initViews(View view) {
        // Looks up the list view through the view cache
        int rvListId = ViewIds.rvList;
        // This is the same lookup findCachedView does in the other dialogs. With getView() null
        // nothing is cached and rvList stays null, so this must run while the view exists.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = (View) viewCache.get(rvListId);
        if (cachedView == null) {
            View root = getView();
            if (root == null) {
                cachedView = null;
            } else {
                cachedView = root.findViewById(rvListId);
                viewCache.put(rvListId, cachedView);
            }
        }
        RecyclerView rvList = (RecyclerView) cachedView;
        app.ui.adapter3.MultiTypeAdapter value = (BookSelectAdapter) adapter.getValue();

        final class BookItemClick extends j implements q {
            @Override
            public Object j(Object holder, Object position, Object data) {
                BookEntity bookEntity = (BookEntity) data;
                kotlin.jvm.functions.Function1<? super BookEntity, ?> onBookSelected = BookSelectDialog.this.onBookSelected;
                if (onBookSelected != null) {
                    Object result = onBookSelected.invoke(bookEntity);
                }

                // Dismissal runs after the callback, and also runs when onBookSelected is null.
                BookSelectDialog.this.dismiss();
                return q0.l.a;
            }

            public BookItemClick() {
                super(3);
            }
        }

        value.itemClickListener = new BookItemClick();
        rvList.setAdapter(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super.onDestroyView() so later lookups go back to getView().
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Clears the view cache.
     */
    @Override
    public void onDialogShow() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }


}
