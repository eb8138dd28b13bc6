// Stand-in for the Rong IM SDK (not served by any registry): one user typing in a conversation, and
// the content type (a MessageTag value) being typed.
package io.rong.imlib.TypingMessage;

public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
