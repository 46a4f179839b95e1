/*
 * Shows one booth's assigned managers as removable chips, lets the user open the manager search to
 * change them, and saves the chosen ids. The booth arrives as a serializable argument, and
 * initContent builds a chip per manager and fills checkedIds. The chip container, checkedIds and
 * selectedModel's manager list together form the state that each edit must keep in step. Managers
 * confirmed on the search screen come back through the activity-scoped navigation view model and
 * replace that state. Confirm sends checkedIds and the booth id to the fragment view model, and a
 * true save result finishes the activity.
 */
package com.norvitor.flow.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowFragmentSetManagerBinding;
import com.norvitor.flow.databinding.ModuleFlowFragmentSetManagerCheckedPersonBinding;
import com.norvitor.flow.viewmodel.CustomerFlowNavigationViewModel;
import com.norvitor.flow.viewmodel.CustomerFlowViewModel;

import app.data.model.BoothInfo;
import app.data.model.FlowUser;

import java.util.ArrayList;
import java.util.List;

public class ModuleFlowSetManagerFragment extends LazyLoadFragment {
    private ModuleFlowFragmentSetManagerBinding binding;
    private CustomerFlowViewModel viewModel;
    private CustomerFlowNavigationViewModel navigationViewModel;
    /**
     * Booth from the arguments; its manager list is edited in place as chips are removed, and is
     * sent to the search screen as JSON.
     */
    private BoothInfo selectedModel;
    /**
     * Ids of the managers currently shown as chips; this is what confirm saves.
     */
    private List<Integer> checkedIds;

    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_set_manager;
    }

    @Override
    public void initView(View view) {
        if (binding == null) {
            binding = ModuleFlowFragmentSetManagerBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this)
                    .get(CustomerFlowViewModel.class);
            navigationViewModel = new ViewModelProvider(getActivity())
                    .get(CustomerFlowNavigationViewModel.class);
        }

    }

    @Override
    public void onFragmentFirstVisible() {
        initContent();
        // Observed with the activity as owner, so the list confirmed on the search screen
        // arrives after popping back, and only once initContent has set selectedModel: a list
        // kept from before the activity was recreated arrives here. The posted list replaces
        // the managers, chips and ids wholesale.
        navigationViewModel.getCheckedManagers().observe(getActivity(), new Observer<List<FlowUser>>() {
            @Override
            public void onChanged(List<FlowUser> flowUserModels) {
                selectedModel.setManagers(flowUserModels);
                binding.flowFlowSetManagerPerson.removeAllViews();
                checkedIds = new ArrayList<>();
                for (FlowUser userModel: flowUserModels
                ) {
                    addManagerView(userModel);
                    checkedIds.add(userModel.getId());
                }
            }
        });
        observeSaveResult();
        bindClickListeners();
        boldTitles();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, and this runs on each
        // resume so focus returns after coming back from the search screen.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Hardware back closes the whole activity instead of popping a
                        // destination; returning true consumes the key-down.
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    private void observeSaveResult() {
        viewModel.getSetManagerResult().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> data) {
                hideProgressDialog();
                // Only a true model counts as success and closes the activity; a null or false
                // model toasts the error message instead.
                if (data.getModel() != null && data.getModel()) {
                   getActivity().finish();
                } else {
                    showToast(data.getErrorMsg());
                }
            }
        });
    }

    private void initContent() {
        binding.scrollFlowSetManager.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.module_flow_set_manager_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();

                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        Bundle bundle = getArguments();
        // Without a model argument, selectedModel and checkedIds stay null.
        if (bundle.get("model") != null) {
            selectedModel = (BoothInfo) bundle.getSerializable("model");
            // Existing chips are cleared first so a repeated call does not duplicate them.
            binding.flowFlowSetManagerPerson.removeAllViews();
            checkedIds = new ArrayList<>();
            for (FlowUser userModel: selectedModel.getManagers()
                 ) {
                checkedIds.add(userModel.getId());
                addManagerView(userModel);
            }
            binding.setStoreInfo(selectedModel);
        }
    }

    private void bindClickListeners() {
        SetManagerClickListener clickListener = new SetManagerClickListener();
        binding.tvFlowSetManagerConfirm.setOnClickListener(clickListener);
        binding.tvFlowSetManagerPerson.setOnClickListener(clickListener);
        binding.imgFlowSetManagerPerson.setOnClickListener(clickListener);
    }

    private void addManagerView(FlowUser user) {
        // Inflated with no parent; the chip is attached to the container at the end of this
        // method.
        ModuleFlowFragmentSetManagerCheckedPersonBinding checkedPersonBinding = ModuleFlowFragmentSetManagerCheckedPersonBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_flow_fragment_set_manager_checked_person, null));
        // The chip's root id is set to the user id so removeManagerView can find it by id.
        checkedPersonBinding.getRoot().setId(user.getId());
        checkedPersonBinding.checkedItemText.setText(user.getName());
        checkedPersonBinding.searchCheckedItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flowFlowSetManagerPerson.removeView(checkedPersonBinding.getRoot());
                // The Integer cast selects List.remove(Object), which removes by value: with ids
                // [5, 3], removing user 3 gives [5], whereas remove(int) would treat 3 as an index
                // and throw.
                checkedIds.remove((Integer) user.getId());
                // Removes only the first manager with a matching id, so the JSON later sent to the
                // search screen no longer includes this manager.
                for (int i = 0; i < selectedModel.getManagers().size(); i++) {
                    if (selectedModel.getManagers().get(i).getId() - user.getId() == 0) {
                        selectedModel.getManagers().remove(i);
                        break;
                    }
                }
                // The tapped chip is already gone, so this scan removes only another child that
                // still carries the same id, if there is one.
                removeManagerView(user);
            }
        });
        binding.flowFlowSetManagerPerson.addView(checkedPersonBinding.getRoot());
    }

    private void removeManagerView(FlowUser user) {
        for (int index = 0; index < binding.flowFlowSetManagerPerson.getChildCount();index++) {
            View view = binding.flowFlowSetManagerPerson.getChildAt(index);
            if (view.getId() == user.getId()) {
                binding.flowFlowSetManagerPerson.removeView(view);
                break;
            }
        }
    }

    private void boldTitles() {
        binding.tvFlowSetManagerStoreNameTitle.getPaint().setFakeBoldText(true);
        binding.tvFlowSetManagerBoothTitle.getPaint().setFakeBoldText(true);
        binding.tvFlowSetManagerPersonTitle.getPaint().setFakeBoldText(true);
    }


    public class SetManagerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_flow_set_manager_confirm) {
                // Saving needs at least one manager; the progress dialog is hidden again by the
                // save-result observer.
                if (checkedIds.size() == 0) {
                    showToast(getString(R.string.module_flow_choose_manager_error));
                    return;
                }
                showProgressDialog();
                viewModel.saveManagers(checkedIds, selectedModel.getId());
            } else if (id == R.id.tv_flow_set_manager_person || id == R.id.img_flow_set_manager_person) {
                Bundle bundle = new Bundle();
                // The current managers go to the search screen as a JSON string, which that screen
                // parses to pre-tick them.
                bundle.putString("checkedList", new Gson().toJson(selectedModel.getManagers()));
                NavHostFragment.findNavController(ModuleFlowSetManagerFragment.this).navigate(R.id.action_moduleFlowSetManagerFragment_to_moduleFlowSearchManagerFragment, bundle);
            }
        }
    }
}
