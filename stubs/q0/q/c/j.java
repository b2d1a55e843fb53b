// Forwarder: kotlin.jvm.internal.Lambda under its shrunk name q0.q.c.j.
package q0.q.c;

public abstract class j<R> extends kotlin.jvm.internal.Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
