// Host framework stand-in.
package kd.ebg.receipt.common.core.utils;

public class EBGStringUtils {
    public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
