/*
 * Exercises a homestay's question-and-answer screens and the review screens, reached either from a
 * business detail or from the order tab. The question tests open one homestay's detail, tap its
 * Q&A card, and post questions or answers, checking that counts and texts refresh. The review
 * tests either read the existing reviews from the detail, or book the free hotel room and have the
 * backend finish that order. They then write a review from the order row's button, open it again
 * from the order tab, or delete it. The helpers read main, which openDetail sets while signing in.
 */
package com.zalvidex.travel.ui.home

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvidex.travel.R
import com.zalvidex.travel.ui.home.evaluate.EvaluateDetailActivity
import com.zalvidex.travel.ui.home.evaluate.EvaluateInputActivity
import com.zalvidex.travel.ui.home.evaluate.EvaluateListActivity
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.question.QuestionDetailActivity
import com.zalvidex.travel.ui.home.question.QuestionInsertActivity
import com.zalvidex.travel.ui.home.question.QuestionListActivity
import com.zalvidex.travel.ui.order.OrderFragment
import com.zalvidex.travel.ui.order.RoomOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 27-32: a homestay's questions and answers, and reviews. */
class QaReviewJobsTest : StayJobTest() {

    @Test
    fun questionCardOpensTheListOfTheHomestaysQuestions() {
        // The list header counts the questions the backend holds for this homestay.
        val questions = openQuestions()
        assertEquals("全部 1 条问答", questions.binding.questionCount.text.toString())
        assertTrue("可以停车吗？" in texts(questions))
    }

    @Test
    fun askingAQuestionPostsItAndItShowsInTheList() {
        val questions = openQuestions()
        click(questions.binding.insertQuestion)
        val ask = next() as QuestionInsertActivity
        // The homestay name arrives from a request, so it is awaited before typing.
        settle { ask.binding.homestayName.text.toString() == "西湖边的云栖民宿" }
        // Four characters or fewer are not sent.
        type(ask.binding.editQuestion, "能停车")
        click(ask.binding.submitQuestion)
        // The screen stays open when the short text is refused, which shows that nothing was
        // posted.
        assertFalse(ask.isFinishing)
        type(ask.binding.editQuestion, "有没有接送服务？")
        click(ask.binding.submitQuestion)
        settle { ask.isFinishing }
        // Going back to the list reloads it, so the count goes from one to two.
        settle { questions.binding.questionCount.text.toString() == "全部 2 条问答" }
        assertTrue("有没有接送服务？" in texts(questions))
    }

    @Test
    fun questionDetailShowsTheAnswersAndAnAnswerPostedShows() {
        val questions = openQuestions()
        click(itemWithText(questions, "可以停车吗？"))
        val question = next() as QuestionDetailActivity
        // The answer count comes from the detail request; the answers are read only after it
        // shows.
        settle { question.binding.answerNum.text.toString() == "共 1 条答案" }
        assertTrue("院内有免费停车位。" in texts(question))
        click(question.binding.insertAnswer)
        // An empty answer is not sent.
        click(question.binding.submitAnswer)
        // Right after the empty submit, the count is still one.
        assertEquals("共 1 条答案", question.binding.answerNum.text.toString())
        type(question.binding.editAnswer, "门口就有车位，很方便。")
        click(question.binding.anonymousFm) // 匿名: the answer shows under no name
        click(question.binding.submitAnswer)
        settle { question.binding.answerNum.text.toString() == "共 2 条答案" }
        assertTrue(texts(question).containsAll(listOf("门口就有车位，很方便。", "匿名用户")))
    }

    @Test
    fun reviewListShowsTheScoresAndReviewsAndAnItemOpensItsDetail() {
        val detail = openDetail("云栖", "西湖边的云栖民宿")
        click(detail.binding.rlEvaluate)
        val reviews = next() as EvaluateListActivity
        // The review count loads asynchronously; the score is read only after it shows.
        settle { reviews.binding.evaluateNum.text.toString() == "2" }
        assertEquals("4.5", reviews.binding.scoreTotal.text.toString())
        assertTrue(texts(reviews).containsAll(listOf("房间干净，老板很热情。", "位置很好。")))
        assertTrue("湖景大床房|2024-04-23入住" in texts(reviews)) // a homestay's review shows room type and check-in
        // The tap goes to the row of the review list itself, not to some other view showing that
        // text.
        click(itemWithText(reviews.binding.rvEvaluate, "房间干净，老板很热情。"))
        val one = next() as EvaluateDetailActivity
        assertEquals("房间干净，老板很热情。", one.binding.content.text.toString())
        assertTrue("商家回复:谢谢喜欢，欢迎再来！" in texts(one))
        // The delete button is hidden here, unlike on the order's own review in
        // myReviewIsShownFromTheOrderAndDeleted.
        assertEquals(View.GONE, one.binding.delEvaluate.visibility)
    }

