/*
 * Builds the local SQLite store of Rahu and Ketu transits. When the database file is first
 * created, onCreate makes table rahu and inserts one row for each data line of the bundled CSV
 * asset. onCreate reads that asset through the context kept by the constructor.
 */
package galravel.com.rahuketupeyarchi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Holds table rahu (id, node, rashi, entry, exit), filled on creation from assets/rahu.csv.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	private static final String DATABASE_NAME="rahuketu.db";
	private static final int DATABASE_VERSION=1;
	private Context context;

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context=context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is an INTEGER PRIMARY KEY and is left out of each INSERT, so SQLite numbers the rows
		// in file order.
		db.execSQL("CREATE TABLE rahu (id INTEGER PRIMARY KEY, node TEXT, rashi TEXT, entry TEXT, exit TEXT)");
		// Lines starting with # are notes on where the facts come from; each other line is
		// node,rashi,entry,exit.
		try (BufferedReader reader=new BufferedReader(new InputStreamReader(context.getAssets().open("rahu.csv"), "UTF-8"))) {
			String line;
			while ((line=reader.readLine())!=null) {
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				// split gives the bind values in CSV order, so a field cannot itself contain a
				// comma.
				db.execSQL("INSERT INTO rahu (node, rashi, entry, exit) VALUES (?, ?, ?, ?)", line.split(","));
			}
		} catch (IOException e) {
			// Rethrowing unchecked aborts onCreate, and SQLiteOpenHelper runs onCreate inside a
			// transaction, so a half-filled table is not kept.
			throw new RuntimeException("Cannot read rahu.csv", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 is the only version.
	}
}
