/*
 * Internal listener UnlockController gives every strategy; it forwards events to the caller's
 * listener and decides when an open is over. Type 2 results end the open; type 1 results for open
 * types 8 or 9 fall back to dispatch(2), which selectStrategy sends to WifiOpenStrategy, and other
 * type 1 results end it. Success clears opening and, for open types 8 and 9, counts successes per
 * result type.
 */
package door.unlock;

import com.selberen.esl.util.LogUtil;


class ControllerListener implements UnlockListener {
	final UnlockController controller;

	ControllerListener(UnlockController controller) {
		this.controller = controller;
	}

	@Override
	public void onOpenResult(int code, int type, String mDevId, String mMac,
			String reason) {
		LogUtil.log("onOpenFaild************1");
		// Code 6 comes from the permission check in startOpen and is forwarded without clearing
		// opening.
		if (code == 6) {
			controller.listener.onOpenResult(code, type, mDevId, mMac, reason);
			return;
		}
		if (type == 2) {
			if (controller.listener != null) {
				controller.listener.onOpenResult(code, type, mDevId, mMac,
						reason);
			}
			controller.opening = false;
		} else if (type == 1) {
			LogUtil.log("onOpenFaild************2");
			if ((controller.currentParams.getType() == 9 || controller.currentParams.getType() == 8)) {
				LogUtil.log("BLE失败，使用WIFI开门");
				controller.dispatch(2);
			} else {
				controller.opening = false;
				controller.listener.onOpenResult(code, type, mDevId, mMac,
						reason);
			}
		}
	}

	@Override
	public void onOpening(String deviceId, String deviceMac, int type) {
		if (controller.listener != null) {
			controller.listener.onOpening(deviceId, deviceMac, type);
		}
	}

	@Override
	public void onAuthorizing(String deviceId, String deviceMac, int type) {
		if (controller.listener != null) {
			controller.listener.onAuthorizing(deviceId, deviceMac, type);
		}
	}

	@Override
	public void onOpenSuccess(String mDevId, String mMac, int type) {
		if (controller.listener != null) {
			controller.listener.onOpenSuccess(mDevId, mMac, type);
		}
		controller.opening = false;
		if (controller.currentParams != null && (controller.currentParams.getType() == 9 || controller.currentParams.getType() == 8)) {
			// The key is the prefix plus the type, so a type 1 success over a stored 4 writes
			// KEY_OD_CNT1 = 5, the count isWithinUsageLimit reads.
			String key = controller.usageCountKey + type;
			int oldValue = controller.usageCounter.getInt(key, 0);
			controller.usageCounter.putInt(key, oldValue + 1);
			LogUtil.log("cache=" + controller.usageCountKey + type
					+ ",value=" + controller.usageCounter.getInt(key, 0));
		}
	}
}
