/*
 * Room table row for one account book: a name, a flag for the book in use, and stored totals. The
 * totals are kept as columns and set by callers, not computed here.
 */
package com.seldelix.new_record_bill_260212_1858.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class LedgerEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized ledgers readable after fields are added
     * to or removed from the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Room assigns the key on insert when it is still 0; being a long, it matches long ledger
     * references such as FlowingWaterEntity.ledgerId.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String titleType; // 记账名
    private boolean isUsed; // 是否是正在使用的记账本
    private long count ; // 总览
    private float totalExpenses ; // 总支出
    private float totalIncome; // 总收入

    public long getCount() {
        return count;
    }
    public LedgerEntity() {
    }

    public long getId() {
        return id;
    }

    public String getTitleType() {
        return titleType;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public float getTotalExpenses() {
        return totalExpenses;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setTotalExpenses(float totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }


    /**
     * Builds a ledger before insert; id stays 0, so Room generates the key when it is saved.
     */
    @Ignore
    public LedgerEntity(String titleType, boolean isUsed, long count, float totalExpenses,
                        float totalIncome) {
        this.titleType = titleType;
        this.isUsed = isUsed;
        this.count = count;
        this.totalExpenses = totalExpenses;
        this.totalIncome = totalIncome;
    }
}
