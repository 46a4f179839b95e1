/*
 * Groups a list of cities under one section header for the pinyin-indexed picker. It keeps its own
 * header text, separate from the index-bar tag stored in the base class.
 */
package app.citypicker;

import com.norvitor.common.model.SearchCityModel;

import app.citypicker.indexmodel.PinyinIndexItem;

import java.util.List;

public class CityListItem extends PinyinIndexItem {
    private List<SearchCityModel> cityList;
    private String suspensionTag;

    public CityListItem() {
    }

    public List<SearchCityModel> getCityList() {
        return cityList;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    public CityListItem setCityList(List<SearchCityModel> cityList) {
        this.cityList = cityList;
        return this;
    }

    public CityListItem setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
        return this;
    }

    public CityListItem(List<SearchCityModel> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    @Override
    public String getTarget() {
        return null;
    }

    /**
     * Returning false makes generatePinyin and assignFirstLetterTags skip this item, so the
     * index-bar tag given to the constructor is kept.
     */
    @Override
    public boolean isNeedToPinyin() {
        return false;
    }
}
