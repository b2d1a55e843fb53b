/*
 * Checks that DaySelectAdapter binds a submitted list into RecyclerView rows and routes a tapped
 * row to its click listener. Items go in through the adapter's differ, the main looper is idled so
 * its result is applied, and a forced measure and layout then creates child views to read and
 * click.
 */
package app.ui.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A MultiTypeAdapter shows its items as rows and reports a tapped row with its item. */
@RunWith(RobolectricTestRunner.class)
public class DaySelectAdapterTest {

    @Test
    public void showsRowsAndReportsRowClick() {
        Context context = ApplicationProvider.getApplicationContext();
        DaySelectAdapter adapter = new DaySelectAdapter();
        List<Object> clicked = new ArrayList<>();
        // The listener records the position and then the item, so one tap adds two entries to the
        // list checked at the end.
        adapter.itemClickListener = (holder, position, day) -> {
            clicked.add(position);
            clicked.add(day);
            return Unit.INSTANCE;
        };
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.differ.submitList(Arrays.asList(1, 2, 3));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView with no parent only creates children after an explicit measure and
        // layout, and the three-child assertion relies on all rows fitting in the 1920-pixel
        // height.
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(ViewIds.tvName)).getText().toString());

        // The third row is position 2 and holds item 3, so the recorded entries are [2, 3].
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2, 3), clicked);
    }
}
