/*
 * Runs a phone-number sign-up or login screen whose step is held in the view model's currentState.
 * Step 0 asks for a phone number. Step 1 shows the OTP field and a one-minute resend countdown.
 * Step 2 opens course selection with the entered phone and OTP. Button taps go to nextStep, while
 * observers on the view model's LiveData redraw the screen, check input lengths and open the main
 * screen once user details arrive. A flag read at creation stops step 2 from firing again when the
 * activity is recreated with the view model already at that step.
 */
package com.galvovio.gradeplus_teach.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityRegistrationBinding
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    /**
     * Read from the intent extra in onCreate; in this class it only picks the step 1 button label,
     * Register when false and Login when true.
     */
    private var loginWithPhone: Boolean = false
    private var resendTimer: CountDownTimer? = null
    private var restoredSuccess: Boolean = false
    /**
     * NONE is enough because the binding is only touched on the main thread; it is inflated on
     * first access in setContentView.
     */
    private val binding: ActivityRegistrationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegistrationBinding.inflate(layoutInflater)
    }

    internal val registrationViewModel: RegistrationViewModel by viewModels()

    companion object {
        const val LOGIN_WITH_PHONE = "isLoginViaPhone"
        // The extra is stored under LOGIN_WITH_PHONE, the same key onCreate reads back with a
        // default of false.
        fun getRegistrationIntent(mContext: Context, isLoginViaPhone: Boolean): Intent =
            Intent(mContext, RegistrationActivity::class.java).putExtra(
                LOGIN_WITH_PHONE, isLoginViaPhone
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // enableEdgeToEdge draws content behind the system bars, so the root is padded by their
        // insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The view model and lifecycle owner are handed to the layout so its binding expressions
        // can read and follow the LiveData fields.
        binding.viewModel = registrationViewModel
        binding.lifecycleOwner = this
        Glide.with(this)
            .asGif()
            .load(R.drawable.product_tour)
            .circleCrop()
            .into(binding.imageViewProductTour)
        intent.extras?.let {
            loginWithPhone = it.getBoolean(LOGIN_WITH_PHONE, false)
        }
        // This must be set before setupObservers. For example, after a rotation at step 2 the flag
        // is true. The first delivered 2 is then swallowed and the flag cleared, so only a later,
        // genuine 2 shows the toast and navigates.
        restoredSuccess = registrationViewModel.currentState.value == 2
        setupObservers()
        binding.buttonBack.setOnClickListener {
            finish()
        }
        binding.linearLayoutProductTour.setOnClickListener {
            registrationViewModel.getProductDemoLink()
        }
        registrationViewModel.demoLink.observe(this) {
            // A null response or null data is ignored; otherwise the single link is wrapped in a
            // list for the tutorial handler.
            it?.let {
                it.data?.let {
                    Utils.handleVideoTutorial(this, arrayListOf(it))
                }
            }
        }
        binding.buttonSignUpTrial.setOnClickListener {
            registrationViewModel.nextStep(this)
        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to views of a destroyed activity.
        resendTimer?.cancel()
        super.onDestroy()
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is only requested when the OTP field actually took focus.
        if (view.requestFocus()) {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun setupObservers() {
        registrationViewModel.currentState.observe(this) {
            when (it) {
                0 -> {
                    binding.textViewTrialResendOtp.visibility = View.GONE
                    binding.textInputLayoutTrialOtp.visibility = View.GONE
                    binding.buttonSignUpTrial.text = getString(R.string.send_otp)
                }

                1 -> {
                    // setupTimer disables the main button. The trialOtp observer turns it back on
                    // once a valid OTP value is emitted.
                    setupTimer("Resend OTP", binding.textViewTrialResendOtp)
                    binding.textViewTrialResendOtp.visibility = View.VISIBLE
                    binding.textInputLayoutTrialOtp.visibility = View.VISIBLE
                    showSoftKeyboard(binding.editTextTrialOtp)
                    binding.buttonSignUpTrial.text =
                        getString(if (!loginWithPhone) R.string.register else R.string.login)
                }

                2 -> {
                    // The flag is a one-shot; see the note where it is set.
                    if (restoredSuccess) {
                        restoredSuccess = false
                        return@observe
                    }
                    Toast.makeText(
                        this,
                        "Phone Number Verified Successfully.\nPlease Select Your Course",
                        Toast.LENGTH_LONG
                    ).show()
                    val bundle = Bundle().apply {
                        putString("phone", registrationViewModel.trialPhone.value)
                        putString("otp", registrationViewModel.trialOtp.value)
                    }
                    Utils.startActivity(this, CourseSelectionActivity::class.java, bundle)
                }
            }
        }
        registrationViewModel.userDetails.observe(this) {
            it?.let {
                Utils.startNewActivity(this, MainActivity::class.java)
            }
        }
        registrationViewModel.trialPhone.observe(this) {
            // A null value counts as valid. For example, "98765" (5 characters) shows the error
            // and disables the button, while any length of 10 or more passes. Both this observer
            // and the OTP observer write the same button's enabled state, so the last emission
            // wins.
            if (it != null && (it.isEmpty() || it.length < 10)) {
                binding.textInputLayoutTrialPhone.error = "Please Input Phone Number (10 Digits)"
                binding.textInputLayoutTrialPhone.isErrorEnabled = true
                binding.buttonSignUpTrial.isEnabled = false
            } else {
                binding.textInputLayoutTrialPhone.error = null
                binding.textInputLayoutTrialPhone.isErrorEnabled = false
                binding.buttonSignUpTrial.isEnabled = true
            }
        }
        registrationViewModel.trialOtp.observe(this) {
            if (it != null && (it.isEmpty() || it.length < 6)) {
                binding.textInputLayoutTrialOtp.error = "Please Input OTP of 6 Digits"
                binding.textInputLayoutTrialOtp.isErrorEnabled = true
                binding.buttonSignUpTrial.isEnabled = false
            } else {
                binding.textInputLayoutTrialOtp.error = null
                binding.textInputLayoutTrialOtp.isErrorEnabled = false
                binding.buttonSignUpTrial.isEnabled = true
            }
        }
    }

    private fun setupTimer(
        string: String,
        textView: TextView
    ) {
        binding.buttonSignUpTrial.isEnabled = false
        textView.text = String.format("%s in %s", string, "01:00")
        // The countdown runs for 60 seconds and ticks each second, showing whole seconds. For
        // example, 45300 ms left gives 45300 / 1000 = 45, shown as "Resend OTP in 00:45".
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = String.format("%s in 00:%02d", string, millisUntilFinished / 1000)
            }

            // When time runs out, the label becomes a tappable span. A tap resets currentState to
            // 0 before calling nextStep, so nextStep runs from the phone step again.
            override fun onFinish() {
                textView.text = string
                Utils.createSpannedText(
                    this@RegistrationActivity,
                    textView,
                    string,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            registrationViewModel.currentState.value = 0
                            registrationViewModel.nextStep(this@RegistrationActivity)
                        }
                    }
                )
                textView.isEnabled = true
            }

        }.start()
    }
}
