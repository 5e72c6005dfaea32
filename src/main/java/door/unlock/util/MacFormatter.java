package door.unlock.util;

/**
 * Writes a MAC as upper-case pairs joined by colons, whether or not it had separators.
 */
public class MacFormatter {

	public static String format(String mac) {
		if (mac == null) {
			return "";
		}
		String raw = mac.replace(":", "").replace("-", "").toUpperCase();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < raw.length(); i += 2) {
			if (i > 0) {
				builder.append(':');
			}
			builder.append(raw, i, Math.min(i + 2, raw.length()));
		}
		return builder.toString();
	}
}
