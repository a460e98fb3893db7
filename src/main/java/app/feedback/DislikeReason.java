/*
 * Pairs a reason text with its DislikeType. Both are set once in the constructor and are only read
 * afterwards.
 */
package app.feedback;

/**
 * 不喜欢原因
 */
public class DislikeReason {
    private String reason;
    private DislikeType type;
    
    public DislikeReason(String reason, DislikeType type) {
        this.reason = reason;
        this.type = type;
    }
    
    public String getReason() {
        return reason;
    }
    
    public DislikeType getType() {
        return type;
    }
}
