/*
 * Lists the four dislike actions that a DislikeReason can be tagged with.
 */
package app.feedback;

/**
 * 不喜欢类型
 */
public enum DislikeType {
    HIDE_AD,
    WHY_THIS_AD,
    NOT_INTEREST,
    CLOSE_AD
}
