// Forwarder: n0.s.o stands for androidx.room.RoomOpenHelper; o.a for its Delegate, o.b for its ValidationResult.
package n0.s;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class o extends RoomOpenHelper {
    public o(DatabaseConfiguration configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
