// Forwarder: n0.s.v.a stands for androidx.room.migration.Migration.
package n0.s.v;

import androidx.room.migration.Migration;

public abstract class a extends Migration {
    public a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
