package app.enums;

/**
 * Marks an enum that writes itself, so the mapper does not treat it as a plain enum.
 */
public interface EnumMarker {
}
