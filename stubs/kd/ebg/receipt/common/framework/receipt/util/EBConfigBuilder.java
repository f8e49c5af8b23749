// Host framework stand-in.
package kd.ebg.receipt.common.framework.receipt.util;

import java.util.HashMap;
import java.util.Map;

import kd.ebg.receipt.common.framework.receipt.bank.BankFtpProperties;

public class EBConfigBuilder {
    private static final Map<String, BankFtpProperties> LOGINS = new HashMap<>();

    public static EBConfigBuilder getInstance() { return new EBConfigBuilder(); }

    public void putConfig(String bankLoginID, BankFtpProperties ftpConfig) { LOGINS.put(bankLoginID, ftpConfig); }

    public Object buildConfig(Class<BankFtpProperties> configClass, String bankLoginID) { return LOGINS.get(bankLoginID); }
}
