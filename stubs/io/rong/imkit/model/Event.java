// Stand-in for the Rong IM SDK (not served by any registry): events posted on the kit's event bus.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class Event {

    public static class OnReceiveMessageEvent {
        private final Message message;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }
}
