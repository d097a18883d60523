/*
 * Keeps the subtopic row in step with its model and listener using a dirty bit mask: 0x1 for the
 * subtopic, 0x2 for the listener and 0x4 for a full refresh. Setters and the model change callback
 * set bits and request a rebind. executeBindings then takes and clears the mask under a lock. It
 * passes the chapter list and listener to AdapterSubjectTopics.setChapters whenever anything
 * changed, and rewrites the title only when the subtopic changed or a refresh is pending.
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

public class ItemStudyTopicMinifiedBindingImpl extends ItemStudyTopicMinifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The status image and the divider are found by their ids and stored at indexes 3 and 4,
        // alongside the bound views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_subTopicStatus, 3);
        sViewsWithIds.put(R.id.divider4, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStudyTopicMinifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStudyTopicMinifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root, the chapter list and the title have their tags cleared; setTag is not
        // called on the two views located by id.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewSubChapters.setTag(null);
        this.textViewSubTopicTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit alone passes both the 0x7 and 0x5 tests in executeBindings, so
                // it is assigned rather than combined.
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
        // Id 10 is the subtopic and 19 the listener; other ids change nothing and return false.
        if (10 == variableId) {
            setModelSubTopic((com.galvovio.gradeplus_teach.models.ModelStudySubTopic) variable);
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
    public void setModelSubTopic(@Nullable com.galvovio.gradeplus_teach.models.ModelStudySubTopic ModelSubTopic) {
        // Registers the subtopic in observed slot 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ModelSubTopic);
        this.mModelSubTopic = ModelSubTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubTopic((com.galvovio.gradeplus_teach.models.ModelStudySubTopic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubTopic(com.galvovio.gradeplus_teach.models.ModelStudySubTopic modelSubTopic, int fieldId) {
        // Single-property notifications return false and trigger no rebind; only an all-properties
        // notification marks the subtopic dirty.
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
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step lets a setter called mid-pass queue its
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.models.ModelStudySubTopic modelSubTopic = mModelSubTopic;
        java.util.List<com.galvovio.gradeplus_teach.models.ModelStudyChapter> modelSubTopicChapters = null;
        java.lang.String modelSubTopicTitle = null;
        com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics.ClickListener topicClickListener = mTopicClickListener;

        if ((dirtyFlags & 0x7L) != 0) {



                // Chapters are read on any change, so a listener-only update (mask 0x2) still
                // hands the current list to setChapters.
                if (modelSubTopic != null) {
                    // read modelSubTopic.chapters
                    modelSubTopicChapters = modelSubTopic.getChapters();
                }


                if ((dirtyFlags & 0x5L) != 0) {

                        if (modelSubTopic != null) {
                            // read modelSubTopic.title
                            modelSubTopicTitle = modelSubTopic.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics.setChapters(this.recyclerViewSubChapters, modelSubTopicChapters, topicClickListener);
        }
        // With mask 0x2 this test fails and the title is left as it was; with mask 0x1 and a null
        // subtopic the title is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTopicTitle, modelSubTopicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
