/*
 * Holds a single flag, exposed as a boxed Boolean constant that is always true.
 */
package com.seldelix.new_record_bill_260212_1858;

public final class FeatureFlags {
    public static final Boolean ENABLED = Boolean.TRUE;
}
