/*
 * Integer ids for data-binding variables. Three names, allBindingId, _all and all, share the value
 * 0, and the other nine hold the distinct values 1 through 9.
 */
package com.zallezo.theflash.power;

public class BR {

    public static final int firstBindingId = 1;

    public static final int secondBindingId = 2;

    public static final int thirdBindingId = 3;

    public static final int allBindingId = 0;

    public static final int _all = 0;

    public static final int all = 0;

    public static final int vm = 4;

    public static final int viewModel = 5;

    public static final int deviceVm = 6;

    public static final int addDeviceVm = 7;

    public static final int addressViewModel = 8;

    public static final int vmBindingId = 9;
}
