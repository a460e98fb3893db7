/*
 * Evaluates a numeric expression by recursive descent straight over its text. parseCompare calls
 * parseSum, which calls parseProduct, which calls parseUnary, so * / % bind tighter than + -, and
 * a comparison binds loosest and yields 1 or 0. text and pos are the cursor these methods share.
 * Function arguments are parsed by swapping the cursor and then restoring it. Variables are read
 * through the engine. A later onChanged re-runs evaluate and notifies the listener only on a new
 * value.
 */
package app.param;

import java.util.ArrayList;

import app.binding.ValueListener;
import app.fling.AdConfig2;

/**
 * A numeric template attribute: a number or an expression over template variables (#name or
 * @name), + - * / %, comparisons and functions such as ifelse, min, max, eq. It is evaluated again
 * whenever a variable it reads changes, and the listener hears every new value under this name.
 */
public class BrushParam implements ValueListener {
    public interface ParamListener {
        void onStyleChanged(String name, float value);
    }

    private final AdConfig2 engine;
    private final String name;
    private final String expression;
    private final float defaultValue;
    private final boolean scaled;
    private ParamListener listener;
    private float value;
    /**
     * The parser cursor: the text being read and the index of its next character. It is meaningful
     * only while evaluate runs.
     */
    private String text;
    private int pos;
    /**
     * False only during the constructor's first evaluate. During that evaluate, each variable read
     * also passes this object to engine.resolveRef.
     */
    private boolean watching;

    public BrushParam(AdConfig2 engine, String name, String expression, float defaultValue,
                      ParamListener listener, boolean scaled) {
        this.engine = engine;
        this.name = name;
        // A blank or null expression is stored as null, which makes every evaluation return
        // defaultValue.
        this.expression = expression == null || expression.trim().isEmpty() ? null : expression.trim();
        this.defaultValue = defaultValue;
        this.scaled = scaled;
        this.listener = listener;
        // The initial value is stored directly, so the listener hears nothing for it.
        value = evaluate();
        watching = true;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float v) {
        value = v;
        if (listener != null) listener.onStyleChanged(name, v);
    }

    public void bind(ParamListener l) {
        listener = l;
    }

    public void setListener(ParamListener l) {
        listener = l;
    }

    @Override
    public void onChanged(String variable, String newValue) {
        // The variable name and its new text are not used; the whole expression is evaluated
        // again.
        float v = evaluate();
        if (v != value) setValue(v);
    }

