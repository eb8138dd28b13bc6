// Stand-in for the Rong IM SDK (not served by any registry): one conversation with a target, its
// latest message, unread count and top state.
package io.rong.imlib.model;

public class Conversation {
    private ConversationType conversationType = ConversationType.PRIVATE;
    private String targetId;
    private boolean top;
    private int unreadMessageCount;
    private Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /** The newest stored message, or null when there is none (e.g. after clearing). */
    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    /** Time of the newest message, 0 without one. */
    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }

    public enum ConversationType {
        PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB, NOTIFY
    }
}
