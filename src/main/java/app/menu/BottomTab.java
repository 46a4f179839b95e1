/*
 * Declares the bottom-navigation tabs. Each tab ties a view id, a menu code string, title and icon
 * resources, a path, a sort value and the ProjectType whose base link the path is joined to.
 * Static lookups find a tab by menu code, by view id, or by checking a loaded URL for domain +
 * path + "&inAppTab=1". MY's path is the fragment name MY_FRAGMENT rather than a URL path.
 */
package app.menu;

import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.maintab.R;

import app.model.ProjectType;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum BottomTab {
  HOME(
      R.id.bottom_menu_home,
      "app:home",
      R.string.module_main_tab_home,
      R.drawable.module_menu_home_standard_bg,
      "/home?is_location_app=1",
      0,
      ProjectType.SHOP),
  WORK(
      R.id.bottom_menu_work,
      "app:console",
      R.string.main_menu_work,
      R.drawable.module_menu_work_bg,
      "/workbench?is_location_app=1",
      1,
      ProjectType.SHOP),
  LOCXX(
      R.id.bottom_menu_locxx,
      "app:store",
      R.string.module_main_tab_locxx,
      R.drawable.module_menu_locxx_bg,
      "?is_location_app=1",
      2,
      ProjectType.LOCXX),
  MY(
      R.id.bottom_menu_my,
      "app:self",
      R.string.module_main_tab_my,
      R.drawable.module_menu_my_bg,
      "MySelfFragment",
      3,
      ProjectType.SHOP),
  HOME_STANDARD(
      R.id.bottom_menu_home_standard,
      "app:newHome",
      R.string.module_main_tab_home,
      R.drawable.module_menu_home_standard_bg,
      "/home?is_location_app=1",
      4,
      ProjectType.AREA),
  APPROVAL_STANDARD(
      R.id.bottom_menu_approval_standard,
      "app:approval",
      R.string.module_main_tab_approval,
      R.drawable.module_menu_approval_standard_bg,
      "/approval?is_location_app=1",
      5,
      ProjectType.SHOP),
  MAP_STANDARD(
      R.id.bottom_menu_map_standard,
      "app:map",
      R.string.module_main_tab_map,
      R.drawable.module_menu_map_standard_bg,
      "/iterate/siteselectionmap?is_location_app=1",
      6,
      ProjectType.AREA),
  /**
   * The id -1 and empty path are specific to this entry, so getById(-1) returns it and getByUrl
   * tests for just domain + "&inAppTab=1".
   */
  MENU_ADD_STANDARD(
      -1,
      "app:publish",
      R.string.module_main_tab_add_standard,
      R.drawable.ic_add_standard,
      "",
      7,
      ProjectType.SHOP),
  COMPETITOR(
      R.id.bottom_menu_competitor,
      "app:competitor",
      R.string.module_main_tab_competitor,
      R.drawable.module_menu_competitor_standard_bg,
      "/competitor?is_location_app=1",
      8,
      ProjectType.AREA);
  public static final String MY_FRAGMENT = "MySelfFragment";
  private final int menuId;
  private final String menu;
  private final int title;
  private final int icon;
  private final String path;
  private final int sort;
  /**
   * Not final, but nothing here assigns it after construction.
   */
  private ProjectType projectEnum;

  private BottomTab(
      int menuId, String menu, int title, int icon, String path, int sort, ProjectType projectEnum) {
    this.menuId = menuId;
    this.menu = menu;
    this.title = title;
    this.icon = icon;
    this.path = path;
    this.sort = sort;
    this.projectEnum = projectEnum;
  }

  /**
   * Linear scan in declaration order; an unknown or null code returns null.
   */
  public static BottomTab getByEnum(String menu) {
    for (BottomTab item : BottomTab.values()) {
      if (item.getMenu().equals(menu)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Returns the first tab whose view id equals id, or null.
   */
  public static BottomTab getById(int id) {
    for (BottomTab item : BottomTab.values()) {
      if (item.getId() == id) {
        return item;
      }
    }
    return null;
  }

  public static BottomTab getByUrl(String url) {
    if(StringUtils.isEmpty(url)) {
      return null;
    }
    for (BottomTab item : BottomTab.values()) {
      // For example, WORK matches when the URL contains shopLink +
      // "/workbench?is_location_app=1&inAppTab=1" anywhere. HOME and HOME_STANDARD share a path,
      // so if the shop and area links are equal, the earlier-declared HOME wins. getDomain, and
      // therefore setDefaultConfigUrl, runs once per tab checked.
      if (url.indexOf(getDomain(item.getProjectEnum()) + item.getPath() + "&inAppTab=1") != -1) {
        return item;
      }
    }
    return null;
  }

  public static String getDomain(ProjectType projectEnum) {
    // Runs before any link is read, on every call.
    EnvironmentConfig.setDefaultConfigUrl();
    // A null projectEnum throws here; any type other than the three named falls back to the shop
    // link.
    if (projectEnum.equals(ProjectType.SHOP)) {
      return LinkConfig.getShopLink();
    } else if (projectEnum.equals(ProjectType.AREA)) {
      return LinkConfig.getAreaLink();
    } else if (projectEnum.equals(ProjectType.LOCXX)) {
      return LinkConfig.getLocxxHomeLink();
    } else {
      return LinkConfig.getShopLink();
    }
  }

  public static List<String> getMenuEncode() {
    List<String> result = new ArrayList<>();
    for (BottomTab item : BottomTab.values()) {
      // Only LOCXX carries "app:store", so the result holds the other eight codes in declaration
      // order.
      if (!item.getMenu().equals("app:store")) {
        result.add(item.getMenu());
      }
    }
    return result;
  }

  public int getIcon() {
    return this.icon;
  }

  public int getId() {
    return this.menuId;
  }

  public String getMenu() {
    return this.menu;
  }

  public String getPath() {
    return this.path;
  }

  public ProjectType getProjectEnum() {
    return this.projectEnum;
  }

  public int getSort() {
    return this.sort;
  }

  public int getTitle() {
    return this.title;
  }

  public static String getMyFragmentPath() {
    return MY_FRAGMENT;
  }
}
