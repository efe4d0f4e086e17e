// Stand-in for a Firebase Cloud Messaging message (Firebase is not served here): data and notification parts.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? new HashMap<>() : data;
        this.notification = notification;
    }

    /** A message as it comes in a parcel: the bundle's string entries are its data. */
    public RemoteMessage(Bundle bundle) {
        // No notification is built from the bundle, and every string extra becomes data; Firebase
        // keeps its reserved keys, such as from, out of the data and reads the notification from
        // them.
        this(toData(bundle), null);
    }

    private static Map<String, String> toData(Bundle bundle) {
        HashMap<String, String> data = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
