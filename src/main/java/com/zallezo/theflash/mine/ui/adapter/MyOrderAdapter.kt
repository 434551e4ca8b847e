/*
 * Binds each order to a row that shows its status, address, price, plate and colour, and creation
 * time, with the status colour chosen from the order, fulfilment and payment states. convert first
 * resets every coloured view to the default dark colour and then applies at most one override
 * branch. Rows are recycled, so without that reset a greyed or red row could carry its colours
 * into the next order bound to the same views. The price and time are converted to display text by
 * the two helpers at the bottom.
 */
package com.zallezo.theflash.mine.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.common.constants.FulOrderStatus
import com.zallezo.theflash.common.constants.OrderStatus
import com.zallezo.theflash.common.constants.PayStatus
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.OrderBean
import com.zallezo.utils.LogUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MyOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_rv_my_order) {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // Dumps every status code and name for the item on each bind, whichever branch is taken
        // below.
        LogUtils.log("itemType","orderStatusText===>${item.orderStatusText},status==>${item.status},statusName==>${item.statusName},fullStatus==>${item.fulfillmentStatus},fullStatusName==>${item.fulfillmentStatusName},payStatus==>${item.paymentOrderStatus},payStatusName===>${item.paymentOrderStatusName}")
        // Baseline state: status text from statusName and dark text on all four views; each branch
        // below only changes what differs from this.
        holder.setText(R.id.tv_order_status, item.statusName)
            .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_24292B))
            .setTextColor(R.id.tv_address, ContextCompat.getColor(context, R.color.color_24292B))
            .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_24292B))
            .setTextColor(R.id.tv_price_unit, ContextCompat.getColor(context, R.color.color_24292B))

        // Cancelled or timed-out orders are shown greyed out
        if (item.status == OrderStatus.ORDER_CANCELLATION.code || OrderStatus.ORDER_TIMEOUT_CLOSE.code == item.status){
            // The first matching branch wins, so a cancelled or timed-out order stays grey even if
            // its payment is unpaid.
            holder.setTextColor(R.id.tv_address, ContextCompat.getColor(context, R.color.color_9da2a5))
                .setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_9da2a5))
                .setTextColor(R.id.tv_price_unit, ContextCompat.getColor(context, R.color.color_9da2a5))
                .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_9da2a5))
        }else if (OrderStatus.ORDER_TERMINATION.code == item.status){
            // Only the status label turns red here; address and price keep the default colour.
            holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.mine_color_ff0000))
        }else if ((OrderStatus.COMPLETED.code == item.status || FulOrderStatus.FUL_RETURN_ELECT.code == item.fulfillmentStatus) && item.paymentOrderStatus == PayStatus.UNPAID.code){
            // Finished but still unpaid: show the payment status instead
            holder.setText(R.id.tv_order_status, item.paymentOrderStatusName)
                .setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_0ACCC3))
        }else if (OrderStatus.IN_SERVICE.code == item.status || FulOrderStatus.FUL_TAKE_ELECTRICITY.code == item.fulfillmentStatus
            || FulOrderStatus.FUL_START_SERVICE.code == item.fulfillmentStatus
            ){
            // This branch and the two below give the same teal status colour, each for a different
            // status check.
            holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_0ACCC3))
        } else if (OrderStatus.ORDER_RECEIVED.code == item.status){
            holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_0ACCC3))
        } else if (OrderStatus.PENDING_ORDER.code == item.status){
            holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_0ACCC3))
        }
        // The stored price is divided by 100 and formatted with FLOOR rounding, so 1234 becomes
        // "12.34".
        holder.setText(R.id.tv_address, item.locationName)
            .setText(R.id.tv_price, formatPrice(item.actualUserPrice.toDouble() / 100, false))
            .setText(R.id.tv_band_color, "${item.plateNumber} ｜ ${item.carColor}")
            .setText(R.id.tv_time, formatCreatedTime(item.createdTime))
    }

    /**
     * Always shows two decimals and groups thousands by three. With isRenter false extra digits
     * are cut (12.349 gives "12.34"); with true they round half up ("12.35"). Separators come from
     * the default locale, and 7.5 gives "7.50".
     */
    fun formatPrice(
        price: Double,
        isRenter: Boolean,
        ): String? {
        // A fresh DecimalFormat is built on every call, using the default locale's number pattern.
        val decimalFormat = DecimalFormat().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
            groupingSize = 3
            roundingMode = if (isRenter) RoundingMode.HALF_UP else RoundingMode.FLOOR
        }
        return decimalFormat.format(price)
    }

    /**
     * Null or blank input returns null, so the time view is cleared. Input not in the "yyyy-MM-dd
     * HH:mm:ss" form makes parse throw ParseException, which is not caught here.
     */
    private fun formatCreatedTime(createdTime: String?): String? {
        if (createdTime.isNullOrBlank()) return null
        val parsers = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).parse(createdTime)
        // Writes the same fields back out with year, month and day marker characters and keeps the
        // time of day unchanged.
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",Locale.getDefault()).format(parsers)
    }

}
