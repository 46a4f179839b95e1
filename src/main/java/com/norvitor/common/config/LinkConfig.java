/*
 * Holds the app's shared constants: activity route paths, request codes, intent and parameter
 * keys, tracking IDs, permission keys and relative H5 page paths. It also holds static helpers
 * that turn those page paths into full web URLs and open them. Most helpers pick a base URL for
 * one web product in two steps: first a stored environment override, read as JSON from ConfigStore
 * and parsed with Gson into SetEnvironmentModel, used only when its project type matches that
 * product and its URL is non-empty; otherwise a default picked by comparing
 * EnvironmentConfig.DOMAIN_NAME with a fixed list of hosts. The path and IS_APP_TAG are then
 * appended, and startWeb or startLandscapeWeb fires an implicit Intent by action string. The
 * is*Domain and refresh*Url methods use the same override-then-default choice to recognise URLs or
 * move them onto the current host. The login-path checks in the load* family send the user to the
 * login screen instead of a web page.
 */
package com.norvitor.common.config;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.norvitor.common.model.SetEnvironmentModel;

import app.model.ProjectType;
import app.community.filter.ConfigStore;
import app.event.track.Logger;
import app.util.StringUtils;

/**
 * Every member is static, so the class works as a namespace with no instance state. The methods
 * read ConfigStore and EnvironmentConfig again on every call, so a changed environment override
 * takes effect the next time a link is built.
 */
public class LinkConfig {
    /**
     * Route paths in "/group/Name" form, grouped by their first segment (maintab, community,
     * order, flow, app, IMKit). Only the string value is seen at runtime, so renaming a constant
     * is harmless but editing a value changes the route it names.
     */
    public static final String APP_MAIN_TAB_PATH = "/maintab/MainTabActivity";
    public static final String APP_MAIN_WEB_PATH = "/maintab/MainWebActivity";
    public static final String APP_MAIN_WEB_LANDSCAPE_PATH = "/maintab/MainWebLandscapeActivity";
    public static final String APP_LOGIN_PATH = "/maintab/LoginActivity";
    public static final String APP_MAP_PATH = "/maintab/MapActivity";
    public static final String APP_COMMON_H5_PATH = "/maintab/CommonH5Activity";
    public static final String APP_DIALOG_PATH = "/maintab/DialogActivity";
    public static final String APP_MAP_STORE = "/maintab/MapStoreActivity";
    public static final String APP_SAVE_PICTURES_PATH = "/maintab/SavePicturesActivity";
    public static final String APP_SEARCH_CITY_PATH = "/maintab/SearchCityActivity";
    public static final String MAINTAB_MESSAGE_PATH = "/maintab/MessageActivity";
    public static final String MAIN_TAB_NAVIGATION_PATH = "/maintab/MapNavigationActivity";
    public static final String APP_REACT_PATH = "/app/ReactMainActivity";
    public static final String COMMUNITY_COMMUNITY_LIST_PATH = "/community/CommunityListActivity";
    public static final String COMMUNITY_PHY_INFO_PATH = "/community/CommunityPhyInfoActivity";
    public static final String COMMUNITY_PLACE_LIST_PATH = "/community/PlaceListActivity";
    public static final String COMMUNITY_VIDEO_PATH = "/community/CommunityVideoActivity";
    public static final String COMMUNITY_PLACE_SPOT_INFO_PATH = "/community/PlaceSpotInfoActivity";
    public static final String ORDER_LIST_PATH = "/order/OrderListActivity";
    /**
     * The flow routes share the "/flow/" group but carry a CUSTOME_ prefix rather than a group
     * prefix, so search by value, not by constant prefix, to find every route in a group.
     */
    public static final String CUSTOME_FLOW_MAIN_PATH = "/flow/ModuleFlowActivityMainActivity";
    public static final String CUSTOME_FLOW_CAMERA_PATH = "/flow/ModuleFlowCameraActivity";
    public static final String CUSTOME_FLOW_UPLOAD_VIDEO_PATH = "/flow/ModuleFlowUploadVideoActivity";
    public static final String CUSTOME_FLOW_TASK_LIST_PATH = "/flow/ModuleFlowTaskListActivity";
    public static final String ORDER_CREDIT_PATH = "/order/CreditActivity";
    public static final String APP_SETTING_PATH = "/maintab/SettingUserActivity";
    public static final String APP_TOPIC_PATH = "/maintab/MyTopicActivity";
    public static final String APP_MY_DEMAND_PATH = "/maintab/MyDemandActivity";
    public static final String APP_TASK_APPROVAL_PATH = "/maintab/WorkbenchTaskApprovalActivity";
    public static final String APP_WEB_SERVICE_PATH = "/maintab/WebServiceActivity";
    public static final String APP_QUERY_BUSINESS_DATA_MAP_PATH = "/maintab/QueryBusinessDataMapActivity";
    public static final String IM_CONVERSATION_PATH = "/IMKit/ConversationActivity";

    /**
     * Storage key; only the string value ties a writer to a reader, so keep it stable once data
     * has been saved under it.
     */
    public static final String APP_CONFIG_TOKEN_DATA = "app_config_token_data";

    public static final String MAIN_TAB = "tab";

    /**
     * Fallback city for the map: two IDs stored as strings, latitude and longitude as doubles, and
     * a display name in the app's own script. The IDs are Strings, so compare them with equals,
     * not ==.
     */
    public static final String MAP_DEFAULT_CITY_ID = "90";
    public static final String MAP_DEFAULT_NEW_CITY_ID = "87";
    public static final double MAP_DEFAULT_CITY_LAT = 30.360000;
    public static final double MAP_DEFAULT_CITY_LNG = 120.160000;

    public static final String MAP_DEFAULT_CITY_NAME = "杭州";

    /**
     * Request codes in hex: 0x65 to 0x6a are 101 to 106, and 0x7a is 122. They differ from each
     * other and from the decimal codes 9, 10 and 100 declared nearby, so a single result handler
     * can switch on all of them without clashes. Give any new code a value outside this set.
     */
    public static final int LOCATION_CODE = 0x65;
    public static final int PHOTO_CODE = 0x66;
    public static final int CAMERA_CODE = 0x67;
    public static final int PHOTO_CROP_CODE = 0x68;
    public static final int CHOOSE_VIDEO_CODE = 0x69;
    public static final int READ_PHONE_STATUS_CODE = 0x6a;
    public static final int SCAN_CODE = 0x7a;
    public static final int MAP_COMMUNITY_LIST_RESULT_CODE = 9;
    public static final int OAUTH_REGISTER_AGREEMENT_STATUS_RESULT_CODE = 10;
    public static final String FEEDBACK_URL = "https://jinshuju.net/f/DYMZg0?";//意见反馈链接
    public static final String LOCATION_S2 = "loc";
    public static final String LOCATION_S3 = "";
    /**
     * Absolute image host prefixes with no trailing slash, whereas the QINIU_DOMAIN_* values below
     * end in "/". A path appended to these needs its own leading slash.
     */
    public static final String LIN_HUI_PLACE_LINK = "https://img.legacy.example";//原有的场地链接
    public static final String LOCATION_PLACE_LINK = "https://images.brand-b.example";//新版场地链接头部
    public static final String PMS_PLACE_LINK = "https://pmsimage.brand-b.example";//新版场地链接头部
    public static final String QQ_SHARE_PIC_URL = "https://cert.legacy.example/FkYu1QPN34KaTjkyBasUJoGcwLam";//分享到QQ的图片
    public static final String LHB_PDF_URL = "https://staticres.legacy.example/libs/preview-pdf/web/viewer.html?file=";//打开pdf的链接
    /**
     * Image URL suffixes in the small, large and medium sizes named by the inline comments. Each
     * is a plain string, so it is appended after the object key.
     */
    public static final String LINHUI_MIN_WATERMARK = "-location_thn";//小水印
    public static final String LINHUI_MAX_WATERMARK = "-location_wk";//大水印
    public static final String LINHUI_MID_WATERMARK = "-location_half";//中水印
    public static final String QINIU_BASE_URL = "https://api.legacy.example";
    public static final String QINIU_BASE_URL_CAMERA = "https://ims.brand-b.example";
    /**
     * Storage host prefixes that end in "/", so an object key follows without a leading slash.
     * Several of these constants share one host value, so the value alone cannot tell them apart.
     */
    public static final String QINIU_DOMAIN = "https://img.legacy.example/";//七牛图片域名
    public static final String QINIU_DOMAIN_FIELD = "https://img.legacy.example/";//七牛图片域名
    public static final String QINIU_DOMAIN_CAMERA = "https://images.brand-b.example/";
    public static final String QINIU_DOMAIN_CERT = "https://cert.legacy.example/";//七牛证件图片域名
    public static final String QINIU_DOMAIN_CREATS = "https://cert.legacy.example/";//七牛图片域名
    public static final String QINIU_DOMAIN_VIDEO = "https://videos.legacy.example/";//七牛视频域名
    public static final String QINIU_DOMAIN_COMMENT = "https://comment.legacy.example/";//七牛评论图片域名
    public static final String QINIU_DOMAIN_TEMP = "https://temp.legacy.example/";//七牛临时存储图片域名
    /**
     * Token request paths with no leading slash, unlike the page paths further down. QINIU_TOKEN
     * and QINIU_TOKEN_FIELDS hold the same value.
     */
    public static final String QINIU_TOKEN_FIELDS = "qiniu/app-token";//默认的上传图片到七牛云的token
    public static final String QINIU_TOKEN_CERTS = "qiniu/app-token/norvitor-certs";//上传证件图片的token
    public static final String QINIU_TOKEN_COMMENT = "qiniu/app-token/norvitor-fields";//上传评论图片的token
    public static final String QINIU_TOKEN_CAMERA = "server/api/qiniu_token";
    /**
     * Bucket names are bare identifiers with no slashes or scheme, unlike the host prefixes above.
     */
    public static final String QINIU_FIELD_BUCKET = "linhui-fields";
    public static final String QINIU_CERT_BUCKET = "norvitor-certs";
    public static final String QINIU_VIDEO_BUCKET = "norvitor-video";
    public static final String QINIU_TEMP_BUCKET = "norvitor-temp";
    public static final String QINIU_TOKEN = "qiniu/app-token";//通用的七牛token
    public static final String QINIU_IMAGE_TAG = "-location_original";
    /**
     * The thumbnail and half suffixes already carry a "?v=1" query, so anything added after them
     * must start with "&" rather than "?".
     */
    public static final String CASE_NORVITOR_MIN_WATERMARK = "-norvitor_thumbnail?v=1";
    public static final String CASE_NORVITOR_MID_WATERMARK = "-norvitor_half?v=1";
    public static final String CASE_NORVITOR_MAX_WATERMARK = "-norvitor_watermark";
    public static final String PMS_MAX_WATERMARK = "-pms_original";
    public static final String PMS_MID_WATERMARK = "-pms_wk";
    public static final String PMS_MIN_WATERMARK = "-pms_half";
    public static final String PMS_SMALL_WATERMARK = "-pms_half";

