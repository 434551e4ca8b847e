/*
 * Lets the user change their nickname. initView sets up the toolbar with a disabled save action, a
 * clear button and a text watcher that turns saving on once the trimmed input differs from the
 * stored username. loadData fills the field from AppLiveData and may show when the first nickname
 * was set. Saving sends a one-key map to MineVM and goes back when the returned LiveData emits;
 * mineVM is lateinit, so initViewModel must run before any save.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.FragmentMineEditNameBinding
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.KeyBoardUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ktx.setDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class MineEditNameFragment : SubsBaseVmFragment<FragmentMineEditNameBinding>() {
    private lateinit var mineVM: MineVM

    override fun getLayoutId(): Int? = R.layout.fragment_mine_edit_name

    override fun init(savedInstanceState: Bundle?) {

    }

    /**
     * Only ever set to true here, so once the name has differed, save stays enabled even if the
     * original name is typed back.
     */
    var hasEdit: Boolean =  false
    override fun initView() {
        with(binding.tbTitle) {
            this.setTitleText("修改昵称")
            setLeftIconClickListener {
                nav().navigateUp()
            }
            setRightText("保存")
            setRightClickListener {
                editName()
            }
            setRightTextColor(getColor(R.color.color_ff9da2a5))
            // Save starts disabled and grey; the text watcher below enables it and switches it to
            // the highlight colour.
            getRightText()?.isEnabled = false
            disableRightTextFocus()
        }

        binding.ivClean.setDebouncedClickListener(){
            binding.etInput.setText("")
            mContext?.let {
                KeyBoardUtil.hideKeyboard(binding.etInput,it)
            }
        }

        with(binding.etInput) {
            this.setFocusable(true)
            this.setFocusableInTouchMode(true)
            this.requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // Input made only of whitespace is replaced by its trimmed form, the empty
                    // string, so the field never holds spaces alone; this setText calls the
                    // watcher again with empty text.
                    if(s?.isNotEmpty() == true&&s.isBlank()){
                        setText(s.trim())
                    }
                    if(!hasEdit){
                        // Both sides are trimmed, so typing "Tom " when the stored name is "Tom"
                        // does not count as an edit.
                        val currentName = s?.trim().toString()
                        val oldName = (AppLiveData.mineUserLiveData.value?.username?:"").trim().toString()
                        if(currentName!=oldName){
                            hasEdit = true
                            binding.tbTitle.getRightText()?.isEnabled = true
                            binding.tbTitle.setRightTextColor(getColor(R.color.common_color_FF8D00))
                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        // Runs after requestFocus above, so the keyboard opens on the name field.
        mContext?.let {
            KeyBoardUtil.showKeyboard(binding.etInput,it)
        }
    }

    fun editName(){
        // Only emptiness is checked here, and the text is passed on as typed, surrounding spaces
        // included.
        if (binding.etInput.text.toString().isNotEmpty()) {
            saveName(binding.etInput.text.toString())
        }else{
            AppToast.show("昵称不能为空哦")
        }
        // Logged whether or not a save was started.
        LogUtils.log("保存修改的昵称")
    }

    /**
     * Turns a dash-separated year-month-day string into the same date with 年, 月 and 日 suffixes;
     * null or blank input gives "", and text that does not parse makes SimpleDateFormat throw.
     */
    private fun formatTime(date: String?): String {
        if (date.isNullOrBlank()) return ""
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(date)
        val sdf2 = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return sdf2.format(date)
    }

    /**
     * 保存昵称
     */
    private fun saveName(name:String){
        mineVM.editUserInfo(
            mutableMapOf<String, String>()
                .apply {
                    put("username", name)
                }
        ).observe(this) {
            // Goes back on any emission, whatever the response holds.
            nav().navigateUp()
        }
    }


    override fun initViewModel() {
        mineVM = ViewModelProvider(this)[MineVM::class.java]
    }

    override fun loadData() {
        val user = AppLiveData.mineUserLiveData.value
        user?.run {
            username?.let {
                binding.etInput.setText(username.toString())
                val date = usernameFirstModifiedTime?.isNotEmpty() == true
                val hasFirstUsername = firstUsername?.isNotEmpty()==true
                // The description is shown only when both the first-change time and the first
                // username are non-empty; otherwise tvDesc keeps its layout visibility.
                if (date&&hasFirstUsername) {
                    binding.tvDesc.visibility = View.VISIBLE
                    "${formatTime(usernameFirstModifiedTime)}，「${firstUsername}」在此诞生".let {
                        binding.tvDesc.text = it
                    }
                }
            }
        }
    }

    /**
     * Closes the keyboard whenever the screen pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        mContext?.let {
            KeyBoardUtil.hideKeyboard(binding.etInput,it)
        }
    }

}
