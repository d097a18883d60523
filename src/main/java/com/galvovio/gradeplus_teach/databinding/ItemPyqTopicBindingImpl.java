/*
 * Concrete binding for the pyq topic item. Whenever the chapter model changes, it restyles the
 * single title view to show whether that chapter is selected. Selection switches the background
 * between colorGradientStart and transparent, and the text colour and drawable tint between white
 * and textColorDefault; the title text is copied from the model. setChapterModel and invalidateAll
 * set dirty bits and request a rebind, and executeBindings consumes those bits.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ItemPyqTopicBindingImpl extends ItemPyqTopicBinding  {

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

    public ItemPyqTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, read by index in the private constructor: 0 is the root
        // LinearLayout and 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPyqTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCurriculumTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit; together with the model bit 0x1 it makes up the 0x3
                // mask that executeBindings checks.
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
        // Id 3 is the chapter model variable; any other id returns false, since this layout
        // declares no other variable.
        if (3 == variableId) {
            setChapterModel((com.galvovio.gradeplus_teach.models.ModelActivityChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChapterModel(@Nullable com.galvovio.gradeplus_teach.models.ModelActivityChapter ChapterModel) {
        this.mChapterModel = ChapterModel;
        synchronized(this) {
            // Bit 0x1 marks the model dirty, set under the lock that executeBindings uses to take
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the field count is 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter called during the pass
            // schedules another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chapterModelIsSelectedTextViewCurriculumTitleAndroidColorColorGradientStartTextViewCurriculumTitleAndroidColorTransparent = 0;
        int chapterModelIsSelectedTextViewCurriculumTitleAndroidColorWhiteTextViewCurriculumTitleAndroidColorTextColorDefault = 0;
        boolean chapterModelIsSelected = false;
        com.galvovio.gradeplus_teach.models.ModelActivityChapter chapterModel = mChapterModel;
        java.lang.String chapterModelTitle = null;

        // With a null model the title stays null and isSelected stays false. The view then gets a
        // transparent background and textColorDefault for its text and tint.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chapterModel != null) {
                    // read chapterModel.title
                    chapterModelTitle = chapterModel.getTitle();
                    // read chapterModel.isSelected()
                    chapterModelIsSelected = chapterModel.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chapterModelIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read chapterModel.isSelected() ? @color/colorGradientStart : @android:color/transparent
                chapterModelIsSelectedTextViewCurriculumTitleAndroidColorColorGradientStartTextViewCurriculumTitleAndroidColorTransparent = getColorFromResource(textViewCurriculumTitle, chapterModelIsSelected ? R.color.colorGradientStart : android.R.color.transparent);
                // read chapterModel.isSelected() ? @color/white : @color/textColorDefault
                chapterModelIsSelectedTextViewCurriculumTitleAndroidColorWhiteTextViewCurriculumTitleAndroidColorTextColorDefault = getColorFromResource(textViewCurriculumTitle, chapterModelIsSelected ? R.color.white : R.color.textColorDefault);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One resolved colour drives both the drawable tint through Utils.myDrawableTint and
            // the text colour set below, so the icon and the text change together.
            com.galvovio.gradeplus_teach.utils.Utils.myDrawableTint(this.textViewCurriculumTitle, chapterModelIsSelectedTextViewCurriculumTitleAndroidColorWhiteTextViewCurriculumTitleAndroidColorTextColorDefault);
            // The background colour int is wrapped in a drawable by
            // Converters.convertColorToDrawable, because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewCurriculumTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(chapterModelIsSelectedTextViewCurriculumTitleAndroidColorColorGradientStartTextViewCurriculumTitleAndroidColorTransparent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurriculumTitle, chapterModelTitle);
            this.textViewCurriculumTitle.setTextColor(chapterModelIsSelectedTextViewCurriculumTitleAndroidColorWhiteTextViewCurriculumTitleAndroidColorTextColorDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