    /**
     * Per its inline comment, image URLs containing this keyword get no watermark suffix. It is a
     * fragment of a host, matched as a substring rather than as a whole host.
     */
    public static final String LINHUI_NOT_ADD_WATERMARK_KEYWORD = "banner.legacy.example";//不添加水印的关键词

    /**
     * Ends in "mobile=", so the phone number is appended straight after it to complete the query.
     */
    public static final String LOGIN_KEEP_INFO_URL = "/keepinfo?mobile=";
    public static final String LOGIN_REFRESH_PAGE = "login_refresh";

    /**
     * Key names plus CALL_SERVICE_CODE, a decimal 100 that differs from the hex request codes
     * above.
     */
    public static final String DOMAIN_NAME_PARAMS = "domain_name";
    public static final int CALL_SERVICE_CODE = 100;
    public static final String CHECK_WALLET_STATUS = "check_wallet";
    public static final String MAIN_WEB_DEVICE_SHUTDOWN = "web_device_shutdown";

    /**
     * Command names. Only the value is seen at runtime, and COMMAND_LOGIN's value is not its
     * constant name, so search by value when tracing where a command is handled.
     */
    public static final String COMMAND_LOGIN = "loginInfo";
    public static final String COMMAND_LOGOUT = "logout";
    public static final String COMMAND_CHOOSE_CONTACT = "choose_contact";
    public static final String COMMAND_CHOOSE_RECEIPT = "choose_receipt";
    public static final String COMMAND_CREDIT_PAYMENT_SUCCESS = "command_credit_payment_success";

    /****识别二维码****/
    public static final String ZXING_RESULT_TYPE = "zxing_result_type";//扫描二维码的结果
    /**
     * Result extras for a scan. The ZXING_RESULT_TYPE extra is meant to hold ZXING_RESULT_FAILED
     * (-1) or ZXING_RESULT_SUCCESS (1), and ZXING_RESULT_STRING the scanned text.
     */
    public static final String ZXING_RESULT_STRING = "zxing_result_string";//扫描二维码结果的内容
    public static final int ZXING_RESULT_FAILED = -1;//扫描二维码失败
    public static final int ZXING_RESULT_SUCCESS = 1;//扫码二维码成功

    /**
     * These three URLs concatenate DOMAIN_NAME in a static field initializer. Each one keeps the
     * domain in effect when LinkConfig is first initialised, whereas loadWeb reads DOMAIN_NAME on
     * every call.
     */
    public static final String OAUTH_REGISTER_PROTOCOL_URL = EnvironmentConfig.DOMAIN_NAME + "/service-agreement?popup=1";//三方登陆的注册协议

    public static final String MAP_SEARCH_CITY_WEB_VIEW = EnvironmentConfig.DOMAIN_NAME + "/home/city?mappage=1";
    /**
     * Both filter URLs end in "cityid=", so a city ID such as MAP_DEFAULT_CITY_ID ("90") is
     * appended directly as the last query value.
     */
    public static final String MAP_SEARCH_AREA_WEB_VIEW = EnvironmentConfig.DOMAIN_NAME + "/fieldsmap/filterarea?mappage=1&cityid=";
    public static final String MAP_SEARCH_FILTER_WEB_VIEW = EnvironmentConfig.DOMAIN_NAME + "/fieldsmap/filter?mappage=1&cityid=";

    /**
     * 分享地址
     */
    public static final String SHARE_LOCATION_URL = "/static/share?";
    /***app启动界面***/
    public static final String EVENT_ID_APP_LOAD_HOME = "d2aedb62-16ca-42d3-9c9d-f9dfb6aec829";

    /**
     * Opaque tracking identifiers. Only their exact string value matters, so they must not be
     * reformatted or regenerated.
     */
    public static final String EVENT_ID_LOGIN = "9486afa3-95a1-4413-a424-a61211c81794";

    /**
     * 协议页面
     */

    public static final String PROTOCOL_SDK_LIST_WEB_URL = "/protocol/sdk?";
    /**
     * Relative page paths ending in "?". IS_APP_TAG's leading "&" then produces
     * "/protocol/userinfo?&is_location_app=1", which is still a well-formed query.
     */
    public static final String PROTOCOL_USERINFO_WEB_URL = "/protocol/userinfo?";

    public static final String EVENT_ID_LOGIN_CLICK_TRAIL_BTN = "db10330d-0133-65c0-dbe9-36b94bdabe8a";//试用按钮
    public static final String EVENT_ID_LOGIN_NOT_FOUND_CODE_BTN = "0b8f5573-3ceb-91db-5ffd-7afa96b2f258";//验证码收不到按钮
    public static final String EVENT_ID_LOGIN_CLICK_CODE_BTN = "99faf856-5ae9-b54e-0a14-d5ab1a3558d1";//获取验证码按钮
    public static final String EVENT_ID_LOGIN_CLICK_LOGIN_BTN = "d602b4c6-27b3-757d-b260-516fc6310449"; //登录按钮
    /**主页面底部导航**/
    public static final String EVENT_ID_TAB_HOME = "7ee78867-871d-41ee-9b73-a9b5afbaebae";
    /**
     * More tracking identifiers, grouped by the section comments; the same rule applies: keep the
     * exact value.
     */
    public static final String EVENT_ID_TAB_WORK = "95f96cf1-ba6b-4c32-a249-b60c05bc71e9";
    public static final String EVENT_ID_MAIN_TAB_ADD = "a548147d-3a3c-4311-bc4c-1e6a69e919e5";
    public static final String EVENT_ID_TAB_MY = "4f40d468-90f8-4dcb-b3d1-e6f558facaa8";
    public static final String EVENT_ID_MAIN_TAB_APPROVAL = "ddea3ff7-e2c0-4883-b186-3899c6a2a0bb";//审批点击

    /**点位营销地图地图页**/
    public static final String EVENT_ID_PLACE_HOME = "8e586148-87ab-40fa-b72c-4888946ab4f8";

    /**气泡页**/
    public static final String EVENT_ID_CHANCE_POINT_HOME = "827dcd93-3558-4692-8816-03ae0081f898";

    /**点位营销**/
    public static final String EVENT_ID_LOCXX_HOME = "872dae64-f1f0-4044-9f48-1b49b678e6c7";

    /**洞察升级**/
    public static final String EVENT_ID_STORE_MAP_CHOOSE_RANGE = "4016c40f-2a31-4255-9c65-f66e6e6252c1";//半径选择
    /**
     * Trailing comments give each ID's screen or control; the values themselves carry no readable
     * meaning.
     */
    public static final String EVENT_ID_INSIGHT_HOME = "186215a0-32cb-4c74-bd39-771a9140dd20"; //洞察首页
    /**踩点**/
    public static final String EVENT_ID_CHECK_SPOT_HOME = "dad03a81-38bf-49a1-b77f-02f1dc2cdeb9";

    /**拓展工具**/
    public static final String EVENT_ID_EXPAND_REPORT_HOME = "7090faab-d7d0-49a2-9c99-8847d69397bd";//踩点报告
    public static final String EVENT_ID_EXPAND_TASK_HOME = "040231b9-6ca6-4866-a1e8-f6402d355fbd";//门店排期
    public static final String EVENT_ID_EXPAND_APPROVAL_HOME = "e0ab567e-67ac-428a-a632-45ab0d99df16";//审批
    /**视频结构化**/
    public static final String EVENT_ID_KLB_START_PLAYING_HOME = "500eae13-c186-400e-a5f2-7f570e89c728";//开始播放
    /**
     * Playback start, pause and stop each have their own ID, so each state change is recorded
     * under a separate identifier.
     */
    public static final String EVENT_ID_KLB_PAUSE_PLAYING_HOME = "f81194f9-04d7-4ffc-98d9-48601b090dd7";//暂停
    public static final String EVENT_ID_KLB_STOP_PLAYING_HOME = "cccc8c7c-c4e8-4a32-a832-6f9eb89a9ce5";//停止播放

