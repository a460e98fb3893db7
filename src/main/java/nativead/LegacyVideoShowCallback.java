/*
 * Deprecated interface that adds no methods to VideoShowCallback, so implementers meet exactly the
 * same contract.
 */
package nativead;

@Deprecated
public interface LegacyVideoShowCallback extends VideoShowCallback {
}
