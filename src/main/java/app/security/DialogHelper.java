/*
 * Static Android helpers for a demand-publishing feature: modal dialogs, a date picker that writes
 * a checked yyyy-MM-dd value into a TextView, a bottom popup for choosing a template, a permission
 * gate built on locally stored JSON, and small checks for JSON shape, notifications, CPU vendor
 * and map offsets. Each dialog helper builds a CustomDialog, stores it in the shared static dialog
 * field, clears the platform title divider and shows it. Their click listeners read that field
 * when a button is tapped and dismiss it. checkPublishPermission reads the permission tree and the
 * user's brief profile from ConfigStore, and when it blocks an action it can hand off to
 * showContactAdminDialog, which may request CALL_PHONE and open the dialer. showToast reuses one
 * static Toast.
 */
package app.security;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.DemandTemplateAdapter;
import com.norvitor.maintab.databinding.ModulePopAddDemandBinding;
import com.norvitor.maintab.model.DemandAllTemplateModel;
import com.norvitor.maintab.model.DemandTemplateModel;
import com.norvitor.maintab.model.PermissionsModel;

import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.event.track.EventBuffer;
import common.net.RetrofitProvider;
import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.settings.AppSettings;
import ui.popup.DropDownPopup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DialogHelper {
    /**
     * The dialog most recently created by the show*Dialog helpers. Every button listener here
     * dismisses through this field, so creating a new dialog changes which one a later click
     * closes.
     */
    private static CustomDialog dialog;
    private AppSettings settings;
    public Context context;
    private String content;
    private String title;
    private String cancelText;
    private String confirmText;
    private String buttonText;
    /**
     * One Toast reused by showToast, so repeated messages replace the text instead of queueing
     * separate toasts. It stays null until the first showToast call.
     */
    private static Toast toast;
    /**
     * Returns the shared static dialog, which is null until one of the dialog helpers has run.
     */
    public static CustomDialog getDialog() {
        return dialog;
    }

    /**
     * Request code sent with the CALL_PHONE request in showContactAdminDialog; its
     * PermissionCallback acts only when this same code comes back.
     */
    private static final int REQUEST_CODE_CALL = 110;

    /**
     * Opens a date picker preset to today and writes the chosen date into dateTV as yyyy-MM-dd.
     * otherDateTime is the other end of a range in the same format, or empty for no bound, and
     * isStartTime says which end is being picked. A pick that would put the end before the start
     * shows a toast and leaves dateTV unchanged. otherDateTime must not be null, since its length
     * is read.
     */
    public static void showDatePicker(TextView dateTV, Context context, int index, String otherDateTime,boolean isStartTime){
        final Date date = new Date();
        //默认系统时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The result is read from the DatePicker inside the custom positive button below, so this
        // listener has no work to do.
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            }
        };

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it needs no
        // adjustment here.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));


        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.module_map_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker dialogDp = datePickerDialog.getDatePicker();
                int year = dialogDp.getYear();
                int month = dialogDp.getMonth();
                int day = dialogDp.getDayOfMonth();

                // DatePicker months are zero-based, hence month + 1. Single digits get a leading
                // zero, e.g. month index 2 gives "03" and day 5 gives "05", so the string fits the
                // yyyy-MM-dd pattern used for the comparison.
                String dateStr = String.valueOf(month + 1).length() == 2 ? String.valueOf(month + 1) : "0" + String.valueOf(month + 1);
                String d = String.valueOf(day).length() == 2 ? String.valueOf(day) : "0" + String.valueOf(day);
                String s = String.valueOf(year) + '-' + dateStr + '-' + d;

                if (otherDateTime.length() > 0){
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date d1;
                        Date d2;
                        // d1 is always the range start and d2 the end. When picking the start, the
                        // picked date is d1 and otherDateTime is d2; when picking the end, the
                        // roles swap.
                        if (isStartTime){
                            d1= format.parse(s);
                            d2 = format.parse(otherDateTime);
                        }else {
                            d1= format.parse(otherDateTime);
                            d2 = format.parse(s);
                        }
                        // Only a strictly earlier end is rejected. Picking the same day for both
                        // ends passes, because before() is false for equal dates.
                        if (d2.before(d1)){
                            showToast(context,context.getResources().getString(R.string.module_demand_search_date_error));
                        }else {
                            dateTV.setText(s);
                        }
                    } catch (ParseException e) {
                        // If either string fails to parse, the range check is skipped and the
                        // picked date is written anyway.
                        e.printStackTrace();
                        dateTV.setText(s);
                    }
                }else {
                    dateTV.setText(s);
                }

            }
        });
        // The neutral button clears the field, which removes this bound the next time it is passed
        // as otherDateTime.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getResources().getString(R.string.module_demand_search_date_reset), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dateTV.setText("");
            }
        });

        datePickerDialog.show();
    }
    /**
     * Removes one trailing 市 character if present, so a name ending in it loses only that last
     * character; other names come back unchanged. Expects a non-null name.
     */
    public static String trimCitySuffix(String city_name) {
        if (city_name.endsWith("市")) {
            city_name = city_name.substring(0, city_name.length() -1);
        }
        return city_name;
    }
    /**
     * Puts srcTxt on the system clipboard as a plain-text clip labelled "text", replacing the
     * current clip.
     */
    public static void copyToClipboard(Context context, String srcTxt) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData newPlainText=ClipData.newPlainText("text", srcTxt);
        clipboard.setPrimaryClip(newPlainText);
    }

    /**
     * Returns the point R meters from point in one compass direction: type 1 west, 2 north, 3
     * east, 4 south; any other type returns null. Latitude moves by R times 360 over the earth's
     * circumference. Longitude moves by the same amount over the circumference scaled by
     * cos(latitude), because meridians converge.
     */
    public static LatLng getRadiusPoint(LatLng point, Double R, int type){
        Double latitude = point.latitude;
        Double longitude = point.longitude;

        // earth circumference in meters
        Double circumference = 4.003017359204114E07;
        // Example: at latitude 0, 360 / 40,030,173.6 is about 8.993e-6 degrees per meter, so R =
        // 1000 shifts longitude by about 0.00899 degrees. At latitude 60 the cosine is 0.5, so the
        // same R shifts it by about 0.01799 degrees. Near the poles the cosine approaches zero and
        // this value grows without bound.
        double lonDegreePerMeter = 360.0 / (circumference * Math.cos(Math.PI * latitude / 180.0));
        double latDegreePerMeter = 360.0 / circumference;
        double raidusMile = R;

        // All four candidate points are computed first; type only selects which one is returned.
        Double lon_new = raidusMile * lonDegreePerMeter + longitude;
        Double latitude_new = raidusMile * latDegreePerMeter + latitude;
        Double longitude_new = longitude - raidusMile * lonDegreePerMeter;
        Double lat_new = latitude - raidusMile * latDegreePerMeter;
        if (type == 1){
            return new LatLng(latitude, longitude_new);
        }else if (type == 2){
            return new LatLng(latitude_new, longitude);
        } else if (type == 3){
            return new LatLng(latitude, lon_new);
        }else if (type == 4){
            return new LatLng(lat_new, longitude);
        }
        return null;
    }
    /**
     * Decides whether the current user may perform permission_name. Returns an empty string when
     * the action is allowed and a non-empty name when it is blocked. If either the stored
     * permission tree or the stored brief profile is empty, no check runs and "" is returned. A
     * block found in the tree also opens the contact-admin dialog; a publish-demands block for an
     * inactive account shows a toast instead.
     */
    public static String checkPublishPermission(Activity context, String permission_name){
        if (ConfigStore.getInstance().getPermissions().length() > 0 && ConfigStore.getInstance().getBriefInfo().length() > 0){
            Gson gson = new Gson();
            List<PermissionsModel> permissionsModels = gson.fromJson(ConfigStore.getInstance().getPermissions(),new TypeToken<List<PermissionsModel>>(){}.getType());
            MyInfoModel model = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
            // The tree is consulted only for a non-admin tenant member (tenantId above zero) whose
            // profile has an admin mobile, and only when the tree has entries. Everyone else goes
            // straight to the status check below.
            if ((model.getAdminMobile() != null && model.getAdminMobile().length() > 0) && permissionsModels.size() > 0 && (!model.isAdmin() && model.getTenantId() > 0)){
                //判断user是否有单独编辑权限
                boolean hasSingleEdit = false;
                // If one of the user's own enName values exactly matches permission_name, the
                // permission is granted and the tree search is skipped. Matching is
                // case-sensitive.
                if (model.getPermissions() != null && model.getPermissions().size() > 0){
                    for (int i = 0; i < model.getPermissions().size(); i++){
                        if (model.getPermissions().get(i).getEnName() != null && model.getPermissions().get(i).getEnName().length() > 0){
                            if (permission_name.equals(model.getPermissions().get(i).getEnName())){
                                hasSingleEdit = true;
                                break;
                            }
                        }
                    }
                }
                if (!hasSingleEdit){
                    // Otherwise only the children of each top-level entry are searched. The first
                    // child whose en_name equals permission_name and whose zh_name is non-null
                    // counts as a block, and the method returns at once.
                    for (int i = 0; i < permissionsModels.size(); i++){
                        if (permissionsModels.get(i).getChildren() != null && permissionsModels.get(i).getChildren().size() > 0){
                            for (int j = 0 ; j < permissionsModels.get(i).getChildren().size(); j++){
                                PermissionsModel item = permissionsModels.get(i).getChildren().get(j);
                                if (item.getEn_name() != null && item.getEn_name().equals(permission_name) && item.getZh_name() != null){

                                    StringBuffer str = new StringBuffer();
                                    // An empty zh_name is replaced by the localized add-demand
                                    // text only for publish-demands; for any other permission the
                                    // dialog receives an empty name.
                                    if (item.getZh_name().length() == 0){
                                        if (permission_name.equals("publish-demands")){
                                            str.append(context.getResources().getString(R.string.module_demand_add));
                                        }
                                    }else {
                                        str.append(item.getZh_name());
                                    }

                                    showContactAdminDialog(context, str.toString());
                                    // Example: a child with zh_name "X" returns "X"; a child with
                                    // an empty zh_name returns permission_name itself.
                                    return item.getZh_name().length() > 0 ? item.getZh_name() : permission_name;
                                }
                            }
                        }
                    }
                }
            }
            // Reached after a direct grant, after a tree search that found nothing, or when the
            // tree was not consulted. publish-demands still requires status 1 in every case. Users
            // outside a tenant see no toast, but the non-empty return still blocks them.
            if (permission_name.equals("publish-demands") && model.getStatus() != 1){
                if (model.getTenantId() > 0){
                    // A new short toast is used here, not the shared one from showToast.
                    Toast toast = Toast.makeText(context,"",Toast.LENGTH_SHORT);
                    toast.setText(context.getResources().getString(R.string.module_demand_add_no_permission));
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return permission_name;
            }
        }
        return "";
    }

    /**
     * Makes the platform dialog title divider transparent; color 0 has zero alpha. The id is
     * looked up by name, and if no view is found nothing changes.
     */
    public static void removeTitleDivider(Context context, Dialog dialog){
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null){
            divider.setBackgroundColor(0);
        }
    }
    /**
     * Does the same lookup and transparent-color change as removeTitleDivider.
     */
    public static void clearTitleDivider(Context context, Dialog dialog){
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null){
            divider.setBackgroundColor(0);
        }
    }
    /**
     * Resolves the active API base URL, falling back to the build default when ConfigStore holds
     * an empty string.
     */
    public static void checkBaseUrl(Application application, boolean isLogin){
        String baseUrl = ConfigStore.getInstance().getBaseUrl();
        if (baseUrl.length() == 0){
            baseUrl = EnvironmentConfig.BASE_API_URL;
        }

        if (baseUrl.indexOf("https://ie-api.demo-one.example/") != -1){
        }else if (baseUrl.indexOf("https://api.demo-one.example/") != -1){
        }else if (baseUrl.indexOf("https://api.demo-two.example/") != -1){
        }else if (baseUrl.indexOf("https://api.demo-three.example/") != -1){
        }
    }

    /**
     * Returns true whenever the Retrofit client's current base URL string differs in any way from
     * the build default, including small differences such as a trailing slash.
     */
    public static Boolean isTestEnvironment(){
        if (!RetrofitProvider.getInstance().retrofit.baseUrl().toString().equals(EnvironmentConfig.BASE_API_URL)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns true only when Gson parses content as a JSON array. Objects, primitives and
     * malformed text all return false.
     */
    public static final boolean isJsonArray2(String content) {
        try {
            JsonParser jsonParser = new JsonParser();
            boolean array = jsonParser.parse(content).isJsonArray();
            if (!array) {
                return false;
            }
        } catch (JsonParseException e) {
            return false;
        }
        return true;
    }
    /**
     * Returns true when Gson parses content as something other than an array. A JSON array or
     * malformed text returns false, so this is not simply the negation of isJsonArray2.
     */
    public static final boolean isNotJsonArray(String content) {
        try {
            JsonParser jsonParser = new JsonParser();
            boolean array = jsonParser.parse(content).isJsonArray();
            if (array) {
                return false;
            }
        } catch (JsonParseException e) {
            return false;
        }
        return true;
    }

    /**
     * Tries fastjson as an object first and, only if that throws JSONException, as an array.
     * Returns false when both attempts throw.
     */
    public static final boolean isJsonObjectOrArray(String json) {
        try {
            JSON.parseObject(json);
        } catch (JSONException e) {
            try {
                JSON.parseArray(json);
            } catch (JSONException ex) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the app-wide notification switch with the state of the channel whose id is name. On
     * Android 8.0 and later, a missing channel is created with high importance and a fixed display
     * name, so calling this also registers the channel.
     */
    public static boolean isNotificationEnabled(Context context, String name) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        boolean isEnabled = notificationManagerCompat.areNotificationsEnabled();
        // 8.0手机以上
        if (mNotificationManager != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = mNotificationManager.getNotificationChannel(name);
            if (channel == null) {
                channel = new NotificationChannel(name, "我的推送类别", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
                // After creation, the channel is read back so the object checked is the copy
                // stored by the system.
                channel = mNotificationManager.getNotificationChannel(name);
            }
            // A disabled app switch or a channel set to IMPORTANCE_NONE both return false.
            return isEnabled && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }

        return isEnabled;
    }

    //判断cpu是否是英特尔或AMD的
    public static boolean isIntelOrAmdCpu() {
        // Reads /proc/cpuinfo through a cat process and checks the lowercased text for "intel" or
        // "amd".
        String result = "";
        String CPU_Info = "/proc/cpuinfo";
        try {
            Process process = new ProcessBuilder("/system/bin/cat", CPU_Info).start();
            StringBuffer sb = new StringBuffer();
            String str;
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((str = br.readLine()) != null) {
                // Lines are joined with no separator, so the substring check sees one continuous
                // string.
                sb.append(str);
            }
            br.close();
            result = sb.toString().toLowerCase();
        } catch (IOException e) {

        }

        // A failed read leaves result empty, so this check returns false.
        if (result.contains("intel") || result.contains("amd")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 设置底部指示器长度
     *
     * @param tabs TabLayout
     */
    public static void setTabIndicatorPadding(TabLayout tabs, int dpMarginLeft, int dpMarginRight) {
        // Reaches TabLayout's private slidingTabIndicator field by reflection. getDeclaredField
        // only searches the exact runtime class, so a TabLayout subclass falls into the
        // NoSuchFieldException branch and nothing changes.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = null;
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // dp values are converted to pixels with the system display density and truncated to
            // int. For example, 10 dp at density 3.0 gives 30 px, and at 1.5 gives 15 px.
            int pxMarginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpMarginLeft , Resources.getSystem().getDisplayMetrics());
            int pxMarginRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpMarginRight , Resources.getSystem().getDisplayMetrics());
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Each tab view gets width 0 and weight 1, so all tabs share the strip equally,
                // with the given side margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = pxMarginLeft;
                params.rightMargin = pxMarginRight;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen bottom popup of demand templates, grouped into the user's own and common
     * ones. Choosing a template opens the add-demand web page with the template id and group type
     * in the query. bitmap is shown in the popup and recycled when either close button is used or
     * a template is picked, so the caller must not use it afterwards. An exposure event is tracked
     * each time the popup is shown.
     */
    public static void showDemandTemplatePopup(Activity activity,DemandAllTemplateModel data ,View parent, Bitmap bitmap){
        // A non-empty result means the user may not publish, so no popup is built.
        if (FunctionUtil.checkPermissionTip(activity,"publish-demands",false).length() > 0){
            return;
        }
        // Copies into new lists so the placeholder added below never ends up in the lists held by
        // data.
        List<DemandTemplateModel> commonTemplate = new ArrayList<>();
        List<DemandTemplateModel> myTemplate = new ArrayList<>();
        if (data.getMyTemplate() != null && data.getMyTemplate().size() > 0){
            myTemplate.addAll(data.getMyTemplate());
        }
        if (data.getCommonTemplate() != null && data.getCommonTemplate().size() > 0){
            commonTemplate.addAll(data.getCommonTemplate());
        }
        // A placeholder with id 0 and empty text, standing for publishing without a template.
        DemandTemplateModel item = new DemandTemplateModel();
        item.setId(0);
        item.setName("");
        item.setDescription("");
        // Exactly one list gets the placeholder at position 0. If there are own templates, it goes
        // first there, which makes the next size check false; otherwise it goes first in the
        // common list.
        if (myTemplate.size() > 0){
            myTemplate.add(0, item);
        }
        if (myTemplate.size() == 0){
            commonTemplate.add(0, item);
        }
        ModulePopAddDemandBinding binding = ModulePopAddDemandBinding.bind(activity.getLayoutInflater().inflate(R.layout.module_pop_add_demand, null));
        binding.popAddDemandTitle.getPaint().setFakeBoldText(true);
        binding.popAddDemandTemplateTitle.getPaint().setFakeBoldText(true);
        DropDownPopup popup = DropDownPopup.PopupDialogBuilder.create(activity,binding.getRoot())
                .setFocusable(true)
                .setAlpha(0.2f)
                .setAnimationStyle2(R.style.ShareDialogStyle)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build();
        // Lays the popup out full screen, hiding the status and navigation bars in sticky
        // immersive mode.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        popup.getContentView().setSystemUiVisibility(uiOptions);
        popup.setWindowAlpha(0.2f);
        popup.showAtLocation(parent, Gravity.BOTTOM,0,0);
        binding.imagePopAddDemand.setImageBitmap(bitmap);
        binding.imagePopAddDemandClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close buttons dismiss the popup and recycle the bitmap. The isRecycled
                // check guards against recycling twice, since template clicks also recycle it.
                popup.dismiss();
                if (bitmap!= null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
        });
        binding.popAddDemandClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (bitmap!= null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
        });
        binding.llPopAddDemandService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceHelper.openServiceChatWithConfig(activity);
            }
        });
        // Expands the template section by hiding the collapsed entry and showing the full block.
        // No listener here collapses it again.
        binding.llPopAddDemandTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llPopAddDemandTemplate.setVisibility(View.GONE);
                binding.llPopAddDemandTemplateAll.setVisibility(View.VISIBLE);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popAddDemandRecycle.setLayoutManager(manager);
        binding.popAddDemandRecycle.setNestedScrollingEnabled(false);
        DemandTemplateAdapter adapterMy = new DemandTemplateAdapter(R.layout.module_pop_item_add_demand, myTemplate,1);
        DemandTemplateAdapter adapterCommon = new DemandTemplateAdapter(R.layout.module_pop_item_add_demand, commonTemplate,2);
        // The own-templates tab appears only when own templates exist, and it starts highlighted.
        // With none, the common list is shown and the tab row stays hidden.
        if (myTemplate.size() > 0){
            binding.popAddDemandTemplateMyLl.setVisibility(View.VISIBLE);
            binding.popAddDemandTemplateMyTv.setTextColor(ContextCompat.getColor(activity, R.color.color_FF861D));
            binding.popAddDemandRecycle.setAdapter(adapterMy);
        }else {
            binding.popAddDemandTemplateMyLl.setVisibility(View.GONE);
            binding.popAddDemandRecycle.setAdapter(adapterCommon);
        }
        binding.popAddDemandTemplateMyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the own list only when its indicator is hidden, meaning the common
                // tab is active, so tapping the already active tab does nothing.
                if (binding.popAddDemandTemplateMyView.getVisibility() == View.GONE){
                    binding.popAddDemandRecycle.setAdapter(adapterMy);
                    binding.popAddDemandTemplateMyView.setVisibility(View.VISIBLE);
                    binding.popAddDemandTemplateCommonView.setVisibility(View.GONE);
                    binding.popAddDemandTemplateMyTv.setTextColor(ContextCompat.getColor(activity, R.color.color_FF861D));
                    binding.popAddDemandTemplateCommonTv.setTextColor(ContextCompat.getColor(activity, R.color.headline_tv_color));
                }
            }
        });
        binding.popAddDemandTemplateCommonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the common tab act only while the tab row is visible; when the row is
                // hidden, the common list is already the only list on screen.
                if (binding.popAddDemandTemplateMyLl.getVisibility() == View.VISIBLE){
                    if (binding.popAddDemandTemplateCommonView.getVisibility() == View.GONE){
                        binding.popAddDemandRecycle.setAdapter(adapterCommon);
                        binding.popAddDemandTemplateMyView.setVisibility(View.GONE);
                        binding.popAddDemandTemplateCommonView.setVisibility(View.VISIBLE);
                        binding.popAddDemandTemplateMyTv.setTextColor(ContextCompat.getColor(activity, R.color.headline_tv_color));
                        binding.popAddDemandTemplateCommonTv.setTextColor(ContextCompat.getColor(activity, R.color.color_FF861D));
                    }
                }
            }
        });
        adapterMy.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the path from the tapped item. For example, id 37 gives
                // "/demand/add?template=37&type=1", while the placeholder with id 0 leaves just
                // "/demand/add?". type 1 marks the own list, matching the adapter's constructor
                // argument 1.
                StringBuffer str = new StringBuffer();
                str.append("/demand/add?");
                if (adapterMy.getData().get(position).getId() > 0){
                    str.append("template=");
                    str.append(adapterMy.getData().get(position).getId());
                    str.append("&type=1");
                }
                LinkConfig.loadWeb(activity, str.toString());
                // Tells observers of the add_demand_template key that a template was chosen,
                // before the popup closes.
                LiveDataStore.getInstance().getLiveData("add_demand_template", Boolean.class).postValue(true);
                popup.dismiss();
                if (bitmap!= null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
                // The tracked template value is a fixed label for the placeholder and the
                // template's name otherwise.
                Map<String, Object> argMap = EventBuffer.newEventMap();
                if (adapterMy.getData().get(position).getId() == 0){
                    argMap.put("template", "直接发布");
                }else {
                    argMap.put("template", adapterMy.getData().get(position).getName());
                }
                EventTracker.trackClickEvent(activity, "demandPublishLayer_template_click", argMap);
            }
        });
        adapterCommon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as the own-list click, but with type=2 to mark a common template.
                StringBuffer str = new StringBuffer();
                str.append("/demand/add?");
                if (adapterCommon.getData().get(position).getId() > 0){
                    str.append("template=");
                    str.append(adapterCommon.getData().get(position).getId());
                    str.append("&type=2");
                }
                LinkConfig.loadWeb(activity, str.toString());
                LiveDataStore.getInstance().getLiveData("add_demand_template", Boolean.class).postValue(true);
                popup.dismiss();
                if (bitmap!= null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }

                Map<String, Object> argMap = EventBuffer.newEventMap();
                if (adapterCommon.getData().get(position).getId() == 0){
                    argMap.put("template", "直接发布");
                }else {
                    argMap.put("template", adapterCommon.getData().get(position).getName());
                }
                EventTracker.trackClickEvent(activity, "demandPublishLayer_template_click", argMap);
            }
        });
        EventTracker.trackClickEvent(activity, "demandPublishLayer_exposure", EventBuffer.newEventMap());
    }

    /**
     * No-argument callback run after a dialog button has dismissed the dialog.
     */
    public interface ActionCallback {
        void onAction();
    }

    /**
     * Shows a cancelable dialog with no title and one button. Tapping the button dismisses the
     * dialog and runs callback; if callback is null, it opens the authorize web page instead.
     */
    public static void showSingleButtonDialog(final Activity activity, String content, String buttonText, final ActionCallback callback) {
        View.OnClickListener dialogOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.app_default_no_title_dialog_one_btn_tv) {
                    getDialog().dismiss();
                    if(callback == null) {
                        LinkConfig.loadWeb(activity, "/center/authorize?");
                    } else {
                        callback.onAction();
                    }
                }
            }
        };
        dialog = new CustomDialog.Builder(activity)
                .setCancelable(true)
                .setContentView5(R.layout.module_dialog_app_no_title)
                .setViewVisibility(R.id.app_default_no_title_dialog_one_btn_tv, View.VISIBLE)
                .setOnClickListener2(R.id.app_default_no_title_dialog_one_btn_tv, dialogOnClickListener)
                .setText(R.id.app_default_no_title_dialog_content_tv, content)
                .setText(R.id.app_default_no_title_dialog_one_btn_tv, buttonText)
                .create();
        removeTitleDivider(activity,dialog);
        dialog.show();
    }

    /**
     * Tells the user that permission_name needs the tenant admin and offers to call the admin.
     * Does nothing when the stored brief profile is empty or has no admin mobile. Back and outside
     * touches do not close the dialog; only the cancel button or a granted call does.
     */
    public static void showContactAdminDialog(Activity activity, String permission_name){
          if (ConfigStore.getInstance().getBriefInfo().length() > 0){
              Gson gson = new Gson();
              MyInfoModel model = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
              if (model.getAdminMobile() != null && model.getAdminMobile().length() > 0){
                  DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
                      @Override
                      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                          // Returning true for every key also consumes Back, which together with
                          // setCancelable(false) keeps the dialog open until a button is used.
                          if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                          }
                          return true;
                      }
                  };

                  PermissionCallback permissionCallback = new PermissionCallback() {
                      @Override
                      public void onSucceed(int requestCode, List<String> grantPermissions) {
                          // On grant, closes the dialog and opens the dialer with the admin number
                          // filled in; ACTION_DIAL only fills in the number and does not place the
                          // call. On denial, the dialog stays open.
                          if (requestCode == REQUEST_CODE_CALL){

                              getDialog().dismiss();
                              Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + model.getAdminMobile()));
                              activity.startActivity(intent);
                          }
                      }
                      @Override
                      public void onFailed(int requestCode, List<String> deniedPermissions) {
                      }
                  };

                  View.OnClickListener dialogOnClickListener = new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          int i = view.getId();
                          if (i == R.id.app_default_no_title_dialog_cancel_tv) {
                              getDialog().dismiss();

                          } else if (i == R.id.app_default_no_title_dialog_confirm_tv) {
                              // The dialog stays open while the CALL_PHONE request runs; the
                              // result arrives in permissionCallback above.
                              PermissionRequest.with(activity).requestCode(REQUEST_CODE_CALL).permission(Manifest.permission.CALL_PHONE)
                                      .callback(permissionCallback)
                                      .start();
                          }
                      }
                  };
                  StringBuffer str = new StringBuffer();
                  // Message order: the first reminder text, the permission name, the second
                  // reminder text, then the admin name and mobile, each preceded by two spaces,
                  // then the closing reminder text.
                  str.append(activity.getResources().getString(R.string.module_home_permission_remind_one)).append(permission_name).append(activity.getResources().getString(R.string.module_home_permission_remind_two)).append("  ")
                          .append(model.getAdminName()).append("  ")
                          .append(model.getAdminMobile()).append("  ")
                          .append(activity.getResources().getString(R.string.module_home_permission_remind_three));
                  dialog = new CustomDialog.Builder(activity)
                          .setCancelable(false)
                          .setContentView5(R.layout.module_dialog_app_no_title)
                          .setOnClickListener2(R.id.app_default_no_title_dialog_cancel_tv, dialogOnClickListener)
                          .setOnClickListener2(R.id.app_default_no_title_dialog_confirm_tv, dialogOnClickListener)
                          .setText(R.id.app_default_no_title_dialog_content_tv, str.toString())
                          .setText(R.id.app_default_no_title_dialog_cancel_tv , activity.getResources().getString(R.string.module_map_cancel))
                          .setText(R.id.app_default_no_title_dialog_confirm_tv, activity.getResources().getString(R.string.module_home_contact_admin)).create();
                  dialog.setOnKeyListener(keylistener);
                  removeTitleDivider(activity,dialog);
                  dialog.show();
              }
          }
    }

    /**
     * Shows a cancelable dialog with a title and content rendered from HTML. The close area and
     * the fixed acknowledgement button only dismiss. Tapping the content text dismisses and opens
     * the dialer with sevicePhoneNumber, without placing the call.
     */
    public static void showCallDialog(final Activity activity, String title, String content, final String sevicePhoneNumber) {
        View.OnClickListener dialogOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.app_default_dialog_close_ll) {
                    getDialog().dismiss();

                } else if (i == R.id.app_default_dialog_one_btn_tv) {
                    getDialog().dismiss();

                } else if (i == R.id.app_default_dialog_content_tv) {
                    getDialog().dismiss();
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + sevicePhoneNumber));
                    activity.startActivity(intent);
                }
            }
        };
        dialog = new CustomDialog.Builder(activity)
                .setCancelable(true)
                .setContentView5(R.layout.module_dialog_app_default)
                .setOnClickListener2(R.id.app_default_dialog_close_ll, dialogOnClickListener)
                .setOnClickListener2(R.id.app_default_dialog_one_btn_tv, dialogOnClickListener)
                .setOnClickListener2(R.id.app_default_dialog_content_tv, dialogOnClickListener)
                .setText(R.id.app_default_dialog_title_tv, title)
                .setRichText(R.id.app_default_dialog_content_tv, Html.fromHtml(content))
                .setText(R.id.app_default_dialog_one_btn_tv, "知道了")
                .setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
                .create();
        removeTitleDivider(activity,dialog);
        dialog.show();
    }

    /**
     * Shows toastString centered for the long duration. The shared Toast is created from the first
     * context passed in and reused for every later call, so a new message replaces the one on
     * screen.
     */
    public static void showToast(Context context, String toastString) {
        if (toast == null){
            toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        }
        toast.setText(toastString);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Shows a cancelable dialog with no title and confirm and cancel buttons. Each button
     * dismisses first and then runs its callback if it is not null. Dismissing first matters
     * because a callback that opens another dialog here overwrites the shared dialog field.
     */
    public static void showConfirmDialog(final Activity activity, String content, String confirmText, String cancelText, final ActionCallback confirmCallback, final ActionCallback cancelCallback){
        View.OnClickListener dialogOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.app_default_no_title_dialog_cancel_tv) {
                    getDialog().dismiss();
                    if(cancelCallback!=null){
                        cancelCallback.onAction();
                    }
                } else if (i == R.id.app_default_no_title_dialog_confirm_tv) {
                    getDialog().dismiss();
                    if(confirmCallback!=null){
                        confirmCallback.onAction();
                    }
                }
            }
        };
        dialog = new CustomDialog.Builder(activity)
                .setCancelable(true)
                .setContentView5(R.layout.module_dialog_app_no_title)
                .setOnClickListener2(R.id.app_default_no_title_dialog_cancel_tv, dialogOnClickListener)
                .setOnClickListener2(R.id.app_default_no_title_dialog_confirm_tv, dialogOnClickListener)
                .setText(R.id.app_default_no_title_dialog_content_tv, content)
                .setText(R.id.app_default_no_title_dialog_confirm_tv, confirmText)
                .setText(R.id.app_default_no_title_dialog_cancel_tv, cancelText)
                .create();
        // Clears the title divider before show(), the same step every dialog helper takes.
        removeTitleDivider(activity,dialog);
        dialog.show();
    }
}
