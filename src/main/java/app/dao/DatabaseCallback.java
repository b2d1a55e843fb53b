package app.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import n0.s.RoomDatabase;

/**
 * A new database gets the default book, the id that the default_book setting falls back to.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("INSERT INTO book (id, name, budget, orderNo) VALUES (?, ?, 0, 0)",
                new Object[]{"6f836211-18cd-4c39-8cec-67c183e59cbd", "默认账本"});
    }
}
