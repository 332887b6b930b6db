/*
 * One post office search result: a key passed on when tapped, and a display name.
 */
package app.pincode;

public final class PostOfficeItem
{
    public String key, name;
}
