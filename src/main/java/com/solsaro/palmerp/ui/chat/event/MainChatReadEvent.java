package com.solsaro.palmerp.ui.chat.event;

/**
 * Posted on the bus when a conversation has been read, so unread counts are redrawn.
 */
public class MainChatReadEvent {
}
