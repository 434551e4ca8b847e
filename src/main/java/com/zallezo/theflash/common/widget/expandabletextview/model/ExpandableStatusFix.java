/*
 * Lets an object store a StatusType, expanded or contracted, and return it later.
 */
package com.zallezo.theflash.common.widget.expandabletextview.model;

import com.zallezo.theflash.common.widget.expandabletextview.app.StatusType;

public interface ExpandableStatusFix {

    void setStatus(StatusType type);

    StatusType getStatus();
}
