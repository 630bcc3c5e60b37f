package com.seldelix.new_record_bill_260212_1858.entitys;

import java.io.Serializable;

/**
 * A preset account type (not stored): name, icon and type code group*100+n, see AccountPresets.
 */
public class AccountEntity implements Serializable {
    private final String name;
    private final int resId;
    private final int type;

    public AccountEntity(String name, int resId, int type) {
        this.name = name;
        this.resId = resId;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }
}
