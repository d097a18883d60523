/*
 * Writes a ModelModerator's full name, expertise and experience into three text views of the
 * item_teacher_profile layout. setModerator stores the model, sets dirty bit 0x1, signals property
 * 12 and schedules a rebind. executeBindings then takes and clears the bits under a lock. If 0x1
 * or the invalidation bit 0x2 is set, it reads the three strings and sets them on the views. The
 * profile image view is located but never written here.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelModerator;

public class ItemTeacherProfileBindingImpl extends ItemTeacherProfileBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The profile image has no binding expression, so it is found by its id and mapped to slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageViewProfileImage, 4);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemTeacherProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: 0 the MaterialCardView root, 1 the name, 2 the expertise, 3 the
    // experience and 4 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTeacherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order must match the superclass constructor, so slot 3 becomes the experience
    // view and slot 1 the name view. Swapping indices would send text to the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewProfileExperience.setTag(null);
    this.textViewProfileExpertise.setTag(null);
    this.textViewProfileName.setTag(null);
    setRootTag(root);
    // Called last so the first pass sees every field assigned. The all-ones initial flags become
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites rather than ORs. Bit 0x2 alone still satisfies the 0x3 checks in
            // executeBindings.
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
    // Only id 12 sets the moderator. Any other id returns false.
    if (12 == variableId) {
      setModerator((ModelModerator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModerator(@Nullable ModelModerator Moderator) {
    this.mModerator = Moderator;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps bits set by a concurrent setModerator for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.galvovio.gradeplus_teach.models.ModelModerator moderator = mModerator;
    java.lang.String moderatorExperience = null;
    java.lang.String moderatorExpertise = null;
    java.lang.String moderatorFullName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null moderator all three strings stay null, so the three text views are set to null
      // text.
      if (moderator != null) {
        // read moderator.experience
        moderatorExperience = moderator.getExperience();
        // read moderator.expertise
        moderatorExpertise = moderator.getExpertise();
        // read moderator.fullName
        moderatorFullName = moderator.getFullName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textViewProfileExperience, moderatorExperience);
      TextViewBindingAdapter.setText(this.textViewProfileExpertise, moderatorExpertise);
      TextViewBindingAdapter.setText(this.textViewProfileName, moderatorFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
