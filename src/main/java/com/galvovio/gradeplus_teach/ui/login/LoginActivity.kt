/*
 * Runs the login screen: it binds the layout to LoginViewModel, sends button taps to view-model
 * calls, and reacts to the LiveData the view model publishes. The login button is enabled only
 * while the observed password is null or at least four characters long. A demo link result opens a
 * video tutorial, and a user details result either starts MainActivity or shows a toast.
 */
package com.galvovio.gradeplus_teach.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityLoginBinding
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity:Hilt_LoginActivity() {

    /**
     * NONE skips locking, so this must be read from a single thread; the first read is in
     * setContentView below.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped, so the same view model and its LiveData survive configuration changes.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    companion object{
        fun getLoginIntent(mContext: Context):Intent{
            return  Intent(mContext,LoginActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Pads the root by the system bar insets so edge-to-edge content is not drawn under the
        // status or navigation bars; returning the insets leaves them unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        with(binding) {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@LoginActivity
            viewModel = loginViewModel

            Glide.with(this@LoginActivity).asGif().load(R.drawable.product_tour)
                .circleCrop()
                .into(imageViewProductTour)

            buttonLogin.setOnClickListener {
                // The login outcome arrives through userDetails, observed below.
                loginViewModel.attemptLogin(this@LoginActivity)
            }

            buttonBack.setOnClickListener {
                finish()
            }

            linearLayoutProductTour.setOnClickListener {
                loginViewModel.getProductDemoLink()
            }
        }



        //Live Event Observers

        loginViewModel.demoLink.observe(this){ demoLink ->
            demoLink?.data?.let {
                Utils.handleVideoTutorial(this@LoginActivity, arrayListOf(it))
            }
        }

        loginViewModel.userPassword.observe(this) { pin ->
            if (pin != null && (pin.isEmpty() || pin.length < 4)) {
                binding.textInputLayoutUserPassword.error = "Please Input Password (4 Digits)"
                binding.textInputLayoutUserPassword.isErrorEnabled = true
                binding.buttonLogin.isEnabled = false
            } else {
                binding.textInputLayoutUserPassword.error = null
                binding.textInputLayoutUserPassword.isErrorEnabled = false
                binding.buttonLogin.isEnabled = true
            }
        }

        loginViewModel.userDetails.observe(this){
            // A null result is treated as a failed login.
            if (it != null){
                Utils.startNewActivity(this@LoginActivity, MainActivity::class.java)
            }else{
                Toast.makeText(this,"Response Error", Toast.LENGTH_SHORT).show()
            }
        }

    }


}
