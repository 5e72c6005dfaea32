/*
 * Stand-in for the pay SDK sdk.pay.core (not served by Maven Central; no payment gateway can be
 * had here):
 * the kinds of payment.
 */
package sdk.pay.core.task;

public class PayConfig {
    public enum PayType {
        APP_OR_H5_PAY
    }
}
