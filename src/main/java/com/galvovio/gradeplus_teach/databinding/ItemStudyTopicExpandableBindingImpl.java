/*
 * Keeps the topic row in step with its model and listener by recording what changed in a bit mask
 * and applying only the affected view updates when executeBindings runs. Bit 0x1 marks the topic,
 * 0x2 the listener and 0x4 a full refresh. The setters and the model change callback set bits,
 * invalidateAll replaces them with 0x4, and executeBindings reads and clears them under the same
 * lock. Title text, arrow drawable and subtopic list visibility depend on the topic alone, while
 * the subtopic adapter call depends on both values.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.BR;
import com.galvovio.gradeplus_teach.R;

public class ItemStudyTopicExpandableBindingImpl extends ItemStudyTopicExpandableBinding {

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

    public ItemStudyTopicExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are numbered 0 to 3, and this array hands them by index to the
        // private constructor; there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyTopicExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, used by the topic registration in
        // setModelStudyTopic; array indexes 2, 3 and 1 become imageView5, recyclerViewSubtopics
        // and textView2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewSubtopics.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than combined, because the refresh bit alone already passes both
                // the 0x7 and 0x5 tests in executeBindings.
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
        // Id 9 is the topic and 19 the listener. Any other id leaves both untouched and returns
        // false, so the caller can tell this layout has no such variable.
        if (9 == variableId) {
            setModelStudyTopic((com.galvovio.gradeplus_teach.models.ModelStudyTopic) variable);
        }
        else if (19 == variableId) {
            setTopicClickListener((com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelStudyTopic(@Nullable com.galvovio.gradeplus_teach.models.ModelStudyTopic ModelStudyTopic) {
        // Registers the new topic as observed object 0, so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, ModelStudyTopic);
        this.mModelStudyTopic = ModelStudyTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTopicClickListener(@Nullable com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics.ClickListener TopicClickListener) {
        this.mTopicClickListener = TopicClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStudyTopic((com.galvovio.gradeplus_teach.models.ModelStudyTopic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStudyTopic(com.galvovio.gradeplus_teach.models.ModelStudyTopic modelStudyTopic, int fieldId) {
        // Only an all-properties notification marks the topic dirty; a notification naming a
        // single property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStudyTopicIsExpandedViewVISIBLEViewGONE = 0;
        com.galvovio.gradeplus_teach.models.ModelStudyTopic modelStudyTopic = mModelStudyTopic;
        android.graphics.drawable.Drawable modelStudyTopicIsExpandedImageViewAndroidDrawableIcArrowUp24dpImageViewAndroidDrawableIcArrowDown24dp = null;
        java.lang.String modelStudyTopicTitle = null;
        java.util.List<com.galvovio.gradeplus_teach.models.ModelStudySubTopic> modelStudyTopicSubtopics = null;
        boolean modelStudyTopicIsExpanded = false;
        com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics.ClickListener topicClickListener = mTopicClickListener;

        // Example: after setTopicClickListener alone the mask is 0x2. It passes this test but
        // fails the 0x5 test, so the subtopics are re-read and handed to the adapter with the new
        // listener, while title, arrow and visibility are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) { 
                        // With a null topic the title stays null and isExpanded stays false, so
                        // the row gets a null title, the down arrow and a GONE subtopic list.
                        if (modelStudyTopic != null) {
                            // read modelStudyTopic.title
                            modelStudyTopicTitle = modelStudyTopic.getTitle();
                            // read modelStudyTopic.isExpanded
                            modelStudyTopicIsExpanded = modelStudyTopic.isExpanded();
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelStudyTopicIsExpanded) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read modelStudyTopic.isExpanded ? View.VISIBLE : View.GONE
                        modelStudyTopicIsExpandedViewVISIBLEViewGONE = (modelStudyTopicIsExpanded) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read modelStudyTopic.isExpanded ? @drawable/ic_arrow_up_24dp : @drawable/ic_arrow_down_24dp
                        modelStudyTopicIsExpandedImageViewAndroidDrawableIcArrowUp24dpImageViewAndroidDrawableIcArrowDown24dp = modelStudyTopicIsExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_arrow_up_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_arrow_down_24dp);
                }
                // Subtopics are read whenever either value changed, because the adapter call below
                // needs the current list even when only the listener was replaced.
                if (modelStudyTopic != null) {
                    // read modelStudyTopic.subtopics
                    modelStudyTopicSubtopics = modelStudyTopic.getSubtopics();
                }
        }
        // Title, arrow and visibility are rewritten together only when the topic changed or a full
        // refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView5, modelStudyTopicIsExpandedImageViewAndroidDrawableIcArrowUp24dpImageViewAndroidDrawableIcArrowDown24dp);
            this.recyclerViewSubtopics.setVisibility(modelStudyTopicIsExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelStudyTopicTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null topic the list passed here is null, while the listener is passed as
            // currently held.
            com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics.setSubTopics(this.recyclerViewSubtopics, modelStudyTopicSubtopics, topicClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
