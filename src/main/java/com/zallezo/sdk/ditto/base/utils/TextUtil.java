/*
 * String helpers for formatting stack traces, cutting text at the first pipe and splitting class
 * names.
 */
package com.zallezo.sdk.ditto.base.utils;

public class TextUtil {
    public static String stackTraceToString(StackTraceElement[] stackTraceElements) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTraceElements) {
            // Each frame becomes "    at <frame>" plus a newline, like a printed trace, and an
            // empty array gives "".
            sb.append("    at ");
            sb.append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    public static String getBeforePipe(String caughtException) {
        // Cuts at the first pipe unless the text ends with one: "A|B" gives "A", "A|B|" is
        // returned whole, and "|B" gives "".
        if (caughtException.contains("|") && !caughtException.endsWith("|")) {
            return caughtException.substring(0, caughtException.indexOf("|"));
        }
        return caughtException;
    }
    public static String getAfterPipe(String caughtException) {
        // Follows the mirror rule: "A|B|C" gives "B|C", "|B" is returned whole, and "A|" gives "".
        if (caughtException.contains("|") && !caughtException.startsWith("|")) {
            return caughtException.substring(caughtException.indexOf("|") + 1);
        }
        return caughtException;
    }

    // Splits a fully qualified class name into { package, simple name }
    public static String[] splitClassName(String className) {
        String[] arr = new String[2];
        // Splits at the last dot: "java.lang.String" gives {"java.lang", "String"}, and a name
        // with no dot gives {"", name}.
        int lastIndex = className.lastIndexOf('.');
        if (lastIndex != -1) {
            arr[0] = className.substring(0, lastIndex);
            arr[1] = className.substring(lastIndex + 1);
        } else {
            arr[0] = "";
            arr[1] = className;
        }

        return arr;
    }

}
