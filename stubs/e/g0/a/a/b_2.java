/*
 * Stand-in for the panel type of the com.xw.repo.supl sliding-up panel library (not served), under
 * the name its caller uses: a child view of SlidingUpPanelLayout that implements it is the panel
 * that slides up over the main content. The callers only hold it, so it has no members.
 */
package e.g0.a.a;

public interface b_2 {
}
