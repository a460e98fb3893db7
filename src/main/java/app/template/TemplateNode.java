/*
 * Parses a small template language into a tree of nodes and keeps each node's text result current.
 * The constructor picks a mode from the template's shape and builds what that mode needs: child
 * nodes, condition params, a numeric param or a mapped reference. It then evaluates once. Children
 * report back through childDone, which re-evaluates the parent, and param or value changes arrive
 * through the two listener methods. Each evaluation recomputes result and hands it to the
 * callback, so a change propagates up to the root.
 */
package app.template;

import java.util.ArrayList;

import app.binding.ValueListener;
import app.fling.AdConfig2;
import app.param.BrushParam;

public class TemplateNode implements ValueListener, BrushParam.ParamListener {

    private String expression;
    private ArrayList<TemplateNode> parts;
    /**
     * Mode codes are 0 for a mapped variable, 1 for fixed text, 2 for ifelse, 3 for a numeric
     * param and 4 for concatenation; evaluate has no case for 1, so fixed text keeps the result
     * set in the constructor.
     */
    private int mode;
    private ArrayList<BrushParam> conditions;
    /**
     * Each entry is a literal String or a child TemplateNode, with one more entry than conditions;
     * the extra last entry is the else branch.
     */
    private ArrayList<Object> branches;
    private BrushParam valueNode;
    private AdConfig2 owner;
    private String result;
    private ResultCallback callback;
    /**
     * Stays false while the constructor runs, so evaluations fired by children or params built
     * there are ignored until every field is set.
     */
    private boolean ready;

    public static void refresh(TemplateNode node) {
        node.evaluate();
    }

    public interface ResultCallback {
        void onResult(String text);
    }

    // 模板解析，字符串模板、单引号字符串、逻辑模板，如：
    // 「ifelse(cub.pf.rvalue(tabs)>0,ifelse(cub.page.getMode()==0,'model1','model2'),'nomodel')」
    public TemplateNode(AdConfig2 owner, String template, ResultCallback callback) {
        this.owner = owner;
        expression = template;
        this.callback = callback;
        if (template.isEmpty()) {
            result = "";
        } else {
            char leading = template.charAt(0);
            if (template.startsWith("ifelse")) {
                //默认是if-elseif-else的格式
                int idx = template.indexOf('(');
                String type = template.substring(0, idx);
                // Drops the leading "ifelse(" and the final ')' before splitting the arguments.
                ArrayList<String> list = BrushParam.splitArguments(template.substring(idx + 1, template.length() - 1));
                if (type.equals("ifelse")) {
                    mode = 2;
                    conditions = new ArrayList<>();
                    branches = new ArrayList<>();
                    // Arguments alternate condition and branch; with five arguments, i=0 and i=2
                    // give two pairs and the fifth becomes the else branch.
                    for (int i = 0, last = list.size() - 1; i < last; i += 2) {
                        conditions.add(new BrushParam(this.owner, null, list.get(i), 0f, this, false));
                        String item = list.get(i + 1);
                        if (item.startsWith("'")) {
                            branches.add(item.substring(1, item.length() - 1));
                        } else {
                            branches.add(new TemplateNode(this.owner, item, childDone));
                        }
                    }
                    String last = list.get(list.size() - 1);
                    if (last.startsWith("'")) {
                        branches.add(last.substring(1, last.length() - 1));
                    } else {
                        branches.add(new TemplateNode(this.owner, last, childDone));
                    }
                }
            } else if (template.contains("+") && !(leading == '\'' && template.indexOf('\'', 1) == template.length() - 1)) {
                mode = 4;
                //任意个数字符串连接, +号前后包含空格; 单个引号字符串里的+不算
                parts = parseParts(template);
            } else if (leading == '\'') {
                mode = 1;
                //字符串, 默认单引号
                result = template.substring(1, template.length() - 1);
            } else if (leading == '@' || leading == '#') {
                mode = 0;
                //映射变量
                expression = template.substring(1);
                // Passes itself as the listener, so later value changes reach onChanged and
                // re-evaluate.
                this.owner.resolveRef(expression, this);
            } else if (template.contains("#")) {
                mode = 3;
                //数值
                valueNode = new BrushParam(this.owner, null, template, 0, this, false);
            } else {
                mode = 1;
                //没修饰的字符串
                result = template;
            }
        }
        // Only now can evaluation run, so the first result is produced once, with all children and
        // params in place.
        ready = true;
        evaluate();
    }

    private void evaluateIfElse() {
        int cnt = conditions.size();
        // The else branch is the default; the first non-zero condition in list order overrides it.
        Object tail = branches.get(cnt);
        result = tail instanceof String ? (String)tail : ((TemplateNode)tail).getResult();
        for (int i = 0; i < cnt; ++i) {
            if (conditions.get(i).getValue() != 0f) { //条件不为0
                Object value = branches.get(i);
                result = value instanceof String ? (String)value : ((TemplateNode)value).getResult();
                break;
            }
        }
    }

    private void evaluate() {
        if (!ready) {
            return;
        }
        switch (mode) {
            case 0:
                result = owner.resolver.resolve(expression);
                break;
            case 2:
                evaluateIfElse();
                break;
            case 3:
                // The cast truncates toward zero, so a value of 3.7 yields "3".
                result = "" + (int)valueNode.getValue();
                break;
            case 4:
                result = "";
                for (TemplateNode part : parts) {
                    result += part.getResult();
                }
                break;
        }
        if (result == null) {
            result = "";
        }
        // Fires on every evaluation, even when the text has not changed.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private ArrayList<TemplateNode> parseParts(String tpl) {
        ArrayList<TemplateNode> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < tpl.length(); ++i) {
            char c = tpl.charAt(i);
            // Quote characters toggle the state but are still appended, so each part keeps its
            // quotes and parses as a literal; spaces outside quotes are dropped, so "'x: ' +
            // @name" splits into "'x: '" and "@name".
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == ' ') {
                continue;
            } else if (!quoted && c == '+') {
                list.add(new TemplateNode(owner, sb.toString(), childDone));
                sb.setLength(0);
                continue;
            }
            sb.append(c);
        }
        // Adds the segment after the last '+', which the loop never flushes.
        list.add(new TemplateNode(owner, sb.toString(), childDone));
        return list;
    }

    @Override
    public void onStyleChanged(String key, float value) {
        evaluate();
    }

    @Override
    public void onChanged(String key, String value) {
        evaluate();
    }

    /**
     * 子模板结果回调
     */
    private ResultCallback childDone = new ResultCallback() {
        @Override
        public void onResult(String text) {
            TemplateNode.refresh(TemplateNode.this);
        }
    };

    public String getResult() {
        // Result can still be null if read before the first evaluation has run.
        return result == null ? "" : result;
    }
}
