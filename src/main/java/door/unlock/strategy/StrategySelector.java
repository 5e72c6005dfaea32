/*
 * Lazily created singleton that maps a business type to a concrete strategy: type 1 runs
 * BleConnector, types 8 and 9 run BleOpenStrategy, each called with 3 as the source. The choice is
 * kept in a field, so any other type reruns the strategy from the previous call, and if none was
 * ever chosen nothing happens and the listener gets no callback.
 */
package door.unlock.strategy;

import android.content.Context;

import bluetooth.ble.BleConnector;
import bluetooth.ble.BleOpenStrategy;
import lock.device.DeviceDescriptor;
import door.unlock.OpenStrategy;
import door.unlock.UnlockListener;

import java.util.List;

public class StrategySelector implements OpenStrategy {

	private static StrategySelector instance;
	private BaseOpenStrategy strategy = null;
	private Context context = null;

	private StrategySelector(Context context) {
		this.context = context;
	}

	public static StrategySelector getInstance(Context context) {
		if (instance == null && context != null) {
			synchronized (StrategySelector.class) {
				if (instance == null && context != null) {
					instance = new StrategySelector(context);
				}
			}
		}
		return instance;
	}

	@Override
	public void execute(List<DeviceDescriptor> devices, int bizType,
			UnlockListener listener) {
		switch (bizType) {
		case 1:
			strategy = BleConnector.getInstance(context);
			break;
		case 8:
		case 9:
			strategy = BleOpenStrategy.getInstance(context);
			break;
		}
		if (strategy != null) {
			strategy.execute(devices, listener, 3);
		}
	}
}
