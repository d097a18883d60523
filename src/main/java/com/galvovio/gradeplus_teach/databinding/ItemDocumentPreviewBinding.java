/*
 * Binds a document preview item rooted at a ConstraintLayout: a card, a preview image, a remove
 * icon, and two texts for the file name and the file size. The inflate overloads load
 * item_document_preview, attach it to the parent only when asked, and end in bind. bind resolves
 * the five children by id in a fixed order. It either returns a binding with every field filled or
 * throws a NullPointerException naming the first absent view, so callers never receive a binding
 * with a null field.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class ItemDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by id, so it is a separate view from the ConstraintLayout root returned by
   * getRoot.
   */
  @NonNull
  public final CardView cardViewDocPreviewRoot;

  @NonNull
  public final ImageView imageViewDocFilePreview;

  @NonNull
  public final ImageView imageViewRemoveDocument;

  @NonNull
  public final TextView textViewDocFileName;

  @NonNull
  public final TextView textViewDocFileSize;

  private ItemDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewDocPreviewRoot, @NonNull ImageView imageViewDocFilePreview,
      @NonNull ImageView imageViewRemoveDocument, @NonNull TextView textViewDocFileName,
      @NonNull TextView textViewDocFileSize) {
    this.rootView = rootView;
    this.cardViewDocPreviewRoot = cardViewDocPreviewRoot;
    this.imageViewDocFilePreview = imageViewDocFilePreview;
    this.imageViewRemoveDocument = imageViewRemoveDocument;
    this.textViewDocFileName = textViewDocFileName;
    this.textViewDocFileSize = textViewDocFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied, and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the field order: card, preview image, remove icon, name, size. If
    // both text views were missing, the error would name textView_DocFileName, because the checks
    // stop at the first gap.
    missingId: {
      id = R.id.cardView_DocPreviewRoot;
      CardView cardViewDocPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDocPreviewRoot == null) {
        break missingId;
      }

      id = R.id.imageView_DocFilePreview;
      ImageView imageViewDocFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocFilePreview == null) {
        break missingId;
      }

      id = R.id.imageView_removeDocument;
      ImageView imageViewRemoveDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveDocument == null) {
        break missingId;
      }

      id = R.id.textView_DocFileName;
      TextView textViewDocFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocFileName == null) {
        break missingId;
      }

      id = R.id.textView_DocFileSize;
      TextView textViewDocFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocFileSize == null) {
        break missingId;
      }

      return new ItemDocumentPreviewBinding((ConstraintLayout) rootView, cardViewDocPreviewRoot,
          imageViewDocFilePreview, imageViewRemoveDocument, textViewDocFileName, textViewDocFileSize);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
