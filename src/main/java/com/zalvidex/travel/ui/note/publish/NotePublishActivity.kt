/*
 * Composes a new travel note or edits an existing one, with media (up to nine images, or one video
 * when noteType is 1), a title, body text, a landmark and labels. Three collections hold the label
 * state: mAllLabelList, mHadChooseLabel and mChooseLabelId. Both label lists and the landmark
 * picker update them together. initData loads all labels first, and only after that load succeeds
 * does it fetch the note being edited, so that note's label ids can be matched. On submit, the
 * inputs are checked and publishRequest is built. New media is then uploaded, and the upload
 * observers fill in the annex URLs and call publish or edit. Success posts UpdateUserEvent and
 * finishes the screen.
 */
package com.zalvidex.travel.ui.note.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.NoteLabelChooseAdapter
import com.zalvidex.travel.adapter.NoteLabelPublishChooseAdapter
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.bean.UpdateUserEvent
import com.zalvidex.travel.common.ImageGridAdapter
import com.zalvidex.travel.databinding.ActivityNotePublishBinding
import com.zalvidex.travel.request.NotePublishRequest
import com.zalvidex.travel.ui.common.SearchActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PermissionCheck
import com.zalvidex.travel.utils.PictureSelectorUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.viewModel.CommonViewModel
import com.zalvidex.travel.viewModel.NoteViewModel
import java.io.File
import org.greenrobot.eventbus.EventBus

class NotePublishActivity : BaseActivity<ActivityNotePublishBinding>() {

    private var gridAdapter: ImageGridAdapter? = null
    private var labelAdapter: NoteLabelPublishChooseAdapter ?= null

