package com.zallezo.lib.ui.widget.dialog

import androidx.annotation.IntDef

/**
 * The dialog styles CommonDialogFactory builds: 1 and 2 ZallezoStyleDialog, 3 CommonTextThreeDialog,
 * 4 CommonContentDoubleDialog, 5 LoadingDialog, 6 CommonContentDialog, 7 LoadingOnlyIconDialog,
 * 8 CommonTextSingleDialog, 9 CommonTextDoubleDialog.
 */
class DialogStyleConfig {
    @IntDef(1, 2, 3, 4, 5, 6, 7, 8, 9)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Val
}
