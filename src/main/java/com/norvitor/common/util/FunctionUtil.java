/*
 * Static helpers for an Android app: modal dialogs built with CustomDialog.Builder, price and
 * duration formatting, unit conversion, file and bitmap storage, WebView cookie setup and in-app
 * URL routing, plus instance-based sharing through the WeChat, QQ and IWWAPI SDKs. Most dialog
 * methods share the static currentDialog slot: each dismisses whatever is showing there, builds a
 * new dialog, stores it in the slot and shows it. Three other slots, defaultDialog, inputDialog
 * and privacyDialog, are filled from a caller's dialog or replaced by a new one, and are read back
 * through their getters. Sharing needs an instance: showShareDialog maps each tapped row to a
 * numeric type, and shareToPlatform sends that type through the matching SDK, logs a tracking
 * event and recycles the bitmaps. Environment and user state come from ConfigStore and
 * EnvironmentConfig, and syncWebCookies can overwrite the EnvironmentConfig domains.
 */
package com.norvitor.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.R;
import com.norvitor.common.adapter.CreditInfoPaymentScheduleDialogAdapter;
import com.norvitor.common.adapter.PopPointRechargeAdapter;
import com.norvitor.common.adapter.SearchKeyWordAdapter;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleDialogAppDefaultBinding;
import com.norvitor.common.databinding.ModuleDialogAppDefaultGuideBinding;
import com.norvitor.common.databinding.ModuleDialogFragmentHomePrivacyPolicyBinding;
import com.norvitor.common.databinding.ModuleDialogLocationMapBinding;
import com.norvitor.common.databinding.ModuleDialogLoginPolicyBinding;
import com.norvitor.common.databinding.ModuleMapPickerDialogBinding;
import com.norvitor.common.databinding.ModuleOrderDialogCreditPaymentScheduleBinding;
import com.norvitor.common.databinding.ModulePopPointsRechargeBinding;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.CreditPaymentScheduleDialogModel;
import com.norvitor.common.model.GPSUtil;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.model.PermissionsModel;
import com.norvitor.common.model.PointComboModel;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.common.model.UserPermissionsModel;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.common.view.WheelView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import app.model.Environment2;
import app.model.MenuCode;
import app.model.ProjectType;
import app.model.WxConfig;
import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.AppHelper;
import app.community.filter.CalendarUtils;
import app.community.filter.ConfigStore;
import app.community.filter.EventTracker;
import app.community.filter.ModelConverter;
import app.community.filter.BitmapUtil;
import app.community.filter.ShareAuthListener;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import common.net.RetrofitProvider;
import app.event.track.EventBuffer;
import app.tracking.DeviceInfo;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The static helpers need no instance. An instance only carries the share settings that
 * showShareDialog and shareToPlatform read: context, picUrl, the IWWAPI handle, the app details
 * and the openTencentApp flag.
 */
public class FunctionUtil {
	/**
	 * One Toast is held statically and reused by showToast. It is created from the first context
	 * passed in, so later messages replace the earlier text instead of stacking.
	 */
	static private Toast toast = null;
	/**
	 * This is the context given to the constructors. shareToPlatform passes it to
	 * Tencent.createInstance for every QQ and Qzone share type.
	 */
	public Context context = null;
	/**
	 * This is the image address sent with QQ and Qzone link shares. The literal 'share_img' here
	 * makes showShareDialog switch each link type to its image-share type.
	 */
	private String picUrl = null;
	/**
	 * This code is sent with the CALL_PHONE request in showContactAdminDialog and compared again
	 * in that request's callback, so only that request leads to dialing.
	 */
	private static final int CALL_PHONE_REQUEST_CODE = 110;
	/**
	 * Set only by the six-argument constructor and used by share types 9, 10 and 12. It stays null
	 * after the other constructors.
	 */
	private IWWAPI wwApi;
	private String thumbUrl;
	/**
	 * packageName and appName are sent as appPkg and appName in share types 9 and 10.
	 */
	private String packageName;
	private String appName;
	/**
	 * When true, showShareDialog hides four of its share rows, and the remaining taps open an app
	 * (types 11 to 13) instead of sharing content.
	 */
	private boolean openTencentApp;
	/**
	 * This slot is shared by most show* methods. Each of them dismisses the dialog held here, if
	 * it is showing, before storing its own dialog.
	 */
	static public CustomDialog currentDialog;
	/**
	 * These separate slots keep the privacy, default and input dialogs from being dismissed by the
	 * show* methods that reuse currentDialog. They are read back through getPrivacyDialog,
	 * getDefaultDialog and getInputDialog.
	 */
	private static CustomDialog privacyDialog,defaultDialog,inputDialog;

