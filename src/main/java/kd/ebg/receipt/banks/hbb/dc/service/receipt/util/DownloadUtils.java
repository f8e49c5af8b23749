/*
 * Fetches one day's receipt archive for an account and unpacks it into that account's backup
 * folder for that date. The four-argument unzip picks the transport from the login's
 * receiptAchieveWay, throws ReceiptException when nothing arrived, then calls the two-argument
 * unzip. That method reads is_unique and zip_password from the current request context and either
 * unpacks the archive directly or first extracts it with the password.
 */
package kd.ebg.receipt.banks.hbb.dc.service.receipt.util;

import com.jcraft.jsch.ChannelSftp;

import java.io.File;
import java.time.LocalDate;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.receipt.business.receipt.utils.BankReceiptApiUtil;
import kd.ebg.receipt.common.core.utils.EBGStringUtils;
import kd.ebg.receipt.common.core.utils.GZFileUtils;
import kd.ebg.receipt.common.core.utils.ZipUtils;
import kd.ebg.receipt.common.framework.context.RequestContextUtils;
import kd.ebg.receipt.common.framework.frame.EBGLogger;
import kd.ebg.receipt.common.framework.receipt.bank.BankFtpProperties;
import kd.ebg.receipt.common.framework.receipt.exception.ReceiptException;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;
import kd.ebg.receipt.common.framework.receipt.util.FileStorageUtil;
import kd.ebg.receipt.common.framework.receipt.util.SFTPUtils;
import kd.ebg.receipt.common.utils.FileCommonUtils;

public class DownloadUtils {
    private static EBGLogger log = EBGLogger.getInstance().getLogger(DownloadUtils.class);

    /**
     * 下载并解压文件
     */
    public static void unzip(String bankLoginID, String acNo, String transDate, ChannelSftp channelSftp) {
        // The name joins transDate and acNo with an underscore: transDate T and acNo 123 give
        // T_123.zip; the same name is used on the remote side and locally.
        String fileName = String.format("%s_%s.zip", transDate, acNo);
        String filePath = FileStorageUtil.getFileBakPathByAccNoAndDate("HBB_DC", acNo, transDate);
        boolean flag = false;
        BankFtpProperties ftpConfig = (BankFtpProperties) EBConfigBuilder.getInstance()
                .buildConfig(BankFtpProperties.class, bankLoginID);
        if (ftpConfig.getReceiptAchieveWay().equals("sftp")) {
            // An empty configured path falls back to the SFTP root "/".
            String ftpReceiptPath = EBGStringUtils.isEmpty(ftpConfig.getFtpPath()) ? "/" : ftpConfig.getFtpPath();
            flag = SFTPUtils.getInstance().downloadSingleFile(ftpReceiptPath, fileName, filePath, channelSftp);
        } else if (ftpConfig.getReceiptAchieveWay().equals("bank_login")) {
            // The API variant needs a LocalDate, so transDate must be parseable by LocalDateUtil.
            LocalDate date = LocalDateUtil.parserDate(transDate);
            BankReceiptApiUtil apiUtil = new BankReceiptApiUtil(acNo, date);
            String receiptPath = ftpConfig.getFrontProxyPath();
            flag = apiUtil.downloadReceiptFileWithPath(receiptPath, fileName, filePath);
        }

        // flag stays false for any receiptAchieveWay other than "sftp" or "bank_login", so those
        // settings always end in the exception.
        if (flag) {
            log.info("下载文件" + fileName + "成功");
            unzip(filePath, fileName);
        } else {
            throw new ReceiptException(String.format(ResManager.loadKDString("下载文件%s失败。", "DownloadUtils_6", "ebg-receipt-banks-hbb-dc"), fileName));
        }
    }

    public static void unzip(String filePath, String fileName) {
        // Only the exact string "true" counts; a missing value takes the password branch.
        boolean isUnique = Objects.equals(RequestContextUtils.getBankParameterValue("is_unique"), "true");
        if (isUnique) {
            if (GZFileUtils.unZipFiles(filePath + File.separator + fileName, filePath)) {
                // The archive is deleted only after a successful unzip, so on failure it stays on
                // disk.
                FileCommonUtils.deleteFile(filePath + File.separator + fileName);
            }
        } else {
            String cipher = RequestContextUtils.getBankParameterValue("zip_password");
            String folder = filePath + File.separator + "temp";
            // The password-protected zip is extracted into a temp subfolder, which is expected to
            // hold an entry with the same file name; that inner archive is then unpacked into
            // filePath.
            boolean extract = ZipUtils.extractWithOptions(filePath + File.separator + fileName, folder, cipher);
            if (extract) {
                if (GZFileUtils.unZipFiles(folder + File.separator + fileName, filePath)) {
                    // The temp file and folder are removed only when the inner unzip succeeds.
                    FileCommonUtils.deleteFile(folder + File.separator + fileName);
                    FileCommonUtils.deleteFile(folder);
                }
            }
        }
    }
}
