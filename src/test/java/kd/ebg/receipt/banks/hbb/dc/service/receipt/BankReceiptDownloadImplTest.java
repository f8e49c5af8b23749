/*
 * Tests download and listing end to end, with a temporary folder playing the bank's side. setUp
 * writes r1.pdf, zips it as 2026-12-15_622848.zip, and registers settings under login "login" with
 * that folder as both the front-proxy path and the backup root. Each test picks a retrieval way
 * through the download helper, which runs download and then fetchList for account 622848 on
 * 2026-12-15. setUp also resets is_unique to true, so the values extractsPasswordArchive sets
 * there do not carry into other tests.
 */
package kd.ebg.receipt.banks.hbb.dc.service.receipt;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import kd.ebg.receipt.common.framework.context.RequestContextUtils;
import kd.ebg.receipt.common.framework.receipt.bank.BankFtpProperties;
import kd.ebg.receipt.common.framework.receipt.exception.ReceiptException;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;
import kd.ebg.receipt.common.framework.receipt.util.FileStorageUtil;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BankReceiptDownloadImplTest {
    /**
     * The name is date_account, the same name the failure message reports once the archive is
     * deleted.
     */
    private static final String NAME = "2026-12-15_622848.zip";
    @TempDir
    Path dir;
    private final BankFtpProperties settings = new BankFtpProperties();

    @BeforeEach
    void setUp() throws Exception {
        Files.writeString(dir.resolve("r1.pdf"), "r1");
        // The zip sits beside r1.pdf at the top of dir, but the listing reads the account's date
        // folder below it (the HBB_DC/622848/2026-12-15 path checked at the end of
        // extractsPasswordArchive), so the top-level r1.pdf is not counted.
        new ZipFile(dir.resolve(NAME).toFile()).addFile(dir.resolve("r1.pdf").toFile());
        settings.setProperty("frontProxyPath", dir.toString());
        EBConfigBuilder.getInstance().putConfig("login", settings);
        FileStorageUtil.setBakPath(dir.toString());
        RequestContextUtils.setBankParameterValue("is_unique", "true");
    }

    /**
     * Returns the sorted listing as a string such as [r1.pdf]. The backup folder persists for the
     * whole test, so later calls also see files that earlier calls extracted.
     */
    private String download(String receiptAchieveWay) throws Exception {
        settings.setProperty("receiptAchieveWay", receiptAchieveWay);
        new BankReceiptDownloadImpl().download("login", "622848", "2026-12-15");
        return new BankReceiptFetchListImpl().fetchList("622848", "2026-12-15").toString();
    }

    @Test
    void downloadsOverSftp() throws Exception {
        // An in-process SFTP server serves dir as its root and accepts any user whose password is
        // secret. Its port is read only after start, so the settings carry the port actually
        // bound.
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((user, password, session) -> "secret".equals(password));
        sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(dir));
        sshd.start();
        // The test expects that with an empty ftpPath the archive at the server's root, which is
        // dir, is the one fetched.
        settings.putAll(Map.of("ftpIp", "127.0.0.1", "ftpPort", "" + sshd.getPort(), "ftpUser", "hbb", "ftpPassword", "secret", "ftpPath", ""));
        try {
            // finally stops the server even when the assertion fails.
            assertEquals("[r1.pdf]", download("sftp"));
        } finally {
            sshd.stop();
        }
    }

    @Test
    void downloadsThroughFrontProxyOrFails() throws Exception {
        // Three outcomes run in order: front-proxy retrieval succeeds, "ftp" is rejected with
        // ReceiptException, and once the archive is deleted, front-proxy retrieval fails with a
        // message naming it.
        assertEquals("[r1.pdf]", download("bank_login"));
        assertThrows(ReceiptException.class, () -> download("ftp"));
        // The r1.pdf extracted by the first call stays in the backup folder; only the exception is
        // checked after this.
        Files.delete(dir.resolve(NAME));
        assertEquals("下载文件" + NAME + "失败。", assertThrows(ReceiptException.class, () -> download("bank_login")).getMessage());
    }

    @Test
    void extractsPasswordArchive() throws Exception {
        // Builds a ZIP_STANDARD-encrypted outer archive with password pw, in a separate folder pw
        // that becomes the proxy path. It wraps the plain archive under the same name.
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        new ZipFile(Files.createDirectory(dir.resolve("pw")).resolve(NAME).toFile(), "pw".toCharArray()).addFile(dir.resolve(NAME).toFile(), parameters);
        settings.setProperty("frontProxyPath", dir.resolve("pw").toString());
        // With is_unique false, the download takes zip_password. A wrong password leaves only the
        // copied outer archive in the listing, and no exception reaches the test.
        RequestContextUtils.setBankParameterValue("is_unique", "false");
        RequestContextUtils.setBankParameterValue("zip_password", "wrong");
        assertEquals("[" + NAME + "]", download("bank_login"));
        RequestContextUtils.setBankParameterValue("zip_password", "pw");
        // With the right password, r1.pdf from the inner archive joins the listing next to the
        // archive name.
        assertEquals("[" + NAME + ", r1.pdf]", download("bank_login"));
        // The temp working folder under the date folder must be gone after a successful download.
        assertFalse(Files.exists(dir.resolve("HBB_DC/622848/2026-12-15/temp")));
    }
}
