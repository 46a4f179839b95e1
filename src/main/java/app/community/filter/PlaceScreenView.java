package app.community.filter;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

import java.util.List;

/**
 * A filter popup the list screens talk to: the confirm button shows the count of matching items,
 * and a popup that lists category properties or attributes takes the loaded ones.
 */
public interface PlaceScreenView {

    void updateConfirmCount(int count);

    default void onCategoryPropertiesChanged(List<PlaceCategoryPropertyResponseModel> placeCategoryProperties, List<Integer> categoryIds) {
    }

    default void refreshAttributes(List<CommonItemModel> attributes) {
    }
}
