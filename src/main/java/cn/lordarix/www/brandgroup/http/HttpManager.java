package cn.lordarix.www.brandgroup.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HttpService of the app. Its server is HttpService.BASE_URL, unless the system property
 * "brandgroup.baseUrl" names another (a server on this machine, for runs and tests).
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
}
