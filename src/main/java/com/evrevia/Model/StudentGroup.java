/*
 * Holds one student group's id and name, mapped from the JSON keys fld_group_id and
 * fld_group_name; the id stays a string, and both fields can be set directly or through the
 * setters.
 */
package com.evrevia.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentGroup {
    @SerializedName("fld_group_id")
    @Expose
    public String fldGroupId;
    @SerializedName("fld_group_name")
    @Expose
    public String fldGroupName;

    public String getFldGroupId() {
        return fldGroupId;
    }

    public void setFldGroupId(String fldGroupId) {
        this.fldGroupId = fldGroupId;
    }

    public String getFldGroupName() {
        return fldGroupName;
    }

    public void setFldGroupName(String fldGroupName) {
        this.fldGroupName = fldGroupName;
    }
}
