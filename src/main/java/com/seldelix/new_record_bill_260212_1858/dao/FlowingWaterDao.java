/*
 * Declares the Room data-access methods for FlowingWaterEntity rows. Reads filter by account with
 * year and month, by belongingDate range, by belongingMonth with ledger, by parent, or by a
 * keyword matched in name or remarks. Writes insert with replace on conflict, update by primary
 * key, and delete by entity, account or category. The sum methods total amount2 for one type
 * within a month or after it, so callers get aggregates without loading rows.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;

import java.util.List;

@Dao
public interface FlowingWaterDao {

    // 按 账户+年+月 查询流水
    @Query("SELECT * FROM FlowingWaterEntity " +
            "WHERE accountId = :accountId " +
            "AND year = :year " +
            "AND month = :month " +
            "ORDER BY belongingDate DESC, time DESC")
    List<FlowingWaterEntity> listByAccountYearMonth(
            long accountId,
            int year,
            int month
    );

    /**
     * The caller supplies the whole SQL with its bound arguments; Room maps each returned row onto
     * FlowingWaterEntity by column name, so the query should select that table's columns.
     */
    @RawQuery
    List<FlowingWaterEntity> listByRawQuery(SupportSQLiteQuery query);
    /**
     * 插入单条流水
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFlowingWater(FlowingWaterEntity flowingWater);
    /**
     * 根据 ID 查询流水
     */
    @Query("SELECT * FROM FlowingWaterEntity WHERE id = :id")
    FlowingWaterEntity findFlowingWaterById(long id);

    /**
     * 查询所有流水
     */
    @Query("SELECT * FROM FlowingWaterEntity")
    List<FlowingWaterEntity> listAllFlowingWater();

    /**
     * 模糊查询名称或备注
     */
    @Query("SELECT * FROM FlowingWaterEntity " +
            "WHERE name LIKE '%' || :keyword || '%' " +
            "   OR remarks LIKE '%' || :keyword || '%' " +
            "ORDER BY belongingDate DESC, time DESC")
    List<FlowingWaterEntity> searchByKeyword(String keyword);

    /**
     * 更新流水（单条）
     */
    @Update
    void updateFlowingWater(FlowingWaterEntity flowingWater);

    /**
     * 按 accountId 删除流水
     */
    @Query("DELETE FROM FlowingWaterEntity WHERE accountId = :accountId")
    void deleteByAccountId(long accountId);

    /**
     * 删除流水
     */
    @Delete
    void delete(FlowingWaterEntity... entities);

    /**
     * 按 categoryId 删除流水
     */
    @Query("DELETE FROM FlowingWaterEntity WHERE categoryId = :categoryId")
    void deleteByCategoryId(long categoryId);

    /**
     * 删除单条流水
     */
    @Delete
    void deleteFlowingWater(FlowingWaterEntity entity);

    /**
     * 按 parentId 统计流水数量
     */
    @Query("SELECT COUNT(*) FROM FlowingWaterEntity WHERE parentId = :parentId")
    int countByParentId(long parentId);

    /**
     * 按给定日期区间查询
     */
    @Query("SELECT * FROM FlowingWaterEntity " +
            "WHERE belongingDate BETWEEN :startDate AND :endDate")
    List<FlowingWaterEntity> listByBelongingDateRange(String startDate, String endDate);

    /**
     * BETWEEN is inclusive at both ends and compares belongingDate as text, so the range is right
     * only when dates are stored in one fixed-width, most-significant-first format; unlike the
     * keyword and account-month queries, no ORDER BY is given.
     */
    @Query("SELECT * FROM FlowingWaterEntity WHERE belongingDate BETWEEN :startDate AND :endDate AND ledgerId = :ledgerId")
     List<FlowingWaterEntity> listByDateRangeAndLedger(String startDate, String endDate, long ledgerId);

    // 插入一条或多条 FlowingWaterEntity 数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FlowingWaterEntity> flowingWaterEntities);

    /**
     * belongingMonth must equal the argument string exactly, so a month written in another format
     * matches nothing.
     */
    @Query("SELECT * FROM FlowingWaterEntity WHERE belongingMonth = :month AND ledgerId = :ledgerId")
    List<FlowingWaterEntity> listByMonthAndLedger(String month, long ledgerId);

    /**
     * Each entity updates the row with its primary key; an entity whose key is not in the table
     * changes nothing.
     */
    @Update
    void updateFlowingWaters(List<FlowingWaterEntity> flowingWaters);

    /**
     * Totals amount2 over rows that match type, year, month and ledger together; unlike the IFNULL
     * sums below, the SQL itself yields NULL rather than 0 when no row matches.
     */
    @Query("SELECT SUM(amount2) " +
            "FROM FlowingWaterEntity " +
            "WHERE type = :type AND year = :year AND month = :month AND ledgerId = :ledgerId")
    float sumAmountByTypeAndMonth(String type, int year, int month, long ledgerId);

    /**
     * Same filter as sumAmountByTypeAndMonth plus isBudget = 1, so for equal arguments this total
     * covers a subset of those rows.
     */
    @Query("SELECT SUM(amount2) FROM FlowingWaterEntity " +
            "WHERE type = :type AND year = :year AND month = :month AND ledgerId = :ledgerId AND isBudget = 1")
    float sumBudgetByTypeAndMonth(String type, int year, int month, long ledgerId);

    /**
     * Only rows strictly after the given month count: for year Y and month 3, rows of Y with month
     * 4 or later and every row of Y + 1 onward are summed, while month 3 itself is left out;
     * IFNULL turns an empty match into 0.
     */
    @Query("SELECT IFNULL(SUM(amount2),0) FROM FlowingWaterEntity " +
            "WHERE accountId = :accountId AND type = :type AND ((year > :year) OR (year = :year AND month > :month))")
    float sumFutureAmountByAccount(long accountId, int year, int month, String type);

    /**
     * One account's total of one type within one month; 0 when nothing matches.
     */
    @Query("SELECT IFNULL(SUM(amount2),0) FROM FlowingWaterEntity " +
            "WHERE accountId = :accountId AND year = :year AND month = :month AND type = :type")
    float sumAmountByMonth(long accountId, int year, int month, String type);

}
