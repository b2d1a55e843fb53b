// Shrunk name of the default key selector of kotlinx.coroutines.flow.distinctUntilChanged.
package j0.a.n2;

public final class h {
    public static final h g = new h();

    private h() {
    }
}