    /**
     * Intent and bundle key names. Sender and receiver must use the same constant, since the key's
     * value is the only link between them.
     */
    public static final String WEB_TOKEN_PARAMS = "token";
    public static final String WEB_CITY_ID_PARAMS = "cityId";
    public static final String WEB_JUMP_MAP_PARAMS = "jump_map";
    public static final String WEB_BRIEF_INFO_PARAMS = "briefInfo";
    public static final String DEMAND_PARAMS_NAME = "demand_params";//添加需求的参数
    public static final String MAP_PARAMS_NAME = "map_params";//跳转地图的参数
    public static final String MAP_COMMUNITY_INFO_PARAMS_NAME = "community_info_params";//跳转地图的参数
    public static final String MAP_COMMUNITY_LIST_PARAMS_NAME = "community_list_params";//跳转地图的参数
    public static final String MAP_PHY_INFO_PARAMS_NAME = "phy_info_params";//跳转地图的物理点位参数
    public static final String REPORT_HISTORY_SAVE_PARAMS_NAME = "save_community_report_history";//保存报告地图到本地
    /**
     * REPORT_HISTORY_TOTAL_PARAMS_NAME has no inline comment; its value is the only description in
     * this class.
     */
    public static final String REPORT_HISTORY_TOTAL_PARAMS_NAME = "finish_report_total";
    public static final String REPORT_HISTORY_COMMUNITY_PARAMS_NAME = "report_history_community_params";//进入场地详情
    public static final String BASE_URL_PARAMS = "base_url";
    public static final String GUIDE_TYPE = "guide_type";//新手引导类型
    /**
     * HOME_GUIDE_TYPE is a value for the GUIDE_TYPE key, not a key itself, and it is the only
     * guide type declared here.
     */
    public static final int HOME_GUIDE_TYPE = 1;

    /**
     * The value is spelled differently from the constant name; only the value is used at runtime.
     */
    public static final String OAUTH_REGISTER_AGREEMENT_STATUS = "oarth_register_agreement_params";//微信，QQ等登陆页面是否需要同意协议参数名称
    public static final String ORDER_REQUIRE_PARAM = "order_require_model";//下单所需参数

    /****选择城市****/
    public static final String SEARCH_CITY_INTENT_ACTIVITY_TYPE = "search_city_intent_activity_type";
    /**
     * Values for the SEARCH_CITY_INTENT_ACTIVITY_TYPE extra, one per caller named in each
     * constant. They run 1 to 7 with no gaps or repeats, so a new caller would take 8.
     */
    public static final int SEARCH_CITY_INTENT_DEMAND = 1;
    public static final int SEARCH_CITY_INTENT_HOME = 2;
    public static final int SEARCH_CITY_INTENT_MAP = 3;
    public static final int SEARCH_CITY_INTENT_REPORT_COMMUNITY = 4;
    public static final int SEARCH_CITY_INTENT_SEARCH_COMMUNITY = 5;
    public static final int SEARCH_CITY_INTENT_COMMUNITY_LIST = 6;
    public static final int SEARCH_CITY_INTENT_PLACE_LIST = 7;
    /**
     * SEARCH_CITY_LIST and SEARCH_CITY_RESULT_PARAMS are key names for the list passed in and the
     * choice passed back, separate from the numeric caller types above.
     */
    public static final String SEARCH_CITY_LIST = "search_city_list_params";
    public static final String SEARCH_CITY_RESULT_PARAMS = "search_city_result_params";

    /**
     * Message type numbers compared as ints. They are sparse (1, 5, 18, 29, 30, 31, 32, 39) and
     * each value is distinct, so the order of declaration means nothing.
     */
    public static final int IM_MESSAGE_TYPE_SERVICE = 1 ;//客服系统通知消息
    public static final int IM_MESSAGE_TYPE_BOOTH = 30 ;//客服系统通知消息
    public static final int IM_MESSAGE_TYPE_PLACE = 29 ;//客服系统通知消息
    public static final int IM_MESSAGE_TYPE_SUPPLY = 31 ;//客服系统通知消息
    public static final int IM_MESSAGE_TYPE_ORDER = 18 ;//客服系统通知消息,购买点位成功
    public static final int IM_MESSAGE_TYPE_ORDER_AFTERMARKET = 32 ;//客服系统通知消息,交易成功后售后
    public static final int IM_MESSAGE_TYPE_ORDER_INFO = 5 ;//订单详情消息
    public static final int IM_MESSAGE_TYPE_DEMAND = 39 ;//询价单详情消息

    /****权限****/
    public static final String PERMISSIONS_ADD_DEMAND = "publish-demands";
    /**
     * Permission keys come in two spellings, colon-scoped and hyphenated. They are opaque strings,
     * so keep each value exact. ConfigStore's stored permissions are emptied by the login branch
     * of the two-argument loadWeb.
     */
    public static final String PERMISSIONS_CHANCE_POINT_ENTRANCE = "chancePoint:entrance";
    public static final String PERMISSIONS_CHECK_SPOT_CREATE = "checkSpot:task:create";
    public static final String PERMISSIONS_CHECK_SPOT_DELETE = "checkSpot:task:delete";
    public static final String PERMISSIONS_CHECK_SPOT_ENTRANCE = "checkSpotApp:entrance";
    public static final String PERMISSIONS_CHECK_SPOT_PREDICT = "checkSpot:task:predictFlow";
    public static final String PERMISSIONS_CREDIT_ORDER = "credit-pay-repayment";
    public static final String PERMISSIONS_DEMAND_ADD_LIST = "add-list";
    public static final String PERMISSIONS_ENQUIRY = "publish-enquiry";
    public static final String PERMISSIONS_EVALUATION_FETCH = "evaluation:entrance";
    public static final String PERMISSIONS_EXPAND_APPROVAL_ENTRANCE = "expandShopApproval:entrance";
    public static final String PERMISSIONS_EXPAND_REPORT_ENTRANCE = "expandShopReport:entrance";
    public static final String PERMISSIONS_EXPAND_TASK_ENTRANCE = "expandShopTask:entrance";
    public static final String PERMISSIONS_FLOW_ENABLE_VIEW = "flow:enableView";
    public static final String PERMISSIONS_FLOW_ENTRANCE = "flow:entrance";
    public static final String PERMISSIONS_ORDER_SUBMIT = "submit-order";
    public static final String PERMISSIONS_PAYMENT_ADVANCE = "payment-advance-money";
    public static final String PERMISSIONS_PLACE_ENTRANCE = "place:entrance";
    public static final String PERMISSIONS_POPUP_ENTRANCE = "popup:entrance";
    public static final String PERMISSIONS_POP_SHOP_HELP = "ims-index";
    public static final String PERMISSIONS_PURCHASE_EVALUATION = "purchase-evaluation";
    public static final String PERMISSIONS_RECHARGE_POINT = "recharge-point";
    public static final String PERMISSIONS_SHOP_RECOMMEND_ENTRANCE = "shopRecommend:entrance";
    public static final String PERMISSIONS_STORE_TASK_CREATE = "store:task:create";
    public static final String PERMISSIONS_YN_CHANCE_POINT_ENTRANCE = "ynChancePoint:entrance";
    public static final String PERMISSIONS_YN_EXPAND_APPROVAL_ENTRANCE = "ynApproval:entrance";
    public static final String PERMISSIONS_YN_EXPAND_REPORT_ENTRANCE = "ynShopEvaluation:entrance";
    public static final String PERMISSIONS_YN_EXPAND_TASK_ENTRANCE = "ynTask:entrance";
    public static final String PERMISSIONS_YN_PRE_CONTRACT_PROTECT_ENTRANCE = "ynPreContractProtect:entrance";
    public static final String PERMISSIONS_YN_SELECT_MAP_ENTRANCE = "ynSelectMap:entrance";
    public static final String PERMISSIONS_ZM_CHANCE_POINT_ENTRANCE = "zmChancePoint:entrance";

