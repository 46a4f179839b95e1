/*
 * Wraps a TokenApi created from RetrofitProvider's Retrofit instance, and shares one repository
 * through Holder. When FunctionUtil.isCustomBaseUrl() is true, each getInstance call builds a new
 * repository and stores it in Holder in place of the old one.
 */
package app.api;

import com.norvitor.common.util.FunctionUtil;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

public class TokenRepository {

    private TokenApi api = RetrofitProvider.getRetrofit().create(TokenApi.class);

    public static TokenRepository getInstance() {
        // A new instance creates its TokenApi again from RetrofitProvider.getRetrofit(), and later
        // plain getInstance calls return that instance.
        if (FunctionUtil.isCustomBaseUrl()) {
            return Holder.setInstance(new TokenRepository());
        }
        return  Holder.getInstance();
    }

    public Observable<ApiResponse<String>> fetchServerToken() {
        return api.getServerToken();
    }

    public Observable<ApiResponse<String>> fetchCertsToken(String path) {
        return api.getCertsToken();
    }
    public static class Holder{
        /**
         * Created when Holder is first loaded. Replaced only through setInstance.
         */
        private static TokenRepository instance = new TokenRepository();
        private Holder() {}
        public static TokenRepository getInstance(){
            return instance;
        }
        public static TokenRepository setInstance(TokenRepository n) {
            instance = n;
            return instance;
        }
    }
}
