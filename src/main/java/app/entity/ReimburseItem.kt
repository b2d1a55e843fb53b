/*
 * Holds one reimbursement item: the five constructor fields describe the item, and amount and
 * totalCost are extra figures kept only in memory here. Equality and hash cover all seven fields,
 * so changing amount, totalCost or any var field after the item is put in a hash-based set, or
 * used as a map key, changes its hash.
 */
package app.entity

import cn.rentetra.moneybox.entity.ReimburseEntity

class ReimburseItem (
        @JvmField
        val itemId: String,
        @JvmField
        var itemName: String,
        @JvmField
        var icon: String?,
        @JvmField
        var remark: String?,
        @JvmField
        var status: Int) {

    /**
     * 报销金额
     */
    @JvmField
    var amount = 0.0
    @JvmField
    var totalCost = 0.0

    /**
     * Only the five constructor fields are passed on; amount and totalCost are left out of the
     * entity.
     */
    fun toEntity(): ReimburseEntity {
        return ReimburseEntity(itemId, itemName, icon, remark, status)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReimburseItem

        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        if (icon != other.icon) return false
        if (remark != other.remark) return false
        if (status != other.status) return false
        if (amount != other.amount) return false
        if (totalCost != other.totalCost) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + amount.hashCode()
        result = 31 * result + totalCost.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReimburseDo(id=$itemId, name=$itemName, icon=$icon, remark=$remark, status=$status)"
    }
}
