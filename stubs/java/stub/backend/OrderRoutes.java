/*
 * Stand-in for the travel backend: orders for tickets, rooms and activities (amounts from prices,
 * dates, counts and coupons), their states (unpaid, paid, cancelled, refunded, deleted), ticket
 * codes and refunds, payment (payType 1 settles a free order; WeChat and Alipay are billing and
 * only answer generated pay parameters: the order stays unpaid until TravelBackend.markPaid), and
 * coupons (receive once, lists by state, use at checkout). Not the real server; see TravelBackend.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stub.backend.Call.obj;
import static stub.backend.Call.refuse;

final class OrderRoutes {

    private static final Random RANDOM = new Random();
    private static int orderSeq;

    private OrderRoutes() {
    }

    static void register(Map<String, Call.Route> r, Store s) {
        r.put("order/create", c -> {
            Store.User me = c.me();
            Store.Ticket t = s.ticket(c.num("roomType"));
            if (t == null) throw refuse("门票不存在");
            int count = count(c);
            if (t.limitOrderType != 2 && count > t.limitOrder) throw refuse("每单最多购买" + t.limitOrder + "张");
            List<Store.Occupant> visitors = visitors(c, "请添加游客信息");
            if (t.provideIdentity == 2 && visitors.size() < count) throw refuse("添加的游客数量须与购买份数相同");
            String date = c.str("checkInTime");
            if ("2".equals(t.type)) {
                LocalDate d = Store.date(date);
                if (d == null) throw refuse("请选择预订日期");
                if (d.isBefore(LocalDate.now()) || !d.isBefore(LocalDate.now().plusDays(t.days))) throw refuse("该日期不可预订");
                if (t.limitNum - ticketsBooked(s, t, d.toString()) < count) throw refuse("该日期余票不足");
            } else if (t.numType == 1 && t.num - ticketsBooked(s, t, null) < count) {
                throw refuse("门票已售罄");
            }
            Store.Business b = s.business(t.businessId);
            Store.Order o = newOrder(s, me, b == null ? 2 : b.businessType, t.businessId, count, visitors, c.str("remark"));
            o.ticketId = t.id;
            o.checkIn = date == null ? null : date.substring(0, 10);
            double one = Store.ticketPrice(t, Store.date(date));
            useCoupon(c, s, o, Store.money(one * count), one);
            s.orders.add(o);
            return o.orderNum;
        });
        r.put("order/insertData", c -> {
            Store.User me = c.me();
            Store.RoomType t = s.roomType(c.num("roomType"));
            if (t == null) throw refuse("房型不存在");
            LocalDate in = Store.date(c.str("checkInTime")), out = Store.date(c.str("checkOutTime"));
            if (in == null || out == null) throw refuse("请选择入住和离店日期");
            if (!out.isAfter(in)) throw refuse("离店日期须晚于入住日期");
            if (in.isBefore(LocalDate.now())) throw refuse("入住日期不能早于今天");
            Store.Business b = s.business(t.businessId);
            Object min = b.policy == null ? null : b.policy.get("minReserve");
            List<LocalDate> nights = s.nights(in.toString(), out.toString());
            if (min != null && nights.size() < ((Number) min).intValue()) throw refuse("至少预订" + ((Number) min).intValue() + "晚");
            int count = count(c);
            if (s.roomsLeft(t, nights) < count) throw refuse("房间库存不足，请更换日期或房型");
            Store.Order o = newOrder(s, me, b.businessType, b.id, count, visitors(c, "请填写入住人信息"), c.str("remark"));
            o.roomTypeId = t.id;
            o.checkIn = in.toString();
            o.checkOut = out.toString();
            double total = 0;
            for (LocalDate d : nights) {
                total += Store.nightPrice(t, d);
                o.nights.add(obj("checkInTime", d.toString(), "price", Store.nightPrice(t, d)));
            }
            useCoupon(c, s, o, Store.money(total * count), Store.nightPrice(t, in));
            s.orders.add(o);
            if (o.orderSumCredit == 0) settle(s, o);
            return obj("orderNum", o.orderNum);
        });
        r.put("activityClient/enterActivity", c -> {
            Store.User me = c.me();
            Store.Activity a = s.activity(c.num("sourceId"));
            if (a == null) throw refuse("活动不存在");
            int state = Views.activityState(c, a);
            if (state == 5) throw refuse("活动已满员");
            if (state != 2) throw refuse("活动当前不在报名时间内");
            for (Store.Order o : s.orders) {
                if (o.activityId != null && o.activityId == a.id && o.userId == me.id && !o.deleted && live(o)) {
                    throw refuse("您已报名该活动");
                }
            }
            List<Store.Occupant> people = visitors(c, "请添加报名人信息");
            if (a.needIdentity) {
                for (Store.Occupant p : people) if (!Store.idCardOk(p.cardId)) throw refuse("请填写报名人的身份证号码");
            }
            int count = Math.max(count(c), 1);
            Store.Order o = newOrder(s, me, 5, 0, count, people, null);
            o.activityId = a.id;
            o.checkIn = s.day(a.startDay);
            o.orderMoney = o.orderSumCredit = a.free ? 0 : Store.money(a.price * count);
            s.orders.add(o);
            return o.orderNum;
        });

        r.put("pay/goToPay", c -> {
            Store.Order o = mine(c, s);
            if ("2".equals(o.orderSts)) throw refuse("订单已超时失效，请重新下单");
            if (!"0".equals(o.orderSts)) throw refuse("订单状态已变更，无需支付");
            int payType = c.needNum("payType", "请选择支付方式");
            if (payType == 1) {
                if (o.orderSumCredit > 0) throw refuse("该订单需要支付，请选择微信或支付宝");
                settle(s, o);
                return null;
            }
            if (payType != 2 && payType != 3) throw refuse("不支持的支付方式");
            o.payType = payType;
            String nonce = UUID.randomUUID().toString().replace("-", "");
            return obj("appId", payType == 3 ? "wx-stand-in" : "alipay-stand-in", "nonceStr", nonce, "orderId", o.orderNum,
                    "orderToken", "app_id=alipay-stand-in&out_trade_no=" + o.orderNum + "&total_amount=" + o.orderSumCredit,
                    "packages", "Sign=WXPay", "partnerId", "stand-in-partner",
                    "prepayId", "prepay-" + o.orderNum, "sign", TravelBackend.md5((nonce + o.orderNum).getBytes()),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        });
        r.put("order/getDetail", c -> Views.order(c, mine(c, s)));
        r.put("order/getListData", c -> {
            int me = c.me().id;
            String type = c.str("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Store.Order o = s.orders.get(i);
                expire(s, o);
                if (o.userId == me && !o.deleted && inTab(o, type)) out.add(Views.order(c, o));
            }
            return c.page(out);
        });
        r.put("order/getRoomState", c -> mine(c, s).nights);
        r.put("order/getReasonData", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Label l : s.reasons) out.add(obj("id", l.id, "reason", l.name));
            return out;
        });
        r.put("order/updateOrder", c -> {
            Store.Order o = mine(c, s);
            if ("1".equals(c.str("delSts"))) {
                if (!List.of("2", "4", "5", "6", "8").contains(o.orderSts)) throw refuse("当前订单状态不可删除");
                o.deleted = true;
                return null;
            }
            if (!"6".equals(c.str("orderSts"))) throw refuse("不支持的订单操作");
            o.reason = c.need("reason", "请选择取消原因");
            switch (o.orderSts) {
                case "0" -> close(s, o, "6");
                case "1", "3" -> {
                    Store.Activity a = s.activity(o.activityId);
                    if (a != null && !a.allowRefund) throw refuse("该活动报名后不可退款");
                    if (o.ticketId != null) throw refuse("门票订单请申请退票");
                    o.applyRefundTime = Store.now();
                    if (o.orderSumCredit > 0) {
                        o.orderSts = "5";
                        o.refundTime = Store.now();
                    } else {
                        close(s, o, "6");
                    }
                }
                case "4" -> throw refuse("订单已完成，无法取消");
                default -> throw refuse("订单已取消或已失效");
            }
            return null;
        });
        r.put("ticket/selectPrice", c -> {
            Store.Order o = mine(c, s);
            if (o.ticketId == null) throw refuse("不是门票订单");
            return obj("canRefundNum", unused(o), "price", Store.money(o.orderSumCredit / Math.max(o.houseCount, 1)));
        });
        r.put("ticket/refundMoney", c -> {
            Store.Order o = mine(c, s);
            Store.Ticket t = s.ticket(o.ticketId);
            if (t == null || !"3".equals(o.orderSts)) throw refuse("当前订单不可退票");
            if (t.refundType == 2) throw refuse("该门票不支持退款");
            LocalDate use = Store.date(o.checkIn);
            if (t.refundType == 1 && use != null && LocalDate.now().isAfter(use.minusDays(t.refundDayNum))) {
                throw refuse("已超过可退票时间");
            }
            c.need("reason", "请选择退票原因");
            int n = c.needNum("houseCount", "请选择退票数量");
            if (n < 1 || n > unused(o)) throw refuse("可退票数量不足");
            double each = Store.money(o.orderSumCredit / Math.max(o.houseCount, 1));
            for (Store.Code k : o.codes) {
                if (n > 0 && "0".equals(k.ticketSts)) {
                    k.ticketSts = "2";
                    k.refundMoney = each;
                    k.writeOffTime = Store.now();
                    n--;
                }
            }
            o.applyRefundTime = o.refundTime = Store.now();
            if (unused(o) == 0) {
                boolean anyUsed = o.codes.stream().anyMatch(k -> "1".equals(k.ticketSts));
                o.orderSts = anyUsed ? "4" : "5";
            }
            return null;
        });

        registerCoupons(r, s);
    }

    private static void registerCoupons(Map<String, Call.Route> r, Store s) {
        r.put("coupon/getCouponListByHomeStayId", c -> {
            Integer id = c.num("id");
            List<Map<String, Object>> plat = new ArrayList<>(), own = new ArrayList<>();
            for (Store.Coupon k : s.coupons) {
                if (id == null || k.adId != null || s.expired(k) || !s.appliesTo(k, id)) continue;
                (k.plat == 1 ? plat : own).add(Views.coupon(c, k, null));
            }
            return obj("isUpdate", false, "platCouponList", plat, "privateCouponList", own);
        });
        r.put("coupon/receiveCoupon", c -> {
            Store.Coupon k = s.coupon(c.need("couponCode", "优惠券编码不能为空"));
            if (k == null) throw refuse("优惠券不存在");
            receive(s, c.me(), k);
            return "1";
        });
        r.put("coupon/quickReceiveCoupon", c -> {
            Store.User me = c.me();
            Integer id = c.firstNum("homestayId", "companyId", "id");
            int n = 0;
            for (Store.Coupon k : s.coupons) {
                if (id == null || k.adId != null || s.expired(k) || !s.appliesTo(k, id)) continue;
                if ("0".equals(s.receiveStatus(k, me.id))) {
                    receive(s, me, k);
                    n++;
                }
            }
            if (n == 0) throw refuse("暂无可领取的优惠券");
            return n;
        });
        r.put("coupon/getCouponList", c -> {
            Integer plat = c.num("couponPlat");
            String ad = c.str("activityAdId"), company = c.str("companyNames");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Coupon k : s.coupons) {
                if (s.expired(k)) continue;
                if (ad != null ? !ad.equals(String.valueOf(k.adId)) : k.adId != null) continue;
                if (ad == null && plat != null && k.plat != plat) continue;
                Map<String, Object> view = Views.coupon(c, k, null);
                if (company != null && !String.valueOf(view.get("companyNames")).contains(company)) continue;
                out.add(view);
            }
            return c.page(out);
        });
        r.put("coupon/getMyCouponList", c -> c.page(myCoupons(c, s, c.num("queryType") == null ? 0 : c.num("queryType"))));
        r.put("coupon/getMyCouponListNum", c -> myCoupons(c, s, 0).size());
        r.put("coupon/getCouponDetail", c -> {
            Store.Coupon k = s.coupon(c.need("couponCode", "优惠券编码不能为空"));
            if (k == null) throw refuse("优惠券不存在");
            String receiveCode = c.str("receiveCode");
            Store.UserCoupon mine = null;
            for (Store.UserCoupon uc : s.userCoupons) {
                if (uc.couponCode.equals(k.code) && uc.userId == (c.myId() == null ? -1 : c.myId())
                        && (receiveCode == null || receiveCode.equals(uc.receiveCode))) mine = uc;
            }
            return Views.coupon(c, k, mine);
        });
        r.put("order/getCoupon", c -> {
            Store.User me = c.me();
            double amount = c.dbl("orderAmount") == null ? 0 : c.dbl("orderAmount");
            double one = c.dbl("onePrice") == null ? 0 : c.dbl("onePrice");
            Integer business = c.num("homestayId");
            List<Map<String, Object>> can = new ArrayList<>(), cannot = new ArrayList<>();
            for (Store.UserCoupon uc : s.userCoupons) {
                Store.Coupon k = s.coupon(uc.couponCode);
                if (uc.userId != me.id || k == null || !"2".equals(uc.state) || s.expired(k)) continue;
                boolean ok = business != null && s.appliesTo(k, business) && s.deduction(k, amount, one) >= 0;
                Map<String, Object> view = Views.coupon(c, k, uc);
                if (ok) view.put("minusAmount", s.deduction(k, amount, one));
                (ok ? can : cannot).add(view);
            }
            return obj("canUseList", can, "cannotUseList", cannot);
        });
        r.put("coupon/clickNum", c -> {
            if (s.ad != null && Integer.valueOf(s.ad.id).equals(c.num("id"))) s.ad.clicks++;
            return null;
        });
        // The pop-up ad, while the caller still has coupons of it to receive.
        r.put("coupon/getTcAd", c -> {
            if (s.ad == null) return null;
            String first = null;
            boolean left = false;
            for (Store.Coupon k : s.coupons) {
                if (k.adId == null || k.adId != s.ad.id || s.expired(k)) continue;
                if (first == null) first = k.code;
                left |= "0".equals(s.receiveStatus(k, c.myId()));
            }
            if (!left) return null;
            return obj("id", s.ad.id, "imgUrl", c.url(s.ad.imgUrl), "imgUrlSmall", c.url(s.ad.imgUrlSmall), "couponCode", first);
        });
    }

    // ---------------- orders ----------------

    private static Store.Order newOrder(Store s, Store.User me, int type, int businessId, int count,
                                        List<Store.Occupant> people, String remark) {
        Store.Order o = new Store.Order();
        o.id = s.nextId();
        o.orderNum = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq % 10000);
        o.userId = me.id;
        o.orderType = type;
        o.businessId = businessId;
        o.houseCount = count;
        o.detailList = people;
        o.remark = remark;
        o.addTime = Store.now();
        return o;
    }

    private static int count(Call c) {
        Integer n = c.num("houseCount");
        if (n == null || n < 1) throw refuse("请选择购买数量");
        return n;
    }

    private static List<Store.Occupant> visitors(Call c, String missing) {
        List<Store.Occupant> list = new ArrayList<>();
        for (JsonElement e : c.arr("detailList")) {
            if (!e.isJsonObject()) continue;
            JsonObject j = e.getAsJsonObject();
            Store.Occupant p = new Store.Occupant();
            p.id = j.has("id") && !j.get("id").isJsonNull() ? j.get("id").getAsInt() : null;
            p.cardId = text(j, "cardId");
            p.occupantName = text(j, "occupantName");
            p.occupantPhone = text(j, "occupantPhone");
            if (p.occupantName != null) list.add(p);
        }
        if (list.isEmpty()) throw refuse(missing);
        return list;
    }

    private static String text(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : null;
    }

    /** The caller's order named by orderNum; an unpaid order past its 30 minutes is closed first. */
    private static Store.Order mine(Call c, Store s) {
        Store.User me = c.me();
        Store.Order o = s.order(c.need("orderNum", "订单号不能为空"));
        if (o == null || o.userId != me.id) throw refuse("订单不存在");
        expire(s, o);
        return o;
    }

    private static void expire(Store s, Store.Order o) {
        if ("0".equals(o.orderSts) && LocalDateTime.parse(o.addTime, Store.TIME).plusMinutes(30).isBefore(LocalDateTime.now())) {
            close(s, o, "2");
        }
    }

    /** Closes an order ("2" expired, "6" cancelled) and gives its coupon back. */
    private static void close(Store s, Store.Order o, String sts) {
        o.orderSts = sts;
        for (Store.UserCoupon uc : s.userCoupons) {
            if (o.orderNum.equals(uc.orderNum)) {
                uc.state = "2";
                uc.orderNum = null;
            }
        }
    }

    /** Marks an order paid: rooms wait for the business unless it takes orders itself, tickets get their codes, enrolments a number. */
    static void settle(Store s, Store.Order o) {
        o.paySts = "1";
        o.payTime = o.platTime = Store.now();
        Store.Business b = s.business(o.businessId);
        o.orderSts = o.roomTypeId != null && b != null && b.autoReceive != 1 ? "1" : "3";
        if (o.ticketId != null) {
            for (int i = 0; i < o.houseCount; i++) {
                Store.Code k = new Store.Code();
                k.receiveCode = String.format("%06d%06d", RANDOM.nextInt(1_000_000), RANDOM.nextInt(1_000_000));
                o.codes.add(k);
            }
        }
        if (o.activityId != null) o.enterNum = String.format("HD%06d", o.id % 1_000_000);
    }

    static int ticketsBooked(Store s, Store.Ticket t, String date) {
        int n = 0;
        for (Store.Order o : s.orders) {
            if (o.ticketId == null || o.ticketId != t.id || !live(o)) continue;
            if (date == null || date.equals(o.checkIn)) n += o.houseCount;
        }
        return n;
    }

    /** Not expired, cancelled or refunded. */
    static boolean live(Store.Order o) {
        return !List.of("2", "5", "6").contains(o.orderSts);
    }

    private static int unused(Store.Order o) {
        int n = 0;
        for (Store.Code k : o.codes) if ("0".equals(k.ticketSts)) n++;
        return n;
    }

    /** Order list tabs (OrderListRequest.type): none or 5 all, 1 unpaid, 2 to confirm, 3 to use, 4 to review, 6 reviewed, 7 cancelled or expired, 12 refunding, 13 refunded. */
    private static boolean inTab(Store.Order o, String type) {
        if (type == null) return true;
        return switch (type) {
            case "1" -> "0".equals(o.orderSts);
            case "2" -> "1".equals(o.orderSts);
            case "3" -> "3".equals(o.orderSts);
            case "4" -> "4".equals(o.orderSts) && "0".equals(o.evaluate);
            case "6" -> "4".equals(o.orderSts) && !"0".equals(o.evaluate);
            case "7" -> "2".equals(o.orderSts) || "6".equals(o.orderSts);
            case "12" -> "8".equals(o.orderSts);
            case "13" -> "5".equals(o.orderSts);
            default -> true;
        };
    }

    // ---------------- coupons ----------------

    private static void receive(Store s, Store.User me, Store.Coupon k) {
        if (s.expired(k)) throw refuse("优惠券已过期");
        if (s.receivedBy(k, me.id) != null) throw new Call.Refused(10002, "您已领取过该优惠券");
        if (s.receivedCount(k) >= k.total) throw new Call.Refused(10001, "优惠券已抢光");
        Store.UserCoupon uc = new Store.UserCoupon();
        uc.receiveCode = "R" + s.nextId();
        uc.couponCode = k.code;
        uc.userId = me.id;
        uc.receiveTime = Store.now();
        s.userCoupons.add(uc);
    }

    /** queryType: 0 all usable, 1 platform, 2 business, 3 expiring within 3 days, 4 used, 5 expired. */
    private static List<Map<String, Object>> myCoupons(Call c, Store s, int queryType) {
        int me = c.me().id;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.userCoupons.size() - 1; i >= 0; i--) {
            Store.UserCoupon uc = s.userCoupons.get(i);
            Store.Coupon k = s.coupon(uc.couponCode);
            if (uc.userId != me || k == null) continue;
            boolean used = "3".equals(uc.state), expired = !used && s.expired(k), usable = !used && !expired;
            boolean keep = switch (queryType) {
                case 1 -> usable && k.plat == 1;
                case 2 -> usable && k.plat == 2;
                case 3 -> usable && !s.day0.plusDays(k.endDay).isAfter(LocalDate.now().plusDays(3));
                case 4 -> used;
                case 5 -> expired;
                default -> usable;
            };
            if (keep) out.add(Views.coupon(c, k, uc));
        }
        return out;
    }

    /** Applies the coupon the order names (receiveCode, or couponCode among the caller's) and sets the amounts. */
    private static void useCoupon(Call c, Store s, Store.Order o, double amount, double onePrice) {
        o.orderMoney = amount;
        o.orderSumCredit = amount;
        String receiveCode = c.str("receiveCode"), code = c.str("couponCode");
        if (receiveCode == null && code == null) return;
        Store.UserCoupon mine = null;
        for (Store.UserCoupon uc : s.userCoupons) {
            if (uc.userId != o.userId || !"2".equals(uc.state)) continue;
            if (receiveCode != null ? receiveCode.equals(uc.receiveCode) : uc.couponCode.equals(code)) mine = uc;
        }
        Store.Coupon k = mine == null ? null : s.coupon(mine.couponCode);
        if (k == null || s.expired(k) || !s.appliesTo(k, o.businessId)) throw refuse("该优惠券不可用于此订单");
        double off = s.deduction(k, amount, onePrice);
        if (off < 0) throw refuse("未达到优惠券使用门槛");
        mine.state = "3";
        mine.orderNum = o.orderNum;
        o.receiveCode = mine.receiveCode;
        o.couponName = k.name;
        o.couponAmount = off;
        o.orderSumCredit = Store.money(amount - off);
    }
}
