// Stands for n0.b.k.n, the shrunk grab-bag of static helpers: kotlin stdlib, kotlinx.coroutines, androidx and the app's own (cn.rentetra.moneybox.ext).
package n0.b.k;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import androidx.room.util.CursorUtil;

import java.io.Closeable;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.widget.PreferenceDelegate;

import cn.rentetra.moneybox.ext.ContextExtKt;
import cn.rentetra.moneybox.ext.DialogExtKt;

import com.livinglifetechway.quickpermissions_kotlin.PermissionsManagerKt;
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions;
import cn.rentetra.moneybox.ext.MoneyExtKt;
import cn.rentetra.moneybox.ext.SafeExtKt;
import cn.rentetra.moneybox.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers that forward to kotlin stdlib, kotlinx.coroutines, androidx and the app's
 * extension functions, mostly with one call each. Several helpers take an int mask; each set bit
 * replaces an argument with a default before the call is forwarded. The lazy helpers wrap the real
 * Lazy in a q0.d view that reads through to it. B1 turns Calendar.DAY_OF_WEEK into a column: with
 * weekStart 2, a Sunday (1) gives 6 and a Monday (2) gives 0. A1 adds the first day's column to
 * the day number to find the row, so day 8 with the first in column 6 falls in row (8+6-1)/7+1 =
 * 2.
 */
public final class n {

    // kotlin stdlib

    public static <T> q0.d<T> a2(Function0<? extends T> initializer) {
        return shrunk(LazyKt.lazy(initializer));
    }

