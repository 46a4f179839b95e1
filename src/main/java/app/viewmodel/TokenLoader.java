/*
 * Fetches upload tokens on the io scheduler and posts each result into a LiveData as a
 * NewBaseViewModel. On success the model holds the token; on failure it holds the error code and
 * message. Each load calls AppHelper.configureHttpClient() and then goes through
 * TokenRepository.getInstance(). uploadZone chooses where the Qiniu SDK sends uploads. On the
 * production API it keeps the caller's zone. Otherwise it returns a zone fixed to the configured
 * base API host, after turning off the SDK's usage upload and redirecting its pre-query host.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.maintab.base.NewBaseViewModel;

import app.community.filter.AppHelper;
import app.api.TokenRepository;

import common.net.ApiObserver;
import common.net.ApiResponse;
import common.net.error.ApiException;
import com.qiniu.android.common.Zone;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TokenLoader {
    public static void loadServerToken(MutableLiveData<NewBaseViewModel<String>> liveData, String path) {
        // Called on the caller's thread before the repository is obtained and the request is made.
        AppHelper.configureHttpClient();
        // The work is subscribed on io and observed on the main thread, so the callbacks can use
        // setValue, which LiveData allows only on the main thread.
        TokenRepository.getInstance().fetchServerToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void failure(ApiException e, String key) throws Exception {
                        NewBaseViewModel<String> response = new NewBaseViewModel<>();
                        response.setErrorCode(e.getCode());
                        response.setErrorMsg(e.getMsg());
                        liveData.setValue(response);
                    }

                    @Override
                    public void success(ApiResponse<String> value) throws Exception {
                        // A success with a null result posts nothing, so observers get no update
                        // for that request.
                        if (value.getResult() != null) {
                            NewBaseViewModel<String> response = new NewBaseViewModel<>();
                            response.setModel(value.getResult());
                            liveData.setValue(response);
                        }
                    }
                });
    }
    public static void loadCertsToken(MutableLiveData<NewBaseViewModel<String>> liveData, String path) {
        AppHelper.configureHttpClient();
        TokenRepository.getInstance().fetchCertsToken(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(ApiException e, String key) throws Exception {
                        NewBaseViewModel<String> response = new NewBaseViewModel<>();
                        response.setErrorCode(e.getCode());
                        response.setErrorMsg(e.getMsg());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> value) throws Exception {
                        if (value.getResult() != null) {
                            NewBaseViewModel<String> response = new NewBaseViewModel<>();
                            response.setModel(value.getResult());
                            liveData.setValue(response);
                        }
                    }
                });
    }

    /**
     * The Qiniu upload host for a token fetched here. On the production API that is Qiniu's: the
     * given zone (null: the SDK finds it from the token). When the setting points the app at another
     * server, uploads go to that server (EnvironmentConfig.BASE_API_URL), as Qiniu's form upload: a
     * multipart POST to its root.
     */
    public static Zone uploadZone(Zone qiniuZone) {
        // Only an exact string match counts, so the production URL with an added trailing slash
        // would take the custom-server path. This branch changes no SDK settings, so values set by
        // an earlier non-production call remain in place.
        if (EnvironmentConfig.BASE_API_URL.equals(EnvironmentConfig.PE_API_URL)) {
            return qiniuZone;
        }
        // The SDK's usage log would go to Qiniu's own host.
        com.qiniu.android.collect.Config.isUpload = false;
        String url = EnvironmentConfig.BASE_API_URL;
        // Drops one trailing slash, so a base URL ending in "/api/" becomes one ending in "/api".
        // A URL without a trailing slash is kept as is.
        final String host = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        // The SDK's zone query (before its first upload) would go to Qiniu's own host.
        com.qiniu.android.collect.Config.preQueryHost = android.net.Uri.parse(url).getEncodedAuthority();
        // This zone gives every upload the same host, whatever the token, the https choice or the
        // frozen domain.
        return new Zone() {
            @Override
            public String upHost(String token, boolean useHttps, String frozenDomain) {
                return host;
            }

            @Override
            public void frozenDomain(String upHostUrl) {
            }

            @Override
            public void preQuery(String token, QueryHandler complete) {
                // Reports the pre-query as done at once, so the SDK goes on without asking for
                // zone information.
                complete.onSuccess();
            }

            @Override
            public boolean preQuery(String token) {
                // Returning true tells the SDK this zone is ready to use.
                return true;
            }
        };
    }
}
