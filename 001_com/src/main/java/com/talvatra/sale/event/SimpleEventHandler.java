package com.talvatra.sale.event;

/**
 * 事件处理者基类：子类用 @Subscribe 的 public onEvent(事件类型) 方法接收 EventCenter 发送的事件，
 * 由 EventCenter.bindContainerAndHandler 绑定到界面。
 */
public abstract class SimpleEventHandler {
}
