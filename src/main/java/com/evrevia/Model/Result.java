/*
 * Data holder for an exam result header read from JSON: organisation contact details, exam code
 * and date, batch, year, group, roll number and course, plus a list of per-subject StudentResult
 * rows. Each field's JSON key is given by @SerializedName, and @Expose keeps the field when Gson
 * is built to skip unannotated fields. Every scalar value, dates and phone numbers included, is
 * kept as the raw string the JSON supplied.
 */
package com.evrevia.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Result {
    @SerializedName("fld_organaisation_name")
    @Expose
    public String fldOrganaisationName;

    @SerializedName("fld_address")
    @Expose
    public String fldAddress;

    @SerializedName("fld_city")
    @Expose
    public String fldCity;

    @SerializedName("fld_phone_no")
    @Expose
    public String fldPhoneNo;

    @SerializedName("fld_email_id")
    @Expose
    public String fldEmailId;

    @SerializedName("fld_website")
    @Expose
    public String fldWebsite;

    @SerializedName("fld_exam_code")
    @Expose
    public String fldExamCode;

    /**
     * Kept as text, and no date parsing happens here, so any format checks fall to whatever reads
     * it.
     */
    @SerializedName("fld_exam_date")
    @Expose
    public String fldExamDate;

    @SerializedName("fld_batch")
    @Expose
    public String fldBatch;

    @SerializedName("fld_acadamic_year")
    @Expose
    public String fldAcadamicYear;

    @SerializedName("fld_group_name")
    @Expose
    public String fldGroupName;

    @SerializedName("fld_admission_for")
    @Expose
    public String fldAdmissionFor;

    @SerializedName("fld_roll_no")
    @Expose
    public String fldRollNo;

    @SerializedName("fld_course_applied")
    @Expose
    public String fldCourseApplied;

    /**
     * Starts as null, so getRecordsList returns null rather than an empty list when the JSON
     * carries no records_list key.
     */
    @SerializedName("records_list")
    @Expose
    public ArrayList<StudentResult> recordsList = null;

    /**
     * Returns the held list itself, so changes a caller makes to it are seen through this object
     * too.
     */
    public ArrayList<StudentResult> getRecordsList() {
        return recordsList;
    }

    public String getFldOrganaisationName() {
        return fldOrganaisationName;
    }

    public String getFldAddress() {
        return fldAddress;
    }

    public String getFldCity() {
        return fldCity;
    }

    public String getFldPhoneNo() {
        return fldPhoneNo;
    }

    public String getFldEmailId() {
        return fldEmailId;
    }

    public String getFldWebsite() {
        return fldWebsite;
    }

    public String getFldExamCode() {
        return fldExamCode;
    }

    public String getFldExamDate() {
        return fldExamDate;
    }

    public String getFldBatch() {
        return fldBatch;
    }

    public String getFldAcadamicYear() {
        return fldAcadamicYear;
    }

    public String getFldGroupName() {
        return fldGroupName;
    }

    public String getFldAdmissionFor() {
        return fldAdmissionFor;
    }

    public String getFldRollNo() {
        return fldRollNo;
    }

    public String getFldCourseApplied() {
        return fldCourseApplied;
    }
}
