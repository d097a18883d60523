/*
 * Gives typed access to an ExtendedFloatingActionButton and a RecyclerView in the fragment_course
 * layout, whose root must be a ConstraintLayout. inflate inflates detached, adds the root to the
 * parent when attachToParent is set, and passes the root to bind. bind finds both views by id and
 * throws a NullPointerException naming the first missing id.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.galvovio.gradeplus_teach.R;

public final class FragmentCourseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton floatingActionButton2;

    @NonNull
    public final RecyclerView recyclerViewCourseSelection;

    /**
     * Private. bind calls it only after both lookups have found their views.
     */
    private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton floatingActionButton2,
            @NonNull RecyclerView recyclerViewCourseSelection) {
        this.rootView = rootView;
        this.floatingActionButton2 = floatingActionButton2;
        this.recyclerViewCourseSelection = recyclerViewCourseSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the new root rather than the parent.
        // A null parent with attachToParent true fails at parent.addView.
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // floatingActionButton2 is checked first, so when both ids are absent the error names
            // it rather than recyclerView_courseSelection.
            id = R.id.floatingActionButton2;
            ExtendedFloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton2 == null) {
                break missingId;
            }

            id = R.id.recyclerView_courseSelection;
            RecyclerView recyclerViewCourseSelection = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCourseSelection == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, and any other root type throws
            // ClassCastException here.
            return new FragmentCourseBinding((ConstraintLayout) rootView, floatingActionButton2,
                    recyclerViewCourseSelection);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
