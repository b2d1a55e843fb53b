/*
 * An empty selection is reported to onTagsChanged as null rather than an empty string. Otherwise
 * the tags are joined with commas and reported once.
 */
package app.sheet.callback;

import java.util.Iterator;
import java.util.List;

import cn.rentetra.moneybox.widget.sheet.TagSheet;
import n0.b.k.n;
import q0.q.b.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Joins the chosen tags into one string for the sheet's onTagsChanged listener.
 */
public final class TagsJoinedCallback extends Lambda implements Function1 {

    public final TagSheet owner;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List list) {
        if (list.isEmpty()) {
            kotlin.jvm.functions.Function1<? super String, Unit> onTagsJoined2 = owner.onTagsChanged;
            if (onTagsJoined2 != null) {
                onTagsJoined2.invoke(null);
            }
        } else {
            kotlin.jvm.functions.Function1<? super String, Unit> onTagsJoined3 = owner.onTagsChanged;
            if (onTagsJoined3 != null) {
                // The join runs only when a listener is set. Each element is cast to String, so
                // the list must hold strings.
                Iterator iterator = list.iterator();
                String str = "";
                while (iterator.hasNext()) {
                    // Each step prepends a comma. For example, [food, trip] builds ",food,trip",
                    // which is then passed to n.h0 with 1.
                    str = str + "," + (String) iterator.next();
                }
                // comma-joined tags without the leading comma
                onTagsJoined3.invoke(n.h0(str, 1));
            }
        }
    }

    public TagsJoinedCallback(TagSheet tagSheet) {
        super(1);
        this.owner = tagSheet;
    }
}
