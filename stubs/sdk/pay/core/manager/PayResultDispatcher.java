/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * shows and hides a loading dialog on the checkout activity it is bound to.
 */
package sdk.pay.core.manager;

import android.app.Activity;
import android.app.ProgressDialog;

public class PayResultDispatcher {
    private static final PayResultDispatcher INSTANCE = new PayResultDispatcher();

    private Activity activity;
    private ProgressDialog dialog;

    public static PayResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void bind(Activity activity) {
        hideLoading();
        this.activity = activity;
    }

    public void showLoading() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
        }
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
