/*
 * Holds shared constants for building and reading HTTP exchanges: media types, header names,
 * header values, content and transfer encodings, the supported request methods and two status
 * codes. The class keeps no state and has no behavior. Callers pair a header name with a matching
 * value, such as HEADER_CONNECTION with CONNECTION_KEEP_ALIVE or CONNECTION_CLOSE, or
 * HEADER_CONTENT_TYPE with CONTENT_TYPE_MULTIPART_FORM plus PARAM_BOUNDARY and MULTIPART_BOUNDARY.
 */
package app.http;

public class HttpConstants {

	/**
	 * 内容类型为www-form-urlencoded格式
	 */
	public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
	
	/**
	 * Media type for an unstructured text body, an alternative to the form-encoded and multipart
	 * types.
	 */
	public static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    
    /**
     * 上传文件
     */
    public static final String CONTENT_TYPE_MULTIPART_FORM = "multipart/form-data";
	
	/**
	 * 客户端可以接受的内容类型
	 */
	public static final String ACCEPT_ALL_TYPES = "multipart/mixed,text/html,image/png,image/jpeg,image/gif,image/x-xbitmap,application/vnd.oma.dd+xml,*/*";
	
	/**
	 * user agent
	 */
	public static final String HEADER_USER_AGENT = "User-Agent";
	
	/**
	 * 取资源字符串的编码集
	 */
	public static final String HEADER_ACCEPT_CHARSET = "Accept-Charset";
	
	/**
	 * 与服务器连接
	 */
	public static final String HEADER_CONNECTION = "Connection";
	
	/**
	 * 是否保持连接
	 */
	public static final String CONNECTION_KEEP_ALIVE = "Keep-Alive";
	/**
	 * Connection header value that asks for the connection to be closed after the response, the
	 * opposite of CONNECTION_KEEP_ALIVE.
	 */
	public static final String CONNECTION_CLOSE = "close";
	
	/**
	 * 取资源的服务器主机名
	 */
	public static final String HEADER_HOST = "Host";
	
	/**
	 * 触发这些资源的页面地址
	 */
	public static final String HEADER_REFERER = "Referer";
	
	/**
	 * 发送的实体数据的Mime Type，一般用于POST
	 */
	public static final String HEADER_CONTENT_TYPE = "Content-Type";
	
	/**
	 * 发送的实体数据的长度
	 */
	public static final String HEADER_CONTENT_LENGTH = "Content-Length";
	
	/**
	 * 传输内容的编码
	 */
	public static final String HEADER_TRANSFER_ENCODING = "Transfer-Encoding";
	
	/**
	 * 内容的编码
	 */
	public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
	/**
	 * 客户端可接受的内容编码
	 */
	public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
	
	/**
	 * 客户端期望返回的内容类型
	 */
	public static final String HEADER_ACCEPT = "Accept";
	
	/**
	 * 客户端发往服务器的Cookie
	 */
	public static final String HEADER_COOKIE = "Cookie";
	
	/**
	 * 客户端发往服务器的身份认证信息
	 */
	public static final String HEADER_AUTHORIZATION = "Authorization";

	/**
	 * 重定向用URL
	 */
	public static final String HEADER_LOCATION = "Location";
	
	/**
	 * 取字节范围
	 */
	public static final String HEADER_RANGE = "Range";

    /**
     * Header whose value describes a body part or an attachment, for example carrying a filename
     * parameter in a multipart part or a download.
     */
    public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
	
	/**
	 * 内容范围
	 */
	public static final String HEADER_CONTENT_RANGE = "Content-Range";
	
	/**
	 * multipart boundary
	 */
	public static final String MULTIPART_BOUNDARY = "------example_multipart_boundary_1QAZ_5yuiop";
	
	/**
	 * multipart boundary 参数名
	 */
	public static final String PARAM_BOUNDARY = "boundary";
	
	/**
	 * gzip 内容编码
	 */
	public static final String ENCODING_GZIP = "gzip";
	
	/**
	 * identity
	 */
	public static final String ENCODING_IDENTITY = "identity";
	
	/**
	 * Value for HEADER_TRANSFER_ENCODING; a chunked body states its length chunk by chunk, so no
	 * Content-Length header accompanies it.
	 */
	public static final String TRANSFER_CHUNKED = "chunked";
	/**
	 * 默认的字符串编码
	 */
	public static final String CHARSET_UTF8 = "utf-8";
	
	
	/**
	 * Only GET and POST are modeled as request methods.
	 */
	public enum HttpMethod {
		GET, POST
	}
	
	/**
	 * Plain success status; STATUS_PARTIAL_CONTENT below is the reply to a satisfied Range request
	 * and comes with a Content-Range header.
	 */
	public static final int STATUS_OK = 200;
	
	public static final int STATUS_PARTIAL_CONTENT = 206;
	
	/**
	 * Negative sentinel, so it can never equal either status code here or any non-negative length
	 * or count.
	 */
	public static final int NOT_SET = -1;
}
