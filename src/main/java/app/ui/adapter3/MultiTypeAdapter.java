/*
 * A RecyclerView adapter whose rows are the header entries, then the items held by differ, then
 * the footer entries. Header and footer entries are integers used both as view types and as the
 * layout ids that onCreateViewHolder inflates, while each item's view type comes from
 * typeResolver. List changes reach the adapter through AdapterListUpdater with the header offset
 * added, and comparisons come from replaceable functions behind diffCallback. Binding looks up a
 * binder by the item's runtime class, and clicks map the layout position back to an item index.
 */
package app.ui.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KClass;

import n0.r.e.e_2;
import n0.r.e.p;

import q0.q.c.i;
import q0.q.c.u;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter {
    /**
     * Created on the first onCreateViewHolder from that parent's context and reused for every
     * later row.
     */
    public LayoutInflater inflater;

    /**
     * Each header entry is a view type and also the layout id inflated for it; list order is row
     * order, and footers work the same way after the items.
     */
    public List<Integer> headers = new ArrayList<>();
    public List<Integer> footers = new ArrayList<>();

    /**
     * Decides whether two items show the same content, and diffCallback.b calls it each time, so a
     * reassignment applies to later diffs. The default passes both items to i.a, and a null item
     * ends in an exception.
     */
    public Function2<? super T, ? super T, Boolean> contentsSameCheck = (t, t2) -> {
        if (t == null) {
            i.f("oldItem");
            throw null;
        }
        if (t2 != null) {
            return i.a(t, t2);
        }
        i.f("newItem");
        throw null;
    };

    /**
     * Decides whether two entries are the same item; diffCallback.a reads it at each call.
     */
    public Function2<? super T, ? super T, Boolean> itemsSameCheck = (t, t2) -> {
        if (t == null) {
            i.f("oldItem");
            throw null;
        }
        if (t2 != null) {
            return i.a(t, t2);
        }
        i.f("newItem");
        throw null;
    };

    /**
     * Produces the change payload that diffCallback.c passes on; the default returns null after
     * rejecting null items.
     */
    public Function2<? super T, ? super T, ? extends Object> changePayload = (t, t2) -> {
        if (t == null) {
            i.f("<anonymous parameter 0>");
            throw null;
        }
        if (t2 == null) {
            i.f("<anonymous parameter 1>");
            throw null;
        }
        return null;
    };

    /**
     * Bridges the differ to the three functions above by reading the fields at call time, so
     * replacing a function needs no new callback.
     */
    public p.e_2<T> diffCallback = new p.e_2<T>() {
        @Override
        public boolean a(T oldItem, T newItem) {
            if (oldItem == null) {
                i.f("oldItem");
                throw null;
            }
            if (newItem != null) {
                return itemsSameCheck.invoke(oldItem, newItem);
            }
            i.f("newItem");
            throw null;
        }

        @Override
        public boolean b(T oldItem, T newItem) {
            if (oldItem == null) {
                i.f("oldItem");
                throw null;
            }
            if (newItem != null) {
                return contentsSameCheck.invoke(oldItem, newItem);
            }
            i.f("newItem");
            throw null;
        }

        @Override
        public Object c(T oldItem, T newItem) {
            if (oldItem == null) {
                i.f("oldItem");
                throw null;
            }
            if (newItem != null) {
                return changePayload.invoke(oldItem, newItem);
            }
            i.f("newItem");
            throw null;
        }
    };

    /**
     * Must stay below diffCallback, because fields initialise in declaration order and moving this
     * line up would pass a null callback; AdapterListUpdater reads headers only when notified.
     */
    public e_2<T> differ = new e_2<>(new AdapterListUpdater<>(this), new n0.r.e.c.a<>(diffCallback).a());

    /**
     * Returns a new ArrayList, so callers can change the result without touching the differ's
     * list.
     */
    public List<T> getCurrentList() {
        return new ArrayList<T>(differ.getCurrentList());
    }

    /**
     * The current items as a copy, under the name Kotlin callers read (adapter.data).
     */
    public List<T> getData() {
        return getCurrentList();
    }

    /**
     * position is an index into the item list, not an adapter position; callers subtract the
     * header count first.
     */
    public T getItem(int position) {
        T t = differ.getCurrentList().get(position);
        i.b(t, "mDiffer.currentList[position]");
        return t;
    }

    /**
     * Receives the item index and item and returns the item's view type, which onCreateViewHolder
     * inflates as a layout id; the default returns 0 for every item.
     */
    public Function3<? super MultiTypeAdapter<T>, ? super Integer, ? super T, Integer> typeResolver = new Function3<MultiTypeAdapter<T>, Integer, T, Integer>() {
        @Override
        public Integer invoke(final MultiTypeAdapter<T> receiver, final Integer position, final T item) {
            position.intValue();
            if (receiver == null) {
                i.f("receiver$0");
                throw null;
            }
            if (item == null) {
                i.f("<anonymous parameter 1>");
                throw null;
            }
            return 0;
        }
    };

    /**
     * Maps a class key to its binder; lookup uses u.a applied to the item's runtime class, so an
     * item whose class has no entry is left unbound.
     */
    public final HashMap<KClass<?>, Function5<MultiTypeAdapter<T>, ItemViewHolder, Integer, T, List<Object>, Unit>> binders = new HashMap<>();
    /**
     * Called with the holder, item index and item when a row in the item range is clicked; the
     * default does nothing.
     */
    public Function3<? super ItemViewHolder, ? super Integer, ? super T, Unit> itemClickListener = new Function3<ItemViewHolder, Integer, T, Unit>() {
        @Override
        public Unit invoke(final ItemViewHolder holder, final Integer position, final T item) {
            position.intValue();
            if (holder == null) {
                i.f("<anonymous parameter 0>");
                throw null;
            }
            if (item == null) {
                i.f("<anonymous parameter 2>");
                throw null;
            }
            return Unit.INSTANCE;
        }
    };
    /**
     * Its result becomes onLongClick's return value; the default returns true, so every long click
     * on an item row is consumed.
     */
    public Function3<? super ItemViewHolder, ? super Integer, ? super T, Boolean> itemLongClickListener = new Function3<ItemViewHolder, Integer, T, Boolean>() {
        @Override
        public Boolean invoke(final ItemViewHolder holder, final Integer position, final T item) {
            position.intValue();
            if (holder == null) {
                i.f("<anonymous parameter 0>");
                throw null;
            }
            if (item == null) {
                i.f("<anonymous parameter 2>");
                throw null;
            }
            return true;
        }
    };
    /**
     * Runs once for each new ItemViewHolder, after the click listeners are set, so it can replace
     * them on the item view.
     */
    public Function2<? super ItemViewHolder, ? super View, Unit> itemViewInitializer = new Function2<ItemViewHolder, View, Unit>() {
        @Override
        public Unit invoke(final ItemViewHolder receiver, final View it) {
            if (receiver == null) {
                i.f("receiver$0");
                throw null;
            }
            if (it != null) {
                return Unit.INSTANCE;
            }
            i.f("<anonymous parameter 0>");
            throw null;
        }
    };
    public Function1<? super MultiTypeAdapter<T>, Unit> attachListener = new Function1<MultiTypeAdapter<T>, Unit>() {
        @Override
        public Unit invoke(final MultiTypeAdapter<T> receiver) {
            if (receiver != null) {
                return Unit.INSTANCE;
            }
            i.f("receiver$0");
            throw null;
        }
    };

    public MultiTypeAdapter<T> setItemClickListener(Function3<? super ItemViewHolder, ? super Integer, ? super T, Unit> itemClick) {
        if (itemClick == null) {
            i.f("itemClick");
            throw null;
        }
        this.itemClickListener = itemClick;
        return this;
    }

    /**
     * Both counts are recomputed on each call, so they follow later changes to headers and to the
     * differ's list.
     */
    public Function0<Integer> headerCount = () -> headers.size();

    public Function0<Integer> headerAndItemCount = () -> {
        final int itemCount = differ.getCurrentList().size();
        return itemCount + headers.size();
    };

    /**
     * Headers, then items, then footers; for example, 1 header, 3 items and 2 footers give 6 rows.
     */
    @Override
    public int getItemCount() {
        final int itemCount = differ.getCurrentList().size();
        final int headerAndItems = headers.size() + itemCount;
        return footers.size() + headerAndItems;
    }

    /**
     * With headers [h], 3 items and footers [f], position 0 returns h. Positions 1 to 3 call
     * typeResolver with item index 0 to 2, and position 4 returns footers.get(4 - 4), which is f.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < headerCount.invoke()) {
            return headers.get(position);
        }
        if (position < headerAndItemCount.invoke()) {
            return typeResolver.invoke(this, position - headerCount.invoke(), getItem(position - headerCount.invoke()));
        }
        return footers.get(position - headerAndItemCount.invoke());
    }

    /**
     * Binding happens in the payload overload below, which RecyclerView calls for every bind, so
     * this overload only checks holder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            i.f("holder");
            throw null;
        }
    }

    /**
     * viewType is inflated as a layout id, so header, footer and item rows all become
     * ItemViewHolder; attachToRoot is false because RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (parent == null) {
            i.f("parent");
            throw null;
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = inflater;
        if (layoutInflater == null) {
            i.e();
            throw null;
        }
        final View inflate = layoutInflater.inflate(viewType, parent, false);
        i.b(inflate, "mInflater!!.inflate(viewType, parent, false)");
        return new ItemViewHolder(inflate);
    }

    /**
     * Only positions from headerCount up to but not including headerAndItemCount are bound, so
     * header and footer rows get no binder; with 2 headers, position 2 binds item 0. The cast to
     * ItemViewHolder holds because onCreateViewHolder creates only that type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final List payloads) {
        if (payloads == null) {
            i.f("payloads");
            throw null;
        }
        final int headerCount = this.headerCount.invoke();
        final int headerAndItemCount = this.headerAndItemCount.invoke();
        final boolean isItem = headerCount <= position && headerAndItemCount > position;
        if (isItem) {
            final int actualPosition = position - this.headerCount.invoke();
            final T item = getItem(actualPosition);
            final Object t = item;
            final KClass<?> clazz = u.a(t.getClass());
            final HashMap<KClass<?>, Function5<MultiTypeAdapter<T>, ItemViewHolder, Integer, T, List<Object>, Unit>> binders = this.binders;
            final Function5<MultiTypeAdapter<T>, ItemViewHolder, Integer, T, List<Object>, Unit> binder = binders.get(clazz);
            if (binder != null) {
                binder.invoke(this, (ItemViewHolder) holder, actualPosition, item, payloads);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public MultiTypeAdapter<T> registerViewHolderBinder(KClass<?> type, Function5<? super MultiTypeAdapter<T>, ? super MultiTypeAdapter<T>.ItemViewHolder, ? super Integer, ? super T, ? super List<Object>, Unit> binder) {
        // A binder accepting wider parameter types can be stored as one for the exact types.
        binders.put(type, (Function5<MultiTypeAdapter<T>, ItemViewHolder, Integer, T, List<Object>, Unit>) binder);
        // Returns this for chaining; a second binder for the same type replaces the first.
        return this;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(final View view) {
            super(view);
            View itemView = this.itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View it) {
                    // A negative index means a header row or no layout position yet, and an index
                    // at or past the item count means a footer; both are ignored. With 2 headers
                    // and 3 items, layout position 1 gives -1 and position 5 gives 3, so neither
                    // fires.
                    if (getItemPosition() < 0) {
                        return;
                    }
                    if (getItemPosition() < getCurrentList().size()) {
                        itemClickListener.invoke(ItemViewHolder.this, getItemPosition(), getItem(getItemPosition()));
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(final View it) {
                    // Header and footer rows return false, so the long click is not consumed.
                    if (getItemPosition() < 0) {
                        return false;
                    }
                    if (getItemPosition() < getCurrentList().size()) {
                        return itemLongClickListener.invoke(ItemViewHolder.this, getItemPosition(), getItem(getItemPosition())).booleanValue();
                    }
                    return false;
                }
            });
            itemViewInitializer.invoke(this, itemView);
        }

        final MultiTypeAdapter<T> getOuter() {
            return MultiTypeAdapter.this;
        }

        public final int getItemPosition() {
            final int layoutPosition = getLayoutPosition();
            return layoutPosition - headerCount.invoke();
        }
    }

}
