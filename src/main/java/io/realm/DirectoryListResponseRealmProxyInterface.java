package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface DirectoryListResponseRealmProxyInterface {
    /**
     * This model holds only a filter name and a flag for more values.
     */
    public String realmGet$FilterName();
    /**
     * MoreValues is a primitive and reads as false by default.
     */
    public boolean realmGet$MoreValues();
    public void realmSet$FilterName(String value);
    public void realmSet$MoreValues(boolean value);
}
