/*
 * Shows a grid of images in one of two modes chosen by isEdit: an editable picker or a read-only
 * list of remote files. In edit mode an ImageGridAdapter's add tile runs a permission check and
 * then opens the picture selector. Results from the callback or the pickPic launcher replace the
 * adapter list through setChooseList, and getFileData hands the chosen media to the caller. In
 * read-only mode a GridFileAdapter shows mFileList, which the caller fills through setFileUrlList,
 * and a tap previews the matching entry.
 */
package com.zalvidex.travel.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.adapter.GridFileAdapter
import com.zalvidex.travel.bean.FileInfo
import com.zalvidex.travel.common.ImageGridAdapter
import com.zalvidex.travel.databinding.FragmentGridFileBinding
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.PermissionCheck
import com.zalvidex.travel.utils.PictureSelectorUtils

/**
 * 功能描述：图片列表field
 *
 */
class GridFileFragment(
    private val spanNum: Int = 4
    ,private val maxNum:Int = 9
    ,private val isEdit:Boolean = false
) : BaseFragment<FragmentGridFileBinding>() {


    /**
     * Created only in edit mode, so it stays null, and getFileData returns null, in read-only
     * mode.
     */
    private var gridAdapter: ImageGridAdapter? = null
    /**
     * Created only in read-only mode and bound to the mFileList object itself, so that list must
     * be changed in place, not replaced.
     */
    private var gridFileAdapter: GridFileAdapter? = null
    //文件数据放入list
    private var mFileList: MutableList<FileInfo> = ArrayList()
    //放入list用来预览使用
    private var mFilePreviewList = mutableListOf<LocalMedia>()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGridFileBinding {
        return FragmentGridFileBinding.inflate(layoutInflater)
    }

    override fun initData() {
        if(isEdit){
            initImagePicker()
        }else{
            val flexManager = FlexboxLayoutManager(context)
            flexManager.flexWrap = FlexWrap.WRAP
            flexManager.justifyContent = JustifyContent.FLEX_START
            binding.rvGrid.layoutManager = flexManager
            gridFileAdapter = GridFileAdapter(mFileList)
            binding.rvGrid.adapter = gridFileAdapter
            //点击预览
            gridFileAdapter?.setOnItemClickListener { _, _, position ->
                if (CommonUtils.isFastClick()) return@setOnItemClickListener
                // Skips taps on positions beyond the file list.
                if(position<mFileList.size){
                    PictureSelectorUtils.openPreView(context,position,mFilePreviewList,false)
                }
            }
        }
    }

    private fun setChooseList(selectList: ArrayList<LocalMedia>) {
        // setList swaps in the whole list, so callers pass the full selection, earlier picks
        // included.
        gridAdapter?.setList(selectList)
        gridAdapter?.notifyDataSetChanged()
    }

    internal fun selectPicFn() {
        // Passes the current adapter data, maxNum and the pickPic launcher with the callback; both
        // result routes end in setChooseList.
        PictureSelectorUtils.openPictureForCallBack(context, maxNum, gridAdapter?.data,object : PictureSelectorUtils.Companion.MediaChooseCallback{
            override fun onChoose(mediaList: java.util.ArrayList<LocalMedia>?) {
                mediaList?.let { setChooseList(it) }
            }

        },pickPic)
    }
    // 设置可编辑型
    private val addPicClickListener = ImageGridAdapter.OnAddPicClickListener {
        // The listener is set before the check starts so its result reaches selectPicFn, which
        // runs only when isConfirm is true.
        PermissionCheck.getInstance().setCheckListener(object :PermissionCheck.CheckListener{
            override fun checkResult(isConfirm: Boolean) {
                if (isConfirm) {
                    selectPicFn()
                }
            }
        })
        PermissionCheck.getInstance().checkHadPermissionList(
            requireContext(),
            "为了添加媒体文件,需要使用您的设备上的照片,媒体内容和文件"
        )
    }

    fun getFileData():List<LocalMedia>?{
        return gridAdapter?.data
    }

    //初始化图片选择器
    private fun initImagePicker() {
        //构建瀑布流管理器 可换行和对齐方式
        val flexManager = FlexboxLayoutManager(context)
        flexManager.flexWrap = FlexWrap.WRAP
        flexManager.justifyContent = JustifyContent.FLEX_START
        gridAdapter = ImageGridAdapter(context,addPicClickListener)
        binding.rvGrid.layoutManager = flexManager
        binding.rvGrid.adapter = gridAdapter
        //点击预览
        gridAdapter?.setOnItemClickListener { _, position ->
            val selectList: List<LocalMedia>? = gridAdapter?.data
            // The preview is skipped when nothing is selected.
            if (!selectList.isNullOrEmpty()) {
                PictureSelectorUtils.openPreView(context,position,selectList as MutableList<LocalMedia>)
            }
        }
    }
    //选择图片使用的组件
    private val pickPic: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                if (maxNum < 2) 2 else maxNum
            )
        ) { uris ->
            if (!uris.isNullOrEmpty()) {
                // The launcher's limit is at least 2, as PickMultipleVisualMedia rejects lower
                // limits; with maxNum 1 the system picker still allows two.
                val resultList = ArrayList<LocalMedia>()
                val localMediaList: List<LocalMedia>? = gridAdapter?.data
                //判断数据内部是否为空，不为空需要添加进回调列表，否则无法展示之前选择了的图片
                if (!localMediaList.isNullOrEmpty()) {
                    // New picks are appended after the existing ones: with 3 chosen and 2 picked,
                    // setChooseList receives 5.
                    resultList.addAll(localMediaList)
                }
                for (uri in uris) {
                    resultList.add(CommonUtils.buildLocalMedia(uri,context ))
                }
                setChooseList(resultList)
            }

        }

    /**
     * 设置url列表展示
     */
    fun setFileUrlList(urlList:MutableList<FileInfo>){
        // If the caller passes mFileList itself, clearing it first would leave it empty before
        // addAll.
        if (mFileList !== urlList) {
            mFileList.clear()
            mFileList.addAll(urlList)
        }
        for (value in urlList) {
            // Preview entries are built from annexUrl in file order, so a tapped position selects
            // the matching preview.
            mFilePreviewList.add(LocalMedia.generateHttpAsLocalMedia(value.annexUrl))
        }
        // Null in edit mode, where this refresh does nothing.
        gridFileAdapter?.notifyDataSetChanged()
    }
}
