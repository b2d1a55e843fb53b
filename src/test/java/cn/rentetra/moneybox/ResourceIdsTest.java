/*
 * Walks every public static int field of app.ViewIds and asserts that the id resource of the same
 * name resolves to the field's value. getIdentifier gives 0 for a name it cannot find, so an
 * absent id fails with the field's name as the message.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The linked resources give every view id the value that app.ViewIds holds for it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyViewIdResolvesToItsTableValue() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int count = 0;
        for (Field field : app.ViewIds.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
            int id = context.getResources().getIdentifier(field.getName(), "id", context.getPackageName());
            assertEquals(field.getName(), field.getInt(null), id);
            count++;
        }
        // The fixed count makes the test fail if fields are skipped or the table changes size.
        assertEquals(879, count);
    }
}
