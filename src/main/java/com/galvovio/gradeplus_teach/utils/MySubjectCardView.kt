/*
 * A CardView that paints a decorative layer over its content: a filled circle near the right edge,
 * a full-width line along the bottom and, when one is set, a drawable scaled into the bottom-right
 * corner. The color, drawable and stroke width come from the MySubjectCardView styled attributes
 * at construction, and the public setters replace them later. Each path stores the values and
 * copies them into the two Paint objects through refreshPaints. The setters then call invalidate
 * so onDraw repaints with the new values. The circle and the line always share one color.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.galvovio.gradeplus_teach.R

class MySubjectCardView : CardView {
    // Properties for holding the 'Doodle' like design.
    private var doodleBgColor: Int? = null
    private var doodleDrawable: Drawable? = null
    /**
     * Holds pixels, not dp. After init this is never null, because getDimension falls back to 4dp;
     * the color field likewise gets a default from getColor, so the !! uses in onDraw and
     * refreshPaints rely on init having run.
     */
    private var doodleStrokeWidth: Float? = null

    /**
     * Both paints are created at the start of init, before refreshPaints first writes to them;
     * calling refreshPaints earlier would throw.
     */
    private lateinit var doodleBgPaint: Paint
    private lateinit var doodleLinePaint: Paint

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        doodleBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        doodleLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }

        // Load Attributes
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MySubjectCardView, defStyleAttr, 0
        )
        try {
            // Null when the attribute is absent, in which case onDraw skips the image.
            doodleDrawable = array.getDrawable(R.styleable.MySubjectCardView_doodleImageDrawable)
            doodleBgColor = array.getColor(
                R.styleable.MySubjectCardView_doodleBackgroundColor,
                Utils.getColor(context, R.color.green)
            )
            // getDimension returns pixels. For example, at a density of 2.0 the default of 4dp
            // becomes 8f.
            doodleStrokeWidth = array.getDimension(
                R.styleable.MySubjectCardView_doodleStrokeWidth,
                Utils.dpToPx(4).toFloat()
            )

            refreshPaints()
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // First draw a circle with radius 'r'
        val r = 0.85f * (canvas.height * 0.6f)
        // The radius is 0.85 * 0.6 * height = 0.51 * height, centered 0.6 * height down and 24dp
        // in from the right. On a 200px-high card r = 102 and center y = 120, so the circle
        // extends 22px below the bottom edge.
        canvas.drawCircle(
            canvas.width.toFloat() - Utils.dpToPx(24), canvas.height * 0.6f,
            r, doodleBgPaint
        )

        // Then draw a line with specified doodleStrokeWidth and doodleBackgroundColor.
        canvas.drawLine(
            0f,
            canvas.height.toFloat() - doodleStrokeWidth!! / 2,
            canvas.width.toFloat(),
            canvas.height.toFloat() - doodleStrokeWidth!! / 2,
            doodleLinePaint
        )

        // Then draw the doodleDrawable if any.
        if (doodleDrawable != null) {
            // Shifting up by the stroke width lifts the image off the bottom line. On a 200px card
            // with an 8px stroke, the 140x140 rect ends at y = 192 instead of 200.
            val destRect = getDestRect().apply {
                offset(0, -doodleStrokeWidth!!.toInt())
            }

            // The drawable is rasterized at the destination size on every onDraw, so the bitmap
            // always matches the current view height.
            val bitmap = doodleDrawable?.toBitmap(
                width = destRect.width(),
                height = destRect.height(),
                config = Bitmap.Config.ARGB_8888
            )

            canvas.drawBitmap(
                bitmap!!, null, destRect, null
            )
        }
    }

    /**
     * The result is a square with side 0.7 * height, flush with the bottom-right corner. It is
     * based on the view's width and height rather than the canvas's.
     */
    private fun getDestRect(): Rect {
        val bmpHeight: Int = (height * 0.7f).toInt()
        // Draw it at the bottom-right corner of the CardView.
        return Rect(
            width - bmpHeight,
            height - bmpHeight,
            width,
            height
        )
    }

    /**
     * Takes resource ids. ResourcesCompat loads the drawable with no theme, while the color is
     * resolved through the context.
     */
    fun setDoodleColorAndDrawable(
        @ColorRes color: Int,
        @DrawableRes drawableRes: Int
    ) {
        doodleDrawable =
            ResourcesCompat.getDrawable(resources, drawableRes, null)
        doodleBgColor = context.getColor(color)
        refreshPaints()
        invalidate()
    }

    fun setDoodleColorAndDrawable(
        @ColorRes color: Int,
        drawable: Drawable
    ) {
        doodleDrawable = drawable
        doodleBgColor = context.getColor(color)
        refreshPaints()
        invalidate()
    }

    fun setDoodleBackgroundColor(@ColorRes color: Int) {
        doodleBgColor = context.getColor(color)
        refreshPaints()
        invalidate()
    }

    /**
     * Takes dp and converts it with Utils.dpToPx, which uses the system display density. For
     * example, 3 at density 2.0 gives 6px.
     */
    fun setDoodleStrokeWidth(strokeWidthInDp: Int) {
        doodleStrokeWidth =
            Utils.dpToPx(strokeWidthInDp)
                .toFloat()

        refreshPaints()
        invalidate()
    }

    /**
     * This must run after the fields are set. The line and circle paints receive the same color,
     * and only the line paint uses the stroke width.
     */
    private fun refreshPaints() {
        doodleBgPaint.color = doodleBgColor!!
        doodleLinePaint.color = doodleBgColor!!
        doodleLinePaint.strokeWidth = doodleStrokeWidth!!
    }

}
