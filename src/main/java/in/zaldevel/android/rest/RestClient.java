/*
 * Builds the Retrofit service for the main REST API, whose responses arrive Base64-encoded and
 * AES-encrypted. Requests are sent unchanged, because no encryption interceptor is added here.
 * getService lazily creates the single RestClient, then rebuilds the OkHttp client and Retrofit
 * instance through initService on every call and returns the static service field it sets.
 * Responses pass through ResponseDecryptInterceptor before the scalars converter and then Gson
 * turn them into objects.
 */
package in.zaldevel.android.rest;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import in.zaldevel.android.models.DateDeserializer;
import in.zaldevel.android.models.DateSerializer;
import in.zaldevel.android.utils.helpers.AesCipher;
import in.zaldevel.android.utils.helpers.DebugLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RestClient {

    /**
     * Replaced on every getService call by initService.
     */
    private static RestApiService service;
    private static RestClient instance;

    /**
     * DateTime fields go through the registered adapters; setLenient lets Gson accept JSON that
     * strict parsing rejects.
     */
    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateDeserializer())
                .registerTypeAdapter(DateTime.class, new DateSerializer())
                .setDateFormat(java.text.DateFormat.LONG).setLenient();
        return gsonBuilder.create();
    }

    private static GsonConverterFactory createConverterFactory() {
        return GsonConverterFactory.create(createGson());
    }

    /**
     * Rebuilds the client and service on every call, so keep the returned service instead of
     * calling this repeatedly.
     */
    public static RestApiService getService() {
        if (instance == null)
            getInstance();
        instance.initService();
        return service;
    }

    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
        }
        return instance;
    }

    private void initService() {
        try {
            new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(100, TimeUnit.SECONDS);
            httpClient.readTimeout(100, TimeUnit.SECONDS);

            // This application interceptor is the only one added, so request bodies leave
            // unencrypted while response bodies are decrypted before conversion.
            httpClient.addInterceptor(new ResponseDecryptInterceptor());

            OkHttpClient client = httpClient.build();
            // Converters are tried in order, so the scalars converter handles String and primitive
            // types and Gson handles the rest.
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(System.getProperty("zaldevel.api.url", "https://api.scoreapp.example"))
                            .client(client)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(createConverterFactory());
            Retrofit retrofit = builder.build();
            service = retrofit.create(RestApiService.class);
        } catch (Exception e) {
        }
    }

    // Replaces the Base64-encoded encrypted response body with its decrypted JSON.
    public class ResponseDecryptInterceptor implements Interceptor {
        private final String tag = ResponseDecryptInterceptor.class.getSimpleName();

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            String decrypted = null;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // Reading the body as a string consumes and closes it, which is why a replacement
                // body is created below.
                String responseBodyString = responseBody.string();
                try {
                    // A Base64 or decryption failure is printed and turned into an empty body, so
                    // the call still returns a response with its original status and headers.
                    decrypted = AesCipher.decrypt(Base64.decode(responseBodyString, Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                    decrypted = "";
                }
            }

            DebugLog.log(tag, decrypted);

            Response.Builder newResponse = response.newBuilder();
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), decrypted);
            newResponse.body(body);
            return newResponse.build();
        }
    }
}
