/*
 * Binds a chapter model to one text view inside a LinearLayout row, tracking pending changes in a
 * bit mask so that view updates wait until executeBindings runs. Setting the model or calling
 * invalidateAll sets a bit and requests a rebind. executeBindings then takes and clears the mask
 * under a lock and writes the model's title to the text view.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStudyChapterBindingImpl extends ItemStudyChapterBinding  {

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

    public ItemStudyChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 2 slots: index 0 is the root
        // LinearLayout and index 1 is the title TextView, which the private constructor below
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStudyChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, then ties the binding to the
        // root before the first full invalidation.
        this.rootLayout.setTag(null);
        this.textViewChapterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. executeBindings tests against 0x3, so this bit
                // alone makes the title rebind even if the model was never set.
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
        // Only variable id 6 is accepted. Any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type here throws ClassCastException.
        if (6 == variableId) {
            setModelStudyChapter((com.galvovio.gradeplus_teach.models.ModelStudyChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelStudyChapter(@Nullable com.galvovio.gradeplus_teach.models.ModelStudyChapter ModelStudyChapter) {
        this.mModelStudyChapter = ModelStudyChapter;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is set under the same lock executeBindings
            // uses to take and reset the mask, so a change made during a pass is kept for the next
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and then zeroing the mask inside the lock lets setters run concurrently;
            // anything they mark afterwards goes to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.models.ModelStudyChapter modelStudyChapter = mModelStudyChapter;
        java.lang.String modelStudyChapterTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model the title stays null, and null is what reaches setText.
                    if (modelStudyChapter != null) {
                        // read modelStudyChapter.title
                        modelStudyChapterTitle = modelStudyChapter.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChapterTitle, modelStudyChapterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
