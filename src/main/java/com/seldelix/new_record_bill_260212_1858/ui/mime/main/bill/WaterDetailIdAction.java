/*
 * Kotlin Function1 adapter that casts its argument to Long and passes it to the activity's
 * handleWaterId, returning null.
 */
package com.seldelix.new_record_bill_260212_1858.ui.mime.main.bill;

import kotlin.jvm.functions.Function1;

/**
 * 将收到的流水 id 交给 WaterDetailActivity 处理
 */
public final class WaterDetailIdAction implements Function1 {
    public final WaterDetailActivity activity;

    public WaterDetailIdAction(WaterDetailActivity waterDetailActivity) {
        this.activity = waterDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object waterId) {
        this.activity.handleWaterId((Long) waterId);
        return null;
    }
}
