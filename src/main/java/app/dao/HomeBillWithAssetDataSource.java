/*
 * Maps each page of a Room limit/offset bill query into HomeBillEntity objects with the category,
 * asset and reference-asset names filled in. Unlike HomeBillFullDataSource it reads no reimburse
 * name, so that slot stays null. The superclass pages the query and calls convertRows for each
 * range. The photos text goes through the converter reached via the factory's enclosing DAO.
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

public class HomeBillWithAssetDataSource extends LimitOffsetDataSource<HomeBillEntity> {
    /**
     * Used only inside convertRows, where factory.this$0 leads to the converter for photos.
     */
    public final BillingDaoImpl.HomeBillWithAssetFactory factory;

    @Override
    public List<HomeBillEntity> convertRows(Cursor cursor) {
        // The eighteen positions are looked up once per page and reused for every row.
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
        // These two columns are the extra reads over HomeBillDataSource; reimburseName is not
        // looked up here.
        int assetNameIndex = n.t0(cursor, "assetName");
        int referenceAssetNameIndex = n.t0(cursor, "referenceAssetName");
        ArrayList<HomeBillEntity> list = new ArrayList<>(cursor.getCount());
        // An empty page skips the loop, and the empty list is returned.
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
            // An integer flag: 0 gives false and any other stored value gives true.
            boolean income = cursor.getInt(incomeIndex) != 0;
            int type = cursor.getInt(typeIndex);
            String remark = cursor.getString(remarkIndex);
            String tag = cursor.getString(tagIndex);
            String photosJson = cursor.getString(photosIndex);
            // The photos column is decoded per row by the converter behind the factory.
            List<String> photos = factory.this$0.converter.toStringList(photosJson);
            String categoryName = cursor.getString(categoryNameIndex);
            String categoryIcon = cursor.getString(categoryIconIndex);
            // If a bill's query row has NULL here, the name is null, since Cursor.getString
            // returns null for a NULL column.
            String assetName = cursor.getString(assetNameIndex);
            String referenceAssetName = cursor.getString(referenceAssetNameIndex);
            // assetName goes eighth and referenceAssetName fourteenth; the twelfth slot, which
            // HomeBillFullDataSource fills with reimburseName, is null. Slots six, seven, nine and
            // sixteen are null as in every variant shown.
            list.add(new HomeBillEntity(id, categoryId, categoryName, categoryIcon, bookId, null, null, assetName,
                    null, assetId, reimburseId, null, referenceAssetId, referenceAssetName, galvolorId, null, type,
                    money, time, income, remark, tag, photos));
        }
        return list;
    }

    public HomeBillWithAssetDataSource(BillingDaoImpl.HomeBillWithAssetFactory factory, RoomDatabase db,
            RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // Changes to the listed tables invalidate this source through the superclass, and paging
        // starts again from a new source.
        super(db, query, inTransaction, tables);
        this.factory = factory;
    }
}
