// Stand-in for PictureSelector v3 (not served): the list's look (values only, see PictureSelectorStyle).
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public int statusBarColor;
    public boolean isDarkStatusBarBlack;
    public int selectNormalTextColor;
    public int selectTextColor;
    public int previewSelectBackground;
    public int selectBackground;
    public String selectText;
    public int mainListBackgroundColor;

    public boolean isDarkStatusBarBlack() {
        return isDarkStatusBarBlack;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setDarkStatusBarBlack(boolean black) {
        isDarkStatusBarBlack = black;
    }
}
