// Stand-in for the app's API server (its routes): every path that the app's Retrofit interfaces
// name, with the method they use, the shape of the result they read and what the server does.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/**
 * One line a route: "METHOD path shape op [@collection] [+path ...] [-name ...] [&gt;key] [~field] [.field] [cost:path] [named] [public]".
 * <ul>
 * <li>shape, the result the interface reads: page (BaseListResultModel: data + meta), list, obj (a
 * model), map (a Map), num (Integer), str (String), any (Object).</li>
 * <li>op: read (GET, or a POST whose body is a query), add, copy, set (by id), del (by filters), do (an
 * action: the request is kept as a record), pay (refused: unpaid; a password sent must be the user's pay
 * password), fail (a sign-in service that is not here), and the account ops login, sendcode, codelogin,
 * register, trial, reset, passwd, tenants, tenant, logout, me, setme, checkcode, walletpw, setwalletpw;
 * progress (a survey project's answer with its videos), samefile (a stored video with the hash sent) and
 * report (an insight report at the point sent: kept as sent, its detail the figures of the nearest record
 * of "collection/areas" within the radius sent, named as sent, with that record's city); buy (the record the
 * filters find, or else one stored as sent, marked bought: status 2, deadline a year from today); credit (the
 * path's answer with unpaid_money the sum of the stages (repayment_schedules) of the +path's records still
 * to pay: neither paid, status 1, nor waiting for their payment's confirmation, pay_state 2); managers (the
 * record id gets as managers the +path's records whose ids managerIds lists, and as its flow:setStoreManager
 * permissions the same); clear (an action: every field whose name ends in "count" in the +paths' answers
 * becomes 0, as a read-all makes the unread counts); count (the path's answer with each object that has a
 * code given, as its .field, the number of the +paths' records that carry the code in a field and meet the
 * request's filters and range).</li>
 * <li>@collection: records shared with other routes (default: the route's own path).</li>
 * <li>+path: the records of another path that the op reads (credit, managers, count), or whose answer it
 * changes (clear).</li>
 * <li>-name: the parameter name says what the list is asked for (a mode of the screen), not what to find:
 * it filters nothing, though a record has a field of that name.</li>
 * <li>&gt;key: an obj read answers the records found as a list under key, with their count as total.</li>
 * <li>~field: an obj read with &gt;key asked at zoom_level 14 or below (a city's view) answers the records
 * found grouped by that field: one item a value, at its records' centre, with their count and the value
 * as field_name, and aggregation_type 1.</li>
 * <li>.field: an obj or map read answers that field of the record found.</li>
 * <li>cost:path: the request costs the points that path answers for it (a number, or the "points" of its
 * first record found); the signed-in tenant's points (the "points" of the brief info) must cover them
 * (else error not_enough_point, with the price and the points left as data) and are spent on success.</li>
 * <li>named: a read answers its records' object fields that have a name (their category) as that
 * name.</li>
 * <li>public: answered without a token.</li>
 * </ul>
 * A path segment {name} matches any segment and becomes the parameter name.
 */
final class Routes {
    static final String[] TABLE = {
            // api.community.CommunityApi
            "POST v1/USER_ID_PLACEHOLDER/devices/channels/cloud-live/url any do public",
            "GET v1/places/index page read @v1/places",
            "GET v1/places/search/fast obj read @v1/places >places",
            "GET v1/places/count num read @v1/places",
            "GET v1/cities/located obj read",
            "GET terra/v2/city/located obj read",
            "GET v1/places/selection obj read",
            "GET terra/v2/place/selection obj read",
            "GET v1/home/topics list read",
            "GET terra/v2/place/show obj read @terra/v2/place",
            "GET v1/places/show obj read @v1/places",
            "GET v1/places/floors map read @v1/places .floors",
            "GET terra/v2/place/floor obj read",
            "GET terra/v2/spot/floor map read",
            "POST terra/v2/place/query page read @terra/v2/place",
            "POST terra/v2/place/category/property list read",
            "GET v1/places/traffics obj read @v1/places",
            "GET v1/topics/show list read",
            "GET v1/topics/index obj read",
            "GET terra/v2/place/hotWord list read",
            "GET v1/search/words/hot obj read",
            "GET terra/v2/device/playbackUrl obj read",
            "GET terra/v2/device/videoUrl obj read",
            "POST v1/search/words/recent/destroy any del @v1/search/words/recent",
            "GET v1/categories/attributes/selectable list read",
            // api.community.ReportApi
            "GET v1/evaluations/info obj read @v1/evaluations",
            "GET v1/evaluations/floors map read",
            "GET v1/evaluations/flow/around obj read",
            "GET v1/evaluations/around obj read",
            "GET v1/insight_reports/source obj read",
            "GET v1/insight_reports/supports list read",
            "POST v1/evaluations/share obj read @v1/evaluations",
            "GET v1/evaluations/photos list read",
            "POST v1/evaluations/store obj buy @v1/evaluations cost:v1/places/evaluation/price",
            "GET v1/evaluations/case obj read",
            "GET v1/evaluations/base obj read",
            "GET v1/evaluations/city obj read",
            "GET v1/places/evaluation/price str read",
            "POST v1/evaluations/mail any do",
            "GET v1/evaluations/flow/poi obj read",
            "GET v1/evaluations/source obj read",
            // api.community.SupplyOrderApi
            "GET v1/orders/addition obj read",
            "GET v1/credit/grading_interest list read",
            "GET v1/addresses/default obj read",
            "POST v1/orders obj add",
            "POST v1/auth/template/send any do",
            "GET v1/booths/show obj read @v1/booths",
            "GET v1/supplies/show obj read @v1/supplies",
            "GET v1/supplies/reviews page read",
            "GET v1/booths/reviews page read",
            "POST v1/points/recharge obj do",
            "GET v1/wallet/pay/status obj read",
            "GET v1/demands/check_inquiry_point obj read",
            "POST v1/demands/inquiry/pay_biz_point obj pay",
            "GET terra/v2/spot/show obj read",
            "POST v1/wallet/pay obj pay",
            // app.api.TokenApi (upload tokens)
            "GET qiniu/app-token str read public",
            "GET qiniu/app-token/vendor-certs str read public",
            "GET server/api/qiniu_token str read public",
            // app.api2.AuthApi
            "POST terra/v2/auth/login obj login public",
            "POST v1/auth/login/fast obj fail public",
            "GET v1/industries/index list read public",
            "GET terra/versions/info obj read public",
            "POST terra/v2/mobile/device/bind any do",
            "POST v1/auth/code/send any sendcode public",
            "GET v1/brands/search page read @v1/brands",
            "GET terra/v2/auth/logout any logout",
            "POST v1/popups/store any setme",
            "POST v1/auth/name any setme",
            "GET terra/v2/auth/register/trial/status obj read",
            "POST v1/auth/mobile/register obj codelogin public",
            "GET terra/v2/tenant/share map read",
            "GET terra/v2/tenant/check map read",
            "POST v1/brands/store num add @v1/brands",
            "GET v1/popups/show obj me",
            "POST terra/v2/auth/register/trial obj trial public",
            "POST terra/v2/common/selection/tree list read public",
            "GET terra/v2/user/brief/info obj me",
            "POST terra/v2/user/resetPassword any passwd",
            "POST v1/auth/register obj register public",
            "POST v1/auth/update any setme",
            "POST terra/v2/auth/tenant/choose obj tenant",
            "POST terra/v2/auth/reset any reset public",
            "POST terra/v2/auth/send/code any sendcode public",
            "GET terra/v2/auth/tenant/list list tenants",
            "POST terra/v2/auth/sendVoiceCode any sendcode public",
            "GET terra/v2/user/currentUser obj me",
            "POST terra/v2/user/updateEmail any setme",
            // app.api2.CaseApi, DemandApi, MainApi
            "GET v1/cases/index page read",
            "GET v1/cities/index obj read",
            "GET api/v1/demands/index page read @api/v1/demands",
            "GET v1/demands/selections obj read",
            "GET v1/demands/templates page read",
            "GET v1/enterprises/flow/has_permission any read",
            "GET v1/approval/list list read",
            "POST terra/v2/expandShop/approval/approverDealCount num read",
            "GET v2/permission/list list read",
            "POST terra/v2/expandShop/task/count obj read",
            "GET terra/v2/tenant/info obj read",
            "GET terra/v2/user/fastCreate/menus list read",
            "GET terra/v2/user/bottom/menus list read",
            "GET terra/v2/city/list obj read",
            "GET v1/after_sales/indemnity obj read",
            "GET api/v1/home_demands list read @api/v1/demands",
            "GET v1/home/index obj read",
            "GET v1/versions/reviewing any read public",
            // app.api2.MapApi
            "GET v1/areas/index list read",
            "POST terra/v2/youth/map/modelCluster/surround/poi/levelPage page read",
            "POST terra/v2/youth/map/modelCluster/surround/famousBrand/levelPage page read",
            "POST terra/v2/youth/map/modelCluster/surround/competitors/levelPage page read",
            "POST terra/v2/surround/poi/levelPage page read",
            "POST terra/v2/surround/poi/competitorsPage page read",
            "POST terra/v2/youth/map/modelCluster/surround/levelCount obj count +terra/v2/youth/map/modelCluster/surround/poi/levelPage +terra/v2/youth/map/modelCluster/surround/famousBrand/levelPage +terra/v2/youth/map/modelCluster/surround/competitors/levelPage .poiNum",
            "POST terra/v2/surround/poi/levelCount obj count +terra/v2/surround/poi/levelPage +terra/v2/famous/brand/page +terra/v2/surround/poi/competitorsPage .poiNum",
            "POST terra/v2/famous/brand/page page read",
            "POST terra/v2/modelCluster/detail obj read",
            "GET v1/places/booths list read",
            "POST v1/insight_reports/store obj report @v1/insight_reports cost:v1/insight_reports/points",
            "POST v1/insight_reports/upgrade obj set @v1/insight_reports",
            "GET v1/insight_reports/search list read",
            "GET v1/places/search/map obj read @v1/places >places ~district named",
            "GET v1/evaluations/index page read @v1/evaluations",
            "GET v1/evaluations/selection obj read",
            "GET v1/insight_reports/index page read @v1/insight_reports",
            "GET v1/insight_reports/points list read",
            "GET v1/insight_reports/check obj read @v1/insight_reports",
            "GET v1/insight_reports/show obj read @v1/insight_reports",
            "POST v1/insight_reports/destroy any del @v1/insight_reports",
            // app.api2.MessageApi
            "GET v1/im/group/list list read @v1/im/group",
            "GET v1/im/group/hidden any del @v1/im/group",
            "GET terra/v2/message/home obj read",
            "POST terra/v2/message/setAllRead any clear +terra/v2/message/home",
            // app.api2.TopicApi
            "GET v1/places/search page read @v1/places named",
            "GET v1/booths/search page read @v1/booths named",
            "POST v1/place_topics/copy obj copy @v1/place_topics",
            "POST v1/place_topics/create obj add @v1/place_topics",
            "POST v1/place_topics/destroy any del @v1/place_topics",
            "GET v1/place_topics/export any do",
            "GET v1/place_topics/index list read @v1/place_topics",
            "GET v1/place_topics/show obj read @v1/place_topics",
            "POST v1/place_topics/update obj set @v1/place_topics",
            // app.api2.UserInfoApi (its brief info path is AuthApi's)
            "GET v1/credit/credit_status obj read",
            // app.core.credit.api.CreditService (its code path is AuthApi's)
            "GET v1/credit/pay_list page read",
            "POST v1/credit/phases_refund obj pay",
            "POST v1/wallet/code/validate any checkcode",
            "POST v1/credit/extract_earnest_money any do",
            "GET v1/credit obj credit +v1/credit/unpaid_list",
            "GET v1/credit/record_list page read",
            "POST v1/wallet/password/validate any walletpw",
            "GET v1/credit/unpaid_list page read",
            "GET v1/wallet/cards/index list read",
            "GET v1/credit/show obj read",
            "POST v1/credit/earnest_money obj pay",
            "POST v1/wallet/password/store any setwalletpw",
            "POST api/pay/pay_money any pay",
            "GET v1/credit/earnest_money obj read",
            // app.data.api.ProjectApi
            "POST gateway/expandShop/v2/flow/project/delete any del @gateway/expandShop/v2/flow/project",
            "POST gateway/expandShop/v2/flow/project/list page read @gateway/expandShop/v2/flow/project -isRelate",
            "POST gateway/expandShop/monitor/create obj add @gateway/expandShop/monitor",
            "POST gateway/expandShop/monitor/update obj set @gateway/expandShop/monitor",
            "POST gateway/expandShop/monitor/close obj set @gateway/expandShop/monitor",
            "POST terra/checkSpot/monitor/alarm any do",
            "GET terra/v2/qiniu/token obj read",
            "GET gateway/expandShop/qiniu/removeFile any do",
            "POST api/uploadVideoFrame list do",
            "POST blaster-api/api/checkSpotDevice/reportDeviceInfo any do",
            "POST blaster-api/api/checkSpotDevice/wakeup/report any do",
            "POST gateway/expandShop/v2/flow/project/setting obj read",
            "POST gateway/expandShop/v2/flow/project/show/progress obj progress @gateway/expandShop/v2/flow/project/video",
            "POST gateway/expandShop/flow/project/store obj add @gateway/expandShop/v2/flow/project",
            "POST gateway/expandShop/v2/flow/project/bind any do",
            "POST gateway/expandShop/v2/flow/project/re/analysis any do",
            "POST gateway/expandShop/v2/flow/project/predict any do",
            "POST gateway/expandShop/v2/flow/project/delete/video any del @gateway/expandShop/v2/flow/project/video",
            "POST gateway/expandShop/v2/flow/project/hash/video obj samefile @gateway/expandShop/v2/flow/project/video",
            "POST gateway/expandShop/v2/flow/project/add/video obj add @gateway/expandShop/v2/flow/project/video",
            // app.data.api.StoreApi
            "GET terra/v2/user/search list read",
            "GET terra/v2/store/search list read @terra/v2/store",
            "POST terra/v2/store/manager any managers @terra/v2/store +terra/v2/user/search",
            "GET terra/v2/store/statistics obj read",
            "GET terra/v2/store/flow/statistics obj read",
            "POST terra/v2/store/statisticsApp obj read",
            "GET terra/v2/store/analysis obj read",
            "GET terra/v2/store/attentions list read",
            "GET terra/v2/store/devices list read",
            "GET terra/v2/store/durations list read",
            "GET terra/v2/store/heatmaps obj read",
            "GET terra/v2/store/list page read @terra/v2/store",
            "POST terra/v2/store/rank page read",
            // app.tracking.TrackApi (event upload, also before sign-in)
            "POST api/track/events any do public",
    };

    static final class Route {
        final String method;
        final String path;
        final String[] segments;
        final String shape;
        final String op;
        final String collection;
        final boolean open;
        final String into;
        final String group;
        final String field;
        final String cost;
        final boolean named;
        final List<String> also = new ArrayList<>();
        final List<String> modes = new ArrayList<>();

        Route(String line) {
            String[] f = line.trim().split("\\s+");
            method = f[0];
            path = f[1];
            segments = path.split("/");
            shape = f[2];
            op = f[3];
            String c = path;
            boolean p = false;
            String i = null;
            String g = null;
            String d = null;
            String x = null;
            boolean n = false;
            for (int k = 4; k < f.length; k++) {
                if (f[k].startsWith("@")) {
                    c = f[k].substring(1);
                } else if (f[k].equals("public")) {
                    p = true;
                } else if (f[k].startsWith(">")) {
                    i = f[k].substring(1);
                } else if (f[k].startsWith("~")) {
                    g = f[k].substring(1);
                } else if (f[k].startsWith(".")) {
                    d = f[k].substring(1);
                } else if (f[k].startsWith("cost:")) {
                    x = f[k].substring(5);
                } else if (f[k].equals("named")) {
                    n = true;
                } else if (f[k].startsWith("+")) {
                    also.add(f[k].substring(1));
                } else if (f[k].startsWith("-")) {
                    modes.add(f[k].substring(1));
                }
            }
            collection = c;
            open = p;
            into = i;
            group = g;
            field = d;
            cost = x;
            named = n;
        }

        /** The {name} values of a matching path, or null when the path is not this route's. */
        java.util.Map<String, Object> match(String[] parts) {
            if (parts.length != segments.length) {
                return null;
            }
            java.util.Map<String, Object> vars = new java.util.LinkedHashMap<>();
            for (int k = 0; k < parts.length; k++) {
                String t = segments[k];
                if (t.startsWith("{") && t.endsWith("}")) {
                    vars.put(t.substring(1, t.length() - 1), parts[k]);
                } else if (!t.equals(parts[k])) {
                    return null;
                }
            }
            return vars;
        }
    }

    static List<Route> all() {
        List<Route> l = new ArrayList<>();
        for (String line : TABLE) {
            l.add(new Route(line));
        }
        return l;
    }
}
