// Stand-in of the shop app's backend (the real server behind HttpService can't be had):
// the in-memory state, seeded from the data file, and the rules of every endpoint.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import stubserver.Model.*;
import stubserver.ShopServer.Fail;
import stubserver.ShopServer.Req;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * All state and rules. Every method runs under the server's single lock. Times come from
 * java.time, never System.currentTimeMillis, so a test host that fakes the latter does not move
 * the shop's clock.
 */
final class Store {
    static final String LOGIN = "TO_LOGIN", CHANGE_MOBILE = "TO_CHANGE_MOBLIE";
    /** Order states that hold a place in their group buy (paid and not given back). */
    private static final Set<Integer> HOLDING = Set.of(1, 2, 3, 4, 6, 9);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PATH_NAMES = {"", "支付宝", "微信", "银行卡"};

    private final Data d;
    private final String signKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();           // token -> userId
    private final Map<String, String> smsCodes = new HashMap<>();         // mobile|action -> unused code
    private final Map<String, String> lastCodes = new HashMap<>();        // mobile|action -> last code
    private final Map<String, LocalDateTime> uploadTokens = new HashMap<>(); // Qiniu token -> deadline
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> regionNames = new HashMap<>();     // region id -> full name
    private long seq = 5000;

    Store(Path dataFile, String signKey) throws IOException {
        this.d = new Gson().fromJson(Files.readString(dataFile), Data.class);
        this.signKey = signKey;
        LocalDateTime start = LocalDateTime.now();
        for (GroupBuy g : d.groupBuys) {
            g.startTime = absolute(g.startTime, start);
            g.endTime = absolute(g.endTime, start);
        }
        for (Luck l : d.lucks) {
            l.createTime = absolute(l.createTime, start);
            l.winDate = absolute(l.winDate, start);
            for (Entry e : l.entries) {
                e.date = absolute(e.date, start);
                absolute(e.logistics, start);
            }
        }
        for (Order o : d.orders) {
            o.createDate = absolute(o.createDate, start);
            GroupBuy g = group(o.groupId);
            if (o.price == null) o.price = g.price;
            if (o.freightPrice == null) o.freightPrice = money(g.freightPrice);
            absolute(o.logistics, start);
        }
        for (Comment c : d.comments) c.date = absolute(c.date, start);
        d.files.forEach((k, v) -> files.put(k, Base64.getDecoder().decode(v)));
        nameRegions(d.regions, "");
    }

    /** "+3d", "-2h", "+30m" are taken from the server's start; anything else is kept. */
    private static String absolute(String time, LocalDateTime start) {
        if (time == null || !time.matches("[+-]\\d+[dhm]")) return time;
        long n = Long.parseLong(time.substring(0, time.length() - 1));
        char unit = time.charAt(time.length() - 1);
        Duration step = unit == 'd' ? Duration.ofDays(n) : unit == 'h' ? Duration.ofHours(n) : Duration.ofMinutes(n);
        return start.plus(step).format(TIME);
    }

    /** The trace times of a parcel (if any), taken as above. */
    private static void absolute(Logistics l, LocalDateTime start) {
        if (l != null) for (Trace t : l.traces) t.acceptTime = absolute(t.acceptTime, start);
    }

