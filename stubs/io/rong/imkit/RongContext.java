// Stand-in for the Rong IM SDK's UI kit context (not served by any registry): the kit's event bus,
// the providers that draw message contents, and the listeners that the app registered through RongIM.
package io.rong.imkit;

import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();
    private final EventBus eventBus = EventBus.builder().logNoSubscriberMessages(false)
            .sendNoSubscriberEvent(false).build();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();
    RongIM.ConversationBehaviorListener conversationBehaviorListener;
    RongIM.ConversationListBehaviorListener conversationListBehaviorListener;
    boolean newComingMessageIcon;
    boolean unreadMessageIcon;

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** The provider registered for this content class, or null (built-in kinds have none). */
    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentClass) {
        return templates.get(contentClass);
    }

    public RongIM.ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public boolean isNewComingMessageIconEnabled() {
        return newComingMessageIcon;
    }

    public boolean isUnreadMessageIconEnabled() {
        return unreadMessageIcon;
    }

    /** One line for a content: its provider's summary, or the built-in kind's text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Spannable getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = getMessageTemplate(content.getClass());
        if (provider != null) {
            return provider.getContentSummary(content);
        }
        String text;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof VoiceMessage) {
            text = "[语音]";
        } else if (content instanceof RichContentMessage) {
            text = "[图文] " + ((RichContentMessage) content).getTitle();
        } else if (content instanceof InformationNotificationMessage) {
            text = ((InformationNotificationMessage) content).getMessage();
        } else if (content instanceof LocationMessage) {
            text = "[位置] " + ((LocationMessage) content).getPoi();
        } else {
            text = "[消息]";
        }
        return new SpannableString(text);
    }
}