    /****友盟统计****/
    public static final String UM_CLICK_ID_ADD_DEMAND = "home_publishDemand_click";
    /**
     * Analytics event names in screen_element_action form; the value, not the constant name, is
     * what gets reported.
     */
    public static final String UM_CLICK_ID_ADD_DEMAND_TEMPLATE = "demandPublishLayer_template_click";
    public static final String UM_CLICK_ID_ADD_DEMAND_TEMPLATE_POP = "demandPublishLayer_exposure";
    public static final String UM_CLICK_ID_CASE_INFO = "showcaseList_case_click";
    public static final String UM_CLICK_ID_CASE_INFO_PHY = "caseDetail_spotDetail_click";
    public static final String UM_CLICK_ID_CATEGORY_COMMUNITY_LIST = "home_category_click";
    public static final String UM_CLICK_ID_CHOOSE_DATE_ENQUIRY = "schedule_enquiry_click";
    public static final String UM_CLICK_ID_CHOOSE_DATE_INVENTORY = "schedule_addList_click";
    public static final String UM_CLICK_ID_CHOOSE_DATE_ORDER = "schedule_order_click";
    public static final String UM_CLICK_ID_COMMUNITY_INFO = "searchResult_space_click";
    public static final String UM_CLICK_ID_COMMUNITY_INFO_BOOK = "space_book_click";
    public static final String UM_CLICK_ID_COMMUNITY_INFO_CASE = "space_showcase_click";
    public static final String UM_CLICK_ID_COMMUNITY_INFO_PHY = "space_spot_click";
    public static final String UM_CLICK_ID_COMMUNITY_INFO_REPORT = "space_smartSpace_click";
    public static final String UM_CLICK_ID_COMMUNITY_INFO_SELL = "space_sku_click";
    public static final String UM_CLICK_ID_COMMUNITY_SCREEN = "searchResult_screenBoard_click";
    public static final String UM_CLICK_ID_EBOOKING_COMMUNITY_INFO = "quickBook_space_click";
    public static final String UM_CLICK_ID_EBOOKING_PHY_INFO = "quickBook_spot_click";
    public static final String UM_CLICK_ID_MY_ORDER_LIST = "mine_order_click";
    public static final String UM_CLICK_ID_ORDER_SUBMIT = "order_confirm_click";
    public static final String UM_CLICK_ID_PHY_INFO = "searchResult_spot_click";
    public static final String UM_CLICK_ID_REPORT_HISTORY = "reportHistory_space_click";
    public static final String UM_CLICK_ID_SELL_INFO_BOOK = "spot_book_click";
    public static final String UM_CLICK_ID_SHARE = "shareLayer_channel_click";
    public static final String UM_EVENT_ID_APP_START = "app_start";
    public static final String UM_EVENT_ID_BUSINESS_REPORT_GET_CLICK = "smartSpace_getReport_click";
    public static final String UM_EVENT_ID_BUSINESS_REPORT_HISTORY_CLICK = "smartSpace_reportHistory_click";
    public static final String UM_EVENT_ID_BUSINESS_REPORT_ITEM_CLICK = "reportHistory_commercialArea_click";
    public static final String UM_EVENT_ID_CHANGE_ENTERPRISE_ADD_CLICK = "account_newCompany_click";
    public static final String UM_EVENT_ID_CHANGE_ENTERPRISE_ITEM_CLICK = "account_company_click";
    public static final String UM_EVENT_ID_CHANGE_ENTERPRISE_PERSONAGE_CLICK = "account_personal_click";
    public static final String UM_EVENT_ID_CHOOSE_DATE_INFO_PAGE = "schedule";
    public static final String UM_EVENT_ID_COMMUNITY_INFO_PAGE = "space";
    public static final String UM_EVENT_ID_DEMAND_ITEM_CLICK = "home_myDemand_click";
    public static final String UM_EVENT_ID_DEMAND_MORE_CLICK = "home_myDemandMore_click";
    public static final String UM_EVENT_ID_ENTERPRISE_POINT_PAGE = "qidianPayLayer_exposure";
    public static final String UM_EVENT_ID_ENTERPRISE_POINT_PAY = "qidianPayLayer_exposure";
    public static final String UM_EVENT_ID_ENTERPRISE_POINT_PAY_SUCCESS = "qidianPayLayer_exposure";
    public static final String UM_EVENT_ID_HOME_CASE_ITEM_CLICK = "home_showcase_click";
    public static final String UM_EVENT_ID_HOME_CASE_MORE_CLICK = "home_showcaseMore_click";
    public static final String UM_EVENT_ID_HOME_COMMUNITY_REPORT_CLICK = "home_smartSpace_click";
    public static final String UM_EVENT_ID_HOME_EBOOKING_CLICK = "home_quickBook_click";
    public static final String UM_EVENT_ID_HOME_MAP_CLICK = "home_map_click";
    public static final String UM_EVENT_ID_HOME_SEARCH_CLICK = "home_search_click";
    public static final String UM_EVENT_ID_HOME_SMART_FLOW_CLICK = "home_smartFlow_click";
    public static final String UM_EVENT_ID_MAP_MARKER_CLICK = "map_space_click";
    public static final String UM_EVENT_ID_MAP_MARKER_COLLECTION_CLICK = "map_spaceCollection_click";
    public static final String UM_EVENT_ID_MAP_TO_COMMUNITY_LIST_CLICK = "map_screenList_click";
    public static final String UM_EVENT_ID_MY_BUSINESS_REPORT_CLICK = "mine_commercialArea_click";
    public static final String UM_EVENT_ID_MY_COMMUNITY_REPORT_CLICK = "mine_report_click";
    public static final String UM_EVENT_ID_MY_CONTRACT_CLICK = "mine_contract_click";
    public static final String UM_EVENT_ID_MY_DEMAND_CLICK = "mine_demand_click";
    public static final String UM_EVENT_ID_MY_ENTERPRISE_MANAGER_CLICK = "mine_companyManagement_click";
    public static final String UM_EVENT_ID_MY_INVOICE_CLICK = "mine_bill_click";
    public static final String UM_EVENT_ID_MY_PAY_ACCOUNT_CLICK = "mine_payAccount_click";
    public static final String UM_EVENT_ID_MY_POINT_CLICK = "mine_qidian_cick";
    public static final String UM_EVENT_ID_MY_WALLET_CLICK = "mine_balance_click";
    public static final String UM_EVENT_ID_PHY_INFO_PAGE = "spot";
    public static final String UM_EVENT_ID_SELL_INFO_PAGE = "sku";
    /**
     * Link paths come in pairs: each *_PATH has a matching *_PATH_KEY. Edit a pair together so the
     * path and its key keep naming the same destination.
     */
    public static final String UM_LINK_LOAD_WEB_PATH = "/common/url";
    public static final String UM_LINK_LOAD_WEB_PATH_KEY = "commonUrlLoad";
    public static final String UM_LINK_PLACE_DETAIL_PATH = "/place/detail";
    public static final String UM_LINK_PLACE_DETAIL_PATH_KEY = "placeDetail";
    public static final String UM_LINK_PLACE_LIST_PATH = "/place/list";
    public static final String UM_LINK_PLACE_LIST_PATH_KEY = "placeList";
    public static final String UM_LINK_STORE_FLOW_PATH = "/activity/flow";
    public static final String UM_LINK_STORE_FLOW_PATH_KEY = "storeFlow";

    //新版审批（超级领导版）
    public static final String STANDARD_APPROVAL_LIST_URL = "/approval?";
    //动态审批（纯审批人版）
    public static final String EXPAND_APPROVAL_LIST_URL = "/decision?";
    /**
     * Relative paths of the kind the load* helpers append after a product base. Some values repeat
     * across constants, so two differently named constants give the same page when joined to the
     * same base.
     */
    public static final String EXPAND_APPROVAL_LIST_DEMO_URL = "/demo/approval?";
    //活动管理列表
    public static final String EXPAND_SHOP_WORKBENCH_URL = "/workbench?";
    public static final String EXPAND_SHOP_APPROVAL_STANDARD_URL = "/approval?";
    public static final String EXPAND_SHOP_HOME_URL = "/home?";
    public static final String AREA_INSIGHT_HOME_STANDARD_URL = "/home?";

    /**
     * AREA_INSIGHT_MAP_STANDARD_URL ends in "?", so IS_APP_TAG can follow it directly, as in the
     * other area paths.
     */
    public static final String AREA_INSIGHT_MAP_STANDARD_URL = "/iterate/siteselectionmap?";

    /**
     * Channel key strings. Poster and observer meet only on the value, so any two constants with
     * equal values would share one channel.
     */
    public static final String MAP_JUMP_TO_COMMUNITY_LIST_LIVE_DATA = "map_to_community_list_live_data";
    public static final String UPDATE_EVALUATION_PRICE_LIVE_DATA = "update_evaluation_price_live_data";
    public static final String IMAGE_SELECTOR_CODE_PHONE_LIST = "image_selector_photo_list";
    public static final String IMAGE_SELECTOR_CODE_CAMERA_LIST = "image_selector_camera_list";
    public static final String ADD_DEMAND_TEMPLATE_LIVE_DATA = "add_demand_template";
    public static final String FLOW_STORE_RANK_LIST_SIZE_LIVE_DATA = "flow_store_rank_list_size_live_data";
    public static final String MAIN_MENU_TAB_SWITCH_LIVE_DATA = "main_menu_tab_switch_live_data";

    public static final String FLOW_TASK_CHOOSE_LIVE_DATA = "flow_task_choose_live_data";
    public static final String FLOW_TASK_LIST_UPDATE_LIVE_DATA = "flow_task_list_update_live_data";
    public static final String FLOW_CAMERA_VIDEO_LIVE_DATA = "floe_camera_video_live_data";

    /**
     * These keys lack the "_live_data" suffix found on most of their neighbours, so the value's
     * format does not show which keys belong to which group.
     */
    public static final String FLOW_MAIN_LOAD_SUCCESS_LIVE_DATA = "flow_main_load_success";

    public static final String MAIN_MENU_TAB_FIRST_WEB_VIEW_FINISH_LIVE_DATA = "main_menu_tab_first_web_finish_live_data";

    public static final String CHOOSE_TENANT_TOKEN_LOSE_LIVE_DATA = "choose_tenant_token_lose_live_data";//切换客户，接口提示token失效

