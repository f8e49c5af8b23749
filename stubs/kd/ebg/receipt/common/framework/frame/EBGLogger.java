// Host framework stand-in.
package kd.ebg.receipt.common.framework.frame;

public class EBGLogger {
    public static EBGLogger getInstance() { return new EBGLogger(); }

    public EBGLogger getLogger(Class<?> cls) { return this; }

    public void info(String msg) { System.out.println(msg); }
}
