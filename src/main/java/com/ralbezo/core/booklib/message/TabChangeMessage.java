/*
 * Immutable event that CommandHelper posts sticky on EventBus to switch the home tab.
 */
package com.ralbezo.core.booklib.message;

/**
 * 切换首页标签的消息，index从0开始
 */
public class TabChangeMessage {
    public final int index;

    public TabChangeMessage(int index) {
        this.index = index;
    }
}
