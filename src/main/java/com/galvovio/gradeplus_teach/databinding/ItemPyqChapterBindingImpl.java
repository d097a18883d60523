/*
 * Concrete binding for the pyq chapter item. It keeps a bitmask of changed variables and, when
 * executeBindings runs, writes the chapter title, an up or down arrow drawable, and the visibility
 * and adapter of the nested topic list into the views. Each setter sets its dirty bit, notifies
 * listeners with its variable id and requests a rebind. invalidateAll sets the bit that refreshes
 * everything. The constructor maps the three views from the layout, clears their tags and calls
 * invalidateAll, so the first pass binds every value.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ItemPyqChapterBindingImpl extends ItemPyqChapterBinding  {

    /**
     * Both are null, so mapBindings resolves no included layouts and no extra id-only views for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPyqChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor reads by index: 0 is
        // the root LinearLayout, 1 the title TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPyqChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate the views while mapping; clearing them frees the
        // views' tags for other use.
        this.mboundView0.setTag(null);
        this.recyclerViewChaptersList.setTag(null);
        this.textViewChapterTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit: it falls inside both the 0x5 mask for the model and
                // the 0x6 mask for the adapter, so executeBindings refreshes every view. It
                // replaces the flags rather than OR-ing into them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects the chapter model setter and 14 the topic adapter setter. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (13 == variableId) {
            setPyqChapterModel((com.galvovio.gradeplus_teach.models.ModelPyqChapter) variable);
        }
        else if (14 == variableId) {
            setPyqTopicAdapter((com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq.AdapterTopicPyq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPyqChapterModel(@Nullable com.galvovio.gradeplus_teach.models.ModelPyqChapter PyqChapterModel) {
        this.mPyqChapterModel = PyqChapterModel;
        synchronized(this) {
            // Bit 0x1 marks the model dirty. The bit is set under the same lock that
            // executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPyqTopicAdapter(@Nullable com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq.AdapterTopicPyq PyqTopicAdapter) {
        this.mPyqTopicAdapter = PyqTopicAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields (the local field count is 0), so no change
        // ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called during this pass
            // then sets a fresh bit and schedules another rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pyqChapterModelIsSelectedViewVISIBLEViewGONE = 0;
        com.galvovio.gradeplus_teach.models.ModelPyqChapter pyqChapterModel = mPyqChapterModel;
        boolean pyqChapterModelIsSelected = false;
        android.graphics.drawable.Drawable pyqChapterModelIsSelectedTextViewChapterTitleAndroidDrawableIcArrowUp24dpTextViewChapterTitleAndroidDrawableIcArrowDown24dp = null;
        java.lang.String pyqChapterModelTitle = null;
        com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq.AdapterTopicPyq pyqTopicAdapter = mPyqTopicAdapter;

        // Values taken from the model are recomputed only when bit 0x1 (model) or 0x4 (all) is
        // set. With a null model, isSelected stays false and the title stays null, so the list is
        // hidden, the down arrow is used and the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (pyqChapterModel != null) {
                    // read pyqChapterModel.isSelected()
                    pyqChapterModelIsSelected = pyqChapterModel.isSelected();
                    // read pyqChapterModel.title
                    pyqChapterModelTitle = pyqChapterModel.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pyqChapterModelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read pyqChapterModel.isSelected() ? View.VISIBLE : View.GONE
                pyqChapterModelIsSelectedViewVISIBLEViewGONE = ((pyqChapterModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pyqChapterModel.isSelected() ? @drawable/ic_arrow_up_24dp : @drawable/ic_arrow_down_24dp
                pyqChapterModelIsSelectedTextViewChapterTitleAndroidDrawableIcArrowUp24dpTextViewChapterTitleAndroidDrawableIcArrowDown24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(textViewChapterTitle.getContext(), pyqChapterModelIsSelected ? R.drawable.ic_arrow_up_24dp :  R.drawable.ic_arrow_down_24dp);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setting only the adapter leaves dirtyFlags at 0x2. That matches 0x6 but not
            // 0x5, so only setAdapter runs and the title, arrow and visibility keep their last
            // values.
            this.recyclerViewChaptersList.setAdapter(pyqTopicAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerViewChaptersList.setVisibility(pyqChapterModelIsSelectedViewVISIBLEViewGONE);
            // The chosen arrow drawable is handed to Utils.myDrawableEndCompat together with the
            // title view.
            com.galvovio.gradeplus_teach.utils.Utils.myDrawableEndCompat(this.textViewChapterTitle, pyqChapterModelIsSelectedTextViewChapterTitleAndroidDrawableIcArrowUp24dpTextViewChapterTitleAndroidDrawableIcArrowDown24dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChapterTitle, pyqChapterModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
