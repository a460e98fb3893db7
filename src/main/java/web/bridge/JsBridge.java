/*
 * Connects a WebView page and native code in both directions. The constructor turns on JavaScript
 * and exposes this object under two decoded names. Page script calls postMessage, whose JSON
 * either completes a callback stored by call or routes a Base64-encoded JSON payload to a handler
 * registered by name. Outgoing messages from call, and handler replies, are turned into JSON,
 * escaped, placed in a decoded script template and evaluated on the UI thread. The callbacks map,
 * handlers map and callback counter are shared by these paths. loadScripts evaluates one asset
 * script and loads a second as a URL, retrying after 200 ms when the first result is empty or a
 * marker.
 */
package web.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import ad.select.JsonHelper;

public class JsBridge {
    /**
     * Source of callback ids; it is incremented before each id is built, so the first id ends in
     * 1.
     */
    private Integer callbackCounter;
    public Context context;
    /**
     * Pending result callbacks keyed by generated id; an entry is removed as soon as a reply
     * carrying that id arrives.
     */
    public HashMap<String, ResultCallback> callbacks;
    public ConsoleListener consoleListener;
    /**
     * Message handlers keyed by name; registering a name again replaces the earlier handler.
     */
    public HashMap<String, MessageHandler> handlers;
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        verify(0.331618f, -1762090150, 0.6568492790831658d, 0.94558597f);
        this.callbackCounter = 0;
        this.context = context;
        trace(891279634238006932L, "jesno", -1132533410);
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        // JavaScript must be on for both the injected bridge and the evaluateJavascript calls to
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        verify(0.1566897f, -1196606466, 0.2825903093428008d, 0.66251886f);
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The same object is exposed under both names, so page script reaches postMessage and
        // receiveConsole through either one.
        webView.addJavascriptInterface(this, decode);
        webView.addJavascriptInterface(this, decode2);
    }

    // Serializes the message, escapes it and evaluates the resulting script on the UI thread
    private void dispatchToPage(Map<String, Object> map) {
        // The JSONObject serializes the map, with nested maps becoming nested JSON objects.
        JSONObject jSONObject = new JSONObject(map);
        pause();
        // Three decoded replacements run in sequence on the JSON text, each one working on the
        // previous result, so their order matters.
        String replace = jSONObject.toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(3114478917499763338L, "govrgitly", -347447600);
        // Raw newline, carriage-return and form-feed characters are replaced with decoded
        // sequences before the text goes into the script template.
        String replace2 = replace.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{-17, -12})).replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{})).replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        pause();
        String replace3 = replace2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The escaped JSON fills the placeholder of a decoded format string to produce the script.
        final String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replace3);
        // Posting moves evaluation to the UI thread, which lets this be reached from postMessage
        // on the WebView's JavaScript thread.
        this.webView.post(() -> evaluateScript(format));
        verify(0.5082485f, -1441949395, 0.408735788475031d, 0.8174248f);
    }

    /**
     * Reads an asset as text. readLine strips line terminators, so lines are joined with no
     * separator between them. Any exception, such as a missing asset, is printed and yields an
     * empty string. Try-with-resources closes the reader on every path.
     */
    private String readAsset(Context context, String str) {
        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(str))) {
            verify(0.2148692f, -1598552067, 0.7376835735191319d, 0.38746983f);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    String sb2 = sb.toString();
                    trace(-387443830131156742L, "", 1209457991);
                    return sb2;
                }
                sb.append(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
            verify(0.89362407f, 801669733, 0.09129094183706887d, 0.68577176f);
            return "";
        }
    }

    // Either completes a pending callback or dispatches the message to a registered handler
    private void handleMessage(String str) {
        // A null message only prints a decoded notice.
        if (str == null) {
            trace(12015560926391859L, "", 2008775252);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
        };
        trace(2218645242783926361L, "", 1363810367);
        // The message is a JSON object parsed into a map, and the decoded keys below pick its
        // fields.
        Map<String, Object> map = (Map) JsonHelper.fromJson(str, typeToken.getType());
        String str2 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A response id marks a reply to an earlier call. The stored callback gets the nested map,
        // and the id is then removed even if no callback was found, so each id completes at most
        // once.
        if (str2 != null) {
            ResultCallback resultCallback = this.callbacks.get(str2);
            verify(0.2856595f, 2081300427, 0.8735935402951402d, 0.68726355f);
            Map map2 = (Map) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resultCallback != null) {
                resultCallback.call(map2);
            }
            pause();
            this.callbacks.remove(str2);
            return;
        }
        // For page-initiated messages, a callback id decides where the handler's reply goes: with
        // an id it is sent back to the page through sendCallbackResponse; without one the reply
        // only prints a decoded message.
        String str3 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pause();
        ResultCallback resultCallback2;
        if (str3 != null) {
            resultCallback2 = response -> sendCallbackResponse(str3, response);
        } else {
            verify(0.48677957f, 1326443973, 0.5199297409968974d, 0.79374367f);
            resultCallback2 = response -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String str4 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An unknown handler name prints a formatted notice, and the message is dropped.
        MessageHandler messageHandler = this.handlers.get(str4);
        verify(0.6675351f, 53787753, 0.014553708753112682d, 0.51756465f);
        if (messageHandler == null) {
            String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
            System.out.println(format);
            return;
        }
        verify(0.7187741f, -580645897, 0.76138005954089d, 0.46299136f);
        String str5 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The payload is Base64 with flags 0 (DEFAULT), decoded to bytes, turned into a String
        // with the platform charset and parsed as a JSON object.
        byte[] decode = Base64.decode(str5, 0);
        Map map3 = (Map) JsonHelper.fromJson(new String(decode), new TypeToken<Map<String, Object>>() {
        }.getType());
        pause();
        messageHandler.handle(map3, resultCallback2);
    }

    /**
     * Runs a script and ignores its result. Any Throwable just prints an empty line, so a failed
     * evaluation does not propagate.
     */
    private void evaluateScript(String str) {
        try {
            this.webView.evaluateJavascript(str, null);
        } catch (Throwable th) {
            System.out.println();
            return;
        }
        verify(0.45732433f, 889413986, 0.2999988510823174d, 0.8360563f);
    }

    private void sendCallbackResponse(String str, Map<String, Object> map) {
        // The original callback id and the handler's reply are stored under decoded keys and sent
        // back to the page as one message.
        HashMap hashMap = new HashMap();
        verify(0.4299683f, -660631807, 0.49170422027445393d, 0.01308465f);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        dispatchToPage(hashMap);
    }

    // Retries loading the scripts shortly when the evaluation result is empty or the decoded marker
    private void checkScriptResult(String str) {
        // Each retry reruns loadScripts, which checks again, so retries go on every 200 ms until a
        // result is neither empty nor the marker.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            verify(0.34582484f, 140530797, 0.30083017200229434d, 0.34543824f);
            this.webView.postDelayed(this::loadScripts, 200L);
        }
    }

    /**
     * Builds an outgoing message. The name is always set, parameters only when non-null, and a
     * callback id only when a callback is given. Example: the first call with a callback moves the
     * counter from 0 to 1, builds the id as a decoded prefix plus "1", stores the callback under
     * it and sends the id so the page's reply can find it.
     */
    public void call(String str, HashMap<String, String> hashMap, ResultCallback resultCallback) {
        HashMap hashMap2 = new HashMap();
        hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        trace(3324311038649095456L, "", -1563992561);
        if (hashMap != null) {
            hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
        }
        if (resultCallback != null) {
            verify(0.5466441f, -1165919624, 0.8936272859061424d, 0.6456967f);
            this.callbackCounter = Integer.valueOf(this.callbackCounter.intValue() + 1);
            String str2 = StringDecoder.decode(new byte[]{}, new byte[]{100, 95}) + this.callbackCounter;
            this.callbacks.put(str2, resultCallback);
            hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        }
        verify(0.8348846f, -1895685830, 0.974474272346792d, 0.5101456f);
        dispatchToPage(hashMap2);
    }

    @JavascriptInterface
    public void postMessage(String str) {
        handleMessage(str);
        verify(0.8286005f, 1375578403, 0.6793379682986138d, 0.72037685f);
    }

    @JavascriptInterface
    public void receiveConsole(String str) {
        // Console messages are dropped while no listener is set.
        if (this.consoleListener != null) {
            pause();
            this.consoleListener.onConsoleMessage(str);
        }
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.consoleListener = consoleListener;
        pause();
    }

    public void loadScripts() {
        // The first evaluation is asynchronous: checkScriptResult sees its result later, while the
        // second asset is loaded right away without waiting.
        String readAsset = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        verify(0.3566903f, 209695519, 0.4489234197076417d, 0.021966398f);
        this.webView.evaluateJavascript(readAsset, result -> checkScriptResult(result));
        String readAsset2 = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        verify(0.10866195f, -1383599275, 0.17151635977395563d, 0.47870028f);
        // The second asset's text is appended to a decoded URL prefix and loaded as one URL.
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + readAsset2);
    }

    public void registerHandler(String str, MessageHandler messageHandler) {
        // A later registration under the same name overwrites this one.
        this.handlers.put(str, messageHandler);
        trace(1078095020572971689L, "", 1161026814);
    }

    public void unregisterHandler(String str) {
        // Removing an unknown name has no effect.
        this.handlers.remove(str);
    }

    public static double pause() {
        // Always returns one constant.
        return 0.43120271654811415d;
    }

    public static boolean verify(float f, int i, double d, float f2) {
        // Returns false whatever the arguments.
        return false;
    }

    /**
     * Empty body; the call has no effect.
     */
    public static void trace(long j, String str, int i) {
    }
}
