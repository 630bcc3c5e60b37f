/*
 * Formats dates with SimpleDateFormat in the device's default locale and time zone, and parses
 * "yyyy-MM-dd" strings. Each method builds a new formatter on every call, so calls share no
 * formatter state.
 */
package com.seldelix.new_record_bill_260212_1858.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting helpers.
 */
public class VTBTimeUtils {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentTimeG() {
        return dateToStrOnPattern(new Date(), "yyyy-MM-dd");
    }

    public static String dateToStrOnPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses "yyyy-MM-dd"; null when it cannot.
     */
    public static Date strToDate(String str) {
        try {
            // SimpleDateFormat is lenient by default, so "2024-13-01" rolls over to 2025-01-01
            // instead of returning null, and text after the date is ignored.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Now, in epoch milliseconds.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /**
     * millis is epoch milliseconds, rendered in the default time zone.
     */
    public static String formatDateTime(long millis, String pattern) {
        return dateToStrOnPattern(new Date(millis), pattern);
    }
}
