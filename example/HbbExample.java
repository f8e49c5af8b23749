// Does the host's part for the plug-in, with the settings file named on the command line.
import java.io.FileReader;
import java.nio.charset.StandardCharsets;

import kd.ebg.receipt.banks.hbb.dc.HbbMetaDataImpl;
import kd.ebg.receipt.banks.hbb.dc.service.receipt.BankReceiptDownloadImpl;
import kd.ebg.receipt.banks.hbb.dc.service.receipt.BankReceiptFetchListImpl;
import kd.ebg.receipt.common.framework.context.RequestContextUtils;
import kd.ebg.receipt.common.framework.receipt.bank.BankFtpProperties;
import kd.ebg.receipt.common.framework.receipt.exception.ReceiptException;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;
import kd.ebg.receipt.common.framework.receipt.util.FileStorageUtil;

/**
 * Runs the channel's metadata setup, then one download and one listing for the account and date
 * named in the settings file. Only ReceiptException is caught, so any other failure ends main with
 * a stack trace.
 */
public class HbbExample {
    public static void main(String[] args) throws Exception {
        BankFtpProperties settings = new BankFtpProperties();
        // args[0] must name a properties file, which is read as UTF-8; with no argument this
        // throws ArrayIndexOutOfBoundsException before anything else runs.
        settings.load(new FileReader(args[0], StandardCharsets.UTF_8));
        HbbMetaDataImpl metaData = new HbbMetaDataImpl();
        // baseConfigInit runs before metaDataInit, the same order HbbMetaDataImplTest uses before
        // it reads getMetaData.
        metaData.baseConfigInit();
        metaData.metaDataInit();
        System.out.println("channel: " + metaData.getMetaData());
        metaData.getBankLoginExtraConfig().forEach(config -> System.out.println("login field: " + config));
        metaData.getBankLoginReceiptBaseConfig().forEach(config -> {
            System.out.println("receipt setting: " + config);
            // Each receipt setting is copied from the file into the request context under its own
            // key. Properties.getProperty falls back to the setting's default only when the key is
            // absent, so an empty value in the file stays empty.
            RequestContextUtils.setBankParameterValue(config.key, settings.getProperty(config.key, config.defaultValue));
        });
        System.out.println("services: " + metaData.getBizImplClasses() + ", sequence-ID creators: " + metaData.getBatchSeqIDClasses()
                + metaData.getDetailSeqIDClasses() + ", property config: " + metaData.getPropertyConfig().getClass());
        String acNo = settings.getProperty("acNo");
        String transDate = settings.getProperty("transDate");
        // The settings are registered under bankLoginID because download looks its configuration
        // up by that same ID. The backup root is set before download and fetchList run.
        EBConfigBuilder.getInstance().putConfig(settings.getProperty("bankLoginID"), settings);
        FileStorageUtil.setBakPath(settings.getProperty("bakPath"));
        try {
            new BankReceiptDownloadImpl().download(settings.getProperty("bankLoginID"), acNo, transDate);
            // Listing runs only if download returned without throwing.
            System.out.println("receipts: " + new BankReceiptFetchListImpl().fetchList(acNo, transDate));
        } catch (ReceiptException e) {
            // A failed download prints only its message, such as the one naming a missing archive,
            // and main then returns normally.
            System.out.println(e.getMessage());
        }
    }
}
