/*
 * Shows a StringSelectedModel in a row of a LinearLayout holding a card and a course text view:
 * the text comes from the model's string, and both views are recolored by its selected flag.
 * setStringSelectedModel or setVariable stores the model, sets a dirty bit and calls requestRebind
 * to schedule a pass. executeBindings later takes and clears the dirty bits under a lock, then
 * pushes the text and the two colors to the views. Bit 0x1 marks a new model and 0x2 a full
 * invalidation, and either one runs the whole update.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovio.gradeplus_teach.R;

public class ItemStudyYearGroupBindingImpl extends ItemStudyYearGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudyYearGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 the root LinearLayout, 1
        // the card and 2 the course text. Since sViewsWithIds is null, no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStudyYearGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Tags are reset to null once mapBindings has located the views, so the layout's binding
        // markers no longer sit on them.
        this.cardViewStudyCourse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCourse.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field assigned. It also replaces the
        // all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 alone still
                // passes the 0x3 checks in executeBindings, so the full update runs anyway.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id returns false with nothing changed. An
        // object of another type makes the cast throw ClassCastException.
        if (16 == variableId) {
            setStringSelectedModel((com.galvovio.gradeplus_teach.models.StringSelectedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringSelectedModel(@Nullable com.galvovio.gradeplus_teach.models.StringSelectedModel StringSelectedModel) {
        this.mStringSelectedModel = StringSelectedModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the model change before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.models.StringSelectedModel StringSelectedModel = mStringSelectedModel;
        java.lang.String stringStringSelectedMod = null;
        int intColorwhiteIntColorcolorGradientStartIntColorcolorGradientStartIntColorwhite = 0;
        int textViewCourseAndroidcolorTextColorDefaultTextViewCourseAndroidcolorWhiteTextViewCourseAndroidcolorTextColorDefault = 0;
        boolean stringSelectedModIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves isSelected false and the text null, so the row shows the
                // unselected colors and no text.
                if (StringSelectedModel != null) {
                    // read stringSelectedMod.isSelected
                    stringSelectedModIsSelected = StringSelectedModel.isSelected();
                    // read stringSelectedMod.string
                    stringStringSelectedMod = StringSelectedModel.getString();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(stringSelectedModIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // selected items get the gradient card with white text
                intColorwhiteIntColorcolorGradientStartIntColorcolorGradientStartIntColorwhite = ((stringSelectedModIsSelected) ? (getColorFromResource(cardViewStudyCourse, R.color.colorGradientStart)) : (getColorFromResource(cardViewStudyCourse, R.color.white)));
                // When the model is not selected, the card uses white and the text
                // textColorDefault. Each color is resolved through the view it is applied to.
                textViewCourseAndroidcolorTextColorDefaultTextViewCourseAndroidcolorWhiteTextViewCourseAndroidcolorTextColorDefault = ((stringSelectedModIsSelected) ? (getColorFromResource(textViewCourse, R.color.white)) : (getColorFromResource(textViewCourse, R.color.textColorDefault)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.cardViewStudyCourse.setCardBackgroundColor(intColorwhiteIntColorcolorGradientStartIntColorcolorGradientStartIntColorwhite);
            TextViewBindingAdapter.setText(this.textViewCourse, stringStringSelectedMod);
            this.textViewCourse.setTextColor(textViewCourseAndroidcolorTextColorDefaultTextViewCourseAndroidcolorWhiteTextViewCourseAndroidcolorTextColorDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
