/*
 * Profile screen. Each button opens another screen from the host activity, and the header shows
 * the logged-in user from a LiveData on the UserViewModel companion rather than on the instance.
 * On every resume, a user-info fetch on the activity-shared view model is requested through
 * refreshInvoker. That way a new fetch is requested after returning from screens such as profile
 * editing, subject to whatever the invoker allows.
 */
package com.obtefen.geeksmarthome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import coil.load
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.feedback.FeedbackTypeListActivity
import com.obtefen.geeksmarthome.activity.other.AboutUsActivity
import com.obtefen.geeksmarthome.activity.other.HelpCenterProduct
import com.obtefen.geeksmarthome.activity.other.SystemSettingsActivity
import com.obtefen.geeksmarthome.activity.room.RoomManagementActivity
import com.obtefen.geeksmarthome.activity.user.EditUserInfoActivity
import com.obtefen.geeksmarthome.compose.ComposeMainActivity
import com.obtefen.geeksmarthome.databinding.FragmentMineBinding
import com.obtefen.geeksmarthome.utils.MinDurationInvoker
import com.obtefen.geeksmarthome.viewmodel.UserViewModel

class MineFragment : Fragment() {

    private var _binding: FragmentMineBinding? = null
    private val binding get() = _binding!!

    private val viewModel: UserViewModel by activityViewModels()
    /**
     * The invoker is a field, so its state lasts across resumes of the same fragment instance; its
     * argument is 60 * 1000 = 60000.
     */
    val refreshInvoker = MinDurationInvoker(60 * 1000L)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initView() {
        binding.contactButton.setOnClickListener {
            // Every click handler does nothing if the fragment is no longer attached to an
            // activity.
            activity?.also { act -> ComposeMainActivity.startActivity(act, "contact/us") }
        }
        // This is looked up by id with a null-safe call instead of a binding property, so a layout
        // without room_button simply gets no listener.
        binding.root.findViewById<View>(R.id.room_button)?.setOnClickListener {
            activity?.also { act -> RoomManagementActivity.startActivity(act) }
        }
        binding.profileButton.setOnClickListener {
            activity?.also { act -> EditUserInfoActivity.startActivity(act) }
        }
        binding.productButton.setOnClickListener {
            activity?.also { act -> HelpCenterProduct.startActivity(act) }
        }
        binding.feedbackButton.setOnClickListener {
            activity?.also { act -> FeedbackTypeListActivity.startActivity(act) }
        }
        binding.aboutButton.setOnClickListener {
            activity?.also { act -> AboutUsActivity.startActivity(act) }
        }
        binding.configButton.setOnClickListener {
            activity?.also { act -> SystemSettingsActivity.startActivity(act) }
        }
        // A null user is ignored, so the header keeps whatever it last showed.
        UserViewModel.loginUserLiveData.observe(viewLifecycleOwner) {
            it?.also { user ->
                binding.headImage.load(user.fullHeadImg) {
                    placeholder(R.mipmap.geek_portrait_default)
                    crossfade(true)
                }
                // The name falls back in order: nickname if present, otherwise email, otherwise
                // "--"; for example, a null nickname with email set shows the email.
                binding.nameText.text =
                    user.nickname ?: user.email ?: "--"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placing this call in onResume, not onCreateView, means the request is made again on
        // every return to this screen.
        refreshInvoker.invokeThrottled { viewModel.fetchUserInfo() }
    }
}
