/*
 * Value holder for an amount and an income flag, compared, hashed and printed field by field.
 */
package app.entity;

import support.text.TextHelper;

public final class BillFilterStatisticsEntity {
    public boolean income;
    public double money;

    public BillFilterStatisticsEntity(double money, boolean income) {
        this.money = money;
        this.income = income;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BillFilterStatisticsEntity) {
                BillFilterStatisticsEntity billFilterStatisticsEntity = (BillFilterStatisticsEntity) obj;
                // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
                // matches Double.hashCode below, so equal objects hash alike.
                return Double.compare(this.money, billFilterStatisticsEntity.money) == 0 && this.income == billFilterStatisticsEntity.income;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Double.valueOf(this.money).hashCode() * 31;
        // The flag adds 1 or 0, so money 0.0 with income true hashes to 31 * 0 + 1 = 1.
        int i = this.income ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("BillFilterStatisticsEntity(money=");
        builder.append(this.money);
        builder.append(", income=");
        builder.append(this.income);
        builder.append(")");
        return builder.toString();
    }
}
