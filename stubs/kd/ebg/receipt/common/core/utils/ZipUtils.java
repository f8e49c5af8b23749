// Host framework stand-in.
package kd.ebg.receipt.common.core.utils;

import java.io.IOException;

import net.lingala.zip4j.ZipFile;

public class ZipUtils {
    public static boolean extractWithOptions(String zipPath, String destDir, String password) {
        try (ZipFile zipFile = new ZipFile(zipPath, password == null ? null : password.toCharArray())) {
            zipFile.extractAll(destDir);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
