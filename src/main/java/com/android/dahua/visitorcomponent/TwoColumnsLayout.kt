/*
 * Lays out title/value text pairs as two aligned columns. setData builds one name view and one
 * value view per item and tags each name view with a private marker object. onMeasure sorts the
 * children into left and right lists by that tag. It measures the names first to find the widest
 * one, then measures the values within the width that remains. onLayout pairs the two lists by
 * index, one row per pair, so it depends on the lists and the column width that the preceding
 * onMeasure filled in.
 */
package com.android.dahua.visitorcomponent

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.mm.dss.agile.vdp.cn.R
import com.app.base.ui.util.DensityUtil

class TwoColumnsLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val middleSpace: Int = DensityUtil.dp2px(context, 10)
    /**
     * Widest measured name view; it is reset on every measure pass before the name views are
     * measured again.
     */
    private var onePartMaxWidth :Int =Int.MIN_VALUE
    private val leftViews = mutableListOf<View>()
    private val rightViews = mutableListOf<View>()

    companion object {
        // Tag that marks a child as belonging to the left (name) column
        private val KEY_NAME_TAG = Any()
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, DensityUtil.dp2px(context, 5), 0, 0)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val startX = paddingStart
        // Every value view starts at the same x: after the widest name plus the fixed gap. This
        // keeps the value column aligned across rows.
        val secondPartStartX = startX + onePartMaxWidth + middleSpace
        var startY = paddingTop
        for ((index, leftView) in leftViews.withIndex()) {
            // Index pairing is valid because onMeasure throws if the two lists differ in length.
            val rightView = rightViews[index]
            // The row's vertical position comes only from the value view's top and bottom margins;
            // the name view's vertical margins are not applied.
            startY += (rightView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            leftView.layout(startX + leftView.marginStart, startY,
                    startX + leftView.marginStart + leftView.measuredWidth, startY + leftView.measuredHeight)

            rightView.layout(secondPartStartX + rightView.marginStart, startY,
                    secondPartStartX + rightView.marginStart + rightView.measuredWidth, startY + rightView.measuredHeight)
            // The y position advances by the value view's height only, so a taller name view does
            // not push the next row down.
            startY += rightView.measuredHeight + ((rightView.layoutParams as? MarginLayoutParams)?.bottomMargin
                    ?: 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        leftViews.clear()
        rightViews.clear()
        onePartMaxWidth = Int.MIN_VALUE
        var measuredHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // This is an identity comparison with the private marker, so only name views created
            // by setData land in the left column; any other child is treated as a value.
            if(child.tag == KEY_NAME_TAG){
                leftViews.add(child)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                onePartMaxWidth = maxOf(child.measuredWidth, onePartMaxWidth)
            }
        }
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size: Int = MeasureSpec.getSize(widthMeasureSpec)

        // For example, size 1000, widest name 300, middleSpace 30, paddingEnd 20 and marginEnd 0 give 650.
        val secondColumnSize =
                        size - onePartMaxWidth - middleSpace - marginEnd - paddingEnd
        // The parent's width mode is kept, but the size is cut down to what the second column can
        // use.
        val twoPartsWidthSpec = MeasureSpec.makeMeasureSpec(secondColumnSize, mode)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if(child.tag != KEY_NAME_TAG){
                rightViews.add(child)
                measureChild(child, twoPartsWidthSpec, heightMeasureSpec)
                // The total height sums only the value views plus their vertical margins, which
                // matches the per-row step in onLayout.
                measuredHeight += (child.measuredHeight + ((child.layoutParams as? MarginLayoutParams)?.topMargin
                        ?: 0)) + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            }
        }
        // For example, a child added without going through setData becomes an unpaired value and
        // triggers this exception.
        if (leftViews.size != rightViews.size) throw RuntimeException("left size[${leftViews.size}] not equals right size[${rightViews.size}]!")
        setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                measuredHeight + paddingTop + paddingBottom
        )
    }

    fun setData(data: List<ColumnsItem>) {
        // Replaces all existing rows. Null titles or values are shown as empty text.
        removeAllViews()
        data.forEach { item ->
            val name = item.title ?: ""
            val value = item.value ?: ""
            val nameView = createTextView(name, R.style.FaceFeatureNameTextStyle) { tv ->
                tv.setLines(1)
                tv.ellipsize = TextUtils.TruncateAt.END
                tv.tag = KEY_NAME_TAG
            }
            val valueView = createTextView(value, R.style.FaceFeatureValueTextStyle) {
                if (item.singleLine) {
                    it.setLines(1)
                    it.ellipsize = TextUtils.TruncateAt.END
                }
            }
            // The name and value of each item are added in the same order, so the i-th name pairs
            // with the i-th value after onMeasure splits the children.
            addView(nameView, nameView.layoutParams)
            addView(valueView, valueView.layoutParams)
        }
    }

    private fun createTextView(text: String, textStyleResId: Int, option: (TextView) -> Unit): TextView {
        // The style resource is applied as a theme wrapper, so the text view picks up its
        // attributes from that style.
        return AppCompatTextView(ContextThemeWrapper(context, textStyleResId)).apply {
            // The caller's option runs before the layout params, gravity and text are set, so it
            // should only adjust lines, ellipsizing or the tag.
            option(this)
            layoutParams = generateDefaultLayoutParams()
            gravity = Gravity.START
            this.text = text
        }
    }

    /**
     * singleLine defaults to false, which lets value text wrap while names are always cut to one
     * line with an end ellipsis.
     */
    class ColumnsItem(val title: String?, val value: String?, val singleLine: Boolean = false)
}
