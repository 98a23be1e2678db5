/*
 * Drives the app's note features end to end under Robolectric: the tests sign in, move between
 * screens by finding shown text and tapping it, and check either the views, the adapters' data or
 * what the backend recorded. Nearly every check is polled: the helpers wrap their reads in
 * waitUntil and advance the main looper by STEP on each pass, so answers that arrive later can
 * land before the next read. Activities started for a result are driven by hand: the test takes
 * the started screen with next(), works it until it finishes, then returnResult passes its result
 * back to the caller through receiveResult. The expected titles, labels, counts and messages all
 * assume the fixed data that the tests sign in against.
 */
package com.zalvidex.travel.ui.note

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteAdapter
import com.zalvidex.travel.adapter.NoteCommentAdapter
import com.zalvidex.travel.ui.common.SearchActivity
import com.zalvidex.travel.ui.me.setting.AuthorizeActivity
import com.zalvidex.travel.ui.me.setting.SuggestActivity
import com.zalvidex.travel.ui.note.detail.PictureNoteActivity
import com.zalvidex.travel.ui.note.detail.VideoNoteActivity
import com.zalvidex.travel.ui.note.publish.NotePublishActivity
import com.zalvidex.travel.ui.note.trends.TrendsListActivity
import com.zalvidex.travel.utils.widget.NoteLabelFilterPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Jobs 41-52: the note tab, search, detail, likes, collections, comments, publishing, trends, homepage. */
class NoteJobsTest : JobTest() {

    @Test
    fun noteTabShowsLabelsAndFiltersNotesByLabel() {
        val tab = noteTab(signIn() as MainActivity)
        see(tab, "湖滨酒店住宿体验")
        tap(tab, "美食")
        // titles() reads the adapter's data in order, so the list must match exactly, in this
        // order, and hold nothing else.
        waitUntil { idle(STEP); titles(tab) == listOf("河坊街小吃清单", "知味小馆吃醋鱼") }
        click(tab.findViewById(R.id.filter_icon))
        // The label popup is looked up from the root view because it is not inside the tab's
        // hierarchy; views() skips hidden views, so this also requires the popup to be showing.
        tap(tab.rootView.views().first { it is NoteLabelFilterPopupView }, "亲子")
        waitUntil { idle(STEP); titles(tab) == listOf("竹林小屋的夜晚", "西湖边住了两晚") }
        tap(tab, "推荐")
        see(tab, "湖滨酒店住宿体验")
    }

    @Test
    fun noteSearchSuggestsTitlesAndListsMatchingNotes() {
        val main = signIn() as MainActivity
        tap(noteTab(main), "搜索")
        val search = next() as SearchActivity
        val box = search.window.decorView.findViewById<SearchView>(R.id.search_input_pop)
        // Passing false only updates the query, so only the suggestion panel reacts; the full
        // search is run later with true.
        box.setQuery("小", false)
        val suggestions = search.window.decorView.findViewById<View>(R.id.search_result)
        listOf("河坊街小吃清单", "竹林小屋的夜晚", "知味小馆吃醋鱼").forEach { see(suggestions, it) }
        // 湘湖骑行 lacks the typed character, so it must stay out of the suggestions even though the
        // submitted search below lists it.
        assertTrue("湘湖骑行" !in texts(suggestions))
        tap(suggestions, "竹林小屋的夜晚")
        // Only the intent is checked here: nextStartedActivity takes it off the queue, and no
        // video screen is built from it.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(VideoNoteActivity::class.java.name, opened.component!!.className)
        assertEquals(404, opened.getIntExtra("noteId", -1))
        box.setQuery("小", true)
        // The submitted results include 湘湖骑行, so the full search matches more than the titles the
        // suggestions use.
        waitUntil { idle(STEP); titles(search.window.decorView) == listOf("河坊街小吃清单", "湘湖骑行", "竹林小屋的夜晚", "知味小馆吃醋鱼") }
        assertTrue(!suggestions.isShown)
    }

