/*
 * Drives the homestay and hotel screens end to end: search, then the list, then the detail, then a
 * room, then payment or the order detail. The filters, sorting, paging and date changes are
 * checked against the shown names and the backend's request count. Each screen is taken with
 * next() after the tap that starts it. settle waits for the asynchronous loads before anything is
 * asserted. Room prices differ between Friday or Saturday starts and other days, so expected
 * prices are computed from today's weekday through weekend and nightPrice.
 */
package com.zalvidex.travel.ui.home

import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.ui.home.homestay.HomestayListActivity
import com.zalvidex.travel.ui.home.homestay.HomestaySearchActivity
import com.zalvidex.travel.ui.order.PayTypeChooseActivity
import com.zalvidex.travel.ui.order.RoomOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate

/** Jobs 17-20: homestay and hotel search, list, detail and booking a room. */
class HomestayJobsTest : StayJobTest() {

    @Test
    fun searchTakesDatesAndTextAndOpensTheList() {
        main = signIn() as MainActivity
        click(main.findViewById(R.id.homestay))
        val search = next() as HomestaySearchActivity
        assertEquals("民宿", search.binding.businessType.text.toString())
        click(search.binding.llCheckInOutDay)
        // Days 2 and 4 from today give a stay of two nights.
        pickDays(search, 2, 4)
        assertEquals("共 2 晚", search.binding.dayInterval.text.toString())
        type(search.binding.etSearch, "云栖")
        click(search.binding.searchConfirm)
        val list = next() as HomestayListActivity
        settle { names(list).isNotEmpty() }
        assertEquals(listOf("西湖边的云栖民宿"), names(list))
        // The list's date labels come from the same day offsets, formatted as MM.dd.
        assertEquals(format(2, "MM.dd"), list.binding.checkInDate.text.toString())
        assertEquals(format(4, "MM.dd"), list.binding.checkOutDate.text.toString())

        // The hotel tile opens the same search for hotels (type 4).
        click(itemWithText(main.findViewById(R.id.rv_project), "酒店"))
        val hotels = next() as HomestaySearchActivity
        assertEquals("酒店", hotels.binding.businessType.text.toString())
        click(hotels.binding.searchConfirm)
        val hotelList = next() as HomestayListActivity
        settle { names(hotelList).isNotEmpty() }
        assertEquals(listOf("湖滨假日酒店"), names(hotelList))
    }

    @Test
    fun listFiltersByLabelSortServicesAndPriceAndPages() {
        val list = openList("")
        settle { names(list).isNotEmpty() }
        // Eleven homestays match in all; the first page shows 10, and loading more brings the
        // eleventh.
        assertEquals("共找到11家民宿", toast())
        assertEquals(10, names(list).size)
        list.binding.refreshLayout.autoLoadMore()
        settle { names(list).size == 11 }

        click(list.binding.llSpecial)
        click(itemWithText(list, "湖景"))
        // The 湖景 label narrows the list to four stays.
        settle { names(list).size == 4 }
        assertEquals("湖景", list.binding.specialTitle.text.toString())

        click(list.binding.llSort)
        click(itemWithText(list, "价格最高"))
        settle { names(list).first() == "良渚田园民宿" }
        // Sorting by highest price orders the lake-view stays from the dearest down.
        assertEquals(listOf("良渚田园民宿", "千岛湖湖畔民宿", "西湖边的云栖民宿", "梅家坞茶舍民宿"), names(list))

        click(list.binding.llFilter)
        click(itemWithText(list, "免费WiFi"))
        click(viewWithText(list, "确定")!!)
        settle { names(list) == listOf("西湖边的云栖民宿") }
        // filterNum counts the chosen service filters; one is chosen here.
        assertEquals("1", list.binding.filterNum.text.toString())

        // Clearing drops every filter; then a price range up to 300 is dragged and confirmed.
        click(list.binding.clearTip)
        settle { names(list).size == 10 }
        click(list.binding.llPrice)
        // Capping the price at 300 drops the stay priced above that and keeps the cheaper ones.
        dragRightThumbTo(list, 300f)
        click(viewWithText(list, "确定")!!)
        settle { "千岛湖湖畔民宿" !in names(list) }
        assertTrue(names(list).containsAll(listOf("孤山小筑民宿", "灵隐禅意居民宿", "梅家坞茶舍民宿")))

        // New dates on the list: the labels change and the list is asked again for those dates.
        val asked = backend.answered("business/homeStay/getBusinessHomeStayList")
        click(list.binding.llCheckDate)
        pickDays(list, 3, 5)
        assertEquals(format(3, "MM.dd"), list.binding.checkInDate.text.toString())
        answered("business/homeStay/getBusinessHomeStayList", asked + 1)
    }