    private void nameRegions(List<Region> regions, String prefix) {
        for (Region r : regions) {
            regionNames.put(r.id, prefix + r.name);
            nameRegions(r.childrenDTO, prefix + r.name);
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    private static BigDecimal money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    private static long epochMillis(String s) {
        return time(s).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private String randomCode(int length, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    /** Lower-case hex of a digest ("MD5", "SHA-1") of the bytes. */
    static String digest(String algorithm, byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        return digest("MD5", s.getBytes(StandardCharsets.UTF_8));
    }

    /** One page of a list: {result, pageNo, pageSize, totalCount, totalPage}. */
    private static Map<String, Object> page(List<?> all, Req r) {
        int no = Math.max(1, parseInt(r.f("pageNo"), 1));
        int size = parseInt(r.f("pageSize"), 10);
        size = size < 1 ? 10 : Math.min(size, 100);
        int from = Math.min(all.size(), (no - 1) * size);
        return m("result", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "pageNo", no, "pageSize", size, "totalCount", all.size(),
                "totalPage", (all.size() + size - 1) / size);
    }

    private static <T> T find(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- lookups

    private User user(Req r) {
        User u = userOrNull(r);
        if (u == null) throw fail(401, empty(r.token) ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    /** For endpoints the app calls before login too: an empty or unknown token is no user. */
    private User userOrNull(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : userById(id);
    }

    private User userById(String id) {
        return find(d.users, u -> u.userId.equals(id));
    }

    private GroupBuy group(String id) {
        GroupBuy g = find(d.groupBuys, x -> x.groupId.equals(id));
        if (g == null) throw fail(404, "团购不存在");
        return g;
    }

    private Luck luck(String id) {
        Luck l = find(d.lucks, x -> x.luckId.equals(id));
        if (l == null) throw fail(404, "抽奖不存在");
        return l;
    }

    private Order order(User u, String id) {
        Order o = find(d.orders, x -> x.orderId.equals(id) && x.userId.equals(u.userId));
        if (o == null) throw fail(404, "订单不存在");
        return o;
    }

    private Address address(User u, String id) {
        Address a = find(d.addresses, x -> x.id.equals(id) && x.userId.equals(u.userId));
        if (a == null) throw fail(404, "收货地址不存在");
        return a;
    }

    private String fullAddress(Address a) {
        return regionNames.getOrDefault(a.areaId, "") + a.consigneeDetailAddress;
    }

    private Address defaultAddress(User u) {
        return find(d.addresses, a -> a.userId.equals(u.userId) && a.defaultAddress);
    }

    // ---------------------------------------------------------------- SMS, login, profile

    Object sendSms(Req r) {
        String mobile = r.f("mobile"), action = r.f("action");
        if (!isMobile(mobile)) throw fail(400, "手机号格式不正确");
        if (!LOGIN.equals(action) && !CHANGE_MOBILE.equals(action)) throw fail(400, "不支持的短信类型");
        String sign = md5("mobile=" + mobile + "&action=" + action + "&timeStamp=" + r.f("timeStamp") + "&key=" + signKey);
        if (!sign.equalsIgnoreCase(r.f("sign"))) throw fail(403, "签名错误");
        String code = randomCode(4 + random.nextInt(3), "0123456789");
        smsCodes.put(mobile + "|" + action, code);
        lastCodes.put(mobile + "|" + action, code);
        System.out.println("SMS code for " + mobile + " (" + action + "): " + code);
        return null;
    }

    String lastCode(String mobile, String action) {
        return lastCodes.get(mobile + "|" + action);
    }

    private void useCode(String mobile, String action, String code) {
        String key = mobile + "|" + action;
        if (empty(code) || !code.trim().equals(smsCodes.get(key))) throw fail(400, "验证码错误");
        smsCodes.remove(key);
    }

    Object login(Req r) {
        String mobile = r.f("mobile");
        if (!isMobile(mobile)) throw fail(400, "手机号格式不正确");
        useCode(mobile, LOGIN, r.f("verify"));
        User u = userFor(mobile);
        return m("token", issueToken(u), "userId", u.userId, "mobile", u.mobile, "name", u.name,
                "headUrl", u.headUrl, "inviteCode", u.inviteCode, "energy", u.energy);
    }

    /** The user with this mobile; the first login makes one. */
    private User userFor(String mobile) {
        User u = find(d.users, x -> x.mobile.equals(mobile));
        if (u == null) {
            u = new User();
            u.userId = nextId();
            u.mobile = mobile;
            u.name = mask(mobile);
            u.headUrl = "{base}/files/head.png";                 // the default head picture
            u.inviteCode = newInviteCode();
            d.users.add(u);
        }
        return u;
    }

    /** A fresh token for the user; the user's earlier token stops working. */
    private String issueToken(User u) {
        tokens.values().removeIf(u.userId::equals);
        String token = randomCode(32, "0123456789abcdef");
        tokens.put(token, u.userId);
        return token;
    }

    /** For tests: a login token of the user with this mobile, as login would give. */
    String tokenFor(String mobile) {
        return issueToken(userFor(mobile));
    }

    private String newInviteCode() {
        String code;
        do {
            code = randomCode(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        } while (inviteOwner(code) != null);
        return code;
    }

    Object changeMobile(Req r) {
        User u = user(r);
        String mobile = r.f("mobile");
        if (!isMobile(mobile)) throw fail(400, "手机号格式不正确");
        if (mobile.equals(u.mobile)) throw fail(409, "新手机号与原手机号相同");
        if (find(d.users, x -> x.mobile.equals(mobile)) != null) throw fail(409, "该手机号已被使用");
        useCode(mobile, CHANGE_MOBILE, r.f("verify"));
        u.mobile = mobile;
        return m("mobile", mobile);
    }

    /** Without a token (after logout the Me tab still asks) there is no user: empty data, the logged-out face. */
    Object userCenter(Req r) {
        if (empty(r.token)) return null;
        User u = user(r);
        List<Order> mine = d.orders.stream().filter(o -> o.userId.equals(u.userId)).collect(Collectors.toList());
        Map<String, Object> counts = m(
                "orderToPayCount", mine.stream().filter(o -> o.bizStatus == 0).count(),
                "orderIngCount", mine.stream().filter(o -> o.bizStatus == 1).count(),
                "orderWaitDeliveryCount", mine.stream().filter(o -> o.bizStatus == 2).count(),
                "orderWaitReceivingCount", mine.stream().filter(o -> o.bizStatus == 3).count());
        return m("userId", u.userId, "mobile", u.mobile, "name", u.name, "headUrl", u.headUrl,
                "energy", String.valueOf(u.energy), "orderDTO", counts);
    }

    /** type 0 sets the head URL, type 1 the name. */
    Object modifyInfo(Req r) {
        User u = user(r);
        String val = r.f("val").trim();
        if (val.isEmpty()) throw fail(400, "修改内容不能为空");
        switch (r.path(0)) {
            case "0" -> u.headUrl = val;
            case "1" -> u.name = val;
            default -> throw fail(400, "不支持的修改类型");
        }
        return null;
    }

    // ---------------------------------------------------------------- invite codes

    /** The user behind an invite code: a user's own code or the share code of one of their orders. */
    private User inviteOwner(String code) {
        User u = find(d.users, x -> code.equals(x.inviteCode));
        if (u != null) return u;
        Order o = find(d.orders, x -> code.equals(x.inviteCode));
        return o == null ? null : userById(o.userId);
    }

    /** The group buy behind a code: that of the order, else of the user's newest paid order, open ones first. */
    private GroupBuy inviteGroup(String code) {
        Order o = find(d.orders, x -> code.equals(x.inviteCode));
        if (o != null) return group(o.groupId);
        User u = inviteOwner(code);
        GroupBuy open = null, any = null;
        for (Order x : d.orders) {
            if (u == null || !x.userId.equals(u.userId) || !HOLDING.contains(x.bizStatus)) continue;
            any = group(x.groupId);
            if (joinable(any)) open = any;
        }
        return open != null ? open : any;
    }

    /** The user's newest order that holds a place in this group buy, or null. */
    private Order latestHolding(User u, String groupId) {
        Order latest = null;
        for (Order o : d.orders) {
            if (o.userId.equals(u.userId) && HOLDING.contains(o.bizStatus) && groupId.equals(o.groupId)) latest = o;
        }
        return latest;
    }

    private int payCount(User u) {
        Set<String> codes = d.orders.stream().filter(o -> o.userId.equals(u.userId) && o.inviteCode != null)
                .map(o -> o.inviteCode).collect(Collectors.toCollection(HashSet::new));
        codes.add(u.inviteCode);
        return (int) d.orders.stream().filter(o -> HOLDING.contains(o.bizStatus) && codes.contains(o.inviterCode)).count();
    }

    Object inviteInfo(Req r) {
        String code = r.path(0).trim();
        User owner = code.isEmpty() ? null : inviteOwner(code);
        if (owner == null) throw fail(404, "邀请码不存在");
        GroupBuy g = inviteGroup(code);
        if (g == null) throw fail(404, "该邀请码暂无团购");
        Map<String, Object> row = groupRow(g);
        row.putAll(m("inviteCode", code, "mobile", mask(owner.mobile), "headUrl", owner.headUrl,
                "payOperation", joinable(g)));
        return row;
    }

    Object myInvite(Req r) {
        User u = user(r);
        return m("inviteCode", u.inviteCode, "recommendInviteCode", u.recommendInviteCode, "payCount", payCount(u));
    }

    Object bindInviter(Req r) {
        User u = user(r);
        String code = r.path(0).trim();
        if (code.isEmpty()) throw fail(400, "请输入邀请码");
        if (!empty(u.recommendInviteCode)) throw fail(409, "已绑定邀请人");
        User inviter = find(d.users, x -> code.equals(x.inviteCode));
        if (inviter == null) throw fail(404, "邀请码不存在");
        if (inviter == u) throw fail(400, "不能绑定自己的邀请码");
        u.recommendInviteCode = inviter.inviteCode;
        return null;
    }

    // ---------------------------------------------------------------- group buys

    private boolean running(GroupBuy g) {
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(time(g.startTime)) && now.isBefore(time(g.endTime));
    }

    private int already(GroupBuy g) {
        long paid = d.orders.stream().filter(o -> o.groupId.equals(g.groupId) && HOLDING.contains(o.bizStatus)).count();
        return (int) Math.min(g.totalNumber, g.baseNumber + paid);
    }

    private boolean joinable(GroupBuy g) {
        return running(g) && already(g) < g.totalNumber;
    }

    private Map<String, Object> groupRow(GroupBuy g) {
        int already = already(g);
        return m("groupId", g.groupId, "goodId", g.goodId, "cover", g.cover, "groupGoodName", g.goodName,
                "numDesc", g.totalNumber + "人团", "totalNumber", g.totalNumber, "alreadyNumber", already,
                "surplusNumber", g.totalNumber - already, "price", money(g.price),
                "originalPrice", money(g.originalPrice), "netSellingPrice", money(g.netSellingPrice),
                "labels", g.labels, "goodOtherPriceDTO", g.goodOtherPriceDTO, "brandId", g.brandId,
                "classifyId", g.classifyId, "activity", g.activity);
    }

    /**
     * Running group buys by the form's filters (classifyId, brandId, goodName, activity, homePage)
     * and sorts: surplusOrder, then priceOrder, each "1" ascending, "0" descending, else none.
     */
    private List<Map<String, Object>> groups(Req r) {
        String classifyId = r.f("classifyId"), brandId = r.f("brandId"), name = r.f("goodName").trim().toLowerCase();
        String activity = r.f("activity"), homePage = r.f("homePage");
        Comparator<GroupBuy> order = sort(r.f("surplusOrder"), g -> g.totalNumber - already(g))
                .thenComparing(sort(r.f("priceOrder"), g -> money(g.price)));
        return d.groupBuys.stream().filter(this::running)
                .filter(g -> empty(classifyId) || classifyId.equals(g.classifyId))
                .filter(g -> empty(brandId) || brandId.equals(g.brandId))
                .filter(g -> name.isEmpty() || g.goodName.toLowerCase().contains(name) || brandName(g).toLowerCase().contains(name))
                .filter(g -> !"true".equals(activity) && !"false".equals(activity) || g.activity == "true".equals(activity))
                .filter(g -> !"true".equals(homePage) || g.homePage)
                .sorted(order).map(this::groupRow).collect(Collectors.toList());
    }

    private static <K extends Comparable<K>> Comparator<GroupBuy> sort(String how, Function<GroupBuy, K> key) {
        Comparator<GroupBuy> c = Comparator.comparing(key);
        return "1".equals(how) ? c : "0".equals(how) ? c.reversed() : (a, b) -> 0;
    }

    private String brandName(GroupBuy g) {
        Brand b = find(d.brands, x -> x.cId.equals(g.brandId));
        return b == null ? "" : b.name;
    }

    Object newHome(Req r) {
        User u = userOrNull(r);
        Map<String, Object> userInfo = u == null ? null : m("inviteCode", u.inviteCode, "moblile", u.mobile,
                "mobile", u.mobile, "headUrl", u.headUrl, "payCount", String.valueOf(payCount(u)));
        return m("groupBuy", page(groups(r), r), "userInfo", userInfo);
    }

    Object groupList(Req r) {
        return page(groups(r), r);
    }

    Object brands(Req r) {
        return d.categories.stream().map(c -> m("cId", c.cId, "name", c.name, "brandsDTO",
                d.brands.stream().filter(b -> c.cId.equals(b.categoryId))
                        .map(b -> m("cId", b.cId, "name", b.name, "logo", b.logo)).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    /** Buyers of a group that the data and earlier requests hold, newest first. */
    private List<Map<String, Object>> participants(GroupBuy g) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (int i = d.orders.size() - 1; i >= 0; i--) {
            Order o = d.orders.get(i);
            User u = userById(o.userId);
            if (o.groupId.equals(g.groupId) && HOLDING.contains(o.bizStatus) && u != null) {
                people.add(m("mobile", mask(u.mobile), "headUrl", u.headUrl));
            }
        }
        return people;
    }

    Object groupDetails(Req r) {
        GroupBuy g = group(r.path(0));
        User u = userOrNull(r);
        Brand brand = find(d.brands, x -> x.cId.equals(g.brandId));
        Map<String, Object> row = groupRow(g);
        Order mine = u == null ? null : latestHolding(u, g.groupId);
        List<Comment> comments = comments(g.goodId, "0");
        Map<String, Object> counts = commentCounts(g.goodId);
        row.putAll(m("goodName", g.goodName, "brandName", brand == null ? "" : brand.name,
                "brandLogo", brand == null ? "" : brand.logo, "banners", g.banners, "content", g.content,
                "guarantee", g.guarantee, "service", g.service, "rule", g.rule,
                "freightPrice", money(g.freightPrice), "returnPrice", money(g.returnPrice),
                "startTime", epochMillis(g.startTime), "endTime", epochMillis(g.endTime), "payOperation", joinable(g),
                "inviteCode", mine != null ? mine.inviteCode : u != null ? u.inviteCode : null,
                "goodSpecificationsDTO", g.goodSpecificationsDTO,
                "usersDTO", participants(g).stream().limit(6).collect(Collectors.toList()),
                "commentsDTO", comments.stream().limit(2).map(this::commentRow).collect(Collectors.toList())));
        row.putAll(counts);
        return row;
    }

    Object groupUsers(Req r) {
        return page(participants(group(r.f("id"))), r);
    }

    Object dictionary(Req r) {
        Dict e = d.dictionary.get(r.path(0));
        if (e == null) throw fail(404, "没有该配置");
        return m("code", r.path(0), "valueOne", e.valueOne, "valueTwo", e.valueTwo, "valueThree", e.valueThree);
    }

    void setDictionary(String code, String valueOne, String valueTwo, String valueThree) {
        Dict e = new Dict();
        e.valueOne = valueOne;
        e.valueTwo = valueTwo;
        e.valueThree = valueThree;
        d.dictionary.put(code, e);
    }

    // ---------------------------------------------------------------- comments

    /** type 0 all, 1 praise (4 or 5 stars), 2 with pictures; newest first. */
    private List<Comment> comments(String goodId, String type) {
        List<Comment> list = new ArrayList<>();
        for (int i = d.comments.size() - 1; i >= 0; i--) {
            Comment c = d.comments.get(i);
            if (c.goodId.equals(goodId) && ("1".equals(type) ? c.star >= 4 : !"2".equals(type) || !c.pics.isEmpty())) {
                list.add(c);
            }
        }
        return list;
    }

    private Map<String, Object> commentCounts(String goodId) {
        return m("commentCount", comments(goodId, "0").size(), "praiseCount", comments(goodId, "1").size(),
                "picsCount", comments(goodId, "2").size());
    }

    private Map<String, Object> commentRow(Comment c) {
        return m("headUrl", c.headUrl, "mobile", mask(c.mobile), "content", c.content, "star", c.star,
                "date", c.date, "commentPics", c.pics.stream().map(p -> m("url", p)).collect(Collectors.toList()));
    }

    Object commentList(Req r) {
        String goodId = r.f("goodId"), type = r.f("type");
        if (empty(goodId)) throw fail(400, "缺少商品");
        if (!type.isEmpty() && !type.matches("[012]")) throw fail(400, "评论类型错误");
        Map<String, Object> page = page(comments(goodId, type).stream().map(this::commentRow).collect(Collectors.toList()), r);
        page.putAll(commentCounts(goodId));
        return page;
    }

    /** Checks star, content and pics ("" or a JSON array of {"url":...}) and files the comment. */
    private void addComment(User u, String goodId, Req r) {
        int star = parseInt(r.f("star"), 0);
        if (star < 1 || star > 5) throw fail(400, "请选择评分");
        if (empty(r.f("content"))) throw fail(400, "请输入评论");
        List<String> pics = new ArrayList<>();
        if (!empty(r.f("pics"))) {
            try {
                JsonArray array = JsonParser.parseString(r.f("pics")).getAsJsonArray();
                for (JsonElement e : array) pics.add(e.getAsJsonObject().get("url").getAsString());
            } catch (RuntimeException e) {
                throw fail(400, "图片格式错误");
            }
        }
        if (pics.size() > 9) throw fail(400, "最多九张图片");
        Comment c = new Comment();
        c.goodId = goodId;
        c.mobile = u.mobile;
        c.headUrl = u.headUrl;
        c.star = star;
        c.content = r.f("content").trim();
        c.pics = pics;
        c.date = now();
        d.comments.add(c);
    }

    // ---------------------------------------------------------------- addresses

    private List<Address> addresses(User u) {
        return d.addresses.stream().filter(a -> a.userId.equals(u.userId)).collect(Collectors.toList());
    }

    /** One default per user: the chosen one, else the one there was, else the first. */
    private void settleDefault(User u, Address chosen) {
        List<Address> mine = addresses(u);
        if (chosen != null) mine.forEach(a -> a.defaultAddress = a == chosen);
        if (!mine.isEmpty() && mine.stream().noneMatch(a -> a.defaultAddress)) mine.get(0).defaultAddress = true;
    }

    Object addressList(Req r) {
        User u = user(r);
        List<Address> mine = addresses(u);
        mine.sort(Comparator.comparing(a -> !a.defaultAddress));
        return page(mine.stream().map(a -> m("id", a.id, "areaId", a.areaId, "consignee", a.consignee,
                "consigneeMobile", a.consigneeMobile, "consigneeAddress", regionNames.getOrDefault(a.areaId, ""),
                "consigneeDetailAddress", a.consigneeDetailAddress, "fullAddress", fullAddress(a),
                "defaultAddress", a.defaultAddress)).collect(Collectors.toList()), r);
    }

    /** Adds (empty id) or edits an address. */
    Object saveAddress(Req r) {
        User u = user(r);
        if (empty(r.f("consignee"))) throw fail(400, "请输入收货人信息");
        if (!r.f("consigneeMobile").trim().matches("[0-9+\\- ]{5,20}")) throw fail(400, "请输入正确的电话号码");
        if (empty(r.f("areaId"))) throw fail(400, "请选择地区");
        if (empty(r.f("consigneeDetailAddress"))) throw fail(400, "请输入详细地址");
        Address a;
        if (empty(r.f("id"))) {
            a = new Address();
            a.id = nextId();
            a.userId = u.userId;
            d.addresses.add(a);
        } else {
            a = address(u, r.f("id"));
        }
        a.areaId = r.f("areaId").trim();
        a.consignee = r.f("consignee").trim();
        a.consigneeMobile = r.f("consigneeMobile").trim();
        a.consigneeDetailAddress = r.f("consigneeDetailAddress").trim();
        if ("true".equals(r.f("defaultAddress"))) settleDefault(u, a);
        else if (a.defaultAddress) settleDefault(u, addresses(u).stream().filter(x -> x != a).findFirst().orElse(a));
        else settleDefault(u, null);
        return m("id", a.id);
    }

    Object deleteAddress(Req r) {
        User u = user(r);
        d.addresses.remove(address(u, r.path(0)));
        settleDefault(u, null);
        return null;
    }

    Object defaultAddress(Req r) {
        User u = user(r);
        settleDefault(u, address(u, r.path(0)));
        return null;
    }

    // ---------------------------------------------------------------- payout paths and banks

    private PayPath path(User u, String id) {
        PayPath p = find(d.payPaths, x -> x.pathId.equals(id) && x.userId.equals(u.userId));
        if (p == null) throw fail(404, "补偿路径不存在");
        return p;
    }

    private Map<String, Object> pathRow(PayPath p) {
        return m("pathId", p.pathId, "type", p.type, "typeName", PATH_NAMES[p.type], "accountNo", p.accountNo,
                "realName", p.realName, "address", p.address, "cardType", p.cardType, "defaultPath", p.defaultPath);
    }

    /** The user's paths, plus an empty row (pathId "") for each type the user has none of. */
    Object payPaths(Req r) {
        User u = user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            int t = type;
            List<PayPath> mine = d.payPaths.stream().filter(p -> p.userId.equals(u.userId) && p.type == t).collect(Collectors.toList());
            if (mine.isEmpty()) rows.add(m("pathId", "", "type", t, "typeName", PATH_NAMES[t], "defaultPath", false));
            mine.forEach(p -> rows.add(pathRow(p)));
        }
        return rows;
    }

    Object payPath(Req r) {
        return pathRow(path(user(r), r.path(0)));
    }

    private Bank bank(String cardNo) {
        String digits = cardNo == null ? "" : cardNo.replaceAll("\\s", "");
        return find(d.banks, b -> digits.startsWith(b.prefix));
    }

    Object bankName(Req r) {
        user(r);
        String no = r.f("accountNo").replaceAll("\\s", "");
        if (!no.matches("\\d{12,19}")) throw fail(400, "银行卡号格式不正确");
        Bank b = bank(no);
        if (b == null) throw fail(404, "暂不支持该银行卡");
        return m("bankName", b.bankName, "cardType", b.bankName + " " + b.cardType);
    }

    Object branches(Req r) {
        user(r);
        Bank b = bank(r.f("bankcard"));
        if (b == null) throw fail(404, "暂不支持该银行卡");
        String province = r.f("province"), city = r.f("city"), district = r.f("district");
        return m("list", d.branches.stream().filter(x -> x.bankName.equals(b.bankName)
                        && (empty(province) || province.equals(x.province)) && (empty(city) || city.equals(x.city))
                        && (empty(district) || district.equals(x.district)))
                .map(x -> m("bankName", x.name, "bank", x.bankName, "province", x.province, "city", x.city,
                        "district", x.district)).collect(Collectors.toList()));
    }

    /** Adds (empty pathId) or edits a payout path; a bank card needs a known bank and a name. */
    Object savePayPath(Req r) {
        User u = user(r);
        int type = parseInt(r.f("type"), 0);
        if (type < 1 || type > 3) throw fail(400, "补偿路径类型错误");
        String account = r.f("accountNo").trim();
        if (account.isEmpty()) throw fail(400, type == 3 ? "请输入银行卡号" : "请输入账号");
        Bank b = null;
        if (type == 3) {
            b = bank(account);
            if (b == null) throw fail(404, "暂不支持该银行卡");
            if (empty(r.f("realName"))) throw fail(400, "请输入持卡人姓名");
        }
        PayPath p;
        if (empty(r.f("pathId"))) {
            p = new PayPath();
            p.pathId = nextId();
            p.userId = u.userId;
            d.payPaths.add(p);
        } else {
            p = path(u, r.f("pathId"));
        }
        p.type = type;
        p.accountNo = account;
        p.realName = r.f("realName").trim();
        p.address = r.f("address").trim();
        p.cardType = b == null ? null : b.bankName + " " + b.cardType;
        boolean makeDefault = "true".equals(r.f("defaultPath"));
        if (makeDefault) d.payPaths.stream().filter(x -> x.userId.equals(u.userId)).forEach(x -> x.defaultPath = false);
        p.defaultPath = makeDefault;
        return m("pathId", p.pathId);
    }

    // ---------------------------------------------------------------- group orders

    /** Unfilled group buys whose time is up give their paid orders back (state 5). */
    void settle() {
        for (Order o : d.orders) {
            GroupBuy g = group(o.groupId);
            if (o.bizStatus == 1 && !LocalDateTime.now().isBefore(time(g.endTime)) && already(g) < g.totalNumber) {
                o.bizStatus = 5;
            }
        }
    }

    private BigDecimal returned(Order o) {
        return money(o.returns.stream().map(x -> money(x.refundPrice)).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private Map<String, Object> orderRow(Order o) {
        GroupBuy g = group(o.groupId);
        int already = already(g);
        return m("orderId", o.orderId, "orderNo", o.orderNo, "groupId", o.groupId, "goodId", g.goodId,
                "bizStatus", o.bizStatus, "compensateBizStatus", o.compensateBizStatus, "compensateMsg", o.compensateMsg,
                "cover", g.cover, "goodName", g.goodName, "price", money(o.price), "freightPrice", money(o.freightPrice),
                "amount", money(o.price).add(money(o.freightPrice)), "actualReturnPrice", returned(o),
                "estimateReturnPrice", money(g.returnPrice), "inviteCode", o.bizStatus == 1 ? o.inviteCode : null,
                "totalNumber", g.totalNumber, "alreadyNumber", already, "surplusNumber", g.totalNumber - already,
                "consignee", o.consignee, "consigneeMobile", o.consigneeMobile, "consigneeAddress", o.consigneeAddress,
                "createDate", o.createDate, "payWay", o.payWay);
    }

    /** The order preview before createOrder, with the user's default address. */
    Object confirmOrder(Req r) {
        User u = user(r);
        GroupBuy g = group(r.path(0));
        Address a = defaultAddress(u);
        return m("groupId", g.groupId, "payOperation", joinable(g), "cover", g.cover, "goodName", g.goodName,
                "price", money(g.price), "freightPrice", money(g.freightPrice),
                "amount", money(g.price).add(money(g.freightPrice)), "addressId", a == null ? "" : a.id,
                "consignee", a == null ? "" : a.consignee, "consigneeMobile", a == null ? "" : a.consigneeMobile,
                "consigneeAddress", a == null ? "" : fullAddress(a));
    }

    private void checkJoinable(GroupBuy g) {
        if (!running(g)) throw fail(409, "该团已结束");
        if (already(g) >= g.totalNumber) throw fail(409, "该团已满员");
    }

    private String checkPayWay(String payWay) {
        if (!"1".equals(payWay) && !"2".equals(payWay)) throw fail(400, "请选择支付方式");
        return payWay;
    }

    Object createOrder(Req r) {
        User u = user(r);
        GroupBuy g = group(r.f("groupId"));
        checkJoinable(g);
        if (empty(r.f("addressId"))) throw fail(400, "请选择收货地址");
        Address a = address(u, r.f("addressId"));
        String payWay = checkPayWay(r.f("payWay"));
        String inviter = r.f("inviterCode").trim();
        if (!inviter.isEmpty()) {
            User owner = inviteOwner(inviter);
            if (owner == null) throw fail(404, "邀请码不存在");
            if (owner == u) throw fail(400, "不能使用自己的邀请码");
        }
        Order o = new Order();
        o.orderId = nextId();
        o.orderNo = "GB" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.orderId;
        o.userId = u.userId;
        o.groupId = g.groupId;
        o.payWay = payWay;
        o.inviterCode = inviter.isEmpty() ? null : inviter;
        o.inviteCode = newInviteCode();
        o.createDate = now();
        o.price = money(g.price);
        o.freightPrice = money(g.freightPrice);
        o.consignee = a.consignee;
        o.consigneeMobile = a.consigneeMobile;
        o.consigneeAddress = fullAddress(a);
        d.orders.add(o);
        return payInfo(o, g);
    }

    /** What the app needs to pay: aliPayStr for Alipay (1), the PayReq fields for WeChat (2). */
    private Map<String, Object> payInfo(Order o, GroupBuy g) {
        BigDecimal amount = money(o.price).add(money(o.freightPrice));
        Map<String, Object> info = m("orderId", o.orderId, "orderNo", o.orderNo, "payWay", o.payWay, "amount", amount);
        if ("1".equals(o.payWay)) {
            String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + g.goodName.replace("\"", "") + "\"}";
            String unsigned = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
            // The sign here is the lower-case MD5 hex of the unsigned string followed by the
            // server's sign key, and the string carries no sign_type. Alipay's open platform
            // instead signs the sorted parameters with RSA (sign_type RSA2) under the merchant's
            // private key, so Alipay's own client or gateway would reject this order string.
            info.put("aliPayStr", unsigned + "&sign=" + md5(unsigned + signKey));
        } else {
            // The prepay id is random hex made here. In WeChat Pay's app flow it comes back from
            // WeChat's unified-order call, so WeChat has no order behind this id. The sign below
            // follows WeChat's v2 rule: an upper-case MD5 over the sorted fields plus the key.
            String nonce = randomCode(16, "0123456789abcdef"), prepay = "wx" + randomCode(28, "0123456789abcdef");
            String stamp = String.valueOf(java.time.Instant.now().getEpochSecond());
            String sign = md5("appid=wxstandin0000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                    + prepay + "&timestamp=" + stamp + "&key=" + signKey).toUpperCase();
            info.putAll(m("appId", "wxstandin0000000", "partnerId", "1900000000", "prepayId", prepay,
                    "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", stamp, "sign", sign));
        }
        return info;
    }

    Object pay(Req r) {
        Order o = order(user(r), r.path(0));
        if (o.bizStatus != 0) throw fail(409, "订单不是待付款状态");
        GroupBuy g = group(o.groupId);
        checkJoinable(g);
        o.payWay = checkPayWay(r.path(1));
        return payInfo(o, g);
    }

    Object orderInfo(Req r) {
        return orderRow(order(user(r), r.path(0)));
    }

    Object orderList(Req r) {
        User u = user(r);
        String status = r.f("bizStatus").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = d.orders.size() - 1; i >= 0; i--) {
            Order o = d.orders.get(i);
            if (o.userId.equals(u.userId) && (status.isEmpty() || status.equals(String.valueOf(o.bizStatus)))) {
                rows.add(orderRow(o));
            }
        }
        return page(rows, r);
    }

    private Order orderIn(Req r, int from, String refusal) {
        Order o = order(user(r), r.path(0));
        if (o.bizStatus != from) throw fail(409, refusal);
        return o;
    }

    Object cancelOrder(Req r) {
        orderIn(r, 0, "只有待付款的订单可以取消").bizStatus = 7;
        return null;
    }

    Object refund(Req r) {
        Order o = order(user(r), r.path(0));
        if (o.bizStatus != 1 && o.bizStatus != 2) throw fail(409, "该订单当前不能退款");
        o.bizStatus = 8;
        return null;
    }

    Object confirmReceipt(Req r) {
        orderIn(r, 3, "该订单当前不能确认收货").bizStatus = 4;
        return null;
    }

    Object comment(Req r) {
        User u = user(r);
        Order o = order(u, r.f("orderId"));
        if (o.bizStatus != 4) throw fail(409, "该订单当前不能评论");
        addComment(u, group(o.groupId).goodId, r);
        o.bizStatus = 9;
        return null;
    }

    Object returns(Req r) {
        return order(user(r), r.path(0)).returns.stream()
                .map(x -> m("headUrl", x.headUrl, "mobile", x.mobile, "refundPrice", money(x.refundPrice)))
                .collect(Collectors.toList());
    }

    private static Object logistics(Logistics l) {
        if (l == null) throw fail(404, "暂无物流信息");
        List<Trace> newestFirst = new ArrayList<>(l.traces);
        Collections.reverse(newestFirst);
        return m("shipperName", l.shipperName, "logisticCode", l.logisticCode, "traces", newestFirst);
    }

    Object orderLogistics(Req r) {
        return logistics(order(user(r), r.path(0)).logistics);
    }

    Object compensatePath(Req r) {
        User u = user(r);
        Order o = order(u, r.path(0));
        if (o.bizStatus != 6 || o.compensateBizStatus != 0) throw fail(409, "该订单无需选择赔偿路径");
        PayPath p = path(u, r.path(1));
        o.compensatePathId = p.pathId;
        o.compensateBizStatus = 1;
        String account = p.accountNo.length() > 4 ? "尾号" + p.accountNo.substring(p.accountNo.length() - 4) : p.accountNo;
        o.compensateMsg = "赔偿￥" + money(o.compensatePrice) + "将转入" + PATH_NAMES[p.type] + "(" + account + ")";
        return null;
    }

    /**
     * Payment arrived (the pay stand-ins never pay): the order joins its group, the buyer gets the
     * group's energy, the inviter's order gets its return, and a full group moves on to shipping.
     */
    boolean markPaid(String orderId) {
        Order o = find(d.orders, x -> x.orderId.equals(orderId));
        if (o == null || o.bizStatus != 0) return false;
        GroupBuy g = group(o.groupId);
        if (!joinable(g)) return false;
        o.bizStatus = 1;
        User buyer = userById(o.userId);
        buyer.energy += g.giveEnergy;
        User inviter = o.inviterCode == null ? null : inviteOwner(o.inviterCode);
        Order invited = find(d.orders, x -> o.inviterCode != null && o.inviterCode.equals(x.inviteCode));
        if (invited == null && inviter != null) invited = latestHolding(inviter, g.groupId);
        if (invited != null && invited.groupId.equals(g.groupId) && HOLDING.contains(invited.bizStatus)) {
            Return back = new Return();
            back.headUrl = buyer.headUrl;
            back.mobile = mask(buyer.mobile);
            back.refundPrice = money(g.returnPrice);
            invited.returns.add(back);
        }
        if (already(g) >= g.totalNumber) {
            d.orders.stream().filter(x -> x.groupId.equals(g.groupId) && x.bizStatus == 1).forEach(x -> x.bizStatus = 2);
        }
        return true;
    }

    /** The shop ships: a group order in state 2, or a won energy order waiting for shipping. */
    boolean ship(String orderId) {
        Logistics l = new Logistics();
        l.shipperName = "顺丰速运";
        l.logisticCode = "SF" + randomCode(12, "0123456789");
        l.traces.add(new Trace("【深圳市】已发货，快件已交给顺丰速运", now()));
        Order o = find(d.orders, x -> x.orderId.equals(orderId) && x.bizStatus == 2);
        if (o != null) {
            o.bizStatus = 3;
            o.logistics = l;
            return true;
        }
        Entry e = entry(orderId);
        if (e == null || e.deliverBizStatus != 1) return false;
        e.deliverBizStatus = 2;
        e.logistics = l;
        return true;
    }

    // ---------------------------------------------------------------- lucky draws (energy)

    private int spent(Luck l) {
        return l.entries.stream().mapToInt(e -> e.energy).sum();
    }

    private boolean ended(Luck l) {
        return l.winnerOrderId != null;
    }

    private Luck luckOf(Entry e) {
        return find(d.lucks, l -> l.entries.contains(e));
    }

    private Entry entry(String orderId) {
        return d.lucks.stream().flatMap(l -> l.entries.stream()).filter(e -> orderId.equals(e.orderId)).findFirst().orElse(null);
    }

    private Entry myEntry(Req r, String orderId) {
        User u = user(r);
        Entry e = entry(orderId);
        if (e == null || !u.userId.equals(e.userId)) throw fail(404, "订单不存在");
        return e;
    }

    private Map<String, Object> luckRow(Luck l) {
        Entry win = ended(l) ? find(l.entries, e -> l.winnerOrderId.equals(e.orderId)) : null;
        return m("luckId", l.luckId, "goodId", l.goodId, "goodName", l.goodName, "cover", l.cover, "labels", l.labels,
                "price", money(l.price), "originalPrice", money(l.originalPrice), "groupNo", l.groupNo,
                "totalEnergy", l.totalEnergy, "alreadyEnergy", spent(l), "partakeEnergy", l.totalEnergy - spent(l),
                "countOrder", l.entries.size(), "bizStatus", ended(l) ? 2 : 1, "createTime", l.createTime,
                "winDate", l.winDate, "middleNo", l.middleNo, "winMobile", win == null ? null : mask(win.mobile),
                "winHeadUrl", win == null ? null : win.headUrl, "goodOtherPriceDTO", l.goodOtherPriceDTO);
    }

    Object luckList(Req r) {
        return page(d.lucks.stream().filter(l -> !ended(l)).map(this::luckRow).collect(Collectors.toList()), r);
    }

    Object luckInfo(Req r) {
        Luck l = luck(r.path(0));
        User u = userOrNull(r);
        Map<String, Object> row = luckRow(l);
        String otherPrice = l.goodOtherPriceDTO.stream().map(p -> money(p.otherPrice)).min(Comparator.naturalOrder())
                .map(BigDecimal::toPlainString).orElse(null);
        row.putAll(m("banners", l.banners, "content", l.content, "otherPrice", otherPrice,
                "payOperation", !ended(l), "inviteCode", u == null ? null : u.inviteCode));
        row.putAll(commentCounts(l.goodId));
        return row;
    }

    Object luckEntries(Req r) {
        Luck l = luck(r.path(0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = l.entries.size() - 1; i >= 0; i--) {
            Entry e = l.entries.get(i);
            rows.add(m("headUrl", e.headUrl, "mobile", mask(e.mobile), "ip", e.ip, "energy", e.energy, "date", e.date));
        }
        return page(rows, r);
    }

    Object pastLucks(Req r) {
        String goodId = r.path(0), luckId = r.path(1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = d.lucks.size() - 1; i >= 0; i--) {
            Luck l = d.lucks.get(i);
            if (l.goodId.equals(goodId) && !l.luckId.equals(luckId) && ended(l)) rows.add(luckRow(l));
        }
        return page(rows, r);
    }

    Object myEnergyOrders(Req r) {
        User u = user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Luck l : d.lucks) {
            for (Entry e : l.entries) {
                if (!u.userId.equals(e.userId)) continue;
                Map<String, Object> row = luckRow(l);
                boolean won = e.orderId.equals(l.winnerOrderId);
                row.putAll(m("orderId", e.orderId, "energy", e.energy, "date", e.date,
                        "bizStatus", !ended(l) ? 1 : won ? 3 : 2, "deliverBizStatus", won ? e.deliverBizStatus : 0));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(x -> (String) x.get("date"), Comparator.reverseOrder()));
        Map<String, Object> page = page(rows, r);
        page.put("energt", String.valueOf(u.energy));
        return page;
    }

    Object confirmLuckOrder(Req r) {
        User u = user(r);
        Luck l = luck(r.path(0));
        Address a = defaultAddress(u);
        return m("luckId", l.luckId, "cover", l.cover, "goodName", l.goodName, "price", money(l.price),
                "userEnergy", u.energy, "allowBuyEnergy", l.totalEnergy - spent(l), "payOperation", !ended(l),
                "addressId", a == null ? "" : a.id, "consignee", a == null ? "" : a.consignee,
                "consigneeMobile", a == null ? "" : a.consigneeMobile, "consigneeAddress", a == null ? "" : fullAddress(a));
    }

    /** Puts energy into a draw; the draw that gets full picks its winner, weighted by energy. */
    Object createLuckOrder(Req r) {
        User u = user(r);
        Luck l = luck(r.f("luckId"));
        if (ended(l)) throw fail(409, "本期已结束");
        int energy = parseInt(r.f("energy"), 0);
        if (energy < 1) throw fail(400, "请输入能量数量");
        if (energy > u.energy) throw fail(409, "能量不足，当前可用能量" + u.energy);
        if (energy > l.totalEnergy - spent(l)) throw fail(409, "超过本期剩余能量" + (l.totalEnergy - spent(l)));
        if (empty(r.f("addressId"))) throw fail(400, "请选择收货地址");
        Address a = address(u, r.f("addressId"));
        u.energy -= energy;
        Entry e = new Entry();
        e.orderId = nextId();
        e.userId = u.userId;
        e.mobile = u.mobile;
        e.headUrl = u.headUrl;
        e.ip = r.ip;
        e.date = now();
        e.energy = energy;
        e.consignee = a.consignee;
        e.consigneeMobile = a.consigneeMobile;
        e.consigneeAddress = fullAddress(a);
        l.entries.add(e);
        if (spent(l) >= l.totalEnergy) {
            int ticket = random.nextInt(l.totalEnergy);
            l.middleNo = String.valueOf(10000001 + ticket);
            for (Entry x : l.entries) {
                if ((ticket -= x.energy) < 0) {
                    l.winnerOrderId = x.orderId;
                    x.deliverBizStatus = 1;
                    break;
                }
            }
            l.winDate = now();
        }
        return m("orderId", e.orderId);
    }

    private Entry wonEntry(Req r, String orderId, int deliverFrom, String refusal) {
        Entry e = myEntry(r, orderId);
        if (!e.orderId.equals(luckOf(e).winnerOrderId) || e.deliverBizStatus != deliverFrom) throw fail(409, refusal);
        return e;
    }

    Object luckReceipt(Req r) {
        wonEntry(r, r.path(0), 2, "该订单当前不能确认收货").deliverBizStatus = 3;
        return null;
    }

    Object luckComment(Req r) {
        Entry e = wonEntry(r, r.f("orderId"), 3, "该订单当前不能评论");
        addComment(user(r), luckOf(e).goodId, r);
        e.deliverBizStatus = 4;
        return null;
    }

    Object luckLogistics(Req r) {
        return logistics(myEntry(r, r.path(0)).logistics);
    }

    // ---------------------------------------------------------------- uploads and files

    Object qiniuToken(Req r) {
        user(r);
        LocalDateTime deadline = LocalDateTime.now().plusHours(1);
        String policy = "{\"scope\":\"shop\",\"deadline\":" + deadline.toEpochSecond(java.time.ZoneOffset.UTC) + "}";
        // The token has Qiniu's three colon-separated parts, but the middle part is random
        // characters. Qiniu expects the URL-safe Base64 of an HMAC-SHA1 of the encoded put policy
        // under the secret key. On this server, only uploadAllowed checks the token, by exact
        // match and deadline.
        String token = "standin:" + randomCode(27, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789") + "="
                + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, deadline);
        return m("token", token, "upHost", "{base}/upload", "domain", "{base}/files/");
    }

    boolean uploadAllowed(String token) {
        LocalDateTime deadline = token == null ? null : uploadTokens.get(token);
        return deadline != null && LocalDateTime.now().isBefore(deadline);
    }

    void putFile(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    byte[] file(String key) {
        return files.get(key);
    }
}
