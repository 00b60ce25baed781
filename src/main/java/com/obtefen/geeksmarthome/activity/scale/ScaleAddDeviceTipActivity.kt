package com.obtefen.geeksmarthome.activity.scale

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.databinding.ActivityScaleAddDeviceTipBinding
import com.obtefen.geeksmarthome.utils.AskForPermission
import org.hg.library.utils.StatusBarUtils

/**
 * Guide screen shown before scanning for a body scale. Next opens the scan screen; once that
 * reports the scale added, this screen passes RESULT_OK back to its caller and closes.
 */
class ScaleAddDeviceTipActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_SCAN = 14

        @JvmStatic
        fun start(context: Activity, roomId: Int, modelType: Int, model: Int, modelName: String?, requestCode: Int) {
            Intent(context, ScaleAddDeviceTipActivity::class.java).apply {
                putExtra("roomId", roomId)
                putExtra("modelType", modelType)
                putExtra("model", model)
                putExtra("modelName", modelName)
            }.also { context.startActivityForResult(it, requestCode) }
        }
    }

    lateinit var binding: ActivityScaleAddDeviceTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScaleAddDeviceTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        val roomId = intent.getIntExtra("roomId", -1)
        val modelType = intent.getIntExtra("modelType", 0)
        val model = intent.getIntExtra("model", 0)
        val modelName = intent.getStringExtra("modelName")
        binding.title.text = modelName
        binding.btnNext.setOnClickListener {
            if (AskForPermission.checkBluetoothAndLocation(this)) {
                ScaleScanBleActivity.start(this, roomId, modelType, model, modelName, REQUEST_SCAN)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan leaves this screen open so the user can try again.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
