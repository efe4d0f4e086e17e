/*
 * Holds one IUserPrivacyProperty per NotificationType, built from the server's EnumFieldsMessage,
 * copied for editing, or read back from a Parcel. Callers read and change modes by kind through
 * getPropertyValue and setPropertyValue, which both scan the shared properties list. writeToParcel
 * and the Parcel constructor move that list as a typed list, so the two must stay in step.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.EnumFieldsMessage;
import unnamed.NotificationType;
import unnamed.ProtoEnum;

/**
 * A user's privacy settings, one access mode for each kind of message or invitation.
 */
public final class IUserPrivacyProperties implements Parcelable {
    public static final Parcelable.Creator<IUserPrivacyProperties> CREATOR = new Parcelable.Creator<IUserPrivacyProperties>() {
        @Override
        public IUserPrivacyProperties createFromParcel(Parcel source) {
            return new IUserPrivacyProperties(source);
        }

        @Override
        public IUserPrivacyProperties[] newArray(int size) {
            return new IUserPrivacyProperties[size];
        }
    };

    /**
     * The reference is final, but the list and its entries change through setPropertyValue; no
     * constructor or setter here adds a second entry for a type already present.
     */
    public final ArrayList<IUserPrivacyProperty> properties;

    /**
     * The server sends the five modes as the message's fields 2 to 6, in the order of
     * NotificationType: text messages, push messages, add to friends, tournament and table
     * invitations.
     */
    public IUserPrivacyProperties(EnumFieldsMessage message) {
        properties = new ArrayList<>();
        // A field the server did not set becomes null rather than the enum's default, so
        // getPropertyValue can tell a missing mode from a set one. Only these five lines fix which
        // message field pairs with which NotificationType.
        properties.add(new IUserPrivacyProperty(NotificationType.TEXT_MESSAGES, message.hasMode ? message.mode : null));
        properties.add(new IUserPrivacyProperty(NotificationType.PUSH_MESSAGES, message.hasType ? message.type : null));
        properties.add(new IUserPrivacyProperty(NotificationType.ADD_TO_FRIENDS, message.hasState ? message.state : null));
        properties.add(new IUserPrivacyProperty(NotificationType.INVITE_TO_TOURNAMENTS, message.hasPriority ? message.priority : null));
        properties.add(new IUserPrivacyProperty(NotificationType.INVITE_TO_TABLES, message.hasReason ? message.reason : null));
    }

    /** A copy whose properties can be changed without touching the original. */
    public IUserPrivacyProperties(IUserPrivacyProperties other) {
        properties = new ArrayList<>(other.properties.size());
        for (IUserPrivacyProperty property : other.properties) {
            // Each entry is rebuilt because value is a mutable field; sharing the entries would
            // let a change to the copy show in the original.
            properties.add(new IUserPrivacyProperty(property.type, property.value));
        }
    }

    @SuppressWarnings("unchecked")
    public IUserPrivacyProperties(Parcel source) {
        properties = source.createTypedArrayList(IUserPrivacyProperty.CREATOR);
    }

    /** The access mode of the given kind, or null if the server did not send it. */
    public final ProtoEnum getPropertyValue(NotificationType type) {
        for (IUserPrivacyProperty property : properties) {
            if (property.type == type) {
                return property.value;
            }
        }
        // The result is also null when the type has no entry at all, so null alone does not say
        // which case applies.
        return null;
    }

    public final void setPropertyValue(NotificationType type, ProtoEnum value) {
        for (IUserPrivacyProperty property : properties) {
            if (property.type == type) {
                property.value = value;
                return;
            }
        }
        // A type with no entry is appended at the end, so the list can grow past the five entries
        // built from the message.
        properties.add(new IUserPrivacyProperty(type, value));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(properties);
    }
}
