/*
 * A singleton of app-wide helpers. apiCall wraps suspend requests, turning failures into error
 * responses and an expired login into one jump to the login page. The other helpers format dates,
 * distances, money and order or coupon states, validate input, start screens and map apps, share,
 * pay and prepare images. The only shared state is a main-thread Handler, the once-only login
 * flag, the last click time and one bitmap callback slot. Background work runs on ThreadPoolUtils,
 * and results come back through mainHandler or a caller's Handler.
 */
package com.zalvidex.travel.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.provider.OpenableColumns
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.App
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.ActivityStatusBean
import com.zalvidex.travel.bean.BusinessRoomType
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.CouponParseBean
import com.zalvidex.travel.bean.CouponStatusBean
import com.zalvidex.travel.bean.CreatePayBean
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.OrderStatusBean
import com.zalvidex.travel.common.Constants
import com.zalvidex.travel.ui.common.coupon.PartBusinessCouponActivity
import com.zalvidex.travel.ui.me.setting.BindPhoneActivity
import com.zalvidex.travel.ui.order.ActivityOrderDetailActivity
import com.zalvidex.travel.ui.order.RoomOrderDetailActivity
import com.zalvidex.travel.ui.order.TicketOrderDetailActivity
import com.zalvidex.travel.ui.welcome.AgreementActivity
import com.zalvidex.travel.ui.welcome.LoginActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * 通用工具: 接口调用、视图显隐、日期、金额、解析校验、跳转、分享与支付
 */
object CommonUtils {

    /** TokenVerifier 在 9999 时抛出的异常信息 */
    private const val LOGIN_EXPIRED = "登录已过期"

    /** 支付宝结果的 Message.what, PayTypeChooseActivity 的 Handler 按 2 处理 */
    private const val SDK_ALI_PAY_FLAG = 2

    /** 连续点击的最小间隔(毫秒) */
    private const val MIN_CLICK_DELAY_TIME = 500

    /** 分享小程序卡片: 与 HomeFragment 打开的小程序相同 */
    private const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

    /** 低版本微信不支持小程序卡片时打开的网页 */
    private const val SHARE_WEB_URL = "https://www.travel-app.example"

    /** 小程序卡片封面图上限 128KB */
    private const val MINI_PROGRAM_THUMB_KB = 128

    /**
     * Bound to the main looper; toasts, the login jump and bitmap callbacks are posted here from
     * any thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Read from App.appInstance on every access rather than cached.
     */
    private val appContext: Context
        get() = App.appInstance

    /** 登录过期后只跳一次登录页, 登录成功后由 LoginActivity 复位 */
    private val hadJump2Login = AtomicBoolean(false)

    /**
     * One timestamp shared by every isFastClick caller, so a tap on one view counts against a tap
     * on another.
     */
    private var lastClickTime = 0L

    /**
     * A single slot: setting a callback replaces the previous one for later getBitmapFromUrl calls
     * only.
     */
    private var createBitmapCallback: CreateBitmapCallback? = null

    // ------------------------------------------------ 接口调用 ------------------------------------------------

    /**
     * 包装一次接口调用: 异常按 ApiException 映射成带 code 与 msg 的响应(data 为 null), 页面据此提示 msg;
     * 登录过期(9999)时跳转登录页一次
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> apiCall(block: suspend () -> CommonDataResponse<out T?>?): CommonDataResponse<T>? {
        return try {
            // The request runs on Dispatchers.IO and the caller suspends until it returns; the
            // cast only narrows the out-projected type, and a null response passes through as
            // null.
            val response = withContext(Dispatchers.IO) { block() } as CommonDataResponse<T>?
            if (response?.code == CommonDataResponse.ApiException.CODE_AUTH_INVALID) {
                // An auth-invalid code still hands the response back to the caller; the login jump
                // happens alongside it.
                jump2Login()
            }
            response
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response by the catch-all below.
            throw e
        } catch (e: Throwable) {
            // An expired login can also arrive as an IOException with that exact message; any
            // other failure only becomes an error response.
            if (e is IOException && e.message == LOGIN_EXPIRED) {
                jump2Login()
            }
            CommonDataResponse.ApiException.build(e).toResponse()
        }
    }

    /**
     * The reset path for the once-only flag; passing false lets the next expired login jump again.
     */
    fun setHadJump2Login(hadJump: Boolean) {
        hadJump2Login.set(hadJump)
    }

