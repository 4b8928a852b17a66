/*
 * Stands in for the app maker's server, which ApiService calls and which cannot be had: a small
 * HTTP server on loopback (JDK HttpServer) answering every call the app makes in the server's
 * {code, msg, time, data} form, code 1 meaning success. It does the real work on its own data:
 * random contacts from its name lists and number ranges, phone location from its own small
 * number-segment table, captcha and SMS codes it issues and checks, logins issuing tokens, user
 * info, nickname, delete account, bind WeChat, app config. Billing: everyone is unpaid, the
 * free-use check always refuses and pay mode is on; only makeVip, a Java call for tests, makes
 * a user VIP. WeChat sign-in is not rebuilt (no endpoint).
 */
package com.jalmebex.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {

    /** Carrier by the first three digits of a number. */
    private static final Map<String, String> CARRIERS = new LinkedHashMap<>();
    /** Region by digits 4-7 of a number (the city's area code, zero-padded): province, city. */
    private static final Map<String, String[]> REGIONS = new LinkedHashMap<>();
    private static final String SURNAMES = "王李张刘陈杨黄赵吴周徐孙马朱胡郭何高林罗郑梁谢宋唐许韩冯邓曹彭曾肖田董袁潘";
    private static final String GIVEN_NAMES = "伟芳娜秀英敏静丽强磊军洋勇艳杰娟涛明超兰霞平刚桂华建国红玉梅鹏辉晶婷雪琳斌宇浩凯";

    static {
        for (String p : "134 135 136 137 138 139 147 150 151 152 157 158 159 178 182 183 184 187 188 198".split(" ")) {
            CARRIERS.put(p, "移动");
        }
        for (String p : "130 131 132 145 155 156 166 175 176 185 186".split(" ")) {
            CARRIERS.put(p, "联通");
        }
        for (String p : "133 149 153 173 177 180 181 189 199".split(" ")) {
            CARRIERS.put(p, "电信");
        }
        String[][] regions = {
                {"0010", "北京", "北京"}, {"0021", "上海", "上海"}, {"0022", "天津", "天津"},
                {"0023", "重庆", "重庆"}, {"0020", "广东", "广州"}, {"0755", "广东", "深圳"},
                {"0769", "广东", "东莞"}, {"0757", "广东", "佛山"}, {"0571", "浙江", "杭州"},
                {"0574", "浙江", "宁波"}, {"0025", "江苏", "南京"}, {"0512", "江苏", "苏州"},
                {"0028", "四川", "成都"}, {"0027", "湖北", "武汉"}, {"0029", "陕西", "西安"},
                {"0024", "辽宁", "沈阳"}, {"0411", "辽宁", "大连"}, {"0731", "湖南", "长沙"},
                {"0371", "河南", "郑州"}, {"0531", "山东", "济南"}, {"0532", "山东", "青岛"},
                {"0592", "福建", "厦门"}, {"0591", "福建", "福州"}, {"0551", "安徽", "合肥"},
                {"0871", "云南", "昆明"}, {"0451", "黑龙江", "哈尔滨"}, {"0431", "吉林", "长春"},
                {"0311", "河北", "石家庄"}, {"0791", "江西", "南昌"}, {"0771", "广西", "南宁"},
                {"0851", "贵州", "贵阳"}, {"0351", "山西", "太原"}, {"0931", "甘肃", "兰州"},
                {"0898", "海南", "海口"}};
        for (String[] r : regions) {
            REGIONS.put(r[0], new String[]{r[1], r[2]});
        }
    }

    /** A user as the app reads it (UserInfoBean's fields). */
    static class User {
        String user_id;
        String nickname;
        /** The bound phone, else "微信" once WeChat is bound, else empty. */
        String bind_info = "";
        String token;
        String tokenvv;
        boolean vip = false;
        String vip_et = "未开通";
        transient String mobile = "";
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer server;
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    private int nextUserId = 10001;

    public BackendStub() throws IOException {
        // Port 0 lets the system pick a free loopback port on each run, so the app's base URL has
        // to be built from port() after construction, not from a fixed address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone, for tests. */
    public String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Makes the user holding this token a VIP; a test's own call, no endpoint reaches it. */
    public void makeVip(String token) {
        User user = usersByToken.get(token);
        user.vip = true;
        user.vip_et = "2099-12-31";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        User user = usersByToken.get("" + exchange.getRequestHeaders().getFirst("token"));
        Map<String, Object> answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), p, user);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> p, User user) {
        switch (path) {
            case "/api/common/config":
                Map<String, Object> config = new HashMap<>();
                // The customer-service link points back at this stub, whose /kefu path falls
                // through both switches and answers in JSON: code 0 with 请先登录 without a token, or
                // 接口不存在 with one, never a web page.
                config.put("kefu_url", "http://127.0.0.1:" + port() + "/kefu");
                config.put("pay_switch", 1);
                config.put("audit_switch", 0);
                config.put("login_switch", 1);
                return ok(config);
            case "/api/common/captcha":
                String captchaToken = UUID.randomUUID().toString();
                String captcha = String.valueOf(1000 + random.nextInt(9000));
                captchas.put(captchaToken, captcha);
                Map<String, Object> data = new HashMap<>();
                data.put("captchatoken", captchaToken);
                data.put("captcha", captcha);
                return ok(data);
            case "/api/sms/send":
                if (!isPhone(p.get("mobile"))) {
                    return error("手机号不正确");
                }
                String expected = captchas.remove("" + p.get("captchatoken"));
                if (expected == null || !expected.equalsIgnoreCase("" + p.get("captchacode"))) {
                    return error("图形验证码错误");
                }
                String code = String.valueOf(1000 + random.nextInt(9000));
                smsCodes.put(p.get("event") + ":" + p.get("mobile"), code);
                // No SMS goes out: the code is only stored under event:mobile for checkSms and
                // under the bare number for lastSmsCode, so a test must fetch it from this object
                // rather than a phone.
                lastSms.put(p.get("mobile"), code);
                return ok(null);
            case "/api/user/mobilelogin":
                if (!checkSms(p)) {
                    return error("验证码不正确");
                }
                User found = null;
                for (User u : usersByToken.values()) {
                    if (p.get("mobile").equals(u.mobile)) {
                        found = u;
                    }
                }
                if (found == null) {
                    found = newUser();
                    found.mobile = p.get("mobile");
                    found.bind_info = found.mobile;
                }
                return userData(reissue(found));
            case "/api/user/guestlogin":
                return userData(reissue(newUser()));
            case "/api/contacts/random":
                return randomContacts(p);
            case "/api/phone/location":
                String[] one = locate(p.get("phone"));
                if (one == null) {
                    return error("手机号不正确");
                }
                return ok(location(p.get("phone"), one));
            case "/api/phone/locations":
                List<Map<String, Object>> list = new ArrayList<>();
                for (String phone : ("" + p.get("phone")).replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                    String[] found1 = locate(phone.trim());
                    if (found1 != null) {
                        list.add(location(phone.trim(), found1));
                    }
                }
                return list.isEmpty() ? error("手机号不正确") : ok(list);
            default:
                break;
        }
        if (user == null) {
            return error("请先登录");
        }
        switch (path) {
            case "/api/user/index":
                return userData(user);
            case "/api/user/profile":
                if (p.get("nickname") == null || p.get("nickname").trim().isEmpty()) {
                    return error("昵称不能为空");
                }
                user.nickname = p.get("nickname").trim();
                return ok(null);
            case "/api/user/cancel":
                usersByToken.remove(user.token);
                return ok(null);
            case "/api/user/bindmobile":
                if (!checkSms(p)) {
                    return error("验证码不正确");
                }
                user.mobile = p.get("mobile");
                user.bind_info = user.mobile;
                return userData(user);
            case "/api/user/bindwechat":
                if (p.get("openid") == null || p.get("openid").isEmpty()) {
                    return error("微信授权失败");
                }
                if (user.bind_info.isEmpty()) {
                    user.bind_info = "微信";
                }
                return userData(user);
            case "/api/free/check":
                return error("免费次数已用完，请开通会员");
            case "/api/free/sub":
                return ok(null);
            default:
                // The WeChat sign-in path api/user/third, which ApiService declares, also ends
                // here when a token is sent; without a token it stops earlier with 请先登录.
                return error("接口不存在");
        }
    }

    private Map<String, Object> randomContacts(Map<String, String> p) {
        int num;
        try {
            num = Integer.parseInt("" + p.get("num"));
        } catch (NumberFormatException e) {
            return error("请输入1-100之间的数量");
        }
        if (num < 1 || num > 100) {
            return error("请输入1-100之间的数量");
        }
        List<String> regionCodes = new ArrayList<>();
        for (Map.Entry<String, String[]> e : REGIONS.entrySet()) {
            String city = p.get("city");
            if (city == null || city.isEmpty() || city.replace("市", "").equals(e.getValue()[1])) {
                regionCodes.add(e.getKey());
            }
        }
        if (regionCodes.isEmpty()) {
            return error("暂不支持该城市");
        }
        List<String> prefixes = new ArrayList<>(CARRIERS.keySet());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            String name = "" + SURNAMES.charAt(random.nextInt(SURNAMES.length()));
            for (int k = random.nextInt(2); k >= 0; k--) {
                name += GIVEN_NAMES.charAt(random.nextInt(GIVEN_NAMES.length()));
            }
            Map<String, Object> contact = new HashMap<>();
            contact.put("name", name);
            // Each number is a carrier prefix, an area code and four random digits, e.g. 138 +
            // 0755 + 0042 gives 13807550042, so every generated number locates back to its city in
            // this stub's table, which ordinary numbers do not.
            contact.put("phone", prefixes.get(random.nextInt(prefixes.size()))
                    + regionCodes.get(random.nextInt(regionCodes.size()))
                    + String.format("%04d", random.nextInt(10000)));
            list.add(contact);
        }
        return ok(list);
    }

    /** Province, city, carrier of a number; province and city are empty for a region not in the table. */
    private String[] locate(String phone) {
        if (!isPhone(phone) || !CARRIERS.containsKey(phone.substring(0, 3))) {
            return null;
        }
        // For example, 13800100000 has prefix 138 (移动) and digits 0010 (北京), but an ordinary
        // number like 13812345678 has 1234, which is not in the table, so it still succeeds with
        // an empty province and city.
        String[] region = REGIONS.get(phone.substring(3, 7));
        if (region == null) {
            region = new String[]{"", ""};
        }
        return new String[]{region[0], region[1], CARRIERS.get(phone.substring(0, 3))};
    }

    private Map<String, Object> location(String phone, String[] found) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        data.put("province", found[0]);
        data.put("city", found[1]);
        data.put("sp", found[2]);
        return data;
    }

    private boolean checkSms(Map<String, String> p) {
        String key = p.get("event") + ":" + p.get("mobile");
        String code = smsCodes.get(key);
        if (code == null || !code.equals(p.get("captcha"))) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    private User newUser() {
        User user = new User();
        user.user_id = String.valueOf(nextUserId++);
        user.nickname = "用户" + user.user_id;
        return user;
    }

    private User reissue(User user) {
        usersByToken.remove("" + user.token);
        user.token = UUID.randomUUID().toString();
        user.tokenvv = UUID.randomUUID().toString();
        usersByToken.put(user.token, user);
        return user;
    }

    private Map<String, Object> userData(User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("userinfo", user);
        return ok(data);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 1);
        map.put("msg", "成功");
        map.put("time", System.currentTimeMillis() / 1000);
        map.put("data", data);
        return map;
    }

    private static Map<String, Object> error(String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 0);
        map.put("msg", msg);
        map.put("time", System.currentTimeMillis() / 1000);
        map.put("data", null);
        return map;
    }

    /** Query string and form body together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }
}
