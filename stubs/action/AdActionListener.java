// Stand-in for vivo ad SDK: the listener an ad's action dialog reports its button choice to.
package action;

public interface AdActionListener {
}
