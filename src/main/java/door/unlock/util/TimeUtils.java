package door.unlock.util;

import app.util.ByteUtils;

public class TimeUtils {

	/**
	 * The current time as the open log records it.
	 */
	public static String now() {
		return ByteUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
	}
}
