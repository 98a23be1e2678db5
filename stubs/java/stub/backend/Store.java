/*
 * Stand-in for the travel backend: the in-memory state that the calls read and change, loaded from
 * seed.json, and the business rules shared by the routes (prices by date, room stock, coupon
 * amounts, scores, sign-in tokens). Not the real server; see TravelBackend.
 */
package stub.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

final class Store {

    // ---------------- models: filled from seed.json by Gson, then changed by the calls ----------------

    static final class User {
        int id;
        String mobile, password, nickname, headImg, sex, birthday;
        String locationProvince, locationCity, locationDistrict;
        String smSts = "0", realName, idCard, openId, addTime = "2024-01-01 10:00:00";
    }

    /** A label (note label or homestay feature), a service facility, or a cancel reason. */
    static final class Label {
        int id;
        String name;
        boolean business;
    }

    static final class ServiceGroup {
        int id;
        String name, icon;
        List<Label> facilities = new ArrayList<>();
    }

    /** businessType: 1 homestay, 2 spot, 3 restaurant, 4 hotel. */
    static final class Business {
        int id, businessType, needMoney, autoReceive = 1, weight;
        String name, description, detail, address, province, city, area, town, phone, openTime, remark, vr;
        double latitude, longitude;
        /** List price when the business has no rooms or tickets of its own. */
        Double price;
        List<String> pictures = new ArrayList<>(), detailPictures = new ArrayList<>();
        List<Integer> labels = new ArrayList<>(), services = new ArrayList<>();
        Map<String, Object> policy;
        Set<Integer> collectors = new HashSet<>();
    }

    static final class RoomType {
        int id, businessId, stock, livable, breakfast;
        String name;
        double price, weekendPrice, area;
        Double oldPrice;
        List<Bed> beds = new ArrayList<>();
        List<String> pictures = new ArrayList<>();
        List<Integer> services = new ArrayList<>();
    }

    static final class Bed {
        int bedNum;
        String name;
    }

    /** type "1": ordinary ticket; "2": booked for a date, priced by date for the next `days` days. */
    static final class Ticket {
        int id, businessId, typeId, limitOrder = 5, limitOrderType = 1, days = 7, limitNum = 20;
        int provideIdentity = 1, refundType = 3, refundDayNum, endType = 2, validDays = 30, num, numType;
        String typeName, name, type = "1", desc, preOrderTime = "18:00";
        double price, weekendPrice;
    }

    /** Dates are day offsets from the server's start day. */
    static final class Activity {
        int id, number, enterStartDay, enterEndDay, startDay, endDay;
        String name, content, notice, place, address, province, city, area, town;
        double latitude, longitude, price;
        boolean free, needIdentity, allowRefund = true;
        List<String> pictures = new ArrayList<>();
        Set<Integer> interested = new HashSet<>();
    }

    /** tpType 100 marks a vote entry; trendType "0" picture note, "1" video note. */
    static final class Note {
        int id, userId, landmark, tpType, views;
        String title, text, trendType = "0", approveSts = "1", addTime;
        List<String> annexes = new ArrayList<>();
        List<Integer> labels = new ArrayList<>();
        Set<Integer> likes = new HashSet<>(), collects = new HashSet<>(), hiddenFor = new HashSet<>();
        boolean deleted;
    }

    static final class Comment {
        int id, noteId, userId;
        Integer parentId, replyTo;
        String content, addTime;
        Set<Integer> likes = new HashSet<>();
        boolean deleted;
    }

    /** plat 1 platform, 2 business; type "1" cash, "2" discount (amount in 折), "4" free unit; scope 1 all, 2 businessIds. */
    static final class Coupon {
        String code, name, type = "1", useRule;
        int plat = 1, scope = 1, total = 100, startDay = -1, endDay = 30;
        double amount, fullReduction;
        List<Integer> businessIds = new ArrayList<>();
        Integer adId;
    }

    /** state "2" received and unused, "3" used (on an order). */
    static final class UserCoupon {
        String receiveCode, couponCode, state = "2", receiveTime, orderNum;
        int userId;
    }

    static final class Occupant {
        Integer id;
        int userId;
        String cardId, occupantName, occupantPhone;
    }

    /** questionId set: an answer to that question. userType 1 user, 2 business. */
    static final class Question {
        int id, businessId, userId, niming, userType = 1;
        Integer questionId;
        String content, addTime;
    }

    static final class Evaluation {
        int id, businessId, userId;
        Integer orderId;
        double clean, service, device, cost;
        String content, picture, followContent, addTime, homeTypeName, checkinTime;
    }

    /** fromType "1" liked your note, "2" commented your note, "3" replied your comment, "4" liked your comment. */
    static final class Notice {
        int id, toUserId, fromUserId, noteId;
        Integer commentId;
        String fromType, content, addTime;
        boolean read;
    }

    static final class Banner {
        int id, advType, sort;
        String name, picture, url;
        Integer homestayId, businessType, tempId;
    }