    @Test
    fun detailShowsRoomsPolicyQuestionsCouponsAndNotesAndReloadsOnDates() {
        val detail = openDetail("云栖", "西湖边的云栖民宿")
        settle { listOf("可以停车吗？", "西湖边住了两晚", "共 3 张").all { it in texts(detail) } }
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("湖景大床房", "庭院双床房", "14:00后入住,12:00前退房", "共 3 张", "￥50")))
        // The room price for a stay starting today must be among the shown texts.
        assertTrue(shown.toString(), nightPrice(0) in shown)

        // A stay starting on a day of the other price: the rooms reload with that night's price.
        val start = (1..7).first { weekend(it) != weekend(0) }
        click(detail.binding.llCheckInOutDay)
        pickDays(detail, start, start + 1)
        settle { nightPrice(start) in texts(detail) }
        // The detail's check-in label uses the MM月dd日 format.
        assertEquals(format(start, "MM月dd日"), detail.binding.checkInDay.text.toString())

        // No rooms are offered any more: the next dates' reload leaves none of the old ones shown.
        val store = ReflectionHelpers.getField<Any>(backend, "store")
        // Empties the backend's room types while holding the store's monitor, so the next date
        // change must reload an empty room list.
        synchronized(store) { ReflectionHelpers.getField<MutableList<*>>(store, "roomTypes").clear() }
        click(detail.binding.llCheckInOutDay)
        pickDays(detail, start + 1, start + 2)
        settle { "湖景大床房" !in texts(detail) }
    }

    @Test
    fun bookingAPricedRoomWithACouponGoesToPayment() {
        val detail = openDetail("云栖", "西湖边的云栖民宿")
        settle { "共 3 张" in texts(detail) }
        click(detail.findViewById(R.id.receive_coupon))
        // The coupon's text appears in several views, so the tap goes to the one that is the
        // receive button.
        click(all(itemWithText(detail, "云栖民宿满300减50")).first { it.id == R.id.pop_receive_status })
        settle { toast() == "领取成功" }
        detail.onBackPressedDispatcher.onBackPressed() // the coupon pop closes before the room is tapped
        // Gives the coupon pop time to close.
        idle(Duration.ofSeconds(1))

        val room = openRoom(detail, "湖景大床房")
        // Taken as a float so its text matches the shown 388.0 or 458.0.
        val night = nightPrice(0).toFloat()
        assertEquals("$night", room.binding.tvTotalPrice.text.toString())
        settle { viewWithText(room, "1 张优惠券可用") != null }
        click(room.findViewById(R.id.rl_coupon))
        click(all(itemWithText(room, "云栖民宿满300减50")).first { it.id == R.id.check_use_coupon })
        click(room.findViewById(R.id.confirm_choose))
        // The 300-minus-50 coupon lowers the total by exactly 50.
        assertEquals("${night - 50}", room.binding.tvTotalPrice.text.toString())
        chooseVisitor(room)
        click(room.binding.goPay)
        // Waits until the payment screen has been started before taking it.
        settle { shadowOf(app).peekNextStartedActivity()?.component?.className == PayTypeChooseActivity::class.java.name }
        val pay = next() as PayTypeChooseActivity
        assertEquals("￥${night - 50}", pay.binding.payAmount.text.toString())
    }

    @Test
    fun aFreeStayNeedsAVisitorIsLimitedToTheRoomsLeftAndGoesToTheOrderDetail() {
        val detail = openDetail("", "湖滨假日酒店", hotel = true)
        val room = openRoom(detail, "体验房（限时免费）")
        // A second room screen is opened before booking so it can try the same room after the only
        // one is taken.
        val sameRoom = openRoom(detail, "体验房（限时免费）")
        assertEquals("0.0", room.binding.tvTotalPrice.text.toString())
        // Only one free room is left, so the quantity cannot be raised.
        assertFalse(room.binding.numAdd.isEnabled)
        click(room.binding.goPay)
        // Booking without a visitor is refused with this toast.
        assertEquals("请添加住客信息", toast())

        chooseVisitor(room)
        click(room.binding.goPay)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val order = next() as RoomOrderDetailActivity
        settle { "体验房（限时免费）" in texts(order) }

        // The only room is taken now: the server refuses a second booking of it (the visitor chosen
        // above reached this screen's visitor card too).
        click(sameRoom.binding.goPay)
        settle { toast() == "房间库存不足，请更换日期或房型" }
    }

    /**
     * A stay starting on Friday or Saturday counts as a weekend night.
     */
    private fun weekend(offset: Int) = LocalDate.now().plusDays(offset.toLong()).dayOfWeek.let { it == DayOfWeek.FRIDAY || it == DayOfWeek.SATURDAY }

    /** The price shown for 湖景大床房 for a stay starting today + [offset]. */
    private fun nightPrice(offset: Int) = if (weekend(offset)) "458.0" else "388.0"
}
