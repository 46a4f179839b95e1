/*
 * Base for list entries that show a sticky section header. The index tag, empty by default,
 * doubles as the header text, and every entry shows a header unless a subclass overrides
 * isShowSuspension.
 */
package app.citypicker.indexmodel;

import app.citypicker.suspension.SuspensionProvider;

import java.io.Serializable;

public abstract class BaseIndexItem implements SuspensionProvider, Serializable {
    private String baseIndexTag = "";

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public BaseIndexItem setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
