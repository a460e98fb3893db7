package pub.core.egret.storage;

/**
 * The user's data in the game's storage, as carried by UpdateUserInfoEvent.
 */
public class QfqUserModel {
}
