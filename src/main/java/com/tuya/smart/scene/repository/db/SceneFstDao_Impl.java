/*
 * Stores scene records in the SQLite table scenesFts through Room and reads them back as
 * SceneEntity objects. Writes go through an insert-or-replace adapter that flattens each entity
 * into 22 bound columns, and reads rebuild entities from cursor columns looked up by name. One
 * Converters instance serves both directions, turning the condition, action and precondition lists
 * into strings and back. Deletes use either one of two reusable prepared statements (by owner or
 * by scene id) or a statement compiled on each call for a batch of ids. Every blocking method
 * first checks that it is not inside a suspending transaction, and searchAllScenes instead returns
 * a Flow that reruns its query whenever the table changes.
 */
package com.tuya.smart.scene.repository.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SceneFstDao against the RoomDatabase passed to the constructor; every statement and
 * query below targets that database only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneFstDao_Impl implements SceneFstDao {
  // Database that owns the connection; all transactions, statement compilation and queries in this
  // class go through it.
  private final RoomDatabase __db;

  // Shared by the bind path (list to string) and the three read paths (string to list), so both
  // directions use the same encoding for the conditions, actions and preconditions columns.
  private final Converters __converters = new Converters();

  // Built once in the constructor and reused for insert and insertAll; its bind method fills the
  // placeholders of the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<SceneEntity> __insertionAdapterOfSceneEntity;

  // Reusable compiled DELETE by owner_id; callers must pair each acquire with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled DELETE by scene_id, acquired and released the same way as the owner-based
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScene;

  // Creates the insertion adapter and the two shared delete statements up front; their SQL is
  // compiled lazily when first acquired, and all three are bound to the same database.
  public SceneFstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneEntity = new EntityInsertionAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowid bound as 0 into NULL, so SQLite assigns a fresh rowid; for
        // example rowid 0 inserts a new row, while rowid 5 writes into row 5 and, under OR
        // REPLACE, overwrites any row already holding that rowid.
        return "INSERT OR REPLACE INTO `scenesFts` (`rowid`,`match_type`,`owner_id`,`scene_id`,`cover_icon`,`name`,`conditions`,`display_color`,`actions`,`enabled`,`bound_for_panel`,`stick_on_top`,`bound_for_wifi_panel`,`new_local_scene`,`local_linkage`,`arrow_icon_url`,`preconditions`,`panel_type`,`disable_time`,`full_data`,`position`,`outOfWork`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        // Bind positions 1 to 22 must match the column list in createQuery one for one; position 1
        // is the rowid that nullif checks against 0.
        stmt.bindLong(1, value.getRowid());
        stmt.bindLong(2, value.getMatchType());
        // Nullable strings bind SQL NULL instead of calling bindString with null; the same pattern
        // repeats for every nullable text column below.
        if (value.getOwnerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOwnerId());
        }
        if (value.getSceneId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSceneId());
        }
        if (value.getCoverIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Lists are stored as one text column each; when the converter returns null the column is
        // written as NULL, and the read paths later pass that NULL back to the matching to...List
        // converter.
        final String _tmp = __converters.fromConditionList(value.getConditions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDisplayColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayColor());
        }
        final String _tmp_1 = __converters.fromActionList(value.getActions());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Booleans are stored as integers 1 or 0; the read paths treat any nonzero value as true.
        final int _tmp_2 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getBoundForPanel() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.getStickyOnTop() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getBoundForWiFiPanel() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6 = value.getNewLocalScene() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.getLocalLinkage() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        if (value.getArrowIconUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArrowIconUrl());
        }
        final String _tmp_8 = __converters.fromPreConditionList(value.getPreConditions());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // Panel type and disable time are written as plain integers with no null handling; disable
        // time is read back with getLong, so its full 64-bit range round-trips.
        stmt.bindLong(18, value.getPanelType());
        stmt.bindLong(19, value.getDisableTime());
        final int _tmp_9 = value.getFullData() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        // The entity's index value is written into the position column, which getAllScenes and
        // searchAllScenes use for ordering and searchMinPosition aggregates.
        stmt.bindLong(21, value.getIndex());
        stmt.bindLong(22, value.getOutOfWork());
      }
    };
    // Only relationId is bound here; the statement deletes every row whose owner_id equals it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scenesFts WHERE owner_id = ?";
        return _query;
      }
    };
    // Deletes every row carrying the given scene_id, so duplicate rows with the same id are all
    // removed.
    this.__preparedStmtOfDeleteScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scenesFts WHERE scene_id = ?";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction; if bind or execution throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final SceneEntity scene) {
    // Guards against calling this blocking method from inside a coroutine-based Room transaction,
    // where it could deadlock; the same check opens every other blocking method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity.insert(scene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are inserted in one transaction, so either the whole list is written or, on an
  // exception part way through, none of it is.
  @Override
  public void insertAll(final List<SceneEntity> scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity.insert(scenes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all scenes belonging to relationId in one statement and one transaction.
  @Override
  public void deleteAll(final String relationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null relationId binds NULL, and owner_id = NULL is never true in SQL, so nothing is
    // deleted in that case.
    if (relationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, relationId);
    }
    // The statement is bound before the transaction begins; only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement goes back for reuse even when execution
      // throws; releasing after endTransaction keeps it from being reused while this write is
      // still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same flow as deleteAll but keyed on scene_id; a null sceneId deletes nothing because scene_id
  // = NULL never matches.
  @Override
  public void deleteScene(final String sceneId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScene.acquire();
    int _argIndex = 1;
    if (sceneId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sceneId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScene.release(_stmt);
    }
  }

  // Builds the IN clause at call time because the number of placeholders depends on the list size,
  // so this statement cannot be shared the way the two fixed deletes are.
  @Override
  public void deleteBatchScene(final List<String> sceneIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM scenesFts WHERE scene_id IN (");
    // A null list throws here before any SQL runs.
    final int _inputSize = sceneIds.size();
    // Appends one ? per id, comma separated; for three ids the SQL becomes DELETE FROM scenesFts
    // WHERE scene_id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order; a null element binds NULL, which matches no
    // row in an IN comparison.
    for (String _item : sceneIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All ids are removed in one transaction, so the batch either succeeds as a whole or rolls
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every scene for one owner, ordered by ascending position, in a single blocking query.
  @Override
  public List<SceneEntity> getAllScenes(final String relationId) {
    // rowid is selected explicitly because SELECT * does not return it; without it the rowid index
    // lookup below would throw.
    final String _sql = "SELECT * ,rowid FROM scenesFts WHERE owner_id = ? ORDER BY position";
    // Acquires a pooled query object sized for one argument; it must be released once the cursor
    // is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop, so the row loop works
      // independently of the column order returned by SELECT *; a missing column throws here.
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "match_type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _cursorIndexOfCoverIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final int _cursorIndexOfDisplayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "display_color");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfBoundForPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_panel");
      final int _cursorIndexOfStickOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_on_top");
      final int _cursorIndexOfBoundForWiFiPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_wifi_panel");
      final int _cursorIndexOfNewLocalScene = CursorUtil.getColumnIndexOrThrow(_cursor, "new_local_scene");
      final int _cursorIndexOfLocalLinkage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_linkage");
      final int _cursorIndexOfArrowIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrow_icon_url");
      final int _cursorIndexOfPreConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "preconditions");
      final int _cursorIndexOfPanelType = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_type");
      final int _cursorIndexOfDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_time");
      final int _cursorIndexOfFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "full_data");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfOutOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfWork");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      // Presized to the row count; when no row matches, the loop never runs and an empty list is
      // returned rather than null.
      final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SceneEntity _item;
        final int _tmpMatchType;
        _tmpMatchType = _cursor.getInt(_cursorIndexOfMatchType);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
        }
        final String _tmpCoverIcon;
        if (_cursor.isNull(_cursorIndexOfCoverIcon)) {
          _tmpCoverIcon = null;
        } else {
          _tmpCoverIcon = _cursor.getString(_cursorIndexOfCoverIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<SceneCondition> _tmpConditions;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConditions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConditions);
        }
        // toConditionList is called for NULL columns too, receiving null; actions and
        // preconditions follow the same pattern below.
        _tmpConditions = __converters.toConditionList(_tmp);
        final String _tmpDisplayColor;
        if (_cursor.isNull(_cursorIndexOfDisplayColor)) {
          _tmpDisplayColor = null;
        } else {
          _tmpDisplayColor = _cursor.getString(_cursorIndexOfDisplayColor);
        }
        final List<SceneAction> _tmpActions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActions);
        }
        _tmpActions = __converters.toActionList(_tmp_1);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero integer becomes true, so a stored 1 or, for example, 2 both read as enabled.
        _tmpEnabled = _tmp_2 != 0;
        final boolean _tmpBoundForPanel;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBoundForPanel);
        _tmpBoundForPanel = _tmp_3 != 0;
        final boolean _tmpStickOnTop;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStickOnTop);
        _tmpStickOnTop = _tmp_4 != 0;
        final boolean _tmpBoundForWiFiPanel;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoundForWiFiPanel);
        _tmpBoundForWiFiPanel = _tmp_5 != 0;
        final boolean _tmpNewLocalScene;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfNewLocalScene);
        _tmpNewLocalScene = _tmp_6 != 0;
        final boolean _tmpLocalLinkage;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLocalLinkage);
        _tmpLocalLinkage = _tmp_7 != 0;
        final String _tmpArrowIconUrl;
        if (_cursor.isNull(_cursorIndexOfArrowIconUrl)) {
          _tmpArrowIconUrl = null;
        } else {
          _tmpArrowIconUrl = _cursor.getString(_cursorIndexOfArrowIconUrl);
        }
        final List<PreCondition> _tmpPreConditions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPreConditions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPreConditions);
        }
        _tmpPreConditions = __converters.toPreConditionList(_tmp_8);
        final int _tmpPanelType;
        _tmpPanelType = _cursor.getInt(_cursorIndexOfPanelType);
        final long _tmpDisableTime;
        // disable_time is read as a long, matching the bindLong used when writing.
        _tmpDisableTime = _cursor.getLong(_cursorIndexOfDisableTime);
        final boolean _tmpFullData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFullData);
        _tmpFullData = _tmp_9 != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpOutOfWork;
        _tmpOutOfWork = _cursor.getInt(_cursorIndexOfOutOfWork);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        // Constructor arguments start with rowid and then follow the insert column order;
        // reordering either side would silently shift values between fields.
        _item = new SceneEntity(_tmpRowid,_tmpMatchType,_tmpOwnerId,_tmpSceneId,_tmpCoverIcon,_tmpName,_tmpConditions,_tmpDisplayColor,_tmpActions,_tmpEnabled,_tmpBoundForPanel,_tmpStickOnTop,_tmpBoundForWiFiPanel,_tmpNewLocalScene,_tmpLocalLinkage,_tmpArrowIconUrl,_tmpPreConditions,_tmpPanelType,_tmpDisableTime,_tmpFullData,_tmpIndex,_tmpOutOfWork);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query matters because the released query object
      // can be handed to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest position among the owner's scenes, read from the first column of the
  // aggregate result.
  @Override
  public int searchMinPosition(final String relationId) {
    // MIN with no matching rows still yields one row whose value is NULL, so the owner having no
    // scenes is read through getInt below rather than through the else branch.
    final String _sql = "SELECT MIN(position) FROM scenesFts WHERE owner_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback applies only when the cursor has no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one scene by id; returns null when no row matches.
  @Override
  public SceneEntity searchScene(final String sceneId) {
    // As in getAllScenes, rowid is added because SELECT * leaves it out.
    final String _sql = "SELECT * ,rowid FROM scenesFts WHERE scene_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "match_type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _cursorIndexOfCoverIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final int _cursorIndexOfDisplayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "display_color");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfBoundForPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_panel");
      final int _cursorIndexOfStickOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_on_top");
      final int _cursorIndexOfBoundForWiFiPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_wifi_panel");
      final int _cursorIndexOfNewLocalScene = CursorUtil.getColumnIndexOrThrow(_cursor, "new_local_scene");
      final int _cursorIndexOfLocalLinkage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_linkage");
      final int _cursorIndexOfArrowIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrow_icon_url");
      final int _cursorIndexOfPreConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "preconditions");
      final int _cursorIndexOfPanelType = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_type");
      final int _cursorIndexOfDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_time");
      final int _cursorIndexOfFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "full_data");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfOutOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfWork");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final SceneEntity _result;
      // Only the first row is read; if several rows share the scene_id, the others are ignored,
      // and with no ORDER BY which row comes first is not fixed by this query.
      if (_cursor.moveToFirst()) {
        final int _tmpMatchType;
        _tmpMatchType = _cursor.getInt(_cursorIndexOfMatchType);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
        }
        final String _tmpCoverIcon;
        if (_cursor.isNull(_cursorIndexOfCoverIcon)) {
          _tmpCoverIcon = null;
        } else {
          _tmpCoverIcon = _cursor.getString(_cursorIndexOfCoverIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<SceneCondition> _tmpConditions;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConditions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConditions);
        }
        _tmpConditions = __converters.toConditionList(_tmp);
        final String _tmpDisplayColor;
        if (_cursor.isNull(_cursorIndexOfDisplayColor)) {
          _tmpDisplayColor = null;
        } else {
          _tmpDisplayColor = _cursor.getString(_cursorIndexOfDisplayColor);
        }
        final List<SceneAction> _tmpActions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActions);
        }
        _tmpActions = __converters.toActionList(_tmp_1);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        final boolean _tmpBoundForPanel;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBoundForPanel);
        _tmpBoundForPanel = _tmp_3 != 0;
        final boolean _tmpStickOnTop;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStickOnTop);
        _tmpStickOnTop = _tmp_4 != 0;
        final boolean _tmpBoundForWiFiPanel;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoundForWiFiPanel);
        _tmpBoundForWiFiPanel = _tmp_5 != 0;
        final boolean _tmpNewLocalScene;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfNewLocalScene);
        _tmpNewLocalScene = _tmp_6 != 0;
        final boolean _tmpLocalLinkage;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLocalLinkage);
        _tmpLocalLinkage = _tmp_7 != 0;
        final String _tmpArrowIconUrl;
        if (_cursor.isNull(_cursorIndexOfArrowIconUrl)) {
          _tmpArrowIconUrl = null;
        } else {
          _tmpArrowIconUrl = _cursor.getString(_cursorIndexOfArrowIconUrl);
        }
        final List<PreCondition> _tmpPreConditions;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPreConditions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPreConditions);
        }
        _tmpPreConditions = __converters.toPreConditionList(_tmp_8);
        final int _tmpPanelType;
        _tmpPanelType = _cursor.getInt(_cursorIndexOfPanelType);
        final long _tmpDisableTime;
        _tmpDisableTime = _cursor.getLong(_cursorIndexOfDisableTime);
        final boolean _tmpFullData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFullData);
        _tmpFullData = _tmp_9 != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpOutOfWork;
        _tmpOutOfWork = _cursor.getInt(_cursorIndexOfOutOfWork);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result = new SceneEntity(_tmpRowid,_tmpMatchType,_tmpOwnerId,_tmpSceneId,_tmpCoverIcon,_tmpName,_tmpConditions,_tmpDisplayColor,_tmpActions,_tmpEnabled,_tmpBoundForPanel,_tmpStickOnTop,_tmpBoundForWiFiPanel,_tmpNewLocalScene,_tmpLocalLinkage,_tmpArrowIconUrl,_tmpPreConditions,_tmpPanelType,_tmpDisableTime,_tmpFullData,_tmpIndex,_tmpOutOfWork);
      } else {
        // No matching row gives a null result instead of an exception, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow of the owner's scenes ordered by position; each time the scenesFts table
  // changes, the query reruns and a new list is emitted.
  @Override
  public Flow<List<SceneEntity>> searchAllScenes(final String relationId) {
    // The argument is bound once, when the Flow is created; later collections reuse the same bound
    // relationId.
    final String _sql = "SELECT *,rowid FROM scenesFts WHERE owner_id = ? ORDER  BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    // The table name array tells Room which table's changes retrigger the Callable; false means
    // the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scenesFts"}, new Callable<List<SceneEntity>>() {
      @Override
      public List<SceneEntity> call() throws Exception {
        // Each run opens a new cursor on the shared statement and closes it in finally; the
        // statement itself stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "match_type");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfCoverIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_icon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfDisplayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "display_color");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfBoundForPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_panel");
          final int _cursorIndexOfStickOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_on_top");
          final int _cursorIndexOfBoundForWiFiPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_wifi_panel");
          final int _cursorIndexOfNewLocalScene = CursorUtil.getColumnIndexOrThrow(_cursor, "new_local_scene");
          final int _cursorIndexOfLocalLinkage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_linkage");
          final int _cursorIndexOfArrowIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrow_icon_url");
          final int _cursorIndexOfPreConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "preconditions");
          final int _cursorIndexOfPanelType = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_type");
          final int _cursorIndexOfDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_time");
          final int _cursorIndexOfFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "full_data");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfOutOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfWork");
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneEntity _item;
            final int _tmpMatchType;
            _tmpMatchType = _cursor.getInt(_cursorIndexOfMatchType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpSceneId;
            if (_cursor.isNull(_cursorIndexOfSceneId)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
            }
            final String _tmpCoverIcon;
            if (_cursor.isNull(_cursorIndexOfCoverIcon)) {
              _tmpCoverIcon = null;
            } else {
              _tmpCoverIcon = _cursor.getString(_cursorIndexOfCoverIcon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<SceneCondition> _tmpConditions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConditions);
            }
            _tmpConditions = __converters.toConditionList(_tmp);
            final String _tmpDisplayColor;
            if (_cursor.isNull(_cursorIndexOfDisplayColor)) {
              _tmpDisplayColor = null;
            } else {
              _tmpDisplayColor = _cursor.getString(_cursorIndexOfDisplayColor);
            }
            final List<SceneAction> _tmpActions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActions);
            }
            _tmpActions = __converters.toActionList(_tmp_1);
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_2 != 0;
            final boolean _tmpBoundForPanel;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBoundForPanel);
            _tmpBoundForPanel = _tmp_3 != 0;
            final boolean _tmpStickOnTop;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStickOnTop);
            _tmpStickOnTop = _tmp_4 != 0;
            final boolean _tmpBoundForWiFiPanel;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfBoundForWiFiPanel);
            _tmpBoundForWiFiPanel = _tmp_5 != 0;
            final boolean _tmpNewLocalScene;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNewLocalScene);
            _tmpNewLocalScene = _tmp_6 != 0;
            final boolean _tmpLocalLinkage;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLocalLinkage);
            _tmpLocalLinkage = _tmp_7 != 0;
            final String _tmpArrowIconUrl;
            if (_cursor.isNull(_cursorIndexOfArrowIconUrl)) {
              _tmpArrowIconUrl = null;
            } else {
              _tmpArrowIconUrl = _cursor.getString(_cursorIndexOfArrowIconUrl);
            }
            final List<PreCondition> _tmpPreConditions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPreConditions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPreConditions);
            }
            _tmpPreConditions = __converters.toPreConditionList(_tmp_8);
            final int _tmpPanelType;
            _tmpPanelType = _cursor.getInt(_cursorIndexOfPanelType);
            final long _tmpDisableTime;
            _tmpDisableTime = _cursor.getLong(_cursorIndexOfDisableTime);
            final boolean _tmpFullData;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFullData);
            _tmpFullData = _tmp_9 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpOutOfWork;
            _tmpOutOfWork = _cursor.getInt(_cursorIndexOfOutOfWork);
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
            // Rows are mapped exactly as in getAllScenes, with rowid first and the remaining
            // fields in insert column order.
            _item = new SceneEntity(_tmpRowid,_tmpMatchType,_tmpOwnerId,_tmpSceneId,_tmpCoverIcon,_tmpName,_tmpConditions,_tmpDisplayColor,_tmpActions,_tmpEnabled,_tmpBoundForPanel,_tmpStickOnTop,_tmpBoundForWiFiPanel,_tmpNewLocalScene,_tmpLocalLinkage,_tmpArrowIconUrl,_tmpPreConditions,_tmpPanelType,_tmpDisableTime,_tmpFullData,_tmpIndex,_tmpOutOfWork);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is finalized, not after each call,
      // because every rerun of the Flow executes the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because Converters is created directly in this class rather than
  // supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
