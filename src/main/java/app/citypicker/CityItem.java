package app.citypicker;

import app.citypicker.indexmodel.PinyinIndexItem;

/**
 * One city of the picker list; its name is turned into pinyin for the index.
 */
public class CityItem extends PinyinIndexItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
