/*
 * Kinds of span that a FormatData.PositionData entry can be tagged with.
 */
package com.zallezo.theflash.common.widget.expandabletextview.app;

public enum LinkType {LINK_TYPE, MENTION_TYPE, SELF,}
