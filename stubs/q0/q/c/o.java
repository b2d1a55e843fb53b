// Forwarder: kotlin.jvm.internal.MutablePropertyReference1Impl under its shrunk name q0.q.c.o.
package q0.q.c;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class o extends MutablePropertyReference1Impl implements q0.u.g {
    public o(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
