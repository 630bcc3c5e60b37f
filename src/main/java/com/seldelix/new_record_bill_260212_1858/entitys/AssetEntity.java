/*
 * Room maps this class to one table with one column per field, named after the field, so renaming
 * or retyping a field changes the schema. Room reads and writes the private fields through the
 * getter and setter pairs, which must stay matched to the fields. Because the class is
 * Serializable, a whole row can travel as an Intent extra or inside a Bundle between screens.
 */
package com.seldelix.new_record_bill_260212_1858.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity for one account; columns as read and written by dao/AssetDao_Impl. Type codes are
 * group*100+n (see AccountPresets); status 0 is an asset, anything else a liability.
 */
@Entity
public class AssetEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int type;
    private int status;
    private String name;
    private String content;
    private int resId;
    private int bankType;
    private String bankName;
    private String number; // 卡号后4位
    private float amount;
    private String remark;
    /**
     * This class never fills createTime or updateTime; callers set them before writing the row.
     */
    private long createTime;
    private long updateTime;
    private float creditLimit; // 信用额度
    private int billDate; // 账单日, 0 = 未设置
    private int repayDate; // 还款日

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Changes only this object; the stored row changes only when the object is written back
     * through the DAO.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public float getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(float creditLimit) {
        this.creditLimit = creditLimit;
    }

    public int getBillDate() {
        return billDate;
    }

    public void setBillDate(int billDate) {
        this.billDate = billDate;
    }

    public int getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(int repayDate) {
        this.repayDate = repayDate;
    }
}
