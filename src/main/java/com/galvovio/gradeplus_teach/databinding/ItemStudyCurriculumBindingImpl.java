/*
 * Renders a curriculum row as selected or not. The model's string becomes the title, and the
 * selected flag switches the background between a gradient-start color and transparent, and the
 * text color between white and the default text color. The model setter marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings takes the mask and, when either bit is set, recomputes
 * both colors and writes text, text color, background and drawable tint together.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ItemStudyCurriculumBindingImpl extends ItemStudyCurriculumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemStudyCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: index 0 is the root LinearLayout and index 1 is the title
        // TextView, both cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStudyCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to react to and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewCurriculumTitle.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets 0x2, which passes the 0x3 test in executeBindings, so the
        // row is drawn once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled. Other ids return false, and a value that is not a
        // StringSelectedModel throws ClassCastException on the cast.
        if (16 == variableId) {
            setStringSelectedModel((com.galvovio.gradeplus_teach.models.StringSelectedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringSelectedModel(@Nullable com.galvovio.gradeplus_teach.models.StringSelectedModel StringSelectedModel) {
        this.mStringSelectedModel = StringSelectedModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the mask,
            // so this change is not lost if a pass is running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block lets later setter calls queue a new pass
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        int textViewCurriculumTitleAndroidColorTransparentColorColorGradientStartAndroidColorTransparentColorColorGradientStart = 0;
        int textViewCurriculumTitleTextColorColorWhiteTextColorColorTextColorDefaultTextColorColorWhiteTextColorColorTextColorDefault = 0;

        com.galvovio.gradeplus_teach.models.StringSelectedModel stringSelectedModel = mStringSelectedModel;
        java.lang.String stringSelectedModelString = null;
        boolean stringSelectedModelSelected = false;

        // Example: selected true gives background colorGradientStart and text color white;
        // selected false gives a transparent background and textColorDefault. Both colors are
        // resolved through getColorFromResource with the text view, so they follow its context.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Without a model the string stays null and selected stays false, so the row
                    // gets the unselected look and a null title.
                    if (stringSelectedModel != null) {
                        // read stringSelectedModel.string
                        stringSelectedModelString = stringSelectedModel.getString();
                        // read stringSelectedModel.selected
                        stringSelectedModelSelected = stringSelectedModel.isSelected();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stringSelectedModelSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read stringSelectedModel.selected ? @color/colorGradientStart : @android:color/transparent
                    textViewCurriculumTitleAndroidColorTransparentColorColorGradientStartAndroidColorTransparentColorColorGradientStart = ((stringSelectedModelSelected) ? (getColorFromResource(textViewCurriculumTitle, R.color.colorGradientStart)) : (getColorFromResource(textViewCurriculumTitle, android.R.color.transparent)));
                    // read stringSelectedModel.selected ? @color/white : @color/textColorDefault
                    textViewCurriculumTitleTextColorColorWhiteTextColorColorTextColorDefaultTextColorColorWhiteTextColorColorTextColorDefault = ((stringSelectedModelSelected) ? (getColorFromResource(textViewCurriculumTitle, R.color.white)) : (getColorFromResource(textViewCurriculumTitle, R.color.textColorDefault)));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Utils.myDrawableTint receives the same color int as the text color set below.
            com.galvovio.gradeplus_teach.utils.Utils.myDrawableTint(this.textViewCurriculumTitle, textViewCurriculumTitleTextColorColorWhiteTextColorColorTextColorDefaultTextColorColorWhiteTextColorColorTextColorDefault);
            // Converters.convertColorToDrawable turns the background color int into a drawable
            // before ViewBindingAdapter.setBackground applies it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewCurriculumTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(textViewCurriculumTitleAndroidColorTransparentColorColorGradientStartAndroidColorTransparentColorColorGradientStart));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurriculumTitle, stringSelectedModelString);
            this.textViewCurriculumTitle.setTextColor(textViewCurriculumTitleTextColorColorWhiteTextColorColorTextColorDefaultTextColorColorWhiteTextColorColorTextColorDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
