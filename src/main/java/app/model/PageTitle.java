/*
 * Pairs each screen class name or analytics event id with a display label. findByName turns a name
 * string into a constant by exact match, and PageNavigation uses some of these constants as keys
 * for its navigation JSON. The last four constants hold event ids instead of class names but go
 * through the same lookup.
 */
package app.model;

public enum PageTitle {
    TITLE_SA("SplashActivity","启动页"),
    TITLE_WF("WorkbenchFragment","首页"),
    TITLE_CLF("CodeLoginFragment","验证码登录页"),
    TITLE_LF("LoginFragment","账号密码登录页"),
    TITLE_RF("RegisterFragment","注册页"),
    TITLE_FPF("FindPasswordFragment","忘记密码页"),
    TITLE_CEF("ChooseEnterpriseFragment","选择企业"),
    TITLE_MF("MessagesFragment","消息"),
    TITLE_MSF("MySelfFragment","我的"),
    TITLE_WTAA("WorkbenchTaskApprovalActivity", "任务列表"),

    /**
     * PLF, PIF and PSF have PageNavigation entries; PSIF, PIFF and CINF do not, so
     * PageNavigation.findByName returns null for them.
     */
    TITLE_PLF("PlaceListFragment", "自助选址-场地列表"),
    TITLE_PIF("PlaceInfoFragment", "自助选址-场地详情"),
    TITLE_PSF("PlaceSearchFragment", "自助选址-场地搜索"),
    TITLE_PSIF("PlaceSpotInfoFragment","自助选址-点位详情"),
    TITLE_PIFF("PlaceInfoFloorsFragment","自助选址-入住商场品牌店铺"),
    TITLE_CINF("CommunityInfoNavigationFragment","自助选址-地址导航"),

    //客流宝
    TITLE_MFSF("ModuleFlowStatisticsFragment","客流宝-概览"),
    /**
     * MFSA, FSF, MFSRF and MFSF resolve in PageNavigation, while the two manager titles below have
     * no navigation entry.
     */
    TITLE_MFSA("ModuleFlowStoreAnalyseFragment","客流宝-门店分析"),
    TITLE_FSF("ModuleFlowStoresFragment","客流宝-门店列表"),
    TITLE_MFSRF("ModuleFlowStoresRankFragment","客流宝-门店排行"),
    TITLE_MFSMF("ModuleFlowSetManagerFragment","客流宝-设置管理员"),
    TITLE_FSMF("ModuleFlowSearchManagerFragment","客流宝-选择管理员"),

    TITLE_MD("MyDemandActivity","我的需求"),

    TITLE_QBDMA("QueryBusinessDataMapActivity", "快闪营销-商圈洞察"),
    TITLE_AMA("AmapMapActivity", "快闪营销-地图选址"),

    TITLE_MTF("MyTopicFragment", "场地专题"),
    TITLE_MTIF("MyTopicInfoFragment", "场地专题详情"),
    TITLE_MTCF("MyTopicCreateFragment", "创建专题"),
    TITLE_TCF("MyTopicChooseFragment", "创建专题搜索选择"),

    TITLE_RCF("ReportCommunityFragment", "洞察历史-项目洞察"),
    TITLE_RBF("ReportBusinessFragment", "洞察历史-商圈洞察"),

    TITLE_C_LIST_F("CommunityListFragment", "快闪营销-场地列表"),
    TITLE_CSF("CommunitySearchFragment", "快闪营销-场地搜索"),
    TITLE_CIF("CommunityInfoFragment", "快闪营销-场地详情"),
    TITLE_CPRIF("CommunityPhyResInfoFragment", "快闪营销-展位详情"),
    TITLE_CSRIF("CommunitySellResInfoFragment", "快闪营销-供给详情"),
    TITLE_CHRF("CommunityPhyReviewFragment", "快闪营销-评价详情"),
    TITLE_SRCDF("SellingResChooseDateFragment","快闪营销-修改档期"),
    TITLE_OSF("OrderSubmitFragment","快闪营销-提交订单"),
    TITLE_ORF("OrderRequireFragment","快闪营销-订购信息"),

    TITLE_CITF("CommunityInfoTrafficFragment","快闪营销-交通配套"),
    TITLE_CIRCIF("CommunityInfoReportCityInfoFragment","快闪营销-评估报告-城市简介"),
    TITLE_CIRBIF("CommunityInfoReportBasicInfoFragment","快闪营销-评估报告-基本信息"),
    TITLE_CORPFF("CommunityInfoReportPoiFlowFragment","快闪营销-评估报告-客群分析"),
    TITLE_CKRCRF("CommunityInfoReportCaseReviewFragment","快闪营销-评估报告-案例评价"),
    TITLE_CIRAIF("CommunityInfoReportAroundInfoFragment","快闪营销-评估报告-周边信息"),
    TITLE_CIRFAF("CommunityInfoReportFlowAroundFragment","快闪营销-评估报告-周边人群"),
    TITLE_CIRPF("CommunityInfoReportPhotosFragment","快闪营销-场地详情-内饰分格"),
    TITLE_RIFF("ReportInsightFacilityFragment","快闪营销-场地详情-配套设施"),
    TITLE_CIRFF("CommunityInfoReportFloorsFragment","快闪营销-场地详情-楼层导航"),

    TITLE_CVA("CommunityVideoActivity", "视频播放"),

    TITLE_MAS("MapSearchActivity", "快闪营销-地图选址-搜索"),

     //保存图片
    TITLE_SPA("SavePicturesActivity", "保存图片"),

    //环境配置
    TITLE_SECA("SettingEnvironmentConfigActivity", "切换环境"),

    TITLE_SF("SettingFragment", "设置"),
    /**
     * The numeric suffix is part of the matched name, so SettingInfoFragment1 through
     * SettingInfoFragment4 are four distinct keys.
     */
    TITLE_SIF1("SettingInfoFragment1", "设置-修改姓名"),
    TITLE_SIF2("SettingInfoFragment2", "设置-修改邮箱"),
    TITLE_SIF3("SettingInfoFragment3", "设置-修改密码"),
    TITLE_SIF4("SettingInfoFragment4", "设置-修改产品"),
    TITLE_SKSF("SettingInfoSearchFragment", "设置-搜索品牌行业"),

    TITLE_SC("SearchCityActivity", "城市列表搜索"),
    TITLE_SCKW("SearchCityKeyWordActivity", "城市关键字搜索"),

    //埋点
    TITLE_APP_EVENT_START("EVENT_ID_APP_START", "APP启动时"),
    /**
     * These event constants, together with TITLE_APP_EVENT_START, match on an EVENT_ID_ string
     * rather than a class name, and each of them has a PageNavigation entry.
     */
    TITLE_APP_EVENT_VIDEO_START("EVENT_ID_VIDEO_START","客流宝-开始播放"),
    TITLE_APP_EVENT_VIDEO_PAUSE("EVENT_ID_VIDEO_PAUSE","客流宝-暂停播放"),
    TITLE_APP_EVENT_VIDEO_STOP("EVENT_ID_VIDEO_STOP","客流宝-退出播放"),
    ;


    /**
     * This is the lookup key that findByName compares. It is distinct across all constants, so at
     * most one constant can match.
     */
    private final String name;
    private final String value;

    PageTitle(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The comparison is exact and case-sensitive, so a differently cased or package-qualified name
     * does not match. An unknown or null name returns null.
     */
    public static PageTitle findByName(String pageName) {
        for ( PageTitle pageTitle : values() ) {
            if ( pageTitle.getName().equals(pageName) ) {
                return pageTitle;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
