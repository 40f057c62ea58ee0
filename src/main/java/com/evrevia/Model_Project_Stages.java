/*
 * Holds one project stage as five strings that are set once in the constructor and read through
 * getters. Nothing can change them after construction.
 */
package com.evrevia;

public class Model_Project_Stages
{
    private String srno, project_id, project_stage_id, project_stage_name, project_stage_desc;

    /**
     * Each argument is stored as given, with no check for null or format. For example, the serial
     * number stays whatever string the caller passed.
     */
    public Model_Project_Stages(String srno, String project_id, String project_stage_id, String project_stage_name, String project_stage_desc) {
        this.srno = srno;
        this.project_id = project_id;
        this.project_stage_id = project_stage_id;
        this.project_stage_name = project_stage_name;
        this.project_stage_desc = project_stage_desc;
    }

    public String getSrNo() {
        return srno;
    }

    public String getProjectId() {
        return project_id;
    }

    public String getProjectStageId() {
        return project_stage_id;
    }

    public String getProjectStageName() {
        return project_stage_name;
    }

    public String getProjectStageDesc() {
        return project_stage_desc;
    }
}
