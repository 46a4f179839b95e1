/*
 * Lets the user choose which backend the app talks to, in two ways: a form made of an environment
 * radio group, a project radio group and a local address field, and a list of preset portals plus
 * two free-text rows. Every confirming path writes an API URL and a portal URL into the static
 * EnvironmentConfig fields and into ConfigStore, clears the stored tokens, uid and user info,
 * calls EnvironmentConfig.setDefaultConfigUrl and finishes with result code 3. The form's choices
 * are saved as JSON in ConfigStore and restored when the screen opens, and a preset pick clears
 * that JSON. The activity's SetEnvironmentModel is shared by the form listeners and by the
 * adapter, which reads it to decide where the tick mark goes.
 */
package com.norvitor.maintab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityEnvironmentConfigBinding;

import app.model.Environment2;
import app.model.ProjectType;
import app.util.StringUtils;
import app.community.filter.ConfigStore;
import app.security.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.norvitor.common.myapplication.MyApplication;
/**
 * Sets up all listeners and list rows in initView, and initData does nothing; the adapter is an
 * inner class so it can reach this activity's model, showToast, setResult and finish.
 */
public class SettingEnvironmentConfigActivity  extends BaseMvvmActivity {
    private ModuleActivityEnvironmentConfigBinding binding;
    /**
     * Rows for the list: each map has a "url" key, and only the five preset rows also have a
     * "name".
     */
    private List<HashMap<String, String>> items;
    /**
     * Form state: the chosen environment type, the project type and the local URL, read by the
     * save button and by the adapter's tick logic.
     */
    private SetEnvironmentModel environmentModel;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_environment_config);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        // The content is padded by the status bar height but by at least 25 dp, so if the bar
        // reports less, for example 0 px, the padding is raised to 25 dp converted to pixels.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if(statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25f)){
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25f);
        }
        binding.llSettingEnvironmentAll.setPadding(0, statusBarHeight, 0, 0);
        // A fresh model is used when nothing has been saved, and it is replaced below by the
        // stored JSON when that string is non-empty.
        environmentModel = new SetEnvironmentModel();
        if(StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())){
            environmentModel = new Gson().fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
            // The radio groups get their listeners only further down, so checking buttons here
            // does not write back into the model, which already holds these values from the JSON;
            // a type outside 1 to 4 leaves no button checked.
            switch (environmentModel.getEnvironmentType()){
                case 1:
                    binding.radioBtnPe.setChecked(true);
                    break;
                case 2:
                    binding.radioBtnSe.setChecked(true);
                    break;
                case 3:
                    binding.radioBtnTe.setChecked(true);
                    break;
                case 4:
                    binding.radioBtnIe.setChecked(true);
                    break;
            }
            // Same restore for the project group, where only types 1 to 3 check a button.
            switch (environmentModel.getProjectType()){
                case 1:
                    binding.radioBtnProjectExpandShop.setChecked(true);
                    break;
                case 2:
                    binding.radioBtnProjectAreaInsight.setChecked(true);
                    break;
                case 3:
                    binding.radioBtnProjectLocxx.setChecked(true);
                    break;
            }
            // local network addresses are shown without the scheme
            if(environmentModel.getEnvironmentUrl().indexOf("10.10") != -1) {
                binding.etProjectEnvironment.setText(environmentModel.getEnvironmentUrl().replace("http://", ""));
            } else {
                binding.etProjectEnvironment.setText(environmentModel.getEnvironmentUrl());
            }
        }

        // The save button checks, in order, that an environment is chosen, that a project is
        // chosen and that the address is not empty, and it stops at the first failure with a
        // toast.
        binding.btnProjectEnvironment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(environmentModel.getEnvironmentType() == 0){
                    showToast("请选择接口地址环境");
                    return;
                }
                if(environmentModel.getProjectType() == 0){
                    showToast("请选择项目");
                    return;
                }
                if(StringUtils.isEmpty(binding.etProjectEnvironment.getText().toString())){
                    showToast("请输入本地地址");
                    return;
                }

                if(binding.etProjectEnvironment.getText().toString().indexOf("http") == 0){
                    environmentModel.setEnvironmentUrl(binding.etProjectEnvironment.getText().toString());
                } else {
                    environmentModel.setEnvironmentUrl("http://" + binding.etProjectEnvironment.getText().toString());
                }
                // The model is saved with the normalised URL before the API URLs change, so the
                // next visit restores the same selections.
                ConfigStore.getInstance().setEnvironmentSettingModel(new Gson().toJson(environmentModel));
                // Each environment type maps to a fixed pair of API URL and portal URL; any other
                // value leaves the current EnvironmentConfig values in place.
                switch (environmentModel.getEnvironmentType()){
                    case 1:
                        EnvironmentConfig.BASE_API_URL = "https://api.alpha.example/";
                        EnvironmentConfig.DOMAIN_NAME = "https://portal.alpha.example";
                        break;
                    case 2:
                        EnvironmentConfig.BASE_API_URL = "https://api.beta.example/";
                        EnvironmentConfig.DOMAIN_NAME = "https://portal.beta.example";
                        break;
                    case 3:
                        EnvironmentConfig.BASE_API_URL = "https://api.gamma.example/";
                        EnvironmentConfig.DOMAIN_NAME = "https://portal.gamma.example";
                        break;
                    case 4:
                        EnvironmentConfig.BASE_API_URL = "https://api.delta.example/";
                        EnvironmentConfig.DOMAIN_NAME = "https://portal.delta.example";
                        break;
                }
                // Session data is cleared on every switch, so nothing from the previous backend's
                // login is kept.
                ConfigStore.getInstance().setToken("");
                ConfigStore.getInstance().setUimsToken("");
                ConfigStore.getInstance().setUid("");
                ConfigStore.getInstance().setBriefInfo("");
                ConfigStore.getInstance().setUserInfo("");
                ConfigStore.getInstance().setBaseUrl(EnvironmentConfig.BASE_API_URL);
                ConfigStore.getInstance().setBaseWebUrl(EnvironmentConfig.DOMAIN_NAME);
                // A pop shop URL set earlier is dropped, so the tick on the custom_pop row
                // disappears.
                ConfigStore.getInstance().setBasePoPShopWebUrl("");
                // Called only after both static fields and the stored base URLs are updated.
                EnvironmentConfig.setDefaultConfigUrl();
                Intent paramIntent = new Intent();
                // This path returns an empty intent, while the preset-row path adds base_url and
                // domain_name extras.
                setResult(3, paramIntent);
                finish();
            }
        });
        // Records the checked environment button in the model; an unknown id leaves the type
        // unchanged.
        binding.radioGroupEnvironment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_btn_pe) {
                    environmentModel.setEnvironmentType(Environment2.PE.getId());
                } else if (i == R.id.radio_btn_se) {
                    environmentModel.setEnvironmentType(Environment2.SE.getId());
                } else if (i == R.id.radio_btn_te) {
                    environmentModel.setEnvironmentType(Environment2.TE.getId());
                } else if (i == R.id.radio_btn_ie) {
                    environmentModel.setEnvironmentType(Environment2.IE.getId());
                }
            }
        });
        // Records the checked project button in the model in the same way.
        binding.radioGroupProject.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_btn_project_expand_shop) {
                    environmentModel.setProjectType(ProjectType.SHOP.getId());
                } else if (i == R.id.radio_btn_project_area_insight) {
                    environmentModel.setProjectType(ProjectType.AREA.getId());
                } else if (i == R.id.radio_btn_project_locxx) {
                    environmentModel.setProjectType(ProjectType.LOCXX.getId());
                }
            }
        });
        // Fills the form with a fixed demo setup: the first environment, the shop project and the
        // showcase address. It then disables the four environment buttons, and nothing on this
        // screen enables them again. It saves nothing, so the user still has to press the save
        // button.
        binding.btnDemoEnvironment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.radioBtnPe.setChecked(true);
                environmentModel.setEnvironmentType(Environment2.PE.getId());
                binding.radioBtnProjectExpandShop.setChecked(true);
                environmentModel.setProjectType(ProjectType.SHOP.getId());
                binding.etProjectEnvironment.setText("https://showcase.example");
                binding.radioBtnPe.setEnabled(false);
                binding.radioBtnSe.setEnabled(false);
                binding.radioBtnTe.setEnabled(false);
                binding.radioBtnIe.setEnabled(false);
            }
        });

        // The Handler is created on the UI thread, so one second after setup the save button is
        // enabled on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btnProjectEnvironment.setEnabled(true);
            }
        }, 1000);
        // List order is display order: five presets, then the "custom" and "custom_pop" entries,
        // which have no name and are drawn as input rows.
        items = new ArrayList<>();
        HashMap<String, String> item = new HashMap<>();
        // Only the first preset's label has the app version added to it.
        item.put("name", getResources().getString(R.string. module_setting_environment_pe) + " -v" + LinkConfig.getVersion());
        item.put("url", "https://portal.alpha.example");
        items.add(item);

        HashMap<String, String> item2 = new HashMap<>();
        item2.put("name", getResources().getString(R.string. module_setting_environment_petest));
        item2.put("url", "https://portal.beta.example");
        items.add(item2);

        HashMap<String, String> item1 = new HashMap<>();
        item1.put("name", getResources().getString(R.string. module_setting_environment_se));
        item1.put("url", "https://portal.gamma.example");
        items.add(item1);

        HashMap<String, String> item3 = new HashMap<>();
        item3.put("name", getResources().getString(R.string. module_setting_environment_ie));
        item3.put("url", "https://portal.delta.example");
        items.add(item3);

        HashMap<String, String> item4 = new HashMap<>();
        item4.put("name", getResources().getString(R.string. module_setting_environment_dewap));
        item4.put("url", "http://tunnel.epsilon.example");
        items.add(item4);

        HashMap<String, String> item5 = new HashMap<>();
        item5.put("url", "custom");
        items.add(item5);

        HashMap<String, String> item6 = new HashMap<>();
        item6.put("url", "custom_pop");
        items.add(item6);
        // The adapter keeps this same list object rather than a copy made here.
        Adapter adapter = new Adapter(items, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.setEnvironmentRecycle.setLayoutManager(linearLayoutManager);
        binding.setEnvironmentRecycle.setAdapter(adapter);
        // The back button finishes without setting a result, so the caller gets no result code 3.
        binding.configBackImgvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Hides the keyboard when the screen loses focus, for example when the custom address field
     * was being edited.
     */
    @Override
    public void onPause() {
        super.onPause();
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The base URL check runs only when the whole app has moved to the background, not when
        // this activity is merely covered by another screen.
        if(MyApplication.getInstance().isInBackground()){
            DialogHelper.checkBaseUrl(getApplication(), true);
        }
    }

    /**
     * Binds each row either as a preset entry with a label and a tick image, or as a free-text
     * entry with an edit field and a confirm button.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.VH> {
        private List<HashMap<String, String>> items;
        private Activity activity;

        public Adapter(List<HashMap<String, String>> items, Activity activity) {
            super();
            this.items = items;
            this.activity = activity;
        }

        /**
         * Holds the views for both row kinds, and onBindViewHolder decides which part is visible.
         */
        public class VH extends RecyclerView.ViewHolder {
            public final ImageView itemImage;
            public final TextView itemText;
            public final RelativeLayout itemLayout;
            public final RelativeLayout customLayout;
            public final Button confirmButton;
            public final EditText customEdit;

            public VH(View v) {
                super(v);
                itemImage = (ImageView) v.findViewById(R.id.search_sort_item_img);
                itemText = (TextView) v.findViewById(R.id.search_sort_item_tv);
                itemLayout = (RelativeLayout) v.findViewById(R.id.search_sort_item_rl);
                customLayout = (RelativeLayout) v.findViewById(R.id.set_enviromment_custom_rl);
                confirmButton = (Button) v.findViewById(R.id.set_enviromment_btn);
                customEdit = (EditText) v.findViewById(R.id.set_enviromment_edit);
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_recycle_item_environment_config, parent, false);

            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final VH holder, final int position) {
            // Every map has a "url" key, so this compare cannot hit a missing value.
            if(items.get(position).get("url").equals("custom")){
                holder.customEdit.setHint(activity.getResources().getString(R.string.module_setting_environment_msg));
                holder.customLayout.setVisibility(View.VISIBLE);
                // Confirming a custom portal uses the same API URL as environment type 3 and takes
                // the typed text, with no scheme added, as DOMAIN_NAME and the base web URL.
                // Unlike the preset path, it leaves the saved form JSON in place.
                holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(holder.customEdit.getText().toString().length() == 0){
                            showToast(activity.getResources().getString(R.string.module_setting_environment_msg));
                            return;
                        }
                        new Thread() {
                            @Override
                            public void run() {
                                EnvironmentConfig.BASE_API_URL = "https://api.gamma.example/";
                                EnvironmentConfig.DOMAIN_NAME = holder.customEdit.getText().toString();
                                ConfigStore.getInstance().setToken("");
                                ConfigStore.getInstance().setUimsToken("");
                                ConfigStore.getInstance().setUid("");
                                ConfigStore.getInstance().setBriefInfo("");
                                ConfigStore.getInstance().setUserInfo("");
                                ConfigStore.getInstance().setBaseUrl(EnvironmentConfig.BASE_API_URL);
                                ConfigStore.getInstance().setBaseWebUrl(EnvironmentConfig.DOMAIN_NAME);
                                ConfigStore.getInstance().setBasePoPShopWebUrl("");
                                EnvironmentConfig.setDefaultConfigUrl();
                                Intent paramIntent = new Intent();
                                setResult(3, paramIntent);
                                finish();
                            }
                        }.start();
                    }
                });
                String domain = ConfigStore.getInstance().getBaseWebUrl();
                boolean mNoAddress = true;
                for (HashMap<String, String> map : items) {
                    if (map.get("url").equals(domain)) {
                        mNoAddress = false;
                        break;
                    }
                }

                if (mNoAddress) {
                    holder.itemImage.setVisibility(View.VISIBLE);
                    holder.customEdit.setText(domain);
                } else {
                    holder.itemImage.setVisibility(View.GONE);
                    holder.customEdit.setText("");
                }
            } else if(items.get(position).get("url").equals("custom_pop")){
                holder.customEdit.setHint(activity.getResources().getString(R.string.module_setting_environment_pop_shop_msg));
                holder.customLayout.setVisibility(View.VISIBLE);
                // Confirming a pop shop address keeps the type 3 API and portal pair and stores
                // the typed text as the pop shop web URL, the only path that sets it to a
                // non-empty value.
                holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(holder.customEdit.getText().toString().length() == 0){
                            showToast(activity.getResources().getString(R.string.module_setting_environment_pop_shop_msg));
                            return;
                        }
                        new Thread() {
                            @Override
                            public void run() {
                                EnvironmentConfig.BASE_API_URL = "https://api.gamma.example/";
                                EnvironmentConfig.DOMAIN_NAME = "https://portal.gamma.example";
                                ConfigStore.getInstance().setToken("");
                                ConfigStore.getInstance().setUimsToken("");
                                ConfigStore.getInstance().setUid("");
                                ConfigStore.getInstance().setBriefInfo("");
                                ConfigStore.getInstance().setUserInfo("");
                                ConfigStore.getInstance().setBaseUrl(EnvironmentConfig.BASE_API_URL);
                                ConfigStore.getInstance().setBaseWebUrl(EnvironmentConfig.DOMAIN_NAME);
                                ConfigStore.getInstance().setBasePoPShopWebUrl(holder.customEdit.getText().toString());
                                EnvironmentConfig.setDefaultConfigUrl();
                                Intent paramIntent = new Intent();
                                setResult(3, paramIntent);
                                finish();
                            }
                        }.start();
                    }
                });
                // The tick on this row follows only whether a pop shop URL is stored.
                String domain = ConfigStore.getInstance().getBasePoPShopWebUrl();
                if (domain.length() > 0) {
                    holder.itemImage.setVisibility(View.VISIBLE);
                    holder.customEdit.setText(domain);
                } else {
                    holder.itemImage.setVisibility(View.GONE);
                    holder.customEdit.setText("");
                }
            } else {
                // Custom rows set this layout to VISIBLE, so a recycled row must hide it again
                // here.
                holder.customLayout.setVisibility(View.GONE);
                holder.itemText.setText(items.get(position).get("name"));

                // A preset row gets the tick only when its url equals the current DOMAIN_NAME and
                // neither a pop shop URL nor a form URL is in use, since either of those would put
                // the tick on another row or leave the list without one.
                if (items.get(position).get("url").equals(EnvironmentConfig.DOMAIN_NAME)) {
                    if(ConfigStore.getInstance().getBasePoPShopWebUrl().length() == 0 &&
                            StringUtils.isEmpty(environmentModel.getEnvironmentUrl())){
                        holder.itemImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.itemImage.setVisibility(View.GONE);
                }
            }
            // The listener is attached to every row, and custom rows ignore taps because their
            // input layout is visible.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.customLayout.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    // nothing to do when this entry is already the active environment
                    if ((items.get(position).get("url").equals(EnvironmentConfig.BASE_API_URL) || items.get(position).get("url").equals(EnvironmentConfig.DOMAIN_NAME)) &&
                            ConfigStore.getInstance().getBasePoPShopWebUrl().length() == 0 && StringUtils.isEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                        return;
                    }
                    // Otherwise the new environment is applied on a separate thread.
                    new Thread() {
                        @Override
                        public void run() {
                            // Matches the tapped row's url to its API and portal pair. In the else
                            // branch the type 3 pair is set first and then replaced for the delta
                            // and tunnel rows, so any other url ends on the type 3 pair.
                            if(items.get(position).get("url").equals("https://portal.alpha.example")){
                                EnvironmentConfig.BASE_API_URL = "https://api.alpha.example/";
                                EnvironmentConfig.DOMAIN_NAME = "https://portal.alpha.example";
                            } else if(items.get(position).get("url").equals("https://portal.beta.example")){
                                EnvironmentConfig.BASE_API_URL = "https://api.beta.example/";
                                EnvironmentConfig.DOMAIN_NAME = "https://portal.beta.example";
                            } else if(items.get(position).get("url").equals("https://portal.gamma.example")){
                                EnvironmentConfig.BASE_API_URL = "https://api.gamma.example/";
                                EnvironmentConfig.DOMAIN_NAME = "https://portal.gamma.example";
                            } else {
                                EnvironmentConfig.BASE_API_URL = "https://api.gamma.example/";
                                EnvironmentConfig.DOMAIN_NAME = "https://portal.gamma.example";
                                if(items.get(position).get("url").equals("https://portal.delta.example")){
                                    EnvironmentConfig.BASE_API_URL = "https://api.delta.example/";
                                    EnvironmentConfig.DOMAIN_NAME = "https://portal.delta.example";
                                } else if(items.get(position).get("url").equals("http://tunnel.epsilon.example")){
                                    EnvironmentConfig.BASE_API_URL = "http://10.10.10.114:80/";
                                    EnvironmentConfig.DOMAIN_NAME = "http://tunnel.epsilon.example";
                                }
                            }
                            ConfigStore.getInstance().setToken("");
                            ConfigStore.getInstance().setUimsToken("");
                            ConfigStore.getInstance().setUid("");
                            ConfigStore.getInstance().setBriefInfo("");
                            ConfigStore.getInstance().setUserInfo("");
                            ConfigStore.getInstance().setBaseUrl(EnvironmentConfig.BASE_API_URL);
                            ConfigStore.getInstance().setBaseWebUrl(EnvironmentConfig.DOMAIN_NAME);
                            ConfigStore.getInstance().setBasePoPShopWebUrl("");
                            // Choosing a preset also clears the saved form JSON, so the next visit
                            // starts with no form selections restored.
                            ConfigStore.getInstance().setEnvironmentSettingModel("");
                            EnvironmentConfig.setDefaultConfigUrl();
                            Intent paramIntent = new Intent();
                            // Only this path sends the new API and portal URLs back in the result
                            // intent.
                            paramIntent.putExtra("base_url", EnvironmentConfig.BASE_API_URL);
                            paramIntent.putExtra("domain_name", EnvironmentConfig.DOMAIN_NAME);
                            setResult(3, paramIntent);
                            finish();
                        }
                    }.start();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the two input rows along with the presets, so seven rows with the current
            // list.
            return items.size();
        }
    }
}
