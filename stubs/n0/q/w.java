// Shrunk name of androidx.paging.LoadState (w.b.b = LoadState.Loading).
package n0.q;

import androidx.paging.LoadState;

public final class w {
    private w() {
    }

    public static final class b {
        public static final LoadState.Loading b = LoadState.Loading.INSTANCE;

        private b() {
        }
    }
}
