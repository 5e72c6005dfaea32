/*
 * Receives a request's outcome together with the tag set on HttpHelper.
 */
package android.ccb.llbt.sdklibrary.network;

public interface ResponseCallback {
    void onSuccess(String tag, Object code, Object obj);

    void onFailure(String tag, Object obj);

    void onException(String tag, Object obj);
}