    @Test
    fun noteDetailShowsNoteAndCommentsAndLeavingRecordsTheBrowse() {
        val tab = kids(noteTab(signIn() as MainActivity))
        tap(tab, "西湖边住了两晚")
        val started = shadowOf(app).nextStartedActivity
        // The detail is built from the captured intent with its own controller so the test can run
        // pause, stop and destroy itself, which is the leaving that should record the browse.
        val controller = Robolectric.buildActivity(PictureNoteActivity::class.java, started).setup()
        val detail = controller.get()
        listOf("云栖民宿的院子很安静，早上去湖边散步。", "山海行", "西湖边的云栖民宿", "亲子", "湖景").forEach { see(detail, it) }
        comment(detail, "院子好漂亮，求房型推荐！")
        comment(detail, "湖景大床房，早上能看日出。")
        detail.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        // Passes only once the backend holds a browse entry for note 401 and user 10001, checked
        // field by field on each recorded map.
        waitUntil { backend.browses().any { it["noteId"] == 401 && it["userId"] == 10001 } }

        tap(tab, "竹林小屋的夜晚")
        val video = next() as VideoNoteActivity
        see(video, "山里的星星很多，带孩子来很合适。")
        see(video, "山海行")
        click(video.binding.comment)
        click(video.findViewById(R.id.pop_et_layout))
        send(video, "星星真多")
        see(video.findViewById(R.id.rv_comment), "星星真多")
        // The count reads 1 after a single send, so the video note is expected to start with no
        // comments.
        assertEquals("1", video.binding.commentNum.text.toString())
    }

    @Test
    fun likeAndCollectANoteChangeTheStandInAndTheScreen() {
        val main = signIn() as MainActivity
        val tab = kids(noteTab(main))
        tap(tab, "西湖边住了两晚")
        var detail = next() as PictureNoteActivity
        // Both counts start at 1; one tap each should raise them to 2, and a second visit's taps
        // lower them back to 1.
        waitUntil { idle(STEP); detail.binding.zanNum.text == "1" && detail.binding.collectNum.text == "1" }
        click(detail.binding.zan)
        click(detail.binding.collect)
        waitUntil { idle(STEP); detail.binding.zanNum.text == "2" && detail.binding.collectNum.text == "2" }
        detail.onBackPressedDispatcher.onBackPressed()
        // The detail was started for a result; until that result reaches MainActivity, the list
        // row is not expected to show the new like count.
        returnResult(main, detail)
        waitUntil { idle(STEP); row(tab, "西湖边住了两晚").findViewById<TextView>(R.id.like_num).text == "2" }

        tap(tab, "西湖边住了两晚")
        detail = next() as PictureNoteActivity
        waitUntil { idle(STEP); detail.binding.zanNum.text == "2" && detail.binding.collectNum.text == "2" }
        click(detail.binding.zan)
        click(detail.binding.collect)
        waitUntil { idle(STEP); detail.binding.zanNum.text == "1" && detail.binding.collectNum.text == "1" }
    }

