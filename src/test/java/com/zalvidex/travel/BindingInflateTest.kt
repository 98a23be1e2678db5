/*
 * Inflates the hint dialog's generated binding under Robolectric and checks that the layout and
 * its two views resolve to the expected resource ids and to names in the app's package.
 */
package com.zalvidex.travel

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.zalvidex.travel.databinding.HintDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun shippedBindingInflatesItsLayoutByShippedIds() {
        val context = RuntimeEnvironment.getApplication()
        val binding = HintDialogBinding.inflate(LayoutInflater.from(context))
        assertEquals(0x7f0d00b0, R.layout.hint_dialog)
        assertEquals("com.zalvidex.travel:layout/hint_dialog", context.resources.getResourceName(R.layout.hint_dialog))
        // The binding's views must carry the ids from R, which shows that inflate used this layout
        // and not some other one.
        assertEquals(R.id.iv_hint_icon, binding.ivHintIcon.id)
        assertEquals(R.id.tv_hint_message, binding.tvHintMessage.id)
        assertEquals("com.zalvidex.travel:id/tv_hint_message", context.resources.getResourceName(binding.tvHintMessage.id))
    }
}