    /**
     * 登录过期: 清除登录状态, 关闭所有页面并打开登录页(只执行一次)
     */
    private fun jump2Login() {
        // compareAndSet lets exactly one of several concurrently failing calls through; the rest
        // return at once until the flag is reset.
        if (!hadJump2Login.compareAndSet(false, true)) return
        SpUtils.instance.saveSpValue(Constants.IS_LOGIN, false)
        // The login state is saved immediately. The toast, closing every tracked activity and
        // opening login are posted to the main thread, whichever thread apiCall ran on.
        mainHandler.post {
            showToast("登录已过期，请重新登录")
            AppManager.getInstance().finishAllActivity()
            LoginActivity.openLoginActivity(appContext)
        }
    }

    // ------------------------------------------------ 视图 ------------------------------------------------

    fun showViews(vararg views: View?) {
        // Null entries are skipped, so optional views can be passed as they are.
        views.forEach { it?.visibility = View.VISIBLE }
    }

    fun hideViews(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    /**
     * Unlike hideViews, INVISIBLE keeps the views' space in the layout.
     */
    fun invisibleViews(vararg views: View?) {
        views.forEach { it?.visibility = View.INVISIBLE }
    }

    fun showToast(msg: String?) {
        // A null or empty message shows nothing.
        if (msg.isNullOrEmpty()) return
        // Shown directly on the main thread and posted to it otherwise; both paths use the
        // application context.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * 是否为快速重复点击(与上一次点击间隔小于 500ms)
     */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // The first call ever returns false because lastClickTime is 0. Taps at 1000 and 1300 ms
        // give 300, which is fast. The time is updated on every call, so taps repeated every 400
        // ms stay fast.
        val fast = lastClickTime != 0L && now - lastClickTime in 0 until MIN_CLICK_DELAY_TIME
        lastClickTime = now
        return fast
    }

    // ------------------------------------------------ 日期 ------------------------------------------------

    /**
     * 字符串转日期, 解析不了时返回当前时间
     */
    fun formatDate(dateStr: String?, pattern: String = "yyyy-MM-dd"): Date {
        // The fallback hides bad input: null or "05/01" gives the current moment, which
        // HomestaySearchActivity then shows as today.
        return parseDateOrNull(dateStr, pattern) ?: Date()
    }

    fun formatDate2String(date: Date?, pattern: String = "yyyy-MM-dd"): String {
        if (date == null) return ""
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    /**
     * 服务端时间字符串只取日期部分, 例如 "2024-05-01 09:00:00" 得到 "2024-05-01"; 解析不了时原样返回
     */
    fun formatDate2String(dateStr: String?, pattern: String = "yyyy-MM-dd"): String {
        if (dateStr.isNullOrEmpty()) return ""
        // Parsing always uses yyyy-MM-dd whatever pattern is given; pattern shapes only the
        // output, so "2024-05-01 09:00:00" with "MM.dd" gives "05.01", because parse(String)
        // ignores the text after the date.
        val date = parseDateOrNull(dateStr, "yyyy-MM-dd") ?: return dateStr
        return formatDate2String(date, pattern)
    }

    /**
     * date 之后第 day 天(负数为之前)
     */
    fun getFutureDate(day: Int = 0, date: Date = Date()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Keeps the time of day and rolls over month ends: day 1 from Jan 31 gives Feb 1.
        calendar.add(Calendar.DAY_OF_MONTH, day)
        return calendar.time
    }

    /**
     * 两个日期相差的天数(按日历日, 即入住晚数)
     */
    fun calculateDateDays(startDate: Date, endDate: Date): Int {
        val start = startOfDay(startDate)
        val end = startOfDay(endDate)
        // Both ends are cut to midnight first so the hours don't count: 05-01 23:00 to 05-03 08:00
        // gives 2, and an end before the start gives a negative count.
        return ((end - start) / (24 * 60 * 60 * 1000L)).toInt()
    }

    /**
     * 毫秒转倒计时文本: 不足一小时 "mm:ss", 否则 "HH:mm:ss"
     */
    fun millisecondToTime(millisecond: Long): String {
        // Negative input counts as 0. 3725000 ms is 3725 s, which is 1 h 2 min 5 s, so "01:02:05";
        // 65000 ms gives "01:05".
        val totalSeconds = if (millisecond > 0) millisecond / 1000 else 0
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
        }
    }

    private fun parseDateOrNull(dateStr: String?, pattern: String): Date? {
        if (dateStr.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr)
        } catch (e: ParseException) {
            null
        }
    }

