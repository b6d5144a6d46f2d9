package Healper;

public class StaticConfig {
    /** The signed-in user's id, set at sign-in. */
    public static String UID = "";
}