    companion object {
        /**
         * noteId keeps its default of -1 for a new note; any value above -1 puts the screen into
         * edit mode. If context is null, nothing is started.
         */
        fun openNotePublishActivity(context: Context?, noteType: Int, noteId: Int = -1) {
            val intent = Intent(context, NotePublishActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                putInt("noteType", noteType)
                putInt("noteId", noteId)
            }
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    /**
     * Shows every selectable label in a horizontal row. A label's status is 1 when it is chosen
     * and 0 when it is not.
     */
    private var allLabelAdapter: NoteLabelChooseAdapter ?= null
    private var noteType: Int = 0
    /**
     * Stays null until a landmark is picked or loaded from the edited note; submit refuses to go
     * on while it is null.
     */
    private var locationId: Int ?= null
    private val noteViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoteViewModel::class.java)
    }
    private val commonViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    }

    /**
     * Built on submit and read later by the upload observers, which treat a null request as an
     * upload failure.
     */
    private var publishRequest : NotePublishRequest ?= null
    /**
     * Read from the intent only after the label list loads successfully; it stays -1 while
     * publishing a new note.
     */
    private var editNoteId : Int = -1
    /**
     * Holds the URLs of media the edited note already had; submitEditFn fills it and the upload
     * observer appends it to the newly uploaded URLs.
     */
    private val mOldMediaList = mutableListOf<String>()//编辑的笔记

    override fun getViewBinding(): ActivityNotePublishBinding {
        return ActivityNotePublishBinding.inflate(layoutInflater)
    }

    private val mAllLabelList : MutableList<IdWithName> = mutableListOf()//所有可选的笔记标签
    private val mHadChooseLabel : MutableList<IdWithName> = mutableListOf()//所有选中的笔记标签
    /**
     * Mirrors the ids in mHadChooseLabel, so a label can never be added to the chosen list twice.
     */
    private val mChooseLabelId : MutableSet<Int> = mutableSetOf()//选中的标签的id

    override fun initView() {
        // Must be read before initImagePicker, because the picker's maximum count depends on
        // noteType.
        noteType = intent.getIntExtra("noteType", 0)
        initImagePicker()
        setOnClickListener(binding.publishSubmit, binding.locationChange, binding.locationChangeIcon)

        val flexManager = FlexboxLayoutManager(this)
        flexManager.flexWrap = FlexWrap.WRAP
        flexManager.justifyContent = JustifyContent.FLEX_START
        binding.rvLabelChoose.layoutManager = flexManager
        labelAdapter = NoteLabelPublishChooseAdapter(R.layout.item_note_label, mHadChooseLabel)
        binding.rvLabelChoose.adapter = labelAdapter
        // Tapping a chosen label removes it everywhere. For example, removing label id 7 drops 7
        // from the id set, resets the matching entry in mAllLabelList to status 0 and redraws it,
        // then removes the chip at that position.
        labelAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // The position can be stale after rapid list changes, so it is checked against the
            // current size.
            if (position < mHadChooseLabel.size) {
                val label = mHadChooseLabel[position]
                mChooseLabelId.remove(label.id)
                var recordIndex = -1
                for ((index, record) in mAllLabelList.withIndex()) {
                    if (record.id == label.id) {
                        recordIndex = index
                        break
                    }
                }
                // recordIndex stays -1 when the label is missing from the full list; in that case
                // only the chosen list changes.
                if (recordIndex > -1 && recordIndex < mAllLabelList.size) {
                    mAllLabelList[recordIndex].status = 0
                    allLabelAdapter?.notifyItemChanged(recordIndex)
                }
                mHadChooseLabel.removeAt(position)
                labelAdapter?.notifyItemRemoved(position)
            }
        }

        binding.rvLabelAll.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        allLabelAdapter = NoteLabelChooseAdapter(R.layout.item_note_label_choose, mAllLabelList)
        binding.rvLabelAll.adapter = allLabelAdapter
        // Tapping a label in the full list toggles it. Going from status 0 to 1 adds it to both
        // chosen collections, and going from 1 to 0 removes it from both.
        allLabelAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            if (position < mAllLabelList.size) {
                val label = mAllLabelList[position]
                if (label.status == 0) {
                    label.status = 1
                    if (!mChooseLabelId.contains(label.id)) {
                        mChooseLabelId.add(label.id)
                        mHadChooseLabel.add(label)
                    }
                } else {
                    label.status = 0
                    if (mChooseLabelId.contains(label.id)) {
                        mChooseLabelId.remove(label.id)
                        // Removes the same object that was added from mAllLabelList, so the entry
                        // is found.
                        mHadChooseLabel.remove(label)
                    }
                }
                allLabelAdapter?.notifyItemChanged(position)
                // The chosen list may have grown or shrunk at an untracked position, so the whole
                // list is redrawn.
                labelAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every observer is registered before getAllLabelListFn is called at the end, so the first
     * result is not missed.
     */
    override fun initData() {
        commonViewModel.allLabelResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let { list ->
                    mAllLabelList.addAll(list)
                }
                allLabelAdapter?.setList(mAllLabelList)
                // The detail request is only issued after a successful label load, so setViewData
                // can mark the edited note's labels as chosen.
                editNoteId = intent.getIntExtra("noteId", -1)
                if (editNoteId > -1) {
                    noteViewModel.noteDetailResult.observe(this) {
                        dismissProgressDialog()
                        if (it.isSuccess) {
                            it.data?.let { setViewData(it) }
                        } else {
                            showToast(it.msg)
                        }
                    }
                    showProgressDialog()
                    noteViewModel.getNoteDetailFn(editNoteId)
                }
            }
        }
        // Handles the publish and edit results alike. This observer is what dismisses the progress
        // dialog after a successful multi-image upload.
        noteViewModel.notePublishResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                showToast(if (editNoteId > -1) "编辑成功" else "发布成功")
                EventBus.getDefault().post(UpdateUserEvent(refreshNote = true))
                finish()
            } else showToast(it.msg)
        }
        // Receives the URLs from a multi-file image upload; an empty list counts as failure. When
        // editing, old URLs are appended after the new ones: 2 new uploads and 3 kept images give
        // an annexList of 5 with the new ones first.
        commonViewModel.uploadResult.observe(this) {
            if (it.isEmpty() || publishRequest == null) {
                dismissProgressDialog()
                showToast("上传失败")
            } else {
                if (editNoteId > -1 && mOldMediaList.isNotEmpty()) {
                    it.addAll(mOldMediaList)
                }
                publishRequest?.annexList = it
                if (editNoteId > -1) {
                    noteViewModel.editNoteFn(publishRequest)
                } else noteViewModel.publishNoteFn(publishRequest)
            }
        }
        // Receives the URL from a single-file video upload. That one URL becomes the whole
        // annexList, because video mode allows only one media item.
        commonViewModel.uploadFileResult.observe(this) {
            if (it.isSuccess) {
                val url = it.data
                if (url.isNullOrEmpty() || publishRequest == null) {
                    dismissProgressDialog()
                    showToast("上传失败")
                } else {
                    dismissProgressDialog()
                    val list = mutableListOf<String>()
                    list.add(url)
                    publishRequest?.annexList = list
                    if (editNoteId > -1) {
                        noteViewModel.editNoteFn(publishRequest)
                    } else noteViewModel.publishNoteFn(publishRequest)
                }
            } else {
                dismissProgressDialog()
                showToast(it.msg)
            }
        }
        commonViewModel.getAllLabelListFn()
    }

    /**
     * Fills the form from a loaded note. Each annex becomes an http-backed LocalMedia tagged
     * customData "isEdit", which is how submitEditFn tells kept media from media still to upload.
     */
    internal fun setViewData(detail : NoteDetail) {
        binding.noteTitle.setText(CommonUtils.parseString2Editable(detail.publishTitle))
        binding.noteContent.setText(CommonUtils.parseString2Editable(detail.publishText))
        val mediaList = mutableListOf<LocalMedia>()
        for (file in detail.annexs) {
            // A trendType of "1" marks the annex as video/mp4; anything else is treated as
            // image/jpeg.
            val localMedia = LocalMedia.generateHttpAsLocalMedia(file.annexUrl, if (detail.trendType == "1") "video/mp4" else "image/jpeg")
            localMedia.chooseModel = SelectMimeType.ofVideo()
            localMedia.customData = "isEdit"
            mediaList.add(localMedia)
        }
        gridAdapter?.setList(mediaList)
        gridAdapter?.notifyDataSetChanged()

        // The landmark and the labels are restored only when landmark parses as an Int; otherwise
        // both stay empty.
        detail.landmark.toIntOrNull()?.let {
            locationId = it
            binding.location.text = detail.landmarkName
            binding.locationChange.text = "更换"
            detail.labelIds?.let { idStr ->
                for (sid in CommonUtils.parseString2List(idStr)) {
                    // Each piece produced by parseString2List is converted with toInt, which
                    // throws NumberFormatException on non-numeric text.
                    val id = sid.toInt()
                    if (!mChooseLabelId.contains(id)) {
                        for (label in mAllLabelList) {
                            if (label.id == id) {
                                mHadChooseLabel.add(label)
                                mChooseLabelId.add(id)
                                label.status = 1
                                break
                            }
                        }
                    }
                }
                allLabelAdapter?.notifyDataSetChanged()
                labelAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Receives a landmark chosen in SearchActivity, carrying an id, a name and the landmark's
     * labelIds. Nothing changes when the same landmark comes back.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            if (result.resultCode == RESULT_OK) {
                val id = result.data?.getIntExtra("id", -1)
                if (locationId != id) {
                    locationId = id
                    binding.location.text = result.data?.getStringExtra("name")
                    binding.locationChange.text = "更换"
                    //处理标签
                    val labelIds = result.data?.getStringExtra("labelIds")
                    // The landmark's labels are added to the current choice, and labels chosen
                    // earlier are never removed. Ids not found in mAllLabelList are ignored.
                    for (sid in CommonUtils.parseString2List(labelIds)) {
                        val id = sid.toInt()
                        if (!mChooseLabelId.contains(id)) {
                            for (label in mAllLabelList) {
                                if (label.id == id) {
                                    mHadChooseLabel.add(label)
                                    mChooseLabelId.add(id)
                                    label.status = 1
                                    break
                                }
                            }
                        }
                    }
                    allLabelAdapter?.notifyDataSetChanged()
                    labelAdapter?.notifyDataSetChanged()
                }
            }
        }

    @SingleClick
    override fun onClick(v: View) {
        // searchType 1 is passed to SearchActivity, and its result arrives in launcher.
        if (v == binding.locationChange || v == binding.locationChangeIcon) {
            val intent = Intent(this, SearchActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("searchType", 1)
            intent.putExtras(bundle)
            launcher.launch(intent)
        } else if (v == binding.publishSubmit) {
            val title = binding.noteTitle.text.trim().toString()
            val content = binding.noteContent.text.trim().toString()
            // If gridAdapter is null this stays false, so the media check passes.
            var mediaFileEmpty = false
            gridAdapter?.getData()?.let {
                mediaFileEmpty = it.isEmpty()
            }
            // The checks run in this order: required fields, then the landmark, then length
            // limits. Lengths count characters of the trimmed text, so a title of 50 characters
            // passes and one of 51 fails.
            if (title.isEmpty() || content.isEmpty() || mediaFileEmpty) {
                showToast("有图片/视频和标题及描述才能发布哦~")
                return
            }
            if (locationId == null) {
                showToast("请选择地标~")
                return
            }
            if (title.length > 50) {
                showToast("标题请勿超过50个字~")
                return
            }
            if (content.length > 1000) {
                showToast("笔记内容请勿超过1000个字~")
                return
            }
            // Editing goes through submitEditFn, which keeps media already uploaded; a new note
            // uploads every selected item.
            if (editNoteId > -1) {
                submitEditFn(title, content)
            } else {
                val path = CommonUtils.getUploadPath(gridAdapter?.getData())
                // An empty path list means none of the selected items yielded an upload path.
                if (path.isEmpty()) {
                    showToast(if (noteType == 1) "视频上传失败" else "图片上传失败")
                    return
                }
                showProgressDialog("上传中...")
                // locationId is non-null here because of the check above. Labels are sent as
                // comma-joined ids, for example "3,7,12".
                publishRequest = NotePublishRequest(
                    publishTitle = title,
                    publishText = content,
                    landmark = locationId!!,
                    trendType = noteType,
                    labelIds = mChooseLabelId.joinToString(",")
                )
                if (noteType == 1) {
                    // In video mode only the first path is uploaded, through the single-file call
                    // observed by uploadFileResult.
                    commonViewModel.uploadFileFn(File(path[0]), false)
                } else {
                    commonViewModel.uploadFileFn(path)
                }
            }
        }
    }

    /**
     * Splits the grid into kept media (tagged "isEdit", whose path is its existing URL) and new
     * media to upload. mOldMediaList is cleared first, so repeated submits do not pile up old
     * URLs.
     */
    private fun submitEditFn(title: String, content: String) {
        mOldMediaList.clear()
        val mediaList = mutableListOf<LocalMedia>()
        gridAdapter?.getData()?.let {
            for (media in it) {
                if (media.customData == "isEdit") {
                    mOldMediaList.add(media.path)
                } else mediaList.add(media)
            }
        }

        publishRequest = NotePublishRequest(
            publishTitle = title,
            publishText = content,
            landmark = locationId!!,
            trendType = noteType,
            labelIds = mChooseLabelId.joinToString(","),
            id = editNoteId
        )
        // With nothing new to upload, the edit is sent directly. For example, three kept images
        // and no new ones give annexList equal to those three URLs.
        if (mediaList.isEmpty()) {
            if (mOldMediaList.isEmpty()) {
                showToast(if (noteType == 1) "视频上传失败" else "图片上传失败")
                return
            }

            publishRequest?.annexList = mOldMediaList
            showProgressDialog("提交中...")
            noteViewModel.editNoteFn(publishRequest)
        } else {
            showProgressDialog("上传中...")
            val path = CommonUtils.getUploadPath(mediaList)
            if (noteType == 1) {
                commonViewModel.uploadFileFn(File(path[0]), false)
            } else {
                commonViewModel.uploadFileFn(path)
            }
        }
    }

    /**
     * The grid allows 1 item in video mode and 9 otherwise; tapping an item previews the current
     * list from that position.
     */
    private fun initImagePicker() {
        val flexManager = FlexboxLayoutManager(this)
        flexManager.flexWrap = FlexWrap.WRAP
        flexManager.justifyContent = JustifyContent.FLEX_START
        //添加图片按钮
        gridAdapter = ImageGridAdapter(this, addPicClickListener)
        //设置最大选择数
        gridAdapter?.setSelectMax(if (noteType == 1) 1 else 9)
        binding.rvFile.layoutManager = flexManager
        binding.rvFile.adapter = gridAdapter
        //点击预览
        gridAdapter?.setOnItemClickListener { v, position ->
            gridAdapter?.getData()?.let {
                if (it.isNotEmpty()) {
                    PictureSelectorUtils.openPreView(this , position, it as MutableList<LocalMedia>)
                }
            }
        }
    }

    /**
     * 点击添加图片或视频跳转
     */
    private val addPicClickListener =
        ImageGridAdapter.OnAddPicClickListener {
            PermissionCheck.getInstance()
                .setCheckListener(object : PermissionCheck.CheckListener {
                    override fun checkResult(isConfirm: Boolean) {
                        if (isConfirm) {
                            selectMediaFn()
                        }
                    }
                })
            PermissionCheck.getInstance()
                .checkHadPermissionList(this, "为了添加笔记图片/视频,需要使用您的设备上的照片,媒体内容和文件")
        }

    /**
     * The current grid data is passed to the picker utility together with the pickVideo or pickPic
     * launcher. A video larger than 10 * 1024 * 1024 = 10,485,760 bytes opens the oversize dialog
     * instead of being added.
     */
    internal fun selectMediaFn() {
        if (noteType == 1) {
            PictureSelectorUtils.openVideoForCallBack(this, 1, gridAdapter?.getData(), object : PictureSelectorUtils.Companion.MediaChooseCallback{
                override fun onChoose(mediaList: ArrayList<LocalMedia>?) {
                    mediaList?.let {
                        if (it.isNotEmpty()) {
                            val mediaBean = it[0]
                            mediaBean?.let {
                                if (it.size > 10 * 1024 * 1024) {
                                    showVideoOverSize()
                                } else setChooseList(mediaList)
                            }
                        }
                    }
                }
            }, pickVideo)
        } else PictureSelectorUtils.openPictureForCallBack(this, 9, gridAdapter?.getData(), object : PictureSelectorUtils.Companion.MediaChooseCallback{
            override fun onChoose(mediaList: ArrayList<LocalMedia>?) {
                mediaList?.let {
                    setChooseList(it)
                }
            }

        }, pickPic)
    }

    /**
     * A single picked video replaces the grid content with a one-item list; a uri that
     * buildLocalMedia cannot convert is dropped.
     */
    private val pickVideo =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                CommonUtils.buildLocalMedia(uri, this)?.let {
                    val list = ArrayList<LocalMedia>()
                    list.add(it)
                    setChooseList(list)
                }
            }
        }

    /**
     * Picked images are added to the existing items rather than replacing them: 2 existing plus 3
     * picked gives a list of 5.
     */
    private val pickPic =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
            if (uris.isNotEmpty()) {
                val list = ArrayList<LocalMedia>()
                gridAdapter?.getData()?.let {
                    if (!it.isEmpty()) {
                        list.addAll(it)
                    }
                }
                for (uri in uris) {
                    CommonUtils.buildLocalMedia(uri, this)?.let {
                        list.add(it)
                    }
                }
                setChooseList(list)
            }
        }

    /**
     * Replaces the whole grid content with the given list.
     */
    private fun setChooseList(selectList: ArrayList<LocalMedia>) {
        gridAdapter?.setList(selectList)
        gridAdapter?.notifyDataSetChanged()
    }

    /**
     * The confirm button reopens media selection so a smaller video can be chosen.
     */
    private fun showVideoOverSize() {
        MessageDialog.Builder(this).let {
            it.setTitle("提示").setMessage("视频请勿超过10M")
                .setConfirm("重选")
                .setCancelColor(getColor(R.color.color_8D9099))
                .setConfirmColor(getColor(R.color.app_main_color))
                .setListener {
                    selectMediaFn()
                }.create().show()
        }
    }
}