    private float evaluate() {
        if (expression == null) return defaultValue;
        try {
            text = expression;
            pos = 0;
            float v = parseCompare();
            // Example: "#w / 2" with w = 100 gives 50, or 100 when scaled by an engine scale of 2.
            return scaled && engine != null ? v * engine.scale : v;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** Splits a function's argument list at the commas that are not inside brackets or quotes. */
    public static ArrayList<String> splitArguments(String args) {
        ArrayList<String> list = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        // Example: "min(1,2), 'a,b', 3" splits into "min(1,2)", "'a,b'" and "3"; the quotes stay
        // in the pieces.
        for (int i = 0; i < args.length(); i++) {
            char c = args.charAt(i);
            if (c == '\'') quoted = !quoted;
            else if (!quoted && c == '(') depth++;
            else if (!quoted && c == ')') depth--;
            else if (!quoted && depth == 0 && c == ',') {
                list.add(args.substring(start, i).trim());
                start = i + 1;
            }
        }
        list.add(args.substring(start).trim());
        return list;
    }

    private char peek() {
        while (pos < text.length() && text.charAt(pos) == ' ') pos++;
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private float parseCompare() {
        float a = parseSum();
        char c = peek();
        // At most one comparison, not chained. "=" and "==" both test equality. Example: "3 >= 2"
        // gives 1.
        if (c == '>' || c == '<' || c == '=' || c == '!') {
            pos++;
            boolean eq = pos < text.length() && text.charAt(pos) == '=';
            if (eq) pos++;
            float b = parseSum();
            boolean r = c == '>' ? (eq ? a >= b : a > b) : c == '<' ? (eq ? a <= b : a < b)
                    : c == '=' ? a == b : a != b;
            return r ? 1 : 0;
        }
        return a;
    }

    private float parseSum() {
        float v = parseProduct();
        for (char c = peek(); c == '+' || c == '-'; c = peek()) {
            pos++;
            v = c == '+' ? v + parseProduct() : v - parseProduct();
        }
        return v;
    }

    private float parseProduct() {
        float v = parseUnary();
        for (char c = peek(); c == '*' || c == '/' || c == '%'; c = peek()) {
            pos++;
            float b = parseUnary();
            v = c == '*' ? v * b : c == '/' ? v / b : v % b;
        }
        return v;
    }

    private float parseUnary() {
        char c = peek();
        if (c == '-') {
            pos++;
            return -parseUnary();
        }
        // After the inner expression, the next character is skipped as the closing bracket without
        // being checked.
        if (c == '(') {
            pos++;
            float v = parseCompare();
            peek();
            pos++;
            return v;
        }
        int start = pos;
        // The name runs over letters, digits, _ and dots. A resolved value that does not parse as
        // a number reads as 0.
        if (c == '#' || c == '@') {
            pos++;
            start = pos;
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos))
                    || text.charAt(pos) == '_' || text.charAt(pos) == '.')) pos++;
            String var = text.substring(start, pos);
            if (!watching) engine.resolveRef(var, this);
            try {
                return Float.parseFloat(engine.resolve(var));
            } catch (RuntimeException e) {
                return 0;
            }
        }
        if (Character.isDigit(c) || c == '.') {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
            return Float.parseFloat(text.substring(start, pos));
        }
        while (pos < text.length() && Character.isLetter(text.charAt(pos))) pos++;
        String fn = text.substring(start, pos);
        if (fn.isEmpty() || peek() != '(') throw new IllegalArgumentException(text);
        int depth = 0, open = pos;
        // Finds the matching closing bracket by depth, leaving pos just after it.
        do {
            char ch = text.charAt(pos++);
            if (ch == '(') depth++;
            else if (ch == ')') depth--;
        } while (depth > 0);
        ArrayList<String> args = splitArguments(text.substring(open + 1, pos - 1));
        float[] v = new float[args.size()];
        String saved = text;
        int savedPos = pos;
        // Every argument is evaluated, including the ifelse branches that are not picked.
        for (int i = 0; i < v.length; i++) {
            text = args.get(i);
            pos = 0;
            v[i] = parseCompare();
        }
        text = saved;
        pos = savedPos;
        switch (fn) {
            case "ifelse":
                // Condition and value pairs: the value of the first non-zero condition wins. An
                // odd last argument is the fallback, else the result is 0. Example: ifelse(#a > 1,
                // 10, 20) gives 10 for a = 3 and 20 for a = 0.
                for (int i = 0; i + 1 < v.length; i += 2) if (v[i] != 0) return v[i + 1];
                return v.length % 2 == 1 ? v[v.length - 1] : 0;
            case "min": return Math.min(v[0], v[1]);
            case "max": return Math.max(v[0], v[1]);
            case "abs": return Math.abs(v[0]);
            // The fraction is dropped toward zero: 2.7 gives 2 and -2.7 gives -2.
            case "int": return (int) v[0];
            case "not": return v[0] == 0 ? 1 : 0;
            case "eq": return v[0] == v[1] ? 1 : 0;
            case "ne": return v[0] != v[1] ? 1 : 0;
            case "gt": return v[0] > v[1] ? 1 : 0;
            case "ge": return v[0] >= v[1] ? 1 : 0;
            case "lt": return v[0] < v[1] ? 1 : 0;
            case "le": return v[0] <= v[1] ? 1 : 0;
            default: throw new IllegalArgumentException(fn);
        }
    }
}
