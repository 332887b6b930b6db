/*
 * One district row: a key passed on when tapped, and a display name.
 */
package app.pincode;

public final class DistrictItem
{
    public String key, name;
}
