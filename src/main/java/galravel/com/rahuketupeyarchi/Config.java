/*
 * Holds one shared base URL constant that other code reads statically.
 */
package galravel.com.rahuketupeyarchi;

public class Config {
    public static final String FIREBASE_URL = "https://sample-project.example/";
}
