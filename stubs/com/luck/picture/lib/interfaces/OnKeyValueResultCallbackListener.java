// Stand-in for PictureSelector v3 (not served): an engine's answer for one source.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
