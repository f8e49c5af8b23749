// Host framework stand-in.
package kd.ebg.receipt.common.framework.properties;

public class BankPropertyConfig {
}
