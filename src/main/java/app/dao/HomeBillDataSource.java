/*
 * Turns each page of rows from a Room limit/offset query into HomeBillEntity objects for paged
 * bill lists. The superclass runs the query one range at a time and passes the cursor to
 * convertRows. convertRows reads the bill columns plus categoryName and categoryIcon. The photos
 * text is turned into a list by the converter that the factory leads to.
 */
package app.dao;

import android.database.Cursor;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.ArrayList;
import java.util.List;

import n0.b.k.n;
import n0.s.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import n0.s.w.LimitOffsetDataSource;

public class HomeBillDataSource extends LimitOffsetDataSource<HomeBillEntity> {
    /**
     * Kept for the photos conversion in convertRows; through factory.this$0 it leads to the DAO's
     * converter.
     */
    public final BillingDaoImpl.HomeBillFactory factory;

    @Override
    public List<HomeBillEntity> convertRows(Cursor cursor) {
        // Every column position is resolved once per page, before the loop, so each row reads by
        // index only.
        int idIndex = n.t0(cursor, "id");
        int categoryIdIndex = n.t0(cursor, "categoryId");
        int assetIdIndex = n.t0(cursor, "assetId");
        int bookIdIndex = n.t0(cursor, "bookId");
        int reimburseIdIndex = n.t0(cursor, "reimburseId");
        int referenceAssetIdIndex = n.t0(cursor, "referenceAssetId");
        int galvolorIdIndex = n.t0(cursor, "galvolorId");
        int moneyIndex = n.t0(cursor, "money");
        int timeIndex = n.t0(cursor, "time");
        int incomeIndex = n.t0(cursor, "income");
        int typeIndex = n.t0(cursor, "type");
        int remarkIndex = n.t0(cursor, "remark");
        int tagIndex = n.t0(cursor, "tag");
        int photosIndex = n.t0(cursor, "photos");
        int categoryNameIndex = n.t0(cursor, "categoryName");
        int categoryIconIndex = n.t0(cursor, "categoryIcon");
        // Presized to the row count of this page, so the list does not grow while rows are added.
        ArrayList<HomeBillEntity> list = new ArrayList<>(cursor.getCount());
        // Each moveToNext advances one row and returns false after the last, so an empty page
        // gives an empty list.
        while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String categoryId = cursor.getString(categoryIdIndex);
            String assetId = cursor.getString(assetIdIndex);
            String bookId = cursor.getString(bookIdIndex);
            String reimburseId = cursor.getString(reimburseIdIndex);
            String referenceAssetId = cursor.getString(referenceAssetIdIndex);
            String galvolorId = cursor.getString(galvolorIdIndex);
            double money = cursor.getDouble(moneyIndex);
            long time = cursor.getLong(timeIndex);
            // Stored as an integer: 1 reads as true and 0 as false.
            boolean income = cursor.getInt(incomeIndex) != 0;
            int type = cursor.getInt(typeIndex);
            String remark = cursor.getString(remarkIndex);
            String tag = cursor.getString(tagIndex);
            String photosJson = cursor.getString(photosIndex);
            // Each row gets its photos text turned into a list by the converter reached through
            // the factory.
            List<String> photos = factory.this$0.converter.toStringList(photosJson);
            String categoryName = cursor.getString(categoryNameIndex);
            String categoryIcon = cursor.getString(categoryIconIndex);
            // Arguments are positional and follow a different order from the reads. For example,
            // categoryName is read near the end but goes third. The asset, reimburse and
            // reference-asset name slots stay null because this query does not select those
            // columns, and four more slots are null in every row.
            list.add(new HomeBillEntity(id, categoryId, categoryName, categoryIcon, bookId, null, null, null, null,
                    assetId, reimburseId, null, referenceAssetId, null, galvolorId, null, type, money, time, income,
                    remark, tag, photos));
        }
        return list;
    }

    public HomeBillDataSource(BillingDaoImpl.HomeBillFactory factory, RoomDatabase db, RoomSQLiteQuery query,
            boolean inTransaction, String... tables) {
        // tables names the tables the superclass watches; a write to any of them invalidates this
        // source, so the pager loads again.
        super(db, query, inTransaction, tables);
        this.factory = factory;
    }
}
