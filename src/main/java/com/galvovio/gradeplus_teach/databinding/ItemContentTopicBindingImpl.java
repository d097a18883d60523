/*
 * Pushes a ModelContentTopic into the item's views: the title text, a trailing up or down arrow,
 * the visibility of the study-plan options row and the visibility of four content links.
 * setModelContentTopic and invalidateAll only set bits in mDirtyFlags and ask for a rebind. A
 * later executeBindings call takes and clears those bits under the object lock, reads the model
 * once and writes every view. Every bound value depends on the single model, so any pending bit
 * causes a full update rather than a per-view one.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelContentTopic;
import com.galvovio.gradeplus_teach.utils.Utils;

public class ItemContentTopicBindingImpl extends ItemContentTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null because the layout has no included layouts and no views tracked only by id,
    // so mapBindings has nothing extra to resolve.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound. Starting at -1,
   * with all bits set, keeps hasPendingBindings true until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ItemContentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the number of views that mapBindings collects: the root plus the six views exposed by
    // the parent class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemContentTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots are 0 root, 1 title, 2 study-plan options row, 3 study plan, 4 question bank, 5
    // PDF file and 6 digital content. The 0 says there are no observable fields to watch.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The mapped views have their tags reset to null. setRootTag then attaches this binding to the
    // root view.
    this.linearLayoutStudyPlanOptions.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewContentDigitalContent.setTag(null);
    this.textViewContentPdfFile.setTag(null);
    this.textViewContentQuestionBank.setTag(null);
    this.textViewContentStudyPlan.setTag(null);
    this.textViewContentTopicTitle.setTag(null);
    setRootTag(root);
    // Forces a first executeBindings pass, so the views show the collapsed, null-model state even
    // before any topic is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs: 0x2 alone is enough, because executeBindings treats 0x1 and
      // 0x2 alike through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the initial -1 that is present before the first binding
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the same property id this class passes to notifyPropertyChanged. Any other id returns
    // false, and a value of the wrong type throws ClassCastException from the cast.
    if (5 == variableId) {
      setModelContentTopic((ModelContentTopic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelContentTopic(@Nullable ModelContentTopic ModelContentTopic) {
    // The field is written before the flag, so the pass that requestRebind schedules reads the new
    // topic.
    this.mModelContentTopic = ModelContentTopic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered for property 5 about the change before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setter called during this pass
    // sets a fresh bit and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelContentTopicContent = null;
    String modelContentTopicQuestions = null;
    int modelContentTopicQuestionsIsBlankViewGONEViewVISIBLE = 0;
    int modelContentTopicIsExpandedViewGONE = 0;
    int modelContentTopicContentIsBlankViewGONEViewVISIBLE = 0;
    boolean modelContentTopicIsExpanded = false;
    ModelContentTopic modelContentTopic = mModelContentTopic;
    Drawable AppCompatResourcesGetDrawableTextViewContentTopicTitleGetContextModelContentTopicIsExpandedRDrawableIcArrowUp24dpRDrawableIcArrowDown24dp = null;
    boolean modelContentTopicQuestionsIsBlank = false;
    String modelContentTopicFile = null;
    boolean modelContentTopicContentIsBlank = false;
    String modelContentTopicAiPlan = null;
    String modelContentTopicTitle = null;
    boolean modelContentTopicFileIsBlank = false;
    boolean modelContentTopicAiPlanIsBlank = false;
    int modelContentTopicAiPlanIsBlankViewGONEViewVISIBLE = 0;
    int modelContentTopicFileIsBlankViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every string stays null and the expanded flag stays false. The item
        // then shows the options row hidden, a down arrow and a null title. All four content links
        // stay visible, because a null string is never counted as blank below.
        if (modelContentTopic != null) {
          // read modelContentTopic.content
          modelContentTopicContent = modelContentTopic.getContent();
          // read modelContentTopic.questions
          modelContentTopicQuestions = modelContentTopic.getQuestions();
          // read modelContentTopic.isExpanded()
          modelContentTopicIsExpanded = modelContentTopic.isExpanded();
          // read modelContentTopic.file
          modelContentTopicFile = modelContentTopic.getFile();
          // read modelContentTopic.aiPlan
          modelContentTopicAiPlan = modelContentTopic.getAiPlan();
          // read modelContentTopic.title
          modelContentTopicTitle = modelContentTopic.getTitle();
        }
      if((dirtyFlags & 0x3L) != 0) {
        // These bits go only into the local copy and record which branch the expanded state took.
        if(modelContentTopicIsExpanded) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
        }
      }

        // isBlank is true for empty or whitespace-only text. For example, content of "  " hides
        // the digital-content link, while "x" shows it.
        if (modelContentTopicContent != null) {
          modelContentTopicContentIsBlank = modelContentTopicContent.isBlank();
        }
        if (modelContentTopicQuestions != null) {
          modelContentTopicQuestionsIsBlank = modelContentTopicQuestions.isBlank();
        }
        // read modelContentTopic.isExpanded() ? View.VISIBLE : View.GONE
        modelContentTopicIsExpandedViewGONE = ((modelContentTopicIsExpanded) ? (View.VISIBLE) : (View.GONE));
        // arrow icon follows the expanded state
        AppCompatResourcesGetDrawableTextViewContentTopicTitleGetContextModelContentTopicIsExpandedRDrawableIcArrowUp24dpRDrawableIcArrowDown24dp = AppCompatResources.getDrawable(textViewContentTopicTitle.getContext(), modelContentTopicIsExpanded ? R.drawable.ic_arrow_up_24dp : R.drawable.ic_arrow_down_24dp);
        if (modelContentTopicFile != null) {
          modelContentTopicFileIsBlank = modelContentTopicFile.isBlank();
        }
        if (modelContentTopicAiPlan != null) {
          modelContentTopicAiPlanIsBlank = modelContentTopicAiPlan.isBlank();
        }
      if((dirtyFlags & 0x3L) != 0) {
        // Each of the four blank checks records its branch the same way: the lower bit of its pair
        // when the string is blank, the higher bit when it is not.
        if(!modelContentTopicContentIsBlank) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(!modelContentTopicQuestionsIsBlank) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(!modelContentTopicFileIsBlank) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(!modelContentTopicAiPlanIsBlank) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
        // read !modelContentTopic.content.isBlank() ? View.VISIBLE : View.GONE
        modelContentTopicContentIsBlankViewGONEViewVISIBLE = ((!modelContentTopicContentIsBlank) ? (View.VISIBLE) : (View.GONE));
        // read !modelContentTopic.questions.isBlank() ? View.VISIBLE : View.GONE
        modelContentTopicQuestionsIsBlankViewGONEViewVISIBLE = ((!modelContentTopicQuestionsIsBlank) ? (View.VISIBLE) : (View.GONE));
        // read !modelContentTopic.file.isBlank() ? View.VISIBLE : View.GONE
        modelContentTopicFileIsBlankViewGONEViewVISIBLE = ((!modelContentTopicFileIsBlank) ? (View.VISIBLE) : (View.GONE));
        // read !modelContentTopic.aiPlan.isBlank() ? View.VISIBLE : View.GONE
        modelContentTopicAiPlanIsBlankViewGONEViewVISIBLE = ((!modelContentTopicAiPlanIsBlank) ? (View.VISIBLE) : (View.GONE));
    }
    // Views are written only when a model change or a full invalidation is pending; otherwise this
    // pass leaves them untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        // The options row shows only while the topic is expanded, and each content link is hidden
        // when its string is blank. A topic whose content, questions and aiPlan are "" but whose
        // file is set shows only the PDF link of the four.
        this.linearLayoutStudyPlanOptions.setVisibility(modelContentTopicIsExpandedViewGONE);
        this.textViewContentDigitalContent.setVisibility(modelContentTopicContentIsBlankViewGONEViewVISIBLE);
        this.textViewContentPdfFile.setVisibility(modelContentTopicFileIsBlankViewGONEViewVISIBLE);
        this.textViewContentQuestionBank.setVisibility(modelContentTopicQuestionsIsBlankViewGONEViewVISIBLE);
        this.textViewContentStudyPlan.setVisibility(modelContentTopicAiPlanIsBlankViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.textViewContentTopicTitle, modelContentTopicTitle);
        // The drawable chosen earlier, an up arrow when expanded and a down arrow when collapsed,
        // is passed with the title view to Utils.myDrawableEndCompat.
        Utils.myDrawableEndCompat(this.textViewContentTopicTitle, AppCompatResourcesGetDrawableTextViewContentTopicTitleGetContextModelContentTopicIsExpandedRDrawableIcArrowUp24dpRDrawableIcArrowDown24dp);
    }
  }
}
