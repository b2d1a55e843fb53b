// Forwarder: kotlin.jvm.internal.Reflection under the shrunk name q0.q.c.u (a = getOrCreateKotlinClass, b = property1, c = mutableProperty1).
package q0.q.c;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public class u {
    protected u() {
    }

    public static <T> d<T> a(Class<T> jClass) {
        return new d<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    public static KProperty1 b(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public static KMutableProperty1 c(MutablePropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(property);
    }
}
