// Shrunk name of kotlinx.coroutines.Dispatchers (the IO dispatcher field).
package j0.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class s0_2 {
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private s0_2() {
    }
}
