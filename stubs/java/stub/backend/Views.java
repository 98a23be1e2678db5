/*
 * Stand-in for the travel backend: the JSON shapes of its records, with the field names that the
 * app's beans (com.zalvidex.travel.bean) read. Not the real server; see TravelBackend.
 */
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.backend.Call.blank;
import static stub.backend.Call.obj;

/**
 * Turns Store records into the maps sent back as JSON, one builder per record kind, each reading
 * the Call for the store, the caller and URL mapping. Derived fields are worked out on every call
 * rather than stored: counts come from scanning the store's orders, comments and collectors,
 * distance uses the haversine formula on a 6,371,000-metre sphere, and an activity's state
 * compares today's date with day offsets from the store's day0. A coupon's status comes from the
 * caller's received coupon, or from the store when there is none. Builders nest, so an order map
 * embeds the room type, business, ticket and activity maps, and a question with answers recurses
 * once without them.
 */
final class Views {

    private Views() {
    }

    /** A picture or video in the shape of FileInfo / Picture / Annex; a video carries its cover in annexAlias. */
    static Map<String, Object> file(Call c, String url, String cover, int index) {
        boolean video = cover != null;
        String u = c.url(url);
        return blank(obj("id", index + 1, "annexUrl", u, "annexAlias", video ? c.url(cover) : u,
                        "annexName", u.substring(u.lastIndexOf('/') + 1), "annexSuffix", video ? "video" : "image",
                        "annexType", video ? 2 : 1, "annexWidth", 750, "annexHeight", 1000, "isWidthScreen", 0, "label", 0),
                "addId", "addTime", "delId", "delTime", "recordId", "suggest", "trace_id", "updateId", "updateTime");
    }

