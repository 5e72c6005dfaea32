/*
 * Unchecked exception that only carries a message.
 */
package door.unlock.error;

public class UnlockException extends RuntimeException {

	public UnlockException(String msg) {
		super(msg);
	}

}
