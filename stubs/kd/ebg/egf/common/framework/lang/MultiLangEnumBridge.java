// Host framework stand-in.
package kd.ebg.egf.common.framework.lang;

public class MultiLangEnumBridge {
    private final String text;

    public MultiLangEnumBridge(String text, String resourceID, String project) { this.text = text; }

    @Override
    public String toString() { return text; }
}
