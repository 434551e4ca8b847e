// Stand-in for PictureSelector v3 (not served): the picker's look. The stand-in picker has no screens of its own, so it only holds the values.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    public TitleBarStyle titleBarStyle;
    public BottomNavBarStyle bottomBarStyle;
    public SelectMainStyle selectMainStyle;

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public void setBottomBarStyle(BottomNavBarStyle style) {
        bottomBarStyle = style;
    }

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle style) {
        selectMainStyle = style;
    }
}