    static final class Promo {
        int id;
        String name, picture;
        List<Integer> businessIds = new ArrayList<>();
    }

    static final class Ad {
        int id, clicks;
        String imgUrl, imgUrlSmall;
    }

    static final class Code {
        String receiveCode, ticketSts = "0", writeOffTime;
        Double refundMoney;
    }

    /**
     * orderType: 1 homestay, 2 spot ticket, 3 restaurant, 4 hotel, 5 activity. orderSts (as
     * CommonUtils.parseOrderStatus reads them): "0" unpaid, "1" paid and waiting for the business,
     * "2" expired unpaid, "3" paid (to stay / to use / to attend), "4" completed, "5" refunded,
     * "6" cancelled, "8" refunding.
     */
    static final class Order {
        int id, userId, orderType, businessId, houseCount, payType;
        Integer roomTypeId, ticketId, activityId;
        String orderNum, orderSts = "0", paySts = "0", addTime, payTime, platTime, refundTime, applyRefundTime;
        String checkIn, checkOut, remark, couponName, receiveCode, reason, evaluate = "0", enterNum;
        double orderMoney, couponAmount, orderSumCredit;
        boolean deleted;
        List<Occupant> detailList = new ArrayList<>();
        List<Map<String, Object>> nights = new ArrayList<>();
        List<Code> codes = new ArrayList<>();
    }

    static final class Upload {
        String name, type;
        byte[] bytes;
    }

    // ---------------- the state ----------------

    List<User> users = new ArrayList<>();
    List<Label> labels = new ArrayList<>();
    List<ServiceGroup> services = new ArrayList<>();
    List<Business> businesses = new ArrayList<>();
    List<RoomType> roomTypes = new ArrayList<>();
    List<Ticket> tickets = new ArrayList<>();
    List<Activity> activities = new ArrayList<>();
    List<Note> notes = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<UserCoupon> userCoupons = new ArrayList<>();
    List<Occupant> occupants = new ArrayList<>();
    List<Question> questions = new ArrayList<>();
    List<Evaluation> evaluations = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Promo> promos = new ArrayList<>();
    List<Label> reasons = new ArrayList<>();
    Ad ad;
    Map<String, Object> version = new LinkedHashMap<>();

    // state that only the calls create
    final List<Order> orders = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** SMS codes by mobile + "#" + sendType: {code, time millis}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final List<Map<String, Object>> opinions = new ArrayList<>();
    final List<Map<String, Object>> browses = new ArrayList<>();
    final List<Object> appLogs = new ArrayList<>();
    /** Day the relative seed dates count from. */
    transient LocalDate day0 = LocalDate.now();
    private int lastId = 100000;

