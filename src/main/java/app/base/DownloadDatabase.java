package app.base;

/**
 * Parent of a Kotlin file facade in this package.
 */
public class DownloadDatabase {
}
