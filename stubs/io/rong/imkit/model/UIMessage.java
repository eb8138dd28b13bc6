// Stand-in for the Rong IM SDK (not served by any registry): a message as the conversation screen
// shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage extends Message {

    public static UIMessage obtain(Message message) {
        UIMessage ui = new UIMessage();
        ui.setConversationType(message.getConversationType());
        ui.setTargetId(message.getTargetId());
        ui.setMessageId(message.getMessageId());
        ui.setMessageDirection(message.getMessageDirection());
        ui.setSenderUserId(message.getSenderUserId());
        ui.setSentStatus(message.getSentStatus());
        ui.setSentTime(message.getSentTime());
        ui.setContent(message.getContent());
        ui.setExtra(message.getExtra());
        return ui;
    }
}
