// Stand-in for PictureSelector v3 (not served): the bottom bar's look (values only, see PictureSelectorStyle).
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    public int bottomNarBarBackgroundColor;
    public int bottomPreviewSelectTextColor;
    public int bottomPreviewNormalTextColor;
    public int bottomEditorTextColor;
    public int bottomOriginalTextColor;
    public boolean isCompleteCountTips = true;

    public void setCompleteCountTips(boolean tips) {
        isCompleteCountTips = tips;
    }
}
