/*
 * Holds a text together with a list of PositionData spans inside it. Each span gives start and end
 * positions and a LinkType. It carries either a target plus a label, or its own copy of the
 * spanned text. Both classes are mutable holders. Setters keep the references they are given, so
 * getPositions returns the very list passed to setPositions. Spans are not sorted here.
 */
package com.zallezo.theflash.common.widget.expandabletextview.model;

import com.zallezo.theflash.common.widget.expandabletextview.app.LinkType;

import java.util.List;

public class FormatData {

    /**
     * the origin content
     */
    private String text;

    /**
     * the position list
     */
    private List<PositionData> positions;

    public String getText() {
        return text;
    }

    public List<PositionData> getPositions() {
        return positions;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPositions(List<PositionData> positions) {
        this.positions = positions;
    }

    /**
     * One span of the outer text. The class does no range checking, so start and end are stored
     * exactly as given.
     */
    public static class PositionData {
        /**
         * the start symbol position
         */
        private int start;

        /**
         * the end symbol position
         */
        private int end;

        /**
         * the target
         */
        private String target;

        /**
         * the label to describe the link
         */
        private String label;

        /**
         * the content of 'start' to 'end'
         */
        private String text;

        /**
         * the type of content, see {@link LinkType}
         */
        private LinkType type;

        /**
         * This constructor suits spans that point somewhere. The span's own text stays null until
         * setText is called.
         */
        public PositionData(int start, int end, String target, String label, LinkType type) {
            this.start = start;
            this.end = end;
            this.target = target;
            this.label = label;
            this.type = type;
        }

        /**
         * This constructor suits spans that carry their content. Target and label stay null here.
         */
        public PositionData(int start, int end, String text, LinkType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.type = type;
        }

        public int getEnd() {
            return end;
        }

        public String getTarget() {
            return target;
        }

        public String getLabel() {
            return label;
        }

        public int getStart() {
            return start;
        }

        public LinkType getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setType(LinkType type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
