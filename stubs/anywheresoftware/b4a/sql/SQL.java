// Stand-in for the B4A runtime (anywheresoftware.b4a.sql.SQL): written from this app's callers, not from B4A.
// An SQLite database on android.database.sqlite. A database in the assets ("AssetsDir") is first copied to the cache dir.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        if ("AssetsDir".equals(dir)) {
            File copy = new File(BA.applicationContext.getCacheDir(), fileName);
            // B4A's SQL opens only real file paths, so on B4A a database in File.DirAssets has to
            // be copied out before it can be opened. This stub does the copy itself, writing over
            // any copy an earlier Initialize left in the cache dir.
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            dir = copy.getParent();
        }
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    /** A query's result rows. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            if (getObject() != null) getObject().close();
        }
    }
}
