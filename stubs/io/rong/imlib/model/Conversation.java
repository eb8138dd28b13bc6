// Stand-in for the Rong IM SDK (not served by any registry): one conversation with a target.
package io.rong.imlib.model;

public class Conversation {
    private String targetId;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
