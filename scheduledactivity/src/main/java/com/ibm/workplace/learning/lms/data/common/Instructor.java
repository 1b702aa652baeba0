/*
 * Plain bean for one instructor, an oid and a name with a getter and setter each;
 * ScheduledActivity holds an array of these, written as InstructorList elements.
 */
package com.ibm.workplace.learning.lms.data.common;

/**
 * An instructor of a scheduled activity.
 */
public class Instructor {
    private String instructorOid;
    private String name;

    public String getInstructorOid() {
        return instructorOid;
    }

    public void setInstructorOid(String instructorOid) {
        this.instructorOid = instructorOid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
