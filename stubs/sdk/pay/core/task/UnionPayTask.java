/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * a UnionPay payment, which always comes back unpaid.
 */
package sdk.pay.core.task;

import android.content.Context;

import sdk.pay.core.listener.MenuItemClickListener;

public class UnionPayTask extends UnpaidTask {

    UnionPayTask(Context context, MenuItemClickListener listener, String params) {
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

        public UnionPayTask build() {
            return new UnionPayTask(context, listener, params);
        }
    }
}
