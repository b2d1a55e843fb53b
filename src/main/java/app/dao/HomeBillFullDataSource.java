/*
 * Maps each page of a Room limit/offset bill query into HomeBillEntity objects with every display
 * name filled in. convertRows reads the bill columns, the category name and icon, and three joined
 * names: reimburse, asset and reference asset. The photos column goes through the converter
 * reached via the factory's enclosing DAO. The superclass drives paging and calls convertRows for
 * each loaded range.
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

public class HomeBillFullDataSource extends LimitOffsetDataSource<HomeBillEntity> {
    /**
     * Read once per row in convertRows, to reach the converter that decodes photos.
     */
    public final BillingDaoImpl.HomeBillFullFactory factory;

    @Override
    public List<HomeBillEntity> convertRows(Cursor cursor) {
        // All nineteen column positions are looked up before the loop; each row then reads by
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
        int reimburseNameIndex = n.t0(cursor, "reimburseName");
        int assetNameIndex = n.t0(cursor, "assetName");
        int referenceAssetNameIndex = n.t0(cursor, "referenceAssetName");
        ArrayList<HomeBillEntity> list = new ArrayList<>(cursor.getCount());
        // The cursor is walked from before its first row to past its last; with no rows the loop
        // never runs and the result is empty.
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
            // An integer flag: 0 gives false and any other value gives true.
            boolean income = cursor.getInt(incomeIndex) != 0;
            int type = cursor.getInt(typeIndex);
            String remark = cursor.getString(remarkIndex);
            String tag = cursor.getString(tagIndex);
            String photosJson = cursor.getString(photosIndex);
            // A photos value of null reaches the converter unchanged; what comes back goes
            // straight into the entity.
            List<String> photos = factory.this$0.converter.toStringList(photosJson);
            String categoryName = cursor.getString(categoryNameIndex);
            String categoryIcon = cursor.getString(categoryIconIndex);
            // These three reads supply the entity's name slots that HomeBillDataSource leaves
            // null. A bill whose query row has NULL here gets a null name, because
            // Cursor.getString returns null for a NULL column.
            String reimburseName = cursor.getString(reimburseNameIndex);
            String assetName = cursor.getString(assetNameIndex);
            String referenceAssetName = cursor.getString(referenceAssetNameIndex);
            // assetName goes eighth, reimburseName twelfth and referenceAssetName fourteenth, next
            // to their ids. Slots six, seven, nine and sixteen are still passed as null.
            list.add(new HomeBillEntity(id, categoryId, categoryName, categoryIcon, bookId, null, null, assetName,
                    null, assetId, reimburseId, reimburseName, referenceAssetId, referenceAssetName, galvolorId, null,
                    type, money, time, income, remark, tag, photos));
        }
        return list;
    }

    public HomeBillFullDataSource(BillingDaoImpl.HomeBillFullFactory factory, RoomDatabase db,
            RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // The listed tables are watched by the superclass; a change to any of them makes this
        // source invalid, and a new one must be created.
        super(db, query, inTransaction, tables);
        this.factory = factory;
    }
}
