/*
 * Keeps a course row in sync with its model and adapter: the title text, the end arrow, the
 * curriculum list's visibility and its adapter. Each setter stores its value, sets its own bit in
 * a dirty mask (0x1 model, 0x2 adapter, 0x4 everything) and requests a rebind. executeBindings
 * takes the mask and uses it to decide which groups of views to touch. The model bit drives the
 * title, arrow and visibility together, while the adapter bit only reassigns the adapter, so
 * changing one does not redo the other's work.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ItemStudyCourseBindingImpl extends ItemStudyCourseBinding  {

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

    public ItemStudyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Judging by how the constructor casts them, the 3 slots from mapBindings are: 0 the root
        // LinearLayout, 1 the title TextView, and 2 the curriculum RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStudyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewCurriculumList.setTag(null);
        this.textViewCourseTitle.setTag(null);
        setRootTag(root);
        // The first pass sets only 0x4, which falls inside both masks 0x5 and 0x6, so every view
        // is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 15 and 4 map to the model and the adapter; any other id returns false and leaves the
        // state untouched.
        if (15 == variableId) {
            setStringArrayModel((com.galvovio.gradeplus_teach.models.StringArrayModel) variable);
        }
        else if (4 == variableId) {
            setCurriculumAdapter((com.galvovio.gradeplus_teach.ui.course_selection.AdapterCurriculum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringArrayModel(@Nullable com.galvovio.gradeplus_teach.models.StringArrayModel StringArrayModel) {
        this.mStringArrayModel = StringArrayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurriculumAdapter(@Nullable com.galvovio.gradeplus_teach.ui.course_selection.AdapterCurriculum CurriculumAdapter) {
        this.mCurriculumAdapter = CurriculumAdapter;
        synchronized(this) {
            // Setting the adapter marks only 0x2, so the next executeBindings runs setAdapter but
            // skips the title, arrow and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.models.StringArrayModel stringArrayModel = mStringArrayModel;
        boolean stringArrayModelSelected = false;
        com.galvovio.gradeplus_teach.ui.course_selection.AdapterCurriculum curriculumAdapter = mCurriculumAdapter;
        java.lang.String stringArrayModelTitle = null;
        int recyclerViewCurriculumListAndroidVisibleGoneViewSelectedVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable textViewCourseTitleAndroidDrawableEndDrawableDrawableDrawableArrowUp24dpDrawableDrawableDrawableArrowDown24dp = null;

        // Example: after only setStringArrayModel the mask is 0x1. Since 0x1 & 0x5 is nonzero,
        // this block runs, and a selected model yields View.VISIBLE with the up arrow while an
        // unselected one yields View.GONE with the down arrow. Since 0x1 & 0x6 is zero, the
        // adapter is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
                    // A null model leaves selected false and the title null, so the row shows as
                    // collapsed with no title.
                    if (stringArrayModel != null) {
                        // read stringArrayModel.selected
                        stringArrayModelSelected = stringArrayModel.isSelected();
                        // read stringArrayModel.title
                        stringArrayModelTitle = stringArrayModel.getTitle();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stringArrayModelSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (stringArrayModel.selected) ? View.VISIBLE : View.GONE
                    recyclerViewCurriculumListAndroidVisibleGoneViewSelectedVISIBLEViewGONE = ((stringArrayModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (stringArrayModel.selected) ? @drawable/ic_arrow_up_24dp : @drawable/ic_arrow_down_24dp
                    textViewCourseTitleAndroidDrawableEndDrawableDrawableDrawableArrowUp24dpDrawableDrawableDrawableArrowDown24dp = AppCompatResources.getDrawable(textViewCourseTitle.getContext(), (stringArrayModelSelected) ? R.drawable.ic_arrow_up_24dp : R.drawable.ic_arrow_down_24dp);
            }
        // Mask 0x6 covers the adapter bit and the full-invalidate bit; a null adapter is passed
        // through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerViewCurriculumList.setAdapter(curriculumAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerViewCurriculumList.setVisibility(recyclerViewCurriculumListAndroidVisibleGoneViewSelectedVISIBLEViewGONE);
            // The arrow drawable, fetched through AppCompatResources with the title's context, is
            // handed to Utils.myDrawableEndCompat together with the text view.
            com.galvovio.gradeplus_teach.utils.Utils.myDrawableEndCompat(this.textViewCourseTitle, textViewCourseTitleAndroidDrawableEndDrawableDrawableDrawableArrowUp24dpDrawableDrawableDrawableArrowDown24dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCourseTitle, stringArrayModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
