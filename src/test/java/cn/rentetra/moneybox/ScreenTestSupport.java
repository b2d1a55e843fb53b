package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.MoneyBoxDao;

import cn.rentetra.moneybox.db.AppDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Screens on the app's own Application and database: starting, tapping and waiting as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h820dp")
public abstract class ScreenTestSupport {
    protected Application app;
    protected MoneyBoxDao dao;
    /** The intent that started the activity that next() built last. */
    protected Intent started;

    @Before
    public void openApp() {
        app = ApplicationProvider.getApplicationContext();
        dao = AppDatabase.ins.assetDao();
    }

    /** Runs a suspending DAO call on IO to its end, as the view models do. */
    @SuppressWarnings("unchecked")
    protected static <T> T io(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            return (T) BuildersKt.runBlocking(Dispatchers.getIO(), call);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper a frame on. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the check holds: Room and the IO tasks answer from their own threads. */
    protected static void waitFor(BooleanSupplier check) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (check.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not reached");
    }

    /** The screen built and resumed with the intent, as its caller sends it. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(ApplicationProvider.getApplicationContext(), screen))
                .setup().get();
    }

    /** An entity made on its add screen (a book, reimbursement or pre-entry), which its list opens with no extras. */
    protected static void add(Class<? extends Activity> screen, String name) {
        Activity activity = open(screen, new Intent());
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        activity.findViewById(R.id.btSubmit).performClick();
        waitFor(activity::isFinishing);
    }

    /** The shown text view under root that reads text, or null. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text where a finger would: on the clickable view that holds it. */
    protected static void tap(View root, String text) {
        waitFor(() -> text(root, text) != null);
        View view = text(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The window of the dialog or sheet shown last. */
    protected static View dialog() {
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Builds the activity that was started next, from its intent passed through a Parcel as a phone does. */
    protected <T extends Activity> T next(Class<T> type) {
        idle();
        started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, parcelled(started)).setup().get();
        idle();
        return activity;
    }

    /** The intent as a phone hands it on: written to a Parcel and read back. */
    protected static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The rows that the list draws, laid out across the screen. */
    protected static List<View> rows(RecyclerView list) {
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4 * width, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Waits for the list to draw the row that shows the text, and returns that row. */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (View row : rows(list)) {
                if (text(row, text) != null) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A view of a shown dialog, sheet or page, found in the manager or its fragments' managers. */
    protected static <V extends View> V view(FragmentManager manager, Class<? extends Fragment> type, int id) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = find(manager, type)) != null && found[0].getView() != null);
        return found[0].getView().findViewById(id);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return fragment;
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
