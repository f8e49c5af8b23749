// Host framework stand-in.
package kd.ebg.receipt.common.core.utils;

public class GZFileUtils {
    public static boolean unZipFiles(String zipPath, String destDir) { return ZipUtils.extractWithOptions(zipPath, destDir, null); }
}
