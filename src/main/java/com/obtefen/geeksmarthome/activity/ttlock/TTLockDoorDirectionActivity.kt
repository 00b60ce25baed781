/*
 * Lets the user read and change a lock's unlock direction. The screen takes lockData and canBack
 * from the Intent and reads the current direction through TTLockUtil.retryStrategy. It shows the
 * direction on two radio buttons through directionLiveData. On confirm it writes the chosen
 * direction back and then finishes. unlockDirection keeps the value read from the lock, while
 * directionLiveData keeps the current choice; save compares the two and skips the write when they
 * match.
 */
package com.obtefen.geeksmarthome.activity.ttlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.databinding.ActivityTtlockChooseDirectionBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.TTLockUtil
import com.ttlock.bl.sdk.entity.UnlockDirection
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import org.hg.library.utils.StatusBarUtils

class TTLockDoorDirectionActivity : AppCompatActivity() {
    /**
     * Passed to every TTLockUtil call; when it is null, both the read and the save do nothing.
     */
    private var lockData: String? = null
    /**
     * Stays null until the read succeeds, so after a failed read any choice counts as a change.
     */
    private var unlockDirection: UnlockDirection? = null
    lateinit var binding: ActivityTtlockChooseDirectionBinding
    private var canBack = true
    /**
     * Starts as null, which leaves both radio buttons unchecked.
     */
    private val directionLiveData = MutableLiveData<UnlockDirection?>(null)
    companion object {
        @JvmStatic
        fun startActivity(context: Activity, lockData: String, canBack: Boolean) {
            val intent = Intent(context, TTLockDoorDirectionActivity::class.java).apply {
                putExtra("lockData", lockData)
                putExtra("canBack", canBack)
            }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTtlockChooseDirectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        lockData = intent.getStringExtra("lockData")
        canBack = intent.getBooleanExtra("canBack", true)
        TTLockUtil.bindLifecycle(applicationContext, this)
        if(!canBack) {
            //不允许返回时隐藏返回按钮
            binding.appBar.binding.left.visibility = View.GONE
        }
        // Keeps the two radio buttons in step with the choice: one of them is checked for LEFT or
        // RIGHT, and neither for null.
        directionLiveData.observe(this) {
            when(it) {
                UnlockDirection.LEFT -> {
                    binding.leftRadioButton.isChecked = true
                    binding.rightRadioButton.isChecked = false
                }
                UnlockDirection.RIGHT -> {
                    binding.leftRadioButton.isChecked = false
                    binding.rightRadioButton.isChecked = true
                }
                else -> {
                    binding.leftRadioButton.isChecked = false
                    binding.rightRadioButton.isChecked = false
                }
            }
        }
        binding.leftItemLayout.setOnClickListener {
            onLeftClicked(it)
        }
        binding.rightItemLayout.setOnClickListener {
            onRightClicked(it)
        }
        binding.confirmLayout.setOnClickListener {
            onSaveClicked(it)
        }
        // Runs after the observer is registered, so the value read from the lock shows up on the
        // buttons.
        fetchUnlockDirection()
    }

    override fun onBackPressed() {
        // With canBack false the back press is swallowed, so confirm is the way to leave the
        // screen.
        if(canBack) {
            super.onBackPressed()
        }
    }

    private fun fetchUnlockDirection() {
        lockData?.also {
            // Errors from retryStrategy go to the ExceptionUtil handler; in that case
            // unlockDirection and the choice stay as they were.
            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                val loadingDialog = DialogUtil.showLoadingForActivity(this@TTLockDoorDirectionActivity)
                try {
                    val direction = TTLockUtil.retryStrategy {
                        TTLockUtil.getUnlockDirection(it)
                    }
                    unlockDirection = direction
                    // This overwrites any choice the user made while the read was still running.
                    directionLiveData.value = direction
                } finally {
                    // The dialog closes whether the read succeeds or throws.
                    loadingDialog.dismiss()
                }
            }
        }
    }

    fun onLeftClicked(view: View) {
        directionLiveData.value = UnlockDirection.LEFT
    }

    fun onRightClicked(view: View) {
        directionLiveData.value = UnlockDirection.RIGHT
    }

    fun onSaveClicked(view: View) {
        setUnlockDirection()
    }

    private fun setUnlockDirection() {
        val direction = directionLiveData.value
        lockData?.also { lockData ->
            direction?.also {
                // Example: the lock reads LEFT and the user keeps LEFT, so the screen finishes
                // with no write to the lock.
                if(unlockDirection == it) {
                    finish()
                    return
                }
                lifecycleScope.launch(ExceptionUtil.createHandler()){
                    val loadingDialog = DialogUtil.showLoadingForActivity(this@TTLockDoorDirectionActivity)
                    try {
                        TTLockUtil.retryStrategy {
                            TTLockUtil.setUnlockDirection(lockData, it)
                        }
                        // finish runs only after the write succeeds; if it throws, the screen
                        // stays open with the dialog closed, so confirm can be tried again.
                        finish()
                    } finally {
                        loadingDialog.dismiss()
                    }
                }
            }
        }
    }
}
