// Host framework stand-in for the front proxy: a local folder.
package kd.ebg.receipt.business.receipt.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;

public class BankReceiptApiUtil {
    public BankReceiptApiUtil(String acNo, LocalDate date) {
    }

    public boolean downloadReceiptFileWithPath(String receiptPath, String fileName, String filePath) {
        try {
            Files.copy(Paths.get(receiptPath, fileName), Paths.get(filePath, fileName), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
