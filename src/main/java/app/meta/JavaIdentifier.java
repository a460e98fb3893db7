package app.meta;

/**
 * Marks a string that has the form of a Java identifier.
 */
@Labeled("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}
