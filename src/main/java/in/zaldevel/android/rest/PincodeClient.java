/*
 * Builds Retrofit services for an AES-encrypted REST API and for a pincode lookup endpoint.
 * getService lazily creates the single PincodeClient, then on every call rebuilds an OkHttp client
 * and Retrofit instance through initService and returns the static service field that initService
 * sets. The shared OkHttp client carries two interceptors. An application interceptor
 * Base64-decodes and decrypts each response body into JSON, and a network interceptor encrypts
 * request bodies that are not multipart into plain text. Bodies are converted by the scalars
 * converter first, then by Gson configured in createGson. The static pincode field is read while
 * the pincode base URL is built, so it needs to be set before getService is called.
 */
package in.zaldevel.android.rest;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import okio.Buffer;

import in.zaldevel.android.models.DateDeserializer;
import in.zaldevel.android.models.DateSerializer;
import in.zaldevel.android.utils.helpers.AesCipher;
import in.zaldevel.android.utils.helpers.DebugLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PincodeClient {

    /**
     * Reassigned by initService on each getService call, so callers get the service built by the
     * most recent call.
     */
    private static RestApiService service;

    /**
     * Appended to the pincode base URL as "pincode/" plus this value inside initService; it is
     * read at build time, so a change only affects services built afterwards.
     */
    public static String pincode;

    private static PincodeClient instance;

    /**
     * Shared by both converter factories; DateTime values go through the registered adapters,
     * while setDateFormat(LONG) affects only java.util.Date fields, and setLenient lets Gson
     * accept JSON that strict parsing would reject.
     */
    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateDeserializer())
                .registerTypeAdapter(DateTime.class, new DateSerializer())
                .setDateFormat(java.text.DateFormat.LONG).setLenient();
        return gsonBuilder.create();
    }

    /**
     * Builds a service on the pincode base URL with the same 100-second timeouts but without
     * either encryption interceptor, so its requests and responses travel unchanged.
     */
    public static RestApiService createService(String pincode) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(100, TimeUnit.SECONDS);
        httpClient.readTimeout(100, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();
        // Retrofit tries converter factories in the order they were added, so String and primitive
        // types are handled by the scalars converter and everything else falls through to Gson.
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(System.getProperty("zaldevel.pincode.url", "http://postalpincode.in/api/"))
                        .client(client)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(createConverterFactory());
        Retrofit retrofit = builder.build();
        return retrofit.create(RestApiService.class);
    }

    private static GsonConverterFactory createConverterFactory() {
        return GsonConverterFactory.create(createGson());
    }

    /**
     * Each call runs initService again, creating a new OkHttp client and connection pool, so
     * callers should keep the returned service rather than call this repeatedly.
     */
    public static RestApiService getService() {
        if (instance == null)
            getInstance();
        instance.initService();
        return service;
    }

    public static PincodeClient getInstance() {
        if (instance == null) {
            instance = new PincodeClient();
        }
        return instance;
    }
    /**
     * Checked before the request encryption interceptor is added; while it is false, every client
     * built by initService gets that interceptor.
     */
    private static boolean interceptorAdded = false;

    private void initService() {
        try {
            new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(100, TimeUnit.SECONDS);
            httpClient.readTimeout(100, TimeUnit.SECONDS);

            // As an application interceptor, the decryptor runs once per call and sees only the
            // final response; the encryptor below is a network interceptor, so it rewrites each
            // request just before it is sent.
            httpClient.addInterceptor(new PincodeResponseDecryptInterceptor());
            if (!interceptorAdded) {
                httpClient.addNetworkInterceptor(new RequestEncryptInterceptor());
            }
            OkHttpClient client = httpClient.build();
            // The main encrypted API service; it is assigned to the static field returned by
            // getService.
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(System.getProperty("zaldevel.api.url", "https://api.scoreapp.example"))
                            .client(client)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(createConverterFactory());
            Retrofit retrofit = builder.build();
            service = retrofit.create(RestApiService.class);

            // Reuses the client built above, so pincode lookups also pass through both
            // interceptors.
            Retrofit.Builder pincodeBuilder =
                    new Retrofit.Builder()
                            .baseUrl(System.getProperty("zaldevel.pincode.url", "http://postalpincode.in/api/") + "pincode/" + pincode)
                            .client(client)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(createConverterFactory());
            Retrofit pincodeRetrofit = pincodeBuilder.build();
            RestApiService pinService = pincodeRetrofit.create(RestApiService.class);
        } catch (Exception e) {
        }
    }

    // Replaces the Base64-encoded encrypted response body with its decrypted JSON.
    public class PincodeResponseDecryptInterceptor implements Interceptor {
        private final String tag = PincodeResponseDecryptInterceptor.class.getSimpleName();

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            String decrypted = null;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() reads the whole body and closes it, so the original body cannot be read
                // again; that is why a new body is built below.
                String responseBodyString = responseBody.string();
                try {
                    // Any Base64 or decryption failure is only printed and replaced by an empty
                    // string, so the call still returns a response with the original status and
                    // headers and an empty JSON-labelled body instead of throwing.
                    decrypted = AesCipher.decrypt(Base64.decode(responseBodyString, Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                    decrypted = "";
                }
            }

            DebugLog.log(tag, decrypted);

            // Only the body is swapped; the status code, message and headers are copied unchanged
            // from the network response.
            Response.Builder newResponse = response.newBuilder();
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), decrypted);
            newResponse.body(body);
            return newResponse.build();
        }
    }

    // Replaces the request body with its encrypted form sent as plain text (not a multipart body: its file bytes would not survive as text).
    public class RequestEncryptInterceptor implements Interceptor {

        private final String tag = RequestEncryptInterceptor.class.getSimpleName();

        /**
         * Writes the body into an okio Buffer, reads it as UTF-8, encrypts it with AesCipher and
         * rebuilds the request with the same method and a text/plain body. Requests without a
         * body, such as GET, and multipart bodies pass through unchanged.
         */
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();

            RequestBody reqBody = originalRequest.body();

            originalRequest.headers();

            Buffer buffer = new Buffer();
            if (reqBody != null && !(reqBody instanceof okhttp3.MultipartBody)) {
                reqBody.writeTo(buffer);
                String bodyString = buffer.readUtf8();

                String encrypted = AesCipher.encrypt(bodyString);
                RequestBody newReqBody = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), encrypted);
                Request.Builder builder =
                        originalRequest.newBuilder();
                // Set explicitly because a network interceptor runs after OkHttp has already
                // filled Content-Type and Content-Length from the original body; without this the
                // server would receive the old values with the new encrypted body.
                builder.header("Content-Type", newReqBody.contentType().toString());
                // contentLength of a String body is its UTF-8 byte count, so this is the length of
                // the encrypted text, not of the original JSON.
                builder.header("Content-Length", String.valueOf(newReqBody.contentLength()));
                builder.method(originalRequest.method(), newReqBody);
                originalRequest = builder.build();
            }

            // Request.toString includes the method and URL but not the body, so the encrypted
            // payload is not logged.
            DebugLog.log(tag, originalRequest.toString());

            return chain.proceed(originalRequest);
        }
    }

}
