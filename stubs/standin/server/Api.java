// Stand-in for the app's API server (its answers): keeps the data file's records per path, answers
// reads from them with the sent filters and paging, stores what POSTs send, and signs users in
// against the data file's users and tenants.
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Api {
    /** The code the app reads as success. */
    static final int OK = 1;
    /** The code BaseObserver reads as a lost sign-in (tokenFailure). */
    static final int TOKEN_FAILURE = -99;
    static final int FAILURE = 0;

    static final Set<String> PAGE_PARAMS = new HashSet<>(Arrays.asList(
            "page", "pagenum", "pageno", "pageindex", "current", "currentpage"));
    static final Set<String> SIZE_PARAMS = new HashSet<>(Arrays.asList(
            "size", "perpage", "pagesize", "limit", "rows"));
    static final Set<String> KEYWORD_PARAMS = new HashSet<>(Arrays.asList(
            "keyword", "keywords", "kw", "q", "search", "searchkey", "searchword"));
    /** Parameters that say how to sort, not what to find. */
    static final Set<String> SORT_PARAMS = new HashSet<>(Arrays.asList(
            "orderby", "order", "sortby", "sort", "sortfield", "asc"));
    /** Parameters that place the request on the map: its point, the box around it and the range. */
    static final Set<String> GEO_PARAMS = new HashSet<>(Arrays.asList(
            "lat", "lng", "latitude", "longitude", "latitudedelta", "longitudedelta", "nearby", "radius",
            "rangetype", "zoomlevel"));
    /** The path whose records (one a tenant) hold the tenant's points. */
    static final String POINTS = "terra/v2/user/brief/info";
    static final int DEFAULT_SIZE = 20;
    /** The zoom level at and below which a grouped read (Routes, ~field) answers groups: a city's view. */
    static final double GROUP_ZOOM = 14;
    /** Fields of a user that no answer shows and no update changes. */
    static final Set<String> SECRET = new HashSet<>(Arrays.asList("password", "walletPassword", "tenants"));

    /** An answer: the HTTP status and the envelope. */
    static final class Reply {
        final int status;
        final Map<String, Object> body;

        Reply(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A result the data file gives for a path, when the sent parameters include cond. */
    static final class Entry {
        final Map<String, String> cond;
        final Object value;

        Entry(Map<String, String> cond, Object value) {
            this.cond = cond;
            this.value = value;
        }
    }

    static final class Session {
        final Object userId;
        Object tenantId;

        Session(Object userId, Object tenantId) {
            this.userId = userId;
            this.tenantId = tenantId;
        }
    }

    /** A failed request: the error envelope. */
    static final class Failure extends RuntimeException {
        final int code;
        final String error;
        final Object data;

        Failure(int code, String msg, String error) {
            this(code, msg, error, null);
        }

        Failure(int code, String msg, String error, Object data) {
            super(msg);
            this.code = code;
            this.error = error;
            this.data = data;
        }
    }

    private final List<Routes.Route> routes = Routes.all();
    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    private final Map<String, List<Entry>> entries = new HashMap<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> tenants = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** The verification code sent last. */
    volatile String lastCode = "";
    private final Set<String> verified = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    Api(Map<String, Object> data) {
        users.addAll(maps(data.get("users")));
        tenants.addAll(maps(data.get("tenants")));
        Object paths = data.get("paths");
        if (paths instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) paths).entrySet()) {
                String key = strip(e.getKey());
                int q = key.indexOf('?');
                String path = q < 0 ? key : key.substring(0, q);
                if (q < 0 && e.getValue() instanceof List && allMaps(e.getValue())) {
                    records(collectionOf(path)).addAll(maps(e.getValue()));
                } else {
                    Map<String, String> cond = new LinkedHashMap<>();
                    if (q >= 0) {
                        for (Map.Entry<String, Object> c : StandInServer.form(key.substring(q + 1)).entrySet()) {
                            cond.put(c.getKey(), text(c.getValue()));
                        }
                    }
                    entries.computeIfAbsent(path, k -> new ArrayList<>()).add(new Entry(cond, e.getValue()));
                }
            }
        }
    }

    /**
     * Answers one request, or returns null when the path is none of the API's (the web host serves
     * it then). Of the tokens sent, the first of a live session signs the request.
     */
    synchronized Reply handle(String method, String path, Map<String, Object> params, Object body, List<String> tokens) {
        String[] parts = strip(path).split("/");
        Routes.Route route = null;
        boolean pathKnown = false;
        for (Routes.Route r : routes) {
            Map<String, Object> vars = r.match(parts);
            if (vars != null) {
                pathKnown = true;
                if (r.method.equals(method)) {
                    route = r;
                    params.putAll(vars);
                    break;
                }
            }
        }
        if (route == null) {
            return pathKnown ? new Reply(405, envelope(FAILURE, "Method not allowed", null, null)) : null;
        }
        String token = null;
        Session session = null;
        for (String t : tokens) {
            if (session == null && sessions.containsKey(t)) {
                token = t;
                session = sessions.get(t);
            }
        }
        if (!route.open && session == null) {
            return new Reply(200, envelope(TOKEN_FAILURE, "Sign-in has expired, please sign in again", null, null));
        }
        try {
            long price = price(route, params, session);
            // the mode parameters (Routes: -name) find nothing
            Map<String, Object> asked = new LinkedHashMap<>(params);
            asked.keySet().removeAll(route.modes);
            Object result = run(route, asked, body, session, token);
            spend(price, session);
            if (route.collection.equals("v1/place_topics") && result instanceof Map) {
                result = withItems((Map<String, Object>) result, session);
            } else if (route.collection.equals("v1/place_topics") && result instanceof List) {
                List<Object> topics = new ArrayList<>();
                for (Object topic : (List<?>) result) {
                    topics.add(topic instanceof Map ? withItems((Map<String, Object>) topic, session) : topic);
                }
                result = topics;
            }
            return new Reply(200, envelope(OK, "success", result, null));
        } catch (Failure f) {
            // an error's details come as data, and as the result for callers that read that first
            Map<String, Object> answer = envelope(f.code, f.getMessage(), f.data, f.error);
            if (f.data != null) {
                answer.put("data", f.data);
            }
            return new Reply(200, answer);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object result, String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("result", result);
        if (error != null) {
            m.put("error", error);
        }
        return m;
    }

    private Object run(Routes.Route route, Map<String, Object> params, Object body, Session session, String token) {
        switch (route.op) {
            case "read": return read(route, params, session);
            case "add": return add(route, params, body, session);
            case "copy": return copy(route, params, session);
            case "set": return set(route, params, session);
            case "del": return delete(route, params, session);
            case "do": return act(route, params, body, session);
            case "pay":
                if (params.containsKey("password")) {
                    walletPassword(params, session);
                }
                throw new Failure(FAILURE, "Payment is not available here: the order stays unpaid", null);
            case "fail": throw new Failure(FAILURE, "One-click sign-in is not available here: sign in with password or SMS code", null);
            case "login": return login(params);
            case "sendcode": return sendCode(params);
            case "codelogin": return codeLogin(params);
            case "register": return register(params);
            case "trial": return trial(params, session);
            case "reset": return resetPassword(params);
            case "passwd": return changePassword(params, session);
            case "tenants": return tenantList(session);
            case "tenant": return chooseTenant(params, session, token);
            case "logout": sessions.remove(token); return new LinkedHashMap<String, Object>();
            case "me": return me(route, params, session);
            case "setme": return setMe(params, session);
            case "checkcode": checkCode(text(params.get("mobile")), text(params.get("code"))); return new LinkedHashMap<String, Object>();
            case "walletpw": return walletPassword(params, session);
            case "setwalletpw": user(session).put("walletPassword", text(params.get("password"))); return new LinkedHashMap<String, Object>();
            case "progress": return progress(route, params, session);
            case "samefile": return sameFile(route, params, session);
            case "report": return report(route, params, body, session);
            case "buy": return buy(route, params, session);
            case "credit": return credit(route, params, session);
            case "managers": return managers(route, params, session);
            case "count": return count(route, params, session);
            case "clear":
                for (String path : route.also) {
                    for (Entry e : entries.getOrDefault(path, List.of())) {
                        cleared(e.value);
                    }
                }
                return new LinkedHashMap<String, Object>();
            default: throw new IllegalStateException("unknown op " + route.op);
        }
    }

    /**
     * A survey project's progress: the data file's answer for the project (id), or else the project's
     * id and name (its record in the collection above the route's), with the project's videos (the
     * route's records with that projectId) as flowTaskList.
     */
    private Object progress(Routes.Route route, Map<String, Object> params, Session session) {
        Entry entry = entry(route.path, params);
        Map<String, Object> out = entry != null && entry.value instanceof Map ? clean(asMap(entry.value)) : new LinkedHashMap<>();
        if (entry == null) {
            String projects = route.collection.substring(0, route.collection.lastIndexOf('/'));
            for (Map<String, Object> project : visible(records(projects), session)) {
                if (text(project.get("id")).equals(text(params.get("id")))) {
                    out.put("projectId", text(project.get("id")));
                    out.put("name", project.get("name"));
                }
            }
        }
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> rec : visible(records(route.collection), session)) {
            if (text(rec.get("projectId")).equals(text(params.get("id")))) {
                videos.add(rec);
            }
        }
        out.put("flowTaskList", cleanAll(videos));
        return out;
    }

    /**
     * A video already stored with the content sent (hash: its videoHash), answered for the video
     * sent (videoId) with the stored one's videoId as oldVideoId and its address; none: an empty
     * answer.
     */
    private Object sameFile(Routes.Route route, Map<String, Object> params, Session session) {
        for (Map<String, Object> rec : visible(records(route.collection), session)) {
            if (params.get("hash") != null && text(params.get("hash")).equals(text(rec.get("videoHash")))) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("videoId", params.get("videoId"));
                out.put("oldVideoId", rec.get("videoId"));
                out.put("videoUrl", rec.get("videoUrl") != null ? rec.get("videoUrl") : rec.get("url"));
                return out;
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * An insight report at the point sent: stored as sent, with the figures of the nearest record of
     * the collection's areas within the radius sent (named as the report) as its detail, and that
     * record's city.
     */
    private Object report(Routes.Route route, Map<String, Object> params, Object body, Session session) {
        Map<String, Object> rec = store(route.collection, items(params, body), session).get(0);
        double[] at = point(params);
        double radius = number(params.get("radius"));
        Map<String, Object> nearest = null;
        double best = Double.MAX_VALUE;
        for (Map<String, Object> area : visible(records(route.collection + "/areas"), session)) {
            double[] pos = point(area);
            double d = at == null || pos == null ? Double.NaN : meters(at, pos);
            if (d <= best && (Double.isNaN(radius) || d <= radius)) {
                best = d;
                nearest = area;
            }
        }
        Map<String, Object> detail = clean(nearest);
        detail.remove("city");
        if (!text(params.get("name")).isEmpty()) {
            detail.put("name", params.get("name"));
        }
        detail.put("insight_report_id", rec.get("id"));
        rec.put("detail", detail);
        if (nearest != null && nearest.get("city") != null) {
            rec.put("city", nearest.get("city"));
        }
        return clean(rec);
    }

    /**
     * A purchase: the record the filters find (or else one stored as sent) marked bought, status 2,
     * until a year from today (deadline).
     */
    private Object buy(Routes.Route route, Map<String, Object> params, Session session) {
        Filtered f = filter(visible(records(route.collection), session), params);
        Map<String, Object> rec = f.applied > 0 && !f.matches.isEmpty() ? f.matches.get(0)
                : store(route.collection, List.of(params), session).get(0);
        rec.put("status", 2);
        rec.put("deadline", java.time.LocalDate.now().plusYears(1).toString());
        return clean(rec);
    }

    /**
     * The credit account: the data file's answer with unpaid_money the sum of the stages
     * (repayment_schedules) of the +path's records still to pay: not paid (status 1) and not waiting
     * for their payment's confirmation (pay_state 2).
     */
    private Object credit(Routes.Route route, Map<String, Object> params, Session session) {
        Entry entry = entry(route.path, params);
        Map<String, Object> out = entry != null && entry.value instanceof Map ? clean(asMap(entry.value)) : new LinkedHashMap<>();
        double unpaid = 0;
        for (String path : route.also) {
            for (Map<String, Object> rec : visible(records(collectionOf(path)), session)) {
                for (Map<String, Object> stage : maps(rec.get("repayment_schedules"))) {
                    if (!text(stage.get("status")).equals("1") && !text(stage.get("pay_state")).equals("2")) {
                        unpaid += number(stage.get("amount"));
                    }
                }
            }
        }
        out.put("unpaid_money", String.format(java.util.Locale.ROOT, "%.2f", unpaid));
        return out;
    }

    /**
     * A store's managers: the record id gets as managers the users (the +path's records) whose ids
     * managerIds lists, and as its flow:setStoreManager permissions the same users; its other
     * permissions stay.
     */
    private Object managers(Routes.Route route, Map<String, Object> params, Session session) {
        Map<String, Object> rec = byId(route.collection, params.get("id"), session);
        Object ids = listValue(params.get("managerIds"));
        List<Map<String, Object>> managers = new ArrayList<>();
        for (String path : route.also) {
            for (Map<String, Object> user : visible(records(collectionOf(path)), session)) {
                if (ids != null && matches(user.get("id"), ids)) {
                    managers.add(clean(user));
                }
            }
        }
        List<Map<String, Object>> permissions = new ArrayList<>();
        for (Map<String, Object> p : maps(rec.get("permissions"))) {
            if (!"flow:setStoreManager".equals(p.get("event"))) {
                permissions.add(p);
            }
        }
        for (Map<String, Object> m : managers) {
            Map<String, Object> p = new LinkedHashMap<>(m);
            p.put("event", "flow:setStoreManager");
            permissions.add(p);
        }
        rec.put("managers", managers);
        rec.put("permissions", permissions);
        return clean(rec);
    }

    /**
     * Counts by kind: the data file's answer, each object of it that has a code given, as its
     * .field, the number of records of the +paths that carry that code in a field and meet the
     * request's filters (the map's range among them).
     */
    private Object count(Routes.Route route, Map<String, Object> params, Session session) {
        Entry entry = entry(route.path, params);
        List<Map<String, Object>> recs = new ArrayList<>();
        for (String path : route.also) {
            recs.addAll(visible(records(collectionOf(path)), session));
        }
        return counted(entry == null ? new LinkedHashMap<String, Object>() : entry.value, filter(recs, params).matches, route.field);
    }

    @SuppressWarnings("unchecked")
    private static Object counted(Object v, List<Map<String, Object>> recs, String field) {
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(counted(o, recs, field));
            }
            return out;
        }
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
            out.put(e.getKey(), counted(e.getValue(), recs, field));
        }
        if (out.get("code") != null) {
            int n = 0;
            for (Map<String, Object> rec : recs) {
                for (Object value : rec.values()) {
                    if (matches(value, out.get("code"))) {
                        n++;
                        break;
                    }
                }
            }
            out.put(field, n);
        }
        return out;
    }

    /** Sets to 0 every field whose name ends in "count" in the value and in what it holds. */
    @SuppressWarnings("unchecked")
    private static void cleared(Object v) {
        if (v instanceof List) {
            for (Object o : (List<Object>) v) {
                cleared(o);
            }
        } else if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                if (e.getKey().toLowerCase().endsWith("count")) {
                    e.setValue(0);
                } else {
                    cleared(e.getValue());
                }
            }
        }
    }

    /** The points the route costs for the request (0: none): see Routes, cost. */
    private long price(Routes.Route route, Map<String, Object> params, Session session) {
        if (route.cost == null || session == null) {
            return 0;
        }
        Entry entry = entry(route.cost, params);
        double cost;
        if (entry != null && !(entry.value instanceof Map) && !(entry.value instanceof List)) {
            cost = number(entry.value);
        } else {
            List<Map<String, Object>> found = filter(visible(records(collectionOf(route.cost)), session), params).matches;
            cost = found.isEmpty() ? Double.NaN : number(found.get(0).get("points"));
        }
        long price = Double.isNaN(cost) ? 0 : (long) cost;
        long points = points(session);
        if (price > points) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("price", Long.toString(price));
            data.put("rest_price", Long.toString(points));
            data.put("point", Long.toString(points));
            throw new Failure(FAILURE, "Not enough points: " + price + " needed, " + points + " left", "not_enough_point", data);
        }
        return price;
    }

    private void spend(long price, Session session) {
        if (price > 0) {
            List<Map<String, Object>> wallet = visible(records(collectionOf(POINTS)), session);
            wallet.get(0).put("points", Long.toString(points(session) - price));
        }
    }

    /** The signed-in tenant's points. */
    private long points(Session session) {
        List<Map<String, Object>> wallet = visible(records(collectionOf(POINTS)), session);
        double points = wallet.isEmpty() ? Double.NaN : number(wallet.get(0).get("points"));
        return Double.isNaN(points) ? 0 : (long) points;
    }

    // ---- records

    private Object read(Routes.Route route, Map<String, Object> params, Session session) {
        Entry entry = entry(route.path, params);
        Map<String, Object> rest = new LinkedHashMap<>(params);
        if (entry != null) {
            rest.keySet().removeAll(entry.cond.keySet());
        }
        switch (route.shape) {
            case "page":
            case "list": {
                List<Map<String, Object>> recs;
                Map<String, Object> extras = new LinkedHashMap<>();
                Object v = entry == null ? null : entry.value;
                if (v instanceof List && !allMaps(v)) {
                    return v;
                } else if (v instanceof List) {
                    recs = visible(maps(v), session);
                } else if (v instanceof Map && ((Map<?, ?>) v).get("data") instanceof List) {
                    recs = visible(maps(((Map<?, ?>) v).get("data")), session);
                    extras.putAll(clean(asMap(v)));
                } else {
                    recs = visible(records(route.collection), session);
                    if (v instanceof Map) {
                        extras.putAll(clean(asMap(v)));
                    }
                }
                extras.remove("data");
                extras.remove("meta");
                List<Map<String, Object>> found = sort(filter(recs, rest).matches, rest);
                if (route.named) {
                    found = named(found);
                }
                return route.shape.equals("page") ? page(found, rest, extras) : list(found, rest);
            }
            case "num": {
                if (entry != null && entry.value instanceof Number) {
                    return entry.value;
                }
                return (long) filter(visible(records(route.collection), session), rest).matches.size();
            }
            case "str":
                return entry == null || entry.value instanceof Map || entry.value instanceof List ? "" : text(entry.value);
            default: {
                if (route.into != null) {
                    Map<String, Object> out = entry != null && entry.value instanceof Map ? clean(asMap(entry.value)) : new LinkedHashMap<>();
                    List<Map<String, Object>> found = sort(filter(visible(records(route.collection), session), rest).matches, rest);
                    out.put(route.into, list(route.named ? named(found) : found, rest));
                    out.put("total", found.size());
                    if (route.group != null && number(param(rest, "zoomlevel")) <= GROUP_ZOOM) {
                        out.put(route.into, grouped(found, route.group));
                        out.put("aggregation_type", 1);
                    }
                    return out;
                }
                if (entry != null) {
                    return entry.value instanceof Map ? clean(asMap(entry.value)) : entry.value;
                }
                List<Map<String, Object>> recs = visible(records(route.collection), session);
                Filtered f = filter(recs, rest);
                List<Map<String, Object>> from = f.applied > 0 ? f.matches : recs;
                if (route.field != null) {
                    Object v = from.isEmpty() ? null : from.get(0).get(route.field);
                    return v == null ? new LinkedHashMap<String, Object>() : v;
                }
                return from.isEmpty() ? new LinkedHashMap<String, Object>() : clean(from.get(0));
            }
        }
    }

    private Object add(Routes.Route route, Map<String, Object> params, Object body, Session session) {
        List<Map<String, Object>> added = store(route.collection, items(params, body), session);
        if (route.shape.equals("num")) {
            return added.get(0).get("id");
        }
        if (route.shape.equals("list")) {
            return cleanAll(added);
        }
        // the answer names the new id by the collection too (v1/orders: order_id), and as the id of
        // the payment it opens (order_payment_id), which the pay routes take
        Map<String, Object> answer = clean(added.get(0));
        String name = route.collection.substring(route.collection.lastIndexOf('/') + 1).replaceAll("s$", "");
        answer.putIfAbsent(name + "_id", added.get(0).get("id"));
        answer.putIfAbsent(name + "_payment_id", added.get(0).get("id"));
        return answer;
    }

    private Object copy(Routes.Route route, Map<String, Object> params, Session session) {
        Map<String, Object> source = byId(route.collection, params.get("id"), session);
        Map<String, Object> copy = new LinkedHashMap<>(source);
        copy.putAll(params);
        copy.remove("id");
        return clean(store(route.collection, List.of(copy), session).get(0));
    }

    private Object set(Routes.Route route, Map<String, Object> params, Session session) {
        Map<String, Object> rec = byId(route.collection, params.get("id"), session);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().startsWith("_")) {
                rec.put(e.getKey(), e.getValue());
            }
        }
        return clean(rec);
    }

    private Object delete(Routes.Route route, Map<String, Object> params, Session session) {
        List<Map<String, Object>> all = records(route.collection);
        Filtered f = filter(visible(all, session), params);
        List<Map<String, Object>> removed = new ArrayList<>();
        if (f.applied > 0) {
            Set<Map<String, Object>> gone = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
            gone.addAll(f.matches);
            for (Iterator<Map<String, Object>> it = all.iterator(); it.hasNext(); ) {
                Map<String, Object> rec = it.next();
                if (gone.contains(rec)) {
                    it.remove();
                    removed.add(rec);
                }
            }
        }
        return cleanAll(removed);
    }

    /** An action: what was sent is kept under the path; the data file's result for it, if any, answers. */
    private Object act(Routes.Route route, Map<String, Object> params, Object body, Session session) {
        List<Map<String, Object>> kept = store(route.collection, items(params, body), session);
        Entry entry = entry(route.path, params);
        if (entry != null) {
            return entry.value instanceof Map ? clean(asMap(entry.value)) : entry.value;
        }
        switch (route.shape) {
            case "list": return cleanAll(kept);
            case "num": return kept.get(0).get("id");
            case "str": return "";
            default: return clean(kept.get(0));
        }
    }

    private List<Map<String, Object>> items(Map<String, Object> params, Object body) {
        if (body instanceof List) {
            return maps(body);
        }
        return List.of(params);
    }

    private List<Map<String, Object>> store(String collection, List<Map<String, Object>> items, Session session) {
        List<Map<String, Object>> recs = records(collection);
        List<Map<String, Object>> added = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> rec = new LinkedHashMap<>(item);
            Object id = rec.get("id");
            if (id == null || text(id).isEmpty() || text(id).equals("0")) {
                rec.put("id", nextId(recs));
            }
            rec.putIfAbsent("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            if (session != null) {
                rec.put("creator", text(user(session).get("name")));
                rec.put("_user", session.userId);
                if (session.tenantId != null) {
                    rec.put("_tenant", session.tenantId);
                }
            }
            recs.add(rec);
            added.add(rec);
        }
        return added;
    }

    private Map<String, Object> byId(String collection, Object id, Session session) {
        for (Map<String, Object> rec : visible(records(collection), session)) {
            if (id != null && text(rec.get("id")).equals(text(id))) {
                return rec;
            }
        }
        throw new Failure(FAILURE, "Not found", null);
    }

    private static long nextId(List<Map<String, Object>> recs) {
        long max = 0;
        for (Map<String, Object> rec : recs) {
            try {
                max = Math.max(max, Long.parseLong(text(rec.get("id"))));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** Records that the session may see: a record with _user or _tenant belongs to that user or tenant. */
    private List<Map<String, Object>> visible(List<Map<String, Object>> recs, Session session) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            if (rec.containsKey("_user") && (session == null || !text(rec.get("_user")).equals(text(session.userId)))) {
                continue;
            }
            if (rec.containsKey("_tenant") && (session == null || !text(rec.get("_tenant")).equals(text(session.tenantId)))) {
                continue;
            }
            out.add(rec);
        }
        return out;
    }

    static final class Filtered {
        final List<Map<String, Object>> matches;
        final int applied;

        Filtered(List<Map<String, Object>> matches, int applied) {
            this.matches = matches;
            this.applied = applied;
        }
    }

    /**
     * Keeps the records that match every parameter naming one of their fields (names compared without
     * case and underscores, "ids[]" naming "id"; a value "[a,b]" is the list a, b); min_X and max_X,
     * when no field has their own name, are bounds on the field X; keyword parameters match any text
     * field by substring. Paging, sorting and map parameters and parameters no record
     * has are not field filters: the map parameters keep the records in the box (latitude_delta,
     * longitude_delta around the point) and within the range in metres (rangeType x 100, near_by or
     * radius) of the point, measured by the record's distance or its position.
     */
    private static Filtered filter(List<Map<String, Object>> recs, Map<String, Object> params) {
        List<Map<String, Object>> out = new ArrayList<>(recs);
        int applied = 0;
        if (near(out, params)) {
            applied++;
        }
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String name = norm(p.getKey());
            Object value = listValue(p.getValue());
            if (PAGE_PARAMS.contains(name) || SIZE_PARAMS.contains(name) || name.equals("offset")
                    || SORT_PARAMS.contains(name) || GEO_PARAMS.contains(name)
                    || value == null || value instanceof Map || text(value).isEmpty()
                    || (value instanceof List && ((List<?>) value).isEmpty())) {
                continue;
            }
            if (KEYWORD_PARAMS.contains(name)) {
                String word = text(value).toLowerCase();
                out.removeIf(rec -> !containsText(rec, word));
                applied++;
                continue;
            }
            String field = null;
            for (Map<String, Object> rec : recs) {
                field = field(rec, p.getKey());
                if (field != null) {
                    break;
                }
            }
            boolean min = name.startsWith("min");
            if (field == null && (min || name.startsWith("max"))) {
                // min_X, max_X: bounds on the field X
                for (Map<String, Object> rec : recs) {
                    field = field(rec, p.getKey().substring(3));
                    if (field != null) {
                        break;
                    }
                }
                final double bound = number(value);
                if (field == null || Double.isNaN(bound)) {
                    continue;
                }
                final String f = field;
                out.removeIf(rec -> Double.isNaN(number(rec.get(f))) || (min ? number(rec.get(f)) < bound : number(rec.get(f)) > bound));
                applied++;
                continue;
            }
            if (field == null) {
                continue;
            }
            final String f = field;
            out.removeIf(rec -> !matches(rec.get(f), value));
            applied++;
        }
        return new Filtered(out, applied);
    }

    /** A text "[a,b]" (a list the app sends as one value) as the list a, b. */
    private static Object listValue(Object v) {
        String t = v instanceof String ? ((String) v).trim() : "";
        if (t.length() < 2 || t.charAt(0) != '[' || t.charAt(t.length() - 1) != ']' || t.indexOf('{') >= 0) {
            return v;
        }
        List<Object> out = new ArrayList<>();
        for (String part : t.substring(1, t.length() - 1).split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim().replace("\"", ""));
            }
        }
        return out;
    }

    /** Keeps the records in the box and range the parameters give (see filter); true when they give one. */
    private static boolean near(List<Map<String, Object>> recs, Map<String, Object> params) {
        double[] at = point(params);
        double dLat = number(param(params, "latitudedelta"));
        double dLng = number(param(params, "longitudedelta"));
        boolean box = at != null && (dLat > 0 || dLng > 0);
        double range = number(param(params, "rangetype")) * 100;
        if (!(range > 0)) {
            range = number(param(params, "nearby"));
        }
        if (!(range > 0)) {
            range = number(param(params, "radius"));
        }
        if (!box && !(range > 0)) {
            return false;
        }
        final double r = range;
        recs.removeIf(rec -> {
            double[] pos = point(rec);
            if (box && (pos == null || (dLat > 0 && Math.abs(pos[0] - at[0]) > dLat / 2)
                    || (dLng > 0 && Math.abs(pos[1] - at[1]) > dLng / 2))) {
                return true;
            }
            double d = number(rec.get("distance"));
            if (Double.isNaN(d) && at != null && pos != null) {
                d = meters(at, pos);
            }
            // a record that can't be measured (no distance, or no point to measure from) is not ruled out
            return r > 0 && d > r;
        });
        return true;
    }

    /** The value of the parameter with that normalised name. */
    private static Object param(Map<String, Object> params, String name) {
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (norm(p.getKey()).equals(name)) {
                return p.getValue();
            }
        }
        return null;
    }

    /** The point the parameters (or a record's fields) name: latitude and longitude, or lat and lng; or null. */
    private static double[] point(Map<String, Object> params) {
        double lat = number(params.containsKey("latitude") ? params.get("latitude") : params.get("lat"));
        double lng = number(params.containsKey("longitude") ? params.get("longitude") : params.get("lng"));
        return Double.isNaN(lat) || Double.isNaN(lng) ? null : new double[]{lat, lng};
    }

    /** Metres between two points (latitude, longitude) on the earth's surface. */
    private static double meters(double[] a, double[] b) {
        double p1 = Math.toRadians(a[0]);
        double p2 = Math.toRadians(b[0]);
        double dp = p2 - p1;
        double dl = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** A value as a number ("1,200", "39%" and "340m" read as 1200, 39 and 340), or NaN. */
    private static double number(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(-?[0-9][0-9,]*(\\.[0-9]+)?)").matcher(text(v));
        return m.find() ? Double.parseDouble(m.group(1).replace(",", "")) : Double.NaN;
    }

    /**
     * The records sorted as the parameters ask: by the field order_by, sort_by or sortField names (the
     * field of that name, or else the first whose name contains it), descending when order or sort is
     * "desc" or asc is false; numbers by value. Without such a parameter, as they are.
     */
    private static List<Map<String, Object>> sort(List<Map<String, Object>> recs, Map<String, Object> params) {
        String by = "";
        boolean desc = false;
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String name = norm(p.getKey());
            String v = text(p.getValue());
            if (name.equals("orderby") || name.equals("sortby") || name.equals("sortfield")) {
                by = norm(v);
            } else if (name.equals("order") || name.equals("sort")) {
                desc = v.equalsIgnoreCase("desc");
            } else if (name.equals("asc")) {
                desc = v.equalsIgnoreCase("false");
            }
        }
        if (by.isEmpty()) {
            return recs;
        }
        final String key = by;
        final boolean down = desc;
        java.util.Comparator<Map<String, Object>> order = (a, b) -> {
            Object x = a.get(sortField(a, key));
            Object y = b.get(sortField(b, key));
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            double nx = number(x);
            double ny = number(y);
            int c = Double.isNaN(nx) || Double.isNaN(ny) ? text(x).compareTo(text(y)) : Double.compare(nx, ny);
            return down ? -c : c;
        };
        List<Map<String, Object>> out = new ArrayList<>(recs);
        out.sort(order);
        return out;
    }

    private static String sortField(Map<String, Object> rec, String key) {
        for (String k : rec.keySet()) {
            if (norm(k).equals(key)) {
                return k;
            }
        }
        for (String k : rec.keySet()) {
            if (norm(k).contains(key)) {
                return k;
            }
        }
        return key;
    }

    private static String field(Map<String, Object> rec, String param) {
        String n = norm(param);
        for (String k : rec.keySet()) {
            if (norm(k).equals(n)) {
                return k;
            }
        }
        if (n.endsWith("s")) {
            String one = n.substring(0, n.length() - 1);
            for (String k : rec.keySet()) {
                if (norm(k).equals(one)) {
                    return k;
                }
            }
        }
        return null;
    }

    private static boolean matches(Object have, Object want) {
        if (want instanceof List) {
            for (Object w : (List<?>) want) {
                if (matches(have, w)) {
                    return true;
                }
            }
            return false;
        }
        if (have instanceof List) {
            for (Object h : (List<?>) have) {
                if (matches(h, want)) {
                    return true;
                }
            }
            return false;
        }
        return have != null && text(have).equals(text(want));
    }

    private static boolean containsText(Map<String, Object> rec, String word) {
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            if (!e.getKey().startsWith("_") && e.getValue() instanceof String
                    && ((String) e.getValue()).toLowerCase().contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** The page the paging parameters ask for; without them, all records. */
    private static int[] window(int total, Map<String, Object> params) {
        long page = -1;
        long size = -1;
        long offset = -1;
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String n = norm(p.getKey());
            long v;
            try {
                v = Long.parseLong(text(p.getValue()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (PAGE_PARAMS.contains(n)) {
                page = v;
            } else if (SIZE_PARAMS.contains(n)) {
                size = v;
            } else if (n.equals("offset")) {
                offset = v;
            }
        }
        if (page < 0 && size < 0 && offset < 0) {
            return new int[]{0, Math.max(total, 1), 1};
        }
        if (size <= 0) {
            size = DEFAULT_SIZE;
        }
        if (page < 1) {
            page = offset >= 0 ? offset / size + 1 : 1;
        }
        long from = offset >= 0 ? offset : (page - 1) * size;
        return new int[]{(int) Math.min(from, total), (int) size, (int) page};
    }

    private static Object list(List<Map<String, Object>> found, Map<String, Object> params) {
        int[] w = window(found.size(), params);
        return cleanAll(found.subList(w[0], Math.min(found.size(), w[0] + w[1])));
    }

    private static Map<String, Object> page(List<Map<String, Object>> found, Map<String, Object> params, Map<String, Object> extras) {
        int total = found.size();
        int[] w = window(total, params);
        List<Map<String, Object>> items = found.subList(w[0], Math.min(total, w[0] + w[1]));
        int size = w[1];
        int last = Math.max(1, (total + size - 1) / size);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("total", total);
        meta.put("per_page", size);
        meta.put("perPage", size);
        meta.put("current_page", w[2]);
        meta.put("currentPage", w[2]);
        meta.put("last_page", last);
        meta.put("lastPage", last);
        meta.put("from", items.isEmpty() ? 0 : w[0] + 1);
        meta.put("to", w[0] + items.size());
        Map<String, Object> out = new LinkedHashMap<>(extras);
        out.put("data", cleanAll(items));
        out.put("meta", meta);
        return out;
    }

    /** The data file's result for the path whose conditions the parameters meet, the most specific first. */
    private Entry entry(String path, Map<String, Object> params) {
        Entry best = null;
        for (Entry e : entries.getOrDefault(path, List.of())) {
            boolean ok = true;
            for (Map.Entry<String, String> c : e.cond.entrySet()) {
                if (!matches(c.getValue(), params.get(c.getKey()))) {
                    ok = false;
                    break;
                }
            }
            if (ok && (best == null || e.cond.size() > best.cond.size())) {
                best = e;
            }
        }
        return best;
    }

    private List<Map<String, Object>> records(String collection) {
        return records.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    private String collectionOf(String path) {
        for (Routes.Route r : routes) {
            if (r.path.equals(path)) {
                return r.collection;
            }
        }
        return path;
    }

    // ---- sign-in

    private Map<String, Object> login(Map<String, Object> params) {
        String mobile = text(params.get("mobile"));
        String account = mobile.isEmpty() ? text(params.get("username")) : mobile;
        String password = text(params.get("password"));
        String code = text(params.get("code"));
        Map<String, Object> user = findUser(account);
        if (!password.isEmpty()) {
            if (user == null || !password.equals(text(user.get("password")))) {
                throw new Failure(FAILURE, "Wrong account or password", null);
            }
        } else if (!code.isEmpty()) {
            checkCode(mobile, code);
            if (user == null) {
                throw new Failure(FAILURE, "No account with this mobile number", null);
            }
        } else {
            throw new Failure(FAILURE, "Enter a password or a verification code", null);
        }
        if (userTenants(user).isEmpty()) {
            // no enterprise yet: the app offers a trial, which the mobile number may now start
            verified.add(text(user.get("mobile")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("mobile", user.get("mobile"));
            answer.put("errCode", "DE0519999601");
            answer.put("errMsg", "This account has no enterprise yet");
            return answer;
        }
        return signIn(user);
    }

    private Map<String, Object> sendCode(Map<String, Object> params) {
        String mobile = text(params.get("mobile"));
        if (mobile.isEmpty()) {
            throw new Failure(FAILURE, "Enter a mobile number", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        lastCode = code;
        StandInServer.log("verification code for " + mobile + ": " + code);
        return new LinkedHashMap<>();
    }

    private void checkCode(String mobile, String code) {
        if (mobile.isEmpty() || code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Failure(FAILURE, "Wrong or expired verification code", null);
        }
        codes.remove(mobile);
        verified.add(mobile);
    }

    /** Signs in with mobile and code; a new mobile number gets an account. */
    private Map<String, Object> codeLogin(Map<String, Object> params) {
        String mobile = text(params.get("mobile"));
        checkCode(mobile, text(params.get("code")));
        Map<String, Object> user = findUser(mobile);
        if (user == null) {
            user = newUser(params);
        }
        return signIn(user);
    }

    private Map<String, Object> register(Map<String, Object> params) {
        String mobile = text(params.get("mobile"));
        checkCode(mobile, text(params.get("code")));
        if (findUser(mobile) != null) {
            throw new Failure(FAILURE, "This mobile number is already registered", "account_already_register");
        }
        return signIn(newUser(params));
    }

    /**
     * A trial account for a mobile number that passed a code check or a sign-in (or the signed-in
     * user's); a user without an enterprise is given a new one, on trial.
     */
    private Map<String, Object> trial(Map<String, Object> params, Session session) {
        Map<String, Object> user;
        if (session != null) {
            user = user(session);
        } else {
            String mobile = text(params.get("mobile"));
            if (!verified.contains(mobile)) {
                throw new Failure(FAILURE, "Verify the mobile number with a code first", null);
            }
            user = findUser(mobile);
            if (user == null) {
                user = newUser(params);
            }
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (!SECRET.contains(e.getKey()) && !e.getKey().equals("id")) {
                user.put(e.getKey(), e.getValue());
            }
        }
        if (userTenants(user).isEmpty()) {
            Map<String, Object> tenant = new LinkedHashMap<>();
            tenant.put("id", nextId(tenants));
            tenant.put("name", text(user.get("name")) + " (trial)");
            tenant.put("tenantName", tenant.get("name"));
            tenant.put("status", 2);
            tenants.add(tenant);
            List<Object> own = new ArrayList<>(user.get("tenants") instanceof List ? (List<?>) user.get("tenants") : List.of());
            own.add(tenant.get("id"));
            user.put("tenants", own);
        }
        return signIn(user);
    }

    private Map<String, Object> resetPassword(Map<String, Object> params) {
        String mobile = text(params.get("mobile"));
        checkCode(mobile, text(params.get("code")));
        Map<String, Object> user = findUser(mobile);
        if (user == null) {
            throw new Failure(FAILURE, "No account with this mobile number", null);
        }
        newPassword(user, params.get("password"), params.get("rePassword"));
        return new LinkedHashMap<>();
    }

    private Map<String, Object> changePassword(Map<String, Object> params, Session session) {
        Map<String, Object> user = user(session);
        if (!text(params.get("oldPassword")).equals(text(user.get("password")))) {
            throw new Failure(FAILURE, "Wrong password", null);
        }
        newPassword(user, params.get("newPassword"), params.get("rePassword"));
        return new LinkedHashMap<>();
    }

    private static void newPassword(Map<String, Object> user, Object password, Object again) {
        if (text(password).isEmpty()) {
            throw new Failure(FAILURE, "Enter a password", null);
        }
        if (again != null && !text(again).equals(text(password))) {
            throw new Failure(FAILURE, "The two passwords differ", null);
        }
        user.put("password", text(password));
    }

    private Map<String, Object> walletPassword(Map<String, Object> params, Session session) {
        Object set = user(session).get("walletPassword");
        if (set == null || !text(set).equals(text(params.get("password")))) {
            throw new Failure(FAILURE, "Wrong payment password", null);
        }
        return new LinkedHashMap<>();
    }

    private List<Map<String, Object>> tenantList(Session session) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : userTenants(user(session))) {
            out.add(clean(t));
        }
        return out;
    }

    /** Switches the session to one of the user's tenants (none given: keeps the current one). */
    private Map<String, Object> chooseTenant(Map<String, Object> params, Session session, String token) {
        Object wanted = params.get("tenantId");
        if (wanted != null && !text(wanted).isEmpty()) {
            Map<String, Object> tenant = null;
            for (Map<String, Object> t : userTenants(user(session))) {
                if (text(t.get("id")).equals(text(wanted))) {
                    tenant = t;
                }
            }
            if (tenant == null) {
                throw new Failure(FAILURE, "This account does not belong to that enterprise", null);
            }
            session.tenantId = tenant.get("id");
        }
        Map<String, Object> view = userView(user(session), session);
        view.put("token", token);
        return view;
    }

    /** The signed-in user as the account screens read it, with the data file's result for the path over it. */
    private Map<String, Object> me(Routes.Route route, Map<String, Object> params, Session session) {
        Map<String, Object> view = userView(user(session), session);
        Entry entry = entry(route.path, params);
        if (entry != null && entry.value instanceof Map) {
            view.putAll(clean(asMap(entry.value)));
        } else {
            List<Map<String, Object>> recs = visible(records(route.collection), session);
            if (!recs.isEmpty()) {
                view.putAll(clean(recs.get(0)));
            }
        }
        return view;
    }

    private Map<String, Object> setMe(Map<String, Object> params, Session session) {
        Map<String, Object> user = user(session);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (!SECRET.contains(e.getKey()) && !e.getKey().equals("id") && !e.getKey().startsWith("_")) {
                user.put(e.getKey(), e.getValue());
            }
        }
        return userView(user, session);
    }

    private Map<String, Object> signIn(Map<String, Object> user) {
        List<Map<String, Object>> own = userTenants(user);
        Object tenantId = user.get("tenantId");
        if (tenantId == null && !own.isEmpty()) {
            tenantId = own.get(0).get("id");
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        Session session = new Session(user.get("id"), tenantId);
        sessions.put(token.toString(), session);
        Map<String, Object> view = userView(user, session);
        view.put("token", token.toString());
        view.put("multiTenant", own.size() > 1);
        return view;
    }

    private Map<String, Object> userView(Map<String, Object> user, Session session) {
        Map<String, Object> view = clean(user);
        view.keySet().removeAll(SECRET);
        String id = text(user.get("id"));
        view.put("user_id", id);
        view.put("userId", user.get("id"));
        view.put("employeeId", id);
        view.putIfAbsent("userName", user.getOrDefault("name", ""));
        // ids an update saved (industry_ids, brand_ids) are answered too as the records that carry them
        // in the collection their plural names (industries: v1/industries/index; brands: v1/brands)
        for (Map.Entry<String, Object> e : user.entrySet()) {
            if (!e.getKey().endsWith("_ids")) {
                continue;
            }
            String one = e.getKey().substring(0, e.getKey().length() - 4);
            String many = one.endsWith("y") ? one.substring(0, one.length() - 1) + "ies" : one + "s";
            for (Map.Entry<String, List<Map<String, Object>>> c : records.entrySet()) {
                if (Arrays.asList(c.getKey().split("/")).contains(many)) {
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (Map<String, Object> rec : visible(c.getValue(), session)) {
                        if (matches(rec.get("id"), listValue(e.getValue()))) {
                            found.add(clean(rec));
                        }
                    }
                    view.put(many, found);
                }
            }
        }
        Map<String, Object> tenant = null;
        for (Map<String, Object> t : tenants) {
            if (session.tenantId != null && text(t.get("id")).equals(text(session.tenantId))) {
                tenant = t;
            }
        }
        view.put("tenantId", tenant == null ? 0 : tenant.get("id"));
        if (tenant != null && tenant.get("status") != null) {
            view.put("tenantStatus", tenant.get("status"));
        }
        view.put("tenantName", tenant == null ? "" : tenant.getOrDefault("tenantName", tenant.getOrDefault("name", "")));
        return view;
    }

    private Map<String, Object> newUser(Map<String, Object> params) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", nextId(users));
        user.put("mobile", text(params.get("mobile")));
        user.put("name", text(params.get("mobile")));
        if (!text(params.get("password")).isEmpty()) {
            user.put("password", text(params.get("password")));
        }
        if (!text(params.get("email")).isEmpty()) {
            user.put("email", text(params.get("email")));
        }
        users.add(user);
        return user;
    }

    private Map<String, Object> findUser(String account) {
        if (account.isEmpty()) {
            return null;
        }
        for (Map<String, Object> u : users) {
            if (account.equals(text(u.get("mobile"))) || account.equals(text(u.get("username")))
                    || account.equals(text(u.get("email")))) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> user(Session session) {
        for (Map<String, Object> u : users) {
            if (text(u.get("id")).equals(text(session.userId))) {
                return u;
            }
        }
        throw new Failure(TOKEN_FAILURE, "Sign-in has expired, please sign in again", null);
    }

    private List<Map<String, Object>> userTenants(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object ids = user.get("tenants");
        for (Map<String, Object> t : tenants) {
            if (ids instanceof List && matches(ids, t.get("id"))) {
                out.add(t);
            }
        }
        return out;
    }

    // ---- values

    static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    static String norm(String name) {
        return name.replace("[]", "").replace("_", "").replace("-", "").toLowerCase();
    }

    /** A value as text: numbers without a needless ".0". */
    static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            return Long.toString(((Double) v).longValue());
        }
        return v.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object v) {
        return (Map<String, Object>) v;
    }

    private static boolean allMaps(Object v) {
        for (Object o : (List<?>) v) {
            if (!(o instanceof Map)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object v) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<Object>) v) {
                if (o instanceof Map) {
                    out.add((Map<String, Object>) o);
                }
            }
        }
        return out;
    }

    /**
     * A topic keeps the ids of its places (type 1) or booths (type 2), as the app sends them; its
     * answer carries the records themselves. Ids of records that are gone are left out.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withItems(Map<String, Object> topic, Session session) {
        if (!(topic.get("items") instanceof List)) {
            return topic;
        }
        String from = "2".equals(text(topic.get("type"))) ? "v1/booths" : "v1/places";
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) topic.get("items")) {
            try {
                Map<String, Object> rec = item instanceof Map ? (Map<String, Object>) item : clean(byId(from, item, session));
                // a topic's item names its category
                items.add(named(List.of(rec)).get(0));
            } catch (Failure gone) {
                // the place or booth is no longer there
            }
        }
        Map<String, Object> out = new LinkedHashMap<>(topic);
        out.put("items", items);
        out.put("item_count", items.size());
        return out;
    }

    /**
     * The records grouped by the field's value: one item a value, at the centre of its records'
     * points, with their count and the value as field_name.
     */
    private static List<Map<String, Object>> grouped(List<Map<String, Object>> recs, String field) {
        Map<String, List<double[]>> groups = new LinkedHashMap<>();
        for (Map<String, Object> rec : recs) {
            if (point(rec) != null) {
                groups.computeIfAbsent(text(rec.get(field)), k -> new ArrayList<>()).add(point(rec));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<double[]>> g : groups.entrySet()) {
            double lat = 0;
            double lng = 0;
            for (double[] p : g.getValue()) {
                lat += p[0] / g.getValue().size();
                lng += p[1] / g.getValue().size();
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(field + "_name", g.getKey());
            item.put("count", g.getValue().size());
            item.put("latitude", lat);
            item.put("longitude", lng);
            out.add(item);
        }
        return out;
    }

    /** The records with each object field that has a name given as that name. */
    private static List<Map<String, Object>> named(List<Map<String, Object>> recs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            Map<String, Object> copy = new LinkedHashMap<>(rec);
            for (Map.Entry<String, Object> e : copy.entrySet()) {
                if (e.getValue() instanceof Map && ((Map<?, ?>) e.getValue()).get("name") != null) {
                    e.setValue(((Map<?, ?>) e.getValue()).get("name"));
                }
            }
            out.add(copy);
        }
        return out;
    }

    /** A record as answered: without the "_" fields that say whose it is. */
    private static Map<String, Object> clean(Map<String, Object> rec) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (rec != null) {
            for (Map.Entry<String, Object> e : rec.entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    private static List<Map<String, Object>> cleanAll(List<Map<String, Object>> recs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            out.add(clean(r));
        }
        return out;
    }
}
