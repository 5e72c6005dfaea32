package android.ccb.llbt.sdklibrary.network;

/**
 * Holds one mutable string key and one string value, both null until set, with no checks on
 * either.
 */
public class StringPair {

    private String key;
    private String value;

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
