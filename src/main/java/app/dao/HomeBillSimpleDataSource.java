/*
 * Converts each page of a Room limit/offset bill query into HomeBillEntity objects carrying only
 * the category's name and icon beside the bill columns. convertRows reads the same sixteen columns
 * as HomeBillDataSource and builds the entity the same way. The photos column goes through the
 * converter reached via the factory.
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

public class HomeBillSimpleDataSource extends LimitOffsetDataSource<HomeBillEntity> {
    /**
     * Its only use is in convertRows, to reach the DAO's converter for the photos column.
     */
    public final BillingDaoImpl.HomeBillSimpleFactory factory;

    @Override
    public List<HomeBillEntity> convertRows(Cursor cursor) {
        // Positions are found by column name, so the query's column order does not matter. Any
        // column a query leaves out would have no valid position.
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
        // Capacity comes from getCount, the number of rows in this page.
        ArrayList<HomeBillEntity> list = new ArrayList<>(cursor.getCount());
        // Reads start from the cursor's current position, before the first row. An empty page ends
        // the loop at once.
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
            // For example, a stored 1 becomes true and 0 becomes false.
            boolean income = cursor.getInt(incomeIndex) != 0;
            int type = cursor.getInt(typeIndex);
            String remark = cursor.getString(remarkIndex);
            String tag = cursor.getString(tagIndex);
            String photosJson = cursor.getString(photosIndex);
            // Each row makes its own converter call; a null photos value is passed through as it
            // is.
            List<String> photos = factory.this$0.converter.toStringList(photosJson);
            String categoryName = cursor.getString(categoryNameIndex);
            String categoryIcon = cursor.getString(categoryIconIndex);
            // Name slots for asset, reimburse and reference asset get null, as do four other
            // slots. Only the category's name and icon come from joined columns. The argument
            // order differs from the read order, so match positions with care when editing.
            list.add(new HomeBillEntity(id, categoryId, categoryName, categoryIcon, bookId, null, null, null, null,
                    assetId, reimburseId, null, referenceAssetId, null, galvolorId, null, type, money, time, income,
                    remark, tag, photos));
        }
        return list;
    }

    public HomeBillSimpleDataSource(BillingDaoImpl.HomeBillSimpleFactory factory, RoomDatabase db,
            RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // The superclass watches the listed tables and invalidates this source when any of them
        // changes.
        super(db, query, inTransaction, tables);
        this.factory = factory;
    }
}