    public static final String MAIN_SHOW_BOTTOM_NAVIGATION_VIEW = "main_show_bottom_navigation_view";
    public static final String MAIN_TAB_CHANGE_LIVE_DATA = "main_tab_change_live_data";

    public static final String IM_RECALL_NOTIFICATION_LIVE_DATA = "im_recall_live_data";

    public static final String MAIN_UPDATE_RM_TOKEN_FROM_USER_INFO_LIVE_DATA = "main_update_rm_token_from_user_info";
    /**
     * Count and refresh channel keys for the main tab and messages, used in the same way as the
     * LIVE_DATA keys above.
     */
    public static final String MAIN_MESSAGE_TOTAL_COUNT = "main_message_total_count";
    public static final String MAIN_TAB_MESSAGE_IM_REFRESH = "main_message_im_refresh";
    public static final String MAIN_ADD_DEMAND = "main_add_demand";
    public static final String SERVICE_MESSAGE_COUNT = "service_message_count";
    public static final String MAIN_TAB_SOURCE = "main_tab_source";


    public static final String COMMUNITY_COUNT = "community_count";
    public static final String LOGIN_MOBILE_LIVE_DATA = "login_mobile_refresh_live_data";
    public static final String COMMUNITY_SHOW_CHILD_ADAPTER = "show_child_position_live_data";
    public static final String HOME_REFRESH_MSG = "home_refresh_msg";
    public static final String MY_DEMAND_ADD_DEMAND = "my_demand_add_demand";

    public static final String WEB_STOP_LOAD = "stop_load";
    /**
     * Keys for a link jump: a flag key, a display-name key and the URL key.
     */
    public static final String IS_JM_LINK = "is_jm_link_jump";
    public static final String JM_LINK_NAME_KEY = "jm_link_name";
    public static final String JM_LINK_PARAMS = "jm_link_url";

    public static final String HOME_IS_PUSH = "is_push";

    /**
     * IS_ENTERPRISE_REFRESH_PARAMS and HOME_ENTERPRISE_STATUS_SAVE are separate keys, one for a
     * refresh flag and one for saved status, so reading one never returns the other's value.
     */
    public static final String IS_ENTERPRISE_REFRESH_PARAMS = "is_enterprise_refresh";
    public static final String HOME_ENTERPRISE_STATUS_SAVE = "save_enterprise_info";
    //是否需要授权
    public static final String SHOW_AUTHORIZE = "showAuthorize";

    /**
     * Two forms of one flag: IS_APP_TAG_TAB for a query with nothing before it, and IS_APP_TAG
     * with a leading "&" for appending. The web branch of every load* helper appends IS_APP_TAG
     * after the path. For example, "/center/setup?" becomes "/center/setup?&is_location_app=1",
     * and "/fields?is_ebooking=1" becomes "/fields?is_ebooking=1&is_location_app=1".
     */
    public static final String IS_APP_TAG_TAB = "is_location_app=1";
    public static final String IS_APP_TAG = "&is_location_app=1";

    /**
     * Extra names that startLandscapeWeb sets only when the matching argument is non-null.
     */
    public static final String INTENT_CHECK_SPOT_DEVICE_CODE = "ipCameraDeviceId";
    public static final String INTENT_CHECK_SPOT_COVER_URL = "coverUrl";

    /**
     * Extra name for the page URL. startWeb uses the literal "url" instead of this constant, so
     * the two must stay equal for both launch paths to fill the same extra.
     */
    public static final String INTENT_TAG_URL = "url";

    /**
     * Payment callback markers; success and failure are told apart only by their values.
     */
    public static final String WX_PAY_CALL_BACK_SUCCESS = "wx_pay_success";

    public static final String WX_PAY_CALL_BACK_FAIL = "wx_pay_fail";

    /*
     * http地址
     */

    /**************************************media_page start**********************************************/
    public static final String COMMUNITY_E_BOOKING_LIST_URL = "/fields?is_ebooking=1";
    /**
     * Relative page paths. Those ending in "?" take a query directly; those ending in "=" or "/"
     * expect a value (an ID, a status, a name) appended before IS_APP_TAG.
     */
    public static final String COMMUNITY_LIST_JUMP_MAP_URL = "/fields?";
    public static final String COMMUNITY_LIST_URL = "/fields?category_id=";
    public static final String COMMUNITY_REPORT_RULE_URL = "/fields/rule?";
    public static final String SEARCH_COMMUNITY_URL = "/search?";
    public static final String CASE_URL = "/case/list?";
    public static final String EVALUATIONS_URL = "/wisdom/home?id=";

    /**
     * Already carries a fixed query ending in "communityName=", so only the community name is
     * appended.
     */
    public static final String EVALUATIONS_BUY_URL = "/wisdom/home?id=1&communityName=";

    public static final String REPORT_SHARE_WEB_URL = "/wisdom/home?share=1&id=";
    public static final String TOPIC_INFO_SHARE_WEB_URL = "/siteFeature/detail?share=1&id=";
    public static final String CASE_INFO_URL = "/case/";
    public static final String COMMUNITY_INFO_URL = "/fields/detail/";
    public static final String SELLING_RES_RULE_URL = "/activity/salerule?";
    /**
     * Absolute URL, unlike its neighbours. A load* helper that prefixes a base would put a second
     * host in front of it, so it works only where a URL is used as given, as in startWeb or
     * loadLocXXWeb.
     */
    public static final String PLACE_SPOT_CHECK_SAMPLE_REPORT_URL = "https://file.legacy.example/upload/踩点报告示例.pdf";
    /**************************************media_page end**********************************************/

    /**************************************area_page start**********************************************/
    public static final String AREA_INSIGHT_URL = "/insight/map?";
    /**
     * AREA_INSIGHT_REPORT_URL starts with "/", while UM_PUSH_AREA_INSIGHT_URL below has no leading
     * slash. Both end in "id=" for the report ID.
     */
    public static final String AREA_INSIGHT_REPORT_URL = "/insight/report?id=";

    public static final String UM_PUSH_AREA_INSIGHT_URL = "insight/report?id=";
    /**************************************area_page end**********************************************/

    /**************************************demand_page start**********************************************/
    public static final String DEMAND_INFO_URL = "/recommends/newRecommends/";
    /**
     * DEMAND_INFO_URL, DEMAND_RECOMMEND_INFO_URL and DEMAND_INVENTORY_ADD_URL end in "/", so an ID
     * follows as a path segment; the other demand paths end in "?".
     */
    public static final String SEARCH_DEMAND_URL = "/demand/search?";
    public static final String DEMAND_RECOMMEND_INFO_URL = "/recommends/shoppingCart/";
    public static final String DEMAND_INVENTORY_ADD_URL = "/resource/add/demands/";
    public static final String DEMAND_TEMPLATE_URL = "/demand/add?";
    /**************************************demand_page end**********************************************/

    /**************************************expand_page start**********************************************/

    public static final String EXPAND_CHANCE_POINT_URL = "/chancepoint?";
    /**
     * Absolute external form URL, unlike the relative paths around it.
     */
    public static final String PEOPLE_FLOW_JINSHUJU_URL = "https://jinshuju.net/f/LAM6fV";
    /**
     * Ends in "token=", so the user token is appended last; anything added after it must start
     * with "&".
     */
    public static final String PEOPLE_FLOW_URL = "/peopleFlow/list?from=LOCATION_WEB&token=";
    public static final String EXPAND_TASK_LIST_URL = "/task?";
    public static final String EXPAND_TASK_CREATE_URL = "/task/task-form?";
    public static final String EXPAND_REPORT_LIST_URL = "/aproval/manage?";
    public static final String EXPAND_SHOP_PRELOAD_URL = "/preload?";
    public static final String EXPAND_FLOW_ANALYSIS_INFO_URL = "/flow-analysis/result?id=";
    public static final String EXPAND_FLOW_ANALYSIS_ADD_TASK_URL = "/shops/info?";

    /**
     * Demo paths kept apart from the live list paths above, so demo and live pages have different
     * routes.
     */
    public static final String EXPAND_REPORT_LIST_DEMO_URL = "/demo/approval-list?";
    public static final String EXPAND_FLOW_PROJECT_LIST_DEMO_URL = "/demo/tasks?";

    public static final String EXPAND_FLOW_ANALYSIS_HISTORY_URL = "/flow-analysis/history?";
    /**************************************expand_page end**********************************************/

    /**************************************center_page start**********************************************/

    public static final String ENTERPRISE_MANAGE_URL = "/center/company?";
    /**
     * Several center paths already carry a fixed query (isOld=1, choose=1, from=select,
     * type=open), so IS_APP_TAG's "&" joins cleanly after them.
     */
    public static final String ENTERPRISE_ADD_URL = "/join-new-company?";
    public static final String ENTERPRISE_AUTHENTICATION_URL = "/company-certifiy?";
    public static final String ENTERPRISE_UPLOAD_AUTHORIZATION_URL = "/join-new-company?isOld=1";
    public static final String CHOOSE_CONTACT_URL = "/bill/list-address?choose=1";
    public static final String CHOOSE_CONTACT_ADD_URL = "/bill/set-address?from=select";
    public static final String ORDER_CREDIT_CASH_DEPOSIT_CHANGE_URL = "/receivingaccount/list?choose=1";
    public static final String ORDER_CREDIT_CASH_DEPOSIT_ADD_URL = "/receivingaccount/add?from=select";