    @Test
    fun commentsAreAddedRepliedLikedDeletedAndReported() {
        val tab = kids(noteTab(signIn() as MainActivity))
        tap(tab, "西湖边住了两晚")
        val detail = next() as PictureNoteActivity
        click(commentRow(detail, "院子好漂亮，求房型推荐！").findViewById(R.id.like))
        answered("userFollowLike/add", 1) // the like's answer shares operateTypeResult with the comment's
        waitUntil { commentRow(detail, "院子好漂亮，求房型推荐！").findViewById<TextView>(R.id.like_num).text == "2" }

        click(detail.binding.etCommentTip)
        // An empty send gets a toast instead of a comment; send() stops waiting at once when the
        // text is empty.
        send(detail, "")
        assertEquals("说点什么吧", toast())
        send(detail, "请问停车方便吗")
        comment(detail, "请问停车方便吗")
        // The like given earlier must still show after the list reloads for the new comment.
        assertEquals("2", commentRow(detail, "院子好漂亮，求房型推荐！").findViewById<TextView>(R.id.like_num).text.toString())

        click(comment(detail, "湖景大床房，早上能看日出。"))
        // Clicking a comment turns the input into a reply to that comment's author, as its hint
        // shows.
        assertEquals("回复@山海行", detail.window.decorView.findViewById<EditText>(R.id.bottom_et).hint.toString())
        send(detail, "谢谢推荐")
        comment(detail, "谢谢推荐")

        // A long press opens the comment's menu; its entries are then found and tapped through the
        // window's root view.
        assertTrue(comment(detail, "请问停车方便吗").performLongClick())
        tap(detail.window.decorView, "删除")
        waitUntil { idle(STEP); (detail.binding.rvComment.adapter as NoteCommentAdapter).data.none { it.commentContent == "请问停车方便吗" } }

        assertTrue(comment(detail, "院子好漂亮，求房型推荐！").performLongClick())
        tap(detail.window.decorView, "举报")
        val report = shadowOf(app).nextStartedActivity
        assertEquals(SuggestActivity::class.java.name, report.component!!.className)
        assertEquals(1, report.getIntExtra("suggestType", 0))
        // The report screen is launched from the captured intent, so suggestType 1 reaches it
        // unchanged.
        val suggest = launch(SuggestActivity::class.java, report)
        tap(suggest.window.decorView, "垃圾广告")
        type(suggest.binding.suggestContent, "评论里发广告")
        click(suggest.binding.suggestSubmit)
        waitUntil { toast() == "举报已提交,我们会尽快处理" }
        val line = backend.log().last { it.startsWith("Opinion from") }
        // The submitted opinion puts the chosen category in 【】 directly in front of the typed
        // text.
        assertTrue(line, line.contains("【垃圾广告】评论里发广告"))
    }

    @Test
    fun notInterestedRemovesTheNoteFromTheList() {
        val main = signIn() as MainActivity
        val tab = kids(noteTab(main))
        tap(tab, "西湖边住了两晚")
        val detail = next() as PictureNoteActivity
        click(detail.window.decorView.findViewById(R.id.not_like_icon))
        click(detail.window.decorView.findViewById(R.id.rl_not_like))
        waitUntil { detail.isFinishing }
        assertEquals("反馈成功,我们将为你优化推荐结果", toast())
        returnResult(main, detail)
        // After the result comes back, the filtered list keeps only the other 亲子 note.
        waitUntil { idle(STEP); titles(tab) == listOf("竹林小屋的夜晚") }
        tap(tab, "推荐")
        see(tab, "湖滨酒店住宿体验")
        tap(tab, "亲子")
        // Filtering by 亲子 again still leaves the note out, so the removal holds after the list is
        // loaded again, not just in the list that was shown.
        waitUntil { idle(STEP); titles(tab) == listOf("竹林小屋的夜晚") }
    }

    @Test
    fun publishAPictureNoteUploadsThePicturesAndPublishes() {
        val main = signIn() as MainActivity
        val publish = openPublish(main, "发布图片")
        type(publish.binding.noteTitle, "断桥残雪")
        type(publish.binding.noteContent, "冬天的西湖很安静。")
        // Two pictures are picked, which is why the banner must later count 2.
        pick(publish, file("bridge1.png", "image/png"), file("bridge2.png", "image/png"))
        tap(publish.binding.rvLabelAll, "亲子") // the labels stay within reach below the pictures
        click(publish.binding.locationChange)
        val places = next() as SearchActivity
        tap(places.binding.rvList, "西湖边的云栖民宿")
        // The place screen was started for a result by the publish screen, so the chosen place
        // reaches the form only through returnResult.
        returnResult(publish, places)
        see(publish, "西湖边的云栖民宿")
        click(publish.binding.publishSubmit)
        waitUntil { publish.isFinishing }
        assertEquals("发布成功", toast())
        // note_frame is the Me tab's list of my own notes, where the new note must appear.
        val mine = main.findViewById<View>(R.id.note_frame)
        see(mine, "断桥残雪")
        tap(mine, "断桥残雪")
        val detail = next() as PictureNoteActivity
        see(detail, "冬天的西湖很安静。")
        waitUntil { idle(STEP); detail.mBannerCount() == 2 }
        val banner = detail.window.decorView.findViewById<View>(R.id.note_banner)
        val at = IntArray(2).also(banner::getLocationInWindow)
        // The banner has to be visible, laid out with a height, and start in the upper half of the
        // window, not pushed below the text.
        assertTrue(banner.isShown && banner.height > 0 && at[1] < detail.window.decorView.height / 2)
    }

