/*
 * Keeps the game's saved settings and counters in one SQLite table of 45 columns and reads or
 * writes them one column at a time. A caller builds GameDB with a Context and calls open, which
 * creates the helper and gets a writable database. It then uses the paired get and update methods,
 * each tied to one column and picking its row by the _id passed in, and calls close at the end.
 * DbHelper creates the table the first time the database file is opened and seeds one row with _id
 * 0 and default strings; a version change drops and rebuilds it. Getters read by position in the
 * columns array, while updates and the seed row name columns directly, so all three must list the
 * same keys.
 */
package com.telrorix.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds no cached values: every getter runs a fresh query and every update writes straight to the
 * database, so a read right after an update sees the new value.
 */
public class GameDB {
	/**
	 * _id is the INTEGER PRIMARY KEY and the only column used to choose a row; every get and
	 * update builds its where clause from it.
	 */
	public static final String KEY_ROWID = "_id";
	public static final String KEY_OBJECT = "object";
	/**
	 * Music and sound flags are stored as whatever string the caller writes; the seed row starts
	 * both at "yes".
	 */
	public static final String KEY_MUSICSTATUS = "musicstatus";
	public static final String KEY_SOUNDSTATUS = "soundstatus";

	/**
	 * These columns are TEXT like all the others, so numbers go in and come out as strings, for
	 * example "0" for the seeded game count.
	 */
	public static final String KEY_GAMECOUNT = "gamecount";
	public static final String KEY_LIGHTNINGPOWER = "lightningpower";
	public static final String KEY_HELMETPOWER = "helmetpower";
	public static final String KEY_MONEYPOWER = "moneypower";
	public static final String KEY_HIGHSCORE = "highscore";

	public static final String KEY_POWERLINE = "powerline";
	public static final String KEY_MONEYBAG = "moneybag";
	/**
	 * Only the string value "two" reaches SQLite, not the constant's name, so existing databases
	 * and every query depend on that string.
	 */
	public static final String KEY_TWOX = "two";

	public static final String KEY_ANGEL = "angel";
	public static final String KEY_DEVIL = "devil";
	public static final String KEY_ROCK = "rock";
	public static final String KEY_APPLE = "apple";
	public static final String KEY_TOMATO = "tomato";

	public static final String KEY_ICECREAM = "icecream";
	public static final String KEY_STRAWBERRY = "strawberry";
	public static final String KEY_HOTDOG = "hotdog";
	public static final String KEY_BURGER = "burger";

	public static final String KEY_TENNISBALL = "tennisball";
	/**
	 * As with KEY_TWOX, the stored column is the string "eighball"; editing it without raising
	 * DATABASE_VERSION leaves installed databases with the old column, and queries for the new
	 * name fail.
	 */
	public static final String KEY_EIGHTBALL = "eighball";
	public static final String KEY_BASKETBALL = "basketball";
	public static final String KEY_SOCCERBALL = "soccerball";
	public static final String KEY_FOOTBALL = "football";

	public static final String KEY_PUMPKIN = "pumpkin";
	public static final String KEY_FIRECRACKER = "firecracker";
	public static final String KEY_GRENADE = "grenade";
	public static final String KEY_SKULL = "skull";
	public static final String KEY_COLACAN = "colacan";
	public static final String KEY_SNOWBALL = "snowball";
	public static final String KEY_CHRISTMASBALL = "christmasball";
	public static final String KEY_GIFT = "gift";

	public static final String KEY_ANGELFLASH = "angelflash";
	public static final String KEY_DEVILFLASH = "devilflash";
	public static final String KEY_SHOCKFLASH = "shockflash";
	public static final String KEY_SAMFLASH = "samflash";
	public static final String KEY_PRESSFLASH = "pressflash";
	public static final String KEY_BOWLINGFLASH = "bowlingflash";
	public static final String KEY_TOUCANFLASH = "toucanflash";
	public static final String KEY_OWLFLASH = "owlflash";
	public static final String KEY_BIRDFLASH = "birdflash";