    static Store load() {
        try (InputStream in = openSeed(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.day0 = LocalDate.now();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json of the backend stand-in not readable", e);
        }
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        for (String p : new String[]{"stubs/java/stub/backend/seed.json", "../stubs/java/stub/backend/seed.json"}) {
            if (Files.exists(Path.of(p))) return Files.newInputStream(Path.of(p));
        }
        throw new IOException("seed.json not on the class path nor under stubs/java/stub/backend/");
    }

    int nextId() {
        return ++lastId;
    }

    String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    // ---------------- look-ups ----------------

    User user(Integer id) {
        for (User u : users) if (id != null && u.id == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    Business business(Integer id) {
        for (Business b : businesses) if (id != null && b.id == id) return b;
        return null;
    }

    RoomType roomType(Integer id) {
        for (RoomType t : roomTypes) if (id != null && t.id == id) return t;
        return null;
    }

    Ticket ticket(Integer id) {
        for (Ticket t : tickets) if (id != null && t.id == id) return t;
        return null;
    }

    Activity activity(Integer id) {
        for (Activity a : activities) if (id != null && a.id == id) return a;
        return null;
    }

    Note note(Integer id) {
        for (Note n : notes) if (id != null && n.id == id && !n.deleted) return n;
        return null;
    }

    Coupon coupon(String code) {
        for (Coupon c : coupons) if (Objects.equals(c.code, code)) return c;
        return null;
    }

    Order order(String orderNum) {
        for (Order o : orders) if (orderNum != null && orderNum.equals(o.orderNum) && !o.deleted) return o;
        return null;
    }

    String labelName(int id) {
        for (Label l : labels) if (l.id == id) return l.name;
        return null;
    }

    // ---------------- dates and money ----------------

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String day(int offset) {
        return day0.plusDays(offset).toString();
    }

    static LocalDate date(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String score(double v) {
        return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** 18-digit mainland ID number: digits, a real birth date and the ISO 7064 check character. */
    static boolean idCardOk(String s) {
        if (s == null || !s.matches("\\d{17}[\\dXx]")) return false;
        try {
            LocalDate birth = LocalDate.parse(s.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    // ---------------- prices, stock and scores ----------------

    /** The night of `d` costs the weekend price on Friday and Saturday nights. */
    static double nightPrice(RoomType t, LocalDate d) {
        DayOfWeek w = d.getDayOfWeek();
        boolean weekend = w == DayOfWeek.FRIDAY || w == DayOfWeek.SATURDAY;
        return weekend && t.weekendPrice > 0 ? t.weekendPrice : t.price;
    }

    static double ticketPrice(Ticket t, LocalDate d) {
        if (d == null || !"2".equals(t.type)) return t.price;
        DayOfWeek w = d.getDayOfWeek();
        boolean weekend = w == DayOfWeek.SATURDAY || w == DayOfWeek.SUNDAY;
        return weekend && t.weekendPrice > 0 ? t.weekendPrice : t.price;
    }

    /** The nights from check-in (inclusive) to check-out (exclusive); one night when the dates are missing or reversed. */
    List<LocalDate> nights(String start, String end) {
        LocalDate a = date(start), b = date(end);
        if (a == null) a = day0;
        if (b == null || !b.isAfter(a)) b = a.plusDays(1);
        List<LocalDate> list = new ArrayList<>();
        for (LocalDate d = a; d.isBefore(b); d = d.plusDays(1)) list.add(d);
        return list;
    }

    boolean holdsRoom(Order o) {
        return o.roomTypeId != null && !o.deleted && ("0".equals(o.orderSts) || "1".equals(o.orderSts) || "3".equals(o.orderSts));
    }

    /** Rooms left for every night of the stay: the room type's stock less the rooms that live orders hold. */
    int roomsLeft(RoomType t, List<LocalDate> nights) {
        int left = t.stock;
        for (LocalDate d : nights) {
            int used = 0;
            for (Order o : orders) {
                if (!holdsRoom(o) || o.roomTypeId != t.id) continue;
                LocalDate in = date(o.checkIn), out = date(o.checkOut);
                if (in != null && out != null && !d.isBefore(in) && d.isBefore(out)) used += o.houseCount;
            }
            left = Math.min(left, t.stock - used);
        }
        return Math.max(left, 0);
    }

    /** Lowest price a list shows: the cheapest room for the first night, or the cheapest ticket. */
    Double fromPrice(Business b, String startDate) {
        Double min = null;
        if (b.businessType == 1 || b.businessType == 4) {
            LocalDate d = date(startDate) == null ? day0 : date(startDate);
            for (RoomType t : roomTypes) {
                if (t.businessId == b.id) min = min == null ? nightPrice(t, d) : Math.min(min, nightPrice(t, d));
            }
        } else {
            for (Ticket t : tickets) {
                if (t.businessId == b.id) min = min == null ? t.price : Math.min(min, t.price);
            }
        }
        return min == null ? b.price : min;
    }

    List<Evaluation> evaluationsOf(int businessId) {
        List<Evaluation> list = new ArrayList<>();
        for (Evaluation e : evaluations) if (e.businessId == businessId) list.add(e);
        return list;
    }

    static double overall(Evaluation e) {
        return (e.clean + e.service + e.device + e.cost) / 4;
    }

    /** The business's average score as the screens show it ("4.8"), "5.0" before any review. */
    String businessScore(int businessId) {
        List<Evaluation> list = evaluationsOf(businessId);
        if (list.isEmpty()) return "5.0";
        double sum = 0;
        for (Evaluation e : list) sum += overall(e);
        return score(sum / list.size());
    }

    int notesAt(int businessId) {
        int n = 0;
        for (Note note : notes) if (!note.deleted && note.tpType != 100 && note.landmark == businessId) n++;
        return n;
    }

    // ---------------- coupons ----------------

    boolean expired(Coupon c) {
        return day0.plusDays(c.endDay).isBefore(LocalDate.now());
    }

    int receivedCount(Coupon c) {
        int n = 0;
        for (UserCoupon uc : userCoupons) if (c.code.equals(uc.couponCode)) n++;
        return n;
    }

    UserCoupon receivedBy(Coupon c, Integer userId) {
        for (UserCoupon uc : userCoupons) if (userId != null && uc.userId == userId && c.code.equals(uc.couponCode)) return uc;
        return null;
    }

    /** The coupon centre's state for one user: "0" can receive, "2" received, "4" sold out. */
    String receiveStatus(Coupon c, Integer userId) {
        if (receivedBy(c, userId) != null) return "2";
        return receivedCount(c) >= c.total ? "4" : "0";
    }

    boolean appliesTo(Coupon c, int businessId) {
        if (c.scope == 1 && c.plat == 1) return true;
        return c.businessIds.contains(businessId);
    }

    /** What the coupon takes off an order of `amount` whose first unit costs `onePrice`; -1 when it can't be used. */
    double deduction(Coupon c, double amount, double onePrice) {
        if (!"1".equals(useRuleType(c)) && amount < c.fullReduction) return -1;
        double off;
        if ("2".equals(c.type)) off = amount - amount * c.amount / 10;
        else if ("4".equals(c.type)) off = onePrice;
        else off = c.amount;
        return money(Math.min(Math.max(off, 0), amount));
    }

    static String useRuleType(Coupon c) {
        return c.fullReduction > 0 ? "2" : "1";
    }
}
