/*
 * Immutable label-and-text pair; the week detail list holds these as its items, and tests print
 * them as "label: data".
 */
package PrisaVel.res;

public class SettimaneAction {
	private final String label;
	private final String data;

	public SettimaneAction(String label, String data) {
		this.label = label;
		this.data = data;
	}

	public String getLabel() {
		return label;
	}

	public String getData() {
		return data;
	}
}
