// Host framework stand-in.
package kd.ebg.receipt.common.framework.context;

import java.util.HashMap;
import java.util.Map;

public class RequestContextUtils {
    private static final Map<String, String> BANK_PARAMETERS = new HashMap<>();

    public static String getBankParameterValue(String key) { return BANK_PARAMETERS.get(key); }

    public static void setBankParameterValue(String key, String value) { BANK_PARAMETERS.put(key, value); }
}
