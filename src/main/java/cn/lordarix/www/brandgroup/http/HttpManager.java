package cn.lordarix.www.brandgroup.http;

import android.net.Uri;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HttpService of the app. Its server is HttpService.BASE_URL, unless the system property
 * "brandgroup.baseUrl" names another (a server on this machine, for runs and tests); that server
 * then also takes the uploads and serves them under /files/.
 */
public class HttpManager {

    public static final String BASE_URL_PROPERTY = "brandgroup.baseUrl";

    private static HttpService httpService;
    private static String serviceBaseUrl;

    public static synchronized HttpService getHttpService() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, HttpService.BASE_URL);
        if (httpService == null || !baseUrl.equals(serviceBaseUrl)) {
            httpService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(HttpService.class);
            serviceBaseUrl = baseUrl;
        }
        return httpService;
    }

    /** Qiniu's upload client: Qiniu's own hosts, or the server of the base-URL setting. */
    public static UploadManager getUploadManager() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{Uri.parse(base).getEncodedAuthority()}))
                .useHttps(base.startsWith("https:"))
                .build());
    }

    /** The address of an uploaded file: under the given host, or under the setting's /files/. */
    public static String fileUrl(String host, String key) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        return (base == null ? host : base + "/files/") + key;
    }
}
