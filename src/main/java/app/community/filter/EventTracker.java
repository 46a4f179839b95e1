/*
 * Attaches the current user and tenant IDs from ConfigStore to analytics event maps and passes
 * them to EventBuffer, either queued under an event ID or recorded under a numeric type.
 * trackCommonClick and trackLoginClick start from a fresh map from EventBuffer.newEventMap. When
 * the event ID equals one of the fixed IDs they test, they add menu, block, feature and
 * description fields for it. Every add, record or flush call is wrapped so that an exception is
 * only logged through Logger and never reaches the caller.
 */
package app.community.filter;

import android.content.Context;

import app.event.track.EventBuffer;

import java.util.HashMap;
import java.util.Map;
import app.event.track.Logger;

public class EventTracker {

    /**
     * 发送点击事件
     *
     * @param eventId   事件 ID
     * @param eventMap 事件属性字典
     */
    public static void trackClickEvent(Context context, String eventId, Map<String, Object> eventMap) {
        // A null map is replaced with an empty one so the user and tenant fields can still be
        // sent; a non-null map belongs to the caller and is modified in place.
        if (eventMap == null) {
            eventMap = new HashMap<>();
        }
        // Put after the caller's own fields, so any user_id or tenant_id the caller supplied is
        // overwritten with the stored values.
        eventMap.put("user_id", ConfigStore.getInstance().getUid());
        eventMap.put("tenant_id", ConfigStore.getInstance().getTenantId());
        try{
            EventBuffer.addEvent(context,eventId,eventMap);
        }catch (Exception e){
            // Only the exception message is logged; the event is dropped and the caller is not
            // told.
            Logger.error("埋点出错clickEvent：", e.getMessage());
        }
    }

