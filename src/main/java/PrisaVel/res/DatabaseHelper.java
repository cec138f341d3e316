/*
 * Creates the app's SQLite database "PrisaVel.db" at version 1. On first creation it makes a table
 * for one saved date and a week table, which it fills from the bundled asset settimane.txt one
 * line at a time. onUpgrade is empty, so no schema change is applied while the version stays 1.
 */
package PrisaVel.res;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DatabaseHelper extends SQLiteOpenHelper {

	private final Context context;

	public DatabaseHelper(Context context) {
		// SQLiteOpenHelper runs onCreate only when the database file does not yet exist. The
		// context is kept because onCreate needs it to open the asset.
		super(context, "PrisaVel.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// PrisaVel_2 inserts VALUES (day, month, year), so the columns stay in this order.
		db.execSQL("CREATE TABLE DATI_MAMMA (GG INTEGER, MM INTEGER, YYYY INTEGER)");
		db.execSQL("CREATE TABLE SETTIMANE (num INTEGER PRIMARY KEY, MAMMA TEXT, PAPA TEXT, BAMBINO TEXT)");

		// settimane.txt holds one week a line, num|MAMMA|PAPA|BAMBINO; an empty field stays NULL.
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("settimane.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// The limit of -1 keeps trailing empty fields, so "6|a|b|" still yields four
				// strings. Without it, the empty last field would be dropped and the insert would
				// get three values for four placeholders.
				String[] campi = line.split("\\|", -1);
				Object[] valori = new Object[campi.length];
				for (int i = 0; i < campi.length; i++)
					valori[i] = campi[i].length() == 0 ? null : campi[i];
				db.execSQL("INSERT INTO SETTIMANE VALUES (?, ?, ?, ?)", valori);
			}
			reader.close();
		} catch (IOException e) {
			// A missing asset or a read error turns into an unchecked exception, so onCreate fails
			// instead of leaving an empty week table.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