    @Test
    fun publishAVideoNoteAtALandmarkPickedBySearch() {
        val main = signIn() as MainActivity
        val publish = openPublish(main, "发布视频")
        type(publish.binding.noteTitle, "宝石山延时")
        type(publish.binding.noteContent, "日落延时摄影。")
        pick(publish, file("sunset.mp4", "video/mp4"))
        click(publish.binding.locationChange)
        val places = next() as SearchActivity
        see(places.binding.rvList, "西湖边的云栖民宿")
        places.binding.searchLocation.setQuery("宝石", false)
        // After filtering, the place list must hold exactly one name; rows that are not location
        // names are ignored.
        waitUntil { idle(STEP); places.binding.rvList.views().filter { it.id == R.id.location_name }.map { (it as TextView).text.toString() } == listOf("宝石山") }
        tap(places.binding.rvList, "宝石山")
        returnResult(publish, places)
        // Choosing the landmark puts the 山景 label among the chosen labels with no tap on a label.
        see(publish.binding.rvLabelChoose, "山景")
        // Once a landmark is set, the location button reads 更换.
        assertEquals("更换", publish.binding.locationChange.text.toString())
        click(publish.binding.publishSubmit)
        waitUntil { publish.isFinishing }
        assertEquals("发布成功", toast())
        tap(main.findViewById(R.id.note_frame), "宝石山延时")
        val detail = next() as VideoNoteActivity
        see(detail, "宝石山延时")
        see(detail, "宝石山")
    }

