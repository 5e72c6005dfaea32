package door.unlock.util;

import android.content.Context;

import lock.device.DeviceDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns the key records the server hands out ("id,mac,type,key") into device descriptors.
 */
public class ConfigLoader {

	private final Context context;

	public ConfigLoader(Context context) {
		this.context = context;
	}

	/**
	 * Records that are malformed are skipped. With unique set, a lock listed twice is kept once.
	 */
	public List<DeviceDescriptor> loadDevices(String[] records, boolean unique) {
		List<DeviceDescriptor> devices = new ArrayList<DeviceDescriptor>();
		if (records == null) {
			return devices;
		}
		Set<String> seen = new HashSet<String>();
		for (String record : records) {
			String[] fields = record == null ? new String[0] : record.split(",");
			if (fields.length != 4) {
				continue;
			}
			try {
				DeviceDescriptor desc = new DeviceDescriptor(fields[0].trim(),
						fields[1].trim(), Integer.parseInt(fields[2].trim()),
						fields[3].trim());
				if (!unique || seen.add(desc.getRawMac())) {
					devices.add(desc);
				}
			} catch (NumberFormatException e) {
				// a record whose type is not a number names no usable lock
			}
		}
		return devices;
	}
}
