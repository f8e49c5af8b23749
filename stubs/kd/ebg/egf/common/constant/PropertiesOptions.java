// Host framework stand-in.
package kd.ebg.egf.common.constant;

public class PropertiesOptions {
    public static final String YES_NAME = "是";
    public static final String NO_NAME = "否";
}
