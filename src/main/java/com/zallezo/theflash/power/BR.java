package com.zallezo.theflash.power;

/**
 * Binding ids used by data binding. 0 is kept apart from the numbered ids 1 to 3.
 */
public class BR {

    public static final int firstBindingId = 1;

    public static final int secondBindingId = 2;

    public static final int thirdBindingId = 3;

    public static final int allBindingId = 0;
}
