// Stand-in for PictureSelector v3 (not served): makes the thumbnail of a picked video.
package com.luck.picture.lib.interfaces;

import android.content.Context;

public interface OnVideoThumbnailEventListener {
    /** Answers call.onCallback(videoPath, thumbnailPath). */
    void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call);
}
