/*
 * Attaches a JSON navigation descriptor to some PageTitle constants, each holding a parent url and
 * name plus a child url and name. findByName maps a PageTitle to its entry by a linear scan, so
 * only the titles listed here resolve and every other title yields null. The JSON is kept as raw
 * text and is not parsed in this enum.
 */
package app.model;

public enum PageNavigation {

    TITLE_PLF(PageTitle.TITLE_PLF, "{\"url\":\"/places\",\"urlName\":\"自助选址\",\"childUrl\":\"/places/list\",\"childUrlName\":\"自助选址-列表\"}"),
    TITLE_PSF(PageTitle.TITLE_PSF, "{\"url\":\"/places\",\"urlName\":\"自助选址\",\"childUrl\":\"/places/search\",\"childUrlName\":\"自助选址-搜索\"}"),
    TITLE_PIF(PageTitle.TITLE_PIF, "{\"url\":\"/places\",\"urlName\":\"自助选址\",\"childUrl\":\"/places/detail\",\"childUrlName\":\"自助选址-场地详情\"}"),

    TITLE_MFSF(PageTitle.TITLE_MFSF,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/overview\",\"childUrlName\":\"客流宝-概览\"}"),
    TITLE_MFSRF(PageTitle.TITLE_MFSRF,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/rank\",\"childUrlName\":\"客流宝-门店客流排行\"}"),
    TITLE_FSF(PageTitle.TITLE_FSF,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/stores\",\"childUrlName\":\"客流宝-门店列表\"}"),
    TITLE_MFSA(PageTitle.TITLE_MFSA,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/store/analyse\",\"childUrlName\":\"客流宝-门店分析\"}"),

    //APP启动
    TITLE_APP_EVENT_START(PageTitle.TITLE_APP_EVENT_START,"{\"url\":\"/app/start\",\"urlName\":\"APP启动\",\"childUrl\":\"/app/start\",\"childUrlName\":\"APP启动\"}"),

    //客流宝
    TITLE_APP_EVENT_VIDEO_START(PageTitle.TITLE_APP_EVENT_VIDEO_START,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/stores/video/start\",\"childUrlName\":\"客流宝-视频开始播放\"}"),
    /**
     * The video event entries share the /passengerFlow parent and differ only in childUrl, with
     * one entry per playback action.
     */
    TITLE_APP_EVENT_VIDEO_PAUSE(PageTitle.TITLE_APP_EVENT_VIDEO_PAUSE,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/stores/video/pause\",\"childUrlName\":\"客流宝-视频暂停/继续播放\"}"),
    TITLE_APP_EVENT_VIDEO_STOP(PageTitle.TITLE_APP_EVENT_VIDEO_STOP,"{\"url\":\"/passengerFlow\",\"urlName\":\"客流宝\",\"childUrl\":\"/passengerFlow/stores/video/stop\",\"childUrlName\":\"客流宝-视频退出播放\"}")
    ;


    /**
     * Although named name, this field holds the PageTitle key that findByName compares against.
     */
    private final PageTitle name;
    private final String value;

    PageNavigation(PageTitle name,String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the first entry whose title equals pageTitle. It returns null when pageTitle is null
     * or has no entry here, so callers must check for null.
     */
    public static PageNavigation findByName(PageTitle pageTitle) {
        for ( PageNavigation pageNavigation : values() ) {
            if ( pageNavigation.getName().equals(pageTitle) ) {
                return pageNavigation;
            }
        }
        return null;
    }

    public PageTitle getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
