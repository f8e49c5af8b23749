/*
 * Lists the receipt files in an account's backup folder for one date.
 */
package kd.ebg.receipt.banks.hbb.dc.service.receipt;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.receipt.common.framework.receipt.util.FileStorageUtil;

public class BankReceiptFetchListImpl implements IBankService {
    public List<String> fetchList(String acNo, String transDate) {
        // The filter keeps only regular files, so subfolders of the date folder are not listed. If
        // the path is not a readable directory, File.list gives null and Arrays.sort then throws
        // NullPointerException.
        String[] names = new File(FileStorageUtil.getFileBakPathByAccNoAndDate("HBB_DC", acNo, transDate))
                .list((folder, name) -> new File(folder, name).isFile());
        // Sorting by name makes the order stable, for example [2026-12-15_622848.zip, r1.pdf],
        // which the tests compare as a string.
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
