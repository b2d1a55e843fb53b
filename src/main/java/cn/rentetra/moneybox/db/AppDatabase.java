/*
 * Room database type with one DAO accessor; the static ins field holds a shared instance.
 */
package cn.rentetra.moneybox.db;

import app.dao.MoneyBoxDao;

import n0.s.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase ins;

    public abstract MoneyBoxDao assetDao();
}
