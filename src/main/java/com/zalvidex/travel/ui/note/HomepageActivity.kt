/*
 * Shows one user's page: a header with avatar and nickname, and an embedded NoteView listing that
 * user's notes. openHomepageActivity passes the user id as the "userId" extra. initData reads that
 * id, asks MeViewModel for the profile and gives the same id to NoteView. initView's observer
 * fills the header once the profile result arrives. The note total that NoteView reports back is
 * written into a count label that is partly colored.
 */
package com.zalvidex.travel.ui.note

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.databinding.ActivityHomepageBinding
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.viewModel.MeViewModel

class HomepageActivity : BaseActivity<ActivityHomepageBinding>() {

    private val meViewModel: MeViewModel by lazy {
        // NewInstanceFactory builds a plain new instance when this property is first read, rather
        // than one kept in the activity's ViewModelStore.
        ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityHomepageBinding {
        return ActivityHomepageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        meViewModel.userInfoResult.observe(this) { res ->
            if (res.isSuccess) {
                // A failed result or null data leaves the header as it was.
                res.data?.let {
                    GlideUtils.loadUserHead(this, it.headImg, binding.userHead)
                    binding.userName.text = it.nickname
                }
            }
        }

        binding.backHomepage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initData() {
        // This is null when the extra is absent, and it is passed on unchanged to both requests.
        val userId = intent.getStringExtra("userId")
        meViewModel.getUserInfo(userId)

        val transaction = supportFragmentManager.beginTransaction()
        val function = NoteView()
        transaction.replace(R.id.note_fragment, function)
        transaction.commit()

        function.setOnNoteChangeListener(object:NoteView.OnNoteChangeListener{
            override fun scrollChange(showScrollTopIcon: Boolean) {

            }

            override fun totalChange(total: Int) {
                val content: String = getString(R.string.note_count_format, total.toString())
                val spannableString = SpannableString(content)
                // The span runs from index 1 up to but not including the last index. A 5-character
                // string colors characters 1 to 3 and leaves the first and last plain.
                val endIndex: Int = content.length - 1
                val color = ForegroundColorSpan(Color.parseColor("#007C80"))
                //文字设置高亮
                spannableString.setSpan(color, 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.noteCount.text = spannableString
            }

        })

        function.getList(NoteType.USER, userId)


    }

    companion object{

        fun openHomepageActivity(context: Context?, userId: String?){
            val intent: Intent = Intent(context, HomepageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("userId", userId)
            intent.putExtras(bundle)
            // With a null context nothing is started.
            context?.startActivity(intent)

        }
    }

}