	/**
	 * These are the last two columns, positions 43 and 44 in columns; a key added after them takes
	 * position 45 and needs a getter reading that index.
	 */
	public static final String KEY_ADSTATE = "adstate";

	public static final String KEY_SCENE = "scene";

	/**
	 * File name handed to SQLiteOpenHelper; a different name opens a separate file, which onCreate
	 * seeds with defaults while the old file's data stays unread.
	 */
	private static final String DATABASE_NAME = "GameDataA40sony";
	private static final String DATABASE_TABLE = "Gametable";
	/**
	 * Raising this makes the helper call onUpgrade on existing installs, which here wipes every
	 * stored value and reseeds the defaults.
	 */
	private static final int DATABASE_VERSION = 1;

	// Column order matches the indices used by the getters below
	String[] columns = { KEY_ROWID, KEY_OBJECT, KEY_MUSICSTATUS, KEY_SOUNDSTATUS,
			KEY_GAMECOUNT, KEY_LIGHTNINGPOWER, KEY_HELMETPOWER,
			KEY_MONEYPOWER, KEY_HIGHSCORE, KEY_POWERLINE, KEY_MONEYBAG,
			KEY_TWOX, KEY_ANGEL, KEY_DEVIL, KEY_ROCK, KEY_APPLE, KEY_TOMATO,
			KEY_ICECREAM, KEY_STRAWBERRY, KEY_HOTDOG, KEY_BURGER,
			KEY_TENNISBALL, KEY_EIGHTBALL, KEY_BASKETBALL, KEY_SOCCERBALL,
			KEY_FOOTBALL, KEY_PUMPKIN, KEY_FIRECRACKER, KEY_GRENADE, KEY_SKULL,
			KEY_COLACAN, KEY_SNOWBALL, KEY_CHRISTMASBALL, KEY_GIFT,
			KEY_ANGELFLASH, KEY_DEVILFLASH, KEY_SHOCKFLASH, KEY_SAMFLASH,
			KEY_PRESSFLASH, KEY_BOWLINGFLASH, KEY_TOUCANFLASH,
			KEY_OWLFLASH,KEY_BIRDFLASH, KEY_ADSTATE, KEY_SCENE};

	/**
	 * Assigned only in open and null until then, so close must not be called before open.
	 */
	private DbHelper ourHelper;
	/**
	 * Kept from the constructor and used only when open builds the helper.
	 */
	private final Context ourContext;
	/**
	 * Writable handle shared by every getter and update; each of them needs open to have run
	 * first.
	 */
	private SQLiteDatabase ourDatabase;

	public GameDB(Context c) {
		// No database work happens here; the file is first touched in open.
		ourContext = c;
	}

	public GameDB open() throws SQLException {
		// Builds the helper that carries the file name, the version and the schema.
		ourHelper = new DbHelper(ourContext);
		// On first use this creates the file and runs onCreate; if the stored version is lower
		// than DATABASE_VERSION it runs onUpgrade instead. Failure to open surfaces as an
		// SQLException.
		ourDatabase = ourHelper.getWritableDatabase();
		// Returning this lets a caller write new GameDB(context).open() and keep the result in one
		// step.
		return this;
	}

	public void close() {
		// Closing the helper closes the database it opened, but ourDatabase still points at it, so
		// open must run again before any further get or update.
		ourHelper.close();
	}

