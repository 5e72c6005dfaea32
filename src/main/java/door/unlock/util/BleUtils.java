package door.unlock.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.ByteUtils;

/**
 * Helpers of the Bluetooth open: the key written to a lock and the check of its answer.
 */
public class BleUtils {

	/** First byte of a lock's answer. */
	public static final byte ANSWER_HEAD = (byte) 0xA5;
	/** Length of a lock's answer: head, status and the first 11 bytes of the key it accepted. */
	public static final int ANSWER_LENGTH = 13;

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * Broadcasts action inside the app, with extras when given.
	 */
	public static void sendAction(Context context, String action, Bundle extras) {
		Intent intent = new Intent(action);
		intent.setPackage(context.getPackageName());
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.sendBroadcast(intent);
	}

	public static byte[] toBytes(String key) {
		return ByteUtils.hexToBytes(key);
	}

	/**
	 * True when data is a lock's answer that it opened (status 0) for this key: the answer echoes
	 * the key's first bytes.
	 */
	public static boolean verify(String key, byte[] data) {
		byte[] keyBytes = toBytes(key);
		if (keyBytes == null || data == null || data.length != ANSWER_LENGTH
				|| data[0] != ANSWER_HEAD || data[1] != 0) {
			return false;
		}
		for (int i = 2; i < ANSWER_LENGTH; i++) {
			byte expected = i - 2 < keyBytes.length ? keyBytes[i - 2] : 0;
			if (data[i] != expected) {
				return false;
			}
		}
		return true;
	}
}
