/*
 * Room keeps one row per budget month. The amount is stored as text, and the period is kept both
 * as key strings and as separate year, month and day numbers, which callers must fill
 * consistently.
 */
package com.seldelix.new_record_bill_260212_1858.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity: the budget of one calendar month, looked up by belongingMonth ("yyyy-MM").
 */
@Entity
public class MonthBudgetEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Stored as a String, so callers parse it before doing arithmetic and format it again before
     * saving.
     */
    private String amount;
    private long time;
    private String belongingMonth; // yyyy-MM
    private String belongingYear; // yyyy
    private int year, month, day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBelongingMonth() {
        return belongingMonth;
    }

    public void setBelongingMonth(String belongingMonth) {
        this.belongingMonth = belongingMonth;
    }

    public String getBelongingYear() {
        return belongingYear;
    }

    public void setBelongingYear(String belongingYear) {
        this.belongingYear = belongingYear;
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
}
