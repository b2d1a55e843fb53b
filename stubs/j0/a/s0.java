// Shrunk name of kotlinx.coroutines.Dispatchers (the IO dispatcher field).
package j0.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class s0 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private s0() {
    }
}
