// Host framework stand-in.
package kd.ebg.egf.common.framework.conf;

import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BankLoginConfigUtil {
    public static BankLoginConfig getBankLoginConfig(String key, String name, String defaultValue, boolean... flags) {
        return new BankLoginConfig(key, name, name, defaultValue, null, null, flags);
    }

    public static BankLoginConfig getBankLoginConfig(String key, String name, String description, String defaultValue, boolean... flags) {
        return new BankLoginConfig(key, name, description, defaultValue, null, null, flags);
    }

    public static BankLoginConfig getMlBankLoginConfig(String key, MultiLangEnumBridge name, List<MultiLangEnumBridge> descriptions,
            List<String> values, List<String> valueNames, String defaultValue, boolean... flags) {
        return new BankLoginConfig(key, name.toString(), descriptions.toString(), defaultValue, values, valueNames, flags);
    }
}
