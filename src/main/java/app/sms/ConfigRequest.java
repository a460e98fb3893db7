/*
 * Request subclass with no fields; its constructor only runs Request's no-argument constructor.
 */
package app.sms;

import com.alicom.tools.networking.Request;

public class ConfigRequest extends Request {


    public ConfigRequest() {

    }




}
