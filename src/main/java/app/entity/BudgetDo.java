/*
 * Budget record tying an amount and an optional spent amount to a category and a book, each given
 * by id, name and picture or icon fields. The constructor rejects a null id and accepts null for
 * every other reference field. equals, hashCode and toString cover all nine fields in constructor
 * order, so two records match only when every field matches.
 */
package app.entity;

import q0.q.c.Intrinsics;

import support.text.TextHelper;

public final class BudgetDo {
    public String bookCoverPic;
    public String bookId;
    public String bookName;
    public String categoryIcon;
    public String categoryId;
    public String categoryName;
    public String id;
    /**
     * Primitive, so the budget amount is never null, unlike moneySpend.
     */
    public double money;
    /**
     * Boxed, so null is allowed; null is compared and hashed as a value distinct from 0.0.
     */
    public Double moneySpend;

    public BudgetDo(String id, double money, Double moneySpend, String categoryId, String categoryName, String categoryIcon, String bookId, String bookName, String bookCoverPic) {
        // Only id is checked: a null id goes to Intrinsics.f with the parameter name and, should
        // that return, throw null raises a NullPointerException, so no object is built.
        if (id != null) {
            this.id = id;
            this.money = money;
            this.moneySpend = moneySpend;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.categoryIcon = categoryIcon;
            this.bookId = bookId;
            this.bookName = bookName;
            this.bookCoverPic = bookCoverPic;
            return;
        }
        Intrinsics.f("id");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BudgetDo) {
                BudgetDo budgetDo = (BudgetDo) obj;
                // money uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
                // moneySpend goes through Intrinsics.areEqual like the string fields.
                if (!Intrinsics.areEqual(this.id, budgetDo.id) || Double.compare(this.money, budgetDo.money) != 0 || !Intrinsics.areEqual(this.moneySpend, budgetDo.moneySpend) || !Intrinsics.areEqual(this.categoryId, budgetDo.categoryId) || !Intrinsics.areEqual(this.categoryName, budgetDo.categoryName) || !Intrinsics.areEqual(this.categoryIcon, budgetDo.categoryIcon) || !Intrinsics.areEqual(this.bookId, budgetDo.bookId) || !Intrinsics.areEqual(this.bookName, budgetDo.bookName) || !Intrinsics.areEqual(this.bookCoverPic, budgetDo.bookCoverPic)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        int i = 0;
        // Each step is running value * 31 plus the next field's hash, with nulls counting as 0;
        // for id "a" (hash 97) and money 0.0 this first value is (97 * 31 + 0) * 31 = 93217.
        int hashCode = (Double.valueOf(this.money).hashCode() + ((idValue != null ? idValue.hashCode() : 0) * 31)) * 31;
        Double moneySpendValue = this.moneySpend;
        int hashCode2 = (hashCode + (moneySpendValue != null ? moneySpendValue.hashCode() : 0)) * 31;
        String categoryIdValue = this.categoryId;
        int hashCode3 = (hashCode2 + (categoryIdValue != null ? categoryIdValue.hashCode() : 0)) * 31;
        String categoryNameValue = this.categoryName;
        int hashCode4 = (hashCode3 + (categoryNameValue != null ? categoryNameValue.hashCode() : 0)) * 31;
        String categoryIconValue = this.categoryIcon;
        int hashCode5 = (hashCode4 + (categoryIconValue != null ? categoryIconValue.hashCode() : 0)) * 31;
        String bookIdValue = this.bookId;
        int hashCode6 = (hashCode5 + (bookIdValue != null ? bookIdValue.hashCode() : 0)) * 31;
        String bookNameValue = this.bookName;
        int hashCode7 = (hashCode6 + (bookNameValue != null ? bookNameValue.hashCode() : 0)) * 31;
        String bookCoverPicValue = this.bookCoverPic;
        // The last field is added without a further multiply, which closes the chain.
        if (bookCoverPicValue != null) {
            i = bookCoverPicValue.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("BudgetDo(id=");
        builder.append(this.id);
        builder.append(", money=");
        builder.append(this.money);
        builder.append(", moneySpend=");
        builder.append(this.moneySpend);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(", categoryIcon=");
        builder.append(this.categoryIcon);
        builder.append(", bookId=");
        builder.append(this.bookId);
        builder.append(", bookName=");
        builder.append(this.bookName);
        builder.append(", bookCoverPic=");
        return TextHelper.appendAndBuild(builder, this.bookCoverPic, ")");
    }
}
