/*
 * PopRequest subclass that adds nothing; GetUpSmsContentRequest, QueryConfigVersionRequest and
 * SendVerifyRequest extend it.
 */
package app.sms;

import com.alicom.tools.networking.PopRequest;

public class SmsPopRequest extends PopRequest {


    public SmsPopRequest() {
    }


}
