/*
 * Implements SharedPreferences over a per-name SQLite table, with an in-memory overlay of edits
 * that are applied but not yet written. Editors collect puts and removals privately. applyAsync
 * moves them into the shared values map under the write lock, bumps version, and queues a
 * CommitCallable on one background thread that writes them through DatabaseHelper in a single
 * transaction. Reads take the read lock, check values first and fall through to the database
 * unless cleared is set. When the newest queued commit finishes, the overlay is emptied so reads
 * go back to the database.
 */
package com.renvivel.common.utility;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.microsoft.clarity.ep.e;
import com.microsoft.clarity.qs.f;
import com.microsoft.clarity.qs.g;
import com.microsoft.clarity.rp.q;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DatabaseSharedPreferences implements SharedPreferences
{
    /**
     * Marks a key as removed, both in values and in editor pending maps; it is compared by
     * identity and is private, so no stored preference value can equal it.
     */
    private static final Object TOMBSTONE = new Object();
    /**
     * Built with SharedPreferencesLoader, whose a method constructs a DatabaseSharedPreferences
     * for the name it is given; getInstance goes through this object.
     */
    private static final com.microsoft.clarity.ps.b instances = com.renvivel.thirdparty.com.google.common.cache.a.d().c(new SharedPreferencesLoader());
    /**
     * A single-thread executor runs tasks one at a time in the order they reach execute, so
     * CommitCallable transactions never overlap.
     */
    private static final Executor writeExecutor = Executors.newSingleThreadExecutor(com.microsoft.clarity.ep.b.b("DatabaseSharedPreferences"));

    /**
     * Overlay of applied but unflushed edits, guarded by rwLock; entries are boxed Boolean, Float,
     * Integer, Long, String, the stored form of a string set, or TOMBSTONE.
     */
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Fair mode grants the lock roughly in arrival order, so a writer waiting in applyAsync or
     * clearCacheIfCurrent is not starved by a steady flow of readers.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock(true);
    private final Lock readLock = rwLock.readLock();
    private final Lock writeLock = rwLock.writeLock();
    private final DatabaseHelper dbHelper;

    /**
     * True from an applied clear() until a commit finishes while it is still the latest; while
     * set, database rows are ignored and only keys in values exist.
     */
    private boolean cleared;

    // Cache version. Increasing each committing.
    private long version;

    DatabaseSharedPreferences(String name)
    {
        // The preference name becomes the database name; a null name fails here with
        // NullPointerException.
        this.dbHelper = new DatabaseHelper(com.microsoft.clarity.cp.a.d(), Objects.requireNonNull(name));
    }

    public static DatabaseSharedPreferences getInstance(String name)
    {
        // The cast is needed because instances.a returns Object; its loader builds
        // DatabaseSharedPreferences from the name.
        return (DatabaseSharedPreferences) instances.a(name);
    }

    @Override
    public boolean contains(String key)
    {
        e.b();
        // getClass() on a null key throws NullPointerException before any lock is taken; every
        // getter and editor put starts the same way.
        key.getClass();
        readLock.lock();
        try
        {
            // After an applied clear, a key exists only if values holds a non-TOMBSTONE entry for
            // it; the table is not queried.
            if (cleared)
            {
                return values.containsKey(key) && values.get(key) != TOMBSTONE;
            }

            // Otherwise an overlay entry decides, with TOMBSTONE meaning absent, and only keys
            // with no overlay entry reach the database query.
            return values.containsKey(key) ? values.get(key) != TOMBSTONE : dbHelper.contains(key);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public Editor edit()
    {
        // Each call returns a fresh editor with its own pending map; nothing it holds is visible
        // to readers until apply or commit.
        return new EditorImpl();
    }

    @Override
    public Map<String, ?> getAll()
    {
        e.b();
        readLock.lock();
        try
        {
            Map<String, Object> allValues;

            if (cleared)
            {
                allValues = new HashMap<>(values);
            } else
            {
                // Database rows are loaded first and overlay entries then replace or delete them.
                // Example: rows {a=1, b=2} with overlay {b=TOMBSTONE, c=3} give {a=1, c=3}.
                allValues = new HashMap<>(dbHelper.getAll());
                for (Map.Entry<String, Object> entry : values.entrySet())
                {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value == TOMBSTONE)
                    {
                        allValues.remove(key);
                    } else
                    {
                        allValues.put(key, value);
                    }
                }
            }
            // The result is always a new HashMap, so callers can modify it without touching
            // values.
            return allValues;
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defValue)
    {
        e.b();
        key.getClass();
        readLock.lock();
        try
        {
            // Lookup order shared by every typed getter: after a clear, a key missing from values
            // yields defValue without a query; an overlay entry wins next, TOMBSTONE giving
            // defValue; only then is the database read.
            if (cleared && !values.containsKey(key))
            {
                return defValue;
            }

            if (values.containsKey(key))
            {
                Object v = values.get(key);
                // An overlay value of another type, such as an Integer put under this key, makes
                // the cast throw ClassCastException, whereas the database path throws
                // TypeMismatchException.
                return v != TOMBSTONE ? (Boolean) v : defValue;
            }

            // Throws TypeMismatchException if the row was stored with a type other than boolean.
            return dbHelper.getBoolean(key, defValue);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public float getFloat(String key, float defValue)
    {
        e.b();
        key.getClass();
        readLock.lock();
        try
        {
            if (cleared && !values.containsKey(key))
            {
                return defValue;
            }

            if (values.containsKey(key))
            {
                Object v = values.get(key);
                return v != TOMBSTONE ? (Float) v : defValue;
            }

            // The row must carry the float tag; a value written with putInt is not widened but
            // raises TypeMismatchException.
            return dbHelper.getFloat(key, defValue);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public int getInt(String key, int defValue)
    {
        e.b();
        key.getClass();
        readLock.lock();
        try
        {
            if (cleared && !values.containsKey(key))
            {
                return defValue;
            }

            if (values.containsKey(key))
            {
                Object v = values.get(key);
                return v != TOMBSTONE ? (Integer) v : defValue;
            }

            // Returns defValue when no row exists or the query fails for a reason other than a
            // null pointer or type mismatch.
            return dbHelper.getInt(key, defValue);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public long getLong(String key, long defValue)
    {
        e.b();
        key.getClass();
        readLock.lock();
        try
        {
            if (cleared && !values.containsKey(key))
            {
                return defValue;
            }

            if (values.containsKey(key))
            {
                Object v = values.get(key);
                return v != TOMBSTONE ? (Long) v : defValue;
            }
            return dbHelper.getLong(key, defValue);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public String getString(String key, String defValue)
    {
        e.b();
        key.getClass();
        readLock.lock();
        try
        {
            if (cleared && !values.containsKey(key))
            {
                return defValue;
            }

            if (values.containsKey(key))
            {
                Object v = values.get(key);
                // putString(key, null) was stored as TOMBSTONE, so it reads back as defValue here.
                return v != TOMBSTONE ? (String) v : defValue;
            }

            return dbHelper.getString(key, defValue);
        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues)
    {
        e.b();
        key.getClass();
        readLock.lock();
        try
        {
            if (cleared && !values.containsKey(key))
            {
                return defValues;
            }

            if (values.containsKey(key))
            {
                Object v = values.get(key);
                // Returns the object held in the overlay, which is what g.r produced in
                // putStringSet.
                return v != TOMBSTONE ? (Set<String>) v : defValues;
            }

            // A database set is decoded from its stored text with gson.o on each call.
            return dbHelper.getStringSet(key, defValues);

        } finally
        {
            readLock.unlock();
        }
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
    {
        // Change listeners are not supported; registering or unregistering throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
    {
        throw new UnsupportedOperationException();
    }

    private class EditorImpl implements Editor
    {
        /**
         * Holds only this editor's edits; a later put or remove of the same key replaces the
         * earlier one, so only the last reaches applyAsync.
         */
        private final Map<String, Object> pending = new HashMap<>();
        /**
         * Guards pending and clearRequested against concurrent use of one editor; only applyAsync
         * holds this together with writeLock, taking writeLock first.
         */
        private final Object lock = new Object();

        /**
         * Set by clear(); applyAsync applies it before the pending puts, so puts made in the same
         * editor survive the clear whatever order they were called in.
         */
        private boolean clearRequested;

        @Override
        public Editor putBoolean(String key, boolean value)
        {
            key.getClass();
            synchronized (lock)
            {
                pending.put(key, value);
                return this;
            }
        }

        @Override
        public Editor putFloat(String key, float value)
        {
            key.getClass();
            synchronized (lock)
            {
                pending.put(key, value);
                return this;
            }
        }

        @Override
        public Editor putInt(String key, int value)
        {
            key.getClass();
            synchronized (lock)
            {
                pending.put(key, value);
                return this;
            }
        }

        @Override
        public Editor putLong(String key, long value)
        {
            key.getClass();
            synchronized (lock)
            {
                pending.put(key, value);
                return this;
            }
        }

        @Override
        public Editor putString(String key, String value)
        {
            key.getClass();
            synchronized (lock) 
            {
                // A null string is recorded as TOMBSTONE, which makes it equivalent to
                // remove(key).
                pending.put(key, value != null ? value : TOMBSTONE);
                return this;
            }
        }

        @Override
        public Editor putStringSet(String key, Set<String> values)
        {
            key.getClass();
            synchronized (lock)
            {
                // A null set likewise becomes TOMBSTONE; otherwise the stored value is
                // g.r(values).
                pending.put(key, values != null ? g.r(values) : TOMBSTONE);
                return this;
            }
        }

        @Override
        public Editor remove(String key)
        {
            key.getClass();
            synchronized (lock)
            {
                pending.put(key, TOMBSTONE);
                return this;
            }
        }

        @Override
        public Editor clear()
        {
            synchronized (lock)
            {
                clearRequested = true;
                return this;
            }
        }

        @Override
        public boolean commit()
        {
            e.b();
            // Casts to Boolean what c.d returns for the task from applyAsync; that task computes
            // CommitCallable's success flag.
            return (Boolean) com.microsoft.clarity.jp.c.d(applyAsync());
        }

        @Override
        public void apply()
        {
            // The returned task is ignored; the write still runs later on writeExecutor.
            applyAsync();
        }

        private ListenableFuture<Boolean> applyAsync()
        {
            final boolean temp;
            final f tempPending;
            final long commitVersion;

            // Holding the write lock keeps readers from seeing the overlay halfway between the
            // clear and the new puts.
            writeLock.lock();
            try
            {
                synchronized (lock)
                {
                    temp = clearRequested;
                    if (clearRequested)
                    {
                        // Earlier unflushed edits are dropped from the overlay too: the queued
                        // commit empties the table after any earlier commits have written, then
                        // writes this editor's entries.
                        values.clear();
                        cleared = true;
                        clearRequested = false;
                    }

                    // tempPending is taken from pending before pending is emptied; the background
                    // commit writes it, while the same entries go into values for immediate reads.
                    tempPending = f.e(pending);
                    values.putAll(tempPending);
                    pending.clear();

                    // Numbers this commit; clearCacheIfCurrent compares against it to tell whether
                    // a later applyAsync has added overlay entries that are not written yet.
                    version++;
                    commitVersion = version;
                }
            } finally
            {
                writeLock.unlock();
            }

            // The task is queued after the write lock is released, so readers already see the new
            // values before any database work starts.
            final com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(new CommitCallable(temp, tempPending, commitVersion));
            writeExecutor.execute(task);
            return task;
        }
    }

    /**
     * Runs on writeExecutor: writes one applyAsync snapshot to the table, then empties the overlay
     * if no newer snapshot has been applied since.
     */
    final class CommitCallable implements Callable<Boolean>
    {
        private final long commitVersion;
        private final boolean clear;
        private final Map<String, Object> pending;
        DatabaseSharedPreferences enclosed;

        CommitCallable(final boolean clear, final Map<String, Object> pending, final long commitVersion)
        {
            this.enclosed = DatabaseSharedPreferences.this;
            this.commitVersion = commitVersion;
            this.clear = clear;
            this.pending = pending;
        }

        private Boolean commitChanges()
        {
            // The helper methods below each open their own transaction; on Android these nest
            // inside this one, so the whole snapshot is committed or rolled back together at
            // endTransaction.
            SQLiteDatabase db = enclosed.dbHelper.getWritableDatabase();
            db.beginTransaction();
            boolean isSuccess = false;
            try
            {
                // With a clear requested, the table is emptied first; if that fails, no entry is
                // written and the transaction is never marked successful.
                isSuccess = (!clear || enclosed.dbHelper.clear()); // Bail out when failing to clear.
                for (Map.Entry<String, Object> entry : pending.entrySet())
                {
                    // The loop stops at the first failed write, leaving setTransactionSuccessful
                    // uncalled so every earlier write of this snapshot rolls back.
                    if (!isSuccess)
                    {
                        break;
                    }

                    DatabaseHelper daoPreferences = enclosed.dbHelper;
                    String key = entry.getKey();
                    Object value = entry.getValue();

                    // Dispatches on the boxed type produced by the editor's put methods; TOMBSTONE
                    // deletes the row.
                    if (value == TOMBSTONE)
                    {
                        isSuccess = daoPreferences.remove(key);
                    } else if (value instanceof String)
                    {
                        isSuccess = daoPreferences.putString(key, (String) value);
                    } else if (value instanceof Set)
                    {
                        isSuccess = daoPreferences.putStringSet(key, (Set<String>) value);
                    } else if (value instanceof Integer)
                    {
                        isSuccess = daoPreferences.putInt(key, (Integer) value);
                    } else if (value instanceof Long)
                    {
                        isSuccess = daoPreferences.putLong(key, (Long) value);
                    } else if (value instanceof Float)
                    {
                        isSuccess = daoPreferences.putFloat(key, (Float) value);
                    } else if (value instanceof Boolean)
                    {
                        isSuccess = daoPreferences.putBoolean(key, (Boolean) value);
                    } else
                    {
                        // EditorImpl produces no other type; if one appears, this AssertionError
                        // is caught below and the commit reports false.
                        throw new AssertionError();
                    }
                }
                if (isSuccess)
                {
                    db.setTransactionSuccessful();
                }
            } catch (Throwable t)
            {
                // Any throwable, including that AssertionError, is passed to q.f and becomes a
                // false result instead of escaping into the executor.
                q.f("DatabaseSharedPreferences", "CommitCallable#call()", t);
                isSuccess = false;
            } finally
            {
                db.endTransaction();
                // Runs whether or not the writes succeeded, and only after the transaction has
                // ended.
                clearCacheIfCurrent();
            }
            return isSuccess;
        }

        private void clearCacheIfCurrent()
        {
            enclosed.writeLock.lock();
            try
            {
                // Example: apply A gets version 1 and apply B gets version 2. When A's commit
                // ends, version is 2, so the overlay stays because B's entries are not written
                // yet; when B's commit ends, 2 equals 2, so the overlay is emptied and cleared is
                // reset.
                if (commitVersion == enclosed.version)
                {
                    // only clear the cache if it is the latest commit
                    enclosed.values.clear();
                    enclosed.cleared = false;
                }
            } finally
            {
                enclosed.writeLock.unlock();
            }
        }


        @Override
        public Boolean call()
        {
            return commitChanges();
        }
    }

    /**
     * Stores each preference as one KeyValuePair row holding the key, the value as text and a type
     * tag naming the put that wrote it; every typed read checks that tag.
     */
    static final class DatabaseHelper extends SQLiteOpenHelper
    {
        /**
         * Used only for string sets, with STRING_SET_TYPE: q in putStringSet, o in getStringSet
         * and getAll.
         */
        private static final com.microsoft.clarity.ws.a gson = new com.microsoft.clarity.ws.b().a();
        private static final Type STRING_SET_TYPE = new StringSetTypeToken().d();
        /**
         * Column projections: all three for getAll, only the key for contains, and value plus tag
         * for readValue.
         */
        private static final String[] ALL_COLUMNS = {"KeyString", "ValueString", "ValueType"};
        private static final String[] KEY_COLUMN  = {"KeyString"};
        private static final String[] VALUE_COLUMNS  = {"ValueString", "ValueType"};
        private static final String PAIR_TABLE_NAME = "KeyValuePair";
        private static final int DB_VERSION = 1;

        DatabaseHelper(Context context, String preferenceName)
        {
            // Each preference name gets its own database; a null factory selects the default
            // cursor factory.
            super(context, preferenceName, null, DB_VERSION);
        }

        boolean getBoolean(String key, boolean defValue)
        {
            final com.microsoft.clarity.os.d result = readValue(key, "boolean");
            if (result.d())
            {
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // stored text reads as false.
                return Boolean.parseBoolean((String) result.c());
            } else
            {
                return defValue;
            }
        }

        float getFloat(String key, float defValue)
        {
            final com.microsoft.clarity.os.d result = readValue(key, "float");
            if (result.d())
            {
                // putFloat stored Float.toString text, which parseFloat reads back to the same
                // float.
                return Float.parseFloat((String) result.c());
            } else
            {
                return defValue;
            }
        }

        int getInt(String key, int defValue)
        {
            final com.microsoft.clarity.os.d result = readValue(key, "int");
            if (result.d())
            {
                return Integer.parseInt((String) result.c());
            } else
            {
                return defValue;
            }
        }

        long getLong(String key, long defValue)
        {
            final com.microsoft.clarity.os.d result = readValue(key, "long");
            if (result.d())
            {
                return Long.parseLong((String) result.c());
            } else
            {
                return defValue;
            }
        }

        String getString(String key, String defValue)
        {
            final com.microsoft.clarity.os.d result = readValue(key, "String");
            if (result.d())
            {
                return (String) result.c();
            } else
            {
                return defValue;
            }

        }

        /**
         * Loads every row into a map of boxed values chosen by the type tag; any failure other
         * than NullPointerException yields an empty map rather than a partial one.
         */
        Map getAll()
        {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = null;
            Map<String, Object> all;

            try
            {
                cursor = db.query(PAIR_TABLE_NAME, ALL_COLUMNS, null, null, null, null, null, null);
                // An empty table makes moveToFirst false, giving an empty immutable map.
                if (!cursor.moveToFirst() || cursor.getCount() <= 0)
                {
                    all = Collections.emptyMap();
                } else
                {
                    all = new HashMap<>();
                    do
                    {
                        String key = cursor.getString(cursor.getColumnIndexOrThrow("KeyString"));
                        String value = cursor.getString(cursor.getColumnIndexOrThrow("ValueString"));
                        String typeStr = cursor.getString(cursor.getColumnIndexOrThrow("ValueType"));
                        Object newValue;
                        switch (typeStr)
                        {
                            case "String":
                                newValue = value;
                                break;
                            case "Set<String>":
                                newValue = gson.o(value, STRING_SET_TYPE);
                                break;
                            case "int":
                                newValue = Integer.parseInt(value);
                                break;
                            case "long":
                                newValue = Long.parseLong(value);
                                break;
                            case "float":
                                newValue = Float.parseFloat(value);
                                break;
                            case "boolean":
                                newValue = Boolean.parseBoolean(value);
                                break;
                            default:
                                // An unknown tag throws AssertionError, which the Throwable
                                // handler below catches, so a single row tagged, say, "double"
                                // empties the entire result.
                                throw new AssertionError();
                        }
                        all.put(key, newValue);
                    } while (cursor.moveToNext());
                }
            } catch (NullPointerException e)
            {
                // NullPointerException is rethrown unchanged so the general handler below does not
                // turn it into an empty map.
                throw e;
            } catch (Throwable t)
            {
                // If we catches an exception here, it must be something wrong. So we just return a empty Map.
                q.f("DatabaseSharedPreferences", "getAll", t);
                all = Collections.emptyMap();
            } finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
            return all;
        }

        Set<String> getStringSet(String key, Set<String> defValues)
        {
            final com.microsoft.clarity.os.d result = readValue(key, "Set<String>");
            if (result.d())
            {
                return (Set<String>) gson.o((String) result.c(), STRING_SET_TYPE);
            } else
            {
                return defValues;
            }

        }

        /**
         * True when a row with this key exists; query failures other than NullPointerException are
         * passed to q.f and report false.
         */
        boolean contains(String key)
        {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = null;
            boolean hasKey = false;
            try
            {
                cursor = db.query(PAIR_TABLE_NAME, KEY_COLUMN, "KeyString=?", new String[]{key}, null, null, null, null);
                if (cursor.moveToFirst() && cursor.getCount() > 0)
                {
                    hasKey = true;
                }
            } catch (NullPointerException e)
            {
                throw e;
            } catch (Throwable t)
            {
                q.f("DatabaseSharedPreferences", "contains key=" + String.valueOf(key), t);
            } finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
            return hasKey;
        }

        /**
         * Deletes every row in its own transaction and returns false only if the delete threw;
         * under commitChanges it nests in the outer transaction.
         */
        boolean clear()
        {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            boolean isSuccess = false;
            try
            {
                db.delete(PAIR_TABLE_NAME, null, null);
                db.setTransactionSuccessful();
                isSuccess = true;
            } catch (Throwable t)
            {
                q.f("DatabaseSharedPreferences", "clear", t);
                isSuccess = false;
            } finally
            {
                db.endTransaction();
            }
            return isSuccess;
        }

        boolean remove(String key)
        {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            boolean isSuccess = false;
            try
            {
                // Deleting a key with no row does not throw, so removing an unknown preference
                // returns true.
                db.delete(PAIR_TABLE_NAME, "KeyString=?", new String[]{key});
                db.setTransactionSuccessful();
                isSuccess = true;
            } catch (Throwable t)
            {
                q.f("DatabaseSharedPreferences", "remove key=" + String.valueOf(key), t);
                isSuccess = false;
            } finally
            {
                db.endTransaction();
            }
            return isSuccess;
        }

        boolean putFloat(String key, float value)
        {
            return putValue(key, Float.toString(value), "float");
        }

        boolean putInt(String key, int value)
        {
            return putValue(key, Integer.toString(value), "int");
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            // KeyString is the primary key, so each name has at most one row; putValue relies on
            // this to overwrite.
            db.execSQL("CREATE TABLE " + PAIR_TABLE_NAME + "(KeyString TEXT PRIMARY KEY NOT NULL,"
                    + "ValueString TEXT NOT NULL,"
                    + "ValueType TEXT NOT NULL" + ");");
            db.execSQL("CREATE INDEX KeyStringIndex ON " + PAIR_TABLE_NAME + "(KeyString)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {

        }

        boolean putLong(String key, long value)
        {
            return putValue(key, Long.toString(value), "long");
        }

        boolean putString(String key, String value)
        {
            // A null value cannot go into the NOT NULL ValueString column, so the row is deleted
            // instead.
            if (value == null)
            {
                return remove(key);
            } else
            {
                return putValue(key, value, "String");
            }
        }

        boolean putStringSet(String key, Set<String> values)
        {
            if (values == null)
            {
                return remove(key);
            } else
            {
                // Stored as the text gson.q produces, tagged Set<String>.
                return putValue(key, gson.q(values, STRING_SET_TYPE), "Set<String>");
            }
        }

        boolean putBoolean(String key, boolean value)
        {
            return putValue(key, Boolean.toString(value), "boolean");
        }

        /**
         * Upserts one row: CONFLICT_REPLACE deletes any row with the same key before inserting, so
         * changing a key from int to String replaces its tag as well.
         */
        private boolean putValue(String key, String value, String type)
        {
            ContentValues values = new ContentValues();
            values.put("KeyString", key);
            values.put("ValueString", value);
            values.put("ValueType", type);
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            boolean isSuccess = false;
            try
            {
                long ret = db.insertWithOnConflict(PAIR_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
                // insertWithOnConflict returns -1 on failure, which is reported as false even
                // though the transaction was marked successful.
                isSuccess = (ret != -1);
            } catch (Throwable t)
            {
                isSuccess = false;
                q.f("DatabaseSharedPreferences", "putDataToDb key=" + String.valueOf(key) + ", value=" + String.valueOf(value) + ", type=" + String.valueOf(type), t);
            } finally
            {
                db.endTransaction();
            }
            return isSuccess;
        }

        /**
         * Returns d.e of the stored text when a row with the key exists, and d.a() when none does
         * or the query fails; the getters use d() to tell the two apart.
         */
        private com.microsoft.clarity.os.d readValue(String key, String type)
        {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = null;
            com.microsoft.clarity.os.d valueString;
            try
            {
                cursor = db.query(PAIR_TABLE_NAME, VALUE_COLUMNS, "KeyString=?", new String[]{key}, null, null, null, null);
                if (cursor.moveToFirst() && cursor.getCount() > 0)
                {
                    String valueType = cursor.getString(cursor.getColumnIndexOrThrow("ValueType"));
                    if (!type.equals(valueType))
                    {
                        // Example: a row tagged int read through getString throws "int cannot be
                        // converted to String".
                        throw new TypeMismatchException(valueType, type);
                    }
                    valueString = com.microsoft.clarity.os.d.e(cursor.getString(cursor.getColumnIndexOrThrow("ValueString")));
                } else
                {
                    valueString = com.microsoft.clarity.os.d.a();
                }
            } catch (NullPointerException e)
            {
                throw e;
            } catch (TypeMismatchException e)
            {
                // Rethrown so the mismatch reaches the caller instead of becoming a default value
                // in the handler below.
                throw e;
            } catch (Throwable t)
            {
                q.f("DatabaseSharedPreferences", "getValueString key=" + String.valueOf(key) + ", type=" + String.valueOf(type), t);
                valueString = com.microsoft.clarity.os.d.a();
            } finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
            return valueString;
        }
    }

    /**
     * Unchecked, since it extends UnsupportedOperationException, so typed getters throw it without
     * declaring it.
     */
    public static final class TypeMismatchException extends UnsupportedOperationException
    {
        TypeMismatchException(String string1, String string2)
        {
            super(string1 + " cannot be converted to " + string2);
        }
    }
}