    /**
     * The agreement and privacy paths come in pairs, a plain one and a "-copy" one, each a
     * separate route.
     */
    public static final String SETTING_URL = "/center/setup?";
    public static final String REGISTER_AGREEMENT_URL = "/confidentiality-agreement?";//微信，QQ等登陆跳转协议
    public static final String REGISTER_AGREEMENT_XIAOMI_URL = "/confidentiality-agreement-copy?";//微信，QQ等登陆跳转协议
    public static final String REGISTER_PRIVACY_POLICY_URL = "/center/privacypolicy?";//微信，QQ等登陆跳转协议
    public static final String REGISTER_PRIVACY_POLICY_XIAOMI_URL = "/center/privacypolicy-copy?";//微信，QQ等登陆跳转协议
    public static final String AUTHORIZE_URL = "/center/authorize?";
    public static final String HELP_CENTER_URL = "/center/help?";
    public static final String ABOUT_URL = "/center/about?";
    /**
     * MESSAGE_LIST_URL and MESSAGE_YN_LIST_URL end in "type=", so the message type is appended
     * before any tag.
     */
    public static final String MESSAGE_LIST_URL = "/message/list?type=";
    public static final String MESSAGE_YN_LIST_URL = "/message?type=";
    public static final String MSG_URL = "/message?";
    public static final String WALLET_URL = "/wallet/home?";
    public static final String OPEN_WALLET_URL = "/wallet/openPersonalWallet?type=open";
    public static final String OPEN_ENTERPRISE_WALLET_URL = "/wallet/openCompanyWallet?type=open";
    public static final String INVOICE_LIST_URL = "/invoice/list?";
    public static final String CONTRACT_LIST_URL = "/contract/list?";
    public static final String CREDIT_SERVE_URL = "/credit/creditServe?";
    public static final String BIZ_POINT_URL = "/bizPoint?";
    public static final String BIZ_POINT_INCOME_URL = "/bizPoint/income?";
    public static final String BIZ_POINT_EXPLAIN_URL = "/bizPoint/explain?";

    public static final String CHANGE_COMPANY_URL = "/change-company?";

    /**
     * Its value is the same literal that loadWeb, loadAreaWeb, loadExpandShopWeb and
     * loadAreaLandscapeWeb compare against to divert to the login screen. Changing the value here
     * alone does not change those checks.
     */
    public static final String CODE_LOGIN_URL = "/code-login?";

    public static final String SERVICE_BUSINESS_URL = "/service/business?";

    /**************************************center_page end**********************************************/

    /**************************************order_page start**********************************************/

    public static final String ORDER_INFO_URL  = "/order/info/";
    /**
     * ORDER_INFO_URL and SMALL_ORDER_INFO_URL end in "/" for an order ID; ORDER_LIST_URL ends in
     * "status=" for a status value.
     */
    public static final String SMALL_ORDER_INFO_URL = "/order/detail/";
    public static final String ORDER_BUILD_HEIGHT_URL  = "/order/build-height?";
    public static final String ORDER_LIST_URL = "/order/list?status=";
    /**
     * Cashier and account paths end in "?", so the payment query or IS_APP_TAG follows directly.
     */
    public static final String CASHIER_URL = "/cashier?";
    public static final String CASHIER_SUCCESS_URL = "/cashier/success?";
    public static final String PAYMENT_ACCOUNT_URL = "/receivingaccount/list?";

    /**************************************order_page end**********************************************/

    /**************************************work_page start**********************************************/
    public static final String COMMON_WORK_APPROVAL_LIST_URL = "/decision";
    /**
     * Work tab paths. The approval ones carry no "?", the task ones carry a fixed query such as
     * userType=2 or assignedMe=1, and COMMON_WORK_MESSAGE_LIST_URL has no leading slash.
     */
    public static final String YN_WORK_APPROVAL_LIST_URL = "/fishtogether/approvallist";
    public static final String STANDARD_WORK_APPROVAL_LIST_URL = "/approval";

    public static final String COMMON_WORK_MESSAGE_LIST_URL = "message?type=";
    public static final String COMMON_WORK_TASK_LIST_URL = "/task?userType=2";
    public static final String YN_WORK_TASK_LIST_URL = "/fishtogether/tasklist?userType=2";
    public static final String STANDARD_WORK_TASK_LIST_URL = "/standardstore/tasklist?assignedMe=1";
    /**************************************work_page end**********************************************/

    /**************************************competitor_page start**********************************************/

    public static final String MAIN_TAB_COMPETITOR_URL = "/competitor?";

    /**************************************competitor_page end**********************************************/




    /**************************************check_spot_page start**********************************************/

    public static final String CHECK_SPOT_URL = "/footprinting/home?";
    /**
     * Both end in "deviceCode=", so the device code is appended directly. loadAreaLandscapeWeb
     * also takes a device code, but it sends that as a separate extra, not in the URL.
     */
    public static final String CHECK_SPOT_DRAW = "/footprinting/draw?deviceCode=";
    public static final String CHECK_SPOT_PASSENGER_DRAW = "/passenger/draw?deviceCode=";

    /**************************************check_spot_page end**********************************************/

    /**************************************growing_point_page start**********************************************/

    public static final String YN_CHANCE_POINT_URL = "/fishtogether/chancepointlist?";
    /**
     * Chance point list paths per product variant. FAST_CRATE_CHANCE_POINT_URL already carries a
     * query (isCreate=1).
     */
    public static final String ZM_CHANCE_POINT_URL = "/longerpoppupshop/chancepointlist?";
    public static final String FAST_CRATE_CHANCE_POINT_URL = "/standardstore/chancepointlist?isCreate=1";

    /**
     * Task, protection, assessment and approval paths for one product variant; each ends in "?" so
     * a query can follow.
     */
    public static final String YN_FASK_LIST_URL = "/fishtogether/tasklist?";
    public static final String YN_PRE_CONTRACT_PROTECT_URL = "/fishtogether/beforecontract?";
    public static final String YN_STORE_ASSESS_URL = "/fishtogether/storeassess?";
    public static final String YN_APPROVAL_LIST_URL = "/fishtogether/approvallist?";
    /**************************************growing_point_page end**********************************************/

    public static final String[] LOCATION_CL = {
            "norvitor", "yingyongbao", "xiaomi", "huawei", "oppo", "vivo", "meizu", "qh360", "honor"
    };

    /**
     * Router screen names as capitalised identifiers; only the value reaches the router.
     */
    public static final String RN_ROUTER_PRELOAD = "Preload";

    public static final String RN_ROUTER_ENTERPRISE_MANAGE = "EnterpriseManage";

    public static final String RN_ROUTER_MAP_FISH_STORE = "MapFishstore";
    public static final String RN_ROUTER_ABOUT = "About";

    public static final String RN_ROUTER_RECHARGE_RECORD = "RechargeRecord";

    /*
    版本名称
     */

    public static final String VERSION_NAME_360 = "-360";

    /**
     * 获取版本号使用
     */
    public static String getVersion() {
        // Fixed literal, not read from the installed package, so it changes only when edited here.
        return "2.57.0";
    }

