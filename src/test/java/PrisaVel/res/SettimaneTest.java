/*
 * Tests the week detail screen against the week table. The tests go from a gallery tap to the
 * detail screen, check that empty columns are skipped, and check that a missing week shows no
 * list. entries() prints each adapter item as "label: data" on its own line. openHandles() counts
 * this process's open descriptors on the database file through /proc/self/fd, so that check needs
 * Linux.
 */
package PrisaVel.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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
			// Every item of the detail adapter is a SettimaneAction.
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
		// One gallery entry for each of the 42 week pictures.
		assertEquals(42, view.getAdapter().getCount());

		// Position 4 becomes week 5 in the "SETTIMANA" extra.
		view.performItemClick(null, 4, 4);
		Intent chosen = shadowOf(gallery).getNextStartedActivity();
		assertEquals(5, chosen.getIntExtra("SETTIMANA", 0));

		SettimaneDetail detail = week(chosen);
		assertEquals("5° SETTIMANA", ((TextView) detail.findViewById(R.id.data_settimana)).getText().toString());
		// The entries come in the order baby, body, father, each with its own label.
		assertEquals("Il tuo Bambino: Il cuore comincia a formarsi.\n"
				+ "Il tuo corpo: Possono comparire nausea e stanchezza.\n"
				+ "Il futuro papà: Stalle vicino nei momenti di stanchezza.\n", entries(detail));
	}

	@Test
	public void emptyColumnsAndUnknownWeeksAreSkipped() throws IOException {
		Intent intent = new Intent().putExtra("SETTIMANA", 6);
		// Week 6 has an empty father column, so that entry is left out. Week 1 has only the body
		// text.
		assertEquals("Il tuo Bambino: Il cuore batte già.\n"
				+ "Il tuo corpo: Il seno diventa più sensibile.\n", entries(week(intent)));

		intent.putExtra("SETTIMANA", 1);
		assertEquals("Il tuo corpo: Il ciclo è appena iniziato: il conto delle settimane parte da qui.\n",
				entries(week(intent)));

		// With no "SETTIMANA" extra, no adapter is set, and the database file must have no open
		// descriptor left.
		SettimaneDetail unknown = week(new Intent());
		assertNull(unknown.getListAdapter());
		assertEquals(0, openHandles(unknown));
	}

	/** Open handles of this process on the app's database file. */
	static int openHandles(Context context) throws IOException {
		// toRealPath resolves links so the path compares equal to readlink targets. It throws if
		// the file does not exist.
		Path db = context.getDatabasePath("PrisaVel.db").toPath().toRealPath();
		int handles = 0;
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path fd : fds)
				try {
					// A descriptor can close between the listing and readlink, and the directory
					// stream's own descriptor is one of them, so such entries are skipped.
					if (Files.readSymbolicLink(fd).equals(db))
						handles++;
				} catch (IOException closedMeanwhile) {
				}
		}
		return handles;
	}
}
