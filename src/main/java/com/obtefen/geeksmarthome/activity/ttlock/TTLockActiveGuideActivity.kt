/*
 * Shows a setup guide screen before a lock is scanned for. It reads the model details that start
 * puts into the Intent and picks a cover image and hint texts by model number. Next launches
 * TTLockScanActivity with request code 14, but only when the Bluetooth and location check passes.
 * When that scan screen returns RESULT_OK, this screen returns RESULT_OK to its own caller and
 * finishes, so a successful add closes both screens in turn.
 */
package com.obtefen.geeksmarthome.activity.ttlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.ActivityAddTtDoorLock1Binding
import com.obtefen.geeksmarthome.utils.AskForPermission
import org.hg.library.utils.StatusBarUtils

class TTLockActiveGuideActivity : AppCompatActivity() {
    companion object {
        /**
         * The extra keys written here must match the keys onCreate reads back; the caller gets
         * this screen's result under requestCode.
         */
        fun start(context: Activity, deviceModelType: Int, deviceModel: Int, deviceModelName: String?, roomId: Long, requestCode: Int) {
            Intent(context, TTLockActiveGuideActivity::class.java).apply {
                putExtra("modelType", deviceModelType)
                putExtra("model", deviceModel)
                putExtra("modelName", deviceModelName)
                putExtra("roomId", roomId)
            }.also { context.startActivityForResult(it, requestCode) }
        }
    }

    /**
     * These four fields hold the Intent extras only so onNextClicked can pass them on unchanged to
     * the scan screen.
     */
    private var modelType = 0
    private var model = 0
    private var modelName: String? = null
    private var roomId = 0L
    lateinit var binding: ActivityAddTtDoorLock1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTtDoorLock1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        // Missing extras fall back to modelType -1, model 4 and roomId -1; model 4 has no branch
        // below, so the layout's own image and hints stay.
        modelType = intent.getIntExtra("modelType", -1)
        model = intent.getIntExtra("model", 4)
        modelName = intent.getStringExtra("modelName")
        roomId = intent.getLongExtra("roomId", -1L)
        // A model with no branch keeps the layout defaults; branches that set only the image leave
        // both hints as the layout has them.
        when(model) {
            11 -> {
                binding.coverImage.setImageResource(R.mipmap.lock_401)
                binding.hint1Text.setText(R.string.wake_up_the_door)
                binding.hint2Text.setText(R.string.press_any_key_to_wake_up)
            }
            33 -> {
                binding.coverImage.setImageResource(R.mipmap.geek_ttlock_x403)
            }
            12 -> {
                binding.coverImage.setImageResource(R.mipmap.lock_501)
                binding.hint1Text.setText(R.string.wake_up_the_door)
                binding.hint2Text.setText(R.string.press_any_key_to_wake_up)
            }
            7 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock2_1)
            }
            8 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock_1)
            }
            10 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock3_1)
                // The first hint is blanked and the second uses the same string as model 13.
                binding.hint1Text.setText("")
                binding.hint2Text.setText(R.string.tt_door_lock_402_502_add_hint)
            }
            23 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock_13)
                binding.hint1Text.setText(R.string.tt_door_lock_13_add_hint1)
                binding.hint2Text.setText(R.string.tt_door_lock_13_add_hint2)
            }
            13 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock6_1)
                binding.hint1Text.setText("")
                binding.hint2Text.setText(R.string.tt_door_lock_402_502_add_hint)
            }
            14 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock7_1)
            }
            15 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock8_1)
            }
            17 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock9_1)
            }
            // Models 15, 19, 21 and 22 all use the same cover image.
            19 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock8_1)
            }
            21 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock8_1)
            }
            22 -> {
                binding.coverImage.setImageResource(R.mipmap.ic_add_tt_lock8_1)
            }
        }
        binding.nextButton.setOnClickListener {
            onNextClicked(it)
        }
    }

    fun onNextClicked(view: View) {
        // When the check returns false nothing is launched, and the user has to press Next again.
        if (AskForPermission.checkBluetoothAndLocation(this)) {
            // Request code 14 must match the branch in onActivityResult, or a successful scan
            // would not close this screen.
            TTLockScanActivity.start(this, modelType, model, modelName, roomId, 14)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed scan is ignored, so the user stays on this guide and can try
        // again.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode) {
            14 -> {
                // Passes the success back to whoever called start, with no data attached.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
