/*
 * Displays the text held by PerformanceViewModel in an inflated view-binding layout. onCreateView
 * gets the model, inflates the binding and observes the text with the view lifecycle owner,
 * writing each value into the text view; onDestroyView then clears the binding.
 */
package com.galvovio.gradeplus_teach.ui.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvovio.gradeplus_teach.databinding.FragmentPerformanceBinding

class PerformanceFragment : Fragment() {

    private var _binding: FragmentPerformanceBinding? = null
    private lateinit var performanceViewModel: PerformanceViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned when the view is re-created.
        performanceViewModel =
            ViewModelProvider(this).get(PerformanceViewModel::class.java)

        _binding = FragmentPerformanceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textGallery
        performanceViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