    /**
     * IDs that match none of the checks below are still queued, carrying only user_id and
     * tenant_id.
     */
    public static void trackCommonClick(Context context, String eventId) {
        Map<String, Object> eventMap = EventBuffer.newEventMap();
        eventMap.put("user_id", ConfigStore.getInstance().getUid());
        eventMap.put("tenant_id", ConfigStore.getInstance().getTenantId());
        // eventId must be non-null, since equals is called on it outside the try block. The checks
        // are separate ifs rather than else-if, but the tested IDs differ, so at most one of them
        // matches.
        if (eventId.equals("9486afa3-95a1-4413-a424-a61211c81794")) {
            eventMap.put("op_menu", "");
            eventMap.put("op_feat", "登录");
            eventMap.put("desc", "登录了location");
        }
        if (eventId.equals("7ee78867-871d-41ee-9b73-a9b5afbaebae")) {
            eventMap.put("op_menu", "首页");
            eventMap.put("op_feat", "");
            eventMap.put("desc", "查看了首页");
        }
        if (eventId.equals("95f96cf1-ba6b-4c32-a249-b60c05bc71e9")) {
            eventMap.put("op_menu", "工作台");
            eventMap.put("op_feat", "");
            eventMap.put("desc", "查看了工作台");
        }
        if (eventId.equals("4f40d468-90f8-4dcb-b3d1-e6f558facaa8")) {
            eventMap.put("op_menu", "我的");
            eventMap.put("op_feat", "");
            eventMap.put("desc", "查看了我的");
        }
      
        // The only case here that also sets url and url_name; the set of keys varies from case to
        // case, so not every event carries every key.
        if (eventId.equals("ddea3ff7-e2c0-4883-b186-3899c6a2a0bb")) {
            eventMap.put("op_block", "底部菜单");
            eventMap.put("op_menu", "审批");
            eventMap.put("op_feat", "底部菜单");
            eventMap.put("desc", "点击了审批");
            eventMap.put("op_event", "");
            eventMap.put("url", "/approval?");
            eventMap.put("url_name", "审批");
        }
        if (eventId.equals("a548147d-3a3c-4311-bc4c-1e6a69e919e5")){
            eventMap.put("op_menu", "移动端-首页");
            eventMap.put("op_feat", "发布");
            eventMap.put("desc", "点击底部tab【发布】");
        }
        // These four login-page IDs are also handled by trackLoginClick, which adds the mobile
        // field; here the same fields are sent without it.
        if (eventId.equals("d602b4c6-27b3-757d-b260-516fc6310449")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「登录」");
        }
        if (eventId.equals("99faf856-5ae9-b54e-0a14-d5ab1a3558d1")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「获取验证码」");
        }
        if (eventId.equals("0b8f5573-3ceb-91db-5ffd-7afa96b2f258")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「收不到验证码」");
        }
        if (eventId.equals("db10330d-0133-65c0-dbe9-36b94bdabe8a")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「免费试用」");
        }
        // The only case with a non-empty op_event; no distance value is put into the map here.
        if (eventId.equals("4016c40f-2a31-4255-9c65-f66e6e6252c1")){
            eventMap.put("op_menu", "APP选址地图-青春版");
            eventMap.put("op_feat", "经营门店详情-选择范围");
            eventMap.put("op_event", "记录选择的距离");
            eventMap.put("desc", "点击了经营门店详情-选择范围");            
        }
        try{
            EventBuffer.addEvent(context,eventId,eventMap);
        }catch (Exception e){
            Logger.error("埋点出错commonClickEvent：", e.getMessage());
        }
    }
    /**
     * Matches the login-page cases of trackCommonClick, but each case also stores the given mobile
     * string; for any other eventId the mobile value is not added.
     */
    public static void trackLoginClick(Context context, String eventId, String mobile) {
        Map<String, Object> eventMap = EventBuffer.newEventMap();
        eventMap.put("user_id", ConfigStore.getInstance().getUid());
        eventMap.put("tenant_id", ConfigStore.getInstance().getTenantId());
        if (eventId.equals("d602b4c6-27b3-757d-b260-516fc6310449")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「登录」");
            eventMap.put("mobile", mobile);
        }
        if (eventId.equals("99faf856-5ae9-b54e-0a14-d5ab1a3558d1")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「获取验证码」");
            eventMap.put("mobile", mobile);
        }
        if (eventId.equals("0b8f5573-3ceb-91db-5ffd-7afa96b2f258")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「收不到验证码」");
            eventMap.put("mobile", mobile);
        }
        if (eventId.equals("db10330d-0133-65c0-dbe9-36b94bdabe8a")){
            eventMap.put("op_menu", "登录页");
            eventMap.put("op_block", "登录页");
            eventMap.put("op_feat", "登录页操作");
            eventMap.put("desc", "点击「免费试用」");
            eventMap.put("mobile", mobile);
        }
        try{
            EventBuffer.addEvent(context,eventId,eventMap);
        }catch (Exception e){
            // Uses the same log prefix as trackCommonClick, so a failure from either method looks
            // the same in the log.
            Logger.error("埋点出错commonClickEvent：", e.getMessage());
        }
    }

    /**
     * @param eventMap 事件属性字典
     */
    public static void trackEvent(int type, Map eventMap) {
        // Takes a raw Map, so any key and value types are accepted; as in trackClickEvent, a null
        // map is replaced and a given map gets user_id and tenant_id written into it.
        if (eventMap == null) {
            eventMap = new HashMap();
        }
        eventMap.put("user_id", ConfigStore.getInstance().getUid());
        eventMap.put("tenant_id", ConfigStore.getInstance().getTenantId());
        try {
            // Unlike the click methods, this passes a numeric type instead of an event ID and
            // needs no Context.
            EventBuffer.recordEventAndFlush(type, eventMap);
        } catch (Exception e) {
            Logger.error("埋点出错event：", e.getMessage());
        }
    }

    /**
     * Calls EventBuffer.flush without adding an event of its own; a failure is logged and
     * swallowed like the other calls.
     */
    public static void flushData() {
        try {
            EventBuffer.flush();
        } catch (Exception e) {
            Logger.error("埋点出错fastSaveData：", e.getMessage());
        }
    }
}
