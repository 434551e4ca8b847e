/*
 * A layout that shows how much time has passed since an order's service time, updated once a
 * second. startCountUp parses a "yyyy-MM-dd HH:mm:ss" string into epoch millis and passes it to
 * launchCountUp. launchCountUp starts a coroutine in the fragment's lifecycleScope that emits the
 * elapsed milliseconds and writes them, formatted, into tvTime. That coroutine is stored in
 * countUpScope so stopCountUp can cancel it; otherwise it ends with the fragment's lifecycle
 * scope.
 */
package com.zallezo.theflash.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.databinding.CommonOrderTimeBinding
import com.zallezo.theflash.common.utils.formatDuration
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderTimeView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * Overwritten by every launch, so after two starts only the latest counter can be cancelled
     * through stopCountUp.
     */
    private var countUpScope: CoroutineScope? = null
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val dateFormat = SimpleDateFormat("mm:ss")
    /**
     * Inflates common_order_time into this view on first access, attaching it as a child.
     */
    val binding: CommonOrderTimeBinding by lazy {
        CommonOrderTimeBinding.bind(
            LayoutInflater.from(context)
            .inflate(R.layout.common_order_time, this, true))
    }

    @SuppressLint("SetTextI18n")
    private fun launchCountUp(fragment: Fragment, serviceTime: Long) {
        fragment.lifecycleScope.launch {
            countUpScope = this
            // Emits the elapsed time since serviceTime once per second while the scope is active
            flow {
                while (isActive) {
                    // Example: a serviceTime 60000 ms in the past gives 60000, and the next tick
                    // about a second later gives roughly 61000.
                    val offset = System.currentTimeMillis() - serviceTime
                    emit(offset)
                    delay(1000)
                }
            }
                .flowOn(Dispatchers.Default)
                .catch {

                }
                .onEach {
                    // While the fragment is hidden the text is left unchanged, but the flow keeps
                    // ticking.
                    if (!fragment.isHidden) {
                        binding.tvTime.text = formatDuration(it)
                    }
                }.flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

    fun stopCountUp() {
        // Cancelling the launching coroutine also stops the flow collected in it through launchIn.
        countUpScope?.cancel()
        countUpScope = null
    }

    fun startCountUp(fragment: Fragment, serviceTime: String){
        // parse throws ParseException for text that does not match the pattern; a null result
        // starts no counter.
        simpleDateFormat.parse(serviceTime)?.run {
            launchCountUp(fragment, time)
        }
    }
}
