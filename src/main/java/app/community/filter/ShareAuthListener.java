package app.community.filter;

/**
 * Takes over a share that needs the page's share token first: the chosen target arrives as the
 * auth flag, and the token, once fetched, through onToken.
 */
public interface ShareAuthListener {
    void onAuthFlag(int flag);

    void onToken(String token);

    /** The user picked share target type (FunctionUtil.shareToPlatform's type). */
    default void onShare(int type) {
        onAuthFlag(type);
    }
}
