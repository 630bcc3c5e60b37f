/*
 * Declares the category table's Room queries and writes, which IconCategoryRepository uses for
 * seeding and lookups.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;

import java.util.List;

/**
 * Expense and income categories. Implemented by the checked-in IconCategoryDao_Impl (DatabaseManager
 * creates it itself, so Room does not generate another one).
 */
@Dao
public interface IconCategoryDao {

    /**
     * key is quoted with backticks because KEY is an SQL keyword. LIMIT 1 returns the first match,
     * or null if there is none.
     */
    @Query("SELECT * FROM IconCategoryEntity WHERE `key` = :key LIMIT 1")
    IconCategoryEntity findByKey(String key);

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite gives, and the repository only
     * checks the result for emptiness.
     */
    @Query("SELECT * FROM IconCategoryEntity")
    List<IconCategoryEntity> getAll();

    /**
     * Room stores booleans as 0 or 1, so passing false selects the expense rows.
     */
    @Query("SELECT * FROM IconCategoryEntity WHERE isIncome = :isIncome ORDER BY orderIndex ASC")
    List<IconCategoryEntity> findByIncome(boolean isIncome);

    @Delete
    void delete(IconCategoryEntity entity);

    @Insert
    void insert(IconCategoryEntity... entity);

    @Update
    void update(IconCategoryEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<IconCategoryEntity> entities);

    @Update
    void update(List<IconCategoryEntity> entities);
}
