package cn.rentetra.moneybox.db;

import app.dao.BillingDaoImpl;
import app.dao.MoneyBoxDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO published by one thread is fully visible to others that skip the lock.
     */
    public volatile MoneyBoxDao assetDao;

    @Override
    public MoneyBoxDao assetDao() {
        MoneyBoxDao billingDaoImpl;
        if (this.assetDao != null) {
            return this.assetDao;
        }
        // Checked again under the lock so two racing threads create only one DAO.
        synchronized (this) {
            if (this.assetDao == null) {
                this.assetDao = new BillingDaoImpl(this);
            }
            billingDaoImpl = this.assetDao;
        }
        return billingDaoImpl;
    }
}
