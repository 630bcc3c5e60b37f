/*
 * Room table row for one income or expense category with its icon, display order and optional
 * budget figures.
 */
package com.seldelix.new_record_bill_260212_1858.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity; Serializable so a category list can be kept in fragment arguments.
 */
@Entity
public class IconCategoryEntity implements Serializable {
    /**
     * Sort position among categories; an int, so it defaults to 0 for every row that never sets
     * it.
     */
    private int orderIndex;

    public Double getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(Double expenditure) {
        this.expenditure = expenditure;
    }

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Boxed Double, so it can be null in memory and in the column when no spending has been filled
     * in; callers must null-check before unboxing.
     */
    private Double expenditure;

    public Double getCategoryBudget() {
        return categoryBudget;
    }

    public void setCategoryBudget(Double categoryBudget) {
        this.categoryBudget = categoryBudget;
    }

    /**
     * A second nullable budget value next to categoryBudget; the two are separate columns with
     * separate setters and no code here links them.
     */
    private Double budget;

    public Double getBudget() {
        return budget;
    }

    public void setBudget(Double budget) {
        this.budget = budget;
    }

    private  Double categoryBudget;

    private String name;
    private String key;
    private int resIcon;
    /**
     * Room stores this boolean as an INTEGER column and reaches it through isIncome() and
     * setIncome().
     */
    private boolean isIncome;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public boolean isIncome() {
        return isIncome;
    }

    public void setIncome(boolean income) {
        isIncome = income;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
