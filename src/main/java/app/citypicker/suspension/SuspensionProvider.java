/*
 * Supplies the sticky header text for a list entry and whether that header is shown.
 */
package app.citypicker.suspension;

public interface SuspensionProvider {
    String getSuspensionTag();

    boolean isShowSuspension();
}
