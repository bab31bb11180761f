// Stands in for the laser framework's StringUtils (no registry serves the framework).
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** True for null and for a value whose text is only white space. */
    public static boolean isBlank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }
}
