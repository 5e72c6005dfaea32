/*
 * Abstract UnlockListener that is also Serializable; the caller's callback for one open.
 */
package door.unlock;

import java.io.Serializable;

public abstract class OpenSession implements UnlockListener, Serializable {

}
