/*
 * Declares the account table's Room operations. The write methods take either varargs or a list,
 * and getAll returns every account sorted by its type code.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;

import java.util.List;

/**
 * Accounts. Implemented by the checked-in AssetDao_Impl (DatabaseManager creates it itself, so
 * Room does not generate another one).
 */
@Dao
public interface AssetDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one is inserted
     * in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AssetEntity... entities);

    /**
     * Delete and update match rows by primary key, and rows that are not found are skipped without
     * error.
     */
    @Delete
    void delete(AssetEntity... entities);

    @Update
    void update(AssetEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AssetEntity> assetEntityList);

    @Delete
    void delete(List<AssetEntity> assetEntityList);

    @Update
    void update(List<AssetEntity> assetEntityList);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM AssetEntity WHERE id = :id")
    AssetEntity findById(long id);

    @Query("SELECT * FROM AssetEntity WHERE id = :id ORDER BY id DESC")
    AssetEntity findLastById(long id);

    @Query("SELECT * FROM AssetEntity ORDER BY type ASC")
    List<AssetEntity> getAll();
}