    /** Seed pictures: a name ending in .mp4 is a video whose cover is the same name with .png. */
    static List<Map<String, Object>> files(Call c, List<String> names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String n : names) list.add(file(c, n, n.endsWith(".mp4") ? n.replace(".mp4", ".png") : null, list.size()));
        return list;
    }

    static String joinUrls(Call c, List<String> names) {
        List<String> urls = new ArrayList<>();
        for (String n : names) if (!n.endsWith(".mp4")) urls.add(c.url(n));
        return String.join(",", urls);
    }

    // ---------------- users ----------------

    static Map<String, Object> user(Call c, Store.User u) {
        return blank(obj("id", u.id, "userId", String.valueOf(u.id), "mobile", u.mobile, "nickname", u.nickname,
                        "headImg", c.url(u.headImg), "sex", u.sex, "birthday", u.birthday, "age", age(u.birthday),
                        "locationProvince", u.locationProvince, "locationCity", u.locationCity,
                        "locationDistrict", u.locationDistrict, "smSts", u.smSts, "authentication", "2".equals(u.smSts),
                        "concernSts", "0", "focusMeNum", 0, "myFocusNum", 0, "fromType", "2", "status", "1",
                        "addId", 0, "addTime", u.addTime, "openId", u.openId == null ? "" : u.openId),
                "account", "career", "education", "effectiveDayNum", "endTime", "hometownCity", "hometownDistrict",
                "hometownProvince", "identity", "identityName", "introduce", "memberAgeing", "memberId", "memberName",
                "memberPrice", "speciality", "startTime");
    }

    static String age(String birthday) {
        LocalDate b = Store.date(birthday);
        return b == null ? "" : String.valueOf(b.until(LocalDate.now()).getYears());
    }

    // ---------------- businesses ----------------

    /** Business / BusinessHomestay / CollectBusinessItem / LocationInfo. inDetail: collectNum counts only when the caller collected it. */
    static Map<String, Object> business(Call c, Store.Business b, String startDate, Double lat, Double lng, boolean inDetail) {
        Store s = c.store;
        List<String> labelIds = new ArrayList<>();
        for (Integer l : b.labels) labelIds.add(String.valueOf(l));
        boolean mine = c.user != null && b.collectors.contains(c.user.id);
        int collectNum = inDetail && !mine ? 0 : b.collectors.size();
        Map<String, Object> m = obj("id", b.id, "businessId", b.id, "businessType", b.businessType, "name", b.name,
                "companyName", b.name, "description", b.description, "address", b.address, "province", b.province,
                "city", b.city, "area", b.area, "town", b.town, "latitude", String.valueOf(b.latitude),
                "longitude", String.valueOf(b.longitude), "phone", b.phone, "openTime", b.openTime, "remark", b.remark,
                "vr", c.url(b.vr), "picture", joinUrls(c, b.pictures), "pictureList", files(c, b.pictures),
                "price", s.fromPrice(b, startDate), "needMoney", b.needMoney, "autoReceive", b.autoReceive,
                "evaluate", s.businessScore(b.id), "evaluateNum", s.evaluationsOf(b.id).size(),
                "collectNum", collectNum, "distance", distance(b, lat, lng),
                "configurationId", String.join(",", labelIds), "weight", b.weight, "level", "",
                "delSts", "0", "proportion", 0.0, "addId", "1", "addTime", "2024-01-01 10:00:00");
        return blank(m, "video", "vipEndTime", "legalPerson", "legalPersonNum", "legalPersonNumEndTime",
                "legalPersonNumStartTime", "licenseNum", "authority", "delId", "delTime", "endDate",
                "foodBusinessLicense", "legalPersonEmblem", "legalPersonImage", "license", "publicLicense",
                "specialLicense", "startDate", "updateId", "updateTime", "userId", "yunHotelId", "openTime", "phone",
                "remark");
    }

    /** Straight-line metres from the caller's position, or null without one. */
    static Integer distance(Store.Business b, Double lat, Double lng) {
        if (lat == null || lng == null || (lat == 0 && lng == 0)) return null;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** BusinessHomestayServices groups holding the facilities the business offers. */
    static List<Map<String, Object>> serviceGroups(Call c, List<Integer> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.ServiceGroup g : c.store.services) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Label f : g.facilities) {
                if (ids.contains(f.id)) items.add(obj("serviceName", f.name, "name", null, "needPrice", 1, "icon", null));
            }
            if (!items.isEmpty()) list.add(obj("name", g.name, "icon", g.icon, "homestayServices", items));
        }
        return list;
    }

    static Map<String, Object> roomType(Call c, Store.RoomType t, List<LocalDate> nights) {
        int left = c.store.roomsLeft(t, nights);
        return obj("id", t.id, "homestayId", t.businessId, "name", t.name, "area", plain(t.area), "livable", t.livable,
                "breakfast", t.breakfast, "bedList", t.beds, "price", Store.nightPrice(t, nights.get(0)),
                "oldPrice", t.oldPrice, "availableNum", left, "reserveStr", left < 1 ? "满房" : null,
                "picture", joinUrls(c, t.pictures), "pictureList", files(c, t.pictures));
    }

    static Map<String, Object> ticket(Call c, Store.Ticket t) {
        Store.Business b = c.store.business(t.businessId);
        int sold = 0;
        for (Store.Order o : c.store.orders) {
            if (o.ticketId != null && o.ticketId == t.id && OrderRoutes.live(o)) sold += o.houseCount;
        }
        return blank(obj("id", t.id, "homestayId", t.businessId, "homestayName", b == null ? "" : b.name,
                        "businessType", b == null ? 2 : b.businessType, "name", t.name, "typeId", t.typeId,
                        "typeName", t.typeName, "type", t.type, "price", t.price, "desc", t.desc, "endType", t.endType,
                        "endTime", t.endType == 2 ? null : c.store.day(t.validDays), "limitOrder", t.limitOrder,
                        "limitOrderType", t.limitOrderType, "canOrderType", "2".equals(t.type) ? 1 : null,
                        "preOrderTime", t.preOrderTime, "showSaleNum", "2", "saleNum", sold, "num", t.num,
                        "numType", t.numType, "refundType", t.refundType, "refundDayNum", t.refundDayNum,
                        "canRefund", t.refundType != 2, "provideIdentity", t.provideIdentity, "status", "1",
                        "startTime", c.store.day(0), "page", 1, "pageSize", 10, "showAllData", false),
                "addId", "addTime", "dayNum", "dayNumType", "delSts", "delTime", "goodsId", "mallPrice", "oldPrice",
                "outType", "preCycle", "updateId", "updateTime");
    }

    // ---------------- activities ----------------

    /** state: 1 enrolment not open yet, 2 enrolling, 3 enrolment closed, 4 ended, 5 full. */
    static int activityState(Call c, Store.Activity a) {
        LocalDate today = LocalDate.now();
        if (today.isAfter(c.store.day0.plusDays(a.endDay))) return 4;
        if (today.isBefore(c.store.day0.plusDays(a.enterStartDay))) return 1;
        if (today.isAfter(c.store.day0.plusDays(a.enterEndDay))) return 3;
        return a.number > 0 && enrolled(c, a).size() >= a.number ? 5 : 2;
    }

    /** Paid (or free and settled) enrolment orders of the activity. */
    static List<Store.Order> enrolled(Call c, Store.Activity a) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : c.store.orders) {
            if (o.activityId != null && o.activityId == a.id && ("3".equals(o.orderSts) || "4".equals(o.orderSts))) list.add(o);
        }
        return list;
    }

    static Map<String, Object> activity(Call c, Store.Activity a) {
        Store s = c.store;
        List<String> pics = new ArrayList<>();
        for (String p : a.pictures) pics.add(c.url(p));
        List<Store.Order> in = enrolled(c, a);
        List<String> heads = new ArrayList<>();
        String enterNum = null;
        for (Store.Order o : in) {
            Store.User u = s.user(o.userId);
            if (u != null) heads.add(c.url(u.headImg));
            if (c.user != null && o.userId == c.user.id) enterNum = o.enterNum;
        }
        return obj("id", a.id, "name", a.name, "content", a.content, "notice", a.notice, "place", a.place,
                "address", a.address, "province", a.province, "city", a.city, "area", a.area, "town", a.town,
                "latitude", a.latitude, "longitude", a.longitude, "free", a.free, "price", a.free ? 0.0 : a.price,
                "number", a.number, "numLimit", a.number > 0, "numberCount", in.size(), "showNumCount", true,
                "needIdentity", a.needIdentity, "allowRefund", a.allowRefund,
                "refundDeadLine", s.day(a.enterEndDay) + " 23:59", "enterStart", s.day(a.enterStartDay) + " 00:00",
                "enterEnd", s.day(a.enterEndDay) + " 23:59", "start", s.day(a.startDay) + " 09:00",
                "end", s.day(a.endDay) + " 17:00", "state", activityState(c, a), "type", 1,
                "interested", c.user != null && a.interested.contains(c.user.id) ? 1 : 0, "pictures", pics,
                "pictureList", files(c, a.pictures), "userInfoList", heads, "enterNum", enterNum);
    }

    // ---------------- coupons ----------------

    /** CouponInfo; `mine` is the caller's received coupon, if any. */
    static Map<String, Object> coupon(Call c, Store.Coupon k, Store.UserCoupon mine) {
        Store s = c.store;
        // "0" can receive, "2" received (unused), "3" used, "4" sold out, "5" received and expired
        String status;
        if (mine == null) status = s.receiveStatus(k, c.myId());
        else if ("3".equals(mine.state)) status = "3";
        else status = s.expired(k) ? "5" : "2";
        List<String> names = new ArrayList<>();
        for (Integer id : k.businessIds) {
            Store.Business b = s.business(id);
            if (b != null) names.add(b.name);
        }
        return obj("couponCode", k.code, "couponName", k.name, "couponPlat", k.plat, "couponType", k.type,
                "couponAmount", plain(k.amount), "fullReductionAmount", plain(k.fullReduction), "useRuleType", Store.useRuleType(k),
                "useRule", k.useRule, "scope", k.scope, "companyNames", String.join(",", names),
                "startTime", s.day(k.startDay) + " 00:00:00", "endTime", s.day(k.endDay) + " 23:59:59",
                "receiveCode", mine == null ? null : mine.receiveCode, "receiveStatus", status,
                "receiveTime", mine == null ? null : mine.receiveTime, "total", k.total,
                "surplusNum", Math.max(k.total - s.receivedCount(k), 0), "activityAdId", k.adId, "itemType", 0);
    }

    // ---------------- notes ----------------

    /** NoteData / NoteDetail for the caller. */
    static Map<String, Object> note(Call c, Store.Note n) {
        Store s = c.store;
        Store.User u = s.user(n.userId);
        Store.Business place = s.business(n.landmark);
        List<Map<String, Object>> annexes = new ArrayList<>();
        if ("1".equals(n.trendType) && !n.annexes.isEmpty()) {
            String video = n.annexes.get(0);
            String cover = n.annexes.size() > 1 && !n.annexes.get(1).matches("\\d+") ? n.annexes.get(1)
                    : video.endsWith(".mp4") && !video.contains("upload/") ? video.replace(".mp4", ".png") : video;
            annexes.add(file(c, video, cover, 0));
        } else {
            for (String a : n.annexes) annexes.add(file(c, a, null, annexes.size()));
        }
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        for (Integer l : n.labels) {
            String name = s.labelName(l);
            if (name != null) {
                ids.add(String.valueOf(l));
                names.add(name);
            }
        }
        Integer me = c.myId();
        int commentsNum = 0;
        for (Store.Comment cm : s.comments) if (cm.noteId == n.id && !cm.deleted) commentsNum++;
        return blank(obj("id", n.id, "trendId", String.valueOf(n.id), "userId", String.valueOf(n.userId),
                        "myUserId", me == null ? "" : String.valueOf(me), "nickname", u == null ? "" : u.nickname,
                        "headImg", u == null ? "" : c.url(u.headImg), "sex", u == null ? "" : u.sex,
                        "age", u == null ? "" : age(u.birthday), "publishTitle", n.title, "publishText", n.text,
                        "trendType", n.trendType, "publishType", 1, "approveSts", n.approveSts,
                        "addTime", n.addTime, "annexs", annexes, "labelIds", ids.isEmpty() ? null : String.join(",", ids),
                        "labelNames", names.isEmpty() ? null : String.join(",", names),
                        "landmark", String.valueOf(n.landmark), "landmarkName", place == null ? "" : place.name,
                        "landmarkAddress", place == null ? "" : place.address,
                        "landmarkPicture", place == null || place.pictures.isEmpty() ? "" : c.url(place.pictures.get(0)),
                        "landmarkType", place == null ? "" : String.valueOf(place.businessType),
                        "likesNum", n.likes.size(), "likeSts", me != null && n.likes.contains(me) ? "1" : "0",
                        "collectionNum", n.collects.size(), "collectionSts", me != null && n.collects.contains(me) ? "1" : "0",
                        "commentsNum", commentsNum, "concernSts", "0", "tpType", n.tpType, "page", 1, "pageSize", 10,
                        "showAllData", false, "videoImg", annexes.isEmpty() ? null : annexes.get(0).get("annexAlias")),
                "addId", "balance", "delSts", "ip", "ipCity", "power", "publishPosition", "status", "type");
    }

    /** CommentInfo; sons are the replies under a top comment. */
    static Map<String, Object> comment(Call c, Store.Comment cm, List<Map<String, Object>> sons) {
        Store s = c.store;
        Store.User u = s.user(cm.userId);
        Store.Note n = s.note(cm.noteId);
        Store.User to = s.user(cm.replyTo);
        Integer me = c.myId();
        return blank(obj("id", cm.id, "trendsId", String.valueOf(cm.noteId), "userId", String.valueOf(cm.userId),
                        "userName", u == null ? "" : u.nickname, "headImg", u == null ? "" : c.url(u.headImg),
                        "sex", u == null ? "" : u.sex, "commentContent", cm.content, "commentTime", cm.addTime,
                        "commentTimeStr", cm.addTime, "parentId", cm.parentId == null ? "0" : String.valueOf(cm.parentId),
                        "replayUser", to == null ? "" : to.nickname, "followZanNum", cm.likes.size(),
                        "myIsZan", me != null && cm.likes.contains(me),
                        "authorIsZan", n != null && cm.likes.contains(n.userId), "bjAuthor", n != null && n.userId == cm.userId,
                        "myFollow", me != null && me == cm.userId, "sonFollows", sons, "totalSon", sons == null ? 0 : sons.size(),
                        "zanUserId", "", "ipcity", "", "zplNum", 0, "page", 1, "pageSize", 10, "showAllData", false),
                "age", "files", "imgUrls", "replayFollowLevel", "type");
    }

    // ---------------- orders ----------------

    static final String[] STATUS_TEXT = {"待支付", "待确认", "已失效", "", "已完成", "已退款", "已取消", "", "退款中"};

    static String statusText(Store.Order o) {
        if (!"3".equals(o.orderSts)) return STATUS_TEXT[Integer.parseInt(o.orderSts)];
        return o.orderType == 5 ? "待参加" : o.ticketId != null ? "待使用" : "待入住";
    }

    /** A number as the coupon texts show it: 20 rather than 20.0. */
    static String plain(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** OrderDetailBean. */
    static Map<String, Object> order(Call c, Store.Order o) {
        Store s = c.store;
        Store.Business b = s.business(o.businessId);
        Map<String, Object> policy = b == null ? null : b.policy;
        Store.RoomType rt = s.roomType(o.roomTypeId);
        Store.Ticket t = s.ticket(o.ticketId);
        Store.Activity a = s.activity(o.activityId);
        List<Map<String, Object>> codes = new ArrayList<>();
        for (Store.Code k : o.codes) {
            codes.add(obj("receiveCode", k.receiveCode, "ticketSts", k.ticketSts, "refundMoney", k.refundMoney,
                    "writeOffTime", k.writeOffTime));
        }
        String name = b != null ? b.name : a != null ? a.name : "";
        String sts = o.orderSts;
        return obj("id", o.id, "orderNum", o.orderNum, "orderType", o.orderType, "orderSts", sts,
                "orderStsStr", statusText(o),
                "paySts", o.paySts, "payType", o.payType == 0 ? null : o.payType, "payTime", o.payTime,
                "platTime", o.platTime, "refundTime", o.refundTime, "applyRefundTime", o.applyRefundTime,
                "addTime", o.addTime, "houseCount", o.houseCount, "homestayId", String.valueOf(o.businessId),
                "homestayName", name, "roomTypeName", rt != null ? rt.name : t != null ? t.name : a != null ? a.name : "",
                "description", b == null ? (a == null ? "" : a.address) : b.address,
                "checkInTime", o.checkIn, "checkOutTime", o.checkOut, "endTime", t == null || t.endType == 2 ? null : s.day(t.validDays),
                "orderMoney", o.orderMoney, "couponAmount", o.couponName == null ? null : o.couponAmount, "couponName", o.couponName,
                "orderSumCredit", o.orderSumCredit, "remark", o.remark, "evaluate", o.evaluate,
                "content", policy == null ? null : policy.get("content"),
                "standardCheckinTime", policy == null ? null : policy.get("standardCheckinTime"),
                "standardOutTime", policy == null ? null : policy.get("standardOutTime"),
                "breakfast", rt == null ? null : rt.breakfast == 1 ? "含早餐" : "不含早餐",
                "detailList", occupants(o.detailList), "homeType", rt == null ? null : roomType(c, rt, s.nights(o.checkIn, o.checkOut)),
                "homestay", b == null ? null : business(c, b, o.checkIn, null, null, false),
                "ticket", t == null ? null : ticket(c, t), "ticketCode", codes,
                "activityInfo", a == null ? null : withEnterNum(activity(c, a), o.enterNum), "reason", o.reason);
    }

    private static Map<String, Object> withEnterNum(Map<String, Object> m, String enterNum) {
        m.put("enterNum", enterNum);
        return m;
    }

    static List<Map<String, Object>> occupants(List<Store.Occupant> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Occupant p : list) {
            out.add(obj("id", p.id, "cardId", p.cardId, "occupantName", p.occupantName, "occupantPhone", p.occupantPhone));
        }
        return out;
    }

    // ---------------- reviews and questions ----------------

    static Map<String, Object> evaluation(Call c, Store.Evaluation e) {
        Store.User u = c.store.user(e.userId);
        Store.Business b = c.store.business(e.businessId);
        List<Map<String, Object>> pics = new ArrayList<>();
        if (e.picture != null && !e.picture.isEmpty()) {
            for (String p : e.picture.split(",")) pics.add(file(c, p, null, pics.size()));
        }
        String time = e.addTime == null ? "" : e.addTime;
        return blank(obj("id", e.id, "orderId", e.orderId, "homestayId", e.businessId, "businessType", b == null ? 1 : b.businessType,
                        "userId", String.valueOf(e.userId), "nickname", u == null ? "匿名用户" : u.nickname,
                        "headImg", u == null ? "" : c.url(u.headImg), "clean", Store.score(e.clean),
                        "service", Store.score(e.service), "device", Store.score(e.device), "cost", Store.score(e.cost),
                        "evaluate", Store.score(Store.overall(e)), "content", e.content, "picture", e.picture == null ? "" : e.picture,
                        "annexList", pics, "followContent", e.followContent, "addTime", time,
                        "addTimeStr", time.length() >= 10 ? time.substring(0, 10) : time,
                        "homeTypeName", e.homeTypeName == null ? "" : e.homeTypeName,
                        "checkinTime", e.checkinTime == null ? "" : e.checkinTime, "page", 1, "pageSize", 10, "showAllData", false),
                "addId", "delId", "delSts", "delTime", "hometypeId", "type", "updateId", "updateTime");
    }

    /** BusinessHomestayQuestion; userName is "name,headUrl" as AnswerListAdapter splits it. */
    static Map<String, Object> question(Call c, Store.Question q, boolean withAnswers) {
        Store.User u = c.store.user(q.userId);
        String who = q.userType == 2 ? "商家" : q.niming == 1 || u == null ? "匿名用户" : u.nickname;
        String head = q.niming == 1 || u == null ? "" : c.url(u.headImg);
        List<Map<String, Object>> answers = null;
        if (withAnswers) {
            answers = new ArrayList<>();
            for (Store.Question a : c.store.questions) {
                if (a.questionId != null && a.questionId == q.id) answers.add(question(c, a, false));
            }
        }
        return obj("id", q.id, "questionId", q.questionId == null ? 0 : q.questionId, "content", q.content,
                "addTime", q.addTime, "userName", who + "," + head, "niming", q.niming, "userType", q.userType,
                "answers", answers);
    }
}
