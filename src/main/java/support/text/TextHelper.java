/*
 * Static helpers with no state. Each helper that takes a view and a name first checks the view
 * with Intrinsics.checkNotNullExpressionValue, which throws NullPointerException mentioning that
 * name when the view is null. Several methods are plain aliases: appendAndToString and
 * appendIntAndToString forward to the build methods, and initList, prepareList and setupList all
 * forward to setupRecyclerView.
 */
package support.text;

import android.text.TextPaint;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.entity.BookEntity;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * The small text and list snippets that the code shares: toString builders, view text builders,
 * the vertical list set-up and the text of an edit field. The view name is the one a null view is
 * reported under.
 */
public final class TextHelper {

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Appends to the caller's builder, so it keeps the added text, and returns its whole content,
     * e.g. a builder holding "Book(" with "a" and ")" gives "Book(a)".
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The int is appended in decimal, e.g. 12 with suffix ")" adds "12)".
     */
    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendIntAndToString(StringBuilder builder, int value, String suffix) {
        return appendIntAndBuild(builder, value, suffix);
    }

    /**
     * The view is only null-checked; it is not read or written.
     */
    public static StringBuilder builderFor(TextView view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return new StringBuilder();
    }

    public static StringBuilder builderFor(TextView view, String name, String prefix) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return new StringBuilder(prefix);
    }

    /** Appends text and shows the whole builder in view. */
    public static void appendAndShow(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    /** Shows the book's name in view. */
    public static void showBookName(TextView view, String name, BookEntity book) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        view.setText(book.getName());
    }

    /**
     * Checks both the view and its TextPaint, reporting them under name and paintName.
     */
    public static TextPaint paintOf(TextView view, String name, String paintName) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        TextPaint paint = view.getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, paintName);
        return paint;
    }

    public static String textOf(EditText view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        return view.getText().toString();
    }

    /**
     * Returns a new random UUID in its 36-character text form; expression is only the null-check
     * message.
     */
    public static String randomId(String expression) {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, expression);
        return id;
    }

    /** A vertical list. */
    public static void setupRecyclerView(RecyclerView view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        // LinearLayoutManager's default orientation is vertical.
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    public static void initList(RecyclerView view, String name) {
        setupRecyclerView(view, name);
    }

    public static void prepareList(RecyclerView view, String name) {
        setupRecyclerView(view, name);
    }

    public static void setupList(RecyclerView view, String name) {
        setupRecyclerView(view, name);
    }
}