	/**
	 * Deletes a single file or a whole directory tree and reports whether it succeeded. A missing
	 * path returns false. Any exception, such as a null path reaching new File, is swallowed and
	 * also gives false.
	 */
	public static boolean deletePath(String strPath) {
		boolean flag = false;
		try {
			File tmpPath = new File(strPath);
			if (!tmpPath.exists()) {
				return flag;
			}
			if (tmpPath.isFile()) {
				flag = deleteFile(strPath);
			}else{
				flag = deleteDirectory(strPath);
			}
		}catch (Exception e) {

		}
		return flag;
	}
	/**
	 * This is the no-argument callback that most dialogs run when one of their buttons or rows is
	 * tapped.
	 */
	public interface ClickCallback{
		public void onClick2();
	}
	/**
	 * The callback receives the dialog itself, so the caller decides when to dismiss it.
	 */
	public interface DialogConfirmCallback
	{
		void onConfirm(CustomDialog dialog);
	}
	/**
	 * Receives the EditText's full current text after every change made under
	 * addDecimalInputWatcher.
	 */
	public interface TextChangeCallback
	{
		public void afterTextChanged(String str);
	}
	/**
	 * Carries a string and the dialog, which may be null. The string is empty for the non-input
	 * dialogs, the typed text for input dialogs, a row id in showSupplierPickerDialog and a
	 * 'cost-point' pair in showRechargePointDialog.
	 */
	public interface InputConfirmCallback
	{
		void onInputConfirm(String input, CustomDialog dialog);
	}
	/**
	 * Receives the picked item, its index and the dialog. The dialog stays open until the callback
	 * dismisses it.
	 */
	public interface WheelSelectCallback
	{
		public void onWheelItemSelected(String str, int type, CustomDialog dialog);
	}
	/**
	 * Receives the picked date formatted as yyyy-MM-dd.
	 */
	public interface DateSelectCallback
	{
		public void onDateSelected(String date);
	}
	/**
	 * Shows a two-button dialog kept in the defaultDialog slot. The caller's dialog is stored
	 * first, so if it is still showing no second copy is made. Otherwise a new dialog replaces it
	 * in the slot. The caller's own variable is not updated, so the new dialog must be reached
	 * through getDefaultDialog.
	 */
	public static void showDefaultDialog(final Activity context, String title, String content, String confirm, String cancel, boolean cancelable, final InputConfirmCallback confirmCallback, final InputConfirmCallback cancelCallback, CustomDialog defaultDialog){
		FunctionUtil.defaultDialog = defaultDialog;
		if (FunctionUtil.defaultDialog != null && FunctionUtil.defaultDialog.isShowing())
			return;
		View.OnClickListener onclick2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				// Confirm and cancel leave the dialog open. Their callbacks receive an empty
				// string and the slot's dialog, and they must dismiss it themselves; only the
				// close row dismisses here.
				if (id == R.id.app_default_dialog_confirm_tv) {
					if (confirmCallback != null) {
						confirmCallback.onInputConfirm("", getDefaultDialog());
					}
				} else if (id == R.id.app_default_dialog_cancel_tv) {
					if (cancelCallback != null) {
						cancelCallback.onInputConfirm("", getDefaultDialog());
					}
				} else if (id == R.id.app_default_dialog_close_ll) {
					getDefaultDialog().dismiss();
				}
			}
		};
		// cancelable controls the close row's visibility, and the builder receives its negation.
		// With true, the close row is shown and setCancelable gets false; with false, the row is
		// hidden and setCancelable gets true.
		FunctionUtil.defaultDialog = new CustomDialog.Builder(context)
				.setCancelable(!cancelable)
				.setContentView5(R.layout.module_dialog_app_default)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setOnClickListener2(R.id.app_default_dialog_cancel_tv, onclick2)
				.setOnClickListener2(R.id.app_default_dialog_confirm_tv, onclick2)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclick2)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_content_tv, content)
				.setText(R.id.app_default_dialog_confirm_tv,confirm)
				.setText(R.id.app_default_dialog_cancel_tv,cancel).create();
		removeDialogDivider(context, FunctionUtil.defaultDialog);
		FunctionUtil.defaultDialog.show();
	}
	/**
	 * When this is set, shareToPlatform hands the type to it and returns before any SDK call,
	 * tracking event or bitmap recycling.
	 */
	public ShareAuthListener shareDelegate;

	/**
	 * These are optional per-channel titles. In shareToPlatform, a non-empty value overrides the
	 * title argument for its share types.
	 */
	private String wechatTitle = null;
	private String miniProgramTitle = null;
	private String qzoneTitle = null;
	private String qqTitle = null;

	/**
	 * This listener is passed to every QQ and Qzone call. All three of its methods are empty, so
	 * share results and errors are ignored.
	 */
	private IUiListener shareListener = null;

	/**
	 * Deletes regular files only. A directory or a missing path returns false without attempting a
	 * delete.
	 */
	public static boolean deleteFile(String path) {
		File file = new File(path);
		return file.exists() && file.isFile() && file.delete();
	}

	/**
	 * Leaves context, picUrl and shareListener null, so the QQ share types need one of the other
	 * constructors.
	 */
	public FunctionUtil() {
	}

	/**
	 * Builds a sharer for WeChat and QQ. A null or empty pic_url falls back to a fixed default
	 * image address, so picUrl is never empty after this constructor.
	 */
	public FunctionUtil(Context context, String pic_url) {
		this.context = context;
		if (pic_url != null && pic_url.length() > 0)
			picUrl = pic_url;
		else
			picUrl = "https://static.biz-cdn.example/share_default";
		shareListener = new IUiListener() {

			@Override
			public void onError(UiError error) {

			}

			@Override
			public void onComplete(Object response) {

			}

			@Override
			public void onCancel() {

			}

		};

	}
	/**
	 * Does the same as the two-argument constructor, and also stores the IWWAPI handle and the app
	 * package name and app name that share types 9, 10 and 12 use.
	 */
	public FunctionUtil(Context context, String pic_url, IWWAPI wwapi,
			String thumb_url, String package_name, String app_name) {
		this.context = context;
		wwApi = wwapi;
		thumbUrl = thumb_url;
		packageName = package_name;
		appName = app_name;
		if (pic_url != null && pic_url.length() > 0)
			picUrl = pic_url;
		else
			picUrl = "https://static.biz-cdn.example/share_default";
		shareListener = new IUiListener() {

			@Override
			public void onError(UiError error) {

			}

			@Override
			public void onComplete(Object response) {

			}

			@Override
			public void onCancel() {

			}

		};

	}

	/**
	 * Shows a full-screen dialog that offers to dial phone. The row, the text and the icon each
	 * open the dialer with the number filled in and then dismiss the dialog; ACTION_DIAL itself
	 * needs no call permission.
	 */
	public static void showCallPhoneDialog(final Context context, final String phone) {
		if (FunctionUtil.currentDialog != null && FunctionUtil.currentDialog.isShowing()) {
            FunctionUtil.currentDialog.dismiss();
		}

		if (FunctionUtil.currentDialog == null || !FunctionUtil.currentDialog.isShowing()) {
			View.OnClickListener onclick = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int id = v.getId();
					if (id == R.id.ll_dialog_call_phone
							|| id == R.id.tv_dialog_call_phone
							|| id == R.id.image_view_dialog_call_phone) {
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
						context.startActivity(intent);
						FunctionUtil.currentDialog.dismiss();
					} else if (id == R.id.tv_dialog_call_phone_cancel) {
						FunctionUtil.currentDialog.dismiss();
					}
				}
			};
			FunctionUtil.currentDialog = new CustomDialog.Builder(context)
					.setCancelable(false)
					.setContentView5(R.layout.module_main_dialog_call_phone)
					.setOnClickListener2(R.id.ll_dialog_call_phone, onclick)
					.setOnClickListener2(R.id.tv_dialog_call_phone, onclick)
					.setOnClickListener2(R.id.image_view_dialog_call_phone, onclick)
					.setOnClickListener2(R.id.tv_dialog_call_phone_cancel, onclick)
					.setText(R.id.tv_dialog_call_phone,context.getString(R.string.module_common_call_phone) + " " + phone).create();
			FunctionUtil.removeDialogDivider(context, FunctionUtil.currentDialog);
			FunctionUtil.currentDialog.show();
			// The window settings are applied after show(). The dialog then fills the screen and
			// uses the myTransparent animation style.
			Window dialogWindow = FunctionUtil.currentDialog.getWindow();
			dialogWindow.setWindowAnimations(R.style.myTransparent);
			dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			
		}
	}

	/**
	 * Removes only the first occurrence, so ('a-b-c', '-') gives 'ab-c'. A null or empty srcStr
	 * returns ''. An empty removedStr returns srcStr unchanged. removedStr must be non-null
	 * whenever srcStr is non-empty.
	 */
	public static String removeFirstSubstring(String srcStr, String removedStr) {
		StringBuffer sb = new StringBuffer();
		if (srcStr != null && srcStr.length() > 0) {
			sb.append(srcStr);
			if (removedStr.length()>0) {
				int removedIndex = srcStr.indexOf(removedStr);
				if (removedIndex!=-1) {
					sb.delete(removedIndex, removedIndex+removedStr.length());
				}

			}
		}
		return sb.toString();
	}
	/**
	 * Lists the installments in a vertical RecyclerView inside a non-cancelable dialog, which only
	 * its close row dismisses.
	 */
	public static void showCreditPaymentScheduleDialog(final Activity context, List<CreditPaymentScheduleDialogModel> CreditPaymentScheduleDialogList) {
		if (FunctionUtil.currentDialog!=null&&FunctionUtil.currentDialog.isShowing())
			FunctionUtil.currentDialog.dismiss();
		View view = context.getLayoutInflater().inflate(R.layout.module_order_dialog_credit_payment_schedule, null);
		ModuleOrderDialogCreditPaymentScheduleBinding binding = ModuleOrderDialogCreditPaymentScheduleBinding.bind(view);
		FunctionUtil.currentDialog = new CustomDialog.Builder(context)
				.setCancelable(false)
				.setContentView4(view)
				.create();
		FunctionUtil.removeDialogDivider(context,FunctionUtil.currentDialog);
		// With more than three rows the list is fixed at 200dp tall, so it scrolls inside the
		// dialog. Three or fewer rows keep the layout's own height.
		if (CreditPaymentScheduleDialogList.size()>3){
			LinearLayout.LayoutParams mParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, FunctionUtil.dpToPx(context,200));
			binding.recyclerView.setLayoutParams(mParams3);
		}
		binding.closeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FunctionUtil.currentDialog.dismiss();
			}
		});
		binding.titleText.getPaint().setFakeBoldText(true);
		binding.titleText.setText(context.getString(R.string.credit_payment_schedule_dialog_title));

		CreditInfoPaymentScheduleDialogAdapter itemAdapter = new CreditInfoPaymentScheduleDialogAdapter(R.layout.module_order_recycle_item_dialog_credit_payment_schedule, CreditPaymentScheduleDialogList);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(itemAdapter);
		FunctionUtil.currentDialog.show();
	}
    /**
     * Copies the list through Java serialization, so the list implementation and every element
     * must be Serializable. A NotSerializableException is an IOException, so it is caught and null
     * is returned. A successful copy shares no objects with the original.
     */
    public static <T> List<T> deepCopyList(List<T> originalList) {
		List<T> newList = null;

		try {
			// 使用ObjectOutputStream将原始列表写入字节流
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(originalList);
			byte[] bytes = byteArrayOutputStream.toByteArray();

			// 使用ObjectInputStream从字节流中读取列表创建新的列表
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
			ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
			newList = (List<T>) objectInputStream.readObject();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return newList;
	}
	/**
	 * Shows a paged guide: one indicator dot per supplied ImageView, a ViewPager over those same
	 * views, and a close button that appears only on the last page. The supplied views are added
	 * to the pager directly, so none of them may already have a parent.
	 */
	public static void showGuideDialog(final Activity activity, final List<ImageView> views, final ClickCallback callback) {
		if (currentDialog!=null&&currentDialog.isShowing()){
			currentDialog.dismiss();
		}

		final ModuleDialogAppDefaultGuideBinding binding = DataBindingUtil.bind(activity.getLayoutInflater().inflate(R.layout.module_dialog_app_default_guide,null));
		// Each dot is 9dp square with a 6dp right margin, except the last dot. Four pages
		// therefore take 4*9 + 3*6 = 54dp of width.
		for (int i=0; i<views.size(); i++) {
			LinearLayout linearLayout = new LinearLayout(activity);
			LinearLayout.LayoutParams //定义其宽高
					pointparams = new LinearLayout.LayoutParams(dpToPx(activity, 9), dpToPx(activity, 9));
			if (i!=views.size()-1) {
				pointparams.rightMargin = dpToPx(activity, 6);
			}
			linearLayout.setLayoutParams(pointparams);
			linearLayout.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_color_40ffffff_rectangle_radius_360));
			binding.llDialogGuidePoint.addView(linearLayout);
		}

		// This local adapter works over the caller's views. instantiateItem returns the view
		// itself, which is why isViewFromObject compares by identity.
		class LoopPageAdapter extends  PagerAdapter{
			@Override
			public int getCount() {
				return views.size();
			}

			@Override
			public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
				return view == object;
			}

			@NonNull
			@NotNull
			@Override
			public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
				container.addView(views.get(position));
				return views.get(position);
			}

			@Override
			public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
				container.removeView((View) object);
			}
		}

		LoopPageAdapter pageAdapter = new LoopPageAdapter();
		binding.viewPageDialogGuidePoint.setAdapter(pageAdapter);
		binding.viewPageDialogGuidePoint.setCurrentItem(0);

		//ViewPager滑动监听
		binding.viewPageDialogGuidePoint.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Runs on every scroll frame. The dot at position turns white, the others go back
				// to translucent, and the close button is shown only when position is the last
				// index. During a drag, position is the page at the left edge, so the highlight
				// moves once the next page fully arrives.
				for (int i=0;i<binding.llDialogGuidePoint.getChildCount();i++){
					LinearLayout itemViewLlBottom = (LinearLayout)binding.llDialogGuidePoint.getChildAt(i);
					if (i == position){
						itemViewLlBottom.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_color_white_rectangle_radius_360));
					}else{
						itemViewLlBottom.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_color_40ffffff_rectangle_radius_360));
					}
					if (position == views.size() - 1){
						binding.imgDialogGuideClose.setVisibility(View.VISIBLE);
					}else{
						binding.imgDialogGuideClose.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		View.OnClickListener onclick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback runs before dismiss, so it still sees the guide showing.
				if (v.getId() == R.id.img_dialog_guide_close) {
					if(callback!=null) {
						callback.onClick2();
					}
					FunctionUtil.currentDialog.dismiss();
				}
			}
		};
		FunctionUtil.currentDialog = new CustomDialog.Builder(activity)
				.setContentView4(binding.getRoot())
				.setOnClickListener2(R.id.img_dialog_guide_close, onclick).create();
		FunctionUtil.removeDialogDivider(activity,FunctionUtil.currentDialog);
		// Returns true for every key, including back, so the guide can only be closed through its
		// close button.
		DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

				}
				return true;
			}
		};
		FunctionUtil.currentDialog.setOnKeyListener(keylistener);
		FunctionUtil.currentDialog.show();
	}
	/**
	 * 格式化时间,00:00:00格式
	 */
	public static String formatDuration(long duration) {
		// duration is in seconds. For 3725: hours 3725/3600 = 1, minutes (3725 % 3600)/60 = 2,
		// seconds 125 % 60 = 5, giving '01:02:05'. A zero is added only below 10, so 360000
		// seconds prints '100:00:00'.
		long hours = duration / 3600;
		String hoursStr = "";
		if (hours > 9) {
			hoursStr = hours + "";
		}else{
			hoursStr = "0" + hours;
		}
		long minutes = (duration % 3600) / 60;
		String minutesStr = "";
		if (minutes > 9) {
			minutesStr = minutes + "";
		}else{
			minutesStr = "0" + minutes;
		}
		long seconds = (duration % 3600) % 60;
		String secondsStr = "";
		if (seconds > 9) {
			secondsStr = seconds + "";
		}else{
			secondsStr = "0" + seconds;
		}
		return hoursStr + ":" + minutesStr + ":" + secondsStr;
	}
	/**
	 * Reuses the points-recharge popup layout as a supplier list. The title is replaced, the
	 * recharge button and the info text are hidden, and tapping a row passes that row's id to the
	 * callback with a null dialog and then dismisses. The callback is called without a null check.
	 */
	public static void showSupplierPickerDialog(final Activity activity, List<CommunitySearchItemModel> lists, final InputConfirmCallback clickListenerCallBack) {
		ModulePopPointsRechargeBinding binding = ModulePopPointsRechargeBinding.bind(activity.getLayoutInflater().inflate(R.layout.module_pop_points_recharge, null));
		PointComboModel chooseBean = new PointComboModel();
		final Dialog dialog = new Dialog(activity);
		FunctionUtil.removeDialogDivider(activity, dialog);
		dialog.show();
		// This is a plain Dialog, not currentDialog, so it neither closes the other show* dialogs
		// nor is closed by them.
		Window window = dialog.getWindow();
		window.setContentView(binding.getRoot());
		window.setWindowAnimations(R.style.ShareDialogStyle);
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		binding.popLlPointTitle.setText(activity.getString(R.string.module_imkit_choose_supplier));
		binding.popLlPointRechargeClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		binding.popBtnPointRecharge.setVisibility(View.GONE);
		binding.popTvPointRechargeContent.setVisibility(View.GONE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.popRecyclePointRecharge.setLayoutManager(layoutManager);

		final SearchKeyWordAdapter recyclePointRechargeAdapter = new SearchKeyWordAdapter(R.layout.module_recycle_item_community_search, lists, 4, "");
		binding.popRecyclePointRecharge.setAdapter(recyclePointRechargeAdapter);
		recyclePointRechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The item is read from the adapter's current data at the tapped position.
				clickListenerCallBack.onInputConfirm(((CommunitySearchItemModel) recyclePointRechargeAdapter.getData().get(position)).getId(),null);
				dialog.dismiss();
			}
		});
	}
	/**
	 * Returns the width in pixels of content drawn with a default Paint at the given text size in
	 * pixels. Null or empty content returns 0 without creating a Paint. The typeface and letter
	 * spacing of any real TextView are not applied.
	 */
	public static float measureTextWidth(String content, float size) {
		if (content == null || "".equals(content)) {
			return 0f;
		} else {
			Paint paint = new Paint(); // 创建paint
			paint.setTextSize(size);
			return paint.measureText(content);
		}
	}
	/**
	 * Shows a non-cancelable dialog with a title, a body, an image from imageUrl sized 100dp
	 * square, and a caption. Only the close icon dismisses it.
	 */
	public static void showImageDialog(final Activity context, String title, String content, String imageUrl, String imageContent) {
		if (FunctionUtil.currentDialog!=null&&FunctionUtil.currentDialog.isShowing())
			FunctionUtil.currentDialog.dismiss();
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.img_module_common_dialog_image_close) {
					FunctionUtil.currentDialog.dismiss();
				}
			}
		};
		FunctionUtil.currentDialog = new CustomDialog.Builder(context).setCancelable(false).setContentView5(R.layout.module_common_dialog_show_image).setOnClickListener2(R.id.img_module_common_dialog_image_close, onclick)
				.setText(R.id.tv_module_common_dialog_image_title,title)
				.setText(R.id.tv_module_common_dialog_image_content,content)
				.setText(R.id.tv_module_common_dialog_image_pic_content,imageContent)
				.setImageUrl(context,R.id.img_module_common_dialog_image,imageUrl,FunctionUtil.dpToPx(context,100),FunctionUtil.dpToPx(context,100)).create();
		FunctionUtil.removeDialogDivider(context,FunctionUtil.currentDialog);
		FunctionUtil.currentDialog.show();
	}

	/**
	 * Uses the app's external cache directory when external storage reports MEDIA_MOUNTED, and the
	 * internal cache directory otherwise. It appends folderName when that is non-empty, creates
	 * the directory through createDirectory, and returns the path even if creation failed.
	 */
	public static String createCacheFolder(Context mContext, String folderName) {
		String dirPath = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {		//有SD卡
			dirPath = mContext.getExternalCacheDir().getPath();
		} else {
			dirPath = mContext.getCacheDir().getPath();
		}

		if (StringUtils.isNotEmpty(folderName)) {
			dirPath += "/" + folderName;
		}
		FunctionUtil.createDirectory(dirPath);
		return dirPath;
	}
	/**
	 * Shows a two-button prompt. Each button dismisses first and then runs its callback, so a
	 * callback that opens another currentDialog is not closed by this one.
	 */
	public static void showLocationMapDialog(final Activity activity, final ClickCallback confirmCallback, final ClickCallback cancelCallback) {
		if (currentDialog!=null&&currentDialog.isShowing()){
			currentDialog.dismiss();
		}
		View view = activity.getLayoutInflater().inflate(R.layout.module_dialog_location_map, null);
		final ModuleDialogLocationMapBinding binding = DataBindingUtil.bind(view);
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.tv_location_map_confirm) {
					currentDialog.dismiss();
					if (confirmCallback!=null){
						confirmCallback.onClick2();
					}
				} else if (id == R.id.tv_location_map_cancel) {
					currentDialog.dismiss();
					if (cancelCallback!=null){
						cancelCallback.onClick2();
					}
				}
			}
		};
		currentDialog = new CustomDialog.Builder(activity)
				.setContentView4(view)
				.setOnClickListener2(R.id.tv_location_map_confirm,onclick)
				.setOnClickListener2(R.id.tv_location_map_cancel,onclick).create();
		FunctionUtil.removeDialogDivider(activity,currentDialog);
		currentDialog.show();
	}

	/**
	 * Truncates price*scale toward zero to a whole number: 12.99 with scale 1 gives '12', and
	 * -12.99 gives '-12'. The '#' pattern never prints a decimal point, so
	 * removeZeroForStringPrice returns the text unchanged. price is unboxed, so a null price
	 * throws NullPointerException.
	 */
	public static String formatPriceRoundDown(Double price, double scale) {
		DecimalFormat df = new DecimalFormat("#");
		df.setRoundingMode(RoundingMode.DOWN);
		return removeZeroForStringPrice(df.format(price.doubleValue()*scale));
	}
	/**
	 * Shows a cancelable help dialog. Confirm leaves the dialog open and hands it to
	 * confirmCallback. Cancel runs its callback and then dismisses. The close row only dismisses.
	 */
	public static void showLoginHelpDialog(Activity context, final DialogConfirmCallback confirmCallback, final ClickCallback cancelCallback) {
		if (currentDialog!=null&&currentDialog.isShowing()){
			currentDialog.dismiss();
		}
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.tv_login_dialog_confirm) {
					if (confirmCallback!=null){
						confirmCallback.onConfirm(currentDialog);
					}
				} else if (id == R.id.tv_login_dialog_cancel) {
					if (cancelCallback!=null){
						cancelCallback.onClick2();
					}
					currentDialog.dismiss();
				} else if (id == R.id.ll_login_dialog_close) {
					currentDialog.dismiss();
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
				.setCancelable(true)
				.setContentView5(R.layout.module_login_code_help_dialog)
				.setOnClickListener2(R.id.tv_login_dialog_confirm, onclick)
				.setOnClickListener2(R.id.tv_login_dialog_cancel, onclick)
				.setOnClickListener2(R.id.ll_login_dialog_close, onclick).create();
		FunctionUtil.removeDialogDivider(context,currentDialog);
		currentDialog.show();
		// The same window setup appears in showWheelPickerDialog and showUploadPhotoDialog: the
		// content fills the whole screen over a transparent background and uses the share
		// animation style.
		Window dialogWindow = currentDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.ShareDialogStyle);
		dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(params);
	}
	/**
	 * Rounds price*scale half-up to two decimal places, then strips trailing zeros: 3.456 gives
	 * '3.46', 3.5 gives '3.5', and 3.0 gives '3'. The leading '#' characters add no grouping and
	 * no minimum width; only '0.00' forces digits.
	 */
	public static String formatPriceTwoDecimals(Double price, double scale) {
		DecimalFormat df = new DecimalFormat("###############0.00");
		df.setRoundingMode(RoundingMode.HALF_UP);
		return removeZeroForStringPrice(df.format(price.doubleValue()*scale));
	}

	/**
	 * 隐私协议弹窗
	 * @param context Context
	 */
	public static void showLoginPolicyDialog(final Activity context, final ClickCallback confirmClickListener, final ClickCallback cancelCallback) {
		if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
		}
		// Builds the consent sentence from four TextViews added to flowLlLoginPolicy in order: a
		// plain lead-in, a tappable user-agreement link, a plain joiner, and a tappable
		// privacy-policy link. removeAllViews first clears any children the layout itself defines.
		View view = context.getLayoutInflater().inflate(R.layout.module_dialog_login_policy, null);
		ModuleDialogLoginPolicyBinding binding = DataBindingUtil.bind(view);
		binding.flowLlLoginPolicy.removeAllViews();
		binding.tvLoginPolicyTitle.getPaint().setFakeBoldText(true);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		TextView textView2 = new TextView(context);
		textView2.setText("登录前，请先阅读并同意");
		textView2.setPadding(0,FunctionUtil.dpToPx(context,3),0,FunctionUtil.dpToPx(context,3));
		textView2.setTextColor(ContextCompat.getColor(context, R.color.module_main_666666_color));
		textView2.setTextSize(14);
		textView2.setLayoutParams(mParams);
		binding.flowLlLoginPolicy.addView(textView2);

		StringBuffer cutInfo3 = new StringBuffer().append("《").append("用户协议").append("》");
		TextView textView3 = new TextView(context);
		textView3.setText(cutInfo3.toString());
		textView3.setPadding(0,FunctionUtil.dpToPx(context,3),0,FunctionUtil.dpToPx(context,3));
		textView3.setTextColor(ContextCompat.getColor(context, R.color.color_006aff));
		textView3.setTextSize(14);
		textView3.setLayoutParams(mParams);
		textView3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StringBuffer url = new StringBuffer();
				// The two listed channel values get the '-copy' page variants, and every other
				// channel gets the standard path. LinkConfig.loadWeb receives only the path with a
				// trailing '?'.
				if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")){
					url.append("/confidentiality-agreement-copy?");
				}else{
					url.append("/confidentiality-agreement?");
				}
				LinkConfig.loadWeb(context, url.toString());
			}
		});
		binding.flowLlLoginPolicy.addView(textView3);

		StringBuffer cutInfo4 = new StringBuffer().append("与");
		TextView textView4 = new TextView(context);
		textView4.setText(Html.fromHtml(cutInfo4.toString()));
		textView4.setTextColor(ContextCompat.getColor(context, R.color.module_main_666666_color));
		textView4.setPadding(0,FunctionUtil.dpToPx(context,3),0,FunctionUtil.dpToPx(context,3));
		textView4.setTextSize(14);
		textView4.setLayoutParams(mParams);
		binding.flowLlLoginPolicy.addView(textView4);

		StringBuffer cutInfo5 = new StringBuffer().append("《").append("隐私政策").append("》");
		TextView textView5 = new TextView(context);
		textView5.setText(Html.fromHtml(cutInfo5.toString()));
		textView5.setTextColor(ContextCompat.getColor(context, R.color.color_006aff));
		textView5.setTextSize(14);
		textView5.setPadding(0,FunctionUtil.dpToPx(context,3),0,FunctionUtil.dpToPx(context,3));
		textView5.setLayoutParams(mParams);
		textView5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StringBuffer url = new StringBuffer();
				if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")){
					url.append("/center/privacypolicy-copy?");
				}else{
					url.append("/center/privacypolicy?");
				}
				LinkConfig.loadWeb(context, url.toString());
			}
		});
		binding.flowLlLoginPolicy.addView(textView5);
		binding.tvLoginPolicyTitle.getPaint().setFakeBoldText(true);
		// Both buttons dismiss before running their callbacks. Nothing here stores consent, so
		// recording the choice is left to the callbacks.
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.tv_login_policy_confirm) {
					currentDialog.dismiss();
					if (confirmClickListener!=null){
						confirmClickListener.onClick2();
					}
				} else if (id == R.id.tv_login_policy_cancel) {
					currentDialog.dismiss();
					if (cancelCallback!=null){
						cancelCallback.onClick2();
					}
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
				.setContentView4(view)
				.setOnClickListener2(R.id.tv_login_policy_cancel,onclick)
				.setOnClickListener2(R.id.tv_login_policy_confirm,onclick).create();
		FunctionUtil.removeDialogDivider(context,currentDialog);
		currentDialog.show();
	}
	/**
	 * Works like formatPriceTwoDecimals with one decimal place: 12.34 gives '12.3', and 12.0 gives
	 * '12'.
	 */
	public static String formatPriceOneDecimal(Double price, double scale) {
		DecimalFormat df = new DecimalFormat("###############0.0");
		df.setRoundingMode(RoundingMode.HALF_UP);
		return removeZeroForStringPrice(df.format(price.doubleValue()*scale));
	}
	/**
	 * 一个按钮弹窗
	 * @param activity Activity
	 * @param content 内容
	 * @param btnStr 按钮文本
	 * @param callback 按钮点击回调
	 */
	public static void showOneButtonDialog(final Activity activity, String content,
                                           String btnStr, final ClickCallback callback) {
		// The button always dismisses first. With no callback it then opens the authorization web
		// page; with a callback only the callback runs.
		if (currentDialog != null && currentDialog.isShowing())
			currentDialog.dismiss();
		View.OnClickListener onclick = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (view.getId() == R.id.app_default_no_title_dialog_one_btn_tv) {
					currentDialog.dismiss();
					if (callback == null){
						LinkConfig.loadWeb(activity,"/center/authorize?");
					}else{
						callback.onClick2();
					}
				}
			}
		};
		currentDialog = new CustomDialog.Builder(activity)
				.setCancelable(true)
				.setContentView5(R.layout.module_dialog_app_no_title)
				.setViewVisibility(R.id.app_default_no_title_dialog_one_btn_tv, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_no_title_dialog_one_btn_tv, onclick)
				.setText(R.id.app_default_no_title_dialog_content_tv, content)
				.setText(R.id.app_default_no_title_dialog_one_btn_tv, btnStr).create();
		removeDialogDivider(activity, currentDialog);
		currentDialog.show();
	}

	/**
	 * Rounds price*scale half-up to a whole number: 12.5 gives '13', 12.49 gives '12', and 0.25
	 * with scale 100 gives 25.0, which prints '25'.
	 */
	public static String formatPriceInteger(Double price, double scale){
		DecimalFormat df = new DecimalFormat("#");
		df.setRoundingMode(RoundingMode.HALF_UP);
		return removeZeroForStringPrice(df.format(price.doubleValue()*scale));
	}

	/**
	 * Shows a single-field input dialog held in currentDialog. The button dismisses first and then
	 * passes the typed text and the now-dismissed dialog to the callback. With cancelable true,
	 * the close row is shown and the builder's setCancelable receives false.
	 */
	public static void showEditDialogWithTitle(final Activity context, String title, String hint, String confirm,  boolean cancelable, final InputConfirmCallback confirmCallback) {
		if (FunctionUtil.currentDialog!=null&&FunctionUtil.currentDialog.isShowing())
			FunctionUtil.currentDialog.dismiss();
		View view = context.getLayoutInflater().inflate(R.layout.module_dialog_app_default, null);
		final ModuleDialogAppDefaultBinding binding = DataBindingUtil.bind(view);
		binding.contentEt.setHint(hint);

		View.OnClickListener onclickOneBtn = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					FunctionUtil.currentDialog.dismiss();
					if (confirmCallback!=null)
						confirmCallback.onInputConfirm(binding.contentEt.getText().toString(),FunctionUtil.currentDialog);
				} else if (id == R.id.app_default_dialog_close_ll) {
					FunctionUtil.currentDialog.dismiss();
				}
			}
		};
		CustomDialog.Builder builder = new CustomDialog.Builder(context)
				.setCancelable(!cancelable)
				.setContentView4(view)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
				.setViewVisibility(R.id.app_default_dialog_content_et, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclickOneBtn)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclickOneBtn)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_one_btn_tv,confirm);
		FunctionUtil.currentDialog = builder.create();
		FunctionUtil.removeDialogDivider(context,FunctionUtil.currentDialog);
		FunctionUtil.currentDialog.show();
	}

	/**
	 * Maps EnvironmentConfig.DOMAIN_NAME to a two-letter code by exact match against four domain
	 * literals. Any other value, including a domain set at runtime, gives 'te', the same code as
	 * the third literal.
	 */
	public static String getEnvironmentCode() {
    	StringBuilder stringBuilder = new StringBuilder();
		if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.biz-prod.example")) {
			stringBuilder.append("pe");
		}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://portal.biz-stage.example")) {
			stringBuilder.append("se");
		}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://portal.biz-test.example")) {
			stringBuilder.append("te");
		}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-portal.biz-test.example")){
			stringBuilder.append("ie");
		}else{
			stringBuilder.append("te");
		}
		return stringBuilder.toString();
	}

	/**
	 * Shows a one-button dialog with an extra link row. The row and its text both dismiss and run
	 * linkCallback, so the result is the same whichever view receives the tap. url is only shown
	 * as the link text; nothing here opens it.
	 */
	public static void showLinkDialog(final Activity activity, String title, String content, String btnStr, String url,
                                      boolean cancelable, final ClickCallback confirmCallback, final ClickCallback linkCallback) {
		if (currentDialog != null && currentDialog.isShowing())
			currentDialog.dismiss();
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					currentDialog.dismiss();
					if (confirmCallback!=null) {
						confirmCallback.onClick2();
					}
				} else if (id == R.id.app_default_dialog_close_ll) {
					currentDialog.dismiss();
				} else if (id == R.id.ll_app_default_dialog_link) {
					currentDialog.dismiss();
					if (linkCallback!=null) {
						linkCallback.onClick2();
					}
				} else if (id == R.id.tv_app_default_dialog_link) {
					currentDialog.dismiss();
					if (linkCallback!=null) {
						linkCallback.onClick2();
					}
				}
			}
		};

		currentDialog = new CustomDialog.Builder(activity)
				.setCancelable(!cancelable)
				.setContentView5(R.layout.module_dialog_app_default)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
				.setViewVisibility(R.id.ll_app_default_dialog_link, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclick)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclick)
				.setOnClickListener2(R.id.ll_app_default_dialog_link, onclick)
				.setOnClickListener2(R.id.tv_app_default_dialog_link, onclick)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_content_tv, content)
				.setText(R.id.app_default_dialog_one_btn_tv,btnStr)
				.setText(R.id.tv_app_default_dialog_link, url).create();
		removeDialogDivider(activity, currentDialog);
		currentDialog.show();
	}
	/**
	 * Builds a label for the current environment. The first domain literal gives an empty label,
	 * each of the other three gives its own fixed label, and any other domain gives one of two
	 * labels depending on whether a pop-shop web url is stored. A stored environment model can
	 * then override the label.
	 */
	public static String getEnvironmentLabel() {
		StringBuffer stringBuffer = new StringBuffer();
		if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.biz-prod.example")) {
		}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://portal.biz-stage.example")){
			stringBuffer.append("当前环境-预演环境");
		}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://portal.biz-test.example")) {
			stringBuffer.append("当前环境-测试环境");
		}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-portal.biz-test.example")){
			stringBuffer.append("当前环境-集成环境");
		}else{
			if (ConfigStore.getInstance().getBasePoPShopWebUrl().length()>0) {
				stringBuffer.append("当前环境-场地助手本地环境");
			}else{
				stringBuffer.append("当前环境-本地环境");
			}
		}
		if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())){
			// The stored model is parsed on every call, and malformed JSON makes Gson throw here.
			// Only the SHOP project with Environment2.PE and one exact url replaces the label.
			SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
			if (model.getProjectType()== ProjectType.SHOP.getId() && model.getEnvironmentType()== Environment2.PE.getId() && model.getEnvironmentUrl().equals("https://shop-helper-demo.biz-stage.example")){
				// setLength(0) discards the earlier choice, so only the override label is
				// returned.
				stringBuffer.setLength(0);
				stringBuffer.append("当前环境-Demo环境");
			}
		}
		return stringBuffer.toString();
	}
	/**
	 * Shows a one-button dialog. The button dismisses and then runs callback. The close row, shown
	 * only when cancelable is true, just dismisses.
	 */
	public static void showSingleButtonDialog(final Activity context, String title, String content, String btnStr,
                                              boolean cancelable, final ClickCallback callback) {
		if (currentDialog != null && currentDialog.isShowing())
			currentDialog.dismiss();
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					currentDialog.dismiss();
					if( callback!=null){
						callback.onClick2();
					}
				} else if (id == R.id.app_default_dialog_close_ll) {
					currentDialog.dismiss();
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
				.setCancelable(!cancelable)
				.setContentView5(R.layout.module_dialog_app_default)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclick)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclick)
				.setText(R.id.app_default_dialog_title_tv,title)
				.setText(R.id.app_default_dialog_content_tv, content)
				.setText(R.id.app_default_dialog_one_btn_tv,btnStr).create();
		removeDialogDivider(context, currentDialog);
   		currentDialog.show();
	}

	/**
	 * Returns the text after the last dot, without the dot: 'photo.tar.gz' gives 'gz'. A null or
	 * empty path, a path with no dot, or a trailing dot such as 'name.' gives ''.
	 */
	public static String getFileExtension(String filePath) {
		if (filePath == null || filePath.isEmpty()) {
			return "";
		}

		int lastDotIndex = filePath.lastIndexOf('.');
		if (lastDotIndex == -1 || lastDotIndex == filePath.length() - 1) {
			return "";
		}

		return filePath.substring(lastDotIndex + 1);
	}
	/**
	 * The body is set with setRichText from content2, so its spans are kept; the plain content
	 * argument is not shown. Tapping the body runs callback and leaves the dialog open.
	 */
	public static void showSpannableDialog(final Activity context, String title, String content, String btnStr, boolean cancelable, final ClickCallback confirmCallback,
                                           SpannableString content2, final ClickCallback callback) {
		if (currentDialog!=null&&currentDialog.isShowing()) {
			currentDialog.dismiss();
		}
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					currentDialog.dismiss();
					if (confirmCallback!=null){
						confirmCallback.onClick2();
					}
				} else if (id == R.id.app_default_dialog_close_ll) {
					currentDialog.dismiss();
				} else if (id == R.id.app_default_dialog_content_tv) {
					if (callback!=null) {
						callback.onClick2();
					}
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
			.setCancelable(!cancelable)
			.setContentView5(R.layout.module_dialog_app_default)
			.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
			.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
			.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclick)
			.setOnClickListener2(R.id.app_default_dialog_close_ll, onclick)
			.setOnClickListener2(R.id.app_default_dialog_content_tv, onclick)
			.setText(R.id.app_default_dialog_title_tv, title)
			.setRichText(R.id.app_default_dialog_content_tv,content2)
			.setText(R.id.app_default_dialog_one_btn_tv,btnStr).create();
    	removeDialogDivider(context, currentDialog);
		currentDialog.show();
	}
	/**
	 * Queries the ContentResolver for uri and reads OpenableColumns.DISPLAY_NAME from the first
	 * row. It returns null for a null uri, a null cursor, an empty result or a missing column. The
	 * finally block closes the cursor on every path after a successful query.
	 */
	public static String getDisplayName(Context context, Uri uri) {
		String displayName = null;
		if (uri != null) {
			Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
						if (columnIndex != -1) {
							displayName = cursor.getString(columnIndex);
						}
					}
				} finally {
					cursor.close();
				}
			}
		}
		return displayName;
	}
	/**
	 * Tells the user to ask an administrator for permission_name and offers to dial the admin's
	 * number. Nothing is shown unless ConfigStore holds brief-info JSON, which is parsed into
	 * MyInfoModel on every call.
	 */
	public static void showContactAdminDialog(final Activity activity, String permission_name) {
		if (currentDialog != null && currentDialog.isShowing())
			currentDialog.dismiss();
		if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
			Gson gson = new Gson();
			final MyInfoModel adminInfoModel = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
			// A missing admin mobile becomes '', so the message and the dial step never see null.
			if (adminInfoModel.getAdminMobile() == null){
				adminInfoModel.setAdminMobile("");
			}
			if (adminInfoModel.getAdminMobile() != null){
				// Consumes every key, including back, so only the two buttons can close this
				// dialog.
				DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

						}
						return true;
					}
				};
				// When the permission is granted, the dialog closes, and the dialer opens only if
				// the admin mobile is non-empty. A denial does nothing and leaves the dialog
				// showing.
				final PermissionCallback permiissionCallback = new PermissionCallback() {
					@Override
					public void onSucceed(int requestCode, List<String> grantPermission) {
						// 申请的权限全部允许
						if (requestCode == CALL_PHONE_REQUEST_CODE)
						{
							currentDialog.dismiss();
							if (StringUtils.isNotEmpty(adminInfoModel.getAdminMobile()))
							{
								Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+adminInfoModel.getAdminMobile()));
								activity.startActivity(intent);
							}
						}
					}

					@Override
					public void onFailed(int requestCode, List<String> deniedPermission) {
					}
				};
				View.OnClickListener onclick = new View.OnClickListener() {//点击事件
					@Override
					public void onClick(View v) {
						int id = v.getId();
						if (id == R.id.app_default_no_title_dialog_cancel_tv) {
							currentDialog.dismiss();
						} else if (id == R.id.app_default_no_title_dialog_confirm_tv) {
							// Dialing waits for the CALL_PHONE grant; the request code ties the
							// callback back to this request.
							PermissionRequest.with(activity).requestCode(CALL_PHONE_REQUEST_CODE).permission("android.permission.CALL_PHONE").callback(permiissionCallback).start();
						}
					}
				};
				StringBuffer buffer = new StringBuffer();
				// The message is built in this order: the first template string, the permission
				// name, the second template string, the admin name, the admin mobile, and the
				// third template string. Name and number are each surrounded by two spaces.
				buffer.append(activity.getResources().getString(R.string.module_home_permission_remind_one)).append(permission_name).append(activity.getResources().getString(R.string.module_home_permission_remind_two))
						.append("  ").append(adminInfoModel.getAdminName()).append("  ").append(adminInfoModel.getAdminMobile()!=null?adminInfoModel.getAdminMobile():"").append("  ").append(activity.getResources().getString(R.string.module_home_permission_remind_three));
				currentDialog = new CustomDialog.Builder(activity).setCancelable(false)
						.setContentView5(R.layout.module_dialog_app_no_title)
						.setOnClickListener2(R.id.app_default_no_title_dialog_cancel_tv, onclick)
						.setOnClickListener2(R.id.app_default_no_title_dialog_confirm_tv, onclick)
						.setText(R.id.app_default_no_title_dialog_content_tv, buffer.toString())
						.setText(R.id.app_default_no_title_dialog_cancel_tv, activity.getResources().getString(R.string.module_map_cancel))
						.setText(R.id.app_default_no_title_dialog_confirm_tv, activity.getResources().getString(R.string.module_home_contact_admin)).create();
				currentDialog.setOnKeyListener(keylistener);
				removeDialogDivider(activity, currentDialog);
				currentDialog.show();
			}
		}
	}
	/**
	 * Builds a Gson that reads JSON objects into TreeMap<String, Object>, with keys sorted and
	 * every primitive turned into its string form, so {'b':1,'a':true} becomes {a='true', b='1'}.
	 * Nested objects, arrays and JSON null stay as JsonElement values. The adapter applies only to
	 * exactly TreeMap<String, Object>.
	 */
	public static Gson createGson() {
		Gson gson = new GsonBuilder().registerTypeAdapter(
						new TypeToken<TreeMap<String, Object>>() {
						}.getType(), new JsonDeserializer<TreeMap<String, Object>>() {

							@Override
							public TreeMap<String, Object> deserialize(JsonElement json, Type typeOfT,
									JsonDeserializationContext context) throws JsonParseException {
								TreeMap<String, Object> treeMap = new TreeMap<>();
								for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
									Object value = entry.getValue();
									if (value instanceof JsonPrimitive) {
										treeMap.put(entry.getKey(), ((JsonPrimitive) value).getAsString());
									} else {
										treeMap.put(entry.getKey(), value);
									}

								}
								return treeMap;
							}
						}).create();
		return gson;
	}
	/**
	 * Shows a wheel picker in a bottom sheet. The chosen index is kept in a one-element array so
	 * the anonymous listeners can change it, and an initPosition of -1 starts the wheel at 0.
	 */
	public static void showWheelPickerDialog(Activity context, String title, final List<String> items, int initPosition, final WheelSelectCallback confirmCallback, final ClickCallback cancelCallback) {
		final int[] mCurrentPosition = {-1};
		if (FunctionUtil.currentDialog!=null&&FunctionUtil.currentDialog.isShowing()) {
			FunctionUtil.currentDialog.dismiss();
		}
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (id == R.id.tv_picker_dialog_confirm) {
					if (confirmCallback!=null){
						// Confirm leaves the dialog open and gives the callback the item, its
						// index and the dialog. items.get throws if the stored index is outside
						// the list.
						confirmCallback.onWheelItemSelected(items.get(mCurrentPosition[0]),mCurrentPosition[0],FunctionUtil.currentDialog);
					}
				} else if (id == R.id.tv_picker_dialog_cancel) {
					if (cancelCallback!=null){
						cancelCallback.onClick2();
					}
					FunctionUtil.currentDialog.dismiss();
				}
			}
		};
		ModuleMapPickerDialogBinding binding = DataBindingUtil.bind(context.getLayoutInflater().inflate(R.layout.module_map_picker_dialog, null));
		mCurrentPosition[0] = initPosition;
		if (mCurrentPosition[0] == -1) {
			mCurrentPosition[0] = 0;
		}
		binding.pickerView.setOffset(2);
		binding.pickerView.setItems(items);
		binding.pickerView.setSeletion(mCurrentPosition[0]);
		binding.pickerView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int position, String item) {
				// The listener's position is stored minus 2. The same constant, 2, is passed to
				// setOffset above.
				mCurrentPosition[0] = position-2;
			}
		});
		currentDialog = new CustomDialog.Builder(context)
				.setCancelable(true)
				.setContentView4(binding.getRoot())
				.setText(R.id.tv_picker_dialog_title, title)
				.setOnClickListener2(R.id.tv_picker_dialog_confirm, onclick)
				.setOnClickListener2(R.id.tv_picker_dialog_cancel, onclick).create();
		FunctionUtil.removeDialogDivider(context,FunctionUtil.currentDialog);
		FunctionUtil.currentDialog.show();
		Window dialogWindow = FunctionUtil.currentDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.ShareDialogStyle);
		dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(params);
	}
	/**
	 * Returns '' when the action is allowed or cannot be judged, and the action's display name
	 * when it is denied. Tenant id 1, a missing or non-positive tenant id, a held permission, or a
	 * status other than 1 all give ''. On a denial with status 1, it also shows the contact-admin
	 * dialog unless the permission is in the entrance list.
	 */
	public static String checkPermissionTip(Activity activity, final String permission, boolean isKnowNotHavePermission) {
		// Entrance permissions still return their name when denied, but they never open the
		// contact-admin dialog.
		List<String> entrance = new ArrayList<String>();
		entrance.add("evaluation:entrance");
		entrance.add("place:entrance");
		entrance.add("checkSpotApp:entrance");
		entrance.add("expandShopTask:entrance");
		entrance.add("expandShopReport:entrance");
		entrance.add("chancePoint:entrance");
		entrance.add("expandShopApproval:entrance");
		entrance.add("shopRecommend:entrance");
		entrance.add("flow:entrance");
		entrance.add("ynShopEvaluation:entrance");
		entrance.add("ynApproval:entrance");
		entrance.add("ynChancePoint:entrance");
		entrance.add("ynTask:entrance");
		entrance.add("ynPreContractProtect:entrance");
		entrance.add("ynSelectMap:entrance");
		entrance.add("popup:entrance");
		entrance.add("zmChancePoint:entrance");
		List<PermissionsModel> permissionsList = new ArrayList<PermissionsModel>();
		Gson gson = new Gson();
		if (StringUtils.isNotEmpty(ConfigStore.getInstance().getPermissions())) {
			Type type2 = new TypeToken<List<PermissionsModel>>() {}.getType();
			permissionsList = gson.fromJson(ConfigStore.getInstance().getPermissions(), type2);
		}
		MyInfoModel privateModel = null;
		if (StringUtils.isNotEmpty(ConfigStore.getInstance().getBriefInfo())) {
			privateModel = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
		}

		if (privateModel != null && privateModel.getTenantId() == 1) {
			return "";
		}
		if (privateModel != null && privateModel.getTenantId() > 0) {
			boolean isPermission = false;
			// isKnowNotHavePermission skips the lookup, so the permission is treated as missing.
			if (!isKnowNotHavePermission) {
				// Looks for an exact match on the user's enName; null or empty names never match.
				for (int i=0; privateModel.getPermissions() != null && i<privateModel.getPermissions().size();i++) {
					UserPermissionsModel userPermission = (UserPermissionsModel) privateModel.getPermissions().get(i);
					if (userPermission.getEnName()!=null && userPermission.getEnName().length()>0 && permission.equals(userPermission.getEnName())) {
						isPermission = true;
						break;
					}
				}
			}
			if (!isPermission){
				StringBuffer str = new StringBuffer();
				if (permission.equals("publish-demands")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_add_demand));
				}else if (permission.equals("submit-order")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_submit_order));
				}else if (permission.equals("publish-enquiry")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_enquiry));
				}else if (permission.equals("credit-pay-repayment")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_credit_order));
				}else if (permission.equals("purchase-evaluation")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_community_info_report));
				}else if (permission.equals("recharge-point")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_recharge_point));
				}else if (permission.equals("add-list")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_demand_add_list));
				}else if (permission.equals("checkSpot:task:create")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_check_spot_create));
				}else if (permission.equals("checkSpot:task:predictFlow")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_check_spot_predict));
				}else if (permission.equals("checkSpot:task:delete")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_check_spot_delete));
				}else if (permission.equals("store:task:create")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_store_task_create));
				}else if (permission.equals("flow:enableView")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_flow_enable_view));
				}else if (permission.equals("evaluation:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_evaluation_fetch));
				}else if (permission.equals("place:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_place_entrance));
				}else if (permission.equals("checkSpotApp:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_check_spot_entrance));
				}else if (permission.equals("expandShopTask:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_expand_task_entrance));
				}else if (permission.equals("expandShopReport:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_expand_report_entrance));
				}else if (permission.equals("expandShopApproval:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_expand_approval_entrance));
				}else if (permission.equals("chancePoint:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_chance_point_entrance));
				}else if (permission.equals("shopRecommend:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_shop_recommend_entrance));
				}else if (permission.equals("flow:entrance")) {
					str.append(activity.getResources().getString(R.string.module_common_permissions_flow_entrance));
				}else if (permission.equals("ynShopEvaluation:entrance")) {
					str.append("鲜汇拓店调研报告");
				}else if (permission.equals("ynApproval:entrance")) {
					str.append("鲜汇审批");
				}else if (permission.equals("ynChancePoint:entrance")) {
					str.append("鲜汇机会点");
				}else if (permission.equals("zmChancePoint:entrance")) {
					str.append("晨星机会点");
				}else if (permission.equals("ynTask:entrance")) {
					str.append("鲜汇拓店任务");
				}else if (permission.equals("ynPreContractProtect:entrance")) {
					str.append("鲜汇签约前保护");
				}else if (permission.equals("ynSelectMap:entrance")) {
					str.append("选址地图");
				}else if (permission.equals("popup:entrance")) {
					str.append("快闪营销");
				}

				// The first stored entry with the same en_name wins. Its zh_name replaces the
				// built-in label only when it is non-empty, and the loop stops either way.
				for (int i=0;i<permissionsList.size();i++) {
					PermissionsModel permissionsModel = permissionsList.get(i);
					if (permissionsModel.getEn_name() !=null && permissionsModel.getEn_name().equals(permission) && permissionsModel.getZh_name() != null) {
						if (StringUtils.isNotEmpty(permissionsModel.getZh_name())) {
							str.setLength(0);
							str.append(permissionsModel.getZh_name());
						}
						break;
					}
				}
				if (privateModel.getStatus()==1){
					if (entrance.contains(permission)){
					}else{
						FunctionUtil.showContactAdminDialog(activity, str.toString());
					}
					return str.toString();
				}

			}
		}
		return "";
	}

	/**
	 * 电话客服弹窗
	 * @param activity Activity
	 * @param phone 手机号
	 */
	public static void showCallServiceDialog(final Activity activity,String title, String content, final String phone) {
		// Shows a service dialog whose body is HTML. Tapping the body dismisses and opens the
		// dialer with phone; the close row and the single button only dismiss.
		if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
		}
		/*
		 * 点击事件
		 */
		View.OnClickListener onclick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_close_ll) {
					currentDialog.dismiss();
				} else if (id == R.id.app_default_dialog_one_btn_tv) {
					currentDialog.dismiss();
				} else if (id == R.id.app_default_dialog_content_tv) {
					currentDialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
					activity.startActivity(intent);
				}
			}
		};
		currentDialog = new CustomDialog.Builder(activity)
				.setCancelable(false)
				.setContentView5(R.layout.module_dialog_app_default)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclick)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclick)
				.setOnClickListener2(R.id.app_default_dialog_content_tv, onclick)
				.setText(R.id.app_default_dialog_title_tv,title)
				.setRichText(R.id.app_default_dialog_content_tv,Html.fromHtml(content))
				.setText(R.id.app_default_dialog_one_btn_tv,"知道了")
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE).create();
		removeDialogDivider(activity, currentDialog);
		currentDialog.show();
	}

	/**
	 * Drops everything up to and including the first occurrence of substring: ('id=42&x', 'id=')
	 * gives '42&x'. str is returned unchanged when it is null, no longer than substring, or does
	 * not contain it. substring itself must be non-null.
	 */
	public static String trimBeforeSubstring(String str, String substring) {
		String processedStr = str;
		if (str!=null && str.length()>substring.length()) {
			int substringIndex = str.indexOf(substring);
			if (substringIndex != -1) {
			    processedStr = str.substring(substringIndex+substring.length(), str.length());
			}
		}
		return processedStr;
	}
	
	/**
	 * 点数充值弹窗
	 * @param activity Activity
	 * @param root View
	 * @param pointsInfo String
	 * @param basicsCoins String
	 * @param confirmCallback 选择套餐回调
	 */
	public static void showRechargePointDialog(final Activity activity, View root, String pointsInfo,
                                                                                String basicsCoins, final InputConfirmCallback confirmCallback) {
		// New users are routed to '/maintab/DialogActivity' instead, and no recharge dialog is
		// built.
		if (ConfigStore.getInstance().getIsNewUser() == 1){
			ARouter.getInstance().build("/maintab/DialogActivity").navigation();
			return;
		}
		if (FunctionUtil.currentDialog!=null&&FunctionUtil.currentDialog.isShowing()) {
			FunctionUtil.currentDialog.dismiss();
		}
		// Without stored package JSON nothing is shown, although any showing currentDialog has
		// already been dismissed above.
		if (ConfigStore.getInstance().getPointCombo()!=null&&ConfigStore.getInstance().getPointCombo().length()>0){
			Gson gson = new Gson();
			Type type2 = new TypeToken<List<PointComboModel>>() {}.getType();
			final List<PointComboModel> pointComboList = gson.fromJson(ConfigStore.getInstance().getPointCombo(), type2);
			final View view = activity.getLayoutInflater().inflate(R.layout.module_pop_points_recharge, null);
			final ModulePopPointsRechargeBinding  binding = ModulePopPointsRechargeBinding.bind(view);
			final PointComboModel[] chooseBean = {new PointComboModel()};
			// This plain Dialog sits outside currentDialog. It closes through its own close row or
			// after a package is confirmed.
			final Dialog dialog = new Dialog(activity);
			FunctionUtil.removeDialogDivider(activity, dialog);
			dialog.show();
			Window window = dialog.getWindow();
			window.setContentView(binding.getRoot());
			window.setWindowAnimations(R.style.ShareDialogStyle);
			window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			window.setBackgroundDrawableResource(android.R.color.transparent);
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(params);
			StringBuffer info = new StringBuffer();
			// Builds part one, the points, part two and a space, then records the length before
			// parts three and four. The space at index-1 becomes the icon span. For example, a
			// 4-char part one, points '120' and a 2-char part two give length 4+3+2+1 = 10, so the
			// span covers char 9.
			info.append(activity.getString(R.string.point_pop_recharge_content_one)).append(formatPriceFromString(pointsInfo,1)).append(activity.getString(R.string.point_pop_recharge_content_two)).append(" ");
			int index = info.length();
			info.append(activity.getString(R.string.point_pop_recharge_content_three)).append(formatPriceFromString(basicsCoins,1)).append(activity.getString(R.string.point_pop_recharge_content_four));
			SpannableString spannable = new SpannableString(info.toString());
			VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_xq_ic_shuoming_normal, activity.getTheme());
			drawableCompat.setTint(activity.getResources().getColor(R.color.color_FF861D));
			// An ImageSpan drawable needs bounds to take up any space. The intrinsic size keeps
			// the vector's own dimensions.
			drawableCompat.setBounds(0, 0, drawableCompat.getIntrinsicWidth(), drawableCompat.getIntrinsicHeight());
			ImageSpan imageSpan = new ImageSpan(drawableCompat,ImageSpan.ALIGN_BASELINE);
			spannable.setSpan(imageSpan, index-1, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			binding.popTvPointRechargeContent.setText(spannable);
			binding.popTvPointRechargeContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LinkConfig.loadWeb(activity,"/bizPoint/explain?");
				}
			});
			binding.popLlPointRechargeClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			binding.popBtnPointRecharge.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends the last tapped package as '<cost>-<point>'; for example, cost 30 and
					// point 300 give '30-300'. With a null callback the tap neither sends nor
					// dismisses.
					StringBuffer data = new StringBuffer().append(chooseBean[0].getCost()).append("-").append(chooseBean[0].getPoint());
					if (confirmCallback!=null) {
						dialog.dismiss();
						confirmCallback.onInputConfirm(data.toString(), null);
					}
				}
			});
			LinearLayoutManager layoutManager = new GridLayoutManager(activity,2);
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			binding.popRecyclePointRecharge.setLayoutManager(layoutManager);

			final PopPointRechargeAdapter recyclePointRechargeAdapter = new PopPointRechargeAdapter(R.layout.module_pop_recycle_item_point_recharge, pointComboList);
			binding.popRecyclePointRecharge.setAdapter(recyclePointRechargeAdapter);
			// Each dialog gets a fresh selection map. The button stays disabled and dimmed until a
			// package is tapped.
			recyclePointRechargeAdapter.checkedMap = new HashMap<>();
			binding.popBtnPointRecharge.setEnabled(false);
			binding.popBtnPointRecharge.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.module_bg_rectangle_76ff861d_radius_2));
			recyclePointRechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					chooseBean[0] = (PointComboModel) recyclePointRechargeAdapter.getData().get(position);
					// Keeps a single selection. Tapping an unselected row marks it true and every
					// other index false. Tapping the selected row leaves the map as it is but
					// still refreshes the list and enables the button.
					if (recyclePointRechargeAdapter.checkedMap.get(position) == null || recyclePointRechargeAdapter.checkedMap.get(position) == false) {
						for (int i = 0; i < recyclePointRechargeAdapter.getData().size(); i++) {
							if (i == position) {
								recyclePointRechargeAdapter.checkedMap.put(i, true);
							} else {
								recyclePointRechargeAdapter.checkedMap.put(i, false);
							}
						}
					}
					recyclePointRechargeAdapter.notifyDataSetChanged();
					binding.popBtnPointRecharge.setEnabled(true);
					binding.popBtnPointRecharge.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.module_bg_rectangle_ff861d_radius_2));
				}
			});
		}

	}

	/**
	 * Returns a File for the app folder on external storage, or null when storage is not mounted,
	 * because getAppFolderPath then returns ''.
	 */
	public static File getScreenshotFile() {
    	String path =  getAppFolderPath();
		if (path.length()>0) {
			return new File(path);
		}else{
			return null;
		}
	}
	/**
	 * Shows a small popup at the right edge with a screenshot thumbnail, a feedback link and a
	 * share action. The CountDownTimer at the end dismisses it 5 seconds later.
	 */
	public static void showScreenshotPopup(final Activity activity, final String screen_path) {
		View screenView = LayoutInflater.from(activity).inflate(R.layout.module_activity_main_popup_screen, null);
		final PopupWindow popWindow = new PopupWindow(screenView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		//设置布局
		popWindow.setContentView(screenView);
		//设置背景
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		//设置是否能够被点击
		popWindow.setFocusable(false);

		View parent = activity.getWindow().getDecorView();
		popWindow.showAtLocation(parent, Gravity.CENTER_VERTICAL | Gravity.RIGHT, FunctionUtil.dpToPx(activity,12), FunctionUtil.dpToPx(activity,50));
		ImageView imgv = (ImageView) screenView.findViewById(R.id.popup_screen_imgv);
		LinearLayout feedback_ll = (LinearLayout) screenView.findViewById(R.id.popup_screen_feedback_ll);
		LinearLayout share_ll = (LinearLayout) screenView.findViewById(R.id.popup_screen_share_ll);
		com.bumptech.glide.Glide.with(activity).load(screen_path).into(imgv);
		feedback_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Feedback opens only when a feedback url is stored; otherwise the tap does
				// nothing.
				if (ConfigStore.getInstance().getFeedbackUrl().length()>0) {
					ARouter.getInstance().build("/maintab/CommonH5Activity")
							.withString("url", ConfigStore.getInstance().getFeedbackUrl())
							.withString("title", activity.getResources().getString(R.string.module_popup_screen_feedback))
							.navigation();
				}
			}
		});
		// This Handler is bound to the calling thread's Looper, so handleMessage runs on that
		// thread, where it touches the popup and shows the share dialog. Message what 1 carries
		// the composed bitmap and its saved path.
		final Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					Bundle bundle = msg.getData();
					final Bitmap[] bitmap = {(Bitmap) bundle.getParcelable("bitmap")};
					String shareFilePath = bundle.getString("shareFilePath");
					popWindow.dismiss();
					IWWAPI mWWApi = WWAPIFactory.createWWAPI(activity);
					mWWApi.registerApp(WxConfig.getWxConfig().getSchema());

					// pic_url 'share_img' makes showShareDialog choose image-share types, and
					// thumb_url receives the saved file path.
					FunctionUtil demandDetailsFunctionUtil = new FunctionUtil(activity, "share_img", mWWApi,
							shareFilePath, "com.norvitor.locationbusiness", "location");
					View enterpriseWeixinView = activity.getLayoutInflater().inflate(R.layout.module_activity_main_web_share_dialog, null);
					enterpriseWeixinView.findViewById(R.id.share_qzone_ll).setVisibility(View.GONE);
					AlertDialog shareDialog = new AlertDialog.Builder(activity).create();
					if (shareDialog != null && shareDialog.isShowing())
						return;

					// 通过WXAPIFactory工厂，获取IWXAPI的实例
					IWXAPI weChatApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
					weChatApi.registerApp("YOUR_WX_APP_ID");
					// A title of 'screen' makes the WeChat chat row send the file at shareFilePath
					// as an image (type 4) instead of a webpage card.
					demandDetailsFunctionUtil.showShareDialog(activity, enterpriseWeixinView, shareDialog, weChatApi,
							shareFilePath, "screen", "", bitmap[0], "",
							bitmap[0], "");
					// The composed bitmap is recycled when the share dialog closes, if it is still
					// live.
					shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							if (bitmap[0]!=null&&!bitmap[0].isRecycled()) {
								bitmap[0].recycle();
								bitmap[0] = null;
							}
						}
					});
				}
			}
		};


		share_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Decoding, stitching and saving run through TaskExecutor, and only the Message
				// comes back to the handler.
				Runnable mRunnable = new Runnable() {
					@Override
					public void run() {
						Bitmap bitmap = BitmapFactory.decodeFile(screen_path);
						Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ic_location_qr_code);
						// Stacks the logo bitmap below the screenshot. saveScreenshotToFile
						// returns '' when storage is not mounted.
						Bitmap bitmap_new = BitmapUtil.concatBitmapsVertically(bitmap,logoBitmap);
						String shareFilePath = saveScreenshotToFile(bitmap_new);
						Message msg = new Message();
						msg.what=1;
						Bundle bundle = new Bundle();
						bundle.putParcelable("bitmap", bitmap_new);
						bundle.putString("shareFilePath", shareFilePath);
						msg.setData(bundle);
						mHandler.sendMessage(msg);
						if (bitmap_new!=null&&!bitmap_new.isRecycled()) {
							bitmap_new.recycle();
						}
					}
				};
				TaskExecutor.getInstance().execute(mRunnable);
			}
		});
		// Counts 5000 ms. onTick is empty, and onFinish dismisses the popup.
		new CountDownTimer(5000, 10) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				popWindow.dismiss();
			}
		}.start();
	}
	/**
	 * Returns the path of a fixed folder under external storage, ending with '/', or '' when
	 * storage is not mounted. The folder is not created here.
	 */
	public static String getAppFolderPath() {
		if (isExternalStorageMounted()){   // 判断是否存在SD卡
			return Environment.getExternalStorageDirectory()+"/norvitor_location/";
		}
		return "";
	}
	/**
	 * Shows the startup privacy-consent dialog, kept in privacyDialog. A call while it is showing
	 * does nothing, and it never touches currentDialog. Back is consumed, so agree or disagree is
	 * the only way out.
	 */
	public static void showPrivacyDialog(final Activity activity) {
		DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

				}
				return true;
			}
		};
        /*
         * 点击事件
         */
		if (privacyDialog == null || !privacyDialog.isShowing()) {
			View.OnClickListener onclick = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int id = v.getId();
					if (id == R.id.tv_dialog_home_privacy_agreement) {
						StringBuffer url = new StringBuffer();
						if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")){
							url.append("/confidentiality-agreement-copy?");
						}else{
							url.append("/confidentiality-agreement?");
						}
						LinkConfig.loadWeb(activity, url.toString());
					} else if (id == R.id.tv_dialog_home_privacy_policy) {
						StringBuffer url2 = new StringBuffer();
						if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")){
							url2.append("/center/privacypolicy-copy?");
						}else{
							url2.append("/center/privacypolicy?");
						}
						LinkConfig.loadWeb(activity, url2.toString());
					} else if (id == R.id.tv_dialog_home_privacy_disagree) {
						// Disagree stores remind 0 and closes. Agree stores remind 1, sets
						// HasGetInstallParams to 1 and closes. isWeChatInstalled reads this remind
						// value before it scans installed packages.
						ConfigStore.getInstance().setHomePrivacyRemind(0);
						FunctionUtil.getPrivacyDialog().dismiss();
					} else if (id == R.id.tv_dialog_home_privacy_agree) {
						ConfigStore.getInstance().setHomePrivacyRemind(1);
						ConfigStore.getInstance().setHasGetInstallParams(1);
						FunctionUtil.getPrivacyDialog().dismiss();
					}
				}
			};
			View view = activity.getLayoutInflater().inflate(R.layout.module_dialog_fragment_home_privacy_policy, null);
			ModuleDialogFragmentHomePrivacyPolicyBinding binding = DataBindingUtil.bind(view);
			binding.flowLlDialogPrivacyPolicy.removeAllViews();
			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			TextView textView = new TextView(activity);
			textView.setText("阅读完整版条款内容");
			textView.setTextColor(ContextCompat.getColor(activity,R.color.module_main_666666_color));
			textView.setPadding(0,0,0, dpToPx(activity,6));
			textView.setTextSize(12);
			textView.setLayoutParams(mParams);
			binding.flowLlDialogPrivacyPolicy.addView(textView);

			StringBuffer cutInfo = new StringBuffer().append("《").append("用户协议").append("》");
			TextView textView2 = new TextView(activity);
			textView2.setText(cutInfo.toString());
			textView2.setTextColor(ContextCompat.getColor(activity,R.color.color_006aff));
			textView2.setTextSize(12);
			textView2.setPadding(FunctionUtil.dpToPx(activity,2),0,FunctionUtil.dpToPx(activity,1),FunctionUtil.dpToPx(activity,6));
			textView2.setLayoutParams(mParams);
			textView2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StringBuffer url2 = new StringBuffer();
					if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")){
						url2.append("/confidentiality-agreement-copy?");
					}else{
						url2.append("/confidentiality-agreement?");
					}
					LinkConfig.loadWeb(activity, url2.toString());
				}
			});
			binding.flowLlDialogPrivacyPolicy.addView(textView2);
			StringBuffer cutInfo2 = new StringBuffer().append("《").append("隐私政策").append("》");
			TextView textView3 = new TextView(activity);
			textView3.setText(Html.fromHtml(cutInfo2.toString()));
			textView3.setTextColor(ContextCompat.getColor(activity,R.color.color_006aff));
			textView3.setPadding(FunctionUtil.dpToPx(activity,1),0,FunctionUtil.dpToPx(activity,2),FunctionUtil.dpToPx(activity,6));
			textView3.setTextSize(12);
			textView3.setLayoutParams(mParams);
			textView3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StringBuffer url2 = new StringBuffer();
					if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")){
						url2.append("/center/privacypolicy-copy?");
					}else{
						url2.append("/center/privacypolicy?");
					}
					LinkConfig.loadWeb(activity, url2.toString());
				}
			});
			binding.flowLlDialogPrivacyPolicy.addView(textView3);

			StringBuffer cutInfo3 = new StringBuffer().append("了解全部条款内容");
			TextView textView4 = new TextView(activity);
			textView4.setText(Html.fromHtml(cutInfo3.toString()));
			textView4.setTextColor(ContextCompat.getColor(activity,R.color.module_main_666666_color));
			textView4.setPadding(0,0,0, dpToPx(activity,6));
			textView4.setTextSize(12);
			textView4.setLayoutParams(mParams);
			binding.flowLlDialogPrivacyPolicy.addView(textView4);

			// The panel height scales with screen width: (widthPixels - 34dp) * heightDensity /
			// 327, in integer math. On a 1080px-wide screen at density 3 with heightDensity 443,
			// that is (1080 - 102) * 443 / 327 = 1324px.
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int heightDensity;
			if (ConfigStore.getInstance().getChannel().equals("yingyongbao")){
				heightDensity = 500;
			}else{
				heightDensity = 443;
			}
			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(displayMetrics.widthPixels-dpToPx(activity,34))*heightDensity/327);
			binding.llDialogPrivacyPolicy.setLayoutParams(relativeParams);
			binding.tvDialogPrivacyPolicyTitle.getPaint().setFakeBoldText(true);
			binding.tvDialogPrivacyPolicyContentOne.getPaint().setFakeBoldText(true);
			binding.tvDialogPrivacyPolicyContentTwo.getPaint().setFakeBoldText(true);
			binding.tvDialogPrivacyPolicyContentThree.getPaint().setFakeBoldText(true);
			binding.tvDialogPrivacyPolicyContentFour.getPaint().setFakeBoldText(true);
			// The same channel check picks 500 over 443 above. Only this channel shows rows five
			// and six and their two links.
			if (ConfigStore.getInstance().getChannel().equals("yingyongbao")) {
				binding.rlTvDialogPrivacyPolicyFive.setVisibility(View.VISIBLE);
				binding.rlTvDialogPrivacyPolicySix.setVisibility(View.VISIBLE);
				binding.tvDialogPrivacyPolicyContentFive.getPaint().setFakeBoldText(true);
				binding.tvDialogPrivacyPolicyContentSix.getPaint().setFakeBoldText(true);
				binding.tvDialogPrivacyPolicyClickFive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LinkConfig.loadWeb(activity,"/center/privacypolicy?");
					}
				});
				binding.tvDialogPrivacyPolicyClickSix.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LinkConfig.loadExpandShopWeb(activity,"/protocol/sdk?");
					}
				});
			}
			privacyDialog = new CustomDialog.Builder(activity).setCancelable(false)
					.setContentView4(view)
					.setOnClickListener2(R.id.tv_dialog_home_privacy_agreement, onclick)
					.setOnClickListener2(R.id.tv_dialog_home_privacy_policy, onclick)
					.setOnClickListener2(R.id.tv_dialog_home_privacy_disagree, onclick)
					.setOnClickListener2(R.id.tv_dialog_home_privacy_agree, onclick).create();
			privacyDialog.setOnKeyListener(keylistener);
			removeDialogDivider(activity,privacyDialog);
    	    privacyDialog.show();
		}
	}
	/**
	 * This is the string-input form of formatPriceTwoDecimals: '120' gives '120', and '0.125'
	 * gives '0.13'. A null price throws NullPointerException, and non-numeric text throws
	 * NumberFormatException.
	 */
	public static String formatPriceFromString(String price, double scale) {
        DecimalFormat df = new DecimalFormat("###############0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return removeZeroForStringPrice(df.format(Double.parseDouble(price)*scale));
    }
	public void setOpenTencentApp(boolean openTencentApp){
		this.openTencentApp = openTencentApp;
	}
	/**
	 * The first call creates the Toast with that context. Later calls only swap the text and show
	 * it again, centered, for LENGTH_LONG.
	 */
	public static void showToast(Context activity, String tipString) {
		if (toast == null) {
			toast = Toast.makeText(activity, "", Toast.LENGTH_LONG);
		}
		toast.setText(tipString);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	/**
	 * This is the one-decimal form of formatPriceFromString: '2.34' gives '2.3', and '2.0' gives
	 * '2'.
	 */
	public static String formatPriceOneDecimalFromString(String price, double scale) {
		DecimalFormat df = new DecimalFormat("###############0.0");
		df.setRoundingMode(RoundingMode.HALF_UP);
		return removeZeroForStringPrice(df.format(Double.parseDouble(price)*scale));
	}
	/**
	 * Shows a two-button dialog in currentDialog. Both buttons dismiss before running their
	 * callbacks. The close row, shown when cancelable is true, only dismisses.
	 */
	public static void showConfirmDialog(final Activity context, String title, String content, String confirm, String cancel,  boolean cancelable, final ClickCallback confirmCallback, final ClickCallback cancelCallback) {
		if (currentDialog!=null&&currentDialog.isShowing()) {
			currentDialog.dismiss();
		}

		View.OnClickListener onclick2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_confirm_tv) {
					currentDialog.dismiss();
					if (confirmCallback!=null){
						confirmCallback.onClick2();
					}
				} else if (id == R.id.app_default_dialog_cancel_tv) {
					currentDialog.dismiss();
					if (cancelCallback!=null){
						cancelCallback.onClick2();
					}
				} else if (id == R.id.app_default_dialog_close_ll) {
					currentDialog.dismiss();
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
				.setCancelable(!cancelable)
				.setContentView5(R.layout.module_dialog_app_default)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setOnClickListener2(R.id.app_default_dialog_cancel_tv, onclick2)
				.setOnClickListener2(R.id.app_default_dialog_confirm_tv, onclick2)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclick2)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_content_tv, content)
				.setText(R.id.app_default_dialog_confirm_tv,confirm)
				.setText(R.id.app_default_dialog_cancel_tv,cancel).create();
		FunctionUtil.removeDialogDivider(context,currentDialog);
		currentDialog.show();
	}

	/**
	 *  生成固定长度的随机字母和数字组成的字符串
	 * @param length
	 * @return
	 */
	public static String generateRandomString(int length) {
		// Each character comes from one of three pools chosen with equal odds. Case 0 rounds to 65
		// through 90 (ASCII 'A' to 'Z'), case 1 rounds to 97 through 122 ('a' to 'z'), and case 2
		// adds a digit 0 to 9. A length of 0 or less gives ''.
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(3);
			long result = 0;
			switch (number) {
				case 0:
					result = Math.round(Math.random() * 25 + 65);
					sb.append(String.valueOf((char) result));
					break;
				case 1:
					result = Math.round(Math.random() * 25 + 97);
					sb.append(String.valueOf((char) result));
					break;
				case 2:
					sb.append(String.valueOf(new Random().nextInt(10)));
					break;
				default:
					break;
			}
		}
		return sb.toString();
	}
	/**
	 * Shows a non-cancelable two-button dialog without a title. Each button dismisses and then
	 * runs its callback.
	 */
	public static void showNoTitleDialog(Activity context, String content, String confirm, String cancel, final ClickCallback confirmCallback, final ClickCallback cancelCallback) {
		if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
		}
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (id == R.id.app_default_no_title_dialog_cancel_tv) {
					currentDialog.dismiss();
					if (cancelCallback!=null) {
						cancelCallback.onClick2();
					}
				} else if (id == R.id.app_default_no_title_dialog_confirm_tv) {
					currentDialog.dismiss();
					if (confirmCallback!=null) {
						confirmCallback.onClick2();
					}
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
				.setCancelable(false)
				.setContentView5(R.layout.module_dialog_app_no_title)
				.setOnClickListener2(R.id.app_default_no_title_dialog_cancel_tv, onclick)
				.setOnClickListener2(R.id.app_default_no_title_dialog_confirm_tv, onclick)
				.setText(R.id.app_default_no_title_dialog_content_tv, content)
				.setText(R.id.app_default_no_title_dialog_confirm_tv,confirm)
				.setText(R.id.app_default_no_title_dialog_cancel_tv,cancel).create();
		removeDialogDivider(context, currentDialog);
		currentDialog.show();
	}
	/**
	 * Returns true when the path exists as a file or a directory. The NullPointerException from a
	 * null path is caught and gives false.
	 */
	public static boolean fileExists(String file_path){
		try {
			File file = new File(file_path);
			if (!file.exists()){
				return false;
			}else{
				return true;
			}
		}catch (Exception e){
			return false;
		}
	}

	/**
	 * Returns an Intent for clazz carrying linkUrl, linkName and is_jm_link_jump=1. When the user
	 * is logged in, the stored jm link url and name are cleared first.
	 */
	public static Intent createJumpIntent(Activity activity, Class clazz, String linkUrl, String linkName) {
		if (isLoggedIn()) {
			ConfigStore.getInstance().setJmLinkUrl("");
			ConfigStore.getInstance().setJmLinkName("");
		}
		Intent intent = new Intent(activity, clazz);
		intent.putExtra("jm_link_url",linkUrl);
		intent.putExtra("is_jm_link_jump",1);
		intent.putExtra("jm_link_name",linkName);
		return intent;
	}
	/**
	 * Looks up the platform id 'android:id/titleDivider' by name and paints that view transparent
	 * when the dialog has it. Dialogs without that view are left untouched.
	 */
	public static void removeDialogDivider(Context context,Dialog customDialog){
		int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = customDialog.findViewById(dividerId);
		if (divider != null){
			divider.setBackgroundColor(0x00000000);
		}
	}

	/**
	 * Shows a bottom sheet with camera and album rows. Each row runs its callback before
	 * dismissing, and a tap on ll_dialog_upload_all only dismisses.
	 */
	public static void showUploadPhotoDialog(Activity context, final ClickCallback cameraCallback, final ClickCallback photoCallback) {
		if (currentDialog != null && currentDialog.isShowing())
			currentDialog.dismiss();
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.ll_dialog_upload_camera) {//拍摄
					if(cameraCallback!=null) {
						cameraCallback.onClick2();
					}
					currentDialog.dismiss();
				} else if (id == R.id.ll_dialog_upload_photo) {//相册
					if(photoCallback!=null) {
						photoCallback.onClick2();
					}
					currentDialog.dismiss();
				} else if (id == R.id.ll_dialog_upload_all) {
					currentDialog.dismiss();
				}
			}
		};
		currentDialog = new CustomDialog.Builder(context)
				.setCancelable(true)
				.setContentView5(R.layout.module_common_dialog_upload_photo)
				.setOnClickListener2(R.id.ll_dialog_upload_camera, onclick).setOnClickListener2(R.id.ll_dialog_upload_photo, onclick)
				.setOnClickListener2(R.id.ll_dialog_upload_all, onclick).create();
		removeDialogDivider(context, currentDialog);
		currentDialog.show();
		Window dialogWindow = currentDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.ShareDialogStyle);
		dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(params);
	}
	/**
	 * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	/**
	 * Chooses a dialog by walletStatus. Status 0 offers to open a wallet, 3 shows a one-button
	 * notice, and any other value shows nothing, although a showing currentDialog has already been
	 * dismissed. Back is consumed in both dialogs.
	 */
	public static void showWalletDialog(final Activity activity, final int type, int walletStatus) {
		if (currentDialog != null && currentDialog.isShowing())
			currentDialog.dismiss();
		DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

				}
				return true;
			}
		};
		View.OnClickListener onclick = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (id == R.id.app_default_dialog_close_ll) {
					currentDialog.dismiss();
				} else if (id == R.id.app_default_dialog_cancel_tv) {
					currentDialog.dismiss();
				} else if (id == R.id.app_default_dialog_confirm_tv) {
					// type 1 opens the personal wallet page; any other type opens the company one.
					if(type==1){
						LinkConfig.loadWeb(activity,"/wallet/openPersonalWallet?type=open");
					}else{
						LinkConfig.loadWeb(activity,"/wallet/openCompanyWallet?type=open");
					}
					currentDialog.dismiss();
				} else if (id == R.id.app_default_dialog_one_btn_tv) {
					currentDialog.dismiss();
				}
			}
		};
		if (walletStatus==0){
			currentDialog = new CustomDialog.Builder(activity)
					.setCancelable(false)
					.setContentView5(R.layout.module_dialog_app_default)
					.setOnClickListener2(R.id.app_default_dialog_close_ll, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							currentDialog.dismiss();
						}
					})
					.setOnClickListener2(R.id.app_default_dialog_cancel_tv, onclick)
					.setOnClickListener2(R.id.app_default_dialog_confirm_tv, onclick)
					.setText(R.id.app_default_dialog_title_tv, activity.getResources().getString(R.string.module_home_open_wallet_title))
					.setText(R.id.app_default_dialog_content_tv, activity.getResources().getString(R.string.module_home_open_wallet_content))
					.setText(R.id.app_default_dialog_cancel_tv, activity.getResources().getString(R.string.module_home_open_wallet_cancel))
					.setText(R.id.app_default_dialog_confirm_tv, activity.getResources().getString(R.string.module_home_open_wallet_confirm)).create();
		}else if (walletStatus==3){
			currentDialog = new CustomDialog.Builder(activity)
					.setCancelable(false)
					.setContentView5(R.layout.module_dialog_app_default)
					.setOnClickListener2(R.id.app_default_dialog_close_ll, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							currentDialog.dismiss();
						}
					})
					.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclick)
					.setText(R.id.app_default_dialog_title_tv, activity.getResources().getString(R.string.module_my_credit_info_dialog_wallet_review_title))
					.setText(R.id.app_default_dialog_content_tv, activity.getResources().getString(R.string.module_my_credit_info_dialog_wallet_review))
					.setText(R.id.app_default_dialog_one_btn_tv,activity.getResources().getString(R.string.module_my_credit_info_dialog_wallet_review_confirm))
					.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE).create();
		}else{
			return;
		}
		currentDialog.setOnKeyListener(keylistener);
		FunctionUtil.removeDialogDivider(activity,currentDialog);
   		currentDialog.show();
	}
	/**
	 * Encodes the bitmap as JPEG at quality 50 in memory. A null bmp throws inside the try, is
	 * printed, and gives an empty array; any other compress failure returns whatever bytes were
	 * written.
	 */
	public static byte[] compressBitmapToBytes(final Bitmap bmp) {
		ByteArrayOutputStream outstr = new ByteArrayOutputStream();
		try {
			bmp.compress(Bitmap.CompressFormat.JPEG, 50,outstr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] b=outstr.toByteArray();
		try {
			outstr.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}
	/**
	 * The result comes from scanning getInstalledPackages(0) for an exact package-name match.
	 */
	public static boolean isPackageInInstalledList(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		}catch (PackageManager.NameNotFoundException e) {

		}
		List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
		List<String> packageList = new ArrayList<String>();
		if (installedPackages!=null) {
			for (int i=0;i<installedPackages.size();i++) {
				packageList.add(installedPackages.get(i).packageName);
			}
		}
		if (packageList.contains(packageName) ) {
			return true;
		}
		return false;
	}
	/**
	 * Multiplies by scaledDensity, which includes the user's font scale, and rounds by adding 0.5
	 * before truncating: 14sp at scaledDensity 3.3 gives 46.2 + 0.5, which is 46.
	 */
	public static int spToPx(Context context,float spValue){
        float result = context.getResources().getDisplayMetrics().scaledDensity * spValue + 0.5f;
        return (int)(result);
	}
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpToPx(Context context, float dpValue) {
        // Adds 0.5 before truncating, so 9dp at density 2.625 gives 23.625 + 0.5 = 24.125, which
        // is 24, and 1dp at density 0.75 gives 1.
        float result = context.getResources().getDisplayMetrics().density * dpValue + 0.5f;
        return (int)(result);
	}
	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int pxToDp(Context context, float pxValue) {
		// This is the inverse of dpToPx, with the same +0.5 rounding: 100px at density 3 gives
		// 33.33 + 0.5, which is 33.
		float result = pxValue / context.getResources().getDisplayMetrics().density + 0.5f;
		return (int) result;
	}

    public static Boolean isCustomBaseUrl() {
		if (!RetrofitProvider.getInstance().retrofit.baseUrl().equals(EnvironmentConfig.BASE_API_URL)){
			return true;
		}
		return false;
	}

	/**
	 * Being logged in only means a non-empty stored UIMS token; nothing is checked against a
	 * server.
	 */
	public static boolean isLoggedIn() {
		return ConfigStore.getInstance().getUimsToken() != null && ConfigStore.getInstance().getUimsToken().length() > 0;
	}

	/**
	 * Opens the system app-details settings screen for a fixed package-name literal, not for
	 * context's own package name.
	 */
	public static void openAppSettings(Context context) {
		// 跳转到应用设置界面
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", "com.norvitor.locationbusiness", null);
		intent.setData(uri);
		context.startActivity(intent);
	}

	/**
	 * Downloads the whole body into memory through 1KB buffers and decodes it. It returns null on
	 * an IOException or on data that cannot be decoded. It blocks, and on the main thread Android
	 * throws NetworkOnMainThreadException, which is not an IOException and is not caught.
	 */
	public static Bitmap getBitmapFromUrl(String url) {
		try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
			ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
			BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
			copyStream(in, out);
			out.flush();
			byte[] data = dataStream.toByteArray();
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns true only when the stored user-menu JSON array contains menuCode. When the code is
	 * missing, the contact-admin dialog is shown unless the code is one of the five default codes,
	 * and those still return false when absent.
	 */
	public static Boolean checkMenuPermission(Activity context, String menuCode) {
		List defaultMenuCodes = new ArrayList<>();
		defaultMenuCodes.add(MenuCode.APPROVAL.getEncode());
		defaultMenuCodes.add(MenuCode.YN_APPROVAL.getEncode());
		defaultMenuCodes.add(MenuCode.STANDARD_APPROVAL.getEncode());
		defaultMenuCodes.add(MenuCode.COMPANY_POINT.getEncode());
		defaultMenuCodes.add(MenuCode.COMPANY_MANAGE.getEncode());
		List menuCodes;
		boolean hasMenu;
		// menuCodes is assigned inside the condition. Short-circuiting means the JSON is parsed
		// only when the stored string is non-empty.
		if (StringUtils.isNotEmpty(ConfigStore.getInstance().getUserMenu())
				&& StringUtils.isNotEmpty(menuCodes = (List) new Gson().fromJson(ConfigStore.getInstance().getUserMenu(), new TypeToken<List<String>>() {}.getType()))
				&& menuCodes.contains(menuCode)) {
			hasMenu = true;
		} else {
			hasMenu = false;
		}
		// 默认开放的菜单不提示联系管理员
		if (!defaultMenuCodes.contains(menuCode) && !hasMenu) {
			showContactAdminDialog(context, MenuCode.getNameByCode(menuCode));
		}
		return hasMenu;
	}

	/**
	 * 同步cookies
	 */
	public static void syncCookies(String url ,String token, Context context, int cityId, String userToken, WebView mWebView) {
		// Writes seven name=value cookies for url: the given token and user token, cityId, a
		// device trace id, tenant id, employee id and device id. It then flushes them to storage.
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Third-party cookies for mWebView are enabled only on API 21 and above, the level where
		// setAcceptThirdPartyCookies and flush exist.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.setAcceptThirdPartyCookies(mWebView,true);
		}
		cookieManager.setCookie(url,"NORVITOR_KEY="+token);
		cookieManager.setCookie(url,"UIMS_TOKEN="+userToken);
		cookieManager.setCookie(url,"cityId="+cityId);
		// trace_id comes from DeviceInfo. Any exception there is caught, so the remaining cookies
		// are still written.
		try {
			cookieManager.setCookie(url,"trace_id="+DeviceInfo.getOrCreateDeviceId());
		}catch (Exception e){
			e.printStackTrace();
		}

		cookieManager.setCookie(url,"TENANT_ID="+ConfigStore.getInstance().getTenantId());
		cookieManager.setCookie(url,"EMPLOYEE_ID="+ConfigStore.getInstance().getUid());
		cookieManager.setCookie(url,"DEVICE_ID="+AppHelper.getDeviceId());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.flush();
		}
	}
	/**
	 * Only MEDIA_MOUNTED counts, so read-only media (MEDIA_MOUNTED_READ_ONLY) returns false.
	 */
	public static boolean isExternalStorageMounted(){
		String state = Environment.getExternalStorageState();

		if (state.equals(Environment.MEDIA_MOUNTED)){
			return true;
		}
		return false;
	}
	/**
	 * Accepts digits with at most one dot: '12.5' and '12' pass, while '1.2.3' and '-1' fail. Any
	 * digit in a string that ends with '.' makes it fail, so '12.' is rejected. An empty string
	 * returns true, and null throws.
	 */
	public static boolean isDecimalString(String input) {
		int decimalpointCount = 0;
		for (int x = 0;x<input.length();x++) {
			if (input.charAt(x) == '.' && decimalpointCount == 0) {
				decimalpointCount++;
			}else if (Character.isDigit(input.charAt(x))) {
				if (input.charAt(input.length()-1)=='.') {
					return false;
				}
			}else{
				return false;
			}
		}
		return true;
	}
	/**
	 * A null or empty string returns ''. '+' decodes to a space and '%26' to '&', so 'a+b%26c'
	 * gives 'a b&c'. A malformed escape throws IllegalArgumentException, which is not caught.
	 */
	public static String urlDecode(String str) {
		String encodeUrl = "";
		if (str != null && !str.equals("")) {
			try {
				encodeUrl = URLDecoder.decode(new String(str.getBytes(),"UTF-8"),"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return encodeUrl;
	}

	/**
	 * Relies on the SDK's isWXAppInstalled first. Only when that returns false and the stored
	 * privacy remind is not 0 does it list installed packages and look for a fixed package-name
	 * literal. With remind 0 the package list is never read.
	 */
	public static boolean isWeChatInstalled(Context context, IWXAPI wxApi) {
		boolean isWeChatInstalled = wxApi.isWXAppInstalled();
		if (ConfigStore.getInstance().getHomePrivacyRemind() != 0 && !isWeChatInstalled) {
			PackageManager packageManager = context.getPackageManager();
			isWeChatInstalled = false;
			List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
			if (installedPackages!=null) {
				for (int i=0;i<installedPackages.size();i++) {
					if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
						isWeChatInstalled = true;
						return isWeChatInstalled;
					}
				}
			}
		}
		return isWeChatInstalled;
	}

    /**
     * A null or empty string returns ''. Spaces become '+' and '&' becomes '%26', so 'a b&c' gives
     * 'a+b%26c'. Any exception gives ''.
     */
    public static String urlEncode(String str) {
		String encodeUrl = "";
		if (str != null && !str.equals("")) {
			try {
				encodeUrl =URLEncoder.encode(new String(str.getBytes(),"UTF-8"), "UTF-8");
			} catch (Exception e) {
			}
		}
		return encodeUrl;
	}
    /**
     * This static accessor is used from showShareDialog's anonymous listeners.
     */
    public static boolean getOpenTencentApp(FunctionUtil functionUtil) {
    	return functionUtil.openTencentApp;
    }
	/**
	 * Compares Build.MANUFACTURER, ignoring case, against two fixed literals.
	 */
	public static boolean isLegacyXiaomiDevice() {

		// 获取当前设备的厂商
		String brand = android.os.Build.MANUFACTURER;

		if ("xiaomi2".equalsIgnoreCase(brand) || "redmi2".equalsIgnoreCase(brand)) {

			return true;

		}

		return false;

	}
	/**
	 * Asks InputMethodManager whether the input method is currently serving currentFocus. That
	 * reports an input connection, not whether the keyboard is on screen.
	 */
	public static boolean  isKeyboardActive(Activity context, View currentFocus) {
		// 获取系统的输入法管理器
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		// 判断输入法是否作用于该View
        return imm.isActive(currentFocus);
	}
    public static String getPicUrl(FunctionUtil functionUtil) {
        return functionUtil.picUrl;
    }
    /**
     * Searches case-insensitively for the keyword as literal text: both strings are lower-cased
     * and the keyword is quoted, so '.' or '*' in it match only themselves. Each non-overlapping
     * match gets a ForegroundColorSpan on the original text, so ('Hello hello', 'HELLO') colors
     * 0-5 and 6-11.
     */
    public static SpannableString highlightKeyword(int color,String text, String keyword) {
		// 将搜索关键词和文本都转换为小写，以忽略大小写差异
		String lowerCaseText = text.toLowerCase();
		String lowerCaseKeyword = keyword.toLowerCase();

		// 创建正则表达式模式，按字面匹配关键词
		Pattern pattern = Pattern.compile(Pattern.quote(lowerCaseKeyword));

		// 在文本中查找匹配的关键词
		Matcher matcher = pattern.matcher(lowerCaseText);

		// 创建 SpannableString 对象，用于设置关键词样式
		SpannableString spannableString = new SpannableString(text);

		// 遍历所有匹配的关键词，并设置样式
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spannableString;
	}

	public static CustomDialog getInputDialog() {
		return inputDialog;
	}

	/**
	 * Classifies url by substring: 1 for the web and portal domain literals, 2 when
	 * LinkConfig.isShopDomain matches, 3 for the analysis literals or one fixed local address, 4
	 * when LinkConfig.isLocxxDomain matches, and 0 otherwise. The checks run in that order, so a
	 * url matching two groups gets the lower number.
	 */
	public static int getUrlDomainType(String url) {
		if (url.indexOf("https://ie-portal.biz-test.example")!=-1||url.indexOf("https://portal.biz-test.example")!=-1||url.indexOf("https://portal.biz-stage.example")!=-1||url.indexOf("https://web.biz-prod.example")!=-1||url.indexOf("https://web.biz-pub.example")!=-1) {
			return 1;
		}else if(LinkConfig.isShopDomain(url)){
			return 2;
		}else if (url.indexOf("https://analysis.biz-prod.example")!=-1||url.indexOf("https://analysis.biz-pub.example")!=-1||url.indexOf("https://analysis.biz-stage.example")!=-1||url.indexOf("https://analysis.biz-test.example")!=-1||url.indexOf("https://ie-analysis.biz-test.example")!=-1||url.indexOf("http://10.10.11.174:8002")!=-1){
			return 3;
		}else if (LinkConfig.isLocxxDomain(url)){
			return 4;
		}
		return 0;
	}

	public static CustomDialog getDefaultDialog() {
		return defaultDialog;
	}

	/**
	 * mkdir creates only the last path element, so the external storage root above it must already
	 * exist.
	 */
	public static void createExternalDirectory() {
		if (isExternalStorageMounted()){
			File file = new File(getAppFolderPath());
			if (!file.exists()) {
				try {
					file.mkdir();
				}catch (Exception e){

				}
			}
		}
	}

	public static CustomDialog getPrivacyDialog() {
		return privacyDialog;
	}

	/**
	 * Makes a serialization round trip like deepCopyList. Any failure, including a field that is
	 * not serializable, is printed and null is returned. Transient fields come back with their
	 * default values.
	 */
	public static <T extends Serializable> T deepCopySerializable(T object) {
		T copy = null;

		try {
			// 创建字节数组输出流
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			// 创建对象输出流
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

			// 将对象写入字节流
			objectOutputStream.writeObject(object);

			// 关闭对象输出流
			objectOutputStream.close();

			// 创建字节数组输入流
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

			// 创建对象输入流
			ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);

			// 从流中读取对象副本
			copy = (T) objectInputStream.readObject();

			// 关闭对象输入流
			objectInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}


		return copy;
	}


	/**
	 * 查找字符串在字符串数组中的索引，不存在则返回-1。
	 * @param wheels 字符串数组
	 * @param key 字符串
	 * @return 索引 或 不存在(-1)
	 */
	public static int indexOfString(String[] wheels, String key) {
		// Scans linearly from index 0 and returns the first equal entry. A null entry before the
		// match throws NullPointerException.
		for (int i=0; i<wheels.length; i++) {
			String item = wheels[i];
			if (item.equals(key)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Routes a pushed or tapped url. A few credit, report and fishtogether paths go to native
	 * screens or dedicated web loaders and return false. Every other url is reduced to a path and
	 * opened by a loader chosen from getUrlDomainType, returning true. Null, empty or logged-out
	 * input returns true without opening anything, and the stored push url is cleared on every
	 * call.
	 */
	public static boolean handleUrlJump(String url, Context context, boolean isApplicationContext){
		ConfigStore.getInstance().setUmPushUrl("");
		if (url==null) {
			return true;
		}
		if (!(url.length() > 0) || !isLoggedIn()){
			return true;
		}

		if (url.indexOf("/credit/waitToPay")!=-1) {
			// isApplicationContext adds FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
			// non-Activity context requires.
			if (isApplicationContext) {
				ARouter.getInstance().build("/order/CreditActivity")
						.withBoolean("isPaymentPage",true)
						.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.navigation();
			}else{
				ARouter.getInstance().build("/order/CreditActivity")
						.withBoolean("isPaymentPage",true)
						.navigation();
			}
			return false;
		}else if (url.indexOf("/credit/payHistory")!=-1){
			if (isApplicationContext) {
				ARouter.getInstance().build("/order/CreditActivity")
						.withBoolean("isHistoryAllPage",true)
						.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.navigation();
			}else{
				ARouter.getInstance().build("/order/CreditActivity")
						.withBoolean("isHistoryAllPage",true)
						.navigation();
			}
			return false;
		}else if (url.indexOf("/credit/creditDetail/")!=-1){
			// The id is the last path segment before '?', so '/credit/creditDetail/123?from=push'
			// gives 123. A non-numeric segment throws NumberFormatException.
			String[] urls = url.split("\\?");
			if (urls.length>0) {
				String[] splitUrl = urls[0].split("/");
				if (isApplicationContext) {
					ARouter.getInstance().build("/order/CreditActivity")
							.withBoolean("isHistoryInfoPage",true)
							.withInt("historyInfoId", Integer.parseInt(splitUrl[splitUrl.length-1]))
							.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							.navigation();
				}else{
					ARouter.getInstance().build("/order/CreditActivity")
							.withBoolean("isHistoryInfoPage",true)
							.withInt("historyInfoId", Integer.parseInt(splitUrl[splitUrl.length-1]))
							.navigation();
				}
			}
			return false;
		}else if (url.indexOf("insight/report?id=")!=-1){
			LinkConfig.loadAreaWeb(context, url, isApplicationContext);
			return false;
		}else if (url.indexOf("/fishtogether/")!=-1){
			// Only four host literals are stripped here, and the path keeps whatever query it had.
			LinkConfig.loadExpandShopWeb(context, url.replace("https://shop-helper.biz-prod.example","").replace("https://shop-helper.biz-stage.example","").replace("https://shop-helper.biz-test.example","").replace("https://ie-shop-helper.biz-test.example",""), isApplicationContext);
			return false;
		}else{
			int webType = getUrlDomainType(url);
			if (webType == 2) {
				url = url.replace("https://shop-helper.biz-prod.example","").replace("https://shop-helper.biz-pub.example","").replace("https://shop-helper.biz-stage.example","").replace("https://shop-helper.biz-test.example","").replace("https://ie-shop-helper.biz-test.example","");
			}else if(webType == 1){
				url = url.replace("https://web.biz-prod.example","").replace("https://web.biz-pub.example","").replace("https://portal.biz-stage.example","").replace("https://portal.biz-test.example","").replace("https://ie-portal.biz-test.example","");
			}else if (webType == 4){
				url = url.replace("https://home.biz-pub.example","").replace("https://home.biz-stage.example","").replace("https://home.biz-test.example","").replace("https://ie-home-wap.biz-test.example","");
			}
			if (webType == 3){
				url = url.replace("https://analysis.biz-prod.example","").replace("https://analysis.biz-pub.example","").replace("https://analysis.biz-stage.example","").replace("https://analysis.biz-test.example","").replace("https://ie-analysis.biz-test.example","");
			}
			// This adds a '?' even to urls that have no query, for every domain type.
			if (url.indexOf("?")==-1) {
				url = url + "?";
			}
			if (webType>0 && url.indexOf("/")!=0){
				url = "/" + url;
			}
			if (webType == 2){
				if (url.indexOf("flow-analysis/result")!=-1) {
					String[] urls = url.split("\\?");
					// With fewer than three '?'-parts, the part after the first '?' is parsed, or
					// the whole url when there is none. An id with process '1' opens the native
					// upload screen, an id with any other process opens the web page, and with no
					// id nothing opens.
					if (urls.length<3) {
						Map<String, String> paramMap = ModelConverter.parseQueryToStringMap(urls.length>1?urls[1]:urls[0]);
						if (StringUtils.isNotEmpty(paramMap.get("id"))){
							if (StringUtils.isNotEmpty(paramMap.get("process")) && paramMap.get("process").equals("1")){
								ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity")
										.withInt("id", Integer.parseInt(paramMap.get("id")))
										.withString("name", StringUtils.isNotEmpty(paramMap.get("name"))?paramMap.get("name"):"")
										.navigation();
							}else{
								LinkConfig.loadExpandShopWeb(context, url, isApplicationContext);
							}
						}
					}
				}else {
					LinkConfig.loadExpandShopWeb(context, url, isApplicationContext);
				}
			}else if (webType == 1){
				LinkConfig.loadWeb(context, url, isApplicationContext);
			}else if (webType == 4){
				LinkConfig.loadLocxxHomeWeb(context,url,isApplicationContext);
			}else if (webType == 3){
				LinkConfig.loadAreaWeb(context, url, isApplicationContext);
			}else{
				// Unknown domains (type 0) go to startWeb with the url unchanged apart from the
				// added '?'.
				LinkConfig.startWeb(context, url);
			}
		}
		return true;
	}

	/**
	 * 构建查询参数字符串
	 * @param key 键
	 * @param value 值
	 * @param shouldEncode 是否对值进行URL编码
	 * @return 查询参数字符串，如key=encodedValue或key=value
	 */
	private static String buildQueryParam(String key, String value, boolean shouldEncode) {
		// Only the value is ever encoded, never the key: ('q', 'a b') with shouldEncode gives
		// 'q=a+b'. A null value with shouldEncode makes URLEncoder throw NullPointerException,
		// which is not caught.
		StringBuilder queryParam = new StringBuilder();
		queryParam.append(key).append("=");
		if (shouldEncode) {
			try {
				queryParam.append(URLEncoder.encode(value, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// 编码失败时直接使用原值
				queryParam.append(value);
			}
		} else {
			queryParam.append(value);
		}
		return queryParam.toString();
	}

	/**
	 * This is the inverse of spToPx: 46px at scaledDensity 3.3 gives 13.94 + 0.5, which is 14.
	 */
	public static int pxToSp(Context context, float pxValue) {
		float result = pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
		return (int) result;
	}

	/**
	 * Joins key=value pairs with '&' in the map's iteration order and encodes each value: {a='x
	 * y', b='1'} gives 'a=x+y&b=1'. An empty map makes keyList.get(-1) throw
	 * IndexOutOfBoundsException.
	 */
	public static String buildQueryString(final Map<String, String> map) {
		// 把map集合取出来变成一个list
		List<String> keyList = new ArrayList<String>(map.keySet());
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < keyList.size() - 1; i++) {
			String key = keyList.get(i);
			stringBuilder.append(buildQueryParam(key, map.get(key), true)).append("&");
		}
		String lastKey = keyList.get(keyList.size() - 1);
		stringBuilder.append(buildQueryParam(lastKey, map.get(lastKey), true));
		return stringBuilder.toString();
	}

	/**
	 * Keeps the first occurrence of each element, in original order, comparing with equals and
	 * hashCode: [3, 1, 3, 2, 1] gives [3, 1, 2]. A null element is kept once, like any other
	 * value.
	 */
	public static List removeDuplicates(List list) {
		Set seen = new HashSet<>();
		List newList = new ArrayList<>();

		for (Object item : list) {
			if (seen.add(item)) {
				newList.add(item);
			}
		}

		return newList;
	}

	/**
	 * Returns the prefix followed by the current epoch milliseconds; a null prefix gives the
	 * milliseconds alone. Two calls within the same millisecond get the same id.
	 */
	private static String generateTransactionId(final String prefix){
		return prefix == null ? System.currentTimeMillis() + "" : prefix + System.currentTimeMillis();
	}

	/**
	 * Opens an HttpURLConnection and decodes the stream directly. It returns null for a malformed
	 * url, an IOException or undecodable data, and it blocks the calling thread.
	 */
	public static final Bitmap fetchBitmap(String url) {
		// Fetch image
		Bitmap bm = null;
		URL aURL = null;
		try {
			aURL = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
		try {
			HttpURLConnection http = (HttpURLConnection) aURL.openConnection();
			http.setDoInput(true);
			http.connect();
			InputStream is = http.getInputStream();
			bm = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bm;
	}

	/**
	 * Returns true when some activity resolves a VIEW intent for a fixed custom-scheme uri
	 * literal.
	 */
	public static boolean isAlipayInstalled(Context context) {
		Uri uri = Uri.parse("alipays://platformapi/startApp");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		PackageManager packageManager = context.getPackageManager();
		if (intent.resolveActivity(packageManager) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Rounds to the nearest multiple, going up at halfway or more: (17, 5) gives 20, (16, 5) gives
	 * 15, and (15, 5) stays 15. The halfway test uses integer multiple/2, so with multiple 5 a
	 * remainder of 2 already rounds up. A multiple of 0 throws ArithmeticException, and null
	 * arguments throw when unboxed.
	 */
	public static Integer roundUpToMultiple(Integer number, Integer multiple) {
		int remainder = number % multiple;
		if (remainder == 0) {
			// 如果已经是倍数，直接返回原始数字
			return number;
		} else {
			if (remainder < multiple/2) {
				return (number / multiple) * multiple;
			} else{
				return (number / multiple) * multiple + multiple;
			}
		}
	}

	/**
	 * Shows a date dialog starting at date (yyyy-MM-dd), or at today when date is null or empty.
	 * Only the positive button reports a result. It reads the picker and formats yyyy-MM-dd with a
	 * zero-padded month and day, so month index 2 and day 5 become '-03-05'.
	 */
	public static void showDatePicker(Context context, String date, long minDate, long maxDate,final DateSelectCallback callback) {

		Date defDate = new Date();
		if (date != null && date.length() > 0) {
			defDate = CalendarUtils.parseDate(date, "yyyy-MM-dd");
		}
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(defDate);
		// 选择结果由确认按钮读取
		final DatePickerDialog.OnDateSetListener mListener = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {
			}

		};
		final DatePickerDialog dialog = new DatePickerDialog(context,R.style.DatePickerDialogTheme,mListener,
				calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
		dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.module_map_confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				DatePicker datePicker = dialog.getDatePicker();
				int year = datePicker.getYear();
				int month = datePicker.getMonth();
				int day = datePicker.getDayOfMonth();
				int thisMonth = month + 1;

				String mmm = String.valueOf(thisMonth);
				String ddd = String.valueOf(day);
				if (thisMonth<10) {
					mmm = "0"+mmm;
				}
				if (day<10) {
					ddd = "0"+ddd;
				}
				final String showValue = String.valueOf(year)+"-"+mmm+"-"+ddd;
				if (callback!=null) {
					callback.onDateSelected(showValue);
				}
			}
		});
		dialog.show();
		// The bounds are set after show and only when they are positive, so 0 or less leaves that
		// side open.
		if (minDate>0 || maxDate>0) {
			DatePicker dp = dialog.getDatePicker();
			if (minDate>0) {
				dp.setMinDate(minDate);
			}
			if (maxDate>0) {
				dp.setMaxDate(maxDate);
			}
		}
	}
	/**
	 * Writes bitmap as a quality-100 JPEG named '<millis>_screen.jpg' in the app folder on
	 * external storage, recycles it, and returns the full path. It returns '' when storage is not
	 * mounted or writing fails, and in those cases bitmap is not recycled.
	 */
	public static String saveScreenshotToFile(Bitmap bitmap) {
		if (isExternalStorageMounted()){   // 判断是否存在SD卡
			File appDir = new File(Environment.getExternalStorageDirectory(), "norvitor_location");
			if (!appDir.exists()) {
				appDir.mkdir();
			}
			String fileName = System.currentTimeMillis()+"_screen.jpg";
			File file = new File(appDir, fileName);
			try {
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
				bitmap.recycle();
				return Environment.getExternalStorageDirectory()+"/norvitor_location/"+fileName;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * Only strings with a dot after position 0 change: trailing zeros are stripped, then a
	 * trailing dot. '12.500' gives '12.5', '120.00' gives '120', and '100' stays '100'. The
	 * reluctant '0+?' still removes every trailing zero because the match must reach '$'.
	 */
	public static String removeZeroForStringPrice(String str) {
		if (str.indexOf(".") > 0) {
			//去掉多余的0
			str = str.replaceAll("0+?$", "");
			//最后一位是.则去掉
			str = str.replaceAll("[.]$", "");
		}
		return str;
	}
	/**
	 * Shows three map-app rows, each labeled with an install hint when its package is missing.
	 * Tapping a missing app opens its market page instead. Tapping an installed app sends a route
	 * intent to name at lat/lon.
	 */
	public static void showMapChooser(final Context context, final String name, final double lat, final double lon) {
		final boolean hasBaiDu = isPackageInstalled(context, "com.baidu.BaiduMap");
		final boolean hasGaoDe = isPackageInstalled(context, "com.autonavi.minimap");
		final boolean hasTencent = isPackageInstalled(context, "com.tencent.map");

		if (currentDialog!=null&&currentDialog.isShowing()) {
			currentDialog.dismiss();
		}
		if (currentDialog == null || !currentDialog.isShowing()) {
			View.OnClickListener onclick = new View.OnClickListener() {//点击事件
				@Override
				public void onClick(View view) {
					int id = view.getId();
					if (id == R.id.app_defaylt_dialog_map_close_imgv || id == R.id.app_dialog_show_map_cancel) {
						currentDialog.dismiss();
					} else if (id == R.id.app_defaylt_dialog_show_map_baidu_tv) {

						if (!hasBaiDu){
							Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap" );
							Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent2);
							currentDialog.dismiss();
							return;
						}
						double lat1 = lat, lon1 = lon;
						// For the first row's app, the coordinates go through
						// GPSUtil.gcj02_To_Bd09 and are used only when it returns two values, and
						// the URI declares coord_type bd09ll. The other two apps get lat/lon
						// unchanged.
						double[] resultLatLng = GPSUtil.gcj02_To_Bd09(lat,lon);
						if(resultLatLng.length==2){
							lat1=resultLatLng[0];
							lon1=resultLatLng[1];
						}
						Intent intent = new Intent();
						intent.setData(Uri.parse("baidumap://map/direction?destination="+
								"name:"+name+"|"+"latlng:"+lat1+","+lon1+"&coord_type=bd09ll&src=andr.baidu.openAPIdemo"));
						context.startActivity(intent);
						currentDialog.dismiss();
					} else if (id == R.id.app_defaylt_dialog_show_map_gaode_tv) {
						if (!hasGaoDe){
							Uri uri = Uri.parse("market://details?id=com.autonavi.minimap" );
							Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent2);
							currentDialog.dismiss();
							return;
						}
						Intent intent2 = new Intent();
						intent2.setAction(Intent.ACTION_VIEW);
						intent2.addCategory(Intent.CATEGORY_DEFAULT);
						intent2.setData(Uri.parse("amapuri://route/plan/?sourceApplication=Location" + "&dname=" + name +"&dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0"));
						context.startActivity(intent2);
						currentDialog.dismiss();
					} else if (id == R.id.app_defaylt_dialog_show_map_tenxun_tv) {
						if (!hasTencent){
							Uri uri = Uri.parse("market://details?id=com.tencent.map" );
							Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent2);
							currentDialog.dismiss();
							return;
						}
						Intent intent3 = new Intent();
						intent3.setData(Uri.parse("qqmap://map/routeplan?to="+name+"&tocoord="+lat+","+lon+"&type=drive&referer=Location"));
						context.startActivity(intent3);
						currentDialog.dismiss();
					}
				}
			};
			currentDialog = new CustomDialog.Builder(context)
					.setCancelable(false)
					.setContentView5(R.layout.module_main_wab_dialog_choose_map)
					.setOnClickListener2(R.id.app_defaylt_dialog_map_close_imgv, onclick)
					.setOnClickListener2(R.id.app_defaylt_dialog_show_map_baidu_tv, onclick)
					.setOnClickListener2(R.id.app_defaylt_dialog_show_map_gaode_tv, onclick)
					.setOnClickListener2(R.id.app_defaylt_dialog_show_map_tenxun_tv, onclick)
					.setOnClickListener2(R.id.app_dialog_show_map_cancel, onclick)
					.setViewVisibility(R.id.app_defaylt_dialog_ll, View.VISIBLE)
					.setViewVisibility(R.id.app_defaylt_dialog_show_map, View.VISIBLE)
					.setText(R.id.app_defaylt_dialog_show_map_baidu_tv,hasBaiDu?"百度地图":"百度地图(安装)")
					.setText(R.id.app_defaylt_dialog_show_map_gaode_tv,hasGaoDe?"高德地图":"高德地图(安装)")
					.setText(R.id.app_defaylt_dialog_show_map_tenxun_tv,hasTencent?"腾讯地图":"腾讯地图(安装)").create();
			removeDialogDivider(context, currentDialog);
			currentDialog.show();
			Window dialogWindow = currentDialog.getWindow();
			dialogWindow.setWindowAnimations(R.style.myTransparent);
			dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		}


	}
	/**
	 * Works like saveScreenshotToFile, but the file is named '<fileName>_im_photo.jpg', so reusing
	 * a fileName overwrites the earlier file.
	 */
	public static String saveImageForIm(Bitmap bitmap,String fileName) {
		if (isExternalStorageMounted()){   // 判断是否存在SD卡
			File appDir = new File(Environment.getExternalStorageDirectory(), "norvitor_location");
			if (!appDir.exists()) {
				appDir.mkdir();
			}
			File file = new File(appDir, fileName+"_im_photo.jpg");
			try {
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
				bitmap.recycle();
				return Environment.getExternalStorageDirectory()+"/norvitor_location/"+fileName+"_im_photo.jpg";
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return "";
	}
	/**
	 * Shows a 24-hour picker starting at 00:00 and writes 'HH:mm' into mtv. With a non-empty
	 * 'HH:mm' mCompareTime, a start time must be strictly before it and an end time strictly after
	 * it. With compare '18:30', a start of 18:30 is rejected and 18:29 is accepted. A rejected
	 * pick shows a toast and leaves mtv unchanged.
	 */
	public static void showTimePicker(final TextView mtv, final Context mContext, final String mCompareTime, final boolean isStartTime) {
		TimePickerDialog dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				String hourStr = String.valueOf(hourOfDay);
				String minuteStr = String.valueOf(minute);
				if (hourOfDay<10) {
					hourStr = "0"+String.valueOf(hourOfDay);
				}
				if (minute<10) {
					minuteStr = "0" + String.valueOf(minute);
				}
				if (mCompareTime.length()>0) {
					String[] mCompareTimes = mCompareTime.split(":");
					int compareHour = 0,compareMinute = 0,currentHour = 0,currentMinute = 0;
					// The roles swap so that one test, current strictly before compare, covers
					// both cases. For an end time, the stored start becomes current and the pick
					// becomes compare.
					if (isStartTime) {
						compareHour = Integer.parseInt(mCompareTimes[0]);
						compareMinute = Integer.parseInt(mCompareTimes[1]);
						currentHour = hourOfDay;
						currentMinute = minute;
					}else{
						currentHour = Integer.parseInt(mCompareTimes[0]);
						currentMinute = Integer.parseInt(mCompareTimes[1]);
						compareHour = hourOfDay;
						compareMinute = minute;
					}
					if (currentHour>compareHour) {
							FunctionUtil.showToast(mContext,mContext.getResources().getString(R.string.order_require_time_error));
							return;
					}else{
						if (currentHour==compareHour) {
							if (currentMinute>=compareMinute) {
								FunctionUtil.showToast(mContext,mContext.getResources().getString(R.string.order_require_time_error));
								return;
							}
						}
					}
				}
				mtv.setText(hourStr+":"+minuteStr);
			}
		}, 0, 0, true);
		dialog.show();
	}

	/**
	 * Runs only when a UIMS token is stored. It may swap EnvironmentConfig's api and web domains
	 * for stored ones, works out a cookie domain for url, builds scrambled token values and passes
	 * them to syncCookies.
	 */
	public static void syncWebCookies(String url, Context context, WebView mWebView) {
		if (ConfigStore.getInstance().getUimsToken().length()>0) {
			if (ConfigStore.getInstance().getBaseUrl().length() > 0 && ConfigStore.getInstance().getBaseWebUrl().length() > 0) {
				// Overwrites the global EnvironmentConfig values for the whole process, but only
				// when both stored urls are non-empty.
				EnvironmentConfig.BASE_API_URL = ConfigStore.getInstance().getBaseUrl();
				EnvironmentConfig.DOMAIN_NAME = ConfigStore.getInstance().getBaseWebUrl();
			}
			StringBuffer stringBuffer = new StringBuffer();
			if (ConfigStore.getInstance().getBasePoPShopWebUrl().length() > 0) {
				stringBuffer.append(ConfigStore.getInstance().getBasePoPShopWebUrl());
			}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web.biz-prod.example")) {
				stringBuffer.append("https://admin.biz-pub.example");
			}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://portal.biz-stage.example")){
				stringBuffer.append("https://admin-portal.biz-stage.example");
			}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://portal.biz-test.example")) {
				stringBuffer.append(EnvironmentConfig.POP_SHOP_DOMAIN_NAME_TE);
			}else if (EnvironmentConfig.DOMAIN_NAME.equals("https://ie-portal.biz-test.example")){
				stringBuffer.append("http://admin-portal.biz-int.example");
			}
			StringBuffer domainStringBuffer = new StringBuffer();
			// When url is on the pop-shop admin host, the cookie domain comes from that host.
			// Otherwise it comes from a tenant url or the main web domain below.
			if (StringUtils.isNotEmpty(stringBuffer.toString()) && url.indexOf(stringBuffer.toString())!=-1) {
				String[] mDomain = stringBuffer.toString().split(":");
				if (mDomain.length>2) {
					domainStringBuffer.append(mDomain[1].split("//")[1]);
					domainStringBuffer.append(":");
					domainStringBuffer.append(mDomain[2]);
				}else{
					mDomain = stringBuffer.toString().split("\\.");
					domainStringBuffer.append(".");
					domainStringBuffer.append(mDomain[mDomain.length-2]);
					domainStringBuffer.append(".");
					domainStringBuffer.append(mDomain[mDomain.length-1]);
				}
			}else{
				StringBuffer urlTenantBuffer = new StringBuffer();
				if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())){
					SetEnvironmentModel model = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
					if (StringUtils.isNotEmpty(model.getEnvironmentUrl())){
						urlTenantBuffer.append(model.getEnvironmentUrl());
					}
				}
				// When no environment url is stored, the known shop, analysis and home host
				// literals are tried in order, and the first one that url contains is taken.
				if (StringUtils.isEmpty(urlTenantBuffer.toString())) {
					if (url.indexOf("https://shop-helper.biz-prod.example") != -1) {
						urlTenantBuffer.append("https://shop-helper.biz-prod.example");
					} else if (url.indexOf("https://shop-helper.biz-stage.example") != -1) {
						urlTenantBuffer.append("https://shop-helper.biz-stage.example");
					} else if (url.indexOf("https://shop-helper.biz-test.example") != -1) {
						urlTenantBuffer.append("https://shop-helper.biz-test.example");
					} else if (url.indexOf("https://ie-shop-helper.biz-test.example") != -1) {
						urlTenantBuffer.append("https://ie-shop-helper.biz-test.example");
					} else if (url.indexOf("https://analysis.biz-prod.example")!=-1) {
						urlTenantBuffer.append("https://analysis.biz-prod.example");
					}else if (url.indexOf("https://analysis.biz-stage.example")!=-1){
						urlTenantBuffer.append("https://analysis.biz-stage.example");
					}else if (url.indexOf("https://analysis.biz-test.example")!=-1){
						urlTenantBuffer.append("https://analysis.biz-test.example");
					}else if (url.indexOf("https://ie-analysis.biz-test.example")!=-1){
						urlTenantBuffer.append("https://ie-analysis.biz-test.example");
					}else if (url.indexOf("https://home.biz-pub.example")!=-1) {
						urlTenantBuffer.append("https://home.biz-pub.example");
					}else if (url.indexOf("https://home.biz-stage.example")!=-1){
						urlTenantBuffer.append("https://home.biz-stage.example");
					}else if (url.indexOf("https://home.biz-test.example")!=-1){
						urlTenantBuffer.append("https://home.biz-test.example");
					}else if (url.indexOf("https://ie-home-wap.biz-test.example")!=-1){
						urlTenantBuffer.append("https://ie-home-wap.biz-test.example");
					}
				}

				StringBuffer stringBuffer2 = new StringBuffer();
				// The tenant host is used only if url actually contains it. Otherwise the cookie
				// domain falls back to DOMAIN_NAME, and an empty result ends the method with no
				// cookies written.
				if (StringUtils.isNotEmpty(urlTenantBuffer.toString()) && url.indexOf(urlTenantBuffer.toString())!=-1) {
					stringBuffer2.append(urlTenantBuffer);
				}else{
					stringBuffer2.append(EnvironmentConfig.DOMAIN_NAME);
				}
				if (StringUtils.isEmpty(stringBuffer2.toString())) {
					return;
				}
				String[] mDomain = stringBuffer2.toString().split(":");
				if (mDomain.length > 2) {
					domainStringBuffer.append(mDomain[1].split("//")[1]);
					domainStringBuffer.append(":");
					domainStringBuffer.append(mDomain[2]);
				} else {
					mDomain = stringBuffer2.toString().split("\\.");
					domainStringBuffer.append(".");
					domainStringBuffer.append(mDomain[mDomain.length - 2]);
					domainStringBuffer.append(".");
					domainStringBuffer.append(mDomain[mDomain.length - 1]);
				}
			}
			// The same 10 random characters wrap both tokens: the first two go before the token
			// and the other eight after. Random 'Ab3xYz9Qk1' gives 'Ab' + token + '3xYz9Qk1'.
			String random = FunctionUtil.generateRandomString(10);
			String key = random.substring(0,2) + ConfigStore.getInstance().getToken() + random.substring(2);

			String random2 = random.substring(0,2) + ConfigStore.getInstance().getUimsToken() + random.substring(2);

			syncCookies(domainStringBuffer.toString(), key, context, 75, random2, mWebView);
		}
	}
	/**
	 * Hides the keyboard from the focused view's window when there is one. When no view has focus
	 * but an input method is active, it toggles the soft input instead.
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive() && activity.getCurrentFocus() != null) {
			if (activity.getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}else if (imm.isActive()) {
			imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/**
	 * When imgUrl is given, the image is downloaded on the calling thread and replaces bitmap, and
	 * a failed download returns without saving. The JPEG is written to the app's external files
	 * dir, copied into MediaStore and announced with a media-scan broadcast.
	 */
	public static void saveImageToGallery(Context context,String imgUrl,Bitmap bitmap) {
		if (imgUrl!=null&&imgUrl.length()>0) {
			bitmap = fetchBitmap(imgUrl);
			if (bitmap == null) {
				return;
			}
		}
		if (isExternalStorageMounted()){   // 判断是否存在SD卡
			String outFile = context.getExternalFilesDir("").getAbsolutePath() + "/location-place-info-pic-" + System.currentTimeMillis() +".jpg";
			File file = new File(outFile);
			try {
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
				bitmap.recycle();
				try {
					// insertImage copies the file into the gallery, with outFile as the title and
					// a null description.
					MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), outFile, null);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaIntent.setData(Uri.fromFile(file));
				context.sendBroadcast(mediaIntent);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Does the same as hideKeyboard without the toggle fallback, so nothing happens when no view
	 * has focus.
	 */
	public static void hideKeyboardIfActive(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive() && activity.getCurrentFocus() != null) {
			if (activity.getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Values of 1 or more get grouping and always two decimals: 1234.5 gives '1,234.50'. Values
	 * below 1 use the plain two-decimal pattern with trailing zeros stripped: 0.5 gives '0.5'. The
	 * grouped pattern requires no integer digit, so it would print 0.5 as '.50'.
	 */
	public static String formatPriceSmart(String price, double scale) {
		DecimalFormat df = new DecimalFormat("#,###.00");
		df.setRoundingMode(RoundingMode.HALF_UP);
		DecimalFormat df2 = new DecimalFormat("###############0.00");
		df2.setRoundingMode(RoundingMode.HALF_UP);
		double price2 = Double.parseDouble(price)*scale;
		if (price2<1.0) {
			return removeZeroForStringPrice(df2.format(price2));
		}else{
			return df.format(price2);
		}
	}

	/**
	 * 图片压缩
	 * @param image
	 * @return
	 */
	public static Bitmap compressBitmap(Bitmap image) {
		if (image == null)
			return image;
		// Re-encodes at quality 90, 80 and so on down to 10 while length/1024 exceeds 100. It
		// therefore stops once the JPEG is under 103,424 bytes or after quality 10. The result is
		// decoded into a new Bitmap and the input is recycled, so callers must not use image
		// afterwards.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 90;
		while ( baos.toByteArray().length / 1024> 100) {
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
			if(options < 0 || options == 0) {
				break;
			}
		}
		ByteArrayInputStream isBm = null;
		isBm = new ByteArrayInputStream(baos.toByteArray());
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
		image.recycle();
		return bitmap;
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1. Neither stream is flushed or closed here.
	 */
	private static void copyStream(InputStream input, OutputStream output) throws IOException {
		final int buffer_size = 1024;
		byte[] buffer = new byte[buffer_size];
		for (; ;) {
			int count = input.read(buffer);
			if (count == -1)
				break;
			output.write(buffer, 0, count);
		}

	}
	/**
	 * Shows an input dialog in the inputDialog slot, with body text and a prefilled field. If the
	 * caller's dialog is still showing, no second one is made. The new dialog is reached later
	 * through getInputDialog.
	 */
	public static void showEditDialogWithContent(final Activity activity, String title, String content, String hint, String contentStr, String confirm,  boolean cancelable, final InputConfirmCallback confirmCallback,CustomDialog inputDialog) {
		FunctionUtil.inputDialog = inputDialog;
		if (FunctionUtil.inputDialog!=null&&FunctionUtil.inputDialog.isShowing())
			return;
		
		View view = activity.getLayoutInflater().inflate(R.layout.module_dialog_app_default, null);
		final ModuleDialogAppDefaultBinding binding = DataBindingUtil.bind(view);
		binding.contentEt.setHint(hint);
		binding.contentEt.setText(contentStr);
		binding.contentEt.setFocusable(true);

		binding.contentEt.addTextChangedListener(new TextWatcher() {
			public CharSequence lastText;
            public int lastStart;
            public int lastCount; 

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Removes spaces as they are typed, so 'a b' becomes 'ab'. setText re-enters this
				// watcher, which then finds no space and stops, and the cursor moves back to
				// start.
				if (s.toString().contains(" ")) {
					String[] str = s.toString().split(" ");
					StringBuffer stringBuffer = new StringBuffer();
					for (int i = 0; i < str.length; i++) {
						stringBuffer.append(str[i]);
					}
					binding.contentEt.setText(stringBuffer.toString());
					binding.contentEt.setSelection(start);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		View.OnClickListener onclickOneBtn = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(binding.contentEt.getWindowToken(), 0);
					// The button hides the keyboard and passes the text without dismissing; the
					// callback decides whether to close the dialog.
					if (confirmCallback!=null)
						confirmCallback.onInputConfirm(binding.contentEt.getText().toString(), FunctionUtil.getInputDialog());
				} else if (id == R.id.app_default_dialog_close_ll) {
					FunctionUtil.getInputDialog().dismiss();
				}
			}
		};
		FunctionUtil.inputDialog = new CustomDialog.Builder(activity)
				.setCancelable(!cancelable)
				.setContentView4(view)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
				.setViewVisibility(R.id.app_default_dialog_content_et, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclickOneBtn)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclickOneBtn)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_content_tv,content)
				.setText(R.id.app_default_dialog_one_btn_tv,confirm).create();
		FunctionUtil.removeDialogDivider(activity,FunctionUtil.inputDialog);
		FunctionUtil.inputDialog.show();
	}

	/**
	 * mkdirs also creates missing parents. Its result is ignored, so the returned File may not
	 * exist. null is returned only when an exception is thrown, for example for a null dir.
	 */
	public static File createDirectory(String dir) {
		try {
			File file = new File(dir);
			if (!file.exists()){
				file.mkdirs();
			}
			return file;
		}catch (Exception e){
			return null;
		}
	}
	/**
	 * Follows the same flow as showEditDialogWithContent, but without the body text.
	 */
	public static void showEditDialog(final Activity activity, String title, String hint, String contentStr, String confirm, boolean cancelable, final InputConfirmCallback confirmCallback, CustomDialog inputDialog) {
		FunctionUtil.inputDialog = inputDialog;
		if (FunctionUtil.inputDialog!=null&&FunctionUtil.inputDialog.isShowing())
			return;
		View view = activity.getLayoutInflater().inflate(R.layout.module_dialog_app_default, null);
		final ModuleDialogAppDefaultBinding binding = DataBindingUtil.bind(view);
		binding.contentEt.setHint(hint);
		binding.contentEt.setText(contentStr);
		binding.contentEt.setFocusable(true);
	
		binding.contentEt.addTextChangedListener(new TextWatcher() {
			public CharSequence lastText;
            public int lastStart;
            public int lastCount;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().contains(" ")) {
					String[] str = s.toString().split(" ");
					StringBuffer stringBuffer = new StringBuffer();
					for (int i = 0; i < str.length; i++) {
						stringBuffer.append(str[i]);
					}
					binding.contentEt.setText(stringBuffer.toString());
					binding.contentEt.setSelection(start);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		View.OnClickListener onclickOneBtn = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(binding.contentEt.getWindowToken(), 0);
					if (confirmCallback!=null)
						confirmCallback.onInputConfirm(binding.contentEt.getText().toString(),FunctionUtil.getInputDialog());
				} else if (id == R.id.app_default_dialog_close_ll) {
					FunctionUtil.getInputDialog().dismiss();
				}
			}
		};
		FunctionUtil.inputDialog = new CustomDialog.Builder(activity)
				.setCancelable(!cancelable)
				.setContentView4(view)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
				.setViewVisibility(R.id.app_default_dialog_content_et, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclickOneBtn)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclickOneBtn)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_one_btn_tv,confirm).create();
		FunctionUtil.removeDialogDivider(activity,FunctionUtil.inputDialog);
		FunctionUtil.inputDialog.show();
	}

	/**
	 * Deletes depth-first: files through deleteFile and subdirectories recursively. It stops at
	 * the first failure and returns false without deleting the directory itself. A trailing
	 * separator is added first, and a missing path or a plain file returns false.
	 */
	public static boolean deleteDirectory(String sPath) {
		if (!sPath.endsWith(File.separator)) {
			sPath = sPath + File.separator;
		}
		File dirFile = new File(sPath);
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return false;
		}
		boolean flag = true;
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag){
					break;
				}
			}else if (files[i].isDirectory()){
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag){
					break;
				}
			}
		}
		if (!flag){
			return false;
		}
		if (dirFile.delete()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * This is the one-button counterpart of showDefaultDialog and uses the same defaultDialog
	 * slot. The button passes '' and the dialog to the callback and does not dismiss.
	 */
	public static void showAlertDialog(final Activity context, String title, String content, String btnStr, boolean cancelable, final InputConfirmCallback confirmCallback, CustomDialog defaultDialog) {
		FunctionUtil.defaultDialog = defaultDialog;
		if (FunctionUtil.defaultDialog != null && FunctionUtil.defaultDialog.isShowing())
			return;
		View.OnClickListener onclickOneBtn = new View.OnClickListener() {//点击事件
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.app_default_dialog_one_btn_tv) {
					if (confirmCallback!=null) {
						confirmCallback.onInputConfirm("",FunctionUtil.getDefaultDialog());
					}
				} else if (id == R.id.app_default_dialog_close_ll) {
					FunctionUtil.getDefaultDialog().dismiss();
				}
			}
		};
		FunctionUtil.defaultDialog = new CustomDialog.Builder(context)
				.setCancelable(!cancelable)
				.setContentView5(R.layout.module_dialog_app_default)
				.setViewVisibility(R.id.app_default_dialog_close_ll, cancelable?View.VISIBLE:View.GONE)
				.setViewVisibility(R.id.app_default_dialog_one_btn_tv, View.VISIBLE)
				.setOnClickListener2(R.id.app_default_dialog_one_btn_tv, onclickOneBtn)
				.setOnClickListener2(R.id.app_default_dialog_close_ll, onclickOneBtn)
				.setText(R.id.app_default_dialog_title_tv, title)
				.setText(R.id.app_default_dialog_content_tv,content)
				.setText(R.id.app_default_dialog_one_btn_tv,btnStr).create();
		FunctionUtil.removeDialogDivider(context,FunctionUtil.defaultDialog);
		FunctionUtil.defaultDialog.show();
	}

	/**
	 * Sends one share request chosen by type. Type 0 is a mini program; 1 and 8 are webpages to
	 * timeline and chat; 2 and 3 are links to QQ and Qzone; 4 and 5 are images to chat and
	 * timeline; 6 and 7 are local images to QQ and Qzone; 9 and 10 go through wwApi; 11 to 13 only
	 * open an app. Every type, including unknown ones, then logs tracking and recycles bitmaps.
	 */
	public void shareToPlatform(final int type, String url, final String title, final String description, Bitmap bitmap, final Activity context, final IWXAPI wxapi, String miniProgramPath, Bitmap bitmap2,final String pyqTitle){
		Bitmap shareBitmap = bitmap;
		if (shareDelegate != null){
			shareDelegate.onShare(type);
			return;
		}
		// 分享结束后与shareBitmap一起回收的缩略图
        Bitmap bitmap3 = bitmap2;
		if (type == 0) {
			WXMiniProgramObject miniProgram = new WXMiniProgramObject();
			miniProgram.webpageUrl = url; // 兼容低版本的网页链接
			// Chosen by comparing BASE_API_URL with one literal; any other base url sends
			// MINIPROGRAM_TYPE_PREVIEW.
			miniProgram.miniprogramType = EnvironmentConfig.BASE_API_URL.equals("https://api.biz-prod.example/")?0: WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
			miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
			miniProgram.path = miniProgramPath;            //小程序页面路径
			WXMediaMessage msg3 = new WXMediaMessage(miniProgram);
			if (miniProgramTitle!=null&&miniProgramTitle.length()>0) {
				msg3.title = miniProgramTitle;
			}else{
				msg3.title = title;
			}
			msg3.description = description;
			// A null bitmap falls back to the bundled share logo, which is then compressed to a
			// quality-50 JPEG as the cover.
			if (bitmap == null){
				shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_logo);
			}
			msg3.thumbData = compressBitmapToBytes(shareBitmap);  // 小程序消息封面图片
			SendMessageToWX.Req req3 = new SendMessageToWX.Req();
			req3.transaction = generateTransactionId("webpage");
			req3.message = msg3;
			req3.scene = SendMessageToWX.Req.WXSceneSession;
			wxapi.sendReq(req3);
		}else if (type == 1) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;

			WXMediaMessage msg2 = new WXMediaMessage(webpage);
			if (wechatTitle!=null&&wechatTitle.length()>0) {
				msg2.title = wechatTitle;
			}else{
				msg2.title = pyqTitle;
			}
			msg2.description = description;
			if (bitmap2 == null){
				bitmap3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_logo);
			}
			msg2.setThumbImage(bitmap3);
			SendMessageToWX.Req req2 = new SendMessageToWX.Req();
			req2.transaction = generateTransactionId("webpage");
			req2.message = msg2;
			// type is 1 in this branch, so the ternary yields WXSceneTimeline.
			req2.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
			wxapi.sendReq(req2);
		}else if (type == 2){
			Tencent mTencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.context);
			final Bundle params = new Bundle();
			params.putInt("req_type", 1);
			if (qqTitle!=null&&qqTitle.length()>0) {
				params.putString("title", qqTitle);
			}else{
				params.putString("title", title);
			}
			params.putString("summary", description);
			params.putString("targetUrl", url);
			params.putString("imageUrl", picUrl);
			mTencentApi.shareToQQ(context, params, shareListener);
		}else if (type == 3){
			Tencent mTencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.context);
			final Bundle params = new Bundle();
			params.putInt("req_type", 1);
			if (qzoneTitle!=null&&qzoneTitle.length()>0) {
				params.putString("title", qzoneTitle);
			}else{
				params.putString("title", pyqTitle);
			}
			params.putString("summary",description);
			params.putString("targetUrl", url);
			ArrayList<String> imgUrls = new ArrayList<String>();
			imgUrls.add(picUrl);
			params.putStringArrayList("imageUrl", imgUrls);
			mTencentApi.shareToQzone(context, params, shareListener);
		}else if (type == 4 || type == 5){

			WXImageObject imgObj = null;
			// A title of 'screen' means url is a local image file path; otherwise the image is
			// built from bitmap.
			if ("screen".equals(title)) {
				imgObj = new WXImageObject();
				imgObj.setImagePath(url);
			}else{
				imgObj = new WXImageObject(bitmap);
			}

			WXMediaMessage msg4 = new WXMediaMessage();
			msg4.mediaObject = imgObj;

			SendMessageToWX.Req req4 = new SendMessageToWX.Req();
			req4.transaction = generateTransactionId("img");
			req4.message = msg4;
			req4.scene = SendMessageToWX.Req.WXSceneSession;
			// This second assignment is the one that counts: 4 goes to chat and 5 to timeline.
			req4.scene = (type == 4 ? SendMessageToWX.Req.WXSceneSession
					: SendMessageToWX.Req.WXSceneTimeline);
			wxapi.sendReq(req4);

		}else if (type == 6) {
			Tencent mTencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.context);
			Bundle params = new Bundle();
			params.putInt("req_type", 5);
			// In this branch url is a local image path, sent as imageLocalUrl.
			params.putString("imageLocalUrl", url);
			mTencentApi.shareToQQ(context, params, shareListener);
		}else if (type == 7) {
			Tencent mTencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.context);
			Bundle params = new Bundle();
			params.putInt("req_type", 3);
			params.putString("summary", pyqTitle);
			ArrayList<String> localImgs = new ArrayList<String>();
			localImgs.add(url);
			params.putStringArrayList("imageUrl", localImgs);
			mTencentApi.publishToQzone(context, params, shareListener);
		}else if (type == 8) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;

			WXMediaMessage msg = new WXMediaMessage(webpage);
			if (wechatTitle!=null&&wechatTitle.length()>0) {
				msg.title = wechatTitle;
			}else{
				msg.title = pyqTitle;
			}
			msg.description = description;
			if (bitmap2 == null){
				bitmap3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_logo);
			}
			msg.setThumbImage(bitmap3);
			SendMessageToWX.Req req2 = new SendMessageToWX.Req();
			req2.transaction = generateTransactionId("webpage");
			req2.message = msg;
			req2.scene =  SendMessageToWX.Req.WXSceneSession;
			wxapi.sendReq(req2);
		}else if (type == 9) {
			WWMediaLink mediaObject = new WWMediaLink();
			mediaObject.thumbData = compressBitmapToBytes(bitmap);
			mediaObject.webpageUrl = url;
			mediaObject.title = title;
			mediaObject.description = description;
			mediaObject.appPkg = packageName;
			mediaObject.appName = appName;
			mediaObject.appId = WxConfig.getWxConfig().getAppid();
			mediaObject.agentId = WxConfig.getWxConfig().getAgentId();
			wwApi.sendMessage(mediaObject);
		}else if (type == 10) {
			WWMediaImage mediaObject = new WWMediaImage();
			mediaObject.fileName = "img";
			mediaObject.filePath = url;
			mediaObject.appPkg = packageName;
			mediaObject.appName = appName;
			mediaObject.appId = WxConfig.getWxConfig().getAppid();
			mediaObject.agentId = WxConfig.getWxConfig().getAgentId();
			wwApi.sendMessage(mediaObject);
		}else if (type == 11) {
			wxapi.openWXApp();
		}else if (type == 12) {
			wwApi.openWWApp();
		}else if (type == 13) {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
			if (intent != null){
			    context.startActivity(intent);
            }else{
                FunctionUtil.showToast(context, "没有安装QQ");
            }
		}

        // For tracking, the decoded url's path supplies caseId (the last segment of a /case/
        // path). For /fields/detail/ it supplies the first non-empty of sellingId, physicalId and
        // community_id. Types 8, 1, 9, 2 and 3 also add a channel label.
        try {
            Map<String, Object> map = EventBuffer.newEventMap();
            String newUrl = URLDecoder.decode(url,"utf-8");
            String[] newUrls = newUrl.split("\\?");
            if (newUrls.length>1) {
                if (newUrls[0].indexOf("/case/")!=-1) {
                    String[] newUrls2 = newUrls[0].split("/");

                    map.put("caseId", newUrls2[newUrls2.length-1]);
                }else if (newUrls[0].indexOf("/fields/detail/")!=-1) {
                    Map paramMap = ModelConverter.parseQueryToStringMap(newUrls[1]);
                    if (paramMap.get("sellingId")!=null && paramMap.get("sellingId").toString().length()>0) {
                        map.put("skuId", paramMap.get("sellingId").toString());
                    } else if (paramMap.get("physicalId")!=null && paramMap.get("physicalId").toString().length()>0) {
                        map.put("spotId", paramMap.get("physicalId").toString());
                    } else if (paramMap.get("community_id")!=null && paramMap.get("community_id").toString().length()>0) {
                        map.put("spaceId", paramMap.get("community_id").toString());
                    }
                }
            }

            if (type == 8) {
                map.put("shareChannel","微信");
            }else if (type == 1) {
                map.put("shareChannel","朋友圈");
            }else if (type == 9) {
                map.put("shareChannel","企业微信");
            }else if (type == 2) {
                map.put("shareChannel","QQ");
            }else if (type == 3) {
                map.put("shareChannel","QQ空间");
            }

            EventTracker.trackClickEvent(context, "shareLayer_channel_click", map);
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        // Recycling happens only when shareBitmap is still live, and bitmap3 is recycled only on
        // that path too. For type 0 with a null bitmap, the decoded logo is what gets recycled.
        if(null!=shareBitmap)
        {
            if(!shareBitmap.isRecycled())
            {
				shareBitmap.recycle();
                if (bitmap3 != null) bitmap3.recycle();
            }
        }
	}

	/**
	 * Keeps an EditText to money-style input. More than two decimals are cut ('3.456' becomes
	 * '3.45'), a lone '.' becomes '0.', and a leading zero followed by a digit collapses to '0'
	 * ('05' becomes '0'). The watcher is also stored as the view's tag, replacing any earlier tag.
	 */
	public void addDecimalInputWatcher(final EditText et, final TextChangeCallback textChangeCallback) {
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.toString().contains(".")){
					if(s.length() - 1 - s.toString().indexOf(".") > 2){
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						// setText re-enters this watcher with the trimmed text, which passes every
						// check and changes nothing more.
						et.setText(s);
						et.setSelection(s.length());
					}
				}
				//只输入小数点时前面补0
				if(s.toString().trim().substring(0).equals(".")){
					s = "0" + s;
					et.setText(s);
					et.setSelection(2);
				}
				// '05' has '5' at position 1 rather than '.', so the text becomes '0'. '0.5' is
				// left alone.
				if(s.toString().startsWith("0") && s.toString().trim().length()>1){
					if(!s.toString().substring(1,2).equals(".")){
						et.setText(s.subSequence(0, 1));
						et.setSelection(1);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reports the EditText's current text, after any corrections made in
				// onTextChanged.
				if (textChangeCallback!=null){
					textChangeCallback.afterTextChanged(et.getText().toString());
				}
			}
		};
		et.addTextChangedListener(watcher);
		et.setTag(watcher);
	}
	/**
	 * Shows the share sheet in shareDialog and maps each row to a shareToPlatform type. Nothing
	 * happens when shareDialog is already showing. Every share tap sends its request first and
	 * then dismisses the sheet.
	 */
	public void showShareDialog(final Activity activity, View view,final Dialog shareDialog,final IWXAPI wxapi,final String url,final String title,final String description,final Bitmap bitmap,final String miniProgramPath,final Bitmap bitmap2,final String pyqTitle){
		if(shareDialog==null||!shareDialog.isShowing()){
			RelativeLayout shareAllRl = (RelativeLayout) view.findViewById(R.id.share_dialog_all_rl);
			LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.share_weixin);LinearLayout ll_pengyouquan = (LinearLayout) view.findViewById(R.id.share_penyouquan);
			LinearLayout ll_qq = (LinearLayout) view.findViewById(R.id.share_qq_ll);LinearLayout ll_qzone_qzone = (LinearLayout) view.findViewById(R.id.share_qzone_ll);
			LinearLayout ll_wx = (LinearLayout) view.findViewById(R.id.share_enterprise_weixin);RelativeLayout bottom_view = (RelativeLayout) view.findViewById(R.id.share_dialog_all_rl);
			Button cancelShare = (Button) view.findViewById(R.id.cancel_share_btn);RelativeLayout shareDialogRL = (RelativeLayout) view.findViewById(R.id.share_dialog_buttom_rl);
			shareDialog.show();
			Window dialogWindow = shareDialog.getWindow();
			dialogWindow.setContentView(view);
			dialogWindow.setWindowAnimations(R.style.ShareDialogStyle);
			dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
			WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
			dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			dialogWindow.setAttributes(dialogParams);

			shareDialog.setCanceledOnTouchOutside(false);
			// App-open mode hides the chat, timeline, Qzone and QQ rows. That leaves the ll_wx
			// row, whose tap then opens the app through type 12.
			if (openTencentApp) {
				ll_pengyouquan.setVisibility(View.GONE);
				ll_weixin.setVisibility(View.GONE);
				ll_qzone_qzone.setVisibility(View.GONE);
				ll_qq.setVisibility(View.GONE);
			}
			
			ll_weixin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both WeChat rows check installation first, and when it is missing they show
					// a toast instead of sharing.
					boolean isWeChatInstalled = isWeChatInstalled(activity, wxapi);
					if (!isWeChatInstalled) {
						FunctionUtil.showToast(activity, activity.getResources().getString(R.string.module_web_no_wx_app));
						return;
					}
					if (getOpenTencentApp(FunctionUtil.this)) {
						shareToPlatform(11, url, title, description, bitmap, activity, wxapi, miniProgramPath, bitmap2, pyqTitle);
						if (shareDialog.isShowing()) {
							shareDialog.dismiss();
						}
						return;
					}
					// The chat row sends a webpage card as type 8, or an image as type 4 when
					// title is 'screen'.
					int type = 8;
					if ("screen".equals(title)) {
						type = 4;
					}
					shareToPlatform(type, url, title, description, bitmap, activity, wxapi, miniProgramPath, bitmap2, pyqTitle);
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});

			ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean isWeChatInstalled = isWeChatInstalled(activity, wxapi);
					if (!isWeChatInstalled) {
						FunctionUtil.showToast(activity, activity.getResources().getString(R.string.module_web_no_wx_app));
						return;
					}
					int type = 1;
					// picUrl 'share_img' switches each link type to its image type: 1 to 5, 2 to
					// 6, 3 to 7 and 9 to 10.
					if (FunctionUtil.getPicUrl(FunctionUtil.this)!=null && FunctionUtil.getPicUrl(FunctionUtil.this).length()>0 && "share_img".equals(FunctionUtil.getPicUrl(FunctionUtil.this))) {
						type = 5;
					}
					shareToPlatform(type, url, title, description,bitmap, activity, wxapi,miniProgramPath, bitmap2, pyqTitle);
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});
			ll_qq.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getOpenTencentApp(FunctionUtil.this)) {
						shareToPlatform(13, url, title, description, bitmap, activity, wxapi, miniProgramPath, bitmap2, pyqTitle);
						if (shareDialog.isShowing()) {
							shareDialog.dismiss();
						}
						return;
					}
					int type = 2;
					if (FunctionUtil.getPicUrl(FunctionUtil.this)!=null && FunctionUtil.getPicUrl(FunctionUtil.this).length()>0 && "share_img".equals(FunctionUtil.getPicUrl(FunctionUtil.this))) {
						type = 6;
					}
					shareToPlatform(type, url, title, description,bitmap, activity, wxapi,miniProgramPath, bitmap2, pyqTitle);
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});
			ll_qzone_qzone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int type = 3;
					if (FunctionUtil.getPicUrl(FunctionUtil.this)!=null && FunctionUtil.getPicUrl(FunctionUtil.this).length()>0 && "share_img".equals(FunctionUtil.getPicUrl(FunctionUtil.this))) {
						type = 7;
					}
					shareToPlatform(type, url, title, description,bitmap, activity, wxapi,miniProgramPath, bitmap2, pyqTitle);
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});
			ll_wx.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getOpenTencentApp(FunctionUtil.this)) {
						shareToPlatform(12, url, title, description, bitmap, activity, wxapi, miniProgramPath, bitmap2, pyqTitle);
						if (shareDialog.isShowing()) {
							shareDialog.dismiss();
						}
						return;
					}
					int type = 9;
					if (FunctionUtil.getPicUrl(FunctionUtil.this)!=null && FunctionUtil.getPicUrl(FunctionUtil.this).length()>0 && "share_img".equals(FunctionUtil.getPicUrl(FunctionUtil.this))) {
						type = 10;
					}
					shareToPlatform(type, url, title, description,bitmap, activity, wxapi,miniProgramPath, bitmap2, pyqTitle);
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});
			cancelShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});
			// Tapping the backdrop, share_dialog_all_rl, also closes the sheet.
			bottom_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shareDialog.isShowing())
						shareDialog.dismiss();
				}
			});
		}
	}
}