	/**
	 * Static, so it holds no reference to a GameDB instance and reaches only the static constants.
	 */
	private static class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context) {
			// A null CursorFactory selects the default cursor type.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

			// Each data column is TEXT NOT NULL, so an insert must supply all 44 and no update may
			// set one to null; _id as INTEGER PRIMARY KEY is SQLite's rowid. Column order here
			// does not matter to the getters, which index by the columns projection.
			db.execSQL("CREATE TABLE " + DATABASE_TABLE + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY , " + KEY_OBJECT + " TEXT NOT NULL, "
					+ KEY_MUSICSTATUS + " TEXT NOT NULL, " + KEY_SOUNDSTATUS
					+ " TEXT NOT NULL, " + KEY_GAMECOUNT + " TEXT NOT NULL, "
					+ KEY_LIGHTNINGPOWER + " TEXT NOT NULL, "
					+ KEY_HELMETPOWER + " TEXT NOT NULL, " + KEY_MONEYPOWER
					+ " TEXT NOT NULL, " + KEY_HIGHSCORE + " TEXT NOT NULL, "
					+ KEY_POWERLINE + " TEXT NOT NULL, " + KEY_MONEYBAG
					+ " TEXT NOT NULL, " + KEY_TWOX	+ " TEXT NOT NULL, " 
					+ KEY_ANGEL + " TEXT NOT NULL, " 
					+ KEY_DEVIL + " TEXT NOT NULL, " + KEY_ROCK
					+ " TEXT NOT NULL, " + KEY_APPLE + " TEXT NOT NULL, "
					+ KEY_TOMATO + " TEXT NOT NULL, " + KEY_ICECREAM
					+ " TEXT NOT NULL, " + KEY_STRAWBERRY + " TEXT NOT NULL, "
					+ KEY_HOTDOG + " TEXT NOT NULL, " + KEY_BURGER
					+ " TEXT NOT NULL, " + KEY_TENNISBALL + " TEXT NOT NULL, "
	
					+ KEY_EIGHTBALL + " TEXT NOT NULL, " + KEY_BASKETBALL
					+ " TEXT NOT NULL, " + KEY_SOCCERBALL + " TEXT NOT NULL, "
					+ KEY_FOOTBALL + " TEXT NOT NULL, "
	
					+ KEY_PUMPKIN + " TEXT NOT NULL, "
					+ KEY_FIRECRACKER + " TEXT NOT NULL, " + KEY_GRENADE
					+ " TEXT NOT NULL, " + KEY_SKULL + " TEXT NOT NULL, "
					+ KEY_COLACAN + " TEXT NOT NULL, " + KEY_SNOWBALL
					+ " TEXT NOT NULL, " + KEY_CHRISTMASBALL + " TEXT NOT NULL, "
					+ KEY_GIFT + " TEXT NOT NULL, " 
					+ KEY_ANGELFLASH + " TEXT NOT NULL, "
					+ KEY_DEVILFLASH + " TEXT NOT NULL, " + KEY_SHOCKFLASH
					+ " TEXT NOT NULL, " + KEY_SAMFLASH	+ " TEXT NOT NULL, "					
					+ KEY_PRESSFLASH + " TEXT NOT NULL, "
					+ KEY_BOWLINGFLASH + " TEXT NOT NULL, "
					+ KEY_TOUCANFLASH + " TEXT NOT NULL, "
					+ KEY_OWLFLASH + " TEXT NOT NULL, " 
					+ KEY_BIRDFLASH + " TEXT NOT NULL, "
					+ KEY_ADSTATE + " TEXT NOT NULL, " + KEY_SCENE + " TEXT NOT NULL);"
					);
			// Builds the one row that the gets and updates work on; SQLiteOpenHelper runs onCreate
			// inside a transaction, so the table and this row are created together.
			ContentValues cv = new ContentValues();
			// _id is set to 0 explicitly. If it were left out, SQLite would assign the largest
			// rowid plus one, which is 1 on an empty table, and a lookup for id 0 would find
			// nothing.
			cv.put(KEY_ROWID, 0);
			cv.put(KEY_OBJECT, "0");
			// Both flags start as "yes"; the counters below all start as numeric strings, and most
			// of them start at "0".
			cv.put(KEY_MUSICSTATUS, "yes");
			cv.put(KEY_SOUNDSTATUS, "yes");
			cv.put(KEY_GAMECOUNT, "0");
			cv.put(KEY_LIGHTNINGPOWER, "8");
			cv.put(KEY_HELMETPOWER, "8");
			cv.put(KEY_MONEYPOWER, "300");
			cv.put(KEY_HIGHSCORE, "0");
			cv.put(KEY_POWERLINE, "5");
			cv.put(KEY_MONEYBAG, "100");
			cv.put(KEY_TWOX, "5");
			cv.put(KEY_ANGEL, "5");
			cv.put(KEY_DEVIL, "30");
			cv.put(KEY_ROCK, "1");
			cv.put(KEY_APPLE, "1");
			cv.put(KEY_TOMATO, "1");
			cv.put(KEY_ICECREAM, "0");
			cv.put(KEY_STRAWBERRY, "0");
			cv.put(KEY_HOTDOG, "0");
			cv.put(KEY_BURGER, "0");
			cv.put(KEY_TENNISBALL, "0");
			cv.put(KEY_EIGHTBALL, "0");
			cv.put(KEY_BASKETBALL, "0");
			cv.put(KEY_SOCCERBALL, "0");
			cv.put(KEY_FOOTBALL, "0");
			cv.put(KEY_PUMPKIN, "0");
			cv.put(KEY_FIRECRACKER, "0");
			cv.put(KEY_GRENADE, "0");
			cv.put(KEY_SKULL, "0");
			cv.put(KEY_COLACAN, "0");
			cv.put(KEY_SNOWBALL, "0");
			cv.put(KEY_CHRISTMASBALL, "0");
			cv.put(KEY_GIFT, "0");
			cv.put(KEY_ANGELFLASH, "0");
			cv.put(KEY_DEVILFLASH, "0");
			cv.put(KEY_SHOCKFLASH, "0");
			cv.put(KEY_SAMFLASH, "0");
			cv.put(KEY_PRESSFLASH, "0");
			cv.put(KEY_BOWLINGFLASH, "0");
			cv.put(KEY_TOUCANFLASH, "0");
			cv.put(KEY_OWLFLASH, "0");
			cv.put(KEY_BIRDFLASH, "0");
			cv.put(KEY_ADSTATE, "0");
			// This list sets every column in the CREATE statement; a key added there but not here
			// fails the NOT NULL check, so the insert fails and the table is left empty.
			cv.put(KEY_SCENE, "0");

			// The null-column argument has no effect because cv is never empty.
			db.insert(DATABASE_TABLE, null, cv);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Runs for any version increase without looking at oldVersion or newVersion: the table
			// is dropped, so every saved value, the high score included, goes back to the seed
			// defaults.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			// Reusing onCreate keeps the rebuilt schema and seed row identical to a fresh install.
			onCreate(db);
		}
	}

	// CURSOR READS

	// Product Object
	public String getobject(long l) {
		// Every getter below follows the same pattern. It queries the row whose _id equals l,
		// returns one column by its index in the columns array and closes the cursor.
		String result;
		// The selection is built by concatenation, so l = 0 gives "_id=0"; l is a long here, while
		// every other method takes an int.
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			// If no row has that _id, moveToFirst returns false and getString then throws, so the
			// row must exist; on a fresh install only _id 0 does.
			c.moveToFirst();
			// Index 1 is KEY_OBJECT in columns; a fresh database returns "0".
			result = c.getString(1);
			// The string is already held in result, so the cursor can be released before
			// returning.
			c.close();
		} else {
			// Reached only if query hands back no cursor, in which case the caller receives null.
			result = null;
		}
		return result;
	}

	// update Product Object
	public void updateobject(int l, String value) {
		ContentValues cv = new ContentValues();
		// Only KEY_OBJECT is put in cv, so the row's other 43 data columns keep their values.
		cv.put(KEY_OBJECT, value);
		// If no row has _id l, nothing changes and no row is created; a null value is refused by
		// the NOT NULL constraint.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Music Status
	public String getmusicstatus(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 2 is KEY_MUSICSTATUS; a fresh database returns "yes".
			result = c.getString(2);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Music Status
	public void updatemusicstatus(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_MUSICSTATUS, value);
		// Stores whatever string is given; nothing here checks it against the "yes" used by the
		// seed.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Sound Status
	public String getsoundstatus(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 3 is KEY_SOUNDSTATUS, which like music starts as "yes".
			result = c.getString(3);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Sound Status
	public void updatesoundstatus(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SOUNDSTATUS, value);
		// Only the sound column changes, so music and sound are set independently.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Game Count
	public String getgamecount(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 4 is KEY_GAMECOUNT, seeded "0"; to use it as a number, parse the returned
			// text.
			result = c.getString(4);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Count
	public void updategamecount(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_GAMECOUNT, value);
		// Adding one means reading with getgamecount, parsing, adding and writing back here; these
		// are two separate statements with no transaction around them.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Power Lightning Status
	public String getlightningcount(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 5 is KEY_LIGHTNINGPOWER, seeded "8".
			result = c.getString(5);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Power Lightning Status
	public void updatelightningcount(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_LIGHTNINGPOWER, value);
		// Writes KEY_LIGHTNINGPOWER, the column that getlightningcount reads.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Power Helmet Status
	public String gethelmetcount(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 6 is KEY_HELMETPOWER, seeded "8".
			result = c.getString(6);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Power Helmet Status
	public void updatehelmetcount(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_HELMETPOWER, value);
		// Writes KEY_HELMETPOWER, which gethelmetcount reads back at index 6.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Power Money Status
	public String getmoneycount(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 7 is KEY_MONEYPOWER, seeded "300".
			result = c.getString(7);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Power Money Status
	public void updatemoneycount(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_MONEYPOWER, value);
		// Writes KEY_MONEYPOWER; a value of "350" is stored and later returned exactly as that
		// string.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Game High Score
	public String gethighscorecount(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 8 is KEY_HIGHSCORE, seeded "0". Because the column is TEXT, a string
			// comparison puts "9" after "10", so the text must be parsed before scores are
			// compared as numbers.
			result = c.getString(8);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game High Score
	public void updatehighcount(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_HIGHSCORE, value);
		// Writes KEY_HIGHSCORE unconditionally; any check that the new score is higher has to
		// happen before this call.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Game Powerline
	public String getpowerline(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 9 is KEY_POWERLINE, seeded "5".
			result = c.getString(9);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Powerline
	public void updatepowerline(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_POWERLINE, value);
		// Writes KEY_POWERLINE in the row that l selects.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Game Moneybag
	public String getmoneybag(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 10 is KEY_MONEYBAG, seeded "100".
			result = c.getString(10);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Moneybag
	public void updatemoneybag(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_MONEYBAG, value);
		// Writes KEY_MONEYBAG; a missing row makes this a no-op.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}

	// Game TwoX
	public String gettwoxtime(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 11 is KEY_TWOX, whose stored column is "two", seeded "5".
			result = c.getString(11);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update  TwoX
	public void updatetwoxtime(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_TWOX, value);
		// Writes the column named "two", the same one gettwoxtime reads.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Angel
	public String getangel(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 12 is KEY_ANGEL, seeded "5".
			result = c.getString(12);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Angel
	public void updateangel(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ANGEL, value);
		// Writes KEY_ANGEL; null is refused because the column is NOT NULL.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Devil
	public String getdevil(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 13 is KEY_DEVIL, seeded "30".
			result = c.getString(13);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Devil
	public void updatedevil(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_DEVIL, value);
		// Writes KEY_DEVIL, leaving the neighbouring KEY_ANGEL untouched.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Rock
	public String getrock(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 14 is KEY_ROCK; rock, apple and tomato are the three item columns seeded at
			// "1".
			result = c.getString(14);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Rock
	public void updaterock(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ROCK, value);
		// Writes KEY_ROCK; writing "1" puts it back to its seed value.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Apple
	public String getapple(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 15 is KEY_APPLE, seeded "1".
			result = c.getString(15);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Apple
	public void updateapple(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_APPLE, value);
		// Writes KEY_APPLE for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Tomato
	public String gettomato(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 16 is KEY_TOMATO, seeded "1".
			result = c.getString(16);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Tomato
	public void updatetomato(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_TOMATO, value);
		// Writes KEY_TOMATO; no row is created if _id l is absent.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Icecream
	public String geticecream(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 17 is KEY_ICECREAM, the first of the item columns seeded "0".
			result = c.getString(17);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Icecream
	public void updateicecream(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ICECREAM, value);
		// Writes KEY_ICECREAM; writing "0" returns it to the seed value.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Strawberry
	public String getstrawberry(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 18 is KEY_STRAWBERRY, seeded "0".
			result = c.getString(18);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Strawberry
	public void updatestrawberry(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_STRAWBERRY, value);
		// Writes KEY_STRAWBERRY in the selected row.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Hotdog
	public String gethotdog(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 19 is KEY_HOTDOG, seeded "0".
			result = c.getString(19);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Hotdog
	public void updatehotdog(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_HOTDOG, value);
		// Writes KEY_HOTDOG; null is refused by the NOT NULL constraint.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Burger
	public String getburger(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 20 is KEY_BURGER, seeded "0".
			result = c.getString(20);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Burger
	public void updateburger(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_BURGER, value);
		// Writes KEY_BURGER for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Tennis
	public String gettennisball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 21 is KEY_TENNISBALL, seeded "0".
			result = c.getString(21);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Tennis
	public void updatetennisball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_TENNISBALL, value);
		// Writes KEY_TENNISBALL; the other columns are untouched.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Eight
	public String geteightball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 22 is KEY_EIGHTBALL, whose stored column is "eighball", seeded "0".
			result = c.getString(22);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Eight
	public void updateeightball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_EIGHTBALL, value);
		// Writes the "eighball" column that geteightball reads.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Basketball
	public String getbasketball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 23 is KEY_BASKETBALL, seeded "0".
			result = c.getString(23);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Basketball
	public void updatebasketball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_BASKETBALL, value);
		// Writes KEY_BASKETBALL in the selected row.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Soccer
	public String getsoccerball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 24 is KEY_SOCCERBALL, seeded "0".
			result = c.getString(24);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Soccer
	public void updatesoccerball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SOCCERBALL, value);
		// Writes KEY_SOCCERBALL; a missing row makes this a no-op.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Football
	public String getfootball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 25 is KEY_FOOTBALL, seeded "0".
			result = c.getString(25);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Football
	public void updatefootball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_FOOTBALL, value);
		// Writes KEY_FOOTBALL for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Pumpkin
	public String getpumpkin(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 26 is KEY_PUMPKIN, seeded "0".
			result = c.getString(26);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Pumpkin
	public void updatepumpkin(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_PUMPKIN, value);
		// Writes KEY_PUMPKIN; null is refused because the column is NOT NULL.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Firecracker
	public String getfirecracker(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 27 is KEY_FIRECRACKER, seeded "0".
			result = c.getString(27);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Firecracker
	public void updatefirecracker(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_FIRECRACKER, value);
		// Writes KEY_FIRECRACKER in the selected row.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Grenade
	public String getgrenade(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 28 is KEY_GRENADE, seeded "0".
			result = c.getString(28);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Grenade
	public void updategrenade(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_GRENADE, value);
		// Writes KEY_GRENADE; the other columns keep their values.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Skull
	public String getskull(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 29 is KEY_SKULL, seeded "0".
			result = c.getString(29);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Skull
	public void updateskull(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SKULL, value);
		// Writes KEY_SKULL for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Colacan
	public String getcolacan(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 30 is KEY_COLACAN, seeded "0".
			result = c.getString(30);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Colacan
	public void updatecolacan(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_COLACAN, value);
		// Writes KEY_COLACAN; a missing row makes this a no-op.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Snowball
	public String getsnowball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 31 is KEY_SNOWBALL, seeded "0".
			result = c.getString(31);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Snowball
	public void updatesnowball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SNOWBALL, value);
		// Writes KEY_SNOWBALL in the selected row.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Christmasball
	public String getchristmasball(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 32 is KEY_CHRISTMASBALL, seeded "0".
			result = c.getString(32);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Christmasball
	public void updatechristmasball(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_CHRISTMASBALL, value);
		// Writes KEY_CHRISTMASBALL; null is refused by the NOT NULL constraint.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	// Game Gift
	public String getgift(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 33 is KEY_GIFT, the last item column, seeded "0".
			result = c.getString(33);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Gift
	public void updategift(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_GIFT, value);
		// Writes KEY_GIFT for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Angelflash
	public String getangelflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 34 is KEY_ANGELFLASH, the first of the nine flash columns, all seeded "0".
			result = c.getString(34);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Angelflash
	public void updateangelflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ANGELFLASH, value);
		// Writes KEY_ANGELFLASH; the other eight flash columns are set separately.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Devilflash
	public String getdevilflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 35 is KEY_DEVILFLASH, seeded "0".
			result = c.getString(35);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Devilflash
	public void updatedevilflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_DEVILFLASH, value);
		// Writes KEY_DEVILFLASH in the selected row.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Shockflash
	public String getshockflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 36 is KEY_SHOCKFLASH, seeded "0".
			result = c.getString(36);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Shockflash
	public void updateshockflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SHOCKFLASH, value);
		// Writes KEY_SHOCKFLASH; a missing row makes this a no-op.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Samflash
	public String getsamflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 37 is KEY_SAMFLASH, seeded "0".
			result = c.getString(37);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Samflash
	public void updatesamflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SAMFLASH, value);
		// Writes KEY_SAMFLASH for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Pressflash
	public String getpressflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 38 is KEY_PRESSFLASH, seeded "0".
			result = c.getString(38);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Pressflash
	public void updatepressflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_PRESSFLASH, value);
		// Writes KEY_PRESSFLASH; null is refused because the column is NOT NULL.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Bowlingflash
	public String getbowlingflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 39 is KEY_BOWLINGFLASH, seeded "0".
			result = c.getString(39);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Bowlingflash
	public void updatebowlingflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_BOWLINGFLASH, value);
		// Writes KEY_BOWLINGFLASH in the selected row.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Toucanflash
	public String gettoucanflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 40 is KEY_TOUCANFLASH, seeded "0".
			result = c.getString(40);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Toucanflash
	public void updatetoucanflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_TOUCANFLASH, value);
		// Writes KEY_TOUCANFLASH; the other columns are untouched.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Owlflash
	public String getowlflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 41 is KEY_OWLFLASH, seeded "0".
			result = c.getString(41);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Owlflash
	public void updateowlflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_OWLFLASH, value);
		// Writes KEY_OWLFLASH for the row with _id l.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Game Birdflash
	public String getbirdflash(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 42 is KEY_BIRDFLASH, the last flash column, seeded "0".
			result = c.getString(42);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Game Birdflash
	public void updatebirdflash(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_BIRDFLASH, value);
		// Writes KEY_BIRDFLASH; a missing row makes this a no-op.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Ad State
	public String getadstate(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 43 is KEY_ADSTATE, seeded "0".
			result = c.getString(43);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update Ad State
	public void updateadstate(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_ADSTATE, value);
		// Writes KEY_ADSTATE as the given string; nothing here limits which values are allowed.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	
	// Scene States
	public String getscene(int l) {
		String result;
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, KEY_ROWID + "="
				+ l, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
			// Index 44 is KEY_SCENE, seeded "0"; columns has 45 entries, so 44 is the highest
			// index a getter can read.
			result = c.getString(44);
			c.close();
		} else {
			result = null;
		}
		return result;
	}

	// update scene states
	public void updatescenestate(int l, String value) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_SCENE, value);
		// Writes KEY_SCENE; like every update here it changes one column of one row and creates
		// nothing if _id l is absent.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=" + l, null);
	}
	

}
