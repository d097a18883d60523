/*
 * Implements the empty-list row binding. Setters record the title or subtitle, OR in a dirty bit
 * and request a rebind, and executeBindings later copies the values into the text views. Bit 0x1
 * marks the subtitle, 0x2 the title and 0x4 a full refresh. The masks 0x5 and 0x6 decide which
 * text view a pass updates. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass writes both texts. Reads and writes of the dirty flags are done
 * under the instance lock.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ItemEmptyRecyclerviewBindingImpl extends ItemEmptyRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is located by id. It lands in slot 3 of the four-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_errorRowImage, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEmptyRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmptyRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are bound, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slots 0 to 2 hold the root and the two text views. Their tags are cleared below once the
        // views are mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewErrorRowSubtitle.setTag(null);
        this.textViewErrorRowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. 0x4 matches both masks, 0x5 and
                // 0x6, so the next pass rewrites the subtitle and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setSubTitle((String) variable);
        }
        else if (18 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id. A
            // value for 17 or 18 that is not a String throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // ORing keeps bits that are already pending. Setting the subtitle and then the title
            // before a pass gives 0x3, so both views update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
            // The flags are taken and zeroed under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlankViewGONEViewVISIBLE = 0;
        java.lang.String subTitle = mSubTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlank = false;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
                if (subTitle != null) {
                    // A null subtitle skips isBlank and counts as not blank, so the view stays
                    // visible with no text. An empty string or one of only spaces counts as blank.
                    androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlank = subTitle.isBlank();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlank) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the subtitle view is hidden when the subtitle is blank
                    androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlankViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The subtitle's text and visibility are written together when 0x1 or 0x4 is set. A
            // title-only change (0x2) leaves them alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewErrorRowSubtitle, subTitle);
            this.textViewErrorRowSubtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSubTitleIsBlankViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewErrorRowTitle, title);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
