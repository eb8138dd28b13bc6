package com.zenbeno.planet.service;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 会话输入栏的扩展模块：在默认模块之外加上“真实头像”插件和动画表情页，AppContext 用它替换默认模块。
 */
public class ExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = super.getPluginModules(conversationType);
        plugins.add(new FacePlugin());
        return plugins;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        List<IEmoticonTab> tabs = super.getEmoticonTabs();
        tabs.add(new MyEmoticon());
        return tabs;
    }
}
