package common;

/** Which kind of lookup opened UserDetailsActivity (12: number search, 13: contact). */
public final class Feature {
    public static int selected;

    private Feature() {}
}
