package PrisaVel.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Gallery;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettimaneTest {

	static SettimaneDetail week(Intent intent) {
		return Robolectric.buildActivity(SettimaneDetail.class, intent).setup().get();
	}

	static String entries(SettimaneDetail detail) {
		StringBuilder entries = new StringBuilder();
		ListAdapter adapter = detail.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			SettimaneAction action = (SettimaneAction) adapter.getItem(i);
			entries.append(action.getLabel()).append(": ").append(action.getData()).append('\n');
		}
		return entries.toString();
	}

	@Test
	public void menuGalleryOpensTheChosenWeek() {
		PrisaVel_2 main = MainScreenTest.launch();
		main.onMenuItemSelected(0, new RoboMenuItem(1));
		ImmaginiView gallery = Robolectric.buildActivity(ImmaginiView.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		Gallery view = (Gallery) gallery.findViewById(R.id.examplegallery);
		assertEquals(42, view.getAdapter().getCount());

		view.performItemClick(null, 4, 4);
		Intent chosen = shadowOf(gallery).getNextStartedActivity();
		assertEquals(5, chosen.getIntExtra("SETTIMANA", 0));

		SettimaneDetail detail = week(chosen);
		assertEquals("5° SETTIMANA", ((TextView) detail.findViewById(R.id.data_settimana)).getText().toString());
		assertEquals("Il tuo Bambino: Il cuore comincia a formarsi.\n"
				+ "Il tuo corpo: Possono comparire nausea e stanchezza.\n"
				+ "Il futuro papà: Stalle vicino nei momenti di stanchezza.\n", entries(detail));
	}

	@Test
	public void emptyColumnsAndUnknownWeeksAreSkipped() {
		Intent intent = new Intent().putExtra("SETTIMANA", 6);
		assertEquals("Il tuo Bambino: Il cuore batte già.\n"
				+ "Il tuo corpo: Il seno diventa più sensibile.\n", entries(week(intent)));

		intent.putExtra("SETTIMANA", 1);
		assertEquals("Il tuo corpo: Il ciclo è appena iniziato: il conto delle settimane parte da qui.\n",
				entries(week(intent)));

		assertNull(week(new Intent()).getListAdapter());
	}
}
