/*
 * Maps menu codes of the form prefix:key to display names and offers lookups that scan every
 * constant in declaration order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public enum MenuCode {
    YN_APPROVAL("console:ynApproval","审批"),
    APPROVAL("console:approval","审批"),
    STANDARD_APPROVAL("console:standardApproval","审批"),
    COMPANY_POINT("self:bizpoint","我的企点"),
    COMPANY_MANAGE("self:companyManage","企业管理"),
    MAIN_TAB_APPROVAL_STANDARD("app:approval","审批")
    ;



    private final String encode;
    private final String name;

    private MenuCode(String encode,String name) {
        this.encode = encode;
        this.name = name;
    }

    /**
     * Builds a new list of each constant's encode in declaration order, so callers may modify it
     * without touching the enum.
     */
    public static List<String> getMenuEncodeList() {
        List<String> menuEncodeList = new ArrayList<>();
        MenuCode[] menuCodes = MenuCode.values();
        for (MenuCode menuCode : menuCodes){
            menuEncodeList.add(menuCode.getEncode());
        }
        return menuEncodeList;
    }

    /**
     * Scans every constant without breaking early. Because the encodes are distinct, at most one
     * matches; an unknown or null code returns the empty string, since equals(null) is false.
     */
    public static String getNameByCode(String menuCode) {
        MenuCode[] menuCodes = MenuCode.values();
        String name = "";
        for (MenuCode menuCode1 : menuCodes){
            if (menuCode1.getEncode().equals(menuCode)) {
                name = menuCode1.getName();
            }
        }
        return name;
    }


    public String getEncode() {
        return encode;
    }

    public String getName() {
        return name;
    }
}
