/*
 * RecyclerView adapter that shows header layouts first, then the items in getDiffer()'s current
 * list, then footer layouts. headerTypes and footerTypes hold layout ids that serve directly as
 * view types, and onCreateViewHolder inflates them. Item rows get their view type from
 * viewTypeProvider and are bound by a per-class binder added with registerBinder; header and
 * footer rows are inflated but never bound. New lists enter through updateItems, and
 * DiffUpdateCallback shifts their change events past the headers, while headerCount and
 * headerAndItemCount recompute the row boundaries on every call.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import n0.r.e.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KClass;

import q0.h;
import q0.q.c.i;
import q0.q.c.j;
import q0.q.c.u;

public class SectionAdapter<T> extends RecyclerView.Adapter {

    /**
     * Called for item rows only, with the adapter, the item index (adapter position minus headers)
     * and the item. Its result is inflated as a layout id by onCreateViewHolder.
     */
    public Function3<? super SectionAdapter<T>, ? super Integer, ? super T, Integer> viewTypeProvider;
    /**
     * Fired when an item row is clicked, with the holder, the item index and the item; null means
     * item clicks do nothing.
     */
    public Function3<? super ItemViewHolder, ? super Integer, ? super T, Unit> itemClickListener;
    /**
     * Fired only for header rows, with the holder and the adapter position, which for a header
     * equals its header index.
     */
    public Function2<? super ItemViewHolder, ? super Integer, Unit> extraClickListener;
    /**
     * Its Boolean result says whether the long click is consumed; a null listener or a null result
     * counts as not consumed.
     */
    public Function3<? super ItemViewHolder, ? super Integer, ? super T, Boolean> itemLongClickListener;
    /**
     * Layout ids of the header rows, in display order from position 0. Changing this list directly
     * sends no adapter notifications; addHeader and clearHeaders do send them.
     */
    public List<Integer> headerTypes = new ArrayList<>();
    /**
     * Layout ids of the rows after the last item; footer k sits at adapter position headers +
     * items + k.
     */
    public List<Integer> footerTypes = new ArrayList<>();
    /**
     * Both are CountProviders over this adapter: headerCount marks the first item position and
     * headerAndItemCount the first footer position.
     */
    public kotlin.jvm.functions.Function0<Integer> headerCount;
    public kotlin.jvm.functions.Function0<Integer> headerAndItemCount;
    /**
     * Item binders keyed by class. registerBinder fills this map, and the payload onBindViewHolder
     * looks up one binder for each item row.
     */
    public final HashMap<KClass<?>, Function5<SectionAdapter<T>, ItemViewHolder, Integer, T, List<Object>, Unit>>
        binders;

    /**
     * These three function fields are read on every diffCallback call, so reassigning them also
     * affects later diffs.
     */
    public Function2<? super T, ? super T, Boolean> areItemsTheSame =
        EqualsComparator.ITEM_EQUALS;
    public Function2<? super T, ? super T, Boolean> areContentsTheSame =
        EqualsComparator.CONTENT_EQUALS;
    public Function2<? super T, ? super T, ? extends Object> changePayloadFn = NoPayload.INSTANCE;
    /**
     * Called at the end of each ItemViewHolder constructor with the holder and its item view.
     */
    public Function2<? super ItemViewHolder, ? super View, ?> onViewHolderCreated;
    public Function1<? super SectionAdapter<T>, Unit> onAdapterSetup;

    public final q0.d differ$delegate;

    /**
     * Adapts the three function fields above for the diff: a asks areContentsTheSame, b asks
     * areItemsTheSame and c asks changePayloadFn, each after rejecting null items.
     */
    public p.e_2<T> diffCallback = new p.e_2<T>() {
        @Override
        public boolean a(T oldItem, T newItem) {
            if (oldItem == null) {
                i.f("oldItem");
                throw null;
            } else if (newItem == null) {
                i.f("newItem");
                throw null;
            } else {
                return areContentsTheSame.invoke(oldItem, newItem).booleanValue();
            }
        }

        @Override
        public boolean b(T oldItem, T newItem) {
            if (oldItem == null) {
                i.f("oldItem");
                throw null;
            } else if (newItem == null) {
                i.f("newItem");
                throw null;
            } else {
                return areItemsTheSame.invoke(oldItem, newItem).booleanValue();
            }
        }

        @Override
        public Object c(T oldItem, T newItem) {
            if (oldItem == null) {
                i.f("oldItem");
                throw null;
            } else if (newItem != null) {
                return changePayloadFn.invoke(oldItem, newItem);
            } else {
                i.f("newItem");
                throw null;
            }
        }
    };
    public LayoutInflater inflater;

    // Default-argument bridge: inserts a header layout, appending it when no index is given.
    public static SectionAdapter addHeader$default(SectionAdapter adapter, int layoutId, Integer index, int mask, Object marker) {
        Integer position;
        // Bit 2 of mask means no index was given, so the header goes after the existing ones; with
        // headers [x, y], position becomes 2.
        if ((mask & 2) != 0) {
            position = adapter.headerTypes.size();
        } else {
            position = index;
        }
        List headers = adapter.headerTypes;
        // An explicit null index with bit 2 clear ends in an exception.
        if (position == null) {
            i.e();
            throw null;
        }
        headers.add(position.intValue(), Integer.valueOf(layoutId));
        // Headers start at adapter position 0, so the list index is also the adapter position to
        // notify.
        adapter.notifyItemInserted(position.intValue());
        return adapter;
    }

    public final n0.r.e.e_2<T> getDiffer() {
        return (n0.r.e.e_2) this.differ$delegate.getValue();
    }

    public SectionAdapter() {
        // Builds the differ lazily; its updates are shifted past the header rows.
        final class DifferInitializer extends j implements q0.q.b.a {
            @Override
            public Object d() {
                // diffCallback is read here, when DifferInitializer.d runs, so assigning a new
                // diffCallback after that point does not change the differ already in use.
                return new n0.r.e.e_2<>(new DiffUpdateCallback<>(SectionAdapter.this), new n0.r.e.c.a<>(SectionAdapter.this.diffCallback).a());
            }

            DifferInitializer() {
                super(0);
            }
        }
        this.differ$delegate = new h<>(new DifferInitializer(), null, 2);
        this.viewTypeProvider = ZeroItemType.INSTANCE;
        this.binders = new HashMap<>();
        this.onViewHolderCreated = NoopClickHandler.INSTANCE;
        this.onAdapterSetup = NoopAction.INSTANCE;
        // Both are built with this adapter as owner, so they read headerTypes and the current list
        // at the moment they are called.
        this.headerCount = new CountProvider(0, this);
        this.headerAndItemCount = new CountProvider(1, this);
    }

    public List<T> getItems() {
        // Returns a copy, so changing the returned list leaves the adapter's rows untouched;
        // updateItems is how rows change.
        return new ArrayList<>(getDiffer().getCurrentList());
    }

    public T getItem(int position) {
        // position is an index into the current list, not an adapter position; callers subtract
        // the header count first.
        T t = getDiffer().getCurrentList().get(position);
        i.b(t, "mDiffer.currentList[position]");
        return t;
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 3 items and 1 footer give 6 rows.
        return getDiffer().getCurrentList().size() + this.headerTypes.size() + this.footerTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        int intValue;
        // With 2 headers and 3 items, positions 0 and 1 take headerTypes, positions 2 to 4 ask
        // viewTypeProvider for items 0 to 2, and position 5 takes footerTypes[0].
        if (position < this.headerCount.invoke().intValue()) {
            intValue = this.headerTypes.get(position).intValue();
        } else if (position < this.headerAndItemCount.invoke().intValue()) {
            intValue = this.viewTypeProvider.invoke(this,
                    Integer.valueOf(position - this.headerCount.invoke().intValue()),
                    getItem(position - this.headerCount.invoke().intValue())).intValue();
        } else {
            intValue = this.footerTypes.get(position - this.headerAndItemCount.invoke().intValue()).intValue();
        }
        return intValue;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Listeners are set once per holder and read positions at click time, so they follow the
         * row after moves and rebinds.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            View $this$apply = this.itemView;
            $this$apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ItemViewHolder holder = ItemViewHolder.this;
                    // Only item rows fire itemClickListener. With 2 headers, a tap at layout
                    // position 3 gives item index 1; header taps give a negative index, and footer
                    // taps give one at or past the item count.
                    if (getItemPosition() >= 0 && getItemPosition() < getItems().size()) {
                        Function3 clickListener = holder.getOuter().itemClickListener;
                        if (clickListener != null) {
                            clickListener.invoke(holder, holder.getItemPosition(), holder.getOuter().getItem(holder.getItemPosition()));
                        }
                    }
                    // Header rows fire extraClickListener instead; footer rows fire nothing.
                    if (getLayoutPosition() < headerTypes.size()) {
                        Function2 extraClick = holder.getOuter().extraClickListener;
                        if (extraClick != null) {
                            extraClick.invoke(holder, holder.getLayoutPosition());
                        }
                    }
                }
            });
            $this$apply.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    ItemViewHolder holder = ItemViewHolder.this;
                    Function3 clickListener;
                    Boolean handled;
                    // Returns false, leaving the long click unconsumed, when the row is not an
                    // item, no listener is set or the listener returns null.
                    if (getItemPosition() < 0 || getItemPosition() >= getItems().size() || (clickListener = holder.getOuter().itemLongClickListener) == null || (handled = (Boolean) clickListener.invoke(holder, holder.getItemPosition(), holder.getOuter().getItem(holder.getItemPosition()))) == null) {
                        return false;
                    } else {
                        return handled;
                    }
                }
            });
            Function2 listener = getOuter().onViewHolderCreated;
            View view = this.itemView;
            i.b(view, "itemView");
            listener.invoke(this, view);
        }

        public final int getItemPosition() {
            // Layout position minus header count, which is negative for header rows.
            return getLayoutPosition() - headerCount.invoke().intValue();
        }

        final SectionAdapter getOuter() {
            return SectionAdapter.this;
        }
    }

    public SectionAdapter<T> clearHeaders() {
        if (!this.headerTypes.isEmpty()) {
            int count = this.headerTypes.size();
            this.headerTypes.clear();
            // Headers occupy positions 0 to count - 1, so one range removal covers them all; with
            // no headers nothing is notified.
            notifyItemRangeRemoved(0, count);
        }
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding happens in the payload overload below, which RecyclerView calls; this overload
        // only rejects a null holder.
        if (holder == null) {
            i.f("holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.f("parent");
            throw null;
        }
        // The inflater is created from the first parent's context and reused for every later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            // viewType is the layout id itself, taken from headerTypes, footerTypes or
            // viewTypeProvider.
            View inflate = layoutInflater.inflate(viewType, parent, false);
            i.b(inflate, "mInflater!!.inflate(viewType, parent, false)");
            return new ItemViewHolder(inflate);
        }
        i.e();
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        if (list == null) {
            i.f("payloads");
            throw null;
        }
        int start = this.headerCount.invoke().intValue();
        int end = this.headerAndItemCount.invoke().intValue();
        // Only item rows are bound; header and footer rows keep their inflated layout as it is.
        if (start <= position && end > position) {
            int realPosition = position - this.headerCount.invoke().intValue();
            T it = getItem(realPosition);
            // The key is built from the item's runtime class with u.a and must equal a key given
            // to registerBinder; an item with no matching binder is left unbound.
            Function5<SectionAdapter<T>, ItemViewHolder, Integer, T, List<Object>, Unit> binder = this.binders.get(u.a(it.getClass()));
            if (binder != null) {
                // The binder gets the item index, not the adapter position, along with the payload
                // list, which is empty for a full rebind.
                binder.invoke(this, (ItemViewHolder) holder, realPosition, it, list);
            }
        }
    }

    /**
     * Shows a new list; the differ works out the row changes.
     */
    public void updateItems(List<T> items) {
        // Change events come back through DiffUpdateCallback, already shifted past the headers.
        getDiffer().submitList(items);
    }

    /**
     * Adds a header layout at the end of the headers.
     */
    public SectionAdapter<T> addHeader(int layoutId) {
        // Mask 2 makes addHeader$default append the header after the current ones.
        return addHeader$default(this, layoutId, null, 2, null);
    }

    public SectionAdapter<T> registerBinder(KClass<?> type, Function5<? super SectionAdapter<T>, ? super ItemViewHolder, ? super Integer, ? super T, ? super List<Object>, Unit> binder) {
        // A second binder for an equal key replaces the first; the method returns this so calls
        // can be chained.
        this.binders.put(type, (Function5) binder);
        return this;
    }
}
