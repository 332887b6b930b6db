package common;

/** One STD code row: the dialling code and its city. */
public class StdCodeEntry {
    public String code;
    public String region;
}
