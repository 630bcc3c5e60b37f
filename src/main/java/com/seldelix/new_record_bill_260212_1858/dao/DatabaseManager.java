/*
 * Holds the app's single Room database and hands out its DAOs. getInstance builds it once with
 * double-checked locking, and a create callback seeds the default ledger row when the database
 * file is first made. Room implements three DAO getters. The other two build their implementation
 * lazily and cache it for each database instance.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.FlowingWaterEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.LedgerEntity;
import com.seldelix.new_record_bill_260212_1858.entitys.MonthBudgetEntity;

/**
 * The app's Room database (one instance, on the application context). AssetDao and IconCategoryDao
 * have checked-in Impls, so their getters are concrete and Room only generates the abstract ones.
 */
@Database(entities = {FlowingWaterEntity.class, LedgerEntity.class, AssetEntity.class,
        IconCategoryEntity.class, MonthBudgetEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile so that a thread which skips the lock in getInstance still sees a fully built
    // instance.
    private static volatile DatabaseManager instance;
    private AssetDao assetDao;
    private IconCategoryDao iconCategoryDao;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the database from holding an Activity.
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "record_bill.db")
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                // onCreate runs only when the database file is first created, not
                                // on later opens, so the ledger row is inserted once. The
                                // ContentValues keys must match LedgerEntity's column names.
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // 默认账本: the add-entry screen saves into "日常账单"
                                    ContentValues values = new ContentValues();
                                    values.put("titleType", "日常账单");
                                    values.put("isUsed", true);
                                    values.put("count", 0L);
                                    values.put("totalExpenses", 0f);
                                    values.put("totalIncome", 0f);
                                    db.insert("LedgerEntity", SQLiteDatabase.CONFLICT_NONE, values);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract FlowingWaterDao getFlowingWaterDao();

    public abstract LedgerDao getLedgerDao();

    public abstract MonthBudgetDao getMonthBudgetDao();

    // Synchronized so that concurrent first callers share one AssetDao_Impl instead of each
    // building their own.
    public synchronized AssetDao getAssetDao() {
        if (assetDao == null) {
            assetDao = new AssetDao_Impl(this);
        }
        return assetDao;
    }

    public synchronized IconCategoryDao getIconCategoryDao() {
        if (iconCategoryDao == null) {
            iconCategoryDao = new IconCategoryDao_Impl(this);
        }
        return iconCategoryDao;
    }
}
