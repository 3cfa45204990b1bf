package com.talvatra.sale.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件中心（EventBus）：任务用 post 发送事件，界面用 bindContainerAndHandler 绑定处理者；
 * 界面销毁时自动解除绑定。
 */
public class EventCenter {

    private static EventCenter instance;

    private final EventBus eventBus;

    private EventCenter() {
        eventBus = EventBus.builder().addIndex(new HandlerIndex()).build();
    }

    public static synchronized EventCenter getInstance() {
        if (instance == null) {
            instance = new EventCenter();
        }
        return instance;
    }

    public void post(Object event) {
        eventBus.post(event);
    }

    /**
     * 把 handler 绑定到 container：之后发送的事件交给 handler，container 销毁时解除
     */
    public static void bindContainerAndHandler(final Activity container, final SimpleEventHandler handler) {
        final EventBus bus = getInstance().eventBus;
        if (!bus.isRegistered(handler)) {
            bus.register(handler);
        }
        container.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == container) {
                    bus.unregister(handler);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 处理者多为界面里的匿名类（非 public），由这里列出其 @Subscribe 方法并设为可调用
     */
    private static class HandlerIndex implements SubscriberInfoIndex {
        @Override
        public SubscriberInfo getSubscriberInfo(final Class<?> subscriberClass) {
            if (subscriberClass == SimpleEventHandler.class
                    || !SimpleEventHandler.class.isAssignableFrom(subscriberClass)) {
                return null;
            }
            List<SubscriberMethod> methods = new ArrayList<>();
            for (Method method : subscriberClass.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(new SubscriberMethod(method, method.getParameterTypes()[0],
                            subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                }
            }
            final SubscriberMethod[] subscriberMethods = methods.toArray(new SubscriberMethod[0]);
            return new SubscriberInfo() {
                @Override
                public Class<?> getSubscriberClass() {
                    return subscriberClass;
                }

                @Override
                public SubscriberMethod[] getSubscriberMethods() {
                    return subscriberMethods;
                }

                @Override
                public SubscriberInfo getSuperSubscriberInfo() {
                    return null;
                }

                @Override
                public boolean shouldCheckSuperclass() {
                    return true;
                }
            };
        }
    }
}
