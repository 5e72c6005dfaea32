/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * a AppOrH5Pay payment, which always comes back unpaid.
 */
package sdk.pay.core.task;

import android.content.Context;

import sdk.pay.core.listener.MenuItemClickListener;

public class AppOrH5PayTask extends UnpaidTask {

    AppOrH5PayTask(Context context, MenuItemClickListener listener, String params) {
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

        public Builder setPayType(PayConfig.PayType payType) {
            return this;
        }

        public AppOrH5PayTask build() {
            return new AppOrH5PayTask(context, listener, params);
        }
    }
}
