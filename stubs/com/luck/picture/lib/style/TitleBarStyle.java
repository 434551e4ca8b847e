// Stand-in for PictureSelector v3 (not served): the title bar's look (values only, see PictureSelectorStyle).
package com.luck.picture.lib.style;

public class TitleBarStyle {
    public int titleBackgroundColor;
    public int titleTextColor;
    public int titleTextSize;
    public int titleCancelTextColor;
    public int titleAlbumBackgroundResource;
    public int titleDrawableRightResource;
    public int titleLeftBackResource;
    public boolean isDisplayTitleBarLine;
    public String titleCancelText;

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleDrawableRightResource(int resource) {
        titleDrawableRightResource = resource;
    }

    public void setTitleLeftBackResource(int resource) {
        titleLeftBackResource = resource;
    }

    public void setDisplayTitleBarLine(boolean display) {
        isDisplayTitleBarLine = display;
    }

    public void setTitleCancelText(String text) {
        titleCancelText = text;
    }
}
