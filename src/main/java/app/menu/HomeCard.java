/*
 * Declares the home-screen cards. Each card ties a menu code, title and action text, a text color,
 * icon and background resources, a path, a sort value and a ProjectType. getByEnum finds a card by
 * its code. getUrl takes a card's code and any path and builds a full link from that card's
 * ProjectType base link, adding "&is_location_app=1". getDomain picks the base link the same way
 * BottomTab's does, and all four cards currently share one path value.
 */
package app.menu;

import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.maintab.R;

import app.model.ProjectType;

import java.util.ArrayList;
import java.util.List;

public enum HomeCard {
  CHANCE_POINT(
      "console:standardChancePointNewHome",
      "机会点",
      "去录入 →",
      R.color.color_006aff,
      R.drawable.ic_chance_point,
      R.drawable.bg_color_eff6ff_rectangle_radius_10,
      "/standardstore/chancepointlist?isCreate=1&is_location_app=1",
      0,
      ProjectType.SHOP),
  FLOW(
      "console:passengerFlowEyeNewHome",
      "客流计数",
      "去拍摄 →",
      R.color.color_006aff,
      R.drawable.ic_point_device,
      R.drawable.bg_color_f3efff_rectangle_radius_10,
      "/standardstore/chancepointlist?isCreate=1&is_location_app=1",
      1,
      ProjectType.AREA),
  TARGET_SHOOTING(
      "app:fixedpointshooting",
      "考查了新点位",
      "去踩点 →",
      R.color.color_00b3ff,
      R.drawable.ic_check_spot,
      R.drawable.bg_color_ebfbfd_rectangle_radius_10,
      "/standardstore/chancepointlist?isCreate=1&is_location_app=1",
      2,
      ProjectType.AREA),
  ATTENDANCE(
      "app:attendance",
      "到达指定位置",
      "去签到 →",
      R.color.color_old_ff861d,
      R.drawable.ic_sign_in,
      R.drawable.bg_color_fff9e8_rectangle_radius_10,
      "/standardstore/chancepointlist?isCreate=1&is_location_app=1",
      3,
      ProjectType.AREA);

  private final String menu;
  private final String title;
  private final String content;
  private final int contentColor;
  private final int icon;
  private final int bg;
  private final String path;
  private final int sort;
  /**
   * Not final, but nothing here reassigns it after construction.
   */
  private ProjectType projectEnum;

  private HomeCard(
      String menu,
      String title,
      String content,
      int contentColor,
      int icon,
      int bg,
      String path,
      int sort,
      ProjectType projectEnum) {
    this.menu = menu;
    this.title = title;
    this.content = content;
    this.contentColor = contentColor;
    this.icon = icon;
    this.bg = bg;
    this.path = path;
    this.sort = sort;
    this.projectEnum = projectEnum;
  }

  /**
   * Linear scan; an unknown or null code returns null.
   */
  public static HomeCard getByEnum(String menu) {
    for (HomeCard item : HomeCard.values()) {
      if (item.getMenu().equals(menu)) {
        return item;
      }
    }
    return null;
  }

  public static String getDomain(ProjectType projectEnum) {
    // Runs on every call before a link is read; getUrl does not call it.
    EnvironmentConfig.setDefaultConfigUrl();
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
    for (HomeCard item : HomeCard.values()) {
      // No card uses "app:store", so all four codes are returned in declaration order.
      if (!item.getMenu().equals("app:store")) {
        result.add(item.getMenu());
      }
    }
    return result;
  }

  public static String getUrl(String encode, String path) {
    // A path without "?" gets one so the appended parameter follows a query start. "/a" becomes
    // "/a?&is_location_app=1", and "/a?x=1" becomes "/a?x=1&is_location_app=1". A null path throws
    // here.
    if (path.indexOf("?") == -1) {
      path += "?";
    }
    ProjectType pathProjectEnum = null;
    for (HomeCard item : HomeCard.values()) {
      if (item.getMenu().equals(encode)) {
        pathProjectEnum = item.getProjectEnum();
        break;
      }
    }
    // An encode that matches no card yields null instead of a link.
    if (pathProjectEnum == null) {
      return null;
    }
    if (pathProjectEnum.equals(ProjectType.SHOP)) {
      return LinkConfig.getShopLink() + path + "&is_location_app=1";
    } else if (pathProjectEnum.equals(ProjectType.AREA)) {
      return LinkConfig.getAreaLink() + path + "&is_location_app=1";
    } else if (pathProjectEnum.equals(ProjectType.LOCXX)) {
      return LinkConfig.getLocxxHomeLink() + path + "&is_location_app=1";
    } else {
      return LinkConfig.getShopLink() + path + "&is_location_app=1";
    }
  }

  public int getBg() {
    return this.bg;
  }

  public String getContent() {
    return this.content;
  }

  public int getContentColor() {
    return this.contentColor;
  }

  public int getIcon() {
    return this.icon;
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

  public String getTitle() {
    return this.title;
  }
}
