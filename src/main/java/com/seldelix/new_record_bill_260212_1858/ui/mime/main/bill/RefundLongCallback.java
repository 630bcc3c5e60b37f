/*
 * Wraps RefundReimburseActivity.onTimeSelected as a Kotlin Function1 that takes a Long and always
 * returns null.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import kotlin.jvm.functions.Function1;

public final class RefundLongCallback implements Function1 {
    public final RefundReimburseActivity activity;

    public RefundLongCallback(RefundReimburseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Long makes this cast throw ClassCastException.
        activity.onTimeSelected((Long) value);
        return null;
    }
}
