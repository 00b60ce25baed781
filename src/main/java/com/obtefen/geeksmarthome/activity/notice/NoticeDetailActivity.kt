/*
 * Shows one message passed in as the serializable extra "bean": its title, formatted creation
 * time, content, and an image only when it has a URL. If the message is not yet read, it then asks
 * MessageViewModel to mark it read.
 */
package com.obtefen.geeksmarthome.activity.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.databinding.ActivityNoticeDetailBinding
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils

class NoticeDetailActivity: AppCompatActivity() {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    lateinit var binding: ActivityNoticeDetailBinding
    lateinit var bean: MessageBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoticeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.applyStatusBar(this)

        // The cast throws if the extra is missing or of another type, so start this screen through
        // startActivity below, which stores the bean under the same key.
        bean = intent.getSerializableExtra("bean") as MessageBean

        binding.contentTitle.text = bean.messageTitle
        binding.date.text = dateFormat.format(bean.createTime)
        binding.content.text = bean.messageContent
        // TextUtils.isEmpty is true for both null and an empty string, and either case hides the
        // image view.
        if(!TextUtils.isEmpty(bean.imgUrl)){
            binding.image.loadUrl(bean.imgUrl)
        }else{
            binding.image.visibility = View.GONE
        }

        markAsReaded()
    }

    /**
     * Only unread messages send a request. The call runs in lifecycleScope, so it is cancelled if
     * the activity is destroyed first, and errors go to the handler from ExceptionUtil. The
     * viewModels delegate is lazy, so the view model is obtained only when the coroutine uses it.
     */
    fun markAsReaded() {
        if (!bean.isReaded) {
            val viewModel: MessageViewModel by viewModels()
            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                viewModel.readMessage(bean.messageId)
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bean: MessageBean) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            // The key must match the one read in onCreate.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
