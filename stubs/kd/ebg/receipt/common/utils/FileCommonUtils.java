// Host framework stand-in.
package kd.ebg.receipt.common.utils;

import java.io.File;

public class FileCommonUtils {
    public static boolean deleteFile(String path) { return new File(path).delete(); }
}
