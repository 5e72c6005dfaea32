/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * receives a payment's outcome.
 */
package sdk.pay.core.listener;

import java.util.Map;

public interface MenuItemClickListener {
    void onSuccess(Map<String, String> values);

    void onFailure(String errorCode);
}
