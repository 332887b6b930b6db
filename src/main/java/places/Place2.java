package places;

/** One kind of place in the nearby list. */
public class Place2 {
    public String placeId, name, address;

    public Place2(String placeId, String name, String address) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
    }
}
