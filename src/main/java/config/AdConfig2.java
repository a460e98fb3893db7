package config;

/** The settings a native video ad's corner view changes to. */
public class AdConfig2 {
}
