/*
 * Shows a full-screen popup, anchored at the bottom of a parent view, in which the user picks an
 * industry level by level. Each tab of the TabLayout stands for one level. selectedList keeps one
 * IndustryListModel per chosen level, holding its id, its name and the index it was picked at.
 * applySelection and the deselect branch of the item click handler keep the tabs and that list in
 * step. Callers configure the picker through Builder and call show; the selection reaches
 * OnConfirmListener when the confirm button is pressed.
 */
package app.community.filter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.R;
import com.norvitor.common.adapter.IndustryDialogAdapter;
import com.norvitor.common.databinding.ModuleDialogRegisterTrialIndustryBinding;
import com.norvitor.common.databinding.ModuleMaintabHomeTopicTabItemBinding;
import com.norvitor.common.model.IndustryListModel;

import java.util.ArrayList;
import java.util.List;

import ui.popup.DropDownPopup;
import app.util.StringUtils;

public class IndustryPicker {
    /**
     * Top-level list shown on the first tab; the list for a later tab is taken from the children
     * of the entry in this list at the check position stored one level up.
     */
    private List<IndustryListModel> industries;
    private OnConfirmListener listener;
    private Activity activity;
    /**
     * Created anew on every call to show.
     */
    private DropDownPopup popup;
    private IndustryDialogAdapter adapter;
    private ModuleDialogRegisterTrialIndustryBinding dialogBinding;
    /**
     * Hold only the most recently inflated tab; setTabText reaches earlier tabs through their
     * custom views.
     */
    private ModuleMaintabHomeTopicTabItemBinding tabBinding;
    /**
     * Index i matches tab i; checkPosition is the item's index within that tab's list and is used
     * to look up children in industries.
     */
    private List<IndustryListModel> selectedList;
    private View tabView;

    /**
     * Receives selectedList itself, not a copy, right before the popup is dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm(List<IndustryListModel> selectedIndustries);
    }

    /**
     * build checks none of the fields, but show dereferences the activity, so it must be set
     * before show is called.
     */
    public static class Builder {
        private List<IndustryListModel> industries;
        private OnConfirmListener listener;
        private Activity activity;
        private List<IndustryListModel> selectedList;
        
        public Builder setIndustries(List<IndustryListModel> industryListModels){
            this.industries = industryListModels;
            return this;
        }

        public Builder setListener(OnConfirmListener onClickScreenConfirm){
            this.listener = onClickScreenConfirm;
            return this;
        }

        public Builder setActivity(Activity activity){
            this.activity = activity;
            return this;
        }
        
        /**
         * The list is kept by reference, so the picker edits the caller's list in place as the
         * user picks.
         */
        public Builder setCheckedList(List<IndustryListModel> checkList){
            this.selectedList = checkList;
            return this;
        }
        
        public IndustryPicker build(){
            return new IndustryPicker(this);
        }
        
    }
    
    private IndustryPicker(Builder builder) {
        this.industries = builder.industries;
        this.listener = builder.listener;
        this.activity = builder.activity;
        this.selectedList = builder.selectedList;
        // A null selection is treated as nothing chosen, which makes show start with a single
        // placeholder tab.
        if (selectedList == null){
            selectedList = new ArrayList<>();
        }
    }
    
