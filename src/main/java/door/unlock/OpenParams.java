/*
 * Serializable open request: an integer open type, read by UnlockController, and the MAC strings
 * it loads device descriptors from.
 */
package door.unlock;

import java.io.Serializable;

public class OpenParams implements Serializable {

	private int type = 0;
	private String[] macs;
	private String[] extras;
	
	public OpenParams(int type, String[] macs) {
		this.type = type;
		this.macs = macs;
		extras = null;
	}

	public String[] getMacs() {
		return macs;
	}

	public int getType() {
		return type;
	}

}