    /** The real Lazy under the shrunk Lazy type that the callers' fields carry. */
    private static <T> q0.d<T> shrunk(Lazy<T> lazy) {
        return new q0.d<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> List<T> d2(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int D(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int E(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void C(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void y3() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void z3(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String h0(String text, int count) {
        return StringsKt.drop(text, count);
    }

    public static String i0(String text, int count) {
        return StringsKt.dropLast(text, count);
    }

    // kotlinx.coroutines

    /** launch with its defaults: mask bit 0 for the context, bit 1 for the start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job Y1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void m(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    // androidx

    public static int t0(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static CoroutineScope x1(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <VM extends ViewModel> q0.d<VM> W(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return shrunk(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer));
    }

    public static <T> Flow<PagingData<T>> k(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }

    /** The day's index in its week row (month is 1-based), as the calendar view counts it. */
    public static int B1(int year, int month, int day, int weekStart) {
        Calendar date = Calendar.getInstance();
        date.set(year, month - 1, day, 12, 0, 0);
        int week = date.get(Calendar.DAY_OF_WEEK);
        if (weekStart == 1) return week - 1;
        if (weekStart == 2) return week == 1 ? 6 : week - 2;
        return week == 7 ? 0 : week;
    }

    /** The week row (from 1) of the day within its month, as the calendar view counts it. */
    public static int A1(com.haibin.calendarview.Calendar day, int weekStart) {
        return (day.getDay() + B1(day.getYear(), day.getMonth(), 1, weekStart) - 1) / 7 + 1;
    }

    /** Runs onGranted once the permissions are held, asking for them first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Q2(Activity activity, String[] permissions, QuickPermissionsOptions options, Function0 onGranted) {
        PermissionsManagerKt.runWithPermissions(activity, permissions, options, onGranted);
    }

    // the app's helpers

    public static void H3(Context context, String message) {
        ContextExtKt.toast(context, message);
    }

    public static void I3(Fragment fragment, String message) {
        ContextExtKt.toast(fragment, message);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void u2(View view, long interval, Function0 action) {
        ViewExtKt.click(view, interval, action);
    }

    /** mask bit 0: the default interval. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v2(View view, long interval, Function0 action, int mask) {
        if ((mask & 1) != 0) ViewExtKt.click(view, action);
        else ViewExtKt.click(view, interval, action);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v2(View view, Function0 action) {
        ViewExtKt.click(view, action);
    }

    public static void t3(Activity activity, Class<?> cls, Bundle bundle, Integer requestCode) {
        ContextExtKt.openActivity(activity, cls, bundle, requestCode);
    }

    public static void u3(Fragment fragment, Class<?> cls, Bundle bundle, Integer requestCode) {
        ContextExtKt.openActivity(fragment, cls, bundle, requestCode);
    }

    /** mask bit 1: no bundle; bit 2: no request code. */
    public static void v3(Activity activity, Class<?> cls, Bundle bundle, Integer requestCode, int mask) {
        ContextExtKt.openActivity(activity, cls, (mask & 2) != 0 ? null : bundle, (mask & 4) != 0 ? null : requestCode);
    }

    public static void w3(Fragment fragment, Class<?> cls, Bundle bundle, Integer requestCode, int mask) {
        ContextExtKt.openActivity(fragment, cls, (mask & 2) != 0 ? null : bundle, (mask & 4) != 0 ? null : requestCode);
    }

    public static Double e0(String text) {
        return MoneyExtKt.parseAmount(text);
    }

    public static int g0(Context context, float dp) {
        return ViewExtKt.dp2px(context, dp);
    }

    public static int u0(Context context, int colorRes) {
        return ViewExtKt.getColorCompat(context, colorRes);
    }

    /** mask bit 1: the default type, drawable. */
    public static int o1(Context context, String name, String type, int mask) {
        if ((mask & 2) != 0) return ViewExtKt.resourceId(context, name);
        return ViewExtKt.resourceId(context, name, type);
    }

    public static void i2(ImageView view, String path, int placeholder, int error) {
        ViewExtKt.loadImage(view, path, placeholder, error);
    }

    /** mask bit 1: no placeholder; bit 2: no error drawable. */
    public static void j2(ImageView view, String path, int placeholder, int error, int mask) {
        ViewExtKt.loadImage(view, path, (mask & 2) != 0 ? 0 : placeholder, (mask & 4) != 0 ? 0 : error);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void N2(Function0 block) {
        SafeExtKt.runSafe(block);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object O2(Function1 block, Continuation continuation) {
        return SafeExtKt.runSafeSuspend(block, continuation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object P2(Function1 block, Function1 onError, Continuation continuation) {
        return SafeExtKt.runSafeSuspend(block, onError, continuation);
    }

    public static String F0(Context context, Uri uri) {
        return ContextExtKt.filePath(context, uri);
    }

    /** mask bit 0: the default request code. */
    public static void R2(Activity activity, int requestCode, int mask) {
        if ((mask & 1) != 0) ContextExtKt.pickFile(activity);
        else ContextExtKt.pickFile(activity, requestCode);
    }
    /** The app's preference delegate, app.widget.PreferenceDelegate, as the shrunk ReadWriteProperty. */
    public static <T> q0.r.a<Object, T> i(KClass<T> type, T defaultValue, String key) {
        return new PreferenceDelegate<>(type, defaultValue, key);
    }

    public static String I1(Double money) {
        return MoneyExtKt.toMoneyString(money);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void n3(FragmentActivity activity, String message, Map actions, String title, int style) {
        DialogExtKt.showAlertDialog(activity, message, actions, title, style);
    }

    /** The buttons given as an ordered list of label and action pairs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void n3(FragmentActivity activity, String message, List actions, String title, int style) {
        n3(activity, message, kotlin.collections.MapsKt.toMap(actions), title, style);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o3(Fragment fragment, String message, Map actions, String title, int style) {
        DialogExtKt.showAlertDialog(fragment, message, actions, title, style);
    }

    /** mask bit 3: the default style. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void p3(FragmentActivity activity, String message, Map actions, String title, int style, int mask) {
        DialogExtKt.showAlertDialog(activity, message, actions, title, (mask & 8) != 0 ? 0 : style);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void p3(FragmentActivity activity, String message, List actions, String title, int style, int mask) {
        p3(activity, message, kotlin.collections.MapsKt.toMap(actions), title, style, mask);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void p3(FragmentActivity activity, String message, Map actions, String title) {
        DialogExtKt.showAlertDialog(activity, message, actions, title, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void q3(Fragment fragment, String message, Map actions, String title, int style, int mask) {
        DialogExtKt.showAlertDialog(fragment, message, actions, title, (mask & 8) != 0 ? 0 : style);
    }
}
