/*
 * RecyclerView adapter over a single list of rows, with no headers or footers. For each position,
 * itemTypeProvider picks a view type that onCreateViewHolder inflates as a layout id, and
 * onBindViewHolder calls the binder registered for the runtime class of the value c returns at
 * that position. SimpleItemHolder reads the click and long-click listeners at click time, and it
 * passes its item view to extraClickListener once, when the holder is built.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import n0.q.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

import q0.q.c.i;
import q0.q.c.u;

public class SimpleAdapter<T> extends s0_2 {
    public LayoutInflater inflater;
    /**
     * Receives the holder, the layout position and the row's value; with no headers, the layout
     * position and the list position are the same.
     */
    public Function3<? super SimpleItemHolder, ? super Integer, ? super T, Unit> itemClickListener;
    public Function3<? super SimpleItemHolder, ? super Integer, ? super T, Boolean> itemLongClickListener;
    /**
     * Unlike SectionAdapter's field of the same name, this is a setup hook called once for each
     * new holder, not a click handler.
     */
    public Function2<? super SimpleItemHolder, ? super View, Unit> extraClickListener;
    /**
     * Callers fill this map directly; lookup uses a key built from the class of the row's value
     * with u.a.
     */
    public final HashMap<KClass<?>, Function4<SimpleAdapter<T>, SimpleItemHolder, Integer, T, Unit>> binders;
    /**
     * Defaults to DefaultItemType, which gives every row view type 0.
     */
    public Function3<? super SimpleAdapter<T>, ? super Integer, ? super T, Integer> itemTypeProvider;

    public final class SimpleItemHolder extends RecyclerView.ViewHolder {

        public SimpleItemHolder(View itemView) {
            super(itemView);
            View $this$apply = this.itemView;
            $this$apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    SimpleItemHolder holder = SimpleItemHolder.this;
                    Function3 clickListener = holder.getOuter().itemClickListener;
                    if (clickListener != null) {
                        Integer position = holder.getLayoutPosition();
                        Object item = holder.getOuter().c(holder.getLayoutPosition());
                        // A null value at the clicked position ends in an exception instead of
                        // reaching the listener.
                        if (item == null) {
                            i.e();
                            throw null;
                        }
                        clickListener.invoke(holder, position, item);
                    }
                }
            });
            $this$apply.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    SimpleItemHolder holder = SimpleItemHolder.this;
                    Function3 clickListener = holder.getOuter().itemLongClickListener;
                    if (clickListener != null) {
                        Integer position = holder.getLayoutPosition();
                        Object item = holder.getOuter().c(holder.getLayoutPosition());
                        if (item == null) {
                            i.e();
                            throw null;
                        }
                        Boolean result = (Boolean) clickListener.invoke(holder, position, item);
                        if (result != null) {
                            return result.booleanValue();
                        }
                    }
                    // Reached when no listener is set or the listener returns null, which leaves
                    // the long click unconsumed.
                    return false;
                }
            });
            // When this is null nothing is called. It only reaches holders created after it was
            // set.
            Function2 than = getOuter().extraClickListener;
            if (than != null) {
                View rootView = this.itemView;
                i.b(rootView, "itemView");
                than.invoke(this, rootView);
            }
        }

        final SimpleAdapter getOuter() {
            return SimpleAdapter.this;
        }
    }

    public SimpleAdapter(n0.r.e.p.e_2<T> diffCallback) {
        super(diffCallback, null, null, 6);
        this.itemTypeProvider = DefaultItemType.INSTANCE;
        this.binders = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            i.f("holder");
            throw null;
        }
        // A null row value ends in an exception; a row whose class has no binder is left as
        // inflated.
        T it = (T) c(position);
        if (it == null) {
            i.e();
            throw null;
        }
        Function4<SimpleAdapter<T>, SimpleItemHolder, Integer, T, Unit> binder = this.binders.get(u.a(it.getClass()));
        if (binder != null) {
            binder.invoke(this, (SimpleItemHolder) holder, position, it);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.f("parent");
            throw null;
        }
        // The inflater is created from the first parent's context and reused afterward.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            // viewType is used directly as the layout resource id.
            View itemView = layoutInflater.inflate(viewType, parent, false);
            i.b(itemView, "inflater!!.inflate(viewType, parent, false)");
            return new SimpleItemHolder(itemView);
        }
        i.e();
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        // position is passed unshifted, since this adapter has no header rows.
        return this.itemTypeProvider.invoke(this, position, (T) c(position)).intValue();
    }
}
