/*
 * Holds one row of a student's result: marks, maximums and passing marks per component as raw
 * strings, a numeric total, the exam result and four *_mark_show strings, all mapped from JSON
 * keys. StudentGroupResultAdapter renders it, putting a dash where a mark is null or empty. It
 * also reads the local type field to tell a summary line (type 1) from a subject row (type 0).
 */
package com.evrevia.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentResult {
    @SerializedName("fld_subject_name")
    @Expose
    public String fldSubjectName;

    /**
     * Marks stay strings, and the adapter treats null and empty alike by showing a dash.
     */
    @SerializedName("fld_written_marks")
    @Expose
    public String fldWrittenMarks;

    @SerializedName("fld_written_outof")
    @Expose
    public String fldWrittenOutof;

    @SerializedName("fld_written_passing")
    @Expose
    public String fldWrittenPassing;

    @SerializedName("fld_oral_marks")
    @Expose
    public String fldOralMarks;

    @SerializedName("fld_oral_outof")
    @Expose
    public String fldOralOutof;

    @SerializedName("fld_oral_passing")
    @Expose
    public String fldOralPassing;

    @SerializedName("fld_project_marks")
    @Expose
    public String fldProjectMarks;

    @SerializedName("fld_project_outof")
    @Expose
    public String fldProjectOutof;

    @SerializedName("fld_project_passing")
    @Expose
    public String fldProjectPassing;

    @SerializedName("fld_practicle_marks")
    @Expose
    public String fldPracticleMarks;

    @SerializedName("fld_practicle_outof")
    @Expose
    public String fldPracticleOutof;

    @SerializedName("fld_grace_marks")
    @Expose
    public String fldGraceMarks;

    @SerializedName("fld_grace_outof")
    @Expose
    public String fldGraceOutof;

    /**
     * Shown by StudentGroupResultAdapter, in the practical column, only on type 1 summary rows.
     */
    @SerializedName("fld_exam_result")
    @Expose
    public String fldExamResult;

    public double getFldTotal() {
        return fldTotal;
    }

    /**
     * Read as a double, so the adapter displays it with a decimal part: a total of 72 shows as
     * 72.0.
     */
    @SerializedName("fld_total")
    @Expose
    public double fldTotal;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    int type=0;

    /**
     * The four *_mark_show values are private with getters only, unlike the public mark fields
     * above.
     */
    @SerializedName("fld_written_mark_show")
    @Expose
    private String fldWrittenMarkShow;

    @SerializedName("fld_oral_mark_show")
    @Expose
    private String fldOralMarkShow;

    @SerializedName("fld_project_mark_show")
    @Expose
    private String fldProjectMarkShow;

    @SerializedName("fld_practicle_mark_show")
    @Expose
    private String fldPracticleMarkShow;

    public String getFldSubjectName() {
        return fldSubjectName;
    }

    public String getFldWrittenMarks() {
        return fldWrittenMarks;
    }

    public String getFldWrittenOutof() {
        return fldWrittenOutof;
    }

    public String getFldWrittenPassing() {
        return fldWrittenPassing;
    }

    public String getFldOralMarks() {
        return fldOralMarks;
    }

    public String getFldOralOutof() {
        return fldOralOutof;
    }

    public String getFldOralPassing() {
        return fldOralPassing;
    }

    public String getFldProjectMarks() {
        return fldProjectMarks;
    }

    public String getFldProjectOutof() {
        return fldProjectOutof;
    }

    public String getFldProjectPassing() {
        return fldProjectPassing;
    }

    public String getFldPracticleMarks() {
        return fldPracticleMarks;
    }

    public String getFldPracticleOutof() {
        return fldPracticleOutof;
    }

    public String getFldGraceMarks() {
        return fldGraceMarks;
    }

    public String getFldGraceOutof() {
        return fldGraceOutof;
    }

    public String getFldExamResult() {
        return fldExamResult;
    }

    public String getFldWrittenMarkShow() {
        return fldWrittenMarkShow;
    }

    public String getFldOralMarkShow() {
        return fldOralMarkShow;
    }

    public String getFldProjectMarkShow() {
        return fldProjectMarkShow;
    }

    public String getFldPracticleMarkShow() {
        return fldPracticleMarkShow;
    }
}
