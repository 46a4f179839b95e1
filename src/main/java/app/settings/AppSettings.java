package app.settings;

/**
 * App settings holder. DialogHelper keeps a field of this type and calls no member of it.
 */
public class AppSettings {
}
