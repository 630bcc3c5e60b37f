package com.seldelix.new_record_bill_260212_1858.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_record_bill_260212_1858.entitys.MonthBudgetEntity;

/**
 * Monthly budgets, one row per "yyyy-MM".
 */
@Dao
public interface MonthBudgetDao {

    /**
     * Null when the month has no budget yet.
     */
    @Query("SELECT * FROM MonthBudgetEntity WHERE belongingMonth = :yearMonth LIMIT 1")
    MonthBudgetEntity queryByMonth(String yearMonth);

    @Update
    void update(MonthBudgetEntity entity);

    @Insert
    void insertBudget(MonthBudgetEntity entity);
}
