/*
 * Request subclass with no members, so it behaves exactly like Request.
 */
package app.sms;

import com.alicom.tools.networking.Request;

public class VerifyRequest extends Request {

}