    @Test
    fun publishingChecksTheFormTheVideoSizeAndTheVerifiedUser() {
        var main = signIn() as MainActivity
        val publish = openPublish(main, "发布视频")
        click(publish.binding.publishSubmit)
        assertEquals("有图片/视频和标题及描述才能发布哦~", toast())
        // Only the reported size is raised to 11 MiB; the file on disk stays 2048 bytes, so the
        // check must go by the picker's size field.
        pick(publish, file("big.mp4", "video/mp4").apply { size = 11L * 1024 * 1024 })
        dialog("视频请勿超过10M")
        tap(dialog("取消"), "取消")
        pick(publish, file("small.mp4", "video/mp4"))
        type(publish.binding.noteTitle, "标".repeat(51))
        type(publish.binding.noteContent, "内容")
        click(publish.binding.publishSubmit)
        // With a 51-character title and no landmark, the landmark message comes first, so the
        // landmark is checked before the title length.
        assertEquals("请选择地标~", toast())
        click(publish.binding.locationChange)
        val places = next() as SearchActivity
        tap(places.binding.rvList, "西湖边的云栖民宿")
        returnResult(publish, places)
        click(publish.binding.publishSubmit)
        assertEquals("标题请勿超过50个字~", toast())

        // A second account signs in; opening create is expected to show the verification dialog
        // for it rather than the publish choices.
        main = signIn("13800000002") as MainActivity
        tap(main.binding.tabMain, "我的")
        waitUntil { idle(STEP); main.findViewById<View>(R.id.create_note).isShown }
        click(main.findViewById(R.id.create_note))
        dialog("需实名认证通过才可发布笔记")
        tap(dialog("去认证"), "去认证")
        assertEquals(AuthorizeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun editAndDeleteMyNoteThroughNoteEditPop() {
        val main = signIn() as MainActivity
        tap(main.binding.tabMain, "我的")
        val mine = main.findViewById<View>(R.id.note_frame)
        // The row's edit icon opens NoteEditPop, whose tv_edit and tv_del entries live in the
        // window, not in the row.
        click(row(mine, "湘湖骑行").findViewById(R.id.edit_icon))
        click(main.window.decorView.findViewById(R.id.tv_edit))
        val edit = next() as NotePublishActivity
        // The form is filled in later, so the title is polled before it is changed.
        waitUntil { idle(STEP); edit.binding.noteTitle.text.toString() == "湘湖骑行" }
        see(edit, "湘湖湿地公园")
        see(edit.binding.rvLabelChoose, "露营")
        type(edit.binding.noteTitle, "湘湖骑行一日")
        click(edit.binding.publishSubmit)
        waitUntil { edit.isFinishing }
        assertEquals("编辑成功", toast())
        see(mine, "湘湖骑行一日")

        deleteMine(main, "湖滨酒店住宿体验")
        assertEquals("删除成功", toast())
        val tab = noteTab(main)
        tap(tab, "推荐")
        // The list must have loaded something before the absence check means anything; an empty
        // list would pass it trivially.
        waitUntil { idle(STEP); titles(tab).isNotEmpty() && "湖滨酒店住宿体验" !in titles(tab) }
    }

    @Test
    fun ownNoteOffersNoNotInterestedAndADeletedNoteClosesItsDetail() {
        val main = signIn() as MainActivity
        val tab = noteTab(main)
        tap(tab, "湖滨酒店住宿体验")
        val own = next() as PictureNoteActivity
        see(own, "离地铁近，早餐丰富。")
        // Not-interested is offered only on other users' notes.
        assertTrue(!own.window.decorView.findViewById<View>(R.id.not_like_icon).isShown)
        own.onBackPressedDispatcher.onBackPressed()

        tap(main.binding.tabMain, "我的")
        deleteMine(main, "湖滨酒店住宿体验")
        tap(main.binding.tabMain, "笔记")
        // The tab is still the one found at the start; the row tapped here is the one shown before
        // the deletion, so the detail opens for a note that is gone.
        tap(tab, "湖滨酒店住宿体验")
        val stale = next() as PictureNoteActivity
        // the detail shows its error view; the comments' call answers with the server's message
        waitUntil { idle(STEP); stale.binding.contentError.isShown && toast() == "笔记不存在或已删除" }
        // After five seconds of looper time the stale detail must have closed itself.
        idle(Duration.ofSeconds(5))
        assertTrue(stale.isFinishing)
    }

    @Test
    fun friendActivityListsNoticesMarksThemReadLikesAndReplies() {
        val main = signIn() as MainActivity
        tap(main.binding.tabMain, "我的")
        click(main.findViewById(R.id.note_trends))
        val trends = next() as TrendsListActivity
        val list = trends.binding.rvList
        see(list, "周末人多吗？")
        see(list, "赞了你的笔记  2024-05-05 10:30:00")
        val comment = row(list, "周末人多吗？")
        click(comment.findViewById(R.id.zan_btn_ll))
        // The like shows only through the icon's text, which is compared as it stands.
        waitUntil { idle(STEP); row(list, "周末人多吗？").findViewById<TextView>(R.id.zan_icon).text == "\ue6f6" }
        click(row(list, "周末人多吗？").findViewById(R.id.reply_btn_ll))
        assertEquals("回复@山海行", trends.window.decorView.findViewById<EditText>(R.id.bottom_et).hint.toString())
        send(trends, "人不多")
        waitUntil { toast() == "回复成功" }

        click(trends.binding.typeComment)
        // Switching to the comment type removes the like notice from the list.
        gone(list, "赞了你的笔记  2024-05-05 10:30:00")
        val reloaded = row(list, "周末人多吗？")
        assertEquals("\ue6f6", reloaded.findViewById<TextView>(R.id.zan_icon).text.toString())
        // After the reload, the comment's unread dot is hidden, so opening the list marked it
        // read.
        assertTrue(!reloaded.findViewById<View>(R.id.status_dot).isShown)
        click(reloaded)
        val detail = next() as PictureNoteActivity
        // The reply sent from the notice list must show up as a comment on the note.
        comment(detail, "人不多")
    }

    @Test
    fun homepageShowsTheUserAndTheirNotes() {
        val tab = kids(noteTab(signIn() as MainActivity))
        tap(tab, "西湖边住了两晚")
        val detail = next() as PictureNoteActivity
        see(detail, "山海行")
        // the author comes with the note's own answer, not with its comments (where 山海行 shows too)
        waitUntil { ReflectionHelpers.getField<Any?>(detail, "authorId") != null }
        click(detail.window.decorView.findViewById(R.id.home_page))
        val home = next() as HomepageActivity
        see(home, "山海行")
        // The count text must agree with the three notes listed below it.
        see(home, "共3篇")
        waitUntil { idle(STEP); titles(home.findViewById(R.id.note_fragment)) == listOf("宝石山看日落", "竹林小屋的夜晚", "西湖边住了两晚") }
    }

    // ---- helpers ----

    /** Filters the note tab by the label 亲子, which two notes carry. */
    private fun kids(tab: View): View {
        see(tab, "湖滨酒店住宿体验") // the first list's answer came; a later one would replace the filtered list
        tap(tab, "亲子")
        // Each caller relies on this exact pair, in this order, before tapping one of them.
        waitUntil { idle(STEP); titles(tab) == listOf("竹林小屋的夜晚", "西湖边住了两晚") }
        return tab
    }

    private fun noteTab(main: MainActivity): View {
        tap(main.binding.tabMain, "笔记")
        // requireView throws if the NoteFragment has no view yet, and first throws if no
        // NoteFragment is attached.
        return main.supportFragmentManager.fragments.first { it is NoteFragment }.requireView()
    }

    /** Deletes one of my notes in the Me tab's list through NoteEditPop and the confirm dialog. */
    private fun deleteMine(main: MainActivity, title: String) {
        val mine = main.findViewById<View>(R.id.note_frame)
        click(row(mine, title).findViewById(R.id.edit_icon))
        click(main.window.decorView.findViewById(R.id.tv_del))
        // dialog() waits for the confirm window holding 删除; tap then clicks inside that window
        // only, not the popup's entry.
        tap(dialog("删除"), "删除")
        gone(mine, title)
    }

    /** Me tab, "create", then the chosen kind in the bottom list: the publish screen. */
    private fun openPublish(main: MainActivity, kind: String): NotePublishActivity {
        tap(main.binding.tabMain, "我的")
        // The create button is polled because it shows only after the Me tab has been laid out.
        waitUntil { idle(STEP); main.findViewById<View>(R.id.create_note).isShown }
        click(main.findViewById(R.id.create_note))
        tap(main.window.decorView, kind)
        val publish = next() as NotePublishActivity
        // Waiting for a known label means the label list has loaded before a test taps labels.
        see(publish.binding.rvLabelAll, "亲子")
        return publish
    }

    /** A file the test writes to the app's cache, as the picker hands it over. */
    private fun file(name: String, mime: String): LocalMedia {
        // Each file is 2048 bytes, written again on each call; the media's size comes from the
        // real length unless a caller overrides it.
        val f = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        return LocalMedia().apply { path = f.path; realPath = f.path; mimeType = mime; size = f.length(); fileName = name }
    }

    /** Taps the add tile and answers the picker the way PictureSelector does: through its result callback. */
    private fun pick(publish: NotePublishActivity, vararg media: LocalMedia) {
        // Granting both media permissions lets the add tile open the picker without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val tiles = publish.binding.rvFile
        // The add tile is the last child of the file list.
        click(tiles.getChildAt(tiles.childCount - 1))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The picker is never run: its result is delivered straight to the listener that the
        // publish screen registered in the shared selector config.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))
        idle(STEP)
    }

    /** Types [text] into the comment input that shows, and taps send. */
    private fun send(screen: Activity, text: String) {
        val input = screen.window.decorView.findViewById<EditText>(R.id.bottom_et)
        type(input, text)
        click(screen.window.decorView.findViewById(R.id.send_comment))
        // With empty text nothing is sent, so it returns at once; otherwise it waits until the
        // input has been hidden.
        waitUntil { idle(STEP); text.isEmpty() || !input.isShown }
    }

    /** Hands [screen]'s result to [caller], which started it for a result, as the system does. */
    private fun returnResult(caller: Activity, screen: Activity) {
        assertTrue(screen.isFinishing)
        // The screen's own intent is handed back as the request, which receiveResult uses to match
        // the pending startActivityForResult.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle(STEP)
    }

    /**
     * Reads the banner's own item count, looked up by id in the detail's window.
     */
    private fun PictureNoteActivity.mBannerCount() =
        window.decorView.findViewById<com.youth.banner.Banner<*, *>>(R.id.note_banner).realCount

    /** The window of the shown dialog that holds [text] (the ad that the start opens may show too). */
    private fun dialog(text: String): View {
        var root: View? = null
        waitUntil {
            idle(STEP)
            // Only dialogs still showing count; lastOrNull takes the most recent one holding the
            // text, since another dialog can be open at the same time.
            root = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
                .lastOrNull { r -> r.views().any { it is TextView && it.text.toString() == text } }
            root != null
        }
        // root is set whenever waitUntil returns normally, because the block returns true only
        // once it is non-null.
        return root!!
    }

    /**
     * A hidden view returns nothing, and neither does anything under it, so text inside hidden
     * containers never matches any lookup built on this.
     */
    private fun View.views(): List<View> = when {
        !isShown -> emptyList()
        this is ViewGroup -> listOf(this) + (0 until childCount).flatMap { getChildAt(it).views() }
        else -> listOf(this)
    }

    /** The titles that the note list under [root] holds. */
    private fun titles(root: View) =
        (root.findViewById<RecyclerView>(R.id.rv_note).adapter as NoteAdapter).data.map { it.publishTitle }

    private fun see(activity: Activity, text: String) = see(activity.window.decorView, text)

    /** Waits until a shown text under [root] reads [text], and returns its view. */
    private fun see(root: View, text: String): TextView {
        // Matches the whole text exactly; the first shown TextView in depth-first order wins when
        // several match.
        var found: TextView? = null
        try {
            waitUntil { idle(STEP); found = root.views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }; found != null }
        } catch (e: IllegalStateException) {
            // A timed-out wait comes out of waitUntil as IllegalStateException; it is turned into
            // an assertion that lists every shown text.
            throw AssertionError("\"$text\" not shown in ${texts(root)}")
        }
        return found!!
    }

    /**
     * Waits until no shown TextView under root reads exactly the text.
     */
    private fun gone(root: View, text: String) =
        waitUntil { idle(STEP); root.views().none { it is TextView && it.text.toString() == text } }

    /** Taps what shows [text]: the nearest clickable view at or above it. */
    private fun tap(root: View, text: String) {
        // Climbs from the text to the nearest clickable ancestor; the text must sit inside
        // something clickable in the same view tree.
        var v: View = see(root, text)
        while (!v.isClickable) v = v.parent as View
        click(v)
    }

    /** The comment that reads [text] in the note's comment list, scrolled to as a reader does. */
    private fun comment(detail: PictureNoteActivity, text: String): TextView {
        val list = detail.binding.rvComment
        var found: TextView? = null
        waitUntil {
            // Scrolls to each position from 1 on and idles so its row gets bound before searching;
            // position 0 is never scrolled to or searched, and itemCount is read again on each
            // pass.
            found = (1 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                idle(STEP)
                list.views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            }
            found != null
        }
        return found!!
    }

    private fun commentRow(detail: PictureNoteActivity, text: String): View {
        var v: View = comment(detail, text)
        // Climbs from the found text to the row that is a direct child of the list.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The list row that shows [text]. */
    private fun row(root: View, text: String): View {
        // Same climb as commentRow, but starting from any text shown under root.
        var v: View = see(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private companion object {
        /**
         * How far the main looper advances between polls in every wait.
         */
        val STEP: Duration = Duration.ofMillis(50)
    }
}
