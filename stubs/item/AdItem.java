// Stand-in for vivo ad SDK: the ad item an action view hands back with a button choice.
package item;

public interface AdItem {
}
