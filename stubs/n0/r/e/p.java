// Shrunk name of androidx.recyclerview.widget.DiffUtil (p.e_2 = DiffUtil.ItemCallback).
package n0.r.e;

import androidx.recyclerview.widget.DiffUtil;

public final class p {
    private p() {
    }

    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        public Object c(T oldItem, T newItem) {
            return super.getChangePayload(oldItem, newItem);
        }

        /**
         * These are final here, so subclasses supply a and b, while in the library these two are
         * the abstract members.
         */
        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public final Object getChangePayload(T oldItem, T newItem) {
            return c(oldItem, newItem);
        }
    }
}
