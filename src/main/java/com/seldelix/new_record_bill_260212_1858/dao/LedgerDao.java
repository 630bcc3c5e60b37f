/*
 * Declares Room access to LedgerEntity rows: both inserts replace any conflicting row, and the
 * single insert returns the inserted row's rowid. It also has a delete, a full-row update by
 * primary key, a lookup by id that yields null when no row matches, and two reads of the whole
 * table whose SQL is identical.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;

import java.util.List;

@Dao
public interface LedgerDao {

    /**
     * 插入单个账本
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(LedgerEntity ledger);

    /**
     * 批量插入账本
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LedgerEntity> list);

    /**
     * 删除账本
     */
    @Delete
    void delete(LedgerEntity... entities);

    /**
     * 更新账本
     */
    @Update
    void updateLedger(LedgerEntity ledger);

    /**
     * 按 ID 查询账本
     */
    @Query("SELECT * FROM LedgerEntity WHERE id = :id")
    LedgerEntity findLedgerById(long id);

    /**
     * 查询所有账本
     */
    @Query("SELECT * FROM LedgerEntity")
    List<LedgerEntity> getAll();

    /**
     * 查询所有账本
     */
    @Query("SELECT * FROM LedgerEntity")
    List<LedgerEntity> listAllLedgers();
}
