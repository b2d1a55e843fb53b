// Forwarder: n0.s.w.LimitOffsetDataSource stands for androidx.room.paging.LimitOffsetDataSource.
package n0.s.w;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public abstract class LimitOffsetDataSource<T> extends androidx.room.paging.LimitOffsetDataSource<T> {
    protected LimitOffsetDataSource(RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(db, query, inTransaction, tables);
    }
}