    private fun startOfDay(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Midnight in the default time zone; both date helpers above rely on it.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    // ------------------------------------------------ 屏幕与尺寸 ------------------------------------------------

    val screenHeight: Int
        /**
         * JvmName is needed because this getter would otherwise compile to getScreenHeight(), the
         * same JVM signature as the function below.
         */
        @JvmName("screenHeightValue") get() = getScreenHeight()

    fun getScreenHeight(): Int = appContext.resources.displayMetrics.heightPixels

    fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

    fun dp2px(dpValue: Float): Int {
        val scale = appContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getLocalColor(context: Context?, @ColorRes colorId: Int): Int {
        // A null context falls back to the application context.
        return ContextCompat.getColor(context ?: appContext, colorId)
    }

    // ------------------------------------------------ 字符串 ------------------------------------------------

    /**
     * 按分隔符拆成列表, 去掉空项, 例如 "a,b,,c" 得到 [a, b, c]
     */
    fun parseString2List(str: String?, split: String = ","): MutableList<String> {
        if (str.isNullOrEmpty()) return mutableListOf()
        // Each item is trimmed before the empty check, so " a , b ," gives [a, b].
        return str.split(split).map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
    }

    fun parseString2Editable(str: String?): Editable {
        // Null becomes an empty Editable instead of failing.
        return Editable.Factory.getInstance().newEditable(str ?: "")
    }

    /**
     * 距离(米)转文本: type 0 不足 1 公里显示米, type 1 一律显示公里
     */
    fun parseM2Km(prefix: String, distance: Int?, type: Int = 0): String {
        val meter = distance ?: 0
        // Type 0 with 800 gives "800m". Otherwise meters are divided by 1000 to one decimal, half
        // up: 1250 gives "1.3km" and 20000 gives "20km", since toPlainString avoids "2E+1" after
        // stripping zeros. Null counts as 0.
        return if (type == 0 && meter < 1000) {
            "$prefix${meter}m"
        } else {
            val km = BigDecimal(meter).divide(BigDecimal(1000), 1, RoundingMode.HALF_UP)
            "$prefix${km.stripTrailingZeros().toPlainString()}km"
        }
    }

    /**
     * 安全截取, 越界时截到末尾
     */
    fun sbuString(str: String?, start: Int, end: Int): String {
        if (str.isNullOrEmpty()) return ""
        // Both ends are clamped and end is never below start: "abcdef" with 2 and 10 gives "cdef",
        // and end before start gives "".
        val from = start.coerceIn(0, str.length)
        val to = end.coerceIn(from, str.length)
        return str.substring(from, to)
    }

    /**
     * 图标字体编码转字符, 例如 "e6c7"、"&#xe6c7;"、"\ue6c7" 都得到 '\ue6c7'
     */
    fun getUniCodeIcon(icon: String?): String {
        if (icon.isNullOrEmpty()) return ""
        // Prefixes are removed in this order, then the trailing semicolon. Text that is not hex,
        // such as "home", is returned unchanged.
        val hex = icon.trim()
            .removePrefix("&#x").removePrefix("\\u").removePrefix("0x")
            .removeSuffix(";")
        val code = hex.toIntOrNull(16) ?: return icon
        return String(Character.toChars(code))
    }

    /**
     * 逗号分隔的图片地址取第一张作封面
     */
    fun getStringListCover(pictures: String?): String? {
        // Null when the string is null, empty or only separators.
        return parseString2List(pictures).firstOrNull()
    }

    /**
     * 给 [start, end) 区间的文字上色, 保留 text 已有的样式
     */
    fun getSelectText(
        start: Int,
        end: Int,
        text: CharSequence?,
        @ColorRes color: Int = R.color.app_main_color
    ): SpannableString {
        val span = SpannableString(text ?: "")
        // Clamped like sbuString: start 2 and end 100 on a 5-character text color [2, 5).
        val from = start.coerceIn(0, span.length)
        val to = end.coerceIn(from, span.length)
        span.setSpan(
            ForegroundColorSpan(getLocalColor(appContext, color)),
            from,
            to,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * 高亮 name 中所有出现的关键字
     */
    fun getSelectText(name: String?, key: String?): SpannableString {
        val span = SpannableString(name ?: "")
        if (key.isNullOrEmpty()) return span
        // Pattern.quote matches the key literally, so "a.b" does not match "axb"; every occurrence
        // gets its own span.
        val matcher = Pattern.compile(Pattern.quote(key)).matcher(span)
        while (matcher.find()) {
            span.setSpan(
                ForegroundColorSpan(getLocalColor(appContext, R.color.app_main_color)),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * 下单前的协议提示: 《...协议》打开用户协议, 《隐私政策》打开隐私政策
     * (TextView 需设置 LinkMovementMethod)
     */
    fun getAgreementSpan(
        context: Context,
        text: String = "预订表示已阅读并同意《旅有家用户协议》及《隐私政策》"
    ): SpannableString {
        val span = SpannableString(text)
        // Each 《…》 match includes the brackets, and the span covers them too. A title containing
        // 隐私 links to the privacy page; every other title links to the user agreement.
        val matcher = Pattern.compile("《[^》]*》").matcher(text)
        while (matcher.find()) {
            val title = text.substring(matcher.start() + 1, matcher.end() - 1)
            val url = if (title.contains("隐私")) Constants.HY_PRIVACY else Constants.HY_AGREEMENT
            val pageTitle = if (title.contains("隐私")) "隐私政策" else "用户协议"
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementActivity.startAgreementActivity(context, pageTitle, url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getLocalColor(context, R.color.app_main_color)
                    // Drawn in the main color without the default link underline.
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * 房型描述, 例如 "1张大床 宜住2人 30㎡"(与房型列表相同的写法)
     */
    fun getRoomTypeDesc(roomType: BusinessRoomType): String {
        val b = StringBuilder()
        // Beds are appended with no separator: one 大床 and two 单人床 give "1张大床2张单人床". The final trim
        // drops the leading space when there are no beds.
        roomType.bedList?.forEach { bed ->
            b.append(bed.bedNum).append("张").append(bed.name)
        }
        if (roomType.livable != null) {
            b.append(" 宜住${roomType.livable}人")
        }
        if (roomType.area != null) {
            b.append(" ${roomType.area}㎡")
        }
        return b.toString().trim()
    }

    // ------------------------------------------------ 业务状态解析 ------------------------------------------------

    /**
     * 评分转星级(0~5)
     */
    fun parseRatingBarStar(score: String?): Float {
        // "4.5" gives 4.5, "7" is clamped to 5, and blank or non-numeric text gives 0.
        return (score?.trim()?.toFloatOrNull() ?: 0f).coerceIn(0f, 5f)
    }

    /**
     * 订单状态: 0待支付 1已支付 2已失效 3待使用 4已完成 5已退款 6已取消 8退款中;
     * 订单类型: 1民宿 2景点 3餐饮 4酒店 5活动
     * 状态文字优先用服务端的 orderStsStr, 操作按钮文字与 OrderFragment 的分支一一对应
     */
    fun parseOrderStatus(item: OrderDetailBean, orderType: Int): OrderStatusBean? {
        // Types 2 and 3 share the ticket wording and type 5 the activity wording; 1 and 4 get
        // neither.
        val isTicket = orderType == 2 || orderType == 3
        val isActivity = orderType == 5
        val evaluated = (item.evaluate?.toFloatOrNull() ?: 0f) > 0f
        // The elvis after this when covers every unknown code: the result is a grey label from
        // orderStsStr with no button, or null when that is missing too.
        val status = when (item.orderSts) {
            "0" -> OrderStatusBean(
                "待支付", R.color.color_C44146, null,
                statusIcon = "\ue6e0", statusDesc = "请在30分钟内完成支付"
            )

            "1" -> OrderStatusBean(
                "已支付", R.color.app_main_color,
                if (isTicket) "使用券码" else if (isActivity) "查看详情" else null,
                showDot = true, statusDesc = "订单已支付，等待商家确认"
            )

            "2" -> OrderStatusBean(
                "已失效", R.color.color_8D9099,
                if (isActivity) "重新报名" else "重新下单",
                statusDesc = "订单超时未支付，已自动取消"
            )

            "3" -> OrderStatusBean(
                when {
                    isActivity -> "待参加"
                    isTicket -> "待使用"
                    else -> "待入住"
                },
                R.color.app_main_color,
                if (isTicket) "使用券码" else if (isActivity) "查看详情" else null,
                showDot = true,
                statusDesc = if (isTicket) "请在有效期内使用" else "订单已确认，请按时前往"
            )

            "4" -> OrderStatusBean(
                "已完成", R.color.color_8D9099,
                if (isActivity) "查看详情" else if (evaluated) "查看评价" else "去评价",
                statusDesc = "订单已完成，感谢您的使用"
            )

            "5" -> OrderStatusBean(
                "已退款", R.color.color_8D9099,
                if (isActivity) "重新报名" else "重新下单",
                statusDesc = "退款已原路退回"
            )

            "6" -> OrderStatusBean(
                "已取消", R.color.color_8D9099,
                if (isActivity) "重新报名" else "重新下单",
                statusDesc = "订单已取消"
            )

            "8" -> OrderStatusBean(
                "退款中", R.color.color_ff9d3c, null,
                statusDesc = "退款处理中，请耐心等待"
            )

            else -> null
        } ?: return item.orderStsStr?.let { OrderStatusBean(it, R.color.color_8D9099, null) }
        // Reached only for known codes; non-empty server text replaces the built-in label, and the
        // color and button are kept.
        if (!item.orderStsStr.isNullOrEmpty()) status.statusStr = item.orderStsStr
        return status
    }

    /**
     * 优惠券类型: 1满减券 2折扣券 3立减券 4免单券
     */
    fun parseCouponType(couponType: String?): String {
        return when (couponType) {
            "1" -> "满减券"
            "2" -> "折扣券"
            "3" -> "立减券"
            "4" -> "免单券"
            else -> ""
        }
    }

    /**
     * 优惠券按钮状态: receiveStatus "0" 可领取, "4" 已抢光, 其余为已领取;
     * 领券中心(isReceive)里已领取的显示"已领取"不可点, 我的优惠券(isSelf)与详情里显示"去使用"
     */
    fun parseCouponStatus(item: CouponInfo, isReceive: Boolean, isSelf: Boolean): CouponStatusBean {
        val sts = item.receiveStatus ?: ""
        // isSelf wins over any receiveStatus, so even a sold-out code shows 去使用 in the user's own
        // list.
        if (isSelf) return CouponStatusBean("去使用", sts, true)
        return when (sts) {
            "0" -> CouponStatusBean("立即领取", sts, true)
            "4" -> CouponStatusBean("已抢光", sts, false)
            else -> if (isReceive) {
                CouponStatusBean("已领取", sts, false)
            } else {
                CouponStatusBean("去使用", sts, true)
            }
        }
    }

    /**
     * 有效期文本与颜色: 3天内到期显示倒计天数(红色), 否则显示到期日; 无到期时间返回 null
     */
    fun parseCouponEndTime(item: CouponInfo): CouponEndTimeBean? {
        val endTime = item.endTime
        if (endTime.isNullOrEmpty()) return null
        // First tried as a full timestamp. A date-only value counts as lasting until 23:59:59.999
        // of that day. Anything else is shown raw in grey.
        val endDate = parseDateOrNull(endTime, "yyyy-MM-dd HH:mm:ss")
            ?: parseDateOrNull(endTime, "yyyy-MM-dd")?.let { Date(startOfDay(it) + 24 * 60 * 60 * 1000L - 1) }
            ?: return CouponEndTimeBean("有效期至 $endTime", "#8D9099")
        val remain = endDate.time - System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        return when {
            remain <= 0 -> CouponEndTimeBean("已过期", "#8D9099")
            // Days are rounded up: 1.2 days left gives (1.2d + d - 1) / d = 2, shown as "2天后过期";
            // exactly 3 days still counts as near.
            remain <= 3 * day -> CouponEndTimeBean("${(remain + day - 1) / day}天后过期", "#C44146")
            else -> CouponEndTimeBean("有效期至 ${formatDate2String(endDate)}", "#8D9099")
        }
    }

    /**
     * 选中优惠券后的优惠金额: 满减/立减减面额, 折扣券按折数(8 即 8 折)算, 免单券免一份单价; 不超过订单金额
     */
    fun parseCouponValue(coupon: CouponInfo, orderAmount: Float, onePrice: Float): CouponParseBean? {
        // Building from toString keeps the decimal as written: 0.1f becomes 0.1, not its binary
        // expansion.
        val order = BigDecimal(orderAmount.toString())
        val amount = coupon.couponAmount?.toString()?.trim()?.toBigDecimalOrNull()
        val minus = when (coupon.couponType) {
            "4" -> BigDecimal(onePrice.toString())
            "2" -> {
                val rate = amount ?: return null
                // The rate is in tenths: a 100 order at rate 8 pays 80.00 and saves 20.00, shown
                // as "-￥20".
                order.subtract(order.multiply(rate).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP))
            }

            else -> amount ?: return null
        }.min(order).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        // min and max keep the saving within [0, order]: a 150 reduction on a 100 order gives 100.
        // The value is then scaled to two places before the Float conversion.
        val minusAmount = minus.toFloat()
        return CouponParseBean(
            coupon.couponName ?: "",
            minusAmount,
            "-￥${minus.stripTrailingZeros().toPlainString()}",
            coupon.couponCode,
            coupon.receiveCode
        )
    }

    /**
     * 活动报名按钮: state 1未开始 2报名中 3报名已截止 4已结束 5已满员; 报名中时免费/收费显示不同文字
     */
    fun getActivityStatus(state: Int?, free: Boolean, price: Float?): ActivityStatusBean {
        return when (state) {
            1 -> ActivityStatusBean("报名未开始", false)
            // Free, missing or non-positive prices show 免费报名; a price of 99 shows "￥99.0 立即报名"
            // because Float formats with a decimal.
            2 -> if (free || price == null || price <= 0f) {
                ActivityStatusBean("免费报名")
            } else {
                ActivityStatusBean("￥${price} 立即报名")
            }

            3 -> ActivityStatusBean("报名已截止", false)
            4 -> ActivityStatusBean("活动已结束", false)
            5 -> ActivityStatusBean("已满员", false)
            else -> ActivityStatusBean("", false)
        }
    }

    // ------------------------------------------------ 金额 ------------------------------------------------

    fun mathAdd(a: Float, b: Float): Float {
        // Going through decimal strings keeps sums exact: 0.1f plus 0.2f gives 0.3 rather than a
        // binary remainder.
        return BigDecimal(a.toString()).add(BigDecimal(b.toString())).toFloat()
    }

    fun mathSubtract(a: Float, b: Float): Float {
        return BigDecimal(a.toString()).subtract(BigDecimal(b.toString())).toFloat()
    }

    fun mathMultiply(num: Int, price: Float): Float {
        return BigDecimal(num).multiply(BigDecimal(price.toString())).toFloat()
    }

    // ------------------------------------------------ 校验 ------------------------------------------------

    /**
     * 大陆手机号: 1 开头, 第二位 3~9, 共 11 位
     */
    fun matchMobile(mobile: String?): Boolean {
        if (mobile.isNullOrEmpty()) return false
        // The whole string must match: "13800000000" passes, while a leading +86 or a space fails.
        return Pattern.matches("^1[3-9]\\d{9}$", mobile)
    }

    /**
     * 18 位身份证: 地区码、出生日期、顺序码与校验位(ISO 7064 MOD 11-2)
     */
    fun isValidIdCard(idCard: String?): Boolean {
        if (idCard.isNullOrEmpty()) return false
        val id = idCard.trim().uppercase(Locale.ROOT)
        // 17 digits with no leading zero, then a digit or X; lowercase x passes because of the
        // uppercase above.
        if (!Pattern.matches("^[1-9]\\d{16}[0-9X]$", id)) return false
        val birth = id.substring(6, 14)
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // Non-lenient parsing rejects dates such as 19900230 instead of rolling them into March.
        format.isLenient = false
        val birthDate = try {
            format.parse(birth)
        } catch (e: ParseException) {
            null
        } ?: return false
        if (birthDate.after(Date()) || birth.substring(0, 4).toInt() < 1900) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val checkCodes = "10X98765432"
        var sum = 0
        for (i in 0 until 17) {
            sum += (id[i] - '0') * weights[i]
        }
        // Each of the first 17 digits is multiplied by its weight and the sum taken mod 11; that
        // value indexes checkCodes, so a remainder of 2 requires X as the last character.
        return checkCodes[sum % 11] == id[17]
    }

    /**
     * 购票、订房、报名、领券前的拦截: 未登录去登录页, 未绑定手机号去绑定; 拦截时返回 true
     */
    fun needIntercept(type: String, context: Context?): Boolean {
        val ctx = context ?: appContext
        // Login is checked before the phone binding, so a logged-out user only sees the login
        // prompt.
        if (!SpUtils.instance.getBooleanValue(Constants.IS_LOGIN)) {
            showToast("请先登录")
            LoginActivity.openLoginActivity(ctx)
            return true
        }
        if (!App.hadBindPhone) {
            showToast("${type}需要先绑定手机号")
            startActivity(ctx, Intent(ctx, BindPhoneActivity::class.java))
            return true
        }
        return false
    }

    // ------------------------------------------------ 跳转 ------------------------------------------------

    /**
     * 按订单类型打开订单详情: 1、4 民宿/酒店, 2、3 景点/餐饮门票, 5 活动
     */
    fun goOrderDetail(context: Context?, orderType: Int, orderNum: String) {
        val ctx = context ?: appContext
        // An unknown order type returns without starting anything.
        val target = when (orderType) {
            1, 4 -> RoomOrderDetailActivity::class.java
            2, 3 -> TicketOrderDetailActivity::class.java
            5 -> ActivityOrderDetailActivity::class.java
            else -> return
        }
        val intent = Intent(ctx, target)
        intent.putExtra("orderNum", orderNum)
        startActivity(ctx, intent)
    }

    /**
     * 去使用优惠券: 全品类可用的平台券回到首页选择, 其余打开该券可用的商家列表
     */
    fun goUseCoupon(context: Context, item: CouponInfo) {
        if (item.couponPlat == 1 && item.scope == 1) {
            // Failures are swallowed, so the intent below is sent even when
            // MainActivity.instance() cannot be reached.
            runCatching { MainActivity.instance().backHome() }
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP closes the screens above an existing MainActivity and
            // delivers the intent to it instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(context, intent)
        } else {
            val intent = Intent(context, PartBusinessCouponActivity::class.java)
            intent.putExtra("couponCode", item.couponCode)
            startActivity(context, intent)
        }
    }

    private fun startActivity(context: Context, intent: Intent) {
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK on Android.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // ------------------------------------------------ 分享与支付 ------------------------------------------------

    /**
     * 以小程序卡片分享给微信好友, url 为封面图
     */
    fun share2Wx(path: String, desc: String?, context: Context, url: String?) {
        val api = WXAPIFactory.createWXAPI(context, Constants.wxAppId, true)
        api.registerApp(Constants.wxAppId)
        if (!api.isWXAppInstalled) {
            showToast("您尚未安装微信")
            return
        }
        // The card is built on a pool thread because loadBitmap blocks while the cover downloads.
        ThreadPoolUtils.instance.addTask(Runnable {
            val miniProgram = WXMiniProgramObject()
            miniProgram.webpageUrl = SHARE_WEB_URL
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            miniProgram.userName = MINI_PROGRAM_ID
            miniProgram.path = path
            val message = WXMediaMessage(miniProgram)
            message.title = desc
            message.description = desc
            // Without a cover, or when it fails to load, the card is sent with no thumbnail.
            loadBitmap(url)?.let { message.thumbData = bitmap2Bytes(it, MINI_PROGRAM_THUMB_KB) }
            val req = SendMessageToWX.Req()
            // A timestamp keeps each request's transaction distinct.
            req.transaction = "miniProgram" + System.currentTimeMillis()
            req.message = message
            // WXSceneSession sends the card to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        })
    }

    /**
     * 调起微信支付, 结果由 WXPayEntryActivity 通过 PayEvent 送回
     */
    fun wechatPay(activity: Activity, bean: CreatePayBean) {
        // The order's appId wins; the app's own id is used only when it is null or empty.
        val appId = if (bean.appId.isNullOrEmpty()) Constants.wxAppId else bean.appId
        val api = WXAPIFactory.createWXAPI(activity, appId, true)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            showToast("您尚未安装微信")
            return
        }
        val req = PayReq()
        req.appId = appId
        req.partnerId = bean.partnerId
        req.prepayId = bean.prepayId
        req.packageValue = bean.packages
        req.nonceStr = bean.nonceStr
        req.timeStamp = bean.timeStamp
        req.sign = bean.sign
        api.sendReq(req)
    }

    /**
     * 调起支付宝支付(orderToken 为服务端签好的订单串), 结果 Map 以 what=2 发回调用方的 Handler
     */
    fun aliPay(activity: Activity, bean: CreatePayBean, handler: Handler) {
        val orderInfo = bean.orderToken ?: ""
        ThreadPoolUtils.instance.addTask(Runnable {
            // payV2 blocks until the payment ends, so it runs on a pool thread and its result is
            // handed back through the caller's handler.
            val result = PayTask(activity).payV2(orderInfo, true)
            val msg = Message.obtain()
            msg.what = SDK_ALI_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        })
    }

    // ------------------------------------------------ 地图 ------------------------------------------------

    fun openGaoDeMap(context: Context, latitude: Double, longitude: Double, name: String?) {
        // The place name is URI-encoded, and null becomes empty, so spaces or symbols don't break
        // the query.
        val uri = "amapuri://route/plan/?sourceApplication=${Uri.encode(appName(context))}" +
                "&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(name ?: "")}&dev=0&t=0"
        openMapApp(context, uri, "com.autonavi.minimap", "高德地图")
    }

    fun openBaiduMap(context: Context, latitude: Double, longitude: Double, name: String?) {
        val uri = "baidumap://map/direction?destination=latlng:$latitude,$longitude" +
                "|name:${Uri.encode(name ?: "")}&coord_type=gcj02&mode=driving&src=${context.packageName}"
        openMapApp(context, uri, "com.baidu.BaiduMap", "百度地图")
    }

    fun openTencent(context: Context, latitude: Double, longitude: Double, name: String?) {
        val uri = "qqmap://map/routeplan?type=drive&to=${Uri.encode(name ?: "")}" +
                "&tocoord=$latitude,$longitude&referer=${Uri.encode(appName(context))}"
        openMapApp(context, uri, "com.tencent.map", "腾讯地图")
    }

    private fun openMapApp(context: Context, uri: String, packageName: String, mapName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // setPackage restricts the intent to that map app; if it is not installed, startActivity
        // throws ActivityNotFoundException, which becomes a toast.
        intent.setPackage(packageName)
        try {
            startActivity(context, intent)
        } catch (e: ActivityNotFoundException) {
            showToast("您尚未安装$mapName")
        }
    }

    private fun appName(context: Context): String = context.getString(R.string.app_name)

    // ------------------------------------------------ 图片与上传 ------------------------------------------------

    /**
     * 系统选图返回的 Uri 转 LocalMedia: 复制到应用沙盒, 沙盒路径即可用路径
     */
    fun buildLocalMedia(uri: Uri, context: Context?): LocalMedia {
        val ctx = context ?: appContext
        val media = LocalMedia()
        // A Uri with no reported type is treated as a JPEG image.
        val mimeType = ctx.contentResolver.getType(uri) ?: "image/jpeg"
        media.path = uri.toString()
        media.mimeType = mimeType
        try {
            ctx.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for absent columns, so the name and size are only
                    // set when the provider has them.
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (nameIndex >= 0) media.fileName = cursor.getString(nameIndex)
                    if (sizeIndex >= 0) media.size = cursor.getLong(sizeIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If copying fails, sandboxPath and realPath stay unset and the media keeps only its
        // content Uri as path.
        val sandboxPath = SandboxTransformUtils.copyPathToSandbox(ctx, uri.toString(), mimeType)
        if (!sandboxPath.isNullOrEmpty()) {
            media.sandboxPath = sandboxPath
            media.realPath = sandboxPath
            if (mimeType.startsWith("image")) {
                val options = BitmapFactory.Options()
                // Only the bounds are decoded, which reads width and height without loading the
                // pixels.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(sandboxPath, options)
                media.width = options.outWidth
                media.height = options.outHeight
            }
        }
        return media
    }

    /**
     * 取待上传文件的本地路径(沙盒/压缩/原文件), 取不到的跳过
     */
    fun getUploadPath(fileData: List<LocalMedia>?): MutableList<String> {
        val list = mutableListOf<String>()
        // For each item the first of these paths that is non-empty and not a content or http
        // address is used; an item with none is dropped.
        fileData?.forEach { media ->
            val path = listOf(media.availablePath, media.sandboxPath, media.realPath)
                .firstOrNull { !it.isNullOrEmpty() && !it.startsWith("content://") && !it.startsWith("http") }
            if (path != null) list.add(path)
        }
        return list
    }

    fun setCreateBitmapCallback(callback: CreateBitmapCallback?) {
        createBitmapCallback = callback
    }

    /**
     * 后台下载图片, 在主线程回调当时设置的 CreateBitmapCallback
     */
    fun getBitmapFromUrl(url: String?) {
        // The callback is captured now, so a later setCreateBitmapCallback does not redirect a
        // pending result.
        val callback = createBitmapCallback
        ThreadPoolUtils.instance.addTask(Runnable {
            val bitmap = loadBitmap(url)
            mainHandler.post {
                if (bitmap != null) callback?.loadSuccess(bitmap) else callback?.loadFail()
            }
        })
    }

    private fun loadBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            // submit().get() blocks until the image loads; here it is called only from pool
            // threads. Any failure returns null.
            Glide.with(appContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun bitmap2Bytes(bitmap: Bitmap, maxKb: Int): ByteArray {
        var bmp = bitmap
        val maxSide = maxOf(bmp.width, bmp.height)
        // The longest side is cut to 500 px with the aspect ratio kept: 2000x1000 becomes 500x250.
        if (maxSide > 500) {
            val scale = 500f / maxSide
            bmp = Bitmap.createScaledBitmap(
                bmp, (bmp.width * scale).toInt().coerceAtLeast(1),
                (bmp.height * scale).toInt().coerceAtLeast(1), true
            )
        }
        val out = ByteArrayOutputStream()
        var quality = 90
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality drops 10 points per pass until the size fits maxKb or quality reaches 10; the
        // last result is returned even if still too large.
        while (out.size() > maxKb * 1024 && quality > 10) {
            out.reset()
            quality -= 10
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return out.toByteArray()
    }

    interface CreateBitmapCallback {
        fun loadSuccess(bitmap: Bitmap)
        fun loadFail()
    }

    // ------------------------------------------------ 应用信息 ------------------------------------------------

    /**
     * 当前安装包的 versionCode
     */
    val versionCode: Int
        get() = try {
            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            // From Android P, versionCode is read from longVersionCode and narrowed to Int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                info.versionCode
            }
        } catch (e: Exception) {
            // A lookup failure reports 0.
            0
        }

    /**
     * 优惠券有效期显示: 文字与颜色(#RRGGBB)
     */
    data class CouponEndTimeBean(val endTimeStr: String, val textColor: String)
}
