package com.zallezo.theflash.mine;

/** Binding ids of the mine layouts' variables (the data-binding compiler would generate this). */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int vm = 2;

    public static final int netVm = 3;
}
