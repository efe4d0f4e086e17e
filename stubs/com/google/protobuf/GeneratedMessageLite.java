// Stand-in for protobuf-lite's GeneratedMessageLite (its members used here are package-private in protobuf-javalite): a message type's default instance and message info.
package com.google.protobuf;

import java.lang.reflect.Method;

public abstract class GeneratedMessageLite {
    // the generated class's own static getDefaultInstance()
    public static <T extends GeneratedMessageLite> T getDefaultInstance(Class<T> clazz) {
        try {
            Method method = clazz.getMethod("getDefaultInstance");
            return clazz.cast(method.invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to get default instance for: " + clazz.getName(), e);
        }
    }

    public abstract Object buildMessageInfo();
}
