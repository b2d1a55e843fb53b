// Shrunk name of androidx.recyclerview.widget.AsyncDifferConfig (c.a = its Builder, final there).
package n0.r.e;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

public final class c {
    private c() {
    }

    public static final class a<T> {
        private final AsyncDifferConfig.Builder<T> builder;

        public a(DiffUtil.ItemCallback<T> diffCallback) {
            this.builder = new AsyncDifferConfig.Builder<>(diffCallback);
        }

        public AsyncDifferConfig<T> a() {
            return builder.build();
        }
    }
}
