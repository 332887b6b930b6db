/*
 * Pairs a numeric id with a name, and toString returns the name for display and matching.
 */
package app.ifsc;

/**
 * List item class
 */

public class ListItem {
    public String name;
    public int id;

    public ListItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
