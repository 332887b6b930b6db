package helpers;

import java.util.ArrayList;

import places.Place2;

public final class PlaceListHelper {
    public static void addPlace(String placeId, String name, String address, ArrayList<Place2> places) {
        places.add(new Place2(placeId, name, address));
    }
}
