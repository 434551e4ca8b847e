/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package com.zallezo.theflash;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
