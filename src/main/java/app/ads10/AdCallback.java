/*
 * Empty marker interface that each ad load callback interface extends.
 */
package app.ads10;

public interface AdCallback {
}
