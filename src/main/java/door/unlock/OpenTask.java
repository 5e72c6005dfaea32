/*
 * Runnable that UnlockManager starts on its own thread, passing one request and its session to
 * UnlockController.startOpen.
 */
package door.unlock;

class OpenTask implements Runnable {

	final OpenParams params;
	final OpenSession session;
	final UnlockManager manager;

	OpenTask(UnlockManager manager, OpenParams params, OpenSession session) {
		this.manager = manager;
		this.params = params;
		this.session = session;
	}

	@Override
	public void run() {
		manager.controller.startOpen(params, session);
	}
	
}
