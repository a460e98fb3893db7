// Stand-in for the Alicom fusion auth SDK: a scene node's next nodes on success and on failure.
package com.alicom.fusion.tools.data;

import java.util.List;

public class RouteConfig {
    private String nodeid;
    private List<String> success_targets;
    private List<String> failure_targets;

    public void setNodeid(String nodeid) {
        this.nodeid = nodeid;
    }

    public List<String> getSuccess_targets() {
        return success_targets;
    }

    public void setSuccess_targets(List<String> targets) {
        success_targets = targets;
    }

    public List<String> getFailure_targets() {
        return failure_targets;
    }

    public void setFailure_targets(List<String> targets) {
        failure_targets = targets;
    }
}
