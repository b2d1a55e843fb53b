// Stands for f.b.a.a.a, the shrinker's outline class; each member hands on to support.text.TextHelper.
package f.b.a.a;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.entity.BookEntity;

import support.text.TextHelper;

/**
 * Static shims that hand each call straight to support.text.TextHelper, with p first formatting
 * the amount through n.I1.
 */
public class a {

    public static TextPaint k(TextView view, String name, String paintName) {
        return TextHelper.paintOf(view, name, paintName);
    }

    public static StringBuilder l(TextView view, String name) {
        return TextHelper.builderFor(view, name);
    }

    public static StringBuilder m(TextView view, String name, String prefix) {
        return TextHelper.builderFor(view, name, prefix);
    }

    public static StringBuilder n(String prefix) {
        return TextHelper.newBuilder(prefix);
    }

    public static void p(Double money, StringBuilder builder, TextView view) {
        TextHelper.appendAndShow(builder, n0.b.k.n.I1(money), view);
    }

    public static void q(TextView view, String name, BookEntity book) {
        TextHelper.showBookName(view, name, book);
    }

    public static void r(RecyclerView view, String name) {
        TextHelper.setupRecyclerView(view, name);
    }

    public static void s(StringBuilder builder, String text, TextView view) {
        TextHelper.appendAndShow(builder, text, view);
    }

    public static String v(String expression) {
        return TextHelper.randomId(expression);
    }
}
