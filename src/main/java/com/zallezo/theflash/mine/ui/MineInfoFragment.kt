/*
 * Shows the user's profile fields as list rows and edits them. Tapping a row opens a dialog picked
 * by the row's label, and the dialog's result goes to MineVM.editUserInfo as a map with one key.
 * For an avatar, the local picture is uploaded through uploadPhotoList first, and its returned url
 * is saved, with a loading dialog shown over both steps. observe compares each
 * AppLiveData.mineUserLiveData emission with a snapshot of the user and refreshes the matching
 * row. initViewModel must set mineVM before any edit runs.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.widget.LoadingDialog
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.ui.dialog.EditDevicesNameDialog
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.FragmentMineInfoLayoutBinding
import com.zallezo.theflash.mine.ui.adapter.MineInfoAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.theflash.mine.widget.SelectAvatarDialog
import com.zallezo.theflash.mine.widget.SelectGenderDialog

class MineInfoFragment : SubsBaseVmFragment<FragmentMineInfoLayoutBinding>() {
    lateinit var mineVM: MineVM
    var mAdapter: MineInfoAdapter? = null
    /**
     * Read once when the fragment is built. observe writes changed fields back into it, so the
     * next emission is compared with the newest values. If the live data held nothing then, this
     * stays null.
     */
    private val localUser = AppLiveData.mineUserLiveData.value

    private var mAvatarDlg: SelectAvatarDialog? = null
    private var mSexDlg: SelectGenderDialog? = null
    private var mSignatureDialog: EditDevicesNameDialog? = null

    var mLoadingDlg: LoadingDialog? = null
    /**
     * One LoadingDialog is kept and reused; it is created on first use.
     */
    private fun loading() {
        if (mLoadingDlg == null) {
            mLoadingDlg = LoadingDialog()
        }
        mLoadingDlg?.show(childFragmentManager, "mine_loading")
    }

    private fun dismissLoading() {
        // Dismisses only while the dialog is attached and showing. Calling this with no dialog, or
        // after it has closed, does nothing.
        if (mLoadingDlg?.isAdded == true && mLoadingDlg?.isVisible == true) {
            mLoadingDlg?.dismiss()
        }
    }

    /**
     * Local path of the last picture whose avatar save callback ran. When the avatar changes,
     * observe passes it to the adapter.
     */
    var cropLocalAvatar = ""
    private fun selectAvatar(url: String?) {
        // Does nothing until the fragment is resumed. A choice made while it is not resumed waits
        // until it is.
        lifecycleScope.launchWhenResumed {
            loading()
            val map = mutableMapOf<String, String>()
            if (url.isNullOrEmpty()) {
                // no picture chosen: clear the avatar
                map["avatar"] = ""
                mineVM.editUserInfo(map) {
                    dismissLoading()
                }.observe(this@MineInfoFragment) { }
            } else {
                // upload the local picture first, then save its remote url
                mineVM.uploadPhotoList(mutableListOf(url))
                    .observe(this@MineInfoFragment) { filesList ->
                        // An upload that returns no file keeps the current avatar.
                        val avatar = filesList?.getOrNull(0)?.url
                        if (avatar.isNullOrEmpty()) {
                            dismissLoading()
                            return@observe
                        }
                        map["avatar"] = avatar
                        mineVM.editUserInfo(map) {
                            // Set only on the upload path, so clearing the avatar keeps the
                            // previous path.
                            cropLocalAvatar = url
                            dismissLoading()
                        }.observe(this@MineInfoFragment) { }
                    }
            }
        }
    }

    private fun selectGender(gender: String) {
        val map = mutableMapOf<String, String>()
        map["gender"] = gender
        mineVM.editUserInfo(map).observe(this) { }
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_mine_info_layout
    }

    override fun initView() {
        with(binding) {
            tbTitle.setTitleText("个人信息")
            tbTitle.setLeftIconClickListener {
                nav().navigateUp()
            }
            mAdapter = MineInfoAdapter()
            // Branches on the clicked item's label. A label that matches no branch does nothing.
            mAdapter?.setOnItemClickListener { ad, _, position ->
                when (ad.data[position]) {
                    "头像" -> {
                        // The avatar, gender and signature dialogs are built on the first tap and
                        // reused after that.
                        if (mAvatarDlg == null) {
                            mAvatarDlg = SelectAvatarDialog {
                                selectAvatar(it)
                            }
                        }
                        mAvatarDlg?.show(childFragmentManager, "select_avatar")
                    }

                    "昵称" -> {
                        // This dialog is built anew on each tap and shown on the activity's
                        // fragment manager, not childFragmentManager. setMaxLength caps the input
                        // at 10.
                        EditDevicesNameDialog("") {
                            val map = mutableMapOf<String, String>();
                            map["username"] = it
                            mineVM.editUserInfo(map).observe(this@MineInfoFragment) {
                                mAdapter?.notifyItemChanged(1)
                            }
                        }.setTitle("昵称").setMaxLength(10).setHint("请输入昵称(限制10个字)")
                            .show(mActivity.supportFragmentManager, "editDeviceName")
                    }

                    "性别" -> {
                        if (mSexDlg == null) {
                            mSexDlg = SelectGenderDialog {
                                selectGender(it)
                            }
                        }
                        mSexDlg?.show(childFragmentManager, "select_gender")
                    }

                    "个性签名" -> {
                        if (mSignatureDialog == null) {
                            mSignatureDialog = EditDevicesNameDialog("") {
                                val map = mutableMapOf<String, String>();
                                map["sign"] = it
                                mineVM.editUserInfo(map).observe(this@MineInfoFragment) {
                                    mAdapter?.notifyItemChanged(2)
                                }
                            }.setTitle("个性签名").setMaxLength(15).setHint("请输入个性签名(限制15个字)")
                        }
                        mSignatureDialog?.show(childFragmentManager, "signature")
                    }
                }
            }
            // With no item animator, notifyItemChanged rebinds the row without the default change
            // animation.
            rvList.itemAnimator = null
            rvList.adapter = mAdapter
        }
    }

    override fun init(bundle: Bundle?) {

    }

    override fun initViewModel() {
        // Scoped to this fragment, so the view model lives only as long as the fragment does.
        mineVM = ViewModelProvider(this)[MineVM::class.java]
    }

    override fun observe() {
        // Each emission handles only the first field that differs, checked in the order avatar,
        // username, gender. For example, if avatar and username change together, only the avatar
        // branch runs. The username stays unsaved in the snapshot until a later emission.
        AppLiveData.mineUserLiveData.observe(this) { localUser ->
            // refresh only the row whose value changed
            if (localUser.avatar != this@MineInfoFragment.localUser?.avatar) {
                this@MineInfoFragment.localUser?.avatar = localUser.avatar
                mAdapter?.setLocalAvatar(cropLocalAvatar)
                mAdapter?.notifyItemChanged(0)
            } else if (localUser.username != this@MineInfoFragment.localUser?.username) {
                this@MineInfoFragment.localUser?.username = localUser.username
                mAdapter?.notifyItemChanged(1)
            } else if (localUser.gender != this@MineInfoFragment.localUser?.gender) {
                this@MineInfoFragment.localUser?.gender = localUser.gender
                mAdapter?.notifyItemChanged(2)
                mAdapter?.notifyItemChanged(0)
            }
        }
    }
}