    @Test
    fun writingAReviewFromAnOrderUploadsPicturesAndPostsScoresAndText() {
        // Three of the four star ratings are set first.
        val input = reviewFinishedStay()
        input.binding.evaluationStarClean.rating = 5f
        input.binding.evaluationStarService.rating = 4f
        input.binding.evaluationStarDevice.rating = 4f
        // Every score must be given before the review can be sent.
        assertFalse(input.binding.confirmBtn.isEnabled)
        input.binding.evaluationStarCost.rating = 5f
        // Setting the fourth rating enables the button.
        assertTrue(input.binding.confirmBtn.isEnabled)
        type(input.binding.etEvaluate, "体验房小而干净。")
        // One picture is added before sending, and the review shown later must display it.
        addPicture(input)
        click(input.binding.confirmBtn)
        settle { input.isFinishing }
        assertEquals("评价成功", toast())

        val mine = openMyReview()
        assertEquals("体验房小而干净。", mine.binding.content.text.toString())
        // The overall score is the mean of the four ratings: (5 + 4 + 4 + 5) / 4 = 4.5.
        assertEquals("4.5", mine.binding.evaluateScoreSelf.text.toString())
        // The picture area shows because the review was sent with a picture.
        assertEquals(View.VISIBLE, mine.binding.picFm.visibility)
    }

    @Test
    fun myReviewIsShownFromTheOrderAndDeleted() {
        val input = reviewFinishedStay()
        // Four equal ratings of 3 and no text are enough to send.
        listOf(input.binding.evaluationStarClean, input.binding.evaluationStarService,
            input.binding.evaluationStarDevice, input.binding.evaluationStarCost).forEach { it.rating = 3f }
        click(input.binding.confirmBtn)
        settle { input.isFinishing }

        val mine = openMyReview()
        // With no text, the detail shows the placeholder.
        assertEquals("暂未填写评价内容", mine.binding.content.text.toString())
        click(mine.binding.delEvaluate)
        // The delete has to be confirmed in a dialog.
        clickInDialog(R.id.tv_ui_confirm)
        settle { mine.isFinishing }
        assertEquals("评价已删除", toast())
        // After deletion, the order row offers reviewing again.
        settle { viewWithText(orderRows(), "去评价") != null }
    }

    // ---------------------------------------------------------------- helpers

    /** The questions of 西湖边的云栖民宿, opened from the Q&A card of its detail. */
    private fun openQuestions(): QuestionListActivity {
        // openDetail also signs in and sets main, which the order helpers here use later.
        val detail: HomestayDetailActivity = openDetail("云栖", "西湖边的云栖民宿")
        // The card is tapped only once its question count has loaded.
        settle { "全部 1 条问答" in texts(detail) }
        click(detail.findViewById(R.id.question_card))
        val questions = next() as QuestionListActivity
        // The count text stays empty until the list request answers.
        settle { questions.binding.questionCount.text.isNotEmpty() }
        return questions
    }

    /** Books the free hotel room, lets the stay end, and taps "去评价" on its row in the order tab. */
    private fun reviewFinishedStay(): EvaluateInputActivity {
        // The free room needs no payment, so booking goes straight to the order detail.
        val room = openRoom(openDetail("", "湖滨假日酒店", hotel = true), "体验房（限时免费）")
        chooseVisitor(room)
        click(room.binding.goPay)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val order = next() as RoomOrderDetailActivity
        // the order tab loaded at the start and reloads for the new order: both answered before the stay ends
        answered("order/getListData", 2)
        // The order number comes from the order detail's intent; the backend marks that order
        // finished so a review can be written.
        backend.finishOrder(order.intent.getStringExtra("orderNum")!!)
        click(itemWithText(main.findViewById(R.id.tab_main), "订单"))
        // The order tab's fragment is found among main's fragments, and its list is refreshed by
        // hand to fetch the order's new state.
        val orders = main.supportFragmentManager.fragments.first { it is OrderFragment }.requireView()
        orders.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        // The review button appears only once the refreshed list shows the finished order.
        settle { viewWithText(orderRows(), "去评价") != null }
        click(viewWithText(orderRows(), "去评价")!!)
        return next() as EvaluateInputActivity
    }

    /**
     * requireView throws if the order fragment has no view yet.
     */
    private fun orderRows(): View = main.supportFragmentManager.fragments.first { it is OrderFragment }.requireView().findViewById(R.id.rv_order)

    /** Taps "查看评价" on the reviewed order's row. */
    private fun openMyReview(): EvaluateDetailActivity {
        // The row shows "查看评价" once a review has been posted and the list has reloaded.
        settle { viewWithText(orderRows(), "查看评价") != null }
        click(viewWithText(orderRows(), "查看评价")!!)
        val mine = next() as EvaluateDetailActivity
        // The content stays empty until the review request answers.
        settle { mine.binding.content.text.isNotEmpty() }
        return mine
    }

    /** Taps the add tile of the picture grid; the gallery hands back one picture the user chose. */
    private fun addPicture(input: EvaluateInputActivity) {
        // Media permissions are granted before the grid's add tile is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val grid = input.findViewById<RecyclerView>(R.id.rv_grid)
        // The add tile is the grid's last child.
        click(grid.getChildAt(grid.childCount - 1))
        val file = File.createTempFile("review", ".png")
        // A small 8 by 8 PNG is written so the upload has a real file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        // The picker's result listener is called directly, as the picker does when the user
        // confirms.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        idle()
        // The grid now holds one picture plus the add tile.
        assertEquals(2, grid.adapter!!.itemCount)
    }
}
