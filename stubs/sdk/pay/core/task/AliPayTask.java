/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * a AliPay payment, which always comes back unpaid.
 */
package sdk.pay.core.task;

import android.content.Context;

import sdk.pay.core.listener.MenuItemClickListener;

public class AliPayTask extends UnpaidTask {

    AliPayTask(Context context, MenuItemClickListener listener, String params) {
        super(context, listener, params);
    }

    public static class Builder {
        private Context context;
        private MenuItemClickListener listener;
        private String params;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(MenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public AliPayTask build() {
            return new AliPayTask(context, listener, params);
        }
    }
}
