// Host framework stand-in.
package kd.ebg.receipt.common.framework.receipt.bank;

import java.util.Properties;

public class BankFtpProperties extends Properties {
    public String getReceiptAchieveWay() { return getProperty("receiptAchieveWay"); }

    public String getFtpPath() { return getProperty("ftpPath"); }

    public String getFrontProxyPath() { return getProperty("frontProxyPath"); }
}
