/*
 * Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves. Only the members this app
 * calls, written from its calls: a red count badge drawn over a target view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View view);

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    View getTargetView();
}
