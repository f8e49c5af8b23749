/*
 * The HBB_DC channel's property config.
 */
package kd.ebg.receipt.banks.hbb.dc;

import kd.ebg.receipt.common.framework.properties.BankPropertyConfig;

public class BankBusinessConfig extends BankPropertyConfig {
}
