/*
 * Lets a signed-in user choose which enterprise to work in, either as a step of the login flow or
 * later. The page reads its arguments when it first becomes visible, builds the title bar and a
 * list with a skeleton placeholder, and asks AccountViewModel for the enterprises. Observers on
 * three AccountViewModel LiveData streams react to the list result, the enterprise-change result
 * and the logout result; a successful change ends the page through finishPage. The flags
 * needRefreshOnResume, navigated and loginIntent are shared between the click handlers, the resume
 * hooks and onStop. initView must run before onFragmentFirstVisible, because the latter uses the
 * binding and the view models that initView creates.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.activity.MainTabActivity;
import com.norvitor.maintab.adapter.ChooseEnterpriseAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentChooseEnterpriseBinding;
import com.norvitor.maintab.model.ChooseEnterpriseModel;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;
import com.norvitor.maintab.viewmodel.HomeViewModel;

import app.inject.ViewInjector;
import app.community.filter.ClickGuard;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.community.filter.ViewClickTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class ChooseEnterpriseFragment extends LazyLoadFragment {
    private AccountViewModel accountViewModel;
    private ChooseEnterpriseAdapter adapter;
    /**
     * Set whenever the user leaves for a web page or customer service. The next onFragmentResume
     * clears it and reloads the list, and while it is set onStop keeps the stored session.
     */
    private boolean needRefreshOnResume;
    /**
     * -1 means the "multiTenant" argument was absent; 0 closes the page at once and opens the main
     * tab.
     */
    private int multiTenant = -1;
    private ChooseEnterpriseModel defaultEnterprise;
    /**
     * True on the login flow. It hides the back button, swallows all keys, steers finishPage's
     * routing and lets onStop clear the session.
     */
    private boolean loginIntent;
    /**
     * Chooses where to go after logout: main tab home when true, code login otherwise.
     */
    private boolean showList;
    private boolean showAuthorize;
    /**
     * Set by finishPage, so that onStop, which runs after the activity finishes, does not wipe the
     * session.
     */
    private boolean navigated;
    private ModuleFragmentChooseEnterpriseBinding binding;
    private SkeletonScreen skeletonScreen;
    private HomeViewModel homeViewModel;
    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_choose_enterprise;
    }

    @Override
    public void initView(View view) {
        // The binding is created only once, so a repeated initView call reuses it and does not
        // register the token-loss observer a second time.
        if(binding == null){
            binding = ModuleFragmentChooseEnterpriseBinding.bind(view);
            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
            homeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
            FunctionUtil.hideKeyboardIfActive(getActivity());
            observeTokenLoss();
        }
    }

    /**
     * With true, an enterprise has been chosen: tracked events are flushed, "login_refresh" is
     * posted, HomeViewModel is told about the tenant switch and reloads city defaults, then the
     * main tab is opened and the activity finishes. With false, the activity simply finishes, and
     * the main tab is opened only when multiTenant is 0.
     */
    private void finishPage(boolean b) {
        // Must be set before finishing so that onStop sees a completed step.
        navigated = true;
        if (b) {
            EventTracker.flushData();
            LiveDataStore.getInstance().getLiveData("login_refresh", Boolean.class).postValue(true);
            homeViewModel.switchTenant(true);
            homeViewModel.loadCityDefaults();
            Intent intent = null;
            // A deep-link intent is built only when both the stored link name and URL are
            // non-empty; if either is empty, the code falls through to the next branch.
            if (ConfigStore.getInstance().getJmLinkName().length() > 0 && ConfigStore.getInstance().getJmLinkUrl().length() > 0) {
                intent = FunctionUtil.createJumpIntent(getActivity(), MainTabActivity.class, ConfigStore.getInstance().getJmLinkUrl(), ConfigStore.getInstance().getJmLinkName());
            } else if (!loginIntent || showAuthorize) {
                intent = new Intent(getActivity(), MainTabActivity.class);
                intent.putExtra("is_enterprise_refresh", true);
                intent.putExtra("showAuthorize", showAuthorize);
            }
            if(intent != null){
                startActivity(intent);
            }else {
                ARouter.getInstance().build("/maintab/MainTabActivity").navigation();
            }
            if (loginIntent) {
                EventTracker.trackCommonClick(getContext(), "9486afa3-95a1-4413-a424-a61211c81794");
            }
            getActivity().finish();
        } else {
            getActivity().finish();
            // The activity is finished first, and the main tab is routed to only for the
            // multiTenant == 0 case.
            if (multiTenant == 0) {
                ARouter.getInstance().build("/maintab/MainTabActivity").navigation();
            }
        }
    }

    private void observeTokenLoss() {
        // The observer is tied to this fragment's lifecycle. A true value sends the user to code
        // login; null or false is ignored.
        LiveDataStore.getInstance().getLiveData("choose_tenant_token_lose_live_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean token_lose) {
                if (token_lose != null && token_lose) {
                    NavHostFragment.findNavController(ChooseEnterpriseFragment.this).navigate(R.id.action_chooseEnterpriseFragment_to_codeLoginFragment);
                }
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        // Top padding is at least 25dp. For example, if the status bar reports 60px and 25dp is
        // 75px on the device, the padding becomes 75px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        if (statusBarHeight < FunctionUtil.dpToPx(getContext(), 25.0F)) {
            statusBarHeight = FunctionUtil.dpToPx(getContext(), 25.0F);
        }
        binding.rootConstraintLayout.setPadding(0, statusBarHeight, 0, 0);
        // The text shows when the verified flag is 1 or the channel is any value other than this
        // one. INVISIBLE still keeps its layout space.
        if (ConfigStore.getInstance().getAppIsVerified() == 1 || !ConfigStore.getInstance().getChannel().equals("yingyongbao")) {
            binding.defaultStatusText.setVisibility(View.VISIBLE);
        } else {
            binding.defaultStatusText.setVisibility(View.INVISIBLE);
        }
        Bundle bundle = this.getArguments();
        // Each value is read only when its key is present, so absent keys keep the defaults false,
        // false and -1.
        if(bundle != null && bundle.get("isLoginIntent") != null){
            loginIntent = bundle.getBoolean("isLoginIntent",false);
        }
        if(bundle != null && bundle.get("isShowList") != null){
            showList = bundle.getBoolean("isShowList",false);
        }
        if(bundle != null && bundle.get("multiTenant") != null){
            multiTenant = bundle.getInt("multiTenant");
            // Returning here skips building the title bar, the list and the observers entirely.
            if(multiTenant == 0){
                finishPage(false);
                return;
            }
        }
        // The back button is hidden on the login flow, and its listener ignores clicks there as
        // well. The right icon opens customer service and marks the list for reload.
        TitleBarUtil titleBar = new TitleBarUtil.Builder().withTitle(getResources().getString(R.string.choose_enterprise_title)).withRightImgDrawable(R.drawable.ic_back).withBackGone(loginIntent).withBackClickListener(new TitleBarUtil.BackClickListener() {
            @Override
            public void onClick(View v) {
                if (!loginIntent) {
                    finishPage(false);
                }
            }
        }).withRightImg(R.drawable.ic_choose_enterprise_service).withRightTitleVisible(false).withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
            @Override
            public void onClick(View v) {
                needRefreshOnResume = true;
                CustomerServiceHelper.openServiceChatWithConfig(getActivity());
            }
        }).build();
        binding.setTitleBar(titleBar);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // The adapter starts empty; the list observer fills it later.
        ArrayList<ChooseEnterpriseModel> arrayList = new ArrayList<>();
        adapter = new ChooseEnterpriseAdapter(R.layout.module_recycle_item_fragment_choose_enterprise, arrayList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.enterpriseRecycler.setLayoutManager(linearLayoutManager);
        binding.enterpriseRecycler.setAdapter(adapter);
        // Ten shimmering placeholder rows cover the recycler until the list observer calls hide.
        skeletonScreen = Skeleton.bind(binding.enterpriseRecycler)
                .adapter(adapter)
                .load(R.layout.module_skeketon_recycle_item_choose_enterprise)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll_enterprise_item_remind_authorization) {
                    StringBuffer stringBuffer = new StringBuffer("/join-new-company?isOld=1");
                    // For example, an id of 42 gives "/join-new-company?isOld=1&enterprise_id=42".
                    stringBuffer.append("&enterprise_id=").append(((ChooseEnterpriseModel)adapter.getData().get(position)).getId());
                    LinkConfig.loadWeb(getActivity(), stringBuffer.toString());
                    needRefreshOnResume = true;
                } else if (view.getId() == R.id.ll_enterprise_item_choose) {
                    View changeImage = adapter.getViewByPosition(binding.enterpriseRecycler, position, R.id.img_enterprise_item_change);
                    // A row whose change icon is GONE ignores taps.
                    if (changeImage.getVisibility() == View.GONE) {
                        return;
                    }
                    // The change request is sent only when ClickGuard.isIntervalElapsed returns
                    // true. The progress dialog stays up until the change observer hides it.
                    if (ClickGuard.isIntervalElapsed()) {
                        showProgressDialog();
                        accountViewModel.changeEnterprise(((ChooseEnterpriseModel)adapter.getData().get(position)).getId());
                        EventTracker.trackClickEvent(getContext(), "account_company_click", null);
                    }
                }
            }
        });
        // The list is requested before the observers are attached. LiveData hands its latest value
        // to an observer when it becomes active, so a result that was already set still reaches
        // the list.
        loadEnterpriseList();
        observeViewModels();
        bindClickListeners();
        applyBoldText();
        // The tag, keyed by the view's own id, holds the event name used by the ViewClickTracker
        // hook.
        binding.addButton.setTag(binding.addButton.getId(),"account_newCompany_click");
        ViewClickTracker.hookClickListener(binding.addButton);
        binding.defaultRelativeLayout.setTag(binding.defaultRelativeLayout.getId(),"account_personal_click");
        ViewClickTracker.hookClickListener(binding.defaultRelativeLayout);
    }

    private void observeViewModels(){
        accountViewModel.getEnterpriseListLiveData().observe(this, new Observer<NewBaseViewModel<List<ChooseEnterpriseModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<ChooseEnterpriseModel>> listBaseViewModel) {
                // The progress dialog and the skeleton are hidden for every outcome, including
                // errors.
                hideProgressDialog();
                skeletonScreen.hide();
                if(listBaseViewModel.getModel() != null){
                    List<ChooseEnterpriseModel> enterprises = listBaseViewModel.getModel();
                    adapter.setNewData(enterprises);
                    // An empty list hides the recycler; a non-empty one shows it.
                    if (enterprises.size() != 0) {
                        binding.enterpriseRecycler.setVisibility(View.VISIBLE);
                    } else {
                        binding.enterpriseRecycler.setVisibility(View.GONE);
                    }
                }else if(listBaseViewModel.getErrorCode() == -99){
                    NavHostFragment.findNavController(ChooseEnterpriseFragment.this).popBackStack();
                }else {
                    showToast(listBaseViewModel.getErrorMsg());
                }
            }
        });
        accountViewModel.getChangeEnterpriseLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                // Only a non-null true counts as success. Any other failure finishes the page as
                // if it had succeeded when showAuthorize is set, and otherwise shows a toast.
                if(booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()){
                    finishPage(true);
                }else if(booleanBaseViewModel.getErrorCode() == -99){
                    NavHostFragment.findNavController(ChooseEnterpriseFragment.this).popBackStack();
                } else {
                    if(!showAuthorize){
                        showToast(booleanBaseViewModel.getErrorMsg());
                    }else {
                        finishPage(true);
                    }
                }
            }
        });
        accountViewModel.getLogoutLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                // A successful logout and error code -99 are treated alike. Both clear the same
                // five stored session values that onStop clears, then leave the page.
                if((booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) || booleanBaseViewModel.getErrorCode() == -99){
                    ConfigStore.getInstance().setToken("");
                    ConfigStore.getInstance().setUimsToken("");
                    ConfigStore.getInstance().setUid("");
                    ConfigStore.getInstance().setBriefInfo("");
                    ConfigStore.getInstance().setUserInfo("");
                    if(showList){
                        ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab","home").navigation();
                    }else {
                        NavHostFragment.findNavController(ChooseEnterpriseFragment.this).navigate(R.id.action_chooseEnterpriseFragment_to_codeLoginFragment);
                    }

                }else {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }

            }
        });
    }

    private void loadEnterpriseList(){
        accountViewModel.loadEnterpriseList();
    }
    private void bindClickListeners(){
        // One listener serves all four views and tells them apart by view id.
        ClickListener listener = new ClickListener();
        binding.defaultRelativeLayout.setOnClickListener(listener);
        binding.addButton.setOnClickListener(listener);
        binding.departmentsAddText.setOnClickListener(listener);
        binding.logoutButton.setOnClickListener(listener);
    }

    private void applyBoldText(){
        binding.departmentsAddText.getPaint().setFakeBoldText(true);
        binding.addText.getPaint().setFakeBoldText(true);
        binding.defaultNameText.getPaint().setFakeBoldText(true);
    }

    public class ClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if(viewId == R.id.choose_enterprise_default_rl){
                // Nothing happens when defaultEnterprise is null.
                if (defaultEnterprise == null) {
                    return;
                }
                accountViewModel.changeEnterprise(defaultEnterprise.getId());
            }else if(viewId == R.id.choose_enterprise_add_btn){
                String url = "/join-new-company?";
                LinkConfig.loadWeb(getContext(), url);
                // Marks the list for reload when the user returns from the web page.
                needRefreshOnResume = true;
            }else if(viewId == R.id.tv_choose_enterprise_departments_add){
                StringBuffer stringBuffer = new StringBuffer("/company-certifiy?");
                // The mobile number is appended only when stored user info is non-empty. That info
                // is parsed as JSON into a UserModel, giving a URL such as
                // "/company-certifiy?mobile=<number>".
                if (ConfigStore.getInstance().getUserInfo().length() > 0) {
                    UserModel userModel = new Gson().fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
                    stringBuffer.append("mobile=").append(userModel.getMobile());
                }
                LinkConfig.loadWeb(getContext(), stringBuffer.toString());
                needRefreshOnResume = true;
            }else if(viewId == R.id.btn_choose_enterprise_logout){
                // Logout is sent only from the dialog's onClick2 callback, using the stored device
                // token; the logout observer handles the result.
                FunctionUtil.showNoTitleDialog(getActivity(), getString(R.string.choose_enterprise_logout_remind), getString(R.string.module_map_confirm), getString(R.string.module_map_cancel), new FunctionUtil.ClickCallback() {

                    @Override
                    public void onClick2() {
                        showProgressDialog();
                        accountViewModel.logoutDevice(ConfigStore.getInstance().getDeviceToken());

                    }

                }, null);
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The reload happens at most once for each time the flag is set.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            loadEnterpriseList();
        }
        // The host activity must be a LoginActivity, or this cast throws ClassCastException.
        LoginActivity loginActivity = (LoginActivity)getActivity();
        // The page pops itself when the activity is neither showing the enterprise list nor
        // uploading authorization and this is not the login flow.
        if(!loginActivity.showEnterpriseList && !loginActivity.uploadAuthorization && !loginIntent){
            NavHostFragment.findNavController(ChooseEnterpriseFragment.this).popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view takes focus so that its key listener receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(loginIntent){
                    // On the login flow every key event is consumed, which blocks back navigation.
                    return true;
                }
                if(event.getAction() == KeyEvent.ACTION_DOWN ){
                    // Back on key-down closes the page without a choice; other keys and the key-up
                    // event return false.
                    if(keyCode == KeyEvent.KEYCODE_BACK){
                        finishPage(false);
                        return true;
                    }else{
                        return false;

                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // On the login flow, stopping without a completed choice, other than to open a page from
        // here, clears the stored session, so the user must log in again.
        if(!navigated && loginIntent && !needRefreshOnResume){
            ConfigStore.getInstance().setToken("");
            ConfigStore.getInstance().setUimsToken("");
            ConfigStore.getInstance().setUid("");
            ConfigStore.getInstance().setBriefInfo("");
            ConfigStore.getInstance().setUserInfo("");
        }
    }
}
