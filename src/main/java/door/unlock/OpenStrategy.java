/*
 * One way to perform an open for a device list and type, reporting to a listener.
 */
package door.unlock;

import lock.device.DeviceDescriptor;

import java.util.List;

public interface OpenStrategy {
	public void execute(List<DeviceDescriptor> devices, int type,
			UnlockListener listener);
}
