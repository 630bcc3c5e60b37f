package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;

/**
 * Defers a persistTransfer call on AddEntryActivity. Primitive values are fixed when the object is
 * built, while activity and entry are held by reference.
 */
public final class AddEntryRunnable implements Runnable {
    public final AddEntryActivity activity;
    public final boolean flag;
    public final FlowingWaterEntity entry;
    public final long id;
    public final float fee;
    public final long timestamp;
    public final float amount;
    public final long categoryId;
    public final long accountId;
    public final float discount;
    public final float rate;
    public final boolean isTransfer;

    public AddEntryRunnable(AddEntryActivity activity, boolean flag, FlowingWaterEntity entry, long id, float fee,
                            long timestamp, float amount, long categoryId, long accountId, float discount, float rate,
                            boolean isTransfer) {
        this.activity = activity;
        this.flag = flag;
        this.entry = entry;
        this.id = id;
        this.fee = fee;
        this.timestamp = timestamp;
        this.amount = amount;
        this.categoryId = categoryId;
        this.accountId = accountId;
        this.discount = discount;
        this.rate = rate;
        this.isTransfer = isTransfer;
    }

    @Override
    public final void run() {
        // Arguments are passed in the same order as the constructor parameters.
        activity.persistTransfer(flag, entry, id, fee, timestamp, amount, categoryId, accountId, discount, rate,
                isTransfer);
    }
}
