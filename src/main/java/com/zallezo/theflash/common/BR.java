/*
 * Integer IDs for bindable names: ALL 0, data 1, vm 2, extra 3.
 */
package com.zallezo.theflash.common;

public class BR {
    public static final int ALL = 0;

    public static final int data = 1;

    public static final int vm;

    public static final int extra;

    static {
        vm = 2;
        extra = 3;
    }
}
