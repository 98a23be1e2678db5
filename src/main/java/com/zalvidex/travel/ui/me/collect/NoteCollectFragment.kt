/*
 * Shows collected notes by placing a NoteView into the note_fragment container and asking it for
 * the COLLECT list.
 */
package com.zalvidex.travel.ui.me.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.NoteType
import com.zalvidex.travel.databinding.FragmentNoteCollectBinding
import com.zalvidex.travel.ui.note.NoteView

class NoteCollectFragment: BaseFragment<FragmentNoteCollectBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNoteCollectBinding {
        return FragmentNoteCollectBinding.inflate(layoutInflater)
    }

    override fun initData() {

        val fragmentManager = childFragmentManager.beginTransaction()
        val noteView = NoteView()
        // Replace swaps out any fragment already in the container, so repeated calls leave only
        // one NoteView.
        fragmentManager.replace(R.id.note_fragment, noteView)
        fragmentManager.commit()

        noteView.getList(NoteType.COLLECT)
    }
}
