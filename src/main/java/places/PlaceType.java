package places;

/** One kind of place in the nearby list. */
public class PlaceType {
    public String placeId, name, address;

    public PlaceType(String placeId, String name, String address) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
    }
}
