/*
 * Downloads one account's receipts for one date; an SFTP channel is opened for the call only.
 */
package kd.ebg.receipt.banks.hbb.dc.service.receipt;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSchException;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.receipt.banks.hbb.dc.service.receipt.util.DownloadUtils;
import kd.ebg.receipt.common.framework.receipt.bank.BankFtpProperties;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;
import kd.ebg.receipt.common.framework.receipt.util.SFTPUtils;

public class BankReceiptDownloadImpl implements IBankService {
    /**
     * Opens an SFTP channel only when receiptAchieveWay is "sftp" and passes it, or null for any
     * other way, to DownloadUtils.unzip. The tests show that "bank_login" works with a null
     * channel and that "ftp" ends in ReceiptException.
     */
    public void download(String bankLoginID, String acNo, String transDate) throws JSchException {
        BankFtpProperties ftpConfig = (BankFtpProperties) EBConfigBuilder.getInstance()
                .buildConfig(BankFtpProperties.class, bankLoginID);
        // "sftp".equals(...) is null-safe, so a missing receiptAchieveWay takes the null-channel
        // path.
        ChannelSftp channelSftp = "sftp".equals(ftpConfig.getReceiptAchieveWay()) ? SFTPUtils.getInstance().openChannel(ftpConfig) : null;
        try {
            DownloadUtils.unzip(bankLoginID, acNo, transDate, channelSftp);
        } finally {
            // Because this runs in finally, the channel is closed even when unzip throws; the null
            // check skips the close when no channel was opened.
            if (channelSftp != null) {
                SFTPUtils.getInstance().closeChannel(channelSftp);
            }
        }
    }
}
