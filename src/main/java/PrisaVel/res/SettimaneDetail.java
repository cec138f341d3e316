/*
 * Shows one pregnancy week: the week number arrives as an int extra, heads the screen and selects
 * a row of the SETTIMANE table. Up to three texts from that row become labelled entries in the
 * actions list, which the inner adapter renders as one row layout per entry. The adapter shares
 * that list with the activity, so it is built only after the list is filled.
 */
package PrisaVel.res;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SettimaneDetail extends ListActivity {
	 int settimanaId;
	 private TextView msettimana;
	
	 protected List<SettimaneAction> actions= null;
	
	 protected SettimaneActionAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// inflate the xml layout into objects
		setContentView(R.layout.dettaglio_settimane);
	
		// get the settimana id passed in
		Intent intent = getIntent();
		// A missing extra gives 0, so the query then looks for num 0.
		settimanaId = intent.getIntExtra("SETTIMANA", 0);
	
		msettimana = (TextView) findViewById(R.id.data_settimana);
		msettimana.setText(settimanaId+"° SETTIMANA");
		
		DatabaseHelper myHelper=new DatabaseHelper(this);
		SQLiteDatabase db = myHelper.getWritableDatabase();
		
		Cursor myCursor=db.rawQuery("select MAMMA,PAPA,BAMBINO from SETTIMANE where num = ?",new String[]{settimanaId+""});
		// Only exactly one matching row builds the list; with none or several, actions stays null
		// and no list adapter is set.
		if(myCursor.getCount()==1){
		actions = new ArrayList<SettimaneAction>();
		myCursor.moveToFirst();
		
		String actionLabel_B,action_B;
		actionLabel_B="Il tuo Bambino";
		action_B=myCursor.getString(myCursor.getColumnIndex("BAMBINO"));

		// Null columns are skipped, so the list can hold fewer than three entries, and the add
		// order fixes the display order: baby, body, father.
		if(action_B!=null)
		actions.add(new SettimaneAction(actionLabel_B, action_B));
		
		
		String actionLabel_M,action_M;
		actionLabel_M="Il tuo corpo";
		action_M=myCursor.getString(myCursor.getColumnIndex("MAMMA"));
		if(action_M!=null)
		actions.add(new SettimaneAction(actionLabel_M, action_M));
		
		
		String actionLabel_P,action_P;
		actionLabel_P="Il futuro papà";
		action_P=myCursor.getString(myCursor.getColumnIndex("PAPA"));
		if(action_P!=null)
		actions.add(new SettimaneAction(actionLabel_P, action_P));
	
		
		adapter = new SettimaneActionAdapter();
		setListAdapter(adapter);
		}
		myCursor.close();
		db.close();
	}
	
	class SettimaneActionAdapter extends ArrayAdapter<SettimaneAction> {
		SettimaneActionAdapter() {
			super(SettimaneDetail.this, R.layout.action_list_item, actions);
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reads the shared list directly and ignores convertView, so every call inflates a
			// fresh row.
			SettimaneAction action = actions.get(position);
			View row = getLayoutInflater().inflate(R.layout.action_list_item,
					parent, false);
			TextView label = (TextView) row.findViewById(R.id.label);
			label.setText(action.getLabel());
			TextView data = (TextView) row.findViewById(R.id.data);
			data.setText(action.getData());
			return row;
		}
	}
}
