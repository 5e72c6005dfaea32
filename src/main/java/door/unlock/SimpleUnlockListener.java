/*
 * Smaller callback set with only the opening and result calls of UnlockListener.
 */
package door.unlock;

public interface SimpleUnlockListener {

	public void onOpening(String deviceId, String deviceMac, int type);

	public void onOpenResult(int code, int type, String deviceId, String deviceMac, String reason);
}
