/*
 * Declares getter and setter pairs for a question record: its id, text, posting date and type, the
 * poster's id, photo path and names, and a highlight flag.
 */
package io.realm;

/**
 * This interface describes the methods in an RealmObject's proxy object.
 */
public interface ApprovedQuestionsModelRealmProxyInterface {
    public int realmGet$AskId();
    public String realmGet$Question();
    public String realmGet$PostedDate();
    public String realmGet$PostedType();
    public int realmGet$PersonId();
    public String realmGet$PhotoPath();
    public String realmGet$FirstName();
    public String realmGet$LastName();
    /**
     * Highlight is a primitive boolean, so a record stored without setting it reads back as false.
     */
    public boolean realmGet$Highlight();
    public void realmSet$AskId(int value);
    public void realmSet$Question(String value);
    public void realmSet$PostedDate(String value);
    public void realmSet$PostedType(String value);
    public void realmSet$PersonId(int value);
    public void realmSet$PhotoPath(String value);
    public void realmSet$FirstName(String value);
    public void realmSet$LastName(String value);
    public void realmSet$Highlight(boolean value);
}
