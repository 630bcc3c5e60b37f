/*
 * Implements IconCategoryDao against a RoomDatabase for the IconCategoryEntity table. The
 * constructor builds, once per instance, adapters that pair each write's SQL with the order in
 * which entity fields are bound to its placeholders. Read methods acquire a pooled
 * RoomSQLiteQuery, run it, copy every cursor row field by field into a new entity, and close the
 * cursor and release the statement in a finally block. Write methods each run their adapter inside
 * a transaction that commits only if the adapter returns normally. The varargs insert aborts on a
 * conflict while the list insert replaces the existing row.
 */
package com.seldelix.new_record_bill_260212_1858.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IconCategoryDao_Impl implements IconCategoryDao {
  /**
   * Database that compiles every statement below and owns the transactions the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Insert that fails on a conflicting row; used by insert(IconCategoryEntity...).
   */
  private final EntityInsertionAdapter<IconCategoryEntity> __insertionAdapterOfIconCategoryEntity;

  /**
   * Same columns and binding as the adapter above but with INSERT OR REPLACE; used by
   * insert(List).
   */
  private final EntityInsertionAdapter<IconCategoryEntity> __insertionAdapterOfIconCategoryEntity_1;

  /**
   * Deletes by id alone, so the entity's other fields play no part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter<IconCategoryEntity> __deletionAdapterOfIconCategoryEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<IconCategoryEntity> __updateAdapterOfIconCategoryEntity;

  /**
   * Compiled once and reused: sets resIcon and name of one row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateResIconAndName;

  /**
   * Compiled once and reused: sets categoryBudget of one row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCategoryBudget;

  /**
   * Only stores the database and builds the adapter objects; the SQL each one returns is compiled
   * when a statement is first needed.
   */
  public IconCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIconCategoryEntity = new EntityInsertionAdapter<IconCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `IconCategoryEntity` (`id`,`name`,`key`,`resIcon`,`isIncome`,`orderIndex`,`budget`,`expenditure`,`categoryBudget`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IconCategoryEntity entity) {
        // Positions 1 to 9 follow the column list in the SQL above, so a column added there needs
        // a bind at the same position here; nullable String and Double fields bind NULL, while
        // resIcon and orderIndex are bound as plain numbers.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        statement.bindLong(4, entity.getResIcon());
        // Booleans are stored as 1 or 0; reads turn any nonzero value back into true.
        final int _tmp = entity.isIncome() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getOrderIndex());
        if (entity.getBudget() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBudget());
        }
        if (entity.getExpenditure() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getExpenditure());
        }
        if (entity.getCategoryBudget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getCategoryBudget());
        }
      }
    };
    this.__insertionAdapterOfIconCategoryEntity_1 = new EntityInsertionAdapter<IconCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts, for example one with the same id, and inserts
        // this one in its place.
        return "INSERT OR REPLACE INTO `IconCategoryEntity` (`id`,`name`,`key`,`resIcon`,`isIncome`,`orderIndex`,`budget`,`expenditure`,`categoryBudget`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IconCategoryEntity entity) {
        // Binding must stay identical to the abort adapter's so both inserts write the same
        // columns at the same positions.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        statement.bindLong(4, entity.getResIcon());
        final int _tmp = entity.isIncome() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getOrderIndex());
        if (entity.getBudget() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBudget());
        }
        if (entity.getExpenditure() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getExpenditure());
        }
        if (entity.getCategoryBudget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getCategoryBudget());
        }
      }
    };
    this.__deletionAdapterOfIconCategoryEntity = new EntityDeletionOrUpdateAdapter<IconCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `IconCategoryEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IconCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfIconCategoryEntity = new EntityDeletionOrUpdateAdapter<IconCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears both in SET and in WHERE; both are bound to the entity's own id, so the key
        // never changes through this update.
        return "UPDATE OR ABORT `IconCategoryEntity` SET `id` = ?,`name` = ?,`key` = ?,`resIcon` = ?,`isIncome` = ?,`orderIndex` = ?,`budget` = ?,`expenditure` = ?,`categoryBudget` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IconCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        statement.bindLong(4, entity.getResIcon());
        final int _tmp = entity.isIncome() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getOrderIndex());
        if (entity.getBudget() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBudget());
        }
        if (entity.getExpenditure() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getExpenditure());
        }
        if (entity.getCategoryBudget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getCategoryBudget());
        }
        // Parameter 10 is the WHERE id; if no row has that id the update changes nothing and
        // raises no error.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateResIconAndName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders in order: resIcon, name, then the id of the row.
        final String _query = "UPDATE IconCategoryEntity SET resIcon = ?, name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategoryBudget = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders in order: the new categoryBudget, then the row id.
        final String _query = "UPDATE IconCategoryEntity SET categoryBudget = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a primitive, String or Double that needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the first row whose key equals the argument, or null when none does; without ORDER BY,
   * which row comes back when several share a key is up to SQLite. A null key is bound as NULL,
   * and since `key` = NULL is never true in SQL, findByKey(null) always returns null.
   */
  @Override
  public IconCategoryEntity findByKey(final String key) {
    final String _sql = "SELECT * FROM IconCategoryEntity WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfExpenditure = CursorUtil.getColumnIndexOrThrow(_cursor, "expenditure");
      final int _cursorIndexOfCategoryBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryBudget");
      final IconCategoryEntity _result;
      // Only the first row is mapped; an empty result yields null instead of an entity.
      if (_cursor.moveToFirst()) {
        _result = new IconCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        // Checking isNull first keeps a NULL name as null in the entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        _result.setResIcon(_tmpResIcon);
        final boolean _tmpIsIncome;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp != 0;
        _result.setIncome(_tmpIsIncome);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        _result.setOrderIndex(_tmpOrderIndex);
        final Double _tmpBudget;
        // A NULL Double column stays null; getDouble alone would turn it into 0.0.
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
        }
        _result.setBudget(_tmpBudget);
        final Double _tmpExpenditure;
        if (_cursor.isNull(_cursorIndexOfExpenditure)) {
          _tmpExpenditure = null;
        } else {
          _tmpExpenditure = _cursor.getDouble(_cursorIndexOfExpenditure);
        }
        _result.setExpenditure(_tmpExpenditure);
        final Double _tmpCategoryBudget;
        if (_cursor.isNull(_cursorIndexOfCategoryBudget)) {
          _tmpCategoryBudget = null;
        } else {
          _tmpCategoryBudget = _cursor.getDouble(_cursorIndexOfCategoryBudget);
        }
        _result.setCategoryBudget(_tmpCategoryBudget);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when mapping throws; after release the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row as a new entity, in whatever order SQLite yields since no ORDER BY is given;
   * an empty table gives an empty list, not null.
   */
  @Override
  public List<IconCategoryEntity> getAll() {
    final String _sql = "SELECT * FROM IconCategoryEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfExpenditure = CursorUtil.getColumnIndexOrThrow(_cursor, "expenditure");
      final int _cursorIndexOfCategoryBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryBudget");
      // Sized to the cursor's row count so the list does not grow while filling.
      final List<IconCategoryEntity> _result = new ArrayList<IconCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IconCategoryEntity _item;
        _item = new IconCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        _item.setResIcon(_tmpResIcon);
        final boolean _tmpIsIncome;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp != 0;
        _item.setIncome(_tmpIsIncome);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        _item.setOrderIndex(_tmpOrderIndex);
        final Double _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
        }
        _item.setBudget(_tmpBudget);
        final Double _tmpExpenditure;
        if (_cursor.isNull(_cursorIndexOfExpenditure)) {
          _tmpExpenditure = null;
        } else {
          _tmpExpenditure = _cursor.getDouble(_cursorIndexOfExpenditure);
        }
        _item.setExpenditure(_tmpExpenditure);
        final Double _tmpCategoryBudget;
        if (_cursor.isNull(_cursorIndexOfCategoryBudget)) {
          _tmpCategoryBudget = null;
        } else {
          _tmpCategoryBudget = _cursor.getDouble(_cursorIndexOfCategoryBudget);
        }
        _item.setCategoryBudget(_tmpCategoryBudget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns either the income or the non-income categories, sorted by ascending orderIndex.
   */
  @Override
  public List<IconCategoryEntity> findByIncome(final boolean isIncome) {
    final String _sql = "SELECT * FROM IconCategoryEntity WHERE isIncome = ? ORDER BY orderIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, matching how the insert adapters store isIncome.
    final int _tmp = isIncome ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfResIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "resIcon");
      final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncome");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfExpenditure = CursorUtil.getColumnIndexOrThrow(_cursor, "expenditure");
      final int _cursorIndexOfCategoryBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryBudget");
      final List<IconCategoryEntity> _result = new ArrayList<IconCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IconCategoryEntity _item;
        _item = new IconCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final int _tmpResIcon;
        _tmpResIcon = _cursor.getInt(_cursorIndexOfResIcon);
        _item.setResIcon(_tmpResIcon);
        final boolean _tmpIsIncome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncome);
        _tmpIsIncome = _tmp_1 != 0;
        _item.setIncome(_tmpIsIncome);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        _item.setOrderIndex(_tmpOrderIndex);
        final Double _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
        }
        _item.setBudget(_tmpBudget);
        final Double _tmpExpenditure;
        if (_cursor.isNull(_cursorIndexOfExpenditure)) {
          _tmpExpenditure = null;
        } else {
          _tmpExpenditure = _cursor.getDouble(_cursorIndexOfExpenditure);
        }
        _item.setExpenditure(_tmpExpenditure);
        final Double _tmpCategoryBudget;
        if (_cursor.isNull(_cursorIndexOfCategoryBudget)) {
          _tmpCategoryBudget = null;
        } else {
          _tmpCategoryBudget = _cursor.getDouble(_cursorIndexOfCategoryBudget);
        }
        _item.setCategoryBudget(_tmpCategoryBudget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deleting an entity whose id is not in the table changes nothing.
   */
  @Override
  public void delete(final IconCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter returns; otherwise endTransaction
    // rolls the change back and the exception propagates.
    __db.beginTransaction();
    try {
      __deletionAdapterOfIconCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given entities are inserted in one transaction; because of OR ABORT, a conflict on any of
   * them throws and rolls back the ones already inserted, so none are kept.
   */
  @Override
  public void insert(final IconCategoryEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIconCategoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all fields of the row that has the entity's id.
   */
  @Override
  public void update(final IconCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIconCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the replace adapter, so entities whose id already exists overwrite those rows and the
   * rest are added, all within one transaction.
   */
  @Override
  public void insert(final List<IconCategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIconCategoryEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the full-row update once per entity inside one transaction, so a failure on any of them
   * rolls every one back.
   */
  @Override
  public void update(final List<IconCategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIconCategoryEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
