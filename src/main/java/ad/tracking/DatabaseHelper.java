package ad.tracking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

	public static final int VERSION_0 = 0;
	public static final int VERSION_1 = 1;
	public static final int VERSION_2 = 2;
	public static final int VERSION_3 = 3;
	public static final int VERSION_4 = 4;
	public static final int VERSION_5 = 5;	

	private static final int LEGACY_VERSION = VERSION_2;
	public static final int CURRENT_VERSION = LEGACY_VERSION;

	public static final String UNUSED_STATEMENT = StringDecoder.decode(new byte[]{}, new byte[]{35, 123});
	private static final String CREATE_STATEMENT = StringDecoder.decode(new byte[]{}, new byte[]{-115, 117});	
	private static final String UPGRADE_STATEMENT_ONE = StringDecoder.decode(new byte[]{}, new byte[]{36, 37});
	private static final String UPGRADE_STATEMENT_TWO = StringDecoder.decode(new byte[]{}, new byte[]{65, 66});
	private static final String UPGRADE_STATEMENT_THREE = StringDecoder.decode(new byte[]{}, new byte[]{12, -90});

	public DatabaseHelper(@Nullable Context context) {
		super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, CURRENT_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		sqLiteDatabase.execSQL(CREATE_STATEMENT);
		schemaVersionCode();
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int currentVersion) {
		if(oldVersion < VERSION_2 && currentVersion == VERSION_2) {
			sqLiteDatabase.execSQL(UPGRADE_STATEMENT_ONE);
			sqLiteDatabase.execSQL(CREATE_STATEMENT);
			sqLiteDatabase.execSQL(UPGRADE_STATEMENT_TWO);
			schemaVersionCode();
			sqLiteDatabase.execSQL(UPGRADE_STATEMENT_THREE);
		}
	}

	public static long schemaSignature() {
		return 2172615617401723118L;
	}

	public static int schemaVersionCode() {
		return 965646714;
	}

	public static void noOpSchemaCheck(long t, long n, boolean b, String a) {
	}

}
