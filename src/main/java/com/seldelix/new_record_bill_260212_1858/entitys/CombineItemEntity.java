/*
 * Pairs one asset with an amount kept as text; build it either with the no-arg constructor and
 * setters or with the two-argument constructor.
 */
package com.seldelix.new_record_bill_260212_1858.entitys;

import java.io.Serializable;

public class CombineItemEntity implements Serializable {
    /**
     * Starts as an empty string, so getAmount returns "" rather than null until something is set;
     * either setter path can still store null.
     */
    private String amount="";
    private AssetEntity asset;
    public CombineItemEntity(){}
    public String getAmount() {
        return amount;
    }

    public AssetEntity getAsset() {
        return asset;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAsset(AssetEntity asset) {
        this.asset = asset;
    }

    public CombineItemEntity(AssetEntity asset, String amount) {
        this.asset = asset;
        this.amount = amount;
    }
}
