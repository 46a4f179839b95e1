/*
 * Drives the form that creates or edits a topic from a name, a type (1 or 2) and a list of chosen
 * items. All of this is held in one requestModel. It is taken from the "model" argument, or built
 * fresh with type 1, and any value posted to the activity-scoped topic body live data replaces it.
 * The choose row passes the model to the choose screen. On resume, after a 300 ms delay, the item
 * summary and confirm button are redrawn from the model. Confirm sends an update when the id is
 * positive and a create otherwise, and a successful response pops the page.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicCreateBinding;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;
import com.norvitor.maintab.viewmodel.SearchCommonViewModel;
import com.norvitor.maintab.viewmodel.TopicViewModel;

public class MyTopicCreateFragment extends LazyLoadFragment {

    private ModuleFragmentMaintabMyTopicCreateBinding binding;
    private TopicViewModel topicViewModel;
    private SearchCommonViewModel searchViewModel;
    /**
     * Single form state shared by every listener below; the observer set up in initView can swap
     * in a new instance at any time, so the listeners always read the field rather than keeping a
     * copy.
     */
    private MyTopicRequestBodyModel requestModel;
    /**
     * Scratch buffer rebuilt each time a label is composed; it feeds both the choose title and the
     * selection summary.
     */
    private StringBuffer titleText;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_maintab_my_topic_create;
    }

    @Override
    public void initView(View view) {
        // Runs the setup only while binding is unset, so later calls keep the first binding and
        // never add a second observer to the shared live data.
        if (binding == null) {
            binding = ModuleFragmentMaintabMyTopicCreateBinding.bind(view);
            topicViewModel = getFragmentViewModelProvider(this).get(TopicViewModel.class);
            // Scoped and observed with the activity's lifecycle, so a posted model reaches this
            // field even while this page is not resumed.
            searchViewModel = new ViewModelProvider(getActivity()).get(SearchCommonViewModel.class);
            searchViewModel.getTopicBodyLiveData().observe(getActivity(), new Observer<MyTopicRequestBodyModel>() {
                @Override
                public void onChanged(MyTopicRequestBodyModel myTopicRequestBodyModel) {
                    requestModel = myTopicRequestBodyModel;
                }
            });
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        // A "model" argument carries an existing request; without one the form starts empty with
        // type 1.
        if (bundle != null && bundle.get("model") != null) {
            requestModel = (MyTopicRequestBodyModel) bundle.get("model");
        } else {
            requestModel = new MyTopicRequestBodyModel();
            requestModel.setType(1);
        }

        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(com.norvitor.order.R.drawable.ic_back)
                .withTitle(getString(requestModel.getName() != null && requestModel.getName().length() > 0 ? R.string.topic_update_title : R.string.topic_create_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavHostFragment.findNavController(MyTopicCreateFragment.this).popBackStack();
                    }
                }).build();
        binding.setTitleBar(titleBarUtil);

        setupFormViews();
        setupClickListeners();
        observeViewModels();
    }

    private void setupFormViews() {
        // A non-null id marks an existing topic: its type is fixed, so the radio group is hidden
        // and the type is shown as plain text.
        if (requestModel.getId() != null) {
            if (requestModel.getName() != null) {
                binding.etName.setText(requestModel.getName());
            }
            updateSelectionSummary();
            binding.rgCreate.setVisibility(View.GONE);
            binding.tvType.setVisibility(View.VISIBLE);
            // Type 1 is labelled as community; every other type is labelled with the phy string.
            if (requestModel.getType() == 1) {
                binding.tvType.setText(getString(R.string.topic_create_choose_community));
                titleText = new StringBuffer(getString(R.string.topic_choose_title));
                titleText.append(getString(R.string.topic_create_choose_community));
                binding.tvChooseTitle.setText(titleText);
            } else {
                binding.tvType.setText(getString(R.string.topic_create_choose_phy));
                titleText = new StringBuffer(getString(R.string.topic_choose_title));
                titleText.append(getString(R.string.topic_create_choose_phy));
                binding.tvChooseTitle.setText(titleText);
            }
        } else {
            binding.rgCreate.setVisibility(View.VISIBLE);
            binding.tvType.setVisibility(View.GONE);
        }
        binding.rgCreate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Changing the type drops the chosen items and clears their summary, because the
                // summary labels items by type; confirm then stays disabled until new items are
                // picked.
                if (i == R.id.rb_topic_create_community) {
                    requestModel.setType(1);
                    requestModel.setItems(null);
                    binding.tvChooseName.setText("");
                    titleText = new StringBuffer(getString(R.string.topic_choose_title));
                    titleText.append(getString(R.string.topic_create_choose_community));
                    binding.tvChooseTitle.setText(titleText);
                } else if (i == R.id.rb_topic_create_phy) {
                    requestModel.setType(2);
                    requestModel.setItems(null);
                    binding.tvChooseName.setText("");
                    titleText = new StringBuffer(getString(R.string.topic_choose_title));
                    titleText.append(getString(R.string.topic_create_choose_phy));
                    binding.tvChooseTitle.setText(titleText);
                }
                // Re-evaluated here because clearing the items can disable the button.
                updateConfirmState();
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void setupClickListeners() {
        ActionClickListener listener = new ActionClickListener();
        binding.btnConfirm.setOnClickListener(listener);
        binding.llChoose.setOnClickListener(listener);
    }

    private void observeViewModels() {
        // A non-null model in the response means success; otherwise its error message is shown as
        // a toast.
        topicViewModel.getTopicCreateLiveData().observe(this, new Observer<NewBaseViewModel<MyTopicInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MyTopicInfoModel> myTopicInfoModelBaseResponseModel) {
                hideProgressDialog();
                if (myTopicInfoModelBaseResponseModel.getModel() != null) {
                    NavHostFragment.findNavController(MyTopicCreateFragment.this).popBackStack();
                    // Hands the new topic's id to the activity-scoped view model so other pages in
                    // the same activity can pick it up.
                    searchViewModel.getCreditTopicIdLiveData().postValue(myTopicInfoModelBaseResponseModel.getModel().getId());
                } else {
                    showToast(myTopicInfoModelBaseResponseModel.getErrorMsg());
                }
            }
        });

        topicViewModel.getTopicUpdateLiveData().observe(this, new Observer<NewBaseViewModel<MyTopicInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MyTopicInfoModel> myTopicInfoModelBaseResponseModel) {
                // An update returns no id to publish, so success only leaves the page.
                hideProgressDialog();
                if (myTopicInfoModelBaseResponseModel.getModel() != null) {
                    NavHostFragment.findNavController(MyTopicCreateFragment.this).popBackStack();
                } else {
                    showToast(myTopicInfoModelBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    private void updateConfirmState() {
        // The name is not trimmed here. For example, a name of "a" with type 1 and 2 items enables
        // the button, while a null or empty item list disables it. A name of only spaces also
        // passes this check, even though confirm trims it before sending.
        boolean enabled = binding.etName.getText().toString().length() > 0 && requestModel.getType() > 0 && requestModel.getItems() != null && requestModel.getItems().size() > 0;
        binding.btnConfirm.setEnabled(enabled);
        // The look of the button follows the same flag, so its enabled state and background always
        // agree.
        binding.btnConfirm.setBackground(ContextCompat.getDrawable(getContext(), enabled ? R.drawable.module_bg_rectangle_ff861d_radius_2 : R.drawable.module_bg_rectangle_76ff861d_radius_2));
    }

    private void updateSelectionSummary() {
        if (requestModel.getItems() != null && requestModel.getItems().size() > 0) {
            // Composed as prefix string, item count, middle string, type label. For example, 3
            // items of type 1 give prefix + "3" + middle + the community label.
            titleText = new StringBuffer();
            titleText.append(getString(R.string.topic_choose_size_content_one));
            titleText.append(requestModel.getItems().size());
            titleText.append(getString(R.string.topic_choose_size_content_two));
            titleText.append(requestModel.getType() == 1 ? getString(R.string.topic_create_choose_community) : getString(R.string.topic_create_choose_phy));
            binding.tvChooseName.setText(titleText);
        } else {
            binding.tvChooseName.setText("");
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Hides the soft keyboard opened for the name field when the page stops being shown.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Refresh after returning, since the chosen items may have changed
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page left within the delay is detached and has no context to draw with.
                if (getContext() == null) {
                    return;
                }
                // Both run here because returning from the choose screen may bring a new item
                // list.
                updateConfirmState();
                updateSelectionSummary();
            }
        }, 300);
    }

    public class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int fastClickId = view.getId();
            // Confirm shows progress until one of the observers in observeViewModels hides it.
            if (fastClickId == R.id.btn_topic_create_confirm) {
                showProgressDialog();
                // The trimmed name is what gets sent.
                requestModel.setName(binding.etName.getText().toString().trim());
                // A null or zero id sends a create; only a positive id sends an update.
                if (requestModel.getId() != null && requestModel.getId() > 0) {
                    topicViewModel.updateTopic(requestModel);
                } else {
                    topicViewModel.createTopic(requestModel);
                }
            } else if (fastClickId == R.id.ll_topic_choose) {
                Bundle bundle = new Bundle();
                // The untrimmed name typed so far is stored so it travels with the model to the
                // choose screen.
                requestModel.setName(binding.etName.getText().toString());
                // The model goes as a Serializable under the same "model" key that
                // onFragmentFirstVisible reads.
                bundle.putSerializable("model", requestModel);
                NavHostFragment.findNavController(MyTopicCreateFragment.this).navigate(R.id.action_myTopicCreateFragment_to_myTopicChooseFragment, bundle);
            }
        }
    }
}
