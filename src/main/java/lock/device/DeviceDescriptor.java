package lock.device;

/**
 * One door lock as ConfigLoader reads it from a key record: the id the lock advertises as its
 * Bluetooth name, its MAC, its type and the key it accepts (hex).
 */
public class DeviceDescriptor {

	private final String id;
	private final String mac;
	private final int type;
	private final String key;

	public DeviceDescriptor(String id, String mac, int type, String key) {
		this.id = id;
		this.mac = mac;
		this.type = type;
		this.key = key;
	}

	public String getId() {
		return id;
	}

	/**
	 * Scans match a lock by its advertised name, which is its id.
	 */
	public String getName() {
		return id;
	}

	public String getMac() {
		return mac;
	}

	/**
	 * The MAC without separators, as the open log stores it.
	 */
	public String getRawMac() {
		return mac.replace(":", "");
	}

	public int getType() {
		return type;
	}

	public String getKey() {
		return key;
	}
}
