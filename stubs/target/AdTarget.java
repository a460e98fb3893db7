// Stand-in for vivo's dynamic-template (VAF) engine: one node of a rendered template, with the raw JSON it was built from.
package target;

public class AdTarget {
    private final String rawJson;

    public AdTarget(String rawJson) {
        this.rawJson = rawJson;
    }

    public String getRawJson() {
        return rawJson;
    }
}
