/*
 * Gives typed access to six views of the fragment_calendar layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate without attaching, add the root to the parent
 * by hand when asked, and then call bind. bind looks up the views by id in a fixed order and
 * builds the holder only when all six are found. The first missing id is turned into its resource
 * name and thrown in a NullPointerException, so a layout that loses one of these ids fails at bind
 * time.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class FragmentCalendarBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot. It is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView calendarRecyclerView;

    @NonNull
    public final ConstraintLayout conLayDate;

    @NonNull
    public final ImageView imageViewCalendarNextMonth;

    @NonNull
    public final ImageView imageViewCalendarPreviousMonth;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final TextView textViewCalendarCurrentMonth;

    /**
     * Private, so bind is the only way to build one, and bind calls it only after every lookup
     * returned non-null.
     */
    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView calendarRecyclerView, @NonNull ConstraintLayout conLayDate,
            @NonNull ImageView imageViewCalendarNextMonth,
            @NonNull ImageView imageViewCalendarPreviousMonth, @NonNull LinearLayout linearLayout11,
            @NonNull TextView textViewCalendarCurrentMonth) {
        this.rootView = rootView;
        this.calendarRecyclerView = calendarRecyclerView;
        this.conLayDate = conLayDate;
        this.imageViewCalendarNextMonth = imageViewCalendarNextMonth;
        this.imageViewCalendarPreviousMonth = imageViewCalendarPreviousMonth;
        this.linearLayout11 = linearLayout11;
        this.textViewCalendarCurrentMonth = textViewCalendarCurrentMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout parameters for the root. Attaching is done
        // separately because inflating with attachToRoot true would return the parent instead of
        // the new root, and bind needs the root itself. With attachToParent true, a null parent
        // makes parent.addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The lookup order decides which id is reported. If both calendarRecyclerView and
            // textView_CalendarCurrentMonth are absent, the error names calendarRecyclerView,
            // because it is checked first.
            id = R.id.calendarRecyclerView;
            RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (calendarRecyclerView == null) {
                break missingId;
            }

            id = R.id.conLay_Date;
            ConstraintLayout conLayDate = ViewBindings.findChildViewById(rootView, id);
            if (conLayDate == null) {
                break missingId;
            }

            id = R.id.imageView_CalendarNextMonth;
            ImageView imageViewCalendarNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalendarNextMonth == null) {
                break missingId;
            }

            id = R.id.imageView_CalendarPreviousMonth;
            ImageView imageViewCalendarPreviousMonth = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalendarPreviousMonth == null) {
                break missingId;
            }

            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.textView_CalendarCurrentMonth;
            TextView textViewCalendarCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalendarCurrentMonth == null) {
                break missingId;
            }

            // Reaching this line means all six lookups succeeded. The cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarRecyclerView,
                    conLayDate, imageViewCalendarNextMonth, imageViewCalendarPreviousMonth,
                    linearLayout11, textViewCalendarCurrentMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
