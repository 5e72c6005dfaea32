/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * every payment task comes back unpaid: start() reports onFailure(UNPAID) on the main thread.
 */
package sdk.pay.core.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sdk.pay.core.listener.MenuItemClickListener;

abstract class UnpaidTask {
    static final String UNPAID = "未支付";

    private final MenuItemClickListener listener;

    UnpaidTask(Context context, MenuItemClickListener listener, String params) {
        this.listener = listener;
    }

    public void start() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(UNPAID);
            }
        });
    }
}
