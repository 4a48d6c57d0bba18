package in.zaldevel.android.rest;

import android.util.Base64;

import com.google.gson.e_2;
import com.google.gson.f_2;

import h.a0;
import h.c0;
import h.d0;
import h.u;
import h.v;
import h.x;

import in.zaldevel.android.models.DateDeserializer;
import in.zaldevel.android.models.DateSerializer;
import in.zaldevel.android.utils.helpers.AesCipher;
import in.zaldevel.android.utils.helpers.DebugLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k.m;
import k.p.a.g_2;
import k.q.b.k_2;

public class RestClient {

    private static RestApiService service;
    private static RestClient instance;

    public static e_2 createGson() {
        f_2 gsonBuilder = new f_2().a(j.a.a.b_2.class, new DateDeserializer())
                .a(j.a.a.b_2.class, new DateSerializer())
                .a(1).b();
        return gsonBuilder.a();
    }

    private static k.q.a.a_2 createConverterFactory() {
        return k.q.a.a_2.a(createGson());
    }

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
            new h.j0.a_2().a(h.j0.a_2.a_3.BODY);

            x.b_2 httpClient = new x.b_2();
            httpClient.a(100, TimeUnit.SECONDS);
            httpClient.b(100, TimeUnit.SECONDS);

            httpClient.a(new ResponseDecryptInterceptor());

            x client = httpClient.a();
            m.b_2 builder =
                    new m.b_2()
                            .a("https://api.scoreapp.example")
                            .a(client)
                            .a(k_2.a())
                            .a(g_2.a())
                            .a(createConverterFactory());
            m retrofit = builder.a();
            service = retrofit.a(RestApiService.class);
        } catch (Exception e) {
        }
    }

    // Replaces the Base64-encoded encrypted response body with its decrypted JSON.
    public class ResponseDecryptInterceptor implements u {
        private final String tag = ResponseDecryptInterceptor.class.getSimpleName();

        @Override
        public c0 a(u.a_2 chain) throws IOException {
            a0 request = chain.request();

            c0 response = chain.a(request);

            String decrypted = null;
            d0 responseBody = response.b();
            if (responseBody != null) {
                String responseBodyString = responseBody.r();
                try {
                    decrypted = AesCipher.decrypt(Base64.decode(responseBodyString, Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                    decrypted = "";
                }
            }

            DebugLog.log(tag, decrypted);

            c0.a_2 newResponse = response.u();
            d0 body = d0.a(v.a("application/json"), decrypted);
            newResponse.a(body);
            return newResponse.a();
        }
    }
}