    /**
     * Each call inflates a new layout, popup and adapter but keeps selectedList, so a restored
     * selection starts from what was chosen before.
     */
    public void show(View parent) {                
        View view = activity.getLayoutInflater().inflate(R.layout.module_dialog_register_trial_industry, null);
        dialogBinding = ModuleDialogRegisterTrialIndustryBinding.bindView(view);
        popup = DropDownPopup.PopupDialogBuilder.create(activity, view)
                .setFocusable(true)
                .setAlpha(0.2f)
                .setAnimationStyle2(R.style.ShareDialogStyle)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build();

        
        //设置Popupwindow显示位置（从底部弹出）
        popup.setWindowAlpha(0.2f);
        popup.setClippingEnabled(false);
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // With no prior selection there is one grey placeholder tab, and the adapter shows the
        // top-level list.
        if (StringUtils.isEmpty(selectedList)) {
            tabView = LayoutInflater.from(activity).inflate(R.layout.module_maintab_home_topic_tab_item, null);
            tabBinding = DataBindingUtil.bind(tabView);
            tabBinding.tabItemText.setText("请选择");
            tabBinding.tabItemText.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
            tabBinding.tabItemText.getPaint().setFakeBoldText(false);
            tabBinding.tabItemText.setTextSize(14);
            dialogBinding.tlRegisterTrial.addTab(dialogBinding.tlRegisterTrial.newTab().setCustomView(tabBinding.getRoot()));
            adapter = new IndustryDialogAdapter(R.layout.module_recycler_item_dialog_industry, industries);
        } else {
            List<IndustryListModel> data = new ArrayList<>();
            for (int i = 0; i < selectedList.size(); i++){
                // Rebuilds one named tab per saved level. For example, with two saved entries, tab
                // 0 lists industries and tab 1 lists the children of industries at entry 0's check
                // position; that second list becomes the adapter's data.
                if (i != 0 )
                    data =  industries.get(selectedList.get(i - 1).getCheckPosition()).getChildren();
                else 
                    data = industries;
                tabView = LayoutInflater.from(activity).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                tabBinding = DataBindingUtil.bind(tabView);
                tabBinding.tabItemText.setText(selectedList.get(i).getName());
                tabBinding.tabItemText.setTextColor(ContextCompat.getColor(activity, R.color.headline_tv_color));
                tabBinding.tabItemText.getPaint().setFakeBoldText(false);
                tabBinding.tabItemText.setTextSize(14);
                dialogBinding.tlRegisterTrial.addTab(dialogBinding.tlRegisterTrial.newTab().setCustomView(tabBinding.getRoot()));
            }
            // Selected before the tab listener is attached below, so onTabSelected does not run
            // here. For that reason the adapter is built directly from the last level's data, with
            // the last entry's id checked.
            dialogBinding.tlRegisterTrial.getTabAt(dialogBinding.tlRegisterTrial.getTabCount()-1).select();
            adapter = new IndustryDialogAdapter(R.layout.module_recycler_item_dialog_industry, data);
            adapter.setCheckId(selectedList.get(selectedList.size() - 1).getId());
        }

        dialogBinding.tlRegisterTrial.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab beyond the saved entries, such as a placeholder just opened, has nothing
                // checked; 0 is used to mean no id.
                if (selectedList.size() - 1 >= tab.getPosition()){
                    adapter.setCheckId(selectedList.get(tab.getPosition()).getId());
                } else
                    adapter.setCheckId(0);
                
                if (tab.getPosition() > 0){
                    List<IndustryListModel> list = new ArrayList<>();
                    // Each pass overwrites list, so only the last pass counts: for tab p the
                    // result is the children of industries at the check position of entry p-1.
                    for (int i = 0; i < tab.getPosition(); i++){
                        list = industries.get(selectedList.get(i).getCheckPosition()).getChildren();
                    }
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(industries);
                    
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialogBinding.recyclerRegisterTrial.setLayoutManager(linearLayoutManager);

        dialogBinding.recyclerRegisterTrial.setAdapter(adapter);
        
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking an item other than the checked one selects it; clicking the checked one
                // again clears that level.
                if (IndustryPicker.this.adapter.getData().get(position).getId() != IndustryPicker.this.adapter.getCheckId()) {
                    applySelection(position);
                } else {
                    // 再次点击已选项时取消选择
                    IndustryPicker.this.adapter.setCheckId(0);
                    IndustryPicker.this.adapter.notifyDataSetChanged();
                    setTabText(dialogBinding.tlRegisterTrial.getSelectedTabPosition(), "请选择");
                    // Only the next tab and its entry are removed here, at most one level past the
                    // current tab.
                    if (dialogBinding.tlRegisterTrial.getTabCount() - 1 > dialogBinding.tlRegisterTrial.getSelectedTabPosition()){
                        dialogBinding.tlRegisterTrial.removeTab(dialogBinding.tlRegisterTrial.getTabAt(dialogBinding.tlRegisterTrial.getSelectedTabPosition() + 1));
                        if (selectedList.size() - 1 >= dialogBinding.tlRegisterTrial.getSelectedTabPosition() + 1){
                            selectedList.remove(dialogBinding.tlRegisterTrial.getSelectedTabPosition() + 1);
                        }
                    }
                    // Done after the deeper entry is removed; removing this one first would shift
                    // that entry down to the current index.
                    if (selectedList.size() - 1 >= dialogBinding.tlRegisterTrial.getSelectedTabPosition())
                        selectedList.remove(dialogBinding.tlRegisterTrial.getSelectedTabPosition());

                }
                
                // The confirm button is enabled only while at least one level is chosen; the other
                // background marks it as disabled.
                if (StringUtils.isNotEmpty(selectedList)){    
                    dialogBinding.btnRegisterTrial.setEnabled(true);
                    dialogBinding.btnRegisterTrial.setBackground(ContextCompat.getDrawable(activity, R.drawable.module_bg_rectangle_ff861d_radius_22));    
                } else {
                    dialogBinding.btnRegisterTrial.setEnabled(false);    
                    dialogBinding.btnRegisterTrial.setBackground(ContextCompat.getDrawable(activity,R.drawable.module_bg_rectangle_76ff861d_radius_22));
                    
                }
                
            }
        });

        // Reapplies the last saved choice against the last level's list, which is now in the
        // adapter. This refreshes that tab and, if the item has children, appends and selects a
        // placeholder tab for the next level. The saved checkPosition must be within that list.
        if (StringUtils.isNotEmpty(selectedList)) {
            applySelection(selectedList.get(selectedList.size() - 1).getCheckPosition());
            dialogBinding.btnRegisterTrial.setEnabled(true);
            dialogBinding.btnRegisterTrial.setBackground(ContextCompat.getDrawable(activity, R.drawable.module_bg_rectangle_ff861d_radius_22));
        }


        dialogBinding.btnRegisterTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The popup is dismissed even when no listener is set.
                    listener.onConfirm(selectedList);
                }
                popup.dismiss();
            }
        });

        // Closes without calling the listener, but any picks made have already changed
        // selectedList in place.
        dialogBinding.imgRegisterIndustryDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Records the item at position of the current list as the choice for the selected tab and
     * drops every deeper level. Example: with three saved entries and tab 0 selected, the first
     * loop removes indexes 2 and 1, the second removes tabs 2 and 1, and entry 0 is overwritten in
     * place. With tab 1 selected and one entry saved, a new entry is appended instead.
     */
    private void applySelection(int position) {
        adapter.setCheckId(adapter.getData().get(position).getId());
        adapter.notifyDataSetChanged();
        setTabText(dialogBinding.tlRegisterTrial.getSelectedTabPosition(), adapter.getData().get(position).getName());
        // 移除当前标签之后的已选项和标签
        for (int i = selectedList.size() ; i > 0 ; i--){
            // Walking down from the end keeps the remaining indexes valid while items are removed.
            if (i - 1 > dialogBinding.tlRegisterTrial.getSelectedTabPosition()){
                selectedList.remove(i - 1);
            }
        }
        for (int i = dialogBinding.tlRegisterTrial.getTabCount(); i > 0 ; i--){
            if (i - 1 > dialogBinding.tlRegisterTrial.getSelectedTabPosition()){
                dialogBinding.tlRegisterTrial.removeTabAt(i - 1);
            }

        }
        // size equals the selected tab index only when this level has no entry yet, for example on
        // a placeholder tab just opened.
        if (selectedList.size() >= dialogBinding.tlRegisterTrial.getSelectedTabPosition() + 1){
            selectedList.get(dialogBinding.tlRegisterTrial.getSelectedTabPosition()).setId(adapter.getData().get(position).getId());
            selectedList.get(dialogBinding.tlRegisterTrial.getSelectedTabPosition()).setName(adapter.getData().get(position).getName());
            selectedList.get(dialogBinding.tlRegisterTrial.getSelectedTabPosition()).setCheckPosition(position);
        } else {
            IndustryListModel industryModel = new IndustryListModel();
            industryModel.setId(adapter.getData().get(position).getId());
            industryModel.setName(adapter.getData().get(position).getName());
            industryModel.setCheckPosition(position);
            selectedList.add(industryModel);
        }

        // A new placeholder tab is added only when the picked item has children and the current
        // tab is the last one, which the removal loop above has just made true. Selecting it fires
        // onTabSelected, which loads those children with nothing checked.
        if (StringUtils.isNotEmpty(adapter.getData().get(position).getChildren()) && ((dialogBinding.tlRegisterTrial.getTabCount() - 1 == dialogBinding.tlRegisterTrial.getSelectedTabPosition()))) {

            tabView = LayoutInflater.from(activity).inflate(R.layout.module_maintab_home_topic_tab_item, null);
            tabBinding = DataBindingUtil.bind(tabView);
            tabBinding.tabItemText.setText("请选择");
            tabBinding.tabItemText.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
            tabBinding.tabItemText.getPaint().setFakeBoldText(false);
            tabBinding.tabItemText.setTextSize(14);

            dialogBinding.tlRegisterTrial.addTab(dialogBinding.tlRegisterTrial.newTab().setCustomView(tabBinding.getRoot()));
            dialogBinding.tlRegisterTrial.getTabAt(dialogBinding.tlRegisterTrial.getSelectedTabPosition() + 1).select();
        }
    }

    private void setTabText(int tabPosition, String text){
        // Rebinds the tab's existing custom view to reach its text view. The colour is chosen from
        // the text alone, so any text equal to the placeholder is shown grey.
        ModuleMaintabHomeTopicTabItemBinding tabBinding1 = DataBindingUtil.bind(dialogBinding.tlRegisterTrial.getTabAt(tabPosition).getCustomView());
        tabBinding1.tabItemText.setText(text);
        if (text.equals("请选择")){
            tabBinding1.tabItemText.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
        } else {
            tabBinding1.tabItemText.setTextColor(ContextCompat.getColor(activity, R.color.headline_tv_color));

        }
    }
}
