/*
 * Public entry for opening a door. open runs each request on a new thread named THREAD_OD, where
 * OpenTask calls the controller's synchronized startOpen, so open returns at once and concurrent
 * startOpen calls run one after another. The manager is a lazily created singleton that obtains
 * the UnlockController singleton with the same context.
 */
package door.unlock;

import android.content.Context;

import bluetooth.ble.BleScanner2;
import app.cache.PrefsStore;

public class UnlockManager {

	private static UnlockManager instance;

	private PrefsStore prefs = null;

	UnlockController controller = null;

	private Context context = null;

	private BleScanner2 bleConnector;

	private UnlockManager(Context context) {
		this.prefs = new PrefsStore(context);
		this.controller = UnlockController.getInstance(context);
		this.context = context;
		this.bleConnector = new BleScanner2(context);
	}

	/**
	 * 门锁操作管理器单例，主要实现了门锁的开门功能
	 */
	public static UnlockManager getInstance(Context context) {
		if (instance == null && context != null) {
			synchronized (UnlockManager.class) {
				if (instance == null && context != null) {
					instance = new UnlockManager(context);
				}
			}
		}
		return instance;
	}

	private void openInThread(OpenParams params, OpenSession session) {
		new Thread(new OpenTask(this, params, session), "THREAD_OD").start();
	}

	/**
	 * 执行开门命令
	 * 
	 * @param openParams
	 *            开门参数
	 * @param session
	 *            会话，监听开门结果回调
	 */
	public void open(OpenParams openParams, OpenSession session) {
		openInThread(openParams, session);

	}

}
