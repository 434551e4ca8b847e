// Stand-in for PictureSelector v3 (not served): one picked item and what the engines made of it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public String path;
    public String mimeType;
    public int width;
    public int height;
    public boolean isOriginal;
    public String originalPath;
    public boolean isCut;
    public String cutPath;
    public int cropImageWidth;
    public int cropImageHeight;
    public boolean isCompressed;
    public String compressPath;
    public String sandboxPath;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }
}
