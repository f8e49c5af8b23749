// Host framework stand-in; a third flag marks a password.
package kd.ebg.egf.common.model.bank.login;

import java.util.List;

import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;

public class BankLoginConfig {
    public final String key;
    public final String defaultValue;
    private String text;

    public BankLoginConfig(String key, String name, String description, String defaultValue,
            List<String> values, List<String> valueNames, boolean... flags) {
        this.key = key;
        this.defaultValue = defaultValue;
        text = key + " \"" + name + "\" (" + description + ") default \"" + defaultValue + "\""
                + (values == null ? "" : " options " + values + valueNames) + (flags.length == 3 && flags[2] ? " password" : "");
    }

    public BankLoginConfig set2Integer() { return mark(" integer"); }

    public BankLoginConfig set2IntegerPort() { return mark(" integer port"); }

    public BankLoginConfig set2ReadOnly() { return mark(" read-only"); }

    public void setShowByFieldAndVal(ShowByFieldAndVal showByFieldAndVal) { mark(" shows when " + showByFieldAndVal); }

    private BankLoginConfig mark(String mark) {
        text += mark;
        return this;
    }

    @Override
    public String toString() { return text; }
}
