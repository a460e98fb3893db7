/*
 * Contract for deriving a string from a base value and a URL.
 */
package download;

public interface StringTransformer {

    String transform(String baseUrl, String url);
}
