/*
 * Stand-in for the travel backend: banners, labels and services, businesses (spots, restaurants,
 * homestays, hotels) with their lists, filters, details, rooms and tickets, collecting businesses,
 * questions and answers, reviews, and activities. Not the real server; see TravelBackend.
 */
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.backend.Call.blank;
import static stub.backend.Call.obj;
import static stub.backend.Call.refuse;

final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(Map<String, Call.Route> r, Store s) {
        r.put("advertisement/selectList", c -> {
            List<Store.Banner> list = new ArrayList<>(s.banners);
            list.sort(Comparator.comparingInt(b -> b.sort));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Banner b : list) {
                out.add(blank(obj("id", b.id, "advType", b.advType, "name", b.name, "picture", c.url(b.picture),
                                "url", b.url == null ? "" : c.url(b.url), "homestayId", b.homestayId, "businessType", b.businessType,
                                "tempId", b.tempId, "sort", b.sort, "status", 1, "pv", 0, "delSts", "0", "addId", "1",
                                "page", 1, "pageSize", 10, "showAllData", false),
                        "addTime", "delId", "delTime", "offTime", "type"));
            }
            return out;
        });
        r.put("advertisement/getDetail", c -> {
            Integer id = c.num("id");
            Store.Promo p = null;
            for (Store.Promo x : s.promos) if (id != null && x.id == id) p = x;
            if (p == null) throw refuse("活动不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer bid : p.businessIds) {
                Store.Business b = s.business(bid);
                if (b != null) list.add(Views.business(c, b, null, c.dbl("latitude"), c.dbl("longitude"), false));
            }
            return obj("name", p.name, "picture", c.url(p.picture), "businessHomestayList", list);
        });
        r.put("base/getConfigurationInfo", c -> labels(s, true));
        r.put("base/getAllConfigurationInfo", c -> labels(s, false));
        r.put("base/getHomeStayServicesInfo", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.ServiceGroup g : s.services) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Store.Label f : g.facilities) items.add(obj("id", f.id, "name", f.name, "status", 0));
                out.add(obj("id", g.id, "name", g.name, "icon", g.icon, "serviceFacilityList", items));
            }
            return out;
        });
        r.put("user/selectMsList", c -> {
            String name = c.str("name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Business b : s.businesses) {
                if (name != null && !b.name.contains(name) && !String.valueOf(b.address).contains(name)) continue;
                Map<String, Object> m = Views.business(c, b, null, null, null, false);
                m.put("picture", b.pictures.isEmpty() ? "" : c.url(b.pictures.get(0)));
                out.add(m);
            }
            return c.page(out);
        });

        r.put("business/homeStay/getBusinessHomeStayList", c -> c.page(businessList(c, s, null)));
        r.put("coupon/getBusinessHomeStayList", c -> {
            Store.Coupon k = s.coupon(c.need("couponCode", "优惠券编码不能为空"));
            if (k == null) throw refuse("优惠券不存在");
            return c.page(businessList(c, s, k));
        });
        r.put("business/homeStay/getBusinessMerchantInfo", c -> detail(c, s));
        r.put("business/homeStay/getBusinessHomeStayInfo", c -> detail(c, s));
        r.put("business/homeStay/getBusinessHomeStay", c -> Views.business(c, business(c, s), null, null, null, false));
        r.put("business/homeType/selectPriceDetailByDate", c -> {
            Store.RoomType t = s.roomType(c.firstNum("id", "companyId", "roomTypeId"));
            if (t == null) throw refuse("房型不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (LocalDate d : s.nights(c.str("startTimeStr"), c.str("endTimeStr"))) {
                out.add(obj("date", d.toString(), "price", Store.nightPrice(t, d)));
            }
            return out;
        });
        r.put("business/homeType/selectHomeTypeDetail", c -> {
            Store.RoomType t = s.roomType(c.num("id"));
            if (t == null) throw refuse("房型不存在");
            return obj("businessHomeType", Views.roomType(c, t, s.nights(null, null)),
                    "businessHomeTypeServices", Views.serviceGroups(c, t.services));
        });
        r.put("ticket/selectTicketDetail", c -> {
            Store.Ticket t = s.ticket(c.num("id"));
            if (t == null) throw refuse("门票不存在");
            List<Map<String, Object>> prices = new ArrayList<>();
            if ("2".equals(t.type)) {
                for (int i = 0; i < t.days; i++) {
                    LocalDate d = LocalDate.now().plusDays(i);
                    int left = t.limitNum - OrderRoutes.ticketsBooked(s, t, d.toString());
                    prices.add(obj("date", d.toString(), "dateFormat", "", "price", Store.ticketPrice(t, d),
                            "limitNum", Math.max(Math.min(left, t.limitOrder), 0), "preSts", left > 0 ? 1 : 0));
                }
            }
            return obj("ticket", Views.ticket(c, t), "priceList", prices);
        });

        r.put("userCollectionSj/add", c -> {
            Store.Business b = s.business(c.num("recordId"));
            if (b == null) throw refuse("商家不存在");
            if (!b.collectors.add(c.me().id)) throw refuse("已收藏");
            return null;
        });
        r.put("userCollectionSj/del", c -> {
            Store.Business b = s.business(c.num("recordId"));
            if (b == null) throw refuse("商家不存在");
            if (!b.collectors.remove(c.me().id)) throw refuse("尚未收藏");
            return null;
        });
        r.put("userCollection/selectMsList", c -> {
            int me = c.me().id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Business b : s.businesses) {
                if (b.collectors.contains(me)) out.add(Views.business(c, b, null, null, null, false));
            }
            return c.page(out);
        });

        r.put("business/homeStayQuestion/addQuestion", c -> {
            Store.User me = c.me();
            Store.Business b = s.business(c.firstNum("homestayId", "companyId"));
            if (b == null) throw refuse("商家不存在");
            Store.Question q = question(c, s, me, b.id, c.need("content", "请输入问题内容"));
            s.questions.add(q);
            return q.id;
        });
        r.put("business/homeStayQuestion/addAnswer", c -> {
            Store.User me = c.me();
            Integer qid = c.num("questionId");
            Store.Question asked = null;
            for (Store.Question q : s.questions) if (qid != null && q.id == qid && q.questionId == null) asked = q;
            if (asked == null) throw refuse("问题不存在");
            Store.Question a = question(c, s, me, asked.businessId, c.need("content", "请输入回答内容"));
            a.questionId = asked.id;
            s.questions.add(a);
            return a.id;
        });
        r.put("business/homeStayQuestion/getBusinessHomestayQuestionList", c -> {
            Integer bid = c.firstNum("companyId", "homestayId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = s.questions.size() - 1; i >= 0; i--) {
                Store.Question q = s.questions.get(i);
                if (bid != null && q.businessId == bid && q.questionId == null) out.add(Views.question(c, q, true));
            }
            return c.page(out);
        });
        r.put("business/homeStayQuestion/getBusinessHomestayQuestionInfo", c -> {
            Integer id = c.num("id");
            for (Store.Question q : s.questions) {
                if (id != null && q.id == id && q.questionId == null) return Views.question(c, q, true);
            }
            throw refuse("问题不存在");
        });

        r.put("business/homeStayEvaluate/evaluate", c -> {
            Store.User me = c.me();
            Integer orderId = c.num("orderId");
            Store.Order o = null;
            for (Store.Order x : s.orders) if (orderId != null && x.id == orderId && x.userId == me.id && !x.deleted) o = x;
            if (o == null) throw refuse("订单不存在");
            if (!"4".equals(o.orderSts)) throw refuse("订单完成后才能评价");
            if (!"0".equals(o.evaluate)) throw refuse("该订单已评价");
            Store.Evaluation e = new Store.Evaluation();
            e.id = s.nextId();
            e.businessId = o.businessId;
            e.userId = me.id;
            e.orderId = o.id;
            e.clean = rating(c, "clean");
            e.service = rating(c, "service");
            e.device = rating(c, "device");
            e.cost = rating(c, "cost");
            e.content = c.str("content") == null ? "暂未填写评价内容" : c.str("content");
            e.picture = c.str("picture");
            e.addTime = Store.now();
            Store.RoomType rt = s.roomType(o.roomTypeId);
            Store.Ticket t = s.ticket(o.ticketId);
            e.homeTypeName = rt != null ? rt.name : t != null ? t.name : "";
            e.checkinTime = o.checkIn == null ? "" : o.checkIn;
            s.evaluations.add(e);
            o.evaluate = Store.score(Store.overall(e));
            return null;
        });
        r.put("business/homeStayEvaluate/getBusinessHomeStayEvaluateList", c -> {
            Integer bid = c.firstNum("homestayId", "companyId");
            Integer orderId = c.num("orderId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = s.evaluations.size() - 1; i >= 0; i--) {
                Store.Evaluation e = s.evaluations.get(i);
                if (bid != null && e.businessId != bid) continue;
                if (orderId != null && (e.orderId == null || !e.orderId.equals(orderId))) continue;
                out.add(Views.evaluation(c, e));
            }
            return c.page(out);
        });
        r.put("business/homeStayEvaluate/getBusinessHomeStayEvaluateInfo", c -> {
            Integer bid = c.firstNum("homestayId", "companyId");
            List<Store.Evaluation> list = s.evaluationsOf(bid == null ? -1 : bid);
            double clean = 0, service = 0, device = 0, cost = 0;
            for (Store.Evaluation e : list) {
                clean += e.clean;
                service += e.service;
                device += e.device;
                cost += e.cost;
            }
            int n = Math.max(list.size(), 1);
            return obj("evaluate", s.businessScore(bid == null ? -1 : bid), "evaluateNum", list.size(),
                    "clean", Store.score(list.isEmpty() ? 5 : clean / n), "service", Store.score(list.isEmpty() ? 5 : service / n),
                    "device", Store.score(list.isEmpty() ? 5 : device / n), "cost", Store.score(list.isEmpty() ? 5 : cost / n));
        });
        r.put("business/homeStayEvaluate/deleteEvaluate", c -> {
            Store.User me = c.me();
            Integer id = c.num("id");
            for (Store.Evaluation e : s.evaluations) {
                if (id != null && e.id == id && e.userId == me.id) {
                    s.evaluations.remove(e);
                    for (Store.Order o : s.orders) if (e.orderId != null && o.id == e.orderId) o.evaluate = "0";
                    return null;
                }
            }
            throw refuse("评价不存在");
        });

        r.put("activityClient/getActivityList", c -> {
            int type = c.num("activityType") == null ? 1 : c.num("activityType");
            Integer me = type == 2 ? c.me().id : null;
            String keyword = c.str("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Activity a : s.activities) {
                if (keyword != null && !a.name.contains(keyword)) continue;
                Map<String, Object> m = Views.activity(c, a);
                if (me != null) {
                    Store.Order mine = null;
                    for (Store.Order o : s.orders) {
                        if (o.activityId != null && o.activityId == a.id && o.userId == me && !o.deleted && OrderRoutes.live(o)) mine = o;
                    }
                    if (mine == null) continue;
                    m.put("enterNum", mine.enterNum);
                }
                out.add(m);
            }
            return c.page(out);
        });
        r.put("activityClient/getActivityDetail", c -> {
            Store.Activity a = s.activity(c.num("id"));
            if (a == null) throw refuse("活动不存在");
            return Views.activity(c, a);
        });
        r.put("activityClient/interested", c -> {
            Store.User me = c.me();
            Store.Activity a = s.activity(c.num("id"));
            if (a == null) throw refuse("活动不存在");
            a.interested.add(me.id);
            return null;
        });
    }

    private static List<Map<String, Object>> labels(Store s, boolean businessOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Label l : s.labels) if (!businessOnly || l.business) out.add(obj("id", l.id, "name", l.name, "status", 0));
        return out;
    }

    private static Store.Business business(Call c, Store s) {
        Store.Business b = s.business(c.num("id"));
        if (b == null) throw refuse("商家不存在");
        return b;
    }

    private static double rating(Call c, String key) {
        Double d = c.dbl(key);
        if (d == null || d < 1 || d > 5) throw refuse("请为每一项打分");
        return d;
    }

    private static Store.Question question(Call c, Store s, Store.User me, int businessId, String content) {
        Store.Question q = new Store.Question();
        q.id = s.nextId();
        q.businessId = businessId;
        q.userId = me.id;
        q.content = content;
        q.niming = c.num("niming") == null ? 0 : c.num("niming");
        q.userType = 1;
        q.addTime = Store.now();
        return q;
    }

    /** The businesses of one type that match the request's filters, in the requested order. */
    private static List<Map<String, Object>> businessList(Call c, Store s, Store.Coupon coupon) {
        Integer type = c.num("businessType");
        String name = c.str("name");
        Integer label = c.num("configurationId");
        Integer minPrice = c.num("minPrice"), maxPrice = c.num("maxPrice");
        Double minScore = c.dbl("commentScore");
        Integer minComments = c.num("commentNum"), minNotes = c.num("noteNum"), sort = c.num("sort");
        List<Integer> services = new ArrayList<>();
        for (var e : c.arr("services")) services.add(e.getAsInt());
        String start = c.str("startDate");
        Double lat = c.dbl("latitude"), lng = c.dbl("longitude");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Business b : s.businesses) {
            if (type != null && b.businessType != type) continue;
            if (coupon != null && !s.appliesTo(coupon, b.id)) continue;
            if (name != null && !b.name.contains(name) && !String.valueOf(b.address).contains(name)) continue;
            if (label != null && !b.labels.contains(label)) continue;
            if (!b.services.containsAll(services)) continue;
            Double price = s.fromPrice(b, start);
            double p = price == null ? 0 : price;
            if (minPrice != null && p < minPrice) continue;
            if (maxPrice != null && maxPrice > 0 && p > maxPrice) continue;
            if (minScore != null && Double.parseDouble(s.businessScore(b.id)) < minScore) continue;
            if (minComments != null && s.evaluationsOf(b.id).size() < minComments) continue;
            if (minNotes != null && s.notesAt(b.id) < minNotes) continue;
            out.add(Views.business(c, b, start, lat, lng, false));
        }
        Comparator<Map<String, Object>> order = Comparator.comparingInt(m -> -(int) m.get("weight"));
        if (sort != null) {
            switch (sort) {
                case 1 -> order = Comparator.comparingDouble(m -> -Double.parseDouble((String) m.get("evaluate")));
                case 2 -> order = Comparator.comparingDouble(m -> num(m.get("price")));
                case 3 -> order = Comparator.comparingDouble(m -> -num(m.get("price")));
                case 4 -> order = Comparator.comparingInt(m -> -s.notesAt((int) m.get("id")));
                case 5 -> order = Comparator.comparingDouble(m -> m.get("distance") == null ? Double.MAX_VALUE : (int) m.get("distance"));
                case 6 -> order = Comparator.comparingInt(m -> -(int) m.get("collectNum"));
                default -> {
                }
            }
        }
        out.sort(order.thenComparingInt(m -> (int) m.get("id")));
        return out;
    }

    private static double num(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    /** BusinessDetail: the business with its rooms for the dates, tickets, policy, services and questions. */
    private static Map<String, Object> detail(Call c, Store s) {
        Store.Business b = business(c, s);
        String start = c.str("startDate");
        List<LocalDate> nights = s.nights(start, c.str("endDate"));
        List<Map<String, Object>> rooms = new ArrayList<>(), tickets = new ArrayList<>(), types = new ArrayList<>();
        for (Store.RoomType t : s.roomTypes) if (t.businessId == b.id) rooms.add(Views.roomType(c, t, nights));
        for (Store.Ticket t : s.tickets) {
            if (t.businessId != b.id) continue;
            Map<String, Object> view = Views.ticket(c, t);
            tickets.add(view);
            Map<String, Object> group = null;
            for (Map<String, Object> g : types) if (g.get("id").equals(t.typeId)) group = g;
            if (group == null) {
                group = blank(obj("id", t.typeId, "name", t.typeName, "homestayId", b.id, "ticketList", new ArrayList<>(),
                        "page", 1, "pageSize", 10, "showAllData", false), "addId", "addTime", "delId", "delSts", "delTime", "type");
                types.add(group);
            }
            @SuppressWarnings("unchecked") List<Object> list = (List<Object>) group.get("ticketList");
            list.add(view);
        }
        List<String> names = new ArrayList<>();
        for (Integer l : b.labels) if (s.labelName(l) != null) names.add(s.labelName(l));
        Map<String, Object> config = blank(obj("id", b.id, "homestayId", b.id, "configurationId",
                        Views.business(c, b, start, null, null, true).get("configurationId"), "configurations", String.join(",", names),
                        "description", b.detail, "picture", Views.joinUrls(c, b.detailPictures),
                        "pictureList", Views.files(c, b.detailPictures), "delSts", "0"),
                "addId", "addTime", "delId", "delTime", "updateId", "updateTime", "video");
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Store.Question q : s.questions) {
            if (q.businessId == b.id && q.questionId == null) questions.add(Views.question(c, q, true));
        }
        return obj("businessHomestay", Views.business(c, b, start, c.dbl("latitude"), c.dbl("longitude"), true),
                "businessHomestayConfiguration", config, "businessHomestayPolicy", b.policy,
                "businessHomestayServices", Views.serviceGroups(c, b.services), "businessHomestayQuestions", questions,
                "businessHomeTypeList", rooms, "ticketList", tickets, "typeList", types);
    }
}
