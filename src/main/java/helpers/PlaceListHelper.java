/*
 * Appends one PlaceType, built from an id, a name and an address, to the caller's list.
 */
package helpers;

import java.util.ArrayList;

import places.PlaceType;

public final class PlaceListHelper {
    public static void addPlace(String placeId, String name, String address, ArrayList<PlaceType> places) {
        places.add(new PlaceType(placeId, name, address));
    }
}
