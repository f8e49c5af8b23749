// Host framework stand-in.
package kd.ebg.egf.common.model.bank;

public class ShowByFieldAndVal {
    private final String text;

    public ShowByFieldAndVal(String field, String value) { text = field + "=" + value; }

    @Override
    public String toString() { return text; }
}
