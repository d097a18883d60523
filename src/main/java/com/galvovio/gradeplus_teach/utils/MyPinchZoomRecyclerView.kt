/*
 * Scale, horizontal offset and last finger x are changed by the touch handler and the scale
 * listener, and take effect only at draw time. dispatchDraw translates and scales the canvas
 * before the children draw, so their layout stays as the RecyclerView made it.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical RecyclerView that zooms its pages with two fingers (1x to MAX_SCALE) and, while
 * zoomed, pans sideways with one finger; vertical scrolling stays the RecyclerView's own.
 */
class MyPinchZoomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scaleFactor = 1f
    private var translateX = 0f
    private var lastTouchX = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The gesture gives a ratio per event, so the scale is multiplied and then clamped; at
            // 2.5 a ratio of 1.4 gives 3.5, which is held to 3. A smaller scale narrows the
            // allowed offset, so the offset is clamped again.
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            clampTranslation()
            invalidate()
            return true
        }
    })

    init {
        // A layout manager set from XML attributes is kept; only when none exists is a vertical
        // list set.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The detector sees every event first, so a second finger can start a pinch even
        // mid-scroll.
        scaleDetector.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchX = e.x
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scaleFactor > 1f) {
                translateX += e.x - lastTouchX
                clampTranslation()
                invalidate()
            }
        }
        lastTouchX = e.x
        // While a pinch runs, the event is claimed without reaching the RecyclerView, so the list
        // does not scroll under the fingers.
        return scaleDetector.isInProgress || super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translateX, 0f)
        // The pivot is the left edge at mid-height, so together with the offset a content x maps
        // to translateX + scaleFactor * x.
        canvas.scale(scaleFactor, scaleFactor, 0f, height / 2f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /** Keeps the zoomed content covering the view horizontally. */
    private fun clampTranslation() {
        // Width 400 at scale 2 allows -400 to 0; at -400 the 800-wide content ends exactly at the
        // right edge.
        translateX = translateX.coerceIn(width - width * scaleFactor, 0f)
    }

    companion object {
        private const val MAX_SCALE = 3f
    }
}
