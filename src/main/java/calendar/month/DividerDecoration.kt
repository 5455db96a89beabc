/*
 * Reserves a gap of spacing pixels below every item and paints it as a divider in the color from
 * com.bumptech.glide.c_2.q(context), spanning the list's width inside its horizontal padding.
 */
package calendar.month

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.content.Context

// Custom Item Decoration for Divider
class DividerDecoration(context: Context,
                        private val spacing: Int) : RecyclerView.ItemDecoration() {

    private val paint: Paint =
        Paint().apply {
            color = com.bumptech.glide.c_2.q(context)
            style = Paint.Style.FILL
        }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = spacing
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // There is one divider per visible child except the last. With 4 children on screen,
        // dividers go under children 0 to 2, and the last visible item's gap stays unpainted.
        val dividerCount = parent.childCount - 1
        for (i in 0 until dividerCount) {
            val child: View? = parent.getChildAt(i)
            val params =
                child?.layoutParams as RecyclerView.LayoutParams
            // The rectangle starts below the child's bottom margin and is spacing pixels tall,
            // filling the offset set in getItemOffsets.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + spacing
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
