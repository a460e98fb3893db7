/*
 * Gathers the request's parameters by reflection and merges them with the common ones. It sorts,
 * encodes and signs them, appends the signature, and posts the form through HttpRequest with
 * ten-second connect and read timeouts.
 */
package app.sms;

import android.util.Base64;

import com.alicom.tools.networking.PopRequest;
import com.alicom.tools.networking.SerializationName;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Sends a request to the Aliyun POP API and returns the reply text, or "" when there is none.
 * The parameters are the request's annotated fields plus the action, signed with HMAC-SHA1 under
 * the request's key secret.
 */
public class AdCallback {

    public static String execute(PopRequest request) {
        try {
            TreeMap<String, String> params = new TreeMap<>();
            // Walks the request's class and every superclass, so inherited annotated fields are
            // sent too. Null fields and fields without the annotation are left out.
            for (Class<?> c = request.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    SerializationName name = f.getAnnotation(SerializationName.class);
                    f.setAccessible(true);
                    if (name != null && f.get(request) != null) {
                        params.put(name.value(), String.valueOf(f.get(request)));
                    }
                }
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The common parameters are put after the fields, so they replace any field of the
            // same name.
            params.put("Action", request.getAction());
            params.put("Timestamp", iso.format(new Date()));
            params.put("SignatureMethod", "HMAC-SHA1");
            params.put("SignatureVersion", "1.0");
            params.put("SignatureNonce", UUID.randomUUID().toString());
            // The TreeMap keeps keys sorted, so the query is built in the one fixed order the
            // signature covers.
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                query.append(query.length() == 0 ? "" : "&").append(HttpRequest.encode(e.getKey()))
                        .append('=').append(HttpRequest.encode(e.getValue()));
            }
            String method = request.getHttpMethod() == null ? "POST" : request.getHttpMethod();
            // The string to sign is the method, the encoded "/" and the whole encoded query,
            // joined by "&".
            String toSign = method + "&" + HttpRequest.encode("/") + "&" + HttpRequest.encode(query.toString());
            Mac mac = Mac.getInstance("HmacSHA1");
            // The HMAC key is the secret followed by "&".
            mac.init(new SecretKeySpec((request.getAccessKeySecret() + "&").getBytes("UTF-8"), "HmacSHA1"));
            String signature = Base64.encodeToString(mac.doFinal(toSign.getBytes("UTF-8")), Base64.NO_WRAP);
            // The signature is appended only after signing, so it is not part of the signed text.
            query.append("&Signature=").append(HttpRequest.encode(signature));
            return HttpRequest.post(request.getEndpoint(), query.toString(), 10000, 10000);
        } catch (Exception e) {
            return "";
        }
    }
}
