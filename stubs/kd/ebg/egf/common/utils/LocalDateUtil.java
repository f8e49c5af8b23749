// Host framework stand-in.
package kd.ebg.egf.common.utils;

import java.time.LocalDate;

public class LocalDateUtil {
    public static LocalDate parserDate(String date) { return LocalDate.parse(date); }
}
