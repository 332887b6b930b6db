package models;

/** One bank of the bundled bank database: name, balance-enquiry and customer-care numbers, image name. */
public class Bank {
    public final String name;
    public final String enquiry;
    public final String customer;
    public final String image;

    public Bank(String name, String enquiry, String customer, String image) {
        this.name = name;
        this.enquiry = enquiry;
        this.customer = customer;
        this.image = image;
    }
}
