/*
 * The two display states an ExpandableStatusFix holder stores and reports.
 */
package com.zallezo.theflash.common.widget.expandabletextview.app;

public enum  StatusType {STATUS_EXPAND, STATUS_CONTRACT}
