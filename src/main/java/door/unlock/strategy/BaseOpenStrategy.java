/*
 * Base for concrete open strategies: keeps the Context for subclasses and requires execute with
 * devices, a listener and an integer source.
 */
package door.unlock.strategy;

import android.content.Context;

import lock.device.DeviceDescriptor;
import door.unlock.UnlockListener;

import java.util.List;

public abstract class BaseOpenStrategy {

	protected Context context = null;

	public BaseOpenStrategy(Context context) {
		this.context = context;
	}
	
	public abstract void execute(List<DeviceDescriptor> devices,
			UnlockListener listener, int source);
}
