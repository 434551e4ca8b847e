/*
 * Builds the two text parts of a permission-request dialog from a list of Android permission
 * names. Two static maps translate each permission into string resource ids, which buildDialogText
 * resolves through the given Context. The list is walked in order: location, storage and audio
 * permissions go through appendPermission once per group, and any other mapped permission is
 * resolved inline. One builder collects the app label, a fixed lead-in and the title strings; the
 * other collects the description strings, joined by a full-width comma and closed by a full-width
 * full stop.
 */
package com.zallezo.sdk.zpermission

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Pair

class PermissionDialogUtil {
    companion object {
        /**
         * Keyed by permission name and shared by every instance, both maps are filled once in the
         * companion init. Paired permissions such as fine and coarse location map to the same ids,
         * so a group yields the same text whichever member comes first.
         */
        private val permissionDescriptions = HashMap<String, Int>()
        private val permissionTitles = HashMap<String, Int>()

        init {
            // Description string per permission
            permissionDescriptions[Manifest.permission.ACCESS_FINE_LOCATION] =
                R.string.permission_location
            permissionDescriptions[Manifest.permission.ACCESS_COARSE_LOCATION] =
                R.string.permission_location
            permissionDescriptions[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.permission_external_storage
            permissionDescriptions[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.permission_external_storage
            permissionDescriptions[Manifest.permission.CALL_PHONE] = R.string.permission_phone
            permissionDescriptions[Manifest.permission.CAMERA] = R.string.permission_camera
            permissionDescriptions[Manifest.permission.RECORD_AUDIO] =
                R.string.permission_record_audio
            permissionDescriptions[Manifest.permission.MODIFY_AUDIO_SETTINGS] =
                R.string.permission_record_audio

            // Title string per permission
            permissionTitles[Manifest.permission.ACCESS_FINE_LOCATION] =
                R.string.permission_location_title
            permissionTitles[Manifest.permission.ACCESS_COARSE_LOCATION] =
                R.string.permission_location_title
            permissionTitles[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.permission_external_storage_title
            permissionTitles[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.permission_external_storage_title
            permissionTitles[Manifest.permission.CALL_PHONE] = R.string.permission_phone_title
            permissionTitles[Manifest.permission.CAMERA] = R.string.permission_camera_title
            permissionTitles[Manifest.permission.RECORD_AUDIO] =
                R.string.permission_record_audio_title
            permissionTitles[Manifest.permission.MODIFY_AUDIO_SETTINGS] =
                R.string.permission_record_audio_title
        }
    }

    private fun clear() {

    }

    /**
     * Adds one permission to both builders: its description goes into titleContent and its title
     * into descContent. It does not check for repeats itself; the caller's group flags decide
     * whether it runs.
     */
    private fun appendPermission(
        context: Context,
        descContent: StringBuilder,
        titleContent: StringBuilder,
        permission: String
    ) {
        // The separator goes only between entries, so the first description has no leading comma.
        if (!TextUtils.isEmpty(titleContent.toString())) {
            titleContent.append("，")
        }
        val permissionDescriptionId = permissionDescriptions[permission]
        val appendDescription = permissionDescriptionId?.let { context.getString(it) }
        titleContent.append(appendDescription)
        // The connecting string is inserted only while descContent ends with the generic
        // permission string, which joins the lead-in to the first title.
        if (descContent.toString().endsWith(context.getString(R.string.permission))) {
            descContent.append(context.getString(R.string.permission_with))
        }
        val permissionTitleId = permissionTitles[permission]
        val title: String? = permissionTitleId?.let { context.getString(it) }
        descContent.append(title)
    }

    /**
     * Returns first = app label, lead-in and titles, and second = descriptions joined by "，" and
     * ended with "。". Any exception, such as one from resolving a string resource, gives null
     * instead of a partial result. Example: for [FINE_LOCATION, COARSE_LOCATION, CAMERA] the
     * coarse entry is skipped, so second holds the location description, "，", the camera
     * description and "。".
     */
    fun buildDialogText(mContext: Context, permissions: List<String>): Pair<String, String>? {
        try {
            val titleContent = StringBuilder()
            val descContent = StringBuilder(
                PermissionUtils.getAppLabel(mContext)
                + mContext.getString(R.string.permission_title_desc)
            )
            descContent.append(titleContent)

            // There is one flag per group, so each group's text appears once however many of its
            // permissions are requested.
            var isLocationAppended = false
            var isStorageAppended = false
            var isAudioAppended = false
            permissions.forEach { permission ->
                when {
                    PermissionUtils.isLocationPermission(permission) -> {
                        if (!isLocationAppended) {
                            isLocationAppended = true
                            appendPermission(mContext, descContent, titleContent, permission)
                        }
                    }
                    PermissionUtils.isStoragePermission(permission) -> {
                        if (!isStorageAppended) {
                            isStorageAppended = true
                            appendPermission(mContext, descContent, titleContent, permission)
                        }
                    }
                    PermissionUtils.isAudioPermission(permission) -> {
                        if (!isAudioAppended) {
                            isAudioAppended = true
                            appendPermission(mContext, descContent, titleContent, permission)
                        }
                    }
                    else -> {
                        // A permission found in neither map falls through here and adds nothing to
                        // either builder.
                        val descriptionId = permissionDescriptions[permission]
                        val permissionTitleId = permissionTitles[permission]
                        // Zero is excluded because Android never assigns it as a resource id.
                        if (descriptionId != null && descriptionId != 0) {
                            if (!TextUtils.isEmpty(titleContent.toString())) {
                                titleContent.append("，")
                            }
                            descriptionId.let {
                                permissionDescriptions[permission]?.let { it1 ->
                                    mContext.getString(
                                        it1
                                    )
                                }
                            }?.let { it1 ->
                                titleContent.append(it1)
                            }
                        }
                        // The title side is checked separately, so a permission with only a title
                        // id still adds a title.
                        if (permissionTitleId != null && permissionTitleId > 0) {
                            if (descContent.toString().endsWith(mContext.getString(R.string.permission))) {
                                descContent.append(mContext.getString(R.string.permission_with))
                            }
                            permissionTitleId.let {
                                permissionTitles[permission]?.let { it1 ->
                                    mContext.getString(
                                        it1
                                    )
                                }
                            }?.let { it1 ->
                                descContent.append(it1)
                            }
                        }
                    }
                }
            }
            val notation = "。"
            // The full stop is added even when no description was appended, so an empty list gives
            // just "。" as the second value.
            titleContent.append(notation)
            return android.util.Pair(descContent.toString(), titleContent.toString())
        } catch (e: Exception) {
            return null
        }
    }
}
