// Host framework stand-in.
package kd.ebg.receipt.common.framework.receipt.util;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import kd.ebg.receipt.common.framework.receipt.bank.BankFtpProperties;

public class SFTPUtils {
    public static SFTPUtils getInstance() { return new SFTPUtils(); }

    public ChannelSftp openChannel(BankFtpProperties ftpConfig) throws JSchException {
        Session session = new JSch().getSession(ftpConfig.getProperty("ftpUser"), ftpConfig.getProperty("ftpIp"),
                Integer.parseInt(ftpConfig.getProperty("ftpPort")));
        session.setPassword(ftpConfig.getProperty("ftpPassword"));
        session.setConfig("StrictHostKeyChecking", "no");
        session.connect();
        ChannelSftp channelSftp = (ChannelSftp) session.openChannel("sftp");
        channelSftp.connect();
        return channelSftp;
    }

    public void closeChannel(ChannelSftp channelSftp) throws JSchException { channelSftp.getSession().disconnect(); }

    public boolean downloadSingleFile(String remoteDir, String fileName, String localDir, ChannelSftp channelSftp) {
        try {
            channelSftp.cd(remoteDir);
            channelSftp.get(fileName, localDir);
            return true;
        } catch (SftpException e) {
            return false;
        }
    }
}
