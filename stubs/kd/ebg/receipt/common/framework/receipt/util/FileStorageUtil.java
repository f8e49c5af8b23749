// Host framework stand-in.
package kd.ebg.receipt.common.framework.receipt.util;

import java.io.File;

public class FileStorageUtil {
    private static String bakPath;

    public static void setBakPath(String path) { bakPath = path; }

    public static String getFileBakPathByAccNoAndDate(String bankVersionID, String acNo, String transDate) {
        File folder = new File(String.join(File.separator, bakPath, bankVersionID, acNo, transDate));
        folder.mkdirs();
        return folder.getPath();
    }
}