    /**
     * 获取点位营销地图的链接
     */
    public static String getLocxxHomeLink() {
        // Builds the marketing base URL. A stored override wins if present and typed LOCXX;
        // otherwise DOMAIN_NAME picks a default, and an unmatched DOMAIN_NAME falls back to a test
        // default. Each path appends a non-empty string, so the result is never empty.
        StringBuffer sb = new StringBuffer();
        // An empty stored string skips parsing. Gson throws on malformed JSON and nothing here
        // catches it, so a corrupt stored value reaches the caller as an exception.
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            // An override for another project type (SHOP or AREA) is ignored here. That leaves sb
            // empty, so the DOMAIN_NAME defaults below apply.
            if (model.getProjectType() == ProjectType.LOCXX.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                sb.append(model.getEnvironmentUrl());
            }
        }
        if (StringUtils.isEmpty(sb.toString())) {
            // These are plain ifs, not else-if, but DOMAIN_NAME can equal at most one of the
            // listed hosts, so at most one branch appends.
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-a.example")) {
                sb.append("https://marketing.brand-b.example");
            }
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company.example")) {
                sb.append("https://marketing.company.example");
            }
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company-test.example")) {
                sb.append("https://marketing.company-test.example");
            }
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-web.company-test.example")) {
                sb.append("https://ie-marketing-wap.company-test.example");
            }
            // Reached when no host matched, for example a DOMAIN_NAME outside the four listed,
            // which gives the test default.
            if (StringUtils.isEmpty(sb.toString())) {
                sb.append("https://marketing.company-test.example");
            }
        }
        return sb.toString();
    }

    /**
     * 获取门店拓展的链接
     */
    public static String getShopLink() {
        // Same override-then-default scheme as getLocxxHomeLink, for the SHOP project type. Every
        // path appends a non-empty string, so the result is never empty.
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.SHOP.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                sb.append(model.getEnvironmentUrl());
            }
        }
        if (StringUtils.isEmpty(sb.toString())) {
            // Two web2b DOMAIN_NAME values map to the same shop base here.
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-a.example")|| EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-b.example")) {
                sb.append("https://store-assistant.brand-a.example");
            }
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company.example")) {
                sb.append("https://store-assistant.company.example");
            }
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company-test.example")) {
                sb.append("https://store-assistant.company-test.example");
            }
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-web.company-test.example")) {
                sb.append("https://ie-store-assistant.company-test.example");
            }
            // Catches every DOMAIN_NAME not matched above, so the method always ends with a base.
            if (StringUtils.isEmpty(sb.toString())) {
                sb.append("https://store-assistant.company-test.example");
            }
        }
        return sb.toString();
    }

    /**
     * 获取数智洞察链接
     */
    public static String getAreaLink() {
        // Returns early instead of building a buffer. It uses the AREA override when present,
        // otherwise an else-if chain whose last branch covers every unmatched DOMAIN_NAME, so a
        // non-empty base is always returned.
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.AREA.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                return model.getEnvironmentUrl();
            }
        }
        if (EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-a.example") || EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-b.example")) {
            return "https://insight.brand-a.example";
        } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company.example")) {
            // Only this branch logs; the other branches return without logging.
            Logger.debug("web", "DOMAIN_NAME:" + "https://insight.company.example");
            return "https://insight.company.example";
        } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company-test.example")) {
            return "https://insight.company-test.example";
        } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-web.company-test.example")) {
            return "https://ie-insight.company-test.example";
        } else {
            return "https://insight.company-test.example";
        }
    }

    /**
     * 获取拓展的链接地址
     */
    public static String getExpandShopUrl(String path) {
        // Joins a SHOP base, path and IS_APP_TAG. Example: with no override and a DOMAIN_NAME
        // outside the list, the base is the final default, and path "/task?" gives that base
        // followed by "/task?&is_location_app=1".
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.SHOP.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                sb.append(model.getEnvironmentUrl());
            }
        }

        if (StringUtils.isEmpty(sb.toString())) {
            // Exactly one branch of this else-if chain runs; a DOMAIN_NAME not listed reaches the
            // last else.
            if (EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-a.example")) {
                sb.append("https://store-assistant.brand-a.example");
            } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company.example")) {
                sb.append("https://store-assistant.company.example");
            } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company-test.example")) {
                sb.append("https://store-assistant.company-test.example");
            }  else if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-web.company-test.example")) {
                sb.append("https://ie-store-assistant.company-test.example");
            } else {
                sb.append("https://store-assistant.company-test.example");
            }
        }
        // path must be non-null: StringBuffer.append(null) writes the text "null" into the URL.
        return sb.append(path).append(IS_APP_TAG).toString();
    }

    /**
     * Moves a marketing URL onto the current base. Every occurrence of the four default marketing
     * hosts is removed, then getLocxxHomeLink() is prefixed. For example, a default host plus
     * "/a?b=1" becomes getLocxxHomeLink() + "/a?b=1". A URL with none of the hosts gets the base
     * put in front of the whole string. url must be non-null because replace is called on it.
     */
    public static String refreshLocxxUrl(String url) {
        url = url.replace("https://marketing.brand-b.example", "");
        url = url.replace("https://marketing.company.example", "");
        url = url.replace("https://marketing.company-test.example", "");
        url = url.replace("https://ie-marketing-wap.company-test.example", "");
        // The four removed hosts are exactly the DOMAIN_NAME defaults getLocxxHomeLink can return,
        // so a URL built from any of them changes only its host.
        StringBuffer sb = new StringBuffer();
        sb.append(getLocxxHomeLink());
        sb.append(url);
        return sb.toString();
    }

    /**
     * Shop version of refreshLocxxUrl. The four removed hosts are exactly the defaults getShopLink
     * can return, so a URL built from any of them swaps only its base. The same example holds: a
     * default host plus "/task?" becomes getShopLink() + "/task?".
     */
    public static String refreshShopUrl(String url) {
        url = url.replace("https://store-assistant.brand-a.example", "");
        url = url.replace("https://store-assistant.company.example", "");
        url = url.replace("https://store-assistant.company-test.example", "");
        url = url.replace("https://ie-store-assistant.company-test.example", "");
        StringBuffer sb = new StringBuffer();
        sb.append(getShopLink());
        sb.append(url);
        return sb.toString();
    }

    /**
     * Substring test, not a prefix test: indexOf finds the host anywhere, so a URL that only
     * mentions the host inside its query also counts. url must be non-null. The result is a boxed
     * Boolean that is never null here.
     */
    public static Boolean isShopDomain(String url) {
       boolean flag = false;
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            // With a SHOP override in place, only the override URL is checked and the early return
            // skips the default list.
            if (model.getProjectType() == ProjectType.SHOP.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                if(url.indexOf(model.getEnvironmentUrl()) != -1){
                    flag = true;
                }
                // For example, while an override is stored, a URL on a default shop host returns
                // false.
                return flag;
            }
        }
        // 未配置对应环境时按默认域名判断
        if(url.indexOf("https://store-assistant.brand-a.example") != -1
                || url.indexOf("https://store-assistant.brand-b.example") != -1
                || url.indexOf("https://store-assistant.company.example") != -1
                || url.indexOf("https://store-assistant.company-test.example") != -1
                || url.indexOf("https://ie-store-assistant.company-test.example") != -1){
            flag = true;
        }
        return flag;
    }

    /**
     * Mirrors isShopDomain for the AREA project type. Its default list covers every base
     * getAreaLink can return without an override.
     */
    public static Boolean isAreaDomain(String url) {
        boolean flag = false;
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.AREA.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                if(url.indexOf(model.getEnvironmentUrl()) != -1){
                    flag = true;
                }
                // Early return: with an AREA override in place, the default insight hosts no
                // longer match.
                return flag;
            }
        }
        // 未配置对应环境时按默认域名判断
        if(url.indexOf("https://insight.brand-a.example") != -1
                || url.indexOf("https://insight.brand-b.example") != -1
                || url.indexOf("https://insight.company.example") != -1
                || url.indexOf("https://insight.company-test.example") != -1
                || url.indexOf("https://ie-insight.company-test.example") != -1){
            flag = true;
        }
        return flag;
    }


    /**
     * 判断是否是点位营销域名
     */
    public static Boolean isLocxxDomain(String url) {
        // Same scheme for LOCXX. Its four default hosts are the same four that refreshLocxxUrl
        // strips and getLocxxHomeLink can return.
        boolean flag = false;
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.LOCXX.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                if(url.indexOf(model.getEnvironmentUrl()) != -1){
                    flag = true;
                }
                // Early return: with a LOCXX override in place, URLs on the default hosts return
                // false.
                return flag;
            }
        }
        // 未配置对应环境时按默认域名判断
        if(url.indexOf("https://marketing.brand-b.example") != -1
                || url.indexOf("https://marketing.company.example") != -1
                || url.indexOf("https://marketing.company-test.example") != -1
                || url.indexOf("https://ie-marketing-wap.company-test.example") != -1){
            flag = true;
        }
        return flag;
    }

    /**
     * Opens the web screen through an implicit Intent matched by action string, not by class, so
     * some activity must declare this action or startActivity throws ActivityNotFoundException.
     */
    public static void startWeb(Context context, String url) {
        Intent jumpIntent = new Intent("com.locationbusiness.MainWebActivity");
        // The literal "url" equals INTENT_TAG_URL, so the receiver reads one key whichever launch
        // path ran.
        jumpIntent.putExtra("url", url);
        // NEW_TASK is always added, so a non-Activity context such as the Application can call
        // this.
        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(jumpIntent);
        // Logging comes after startActivity, so a failed launch throws before anything is logged.
        Logger.debug("web_url", url);
    }

    /**
     * Landscape counterpart of startWeb with two optional extras; it also always adds NEW_TASK.
     */
    public static void startLandscapeWeb(Context context, String url, String deviceCode, String coverUrl) {
        Intent jumpIntent = new Intent("com.locationbusiness.MainWebLandscapeActivity");
        jumpIntent.putExtra(LinkConfig.INTENT_TAG_URL, url);
        // A null argument leaves the extra absent rather than storing null, so the receiver sees a
        // missing key.
        if (deviceCode != null) {
            jumpIntent.putExtra(LinkConfig.INTENT_CHECK_SPOT_DEVICE_CODE, deviceCode);
        }
        if (coverUrl != null) {
            jumpIntent.putExtra(LinkConfig.INTENT_CHECK_SPOT_COVER_URL, coverUrl);
        }
        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(jumpIntent);
        Logger.debug("web_url", url);
    }

    /**
     * 跳转到H5页面
     * @param context
     * @param url  地址
     * @param isApplicationContext 是否是Application
     */
    public static void loadWeb(Context context, String url, boolean isApplicationContext) {
        // Joins DOMAIN_NAME, the relative url and IS_APP_TAG. Unlike the two-argument loadWeb
        // there is no login-path check, so "/code-login?" here opens a web page.
        StringBuffer sb = new StringBuffer();
        sb.append(EnvironmentConfig.DOMAIN_NAME);
        sb.append(url);
        sb.append(LinkConfig.IS_APP_TAG);
        Intent jumpIntent = new Intent("com.locationbusiness.MainWebActivity");
        jumpIntent.putExtra(INTENT_TAG_URL, sb.toString());
        // NEW_TASK is added only when isApplicationContext is true. Starting an activity from a
        // non-Activity context without that flag makes the platform throw, so callers passing such
        // a context must pass true.
        if (isApplicationContext) {
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(jumpIntent);
        Logger.debug("web_url", sb.toString());
    }

    /**
     * 跳转到H5页面
     * @param activity
     * @param url 地址
     */
    public static void loadWeb(Context activity, String url) {
        // Only an exact match on the login path diverts; a variant with extra query text falls
        // through to a web page. new Handler() binds to the calling thread's Looper, so this must
        // run on a thread that has one, normally the main thread.
        if ("/code-login?".equals(url)) {

            // 延迟清空本地保存的登录信息
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // One second after the login screen starts, this writes empty strings over the
                    // token, user info, uid, secondary token and permissions. Until then the old
                    // values are still readable.
                    ConfigStore.getInstance().setToken("");
                    ConfigStore.getInstance().setUserInfo("");
                    ConfigStore.getInstance().setUid("");
                    ConfigStore.getInstance().setUimsToken("");
                    ConfigStore.getInstance().setPermissions("");
                }
            }, 1000);

            // The login screen is started at once, before the delayed clearing above has run.
            Intent intent = new Intent("com.locationbusiness.LoginActivity");
            // SINGLE_TOP with CLEAR_TOP reuses an existing login screen and finishes what sits
            // above it, instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        } else {
            // Same URL shape as the three-argument loadWeb, but startWeb always adds NEW_TASK, so
            // any Context works.
            StringBuffer sb = new StringBuffer();
            sb.append(EnvironmentConfig.DOMAIN_NAME);
            sb.append(url);
            sb.append(LinkConfig.IS_APP_TAG);
            LinkConfig.startWeb(activity, sb.toString());
        }
    }

    /**
     * 跳转到洞察H5页面
     * @param activity
     * @param url 地址
     */
    public static void loadAreaWeb(Context activity, String url) {
        // On the login path it skips the relaunch when the caller's simple class name is
        // LoginActivity, so calling it from the login screen does nothing. Unlike loadWeb, it does
        // not clear stored credentials.
        if ("/code-login?".equals(url)) {
            // The check uses the simple class name only, so any class named LoginActivity in any
            // package counts as the login screen.
            if (!activity.getClass().getSimpleName().equals("LoginActivity")) {
                Intent intent = new Intent("com.locationbusiness.LoginActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            return;
        } else {
            StringBuffer sb = new StringBuffer();
            // getAreaLink repeats this same override check, so the fallback below matters only
            // when no AREA override is stored; either way the base is non-empty.
            if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
                if (model.getProjectType() == ProjectType.AREA.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                    sb.append(model.getEnvironmentUrl());
                }
            }
            if (StringUtils.isEmpty(sb.toString())) {
                sb.append(LinkConfig.getAreaLink());
            }
            // Example: with no override and a DOMAIN_NAME outside the list, AREA_INSIGHT_URL gives
            // the insight test base followed by "/insight/map?&is_location_app=1".
            sb.append(url);
            sb.append(LinkConfig.IS_APP_TAG);
            LinkConfig.startWeb(activity, sb.toString());
        }
    }

    /**
     * 跳转到拓展h5页面
     * @param activity
     * @param url 地址
     */
    public static void loadExpandShopWeb(Context activity, String url) {
        // Same login diversion as loadAreaWeb. Other paths get a SHOP base built inline with the
        // same chain as getExpandShopUrl, then url and IS_APP_TAG.
        if ("/code-login?".equals(url)) {
            if (!activity.getClass().getSimpleName().equals("LoginActivity")) {
                Intent intent = new Intent("com.locationbusiness.LoginActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            return;
        } else {
            StringBuffer sb = new StringBuffer();
            if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                // Only a SHOP-typed override with a non-empty URL is used; any other leaves sb
                // empty for the chain below.
                SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
                if (model.getProjectType() == ProjectType.SHOP.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                    sb.append(model.getEnvironmentUrl());
                }
            }
            if (StringUtils.isEmpty(sb.toString())) {
                // The else-if chain ends in a default, so exactly one host is appended when there
                // is no override.
                if (EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.brand-a.example")) {
                    sb.append("https://store-assistant.brand-a.example");
                } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company.example")) {
                    sb.append("https://store-assistant.company.example");
                } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.company-test.example")) {
                    sb.append("https://store-assistant.company-test.example");
                } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-web.company-test.example")) {
                    sb.append("https://ie-store-assistant.company-test.example");
                } else {
                    sb.append("https://store-assistant.company-test.example");
                }
            }
            sb.append(url);
            sb.append(LinkConfig.IS_APP_TAG);
            LinkConfig.startWeb(activity, sb.toString());
        }
    }

    /**
     * 跳转到洞察H5页面,并且横屏
     * @param activity
     * @param url 地址
     */
    public static void loadAreaLandscapeWeb(Context activity, String url, String deviceCode, String coverUrl) {
        // Like loadAreaWeb, but opens the landscape screen and passes deviceCode and coverUrl
        // through as extras. They are not added to the URL, so a page that needs the code in its
        // query must get it through url, for example a CHECK_SPOT_DRAW path.
        if ("/code-login?".equals(url)) {
            if (!activity.getClass().getSimpleName().equals("LoginActivity")) {
                Intent intent = new Intent("com.locationbusiness.LoginActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            return;
        } else {
            StringBuffer sb = new StringBuffer();
            // Same AREA override check as in loadAreaWeb; the getAreaLink fallback below repeats
            // it.
            if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
                if (model.getProjectType() == ProjectType.AREA.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                    sb.append(model.getEnvironmentUrl());
                }
            }
            if (StringUtils.isEmpty(sb.toString())) {
                sb.append(LinkConfig.getAreaLink());
            }

            sb.append(url);
            sb.append(LinkConfig.IS_APP_TAG);
            // startLandscapeWeb drops null deviceCode or coverUrl rather than sending empty
            // extras.
            LinkConfig.startLandscapeWeb(activity, sb.toString(), deviceCode, coverUrl);
        }
    }

    /**
     * 跳转到点位营销的H5页面
     * @param activity  activity
     * @param url 连接
     * @param isApplicationContext 是否是appcontext
     */
    public static void loadLocxxHomeWeb(Context activity, String url, boolean isApplicationContext) {
        // Builds the LOCXX base from the override, or else from getLocxxHomeLink, which makes the
        // same override check, then opens the result through startWeb.
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.LOCXX.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                sb.append(model.getEnvironmentUrl());
            }
        }
        if (StringUtils.isEmpty(sb.toString())) {
            sb.append(LinkConfig.getLocxxHomeLink());
        }
        // A null or empty url is replaced by "?", so the tag still forms a query: the base
        // followed by "?&is_location_app=1". A non-empty url is appended as given, so it should
        // begin with "/" or "?".
        if(StringUtils.isNotEmpty(url)){
            sb.append(url);
        }else{
            sb.append("?");
        }
        sb.append(LinkConfig.IS_APP_TAG);
        LinkConfig.startWeb(activity, sb.toString());
    }


    /**
     * Opens url as given with only IS_APP_TAG added. url must already be absolute and contain a
     * "?" for the tag to land in a query; a null url becomes the text "null".
     */
    public static void loadLocXXWeb(Context activity, String url, boolean isApplicationContext) {
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        sb.append(LinkConfig.IS_APP_TAG);
        LinkConfig.startWeb(activity, sb.toString());
    }

    /**
     * 跳转到拓展h5页面
     * @param path  路径
     * @param isApplicationContext 是否是appcontext
     */
    public static void loadExpandShopWeb(Context context, String path, boolean isApplicationContext) {
        // Three-argument form with no login diversion. The base comes from the SHOP override or
        // getShopLink, which checks the same override; then path and IS_APP_TAG follow. A null
        // path is appended as "null".
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
            SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            if (model.getProjectType() == ProjectType.SHOP.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                sb.append(model.getEnvironmentUrl());
            }
        }
        if (StringUtils.isEmpty(sb.toString())) {
            sb.append(LinkConfig.getShopLink());
        }
        sb.append(path);
        sb.append(LinkConfig.IS_APP_TAG);
        LinkConfig.startWeb(context, sb.toString());
    }

    /**
     * 跳转到洞察页面
     * @param activity  activity
     * @param path  路径
     */
    public static void loadAreaWeb(Context activity, String path, boolean isApplicationContext) {
        // Same as the two-argument loadAreaWeb, except that an empty path becomes "?", as in
        // loadLocxxHomeWeb. For example, path "" gives the area base followed by
        // "?&is_location_app=1".
        if ("/code-login?".equals(path)) {

            // The same simple-name guard as the other login diversions, so a call made from the
            // login screen itself does nothing.
            if (!activity.getClass().getSimpleName().equals("LoginActivity")) {
                Intent intent = new Intent("com.locationbusiness.LoginActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            return;
        } else {
            StringBuffer sb = new StringBuffer();
            if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                // Only an AREA-typed override is used; a SHOP or LOCXX override leaves sb empty so
                // getAreaLink supplies the base.
                SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
                if (model.getProjectType() == ProjectType.AREA.getId() && StringUtils.isNotEmpty(model.getEnvironmentUrl())) {
                    sb.append(model.getEnvironmentUrl());
                }
            }
            if (StringUtils.isEmpty(sb.toString())) {
                sb.append(LinkConfig.getAreaLink());
            }
            if(StringUtils.isNotEmpty(path)){
                sb.append(path);
            }else{
                sb.append("?");
            }
            sb.append(LinkConfig.IS_APP_TAG);
            LinkConfig.startWeb(activity, sb.toString());
        }
    }


}
