/*
 * Declares the binding type for a course row: it holds the row's RecyclerView and title TextView,
 * two bindable values (a string-array model and a curriculum adapter), and static factories that
 * inflate the layout or attach to an already-inflated view. The setters are abstract, so the
 * concrete subclass decides how a new value reaches the views. The getters only return the last
 * value stored.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.StringArrayModel;
import com.galvovio.gradeplus_teach.ui.course_selection.AdapterCurriculum;

public abstract class ItemStudyCourseBinding extends ViewDataBinding {
    /**
     * Both fields start null and are written only by the subclass setters; the getters return
     * whatever was last set, including null.
     */
    @Bindable
    protected StringArrayModel mStringArrayModel;
    @Bindable
    protected AdapterCurriculum mCurriculumAdapter;
    @NonNull
    public final RecyclerView recyclerViewCurriculumList;
    @NonNull
    public final TextView textViewCourseTitle;

    /**
     * The view references are resolved once by the caller and stored final, so they stay fixed for
     * the binding's life.
     */
    protected ItemStudyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView recyclerViewCurriculumList, TextView textViewCourseTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCurriculumList = recyclerViewCurriculumList;
        this.textViewCourseTitle = textViewCourseTitle;
    }

    public abstract void setStringArrayModel(@Nullable StringArrayModel StringArrayModel);
    @Nullable
    public StringArrayModel getStringArrayModel() {
        return mStringArrayModel;
    }
    public abstract void setCurriculumAdapter(@Nullable com.galvovio.gradeplus_teach.ui.course_selection.AdapterCurriculum CurriculumAdapter);
    @Nullable
    public com.galvovio.gradeplus_teach.ui.course_selection.AdapterCurriculum getCurriculumAdapter() {
        return mCurriculumAdapter;
    }
    @NonNull
    public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any binding adapters registered on it apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_study_course and returns the binding built for
        // it, passing root and attachToRoot through unchanged.
        return ViewDataBinding.<ItemStudyCourseBinding>inflateInternal(inflater, R.layout.item_study_course, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the row is created without being added to any
        // parent.
        return ViewDataBinding.<ItemStudyCourseBinding>inflateInternal(inflater, R.layout.item_study_course, null, false, component);
    }
    @NonNull
    public static ItemStudyCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by item_study_course, so the cast holds only for a view
        // inflated from that layout.
        return (ItemStudyCourseBinding)bind(component, view, R.layout.item_study_course);
    }
}
