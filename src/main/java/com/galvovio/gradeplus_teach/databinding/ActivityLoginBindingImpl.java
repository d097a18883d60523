/*
 * Keeps the default activity_login layout's two text fields in step with the LoginViewModel's
 * userName and userPassword LiveData. Setting the model, or a value change in either observed
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, rereads and re-registers each LiveData its bits call for, and
 * writes only those fields. Edits flow back through two InverseBindingListeners, which are
 * installed as text watchers on a full rebind.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * Implementation for the default layout variant of activity_login. The two text fields are bound both ways:
 * viewModel.userName and viewModel.userPassword fill them, and every edit is written back.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged text fields; the views found by id take slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        // Untagged views are found by id; each number is the slot in the array from mapBindings
        // that the constructor casts to the matching field.
        sViewsWithIds.put(R.id.textInputLayoutUserPassword, 3);
        sViewsWithIds.put(R.id.buttonLogin, 4);
        sViewsWithIds.put(R.id.buttonBack, 5);
        sViewsWithIds.put(R.id.linearLayoutProductTour, 6);
        sViewsWithIds.put(R.id.imageViewProductTour, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the user-name field and writes the text into userName; with
        // no view model or a null LiveData, the edit is dropped. mViewModel is read when the
        // listener fires, so a model set later still receives edits. setValue must run on the main
        // thread, which is where text watchers are called.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUserName);
            com.galvovio.gradeplus_teach.ui.login.LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = viewModel.getUserName();
                if ((viewModelUserName) != (null)) {
                    // The change comes back through onChangeViewModelUserName as bit 0x1 and a
                    // rebind; TextViewBindingAdapter.setText skips text equal to what is shown, so
                    // the echo does not loop.
                    viewModelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for the password field, writing into userPassword and echoing back
     * through bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editTextUserPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword.getValue()
            //         is viewModel.userPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUserPassword);
            com.galvovio.gradeplus_teach.ui.login.LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPassword = viewModel.getUserPassword();
                if ((viewModelUserPassword) != (null)) {
                    viewModelUserPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is viewModel.userName and 1 is viewModel.userPassword.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.editTextUserName.setTag(null);
        this.editTextUserPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind. The masks 0xd and 0xe both include it, so the first
                // pass reads both values, and the test on 0x8 alone installs the text watchers.
                mDirtyFlags = 0x8L;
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
            // The cast throws ClassCastException for an object that is not a LoginViewModel.
            setViewModel((com.galvovio.gradeplus_teach.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovio.gradeplus_teach.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so the next pass rereads both LiveData and moves
            // the observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Property 20 matches the id setVariable accepts, so property-change listeners on the
        // binding see the new model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // userName and 1 for userPassword; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // A LiveData update arrives with field id 0; returning true makes the base request a
        // rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPassword, int fieldId) {
        // The same holds for the password LiveData, which raises bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPassword = null;
        java.lang.String viewModelUserPasswordGetValue = null;
        com.galvovio.gradeplus_teach.ui.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: userName changed, a new model, or a full rebind.
            // Example: setViewModel alone leaves 0x4, and both 0x4 & 0xd and 0x4 & 0xe are
            // nonzero, so both fields refresh. A userName update leaves 0x1, which passes 0xd but
            // not 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Called even with null, which drops the observer from the previous model's
                    // LiveData; LiveData is observed only once a lifecycle owner has been set on
                    // the binding.
                    updateLiveDataRegistration(0, viewModelUserName);


                    // With no model or no LiveData, the value stays null and the field is cleared.
                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the password counterpart of 0xd, and it feeds
            // observer slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPassword
                        viewModelUserPassword = viewModel.getUserPassword();
                    }
                    updateLiveDataRegistration(1, viewModelUserPassword);


                    if (viewModelUserPassword != null) {
                        // read viewModel.userPassword.getValue()
                        viewModelUserPasswordGetValue = viewModelUserPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUserName, viewModelUserNameGetValue);
        }
        // Only the full-rebind bit installs the watchers, so ordinary passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUserPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUserPasswordandroidTextAttrChanged);
        }
        // Example: a userPassword update leaves 0x2. Then 0x2 & 0xe is nonzero, while 0x2 & 0xd
        // and 0x2 & 0x8 are zero, so only this field is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUserPassword, viewModelUserPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.userPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
