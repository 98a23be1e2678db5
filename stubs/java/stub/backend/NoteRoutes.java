/*
 * Stand-in for the travel backend: travel notes and vote entries (lists, search, detail, publish,
 * edit, delete), likes, collections, "not interested", comments with replies and likes, browse
 * records, and the friend-activity notices they raise. Not the real server; see TravelBackend.
 */
package stub.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.backend.Call.obj;
import static stub.backend.Call.refuse;

final class NoteRoutes {

    private NoteRoutes() {
    }

    static void register(Map<String, Call.Route> r, Store s) {
        // The public feed (home, note tab, search, a business's notes); a user id narrows it to that author.
        r.put("userTrend/selectAllUserTrendForApp", c -> {
            Integer userId = c.num("userId");
            return c.page(notes(c, s, n -> n.tpType != 100 && (userId == null || n.userId == userId)
                    && (c.myId() == null || !n.hiddenFor.contains(c.myId())) && matches(c, n)));
        });
        r.put("userTrend/selecUserTrends", c -> {
            Integer userId = c.num("userId") == null ? c.me().id : c.num("userId");
            return c.page(notes(c, s, n -> n.tpType != 100 && n.userId == userId && matches(c, n)));
        });
        r.put("userCollection/selectTrendList", c -> {
            int me = c.me().id;
            return c.page(notes(c, s, n -> n.collects.contains(me) && matches(c, n)));
        });
        r.put("userTrend/selectTrendTitle", c -> {
            String title = c.str("publishTitle") == null ? c.str("queryTitle") : c.str("publishTitle");
            return c.page(notes(c, s, n -> n.tpType != 100 && (title == null || n.title.contains(title))));
        });
        r.put("userTrend/selectAllUserTrend", c -> {
            int tpType = c.num("tpType") == null ? 100 : c.num("tpType");
            return c.page(notes(c, s, n -> n.tpType == tpType));
        });
        r.put("userTrend/selectUserTrendsDetail", c -> Views.note(c, note(c, s, c.num("id"))));

        r.put("userLike/add", c -> {
            Store.Note n = note(c, s, c.num("trendsId"));
            int me = c.me().id;
            if (!n.likes.add(me)) throw refuse(n.tpType == 100 ? "您已投过票" : "已点赞");
            notify(s, n.userId, me, "1", n.id, null, null);
            return null;
        });
        r.put("userLike/del", c -> {
            Store.Note n = note(c, s, c.num("trendsId"));
            if (!n.likes.remove(c.me().id)) throw refuse("尚未点赞");
            return null;
        });
        r.put("userLike/dontLike", c -> {
            Store.Note n = note(c, s, c.num("trendsId"));
            n.hiddenFor.add(c.me().id);
            return null;
        });
        r.put("userCollection/add", c -> {
            Store.Note n = note(c, s, c.num("recordId"));
            if (!n.collects.add(c.me().id)) throw refuse("已收藏");
            return null;
        });
        r.put("userCollection/del", c -> {
            Store.Note n = note(c, s, c.num("recordId"));
            if (!n.collects.remove(c.me().id)) throw refuse("尚未收藏");
            return null;
        });
        r.put("userActionRecord/add", c -> {
            Store.Note n = s.note(c.num("tlogID"));
            if (n != null) n.views++;
            s.browses.add(obj("userId", c.myId(), "noteId", c.num("tlogID"), "timestamp", c.str("timestamp"),
                    "endTimestamp", c.str("endTimestamp")));
            return null;
        });

        r.put("userTrend/addUserTrends", c -> {
            Store.User me = c.me();
            if (!"2".equals(me.smSts)) throw refuse("请先完成实名认证");
            Store.Note n = new Store.Note();
            n.id = s.nextId();
            n.userId = me.id;
            n.addTime = Store.now();
            fill(c, s, n);
            s.notes.add(n);
            return n.id;
        });
        r.put("userTrend/editUserTrends", c -> {
            Store.Note n = mine(c, s, c.num("id"));
            fill(c, s, n);
            return null;
        });
        r.put("userTrend/delUserTrend", c -> {
            mine(c, s, c.num("id")).deleted = true;
            return null;
        });

        r.put("userTrend/selectUserTrendsComment", c -> {
            Store.Note n = note(c, s, c.num("id"));
            Integer only = c.num("queryCommentId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = s.comments.size() - 1; i >= 0; i--) {
                Store.Comment top = s.comments.get(i);
                if (top.noteId != n.id || top.deleted || top.parentId != null || (only != null && top.id != only)) continue;
                List<Map<String, Object>> sons = new ArrayList<>();
                for (Store.Comment son : s.comments) {
                    if (!son.deleted && son.parentId != null && son.parentId == top.id) sons.add(Views.comment(c, son, null));
                }
                out.add(Views.comment(c, top, sons));
            }
            return c.page(out);
        });
        r.put("userTrend/addComment", c -> {
            Store.User me = c.me();
            Store.Note n = note(c, s, c.num("trendsId"));
            Store.Comment cm = new Store.Comment();
            cm.id = s.nextId();
            cm.noteId = n.id;
            cm.userId = me.id;
            cm.content = c.need("commentContent", "请输入评论内容");
            cm.addTime = Store.now();
            Integer parentId = c.num("parentId");
            Store.Comment parent = comment(s, parentId);
            if (parentId != null && parentId > 0) {
                if (parent == null || parent.noteId != n.id) throw refuse("评论不存在");
                cm.parentId = parent.parentId == null ? parent.id : parent.parentId;
                cm.replyTo = parent.userId;
                notify(s, parent.userId, me.id, "3", n.id, cm.id, cm.content);
            } else {
                notify(s, n.userId, me.id, "2", n.id, cm.id, cm.content);
            }
            s.comments.add(cm);
            return cm.id;
        });
        r.put("userTrend/delComment", c -> {
            Store.User me = c.me();
            Store.Comment cm = comment(s, c.num("id"));
            if (cm == null) throw refuse("评论不存在");
            Store.Note n = s.note(cm.noteId);
            if (cm.userId != me.id && (n == null || n.userId != me.id)) throw refuse("只能删除自己的评论");
            cm.deleted = true;
            for (Store.Comment son : s.comments) if (son.parentId != null && son.parentId == cm.id) son.deleted = true;
            return null;
        });
        r.put("userFollowLike/add", c -> {
            Store.User me = c.me();
            Store.Comment cm = comment(s, c.num("followId"));
            if (cm == null) throw refuse("评论不存在");
            if (!cm.likes.add(me.id)) throw refuse("已点赞");
            notify(s, cm.userId, me.id, "4", cm.noteId, cm.id, cm.content);
            return null;
        });
        r.put("userFollowLike/del", c -> {
            Store.Comment cm = comment(s, c.num("followId"));
            if (cm == null) throw refuse("评论不存在");
            if (!cm.likes.remove(c.me().id)) throw refuse("尚未点赞");
            return null;
        });

        // Friend activity: queryParam 0 all, 1 comments (fromType 2 commented, 3 replied), 2 likes (1 note liked, 4 comment liked).
        r.put("userMessageNotice/selectMyNotice", c -> {
            int me = c.me().id;
            Integer type = c.num("queryParam");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = s.notices.size() - 1; i >= 0; i--) {
                Store.Notice x = s.notices.get(i);
                boolean comment = "2".equals(x.fromType) || "3".equals(x.fromType);
                if (x.toUserId != me || (type != null && type != 0 && comment != (type == 1))) continue;
                out.add(notice(c, s, x));
            }
            return c.page(out);
        });
        r.put("userMessageNotice/removeNewTz", c -> {
            int me = c.me().id;
            for (Store.Notice x : s.notices) if (x.toUserId == me) x.read = true;
            return null;
        });
        r.put("userMessageNotice/getMyNoticeSts", c -> {
            int me = c.me().id;
            for (Store.Notice x : s.notices) if (x.toUserId == me && !x.read) return true;
            return false;
        });
    }

    private static boolean matches(Call c, Store.Note n) {
        String title = c.str("queryTitle"), label = c.str("queryLabelType"), landmark = c.str("landmark");
        if (title != null && !n.title.contains(title) && !n.text.contains(title)) return false;
        if (label != null) {
            boolean any = false;
            for (String l : label.split(",")) any |= n.labels.contains(Integer.valueOf(l.trim()));
            if (!any) return false;
        }
        return landmark == null || landmark.equals(String.valueOf(n.landmark));
    }

    private static List<Map<String, Object>> notes(Call c, Store s, Predicate<Store.Note> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.notes.size() - 1; i >= 0; i--) {
            Store.Note n = s.notes.get(i);
            if (!n.deleted && s.user(n.userId) != null && keep.test(n)) out.add(Views.note(c, n));
        }
        return out;
    }

    private static Store.Note note(Call c, Store s, Integer id) {
        Store.Note n = s.note(id);
        if (n == null) throw refuse("笔记不存在或已删除");
        return n;
    }

    private static Store.Note mine(Call c, Store s, Integer id) {
        Store.Note n = note(c, s, id);
        if (n.userId != c.me().id) throw refuse("只能操作自己的笔记");
        return n;
    }

    private static Store.Comment comment(Store s, Integer id) {
        for (Store.Comment cm : s.comments) if (id != null && cm.id == id && !cm.deleted) return cm;
        return null;
    }

    /** Publish and edit: title, text, landmark (a place of user/selectMsList), type, labels and the uploaded files. */
    private static void fill(Call c, Store s, Store.Note n) {
        String title = c.str("publishTitle") != null ? c.str("publishTitle") : c.str("title");
        if (title == null) throw refuse("请输入标题");
        List<String> files = new ArrayList<>();
        for (JsonElement e : c.arr("annexList")) if (!e.isJsonNull()) files.add(e.getAsString());
        if (files.isEmpty()) throw refuse("请上传图片或视频");
        Integer landmark = c.num("landmark");
        if (s.business(landmark) == null) throw refuse("请选择目的地");
        List<Integer> labels = new ArrayList<>();
        String ids = c.str("labelIds");
        if (ids != null) {
            for (String id : ids.split(",")) if (id.trim().matches("\\d+")) labels.add(Integer.valueOf(id.trim()));
        }
        n.title = title;
        n.text = c.str("publishText") == null ? "" : c.str("publishText");
        n.landmark = landmark;
        n.trendType = "1".equals(c.str("trendType")) ? "1" : "0";
        n.labels = labels;
        n.annexes = files;
    }

    static void notify(Store s, int to, int from, String type, int noteId, Integer commentId, String content) {
        if (to == from) return;
        Store.Notice x = new Store.Notice();
        x.id = s.nextId();
        x.toUserId = to;
        x.fromUserId = from;
        x.fromType = type;
        x.noteId = noteId;
        x.commentId = commentId;
        x.content = content;
        x.addTime = Store.now();
        s.notices.add(x);
    }

    /** NoteTrendsBean. */
    private static Map<String, Object> notice(Call c, Store s, Store.Notice x) {
        Store.User from = s.user(x.fromUserId);
        Store.Note n = s.note(x.noteId);
        Store.Comment cm = comment(s, x.commentId);
        boolean commentGone = x.commentId != null && cm == null;
        String img = null;
        if (n != null && !n.annexes.isEmpty()) img = (String) Views.note(c, n).get("videoImg");
        return obj("id", x.id, "fromType", x.fromType, "addTimeStr", x.addTime, "addUserName", from == null ? "已注销用户" : from.nickname,
                "addUserHeadImg", from == null ? "" : c.url(from.headImg), "content", x.content, "contentId", x.commentId,
                "fromTrendId", String.valueOf(x.noteId), "fromTrendImg", img, "fromTrendSts", n == null ? "1" : "0",
                "fromTrendType", n == null ? "0" : n.trendType, "formCommentSts", commentGone ? "1" : "0",
                "thisUfDelSts", commentGone ? "1" : "0", "myIslikeSts", cm != null && cm.likes.contains(c.me().id) ? "1" : "0",
                "isRead", x.read ? "1" : "0");
    }
}
