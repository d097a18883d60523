/*
 * Puts a ModelWorksheet's name into the title view and its details into the detail view of the
 * item_worksheet layout. setModelWorksheet stores the model, sets dirty bit 0x1, signals property
 * 11 and requests a rebind. executeBindings takes and clears the bits under a lock and updates
 * both texts when 0x1 or the invalidation bit 0x2 is set. The cover image, creator image and
 * creator name are only located, never written here.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelWorksheet;

public class ItemWorksheetBindingImpl extends ItemWorksheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views carry no expression, so they are found by id and placed into slots 3, 4
    // and 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView_worksheetCoverImage, 3);
    sViewsWithIds.put(R.id.imageView_worksheetCreator, 4);
    sViewsWithIds.put(R.id.textView_worksheetCreatorName, 5);
  }

  public ItemWorksheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: 0 the root card, 1 the title, 2 the detail, and 3 to 5 the views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemWorksheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    // Only the root and the two bound text views have their tags cleared. The id-located views
    // keep theirs.
    this.cardViewWorksheetItem.setTag(null);
    this.textViewWorksheetDetail.setTag(null);
    this.textViewWorksheetTitle.setTag(null);
    setRootTag(root);
    // Runs last so the first pass sees all fields set. It replaces the all-ones initial flags with
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 11 sets the worksheet. Other ids return false and change nothing.
    if (11 == variableId) {
      setModelWorksheet((ModelWorksheet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelWorksheet(@Nullable ModelWorksheet ModelWorksheet) {
    this.mModelWorksheet = ModelWorksheet;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
      // Copying and clearing under the lock means a setter called mid-pass leaves bits for the
      // following pass.
      mDirtyFlags = 0;
    }
    com.galvovio.gradeplus_teach.models.ModelWorksheet modelWorksheet = mModelWorksheet;
    java.lang.String modelWorksheetDetails = null;
    java.lang.String modelWorksheetName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null worksheet leaves both strings null, so the title and detail views are set to null
      // text.
      if (modelWorksheet != null) {
        // read modelWorksheet.details
        modelWorksheetDetails = modelWorksheet.getDetails();
        // read modelWorksheet.name
        modelWorksheetName = modelWorksheet.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textViewWorksheetDetail, modelWorksheetDetails);
      TextViewBindingAdapter.setText(this.textViewWorksheetTitle, modelWorksheetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
