/*
 * One place row: a key passed on when tapped, and a display name.
 */
package app.pincode;

public final class PlaceItem
{
    public String key, name;
}
