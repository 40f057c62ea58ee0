/*
 * Maps one notification record from JSON through Gson, with @SerializedName linking each server
 * key to a field and getters returning the raw strings.
 */
package com.evrevia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notifications {

    /**
     * The JSON key is matched exactly; renaming the Java field is safe, but changing this string
     * breaks the mapping.
     */
    @SerializedName("fld_notification_id")
    @Expose
    public String fldNotificationId;
    @SerializedName("fld_for_all")
    @Expose
    public String fldForAll;
    @SerializedName("fld_notification")
    @Expose
    public String fldNotification;
    @SerializedName("fld_attachment")
    @Expose
    public String fldAttachment;
    /**
     * The date is kept as the server's string; nothing here parses it.
     */
    @SerializedName("fld_created_date")
    @Expose
    public String fld_created_date;

    public String getFldNotificationId() {
        return fldNotificationId;
    }

    public String getFldForAll() {
        return fldForAll;
    }

    public String getFldNotification() {
        return fldNotification;
    }

    public String getFldAttachment() {
        return fldAttachment;
    }

    public String getFld_created_date() {
        return fld_created_date;
    }

}
