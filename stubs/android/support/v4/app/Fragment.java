// Stand-in for the support library's Fragment: arouter-compiler looks this type up by name while it
// writes the route tables, and the androidx build has no such class.
package android.support.v4.app;

public class Fragment {
}
