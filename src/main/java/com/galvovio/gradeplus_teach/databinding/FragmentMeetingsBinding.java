/*
 * Gives typed access to the schedules RecyclerView in the fragment_meetings layout, whose root
 * must be a ConstraintLayout. inflate inflates detached, adds the root to the parent when asked,
 * and calls bind, which looks up the one view and fails at once if it is absent.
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

import com.galvovio.gradeplus_teach.R;

public final class FragmentMeetingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView schedules;

    private FragmentMeetingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView schedules) {
        this.rootView = rootView;
        this.schedules = schedules;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root rather than the parent, so bind gets the right
        // view. With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_meetings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeetingsBinding bind(@NonNull View rootView) {
        // A missing schedules view is reported by its resource name in a NullPointerException, so
        // the binding is never built with a null field.
        int id = R.id.schedules;
        RecyclerView schedules = ViewBindings.findChildViewById(rootView, id);
        if (schedules == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentMeetingsBinding((ConstraintLayout) rootView, schedules);
    }
}
