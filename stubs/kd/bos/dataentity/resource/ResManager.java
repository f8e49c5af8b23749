// Host framework stand-in: no translations.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String resourceID, String project) { return text; }
}
