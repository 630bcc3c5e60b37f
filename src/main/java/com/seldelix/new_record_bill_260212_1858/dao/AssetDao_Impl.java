/*
 * Maps AssetEntity objects to rows of the AssetEntity table and back, on the RoomDatabase passed
 * to the constructor. The constructor builds three statement adapters and one shared statement:
 * insert-or-replace, delete by id, full-row update by id, and a statement that adds to a row's
 * amount. The write methods run one of these adapters over all given entities inside a single
 * transaction per call. The read methods acquire a pooled query, bind the id if there is one, copy
 * each cursor row by column name into a new AssetEntity, and close the cursor and release the
 * query in a finally block. Each insert, delete, update and find method first asserts that it is
 * not running inside a suspending transaction, and then blocks the calling thread until it
 * finishes.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_record_bill_260212_1858.entitys.AssetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AssetDao_Impl implements AssetDao {
    /**
     * Every adapter and query in this class runs against this database, and the write methods use
     * its begin, success and end calls to make each batch atomic.
     */
    private final RoomDatabase __db;
    /**
     * Binds only the entity's id, so a delete matches rows by primary key alone and ignores every
     * other field of the passed entity.
     */
    private final EntityDeletionOrUpdateAdapter<AssetEntity> __deletionAdapterOfAssetEntity;
    private final EntityInsertionAdapter<AssetEntity> __insertionAdapterOfAssetEntity;
    private final EntityDeletionOrUpdateAdapter<AssetEntity> __updateAdapterOfAssetEntity;
    /**
     * Holds a statement that adds a signed delta to one row's amount in SQL, so no
     * read-modify-write round trip through an AssetEntity is needed.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateAmount;

    /**
     * Returns an empty list because every column here maps to a long, int, double/float or String,
     * so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds each adapter once; the adapters reuse their compiled statements across calls, so the
     * SQL text and the bind positions in each adapter must stay in step with each other.
     */
    public AssetDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAssetEntity = new EntityInsertionAdapter<AssetEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so an entity that has not been saved yet
                // gets a key from the table; any other id is kept. OR REPLACE means an insert that
                // conflicts with an existing row replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `AssetEntity` (`id`,`type`,`status`,`name`,`content`,`resId`,`bankType`,`bankName`,`number`,`amount`,`remark`,`createTime`,`updateTime`,`creditLimit`,`billDate`,`repayDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetEntity value) {
                // Bind positions 1 to 16 follow the column list in createQuery exactly; reordering
                // either one without the other writes values into the wrong columns.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getType());
                statement.bindLong(3, value.getStatus());
                // String fields may be null, so each one is bound as SQL NULL explicitly. The
                // numeric getters are bound directly with no null check.
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                statement.bindLong(6, value.getResId());
                statement.bindLong(7, value.getBankType());
                if (value.getBankName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBankName());
                }
                if (value.getNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getNumber());
                }
                // Amount and creditLimit are bound as doubles, but the find methods read them back
                // with getFloat.
                statement.bindDouble(10, value.getAmount());
                if (value.getRemark() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getRemark());
                }
                statement.bindLong(12, value.getCreateTime());
                statement.bindLong(13, value.getUpdateTime());
                statement.bindDouble(14, value.getCreditLimit());
                statement.bindLong(15, value.getBillDate());
                statement.bindLong(16, value.getRepayDate());
            }
        };
        this.__deletionAdapterOfAssetEntity = new EntityDeletionOrUpdateAdapter<AssetEntity>(database) {
            @Override
            public String createQuery() {
                // Matches on id only. An entity whose id has no row is skipped silently and does
                // not count as an error.
                return "DELETE FROM `AssetEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAssetEntity = new EntityDeletionOrUpdateAdapter<AssetEntity>(database) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose id is in parameter 17. OR ABORT makes a
                // constraint violation abort the statement, and the exception then rolls back the
                // whole batch in update.
                return "UPDATE OR ABORT `AssetEntity` SET `id` = ?,`type` = ?,`status` = ?,`name` = ?,`content` = ?,`resId` = ?,`bankType` = ?,`bankName` = ?,`number` = ?,`amount` = ?,`remark` = ?,`createTime` = ?,`updateTime` = ?,`creditLimit` = ?,`billDate` = ?,`repayDate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssetEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getType());
                statement.bindLong(3, value.getStatus());
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                statement.bindLong(6, value.getResId());
                statement.bindLong(7, value.getBankType());
                if (value.getBankName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBankName());
                }
                if (value.getNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getNumber());
                }
                statement.bindDouble(10, value.getAmount());
                if (value.getRemark() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getRemark());
                }
                statement.bindLong(12, value.getCreateTime());
                statement.bindLong(13, value.getUpdateTime());
                statement.bindDouble(14, value.getCreditLimit());
                statement.bindLong(15, value.getBillDate());
                statement.bindLong(16, value.getRepayDate());
                // Parameter 17 is the WHERE id. Parameter 1 sets id to the same value, so an
                // update never moves a row to a new key.
                statement.bindLong(17, value.getId());
            }
        };
        this.__preparedStmtOfUpdateAmount = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The first parameter is the delta and the second is the row id. For example,
                // amount 100 with delta -30 becomes 70. An id with no row changes nothing.
                return "UPDATE AssetEntity SET amount = amount + ? WHERE id = ?";
            }
        };
    }

    @Override
    public void insert(AssetEntity... entities) {
        // Fails fast if called from inside a suspending transaction, where this blocking call
        // could deadlock the database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAssetEntity.insert(entities);
            // Reached only if every entity was written. An exception skips this line, so
            // endTransaction rolls back all rows of the batch, not just the one that failed.
            this.__db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, either committing or rolling back, so the database
            // never stays locked after an exception.
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(AssetEntity... entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes each entity in turn with the same prepared statement. The affected-row count
            // it returns is ignored, so a missing row and a deleted row look the same to the
            // caller.
            this.__deletionAdapterOfAssetEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(AssetEntity... entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Updates each entity in turn. An entity whose id matches no row updates nothing and
            // raises no error.
            this.__updateAdapterOfAssetEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<AssetEntity> assetEntityList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Behaves the same as the varargs insert, including the nullif id rule and
            // all-or-nothing rollback. An empty list commits an empty transaction.
            this.__insertionAdapterOfAssetEntity.insert(assetEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<AssetEntity> assetEntityList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Behaves the same as the varargs delete: matching is by id only, and the whole list
            // commits or rolls back together.
            this.__deletionAdapterOfAssetEntity.handleMultiple(assetEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(List<AssetEntity> assetEntityList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Behaves the same as the varargs update: the whole list is written in one
            // transaction.
            this.__updateAdapterOfAssetEntity.handleMultiple(assetEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public AssetEntity findById(long id) {
        AssetEntity _result;
        // Takes a query object from a shared pool, sized for one bind argument. It must be
        // released after use, which the finally block below does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AssetEntity WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query directly on the database without copying the cursor and without a
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Looks up column positions by name once, before reading any row, so the reads do not
            // depend on the table's column order. A missing column throws here instead of reading
            // the wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            int _cursorIndexOfBankType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankType");
            int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
            int _cursorIndexOfBillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billDate");
            int _cursorIndexOfRepayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayDate");
            // Reads only the first row. Because id is the key used for matching, at most one row
            // is expected.
            if (_cursor.moveToFirst()) {
                _result = new AssetEntity();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                // Text columns are checked for NULL and mapped to null. Numeric columns are read
                // as they are.
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _result.setResId(_cursor.getInt(_cursorIndexOfResId));
                _result.setBankType(_cursor.getInt(_cursorIndexOfBankType));
                _result.setBankName(_cursor.isNull(_cursorIndexOfBankName) ? null : _cursor.getString(_cursorIndexOfBankName));
                _result.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                // Reads amount with getFloat, so a stored double passes through float precision on
                // the way into the entity.
                _result.setAmount(_cursor.getFloat(_cursorIndexOfAmount));
                _result.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setCreditLimit(_cursor.getFloat(_cursorIndexOfCreditLimit));
                _result.setBillDate(_cursor.getInt(_cursorIndexOfBillDate));
                _result.setRepayDate(_cursor.getInt(_cursorIndexOfRepayDate));
            } else {
                // Returns null, not an empty entity, when no row has this id. Callers must check
                // for null.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AssetEntity findLastById(long id) {
        AssetEntity _result;
        // Selects by id like findById and orders the matching rows by id descending. The first row
        // of that result is returned, or null if there is none.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AssetEntity WHERE id = ? ORDER BY id DESC", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            int _cursorIndexOfBankType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankType");
            int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
            int _cursorIndexOfBillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billDate");
            int _cursorIndexOfRepayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayDate");
            // Only the first row of the ordered cursor is turned into an entity, and any further
            // rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new AssetEntity();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _result.setResId(_cursor.getInt(_cursorIndexOfResId));
                _result.setBankType(_cursor.getInt(_cursorIndexOfBankType));
                _result.setBankName(_cursor.isNull(_cursorIndexOfBankName) ? null : _cursor.getString(_cursorIndexOfBankName));
                _result.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                _result.setAmount(_cursor.getFloat(_cursorIndexOfAmount));
                _result.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setCreditLimit(_cursor.getFloat(_cursorIndexOfCreditLimit));
                _result.setBillDate(_cursor.getInt(_cursorIndexOfBillDate));
                _result.setRepayDate(_cursor.getInt(_cursorIndexOfRepayDate));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AssetEntity> getAll() {
        // Acquires a pooled query with no bind arguments. Rows are sorted by type ascending, and
        // SQL leaves the order of rows that share a type unspecified.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AssetEntity ORDER BY type ASC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            int _cursorIndexOfBankType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankType");
            int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
            int _cursorIndexOfBillDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billDate");
            int _cursorIndexOfRepayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayDate");
            // Sizes the list from the cursor's row count, so it does not grow while rows are
            // added. An empty table yields an empty list, never null.
            List<AssetEntity> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row exactly once
            // and stops after the last.
            while (_cursor.moveToNext()) {
                AssetEntity _item = new AssetEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _item.setResId(_cursor.getInt(_cursorIndexOfResId));
                _item.setBankType(_cursor.getInt(_cursorIndexOfBankType));
                _item.setBankName(_cursor.isNull(_cursorIndexOfBankName) ? null : _cursor.getString(_cursorIndexOfBankName));
                _item.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                _item.setAmount(_cursor.getFloat(_cursorIndexOfAmount));
                _item.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _item.setCreditLimit(_cursor.getFloat(_cursorIndexOfCreditLimit));
                _item.setBillDate(_cursor.getInt(_cursorIndexOfBillDate));
                _item.setRepayDate(_cursor.getInt(_cursorIndexOfRepayDate));
                _result.add(_item);
            }
            // The returned list holds new AssetEntity objects, so changing them does not touch the
            // database until they are passed to update or insert.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
