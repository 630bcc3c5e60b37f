/*
 * Room table row for one bookkeeping record. It carries amount, category, account, ledger,
 * transfer target, reimbursement, refund, fee and date fields, each exposed through a plain getter
 * and setter pair. Room fills rows through the no-arg constructor and these setters, since every
 * field is private. Serializable lets a whole record be passed between screens in a Bundle or
 * Intent.
 */
package com.seldelix.new_record_bill_260212_1858.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room turns every non-ignored field into a column, including parentId, which is declared below
 * its accessors.
 */
@Entity
public class  FlowingWaterEntity implements Serializable {
    /**
     * Left at 0 on a new object, Room lets SQLite assign the next row id on insert; an int key
     * caps ids at Integer.MAX_VALUE.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String titleType;
    private String label;
    private int resId;
    /**
     * The amount exists in two forms, this text copy and the float amount2; the setters never sync
     * them, so callers must keep both consistent.
     */
    private String amount;
    private String imageUrl;
    private String remarks;
    private String accountName;
    private long accountId;
    private long ledgerId;
    private long transferInAccountId;
    private String transferInAccountName;
    private String type;
    /**
     * Calendar parts of the record date, set together by setDate; they are stored apart from the
     * millisecond time field and from the text belonging* fields.
     */
    private int year, month, day;

    private long categoryId;

    /**
     * Flags stored as ints rather than booleans, so values other than 0 and 1 are also accepted.
     */
    private int isReimburse , refundState;

    private  float amount2;

    /**
     * Text date parts and lookup values; none of them is derived from year, month or day, so each
     * must be set on its own.
     */
    private String belongingYear, belongingMonth, belongingDate, key, name;


    /**
     * Together with feeAmount, records a transaction fee; feePayer is an int code whose meaning is
     * left to the callers.
     */
    private int feePayer;
    private float feeAmount;
    /**
     * New objects default to 1 unless setIsBudget is called; Room overwrites it with the stored
     * value when loading a row.
     */
    private int isBudget = 1;
    /**
     * Timestamp in its own column, independent of the year, month and day fields.
     */
    private long time;

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * Links this record to another record's id; 0 is the default when nothing sets it.
     */
    private long parentId;

    public String getBelongingYear() {
        return belongingYear;
    }

    public String getBelongingMonth() {
        return belongingMonth;
    }

    public String getBelongingDate() {
        return belongingDate;
    }

    public void setBelongingYear(String belongingYear) {
        this.belongingYear = belongingYear;
    }

    public void setBelongingMonth(String belongingMonth) {
        this.belongingMonth = belongingMonth;
    }

    public void setBelongingDate(String belongingDate) {
        this.belongingDate = belongingDate;
    }

    public int getFeePayer() {
        return feePayer;
    }

    public float getFeeAmount() {
        return feeAmount;
    }

    public void setFeePayer(int feePayer) {
        this.feePayer = feePayer;
    }

    public void setFeeAmount(float feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public long getTransferInAccountId() {
        return transferInAccountId;
    }

    public void setTransferInAccountId(long transferInAccountId) {
        this.transferInAccountId = transferInAccountId;
    }

    public String getTransferInAccountName() {
        return transferInAccountName;
    }

    public void setTransferInAccountName(String transferInAccountName) {
        this.transferInAccountName = transferInAccountName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public int getIsReimburse() {
        return isReimburse;
    }

    public void setIsReimburse(int isReimburse) {
        this.isReimburse = isReimburse;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The only constructor, so Room and callers both build an empty record and then fill it
     * through setters.
     */
    public FlowingWaterEntity() {


    }
    public float getAmount2() {
        return amount2;
    }

    public void setAmount2(float amount2) {
        this.amount2 = amount2;
    }


    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }


    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
    /**
     * Sets all three date parts in one call; it does not touch time or the belonging* strings, so
     * those stay stale unless updated separately.
     */
    public void setDate(int year, int month, int day) {
        // 设置时间
        this.year = year;
        this.month = month;
        this.day = day;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }


    public int getIsBudget() {
        return isBudget;
    }

    public void setIsBudget(int isBudget) {
        this.isBudget = isBudget;
    }

}
