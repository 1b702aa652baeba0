/*
 * Plain bean for one scheduled activity: its kind, booking, offering and own oids, titles,
 * description, place, start and end dates, URL and instructors, each a private field with a getter
 * and setter that store or return it without checks. ScheduledActivity_Helper's serializer writes
 * the fields as child elements in a fixed order, with a null field as an empty xsi:nil element.
 * Its deserializer rebuilds the bean from that XML, as ScheduledActivityXmlTest checks.
 */
package com.ibm.workplace.learning.lms.data.scheduledactivity;

import com.ibm.workplace.learning.lms.data.common.Instructor;

import java.util.Date;

/**
 * A scheduled activity of an offering: what it is, when and where it takes place, and who
 * teaches it. bookingOid is set when the activity is read for a user's booking.
 */
public class ScheduledActivity {
    /**
     * Written as the type's value text, for example LAB; ScheduledActivityType.fromValue maps such
     * text back and throws for text it does not know.
     */
    private ScheduledActivityType activityType;
    private String bookingOid;
    private String city;
    private String description;
    /**
     * Written as xsd:dateTime in UTC, with milliseconds and a Z zone; a null end date becomes an
     * xsi:nil element.
     */
    private Date endDate;
    private String location;
    private String offeringOid;
    private String offeringTitle;
    private String room;
    private Date startDate;
    private String title;
    private String url;
    /**
     * Each item is written as its own InstructorList element holding instructorOid and name, with
     * no wrapping list element; reading rebuilds the array in document order.
     */
    private Instructor[] instructorList;
    private String scheduledActivityOid;

    public ScheduledActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ScheduledActivityType activityType) {
        this.activityType = activityType;
    }

    public String getBookingOid() {
        return bookingOid;
    }

    public void setBookingOid(String bookingOid) {
        this.bookingOid = bookingOid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOfferingOid() {
        return offeringOid;
    }

    public void setOfferingOid(String offeringOid) {
        this.offeringOid = offeringOid;
    }

    public String getOfferingTitle() {
        return offeringTitle;
    }

    public void setOfferingTitle(String offeringTitle) {
        this.offeringTitle = offeringTitle;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored array itself, so changing its items changes this activity.
     */
    public Instructor[] getInstructorList() {
        return instructorList;
    }

    public void setInstructorList(Instructor[] instructorList) {
        this.instructorList = instructorList;
    }

    public String getScheduledActivityOid() {
        return scheduledActivityOid;
    }

    public void setScheduledActivityOid(String scheduledActivityOid) {
        this.scheduledActivityOid = scheduledActivityOid;
    }
}
