/*
 * Builds a non-cancelable, full-screen dialog that explains in readable text why a list of Android
 * permissions is being requested. The Builder collects texts, listeners and the permission list,
 * and its build() runs the constructor. The constructor inflates the layout, binds the texts, and
 * may fire the positive listener at once when no explanation can be built. The text comes from two
 * static maps from permission names to string resources, and location, storage and audio
 * permissions are merged so that each group appears once. Clicks on the two button containers fire
 * the matching listener and dismiss the dialog.
 */
package com.zallezo.sdk.zpermission

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.HashMap

/**
 * Uses a transparent full-screen style from the library's resources and acts as the click listener
 * for its own containers.
 */
class PermissionAlertDialog(
    private val mContext: Context,
    private val negativeListener: OnClickListener?,
    private val positiveListener: OnClickListener?,
    private val message: String?,
    private val negativeText: String?,
    private val positiveText: String?,
    private val title: String?,
    private val permissions: List<String>
) : Dialog(
    mContext,
    R.style.PermissionDialogFullScreenTransparent
), View.OnClickListener {
    /**
     * Views are looked up in initViews and stay null if the layout lacks the id, so every use
     * below checks for null first.
     */
    private var positiveContainer: RelativeLayout? = null
    private var negativeContainer: RelativeLayout? = null
    private var mainLayout: RelativeLayout? = null

    private var messageView: TextView? = null
    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null
    private var titleButton: TextView? = null

    /**
     * initViews must run before bindTexts, because bindTexts writes into the views it finds.
     * Turning off cancelable and cancel-on-outside-touch leaves the two button containers as the
     * only UI ways to close the dialog.
     */
    init {
        initViews()
        bindTexts()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 点击事件接口
     */
    interface OnClickListener {
        /**
         * which receives POSITIVE_BUTTON (1) or NEGATIVE_BUTTON (0) from the companion object.
         */
        fun onClick(dialog: DialogInterface?, which: Int)
    }

    /**
     * 初始化View，设置各个容器的点击事件。
     */
    private fun initViews() {
        setContentView(R.layout.view_permission_alert_dialog)

        positiveContainer = findViewById<View>(R.id.permission_alert_dialog_right_container) as RelativeLayout?
        negativeContainer = findViewById<View>(R.id.permission_alert_dialog_left_container) as RelativeLayout?
        mainLayout = findViewById<View>(R.id.permission_alert_dialog_main_layout) as RelativeLayout?

        messageView = findViewById<View>(R.id.permission_alert_dialog_content_text) as TextView?
        positiveButton = findViewById<View>(R.id.permission_alert_dialog_right_text) as TextView?
        negativeButton = findViewById<View>(R.id.permission_alert_dialog_left_text) as TextView?
        titleButton = findViewById<View>(R.id.permission_title) as TextView?

        if (positiveContainer != null) {
            positiveContainer!!.setOnClickListener(this)
        }
        if (negativeContainer != null) {
            negativeContainer!!.setOnClickListener(this)
        }
        if (mainLayout != null) {
            // The main layout gets the listener too, but onClick has no branch for its id, so taps
            // on it only reach the analytics call.
            mainLayout!!.setOnClickListener(this)
        }
    }

    /**
     * 设置各个按钮的文案。
     */
    private fun bindTexts() {
        // Each text is replaced only when the given value is non-empty; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(negativeText) && negativeButton != null) {
            negativeButton!!.text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText) && positiveButton != null) {
            positiveButton!!.text = positiveText
        }
        if (!TextUtils.isEmpty(message) && messageView != null) {
            messageView!!.text = message
        }

        // When buildPermissionMessage returns null, for instance after an exception, the positive
        // listener is called and the dialog is dismissed inside the constructor. So build() can
        // report success before show() is ever called.
        val permissionMessagePair: Pair<String, String>? = buildPermissionMessage(permissions)
        if (permissionMessagePair == null) {
            positiveListener?.onClick(this, POSITIVE_BUTTON)
            dismiss()
            return
        }

        // A caller-supplied message overrides the generated permission text, while the title shown
        // is always the generated one.
        var message: String? = permissionMessagePair.second
        if (!TextUtils.isEmpty(this.message)) {
            message = this.message
        }

        // An empty title or an empty final message takes the same auto-positive path as a null
        // pair.
        if (TextUtils.isEmpty(permissionMessagePair.first) || TextUtils.isEmpty(message)) {
            positiveListener?.onClick(this, POSITIVE_BUTTON)
            dismiss()
            return
        }

        if (messageView != null) {
            messageView!!.text = message
        }

        if (titleButton != null) {
            titleButton!!.text = permissionMessagePair.first
        }
    }

    /**
     * 需要申请的权限翻译成用户能看懂的语言，拼接成标题和权限描述语。
     */
    private fun buildPermissionMessage(permissions: List<String>): Pair<String, String>? {
        // Returns Pair(title, message), or null when any exception is thrown while building.
        try {
            if (mContext == null) {
                return null
            }

            // 分组申请内容
            val groupMessage = StringBuilder()

            // 顶部的文案，指代分组申请的内容
            val titleBuilder = StringBuilder(
                PermissionUtils.getAppLabel(mContext) +
                        mContext.getString(R.string.permission_title_desc)
            )
            titleBuilder.append(groupMessage)

            val locationCount: Int = permissions.size

            // The three flags make each grouped kind add its text only once. For example,
            // [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA] adds the location text once
            // and then the camera text, giving message "location，camera。" in resource terms.
            var hasLocation = false // 是否已经拼接过定位权限
            var hasStorage = false // 是否已经拼接过存储权限
            var hasAudio = false // 是否已经拼接过音频权限

            for (i in 0 until locationCount) {
                val permission = permissions[i]
                // Group membership is decided by PermissionUtils; the first permission of a group
                // decides which map entries are used for the whole group.
                if (PermissionUtils.isLocationPermission(permission)) {
                    if (!hasLocation) {
                        hasLocation = true
                        appendPermission(titleBuilder, groupMessage, permission)
                    }
                } else if (PermissionUtils.isStoragePermission(permission)) {
                    if (!hasStorage) {
                        hasStorage = true
                        appendPermission(titleBuilder, groupMessage, permission)
                    }
                } else if (PermissionUtils.isAudioPermission(permission)) {
                    if (!hasAudio) {
                        hasAudio = true
                        appendPermission(titleBuilder, groupMessage, permission)
                    }
                } else {
                    // 不分组申请内容
                    val permissionMessageRes: Int? = permissionMessages[permissions[i]]
                    // 顶部的文案，指代以下权限
                    val permissionTitleRes: Int? = permissionTitles[permissions[i]]

                    // 拼接不分组申请内容
                    if (permissionMessageRes != null && permissionMessageRes != 0) {
                        if (!TextUtils.isEmpty(groupMessage.toString())) {
                            groupMessage.append("\uff0c")
                        }
                        groupMessage.append(mContext.getString(permissionMessages[permissions[i]]!!))
                    }

                    // 拼接顶部的以下权限
                    if (permissionTitleRes != null && permissionTitleRes > 0) {
                        // The connector from R.string.permission_with is inserted only when the
                        // title currently ends with the R.string.permission text, which joins
                        // successive titles.
                        if (titleBuilder.toString().endsWith(mContext.getString(R.string.permission))) {
                            titleBuilder.append(mContext.getString(R.string.permission_with))
                        }
                        titleBuilder.append(mContext.getString(permissionTitles.get(permissions[i])!!))
                    }
                }
            }
            // The ideographic full stop is always appended, so a list with no mapped permissions
            // yields a message made of that stop alone.
            groupMessage.append("\u3002")
            return Pair(titleBuilder.toString(), groupMessage.toString())
        } catch (e: Exception) {
            // Any exception, such as a missing resource, sends the caller down the auto-positive
            // path.
            return null
        }
    }

    /**
     * Shared by the three grouped branches. It adds the permission's message after a fullwidth
     * comma when text already exists, and adds its title under the same connector rule as
     * ungrouped permissions.
     */
    private fun appendPermission(
        titleBuilder: StringBuilder, groupMessage: StringBuilder,
        permission: String
    ) {
        if (!TextUtils.isEmpty(groupMessage.toString())) {
            groupMessage.append("\uff0c")
        }
        val permissionMessageRes: Int? = permissionMessages[permission]
        groupMessage.append(if (permissionMessageRes == null) null else mContext.getString(permissionMessageRes))

        if (titleBuilder.toString().endsWith(mContext.getString(R.string.permission))) {
            titleBuilder.append(mContext.getString(R.string.permission_with))
        }
        val permissionTitleRes: Int? = permissionTitles[permission]
        titleBuilder.append(if (permissionTitleRes == null) null else mContext.getString(permissionTitleRes))
    }

    /**
     * Annotation from the Sensors Data analytics SDK, which is imported above.
     */
    @SensorsDataInstrumented
    public override fun onClick(v: View) {
        val id = v.id
        // The right container is the positive action and the left container is the negative one.
        // The listener runs before dismiss in both cases.
        if (id == R.id.permission_alert_dialog_right_container) {
            positiveListener?.onClick(this, POSITIVE_BUTTON)
            dismiss()
        } else if (id == R.id.permission_alert_dialog_left_container) {
            negativeListener?.onClick(this, NEGATIVE_BUTTON)
            dismiss()
        }
        // Every click that reaches onClick is reported to the analytics helper, including clicks
        // on the main layout.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 构建者模式。
     */
    class Builder(private val mContext: Context) {
        /**
         * Listeners and texts default to null. That leaves the layout's default texts in place,
         * and a click on a container then only dismisses the dialog.
         */
        private var negativeListener: OnClickListener? = null
        private var positiveListener: OnClickListener? = null
        private var message: String? = null
        private var title: String? = null

        private var positiveText: String? = null
        private var negativeText: String? = null

        /**
         * setPermissions must be called before build(); otherwise reading this lateinit property
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var mPermissions: List<String>

        /**
         * The Id variants resolve strings through the application context's resources and then
         * delegate to the String setters.
         */
        fun setMessageId(@StringRes stringId: Int): Builder {
            return setMessage(mContext.applicationContext.resources.getString(stringId))
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setPositiveButtonId(@StringRes stringId: Int, listener: OnClickListener?): Builder {
            return setPositiveButton(
                mContext.applicationContext.resources.getString(stringId), listener
            )
        }

        /**
         * Changes only the listener and keeps any text set earlier, whereas setPositiveButton
         * replaces both.
         */
        fun setPositiveListener(listener: OnClickListener?): Builder {
            positiveListener = listener
            return this
        }

        fun setPositiveButton(text: String?, listener: OnClickListener?): Builder {
            positiveListener = listener
            positiveText = text
            return this
        }

        fun setPermissions(permissions: List<String>): Builder {
            this.mPermissions = permissions
            return this
        }

        fun setNegativeButtonId(@StringRes stringId: Int, listener: OnClickListener?): Builder {
            return setNegativeButton(
                mContext.applicationContext.resources.getString(stringId), listener
            )
        }

        fun setNegativeListener(listener: OnClickListener?): Builder {
            negativeListener = listener
            return this
        }

        fun setNegativeButton(text: String?, listener: OnClickListener?): Builder {
            negativeListener = listener
            negativeText = text
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Creating the dialog runs its init block, so the positive listener may already have fired
         * when this returns.
         */
        fun build(): PermissionAlertDialog {
            return PermissionAlertDialog(
                mContext,
                negativeListener,
                positiveListener,
                message,
                negativeText,
                positiveText,
                title,
                mPermissions
            )
        }
    }

    companion object {
        /**
         * 点击按钮事件确认部分，区分积极和消极的操作。
         */
        private const val NEGATIVE_BUTTON: Int = 0
        private const val POSITIVE_BUTTON: Int = 1

        /**
         * Maps each permission name to a string resource id, and permissions with the same meaning
         * share one id; for example, fine and coarse location both map to permission_location.
         * Both maps are filled once in the init block below and are only read afterward.
         */
        private val permissionMessages: MutableMap<String?, Int?> =
            HashMap()
        private val permissionTitles: MutableMap<String?, Int?> =
            HashMap()

        init {
            permissionMessages.put(
                Manifest.permission.ACCESS_FINE_LOCATION,
                R.string.permission_location
            )
            permissionMessages.put(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                R.string.permission_location
            )
            permissionMessages.put(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                R.string.permission_external_storage
            )
            permissionMessages.put(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.permission_external_storage
            )
            permissionMessages.put(Manifest.permission.CALL_PHONE, R.string.permission_phone)
            permissionMessages.put(Manifest.permission.CAMERA, R.string.permission_camera)
            permissionMessages.put(
                Manifest.permission.RECORD_AUDIO,
                R.string.permission_record_audio
            )
            permissionMessages.put(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                R.string.permission_record_audio
            )


            // Titles follow the same pairing as the messages, so a permission absent from both
            // maps adds nothing in the ungrouped branch.
            permissionTitles.put(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_location_title)
            permissionTitles.put(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.permission_location_title)
            permissionTitles.put(
                Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_external_storage_title)
            permissionTitles.put(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_external_storage_title)
            permissionTitles.put(Manifest.permission.CALL_PHONE, R.string.permission_phone_title)
            permissionTitles.put(Manifest.permission.CAMERA, R.string.permission_camera_title)
            permissionTitles.put(Manifest.permission.RECORD_AUDIO, R.string.permission_record_audio_title)
            permissionTitles.put(Manifest.permission.MODIFY_AUDIO_SETTINGS, R.string.permission_record_audio_title)
        }
    }
}
