/*
 * Keeps three view-model LiveData in sync with the layout, using a five-bit dirty mask. Bits 0x1,
 * 0x2 and 0x4 are set by onFieldChange when the phone, OTP or loading LiveData changes, bit 0x8 by
 * setViewModel, and bit 0x10 by invalidateAll. executeBindings takes and clears the mask under the
 * lock, then handles each LiveData whose bit, the view-model bit or the full bit is set. For each
 * one it reads the LiveData from the current model, re-registers it for observation in its local
 * slot and reads its value. It then pushes the results to the views. Edits made by the user come
 * back through the two inverse listeners, which write the text into the model's MutableLiveData.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * Implementation for the default layout variant of activity_registration. The phone and OTP fields are bound
 * both ways to viewModel.trialPhone and viewModel.trialOtp, and the progress bar shows while
 * viewModel.loading is true.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 3 are the tagged phone field, OTP field and progress bar; the views found by
        // id take slots 4 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineSplashScreen, 4);
        sViewsWithIds.put(R.id.imageViewSplashDoodleBackground, 5);
        sViewsWithIds.put(R.id.imageViewSplashDoodle, 6);
        sViewsWithIds.put(R.id.imageViewSplashLogo, 7);
        sViewsWithIds.put(R.id.linearLayoutUserTrial, 8);
        sViewsWithIds.put(R.id.textInputLayoutTrialPhone, 9);
        sViewsWithIds.put(R.id.textInputLayoutTrialOtp, 10);
        sViewsWithIds.put(R.id.textViewTrialResendOtp, 11);
        sViewsWithIds.put(R.id.buttonSignUpTrial, 12);
        sViewsWithIds.put(R.id.buttonBack, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.linearLayoutProductTour, 15);
        sViewsWithIds.put(R.id.imageViewProductTour, 16);
        sViewsWithIds.put(R.id.linearLayoutFromGalvovio, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTrialOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the OTP field once its watcher is installed. The view model
        // is read at that moment, so it follows whichever model was set last. If the model or its
        // trialOtp is null, nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.trialOtp.getValue()
            //         is viewModel.trialOtp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTrialOtp);
            com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrialOtp = viewModel.getTrialOtp();
                if ((viewModelTrialOtp) != (null)) {
                    // The write notifies observers, including this binding through slot 1, which
                    // sets 0x2 and calls setText again with the same string;
                    // TextViewBindingAdapter.setText skips text that has not changed, which keeps
                    // the round trip from looping.
                    viewModelTrialOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextTrialPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same round trip as the OTP listener, for the phone field and trialPhone, observed in
        // slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.trialPhone.getValue()
            //         is viewModel.trialPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTrialPhone);
            com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrialPhone = viewModel.getTrialPhone();
                if ((viewModelTrialPhone) != (null)) {
                    viewModelTrialPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slots 0 to 17, with slot 0 being the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is viewModel.trialPhone, 1 viewModel.trialOtp and 2
        // viewModel.loading.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tagged views have their tags cleared once mapBindings has found them, so the tags
        // hold nothing of the binding's.
        this.editTextTrialOtp.setTag(null);
        this.editTextTrialPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarUserTrial.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass reads all
        // three LiveData and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10 alone; this bit on its own is enough to select every
                // block.
                mDirtyFlags = 0x10L;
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
        // Only id 20, the view model, is accepted.
        if (20 == variableId) {
            setViewModel((com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three
            // LiveData. For a null model each becomes null: both fields are set to null text, the
            // progress bar goes GONE, and all three slots are unregistered.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding's own properties learn that id 20 changed, then a rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1 OTP, 2 loading;
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(long flag, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells the caller a rebind is needed,
        // while false leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a change arriving
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrialPhone = null;
        java.lang.String viewModelTrialPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrialOtp = null;
        java.lang.String viewModelTrialOtpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. If only trialPhone changed, the mask is 0x1, so this
            // block runs while 0x1 & 0x1a and 0x1 & 0x1c are both 0 and the other two are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialPhone
                        viewModelTrialPhone = viewModel.getTrialPhone();
                    }
                    // Points slot 0 at the current LiveData; if the model changed, the old one
                    // stops being observed, and a null argument drops the observation.
                    updateLiveDataRegistration(0, viewModelTrialPhone);


                    if (viewModelTrialPhone != null) {
                        // read viewModel.trialPhone.getValue()
                        viewModelTrialPhoneGetValue = viewModelTrialPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialOtp
                        viewModelTrialOtp = viewModel.getTrialOtp();
                    }
                    updateLiveDataRegistration(1, viewModelTrialOtp);


                    if (viewModelTrialOtp != null) {
                        // read viewModel.trialOtp.getValue()
                        viewModelTrialOtpGetValue = viewModelTrialOtp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading != null && java.lang.Boolean.TRUE.equals(viewModelLoading.getValue())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTrialOtp, viewModelTrialOtpGetValue);
        }
        // Watchers are added only on a full invalidation, not on setViewModel, because the
        // listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTrialOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTrialOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTrialPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTrialPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTrialPhone, viewModelTrialPhoneGetValue);
        }
        // Same mask as the loading block, so the visibility computed above is what gets applied;
        // with the bit clear the bar keeps its state.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.progressBarUserTrial.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trialPhone
        flag 1 (0x2L): viewModel.trialOtp
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
