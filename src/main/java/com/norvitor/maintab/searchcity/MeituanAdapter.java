/*
 * Adapter for the city search list that shows each CityItem's name, trimmed by
 * DialogHelper.trimCitySuffix, and reads and writes selection state kept on the SearchCityActivity
 * passed in. In multiple-choice mode each row's checkbox adds or removes the city in the
 * activity's selected id, name and map collections, then refreshes the activity's header and
 * chosen lists, both counters and the chosen panel. In single-choice mode tapping a row posts the
 * city's id, name, activity type and city model to the search_city_result_params LiveData and
 * finishes the activity.
 */
package com.norvitor.maintab.searchcity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;

import app.citypicker.CityItem;
import app.security.DialogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeituanAdapter extends CommonAdapter<CityItem> {
    private static final int VIEW_TYPE_SINGLE = 1;
    private static final int VIEW_TYPE_MULTI = 3;
    private SearchCityActivity activity;

    public MeituanAdapter(Context context, int layoutId, List<CityItem> datas, SearchCityActivity activity) {
        super(context, layoutId, datas);
        this.activity = activity;
    }


    @Override
    public void convert(ViewHolder holder, final CityItem data) {
        final int tvCity = R.id.tvCity;
        holder.setText3(tvCity, DialogHelper.trimCitySuffix(data.getName()));

        final CheckBox checkBox = holder.itemView.findViewById(R.id.searchcity_checkbox);
        // The checkbox appears only when multiple choice is on and isNotOperation is off;
        // otherwise it is hidden.
        if (activity.isMultiple && !activity.isNotOperation) {
            checkBox.setVisibility(View.VISIBLE);
            // The checked state is set explicitly on every bind because recycled rows keep the
            // previous city's state; the id must parse as an int or parseInt throws.
            if (activity.selectedCityIds.contains(Integer.parseInt(data.getId()))) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click arrives after the checkbox has toggled itself, so isChecked
                    // already holds the new state.
                    if (!checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        // Boxing the id removes the matching value rather than an element at that
                        // index when the collection is a list.
                        activity.selectedCityIds.remove(Integer.valueOf(Integer.parseInt(data.getId())));
                        activity.selectedCityNames.remove(data.getName());
                    } else {
                        checkBox.setChecked(true);
                        activity.selectedCityIds.add(Integer.parseInt(data.getId()));
                        activity.selectedCityNames.add(data.getName());
                        activity.selectedCityMap.put(data.getName(), Integer.parseInt(data.getId()));
                    }
                    activity.headerAdapter.notifyDataSetChanged();
                    activity.chosenAdapter.notifyDataSetChanged();
                    // Both labels append the selection count, e.g. three selected cities give the
                    // confirm text followed by "(3)".
                    activity.confirmText.setText(context.getResources().getString(R.string.module_map_confirm) + "(" + String.valueOf(activity.selectedCityIds.size()) + ")");
                    activity.closeSizeText.setText(activity.getResources().getString(R.string.module_search_city_close_size) + "(" + String.valueOf(activity.selectedCityIds.size()) + ")");
                    // The chosen panel is hidden when nothing is selected, except for activity
                    // types 2 and 3, which keep it visible.
                    if (activity.selectedCityIds.size() == 0 && activity.activityType != 2 && activity.activityType != 3) {
                        activity.chosenLayout.setVisibility(View.GONE);
                    } else {
                        activity.chosenLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            checkBox.setVisibility(View.GONE);
        }
        holder.setText3(tvCity, DialogHelper.trimCitySuffix(data.getName()));
        if(activity.isMultiple == false) {
            // Set after the base adapter's binding, so in single-choice mode this listener
            // replaces the one from bindClickListeners.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> resultMap = new HashMap<>();
                    resultMap.put("id", data.getId());
                    resultMap.put("name", data.getName());
                    resultMap.put("search_city_intent_activity_type", activity.activityType);
                    resultMap.put("city_model", activity.buildCityModel(data.getId()));
                    // postValue delivers the map asynchronously on the main thread, so the
                    // activity finishes before observers receive the result.
                    LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).postValue(resultMap);
                    activity.finish();
                }
            });
        }
    }
}
