/*
 * Tests the greenDAO database the app opens through DevOpenHelper with a DatabaseContext and an
 * absolute path. The first test checks where the file lands, then stores settings and categories
 * and reads them back. The second test writes an older CATEGORY table by hand and checks that
 * opening it through the helper upgrades it without losing the row. setUp deletes the file first,
 * so each test starts from a known state.
 */
package com.talvatra.sale.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.DatabaseContext;
import com.talvatra.sale.bean.ParaData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	/** The path BaseApplication.setupDatabase gives the helper. */
	private static final String DB_PATH = "/data/data/com.talvatra.cloudpos/data/CloudPos.db";

	private Application app;
	private File dbFile;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		dbFile = new File(app.getApplicationInfo().dataDir, "data/CloudPos.db");
		// Deleting the file makes the first test create a fresh database, and lets the second test
		// build its own older one.
		dbFile.delete();
	}

	/** The database opens at its absolute path in the app's data folder, and settings and categories are stored and read back. */
	@Test
	public void databaseOpensAtItsAbsolutePathAndKeepsRows() {
		SQLiteDatabase db = new DaoMaster.DevOpenHelper(new DatabaseContext(app), DB_PATH, null).getWritableDatabase();
		DaoSession session = new DaoMaster(db).newSession();
		assertEquals(dbFile.getPath(), db.getPath());

		// The test reads back the third argument (printer type), the footer text and the last
		// argument (the AI key).
		ParaData para = new ParaData(1L, "http://127.0.0.1:18090/PDAService/", 3, 0, "", 2, 1, "店名", "", "谢谢惠顾", "",
				1, 0, "", 9600, 0, 0, 1, 1, 1, 1, 0, "127.0.0.1", "key");
		session.getParaDataDao().insertOrReplaceInTx(para);
		// The first category is top level with parent 0 and item id 5. The second sits under it
		// with parent 5.
		session.getCategoryDao().insertOrReplaceInTx(new Category("1001", "饮料", 1, 1, 0, 0L, 5L),
				new Category("100101", "果汁", 1, 1, 0, 5L, 6L));
		// Clearing the session's cached entities makes the reads below come from the database
		// rather than from the objects just inserted.
		session.clear();

		ParaData read = session.getParaDataDao().queryBuilder().list().get(0);
		assertEquals(Integer.valueOf(3), read.getFPrinterType());
		assertEquals("谢谢惠顾", read.getFPtFooter1());
		assertEquals("key", read.getFAIcdkey());
		List<Category> big = session.getCategoryDao().queryBuilder()
				.where(CategoryDao.Properties.FParentID.eq(0), CategoryDao.Properties.FDeleted.eq(1)).list();
		assertEquals(1, big.size());
		assertEquals("饮料", big.get(0).getFName());
		assertEquals(Long.valueOf(5L), big.get(0).getFItemID());
		db.close();
	}

	/** Opening a database of an older schema upgrades it: the migrated tables keep their rows. */
	@Test
	public void upgradeKeepsTheRowsOfMigratedTables() {
		dbFile.getParentFile().mkdirs();
		// Opened with plain SQLite instead of DaoMaster, so the table can be written in an older
		// form without the newer columns.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		old.execSQL("CREATE TABLE \"CATEGORY\" (\"FITEM_ID\" INTEGER PRIMARY KEY, \"FNUMBER\" TEXT, \"FNAME\" TEXT, \"FDELETED\" INTEGER, \"FCORP_ID\" INTEGER, \"FPARENT_ID\" INTEGER)");
		old.execSQL("CREATE INDEX IDX_CATEGORY_FITEM_ID ON CATEGORY (\"FITEM_ID\")");
		ContentValues row = new ContentValues();
		row.put("FITEM_ID", 7L);
		row.put("FNAME", "零食");
		row.put("FDELETED", 1);
		row.put("FPARENT_ID", 0L);
		old.insert("CATEGORY", null, row);
		// A version one below the current schema makes the helper run its upgrade when it opens
		// the file.
		old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
		old.close();

		SQLiteDatabase db = new DaoMaster.DevOpenHelper(new DatabaseContext(app), DB_PATH, null).getWritableDatabase();
		List<Category> categories = new DaoMaster(db).newSession().getCategoryDao().loadAll();

		assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
		assertEquals(1, categories.size());
		assertEquals("零食", categories.get(0).getFName());
		// A column added by the upgrade is null for the row carried over.
		assertNull(categories.get(0).getFFreshType());
		db.close();
	}
}
