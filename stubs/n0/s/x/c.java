// Forwarder: n0.s.x.c stands for androidx.room.util.TableInfo (final, so it holds one); c.a for TableInfo.Column.
package n0.s.x;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class c {
    private final TableInfo info;

    private c(TableInfo info) {
        this.info = info;
    }

    /** The tree passes empty foreign key and index sets. */
    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, real, new HashSet<>(), new HashSet<>());
    }

    public static c a(SupportSQLiteDatabase db, String tableName) {
        return new c(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && info.equals(((c) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a {
        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Stands for TableInfo.ForeignKey; the tree only names it in empty sets. */
    public static final class b {
    }

    /** Stands for TableInfo.Index; the tree only names it in empty sets. */
    public static final class d {
    }
}
