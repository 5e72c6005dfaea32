/*
 * Callbacks for one open: authorizing, opening and success with device id, MAC and type, and a
 * result with a code and reason.
 */
package door.unlock;

public interface UnlockListener {

	public void onAuthorizing(String deviceId, String deviceMac, int type);

	public void onOpening(String deviceId, String deviceMac, int type);

	public void onOpenSuccess(String deviceId, String deviceMac, int type);

	public void onOpenResult(int code, int type, String deviceId, String deviceMac, String reason);
}
