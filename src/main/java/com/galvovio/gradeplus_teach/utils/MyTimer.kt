/*
 * A CountDownTimer configured in whole seconds (multiplied by 1000 to milliseconds). It forwards
 * each tick and the finish to the listener, and keeps the last reported remaining time in
 * millisUntilFinished.
 */
package com.galvovio.gradeplus_teach.utils

import android.os.CountDownTimer

class MyTimer(
    durationInSeconds: Int, intervalInSeconds: Int,
    private val myTimerListener: MyTimerListener
) :
    CountDownTimer(durationInSeconds * 1000L, (intervalInSeconds * 1000L)) {

    var millisUntilFinished = 0L

    interface MyTimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        this.millisUntilFinished = millisUntilFinished
        myTimerListener.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        myTimerListener.onFinish()
    }
}
