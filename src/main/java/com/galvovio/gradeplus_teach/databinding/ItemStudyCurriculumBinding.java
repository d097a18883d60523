/*
 * Declares the binding type for a curriculum row: one title TextView and one bindable
 * selectable-string model, plus static factories that inflate the row layout or attach to an
 * existing view. The setter is abstract, so the subclass decides how a new model reaches the view,
 * while the getter only returns the stored value.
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

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.StringSelectedModel;

public abstract class ItemStudyCurriculumBinding extends ViewDataBinding {
    /**
     * Starts null and is written only through the subclass setter; a null model is allowed.
     */
    @Bindable
    protected StringSelectedModel mStringSelectedModel;
    @NonNull
    public final TextView textViewCurriculumTitle;

    protected ItemStudyCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView textViewCurriculumTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewCurriculumTitle = textViewCurriculumTitle;
    }

    public abstract void setStringSelectedModel(@Nullable StringSelectedModel StringSelectedModel);
    @Nullable
    public StringSelectedModel getStringSelectedModel() {
        return mStringSelectedModel;
    }
    @NonNull
    public static ItemStudyCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so binding adapters registered there are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStudyCurriculumBinding>inflateInternal(inflater, R.layout.item_study_curriculum, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStudyCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ItemStudyCurriculumBinding>inflateInternal(inflater, R.layout.item_study_curriculum, null, false, component);
    }
    @NonNull
    public static ItemStudyCurriculumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by item_study_curriculum, and the cast holds only for a view
        // inflated from that layout.
        return (ItemStudyCurriculumBinding)bind(component, view, R.layout.item_study_curriculum);
    }
}
