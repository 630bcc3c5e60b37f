/*
 * Packs the eleven arguments of one AddEntryActivity.persistTransfer call into final fields so the
 * call can be handed off as a plain Runnable and run later. The run method passes them back in the
 * order the constructor took them.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;

/**
 * Defers a persistTransfer call on AddEntryActivity. Primitive values are fixed when the object is
 * built, while activity and transferEntity are held by reference.
 */
public final class AddEntryRunnable implements Runnable {
    public final AddEntryActivity activity;
    public final boolean isEdit;
    public final FlowingWaterEntity transferEntity;
    public final long oldOut;
    public final float oldOutDelta;
    public final long oldIn;
    public final float oldInDelta;
    public final long outAccountId;
    public final long inAccountId;
    public final float outDelta;
    public final float inDelta;
    public final boolean finishAfterSave;

    /**
     * Stores each argument with no checks. A null activity surfaces only when run executes, as a
     * NullPointerException.
     */
    public AddEntryRunnable(AddEntryActivity activity, boolean isEdit, FlowingWaterEntity transferEntity, long oldOut,
                            float oldOutDelta, long oldIn, float oldInDelta, long outAccountId, long inAccountId,
                            float outDelta, float inDelta, boolean finishAfterSave) {
        this.activity = activity;
        this.isEdit = isEdit;
        this.transferEntity = transferEntity;
        this.oldOut = oldOut;
        this.oldOutDelta = oldOutDelta;
        this.oldIn = oldIn;
        this.oldInDelta = oldInDelta;
        this.outAccountId = outAccountId;
        this.inAccountId = inAccountId;
        this.outDelta = outDelta;
        this.inDelta = inDelta;
        this.finishAfterSave = finishAfterSave;
    }

    @Override
    public final void run() {
        // The argument order must match persistTransfer's parameter list. The out and in pairs
        // have the same types (long, float), so swapping them would still compile but would post
        // to the wrong account.
        activity.persistTransfer(isEdit, transferEntity, oldOut, oldOutDelta, oldIn, oldInDelta, outAccountId,
                inAccountId, outDelta, inDelta, finishAfterSave);
    }
}
