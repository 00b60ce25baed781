/*
 * Shows one help question with its answer. start() packs a QABean and a title into the intent
 * under "bean" and "title". onCreate reads them back, puts the title in the app bar, and puts the
 * bean's problemTitle and problemContent into the two text views.
 */
package com.obtefen.geeksmarthome.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.bean.QABean
import com.obtefen.geeksmarthome.databinding.ActivityHelpDetailBinding
import org.hg.library.utils.StatusBarUtils

class HelpDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers must supply both extras here, because onCreate reads them without any fallback.
         */
        fun start(context: Context, bean: QABean,title: String) {
            val intent = Intent(context, HelpDetailActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityHelpDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        // If the intent carries no QABean under "bean", this cast throws and the screen fails to
        // open.
        val bean = intent.getSerializableExtra("bean") as QABean
        binding = ActivityHelpDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        binding.appBar.binding.title.text = title
        binding.questionText.text = bean.problemTitle
        binding.answerText.text = bean.problemContent
    }

}
