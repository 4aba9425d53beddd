/*
 * Holds a calendar entry as a serializable entity. It carries text fields such as description,
 * summary, comment and status, coded classification and version numbers, and creation and
 * last-modified timestamps. It also links to a language, an optional parent entry, simple and
 * recurrence temporal expressions, attachments and a SimpleCalendar. It is the base for action
 * entries and events, which inherit its fields and id-based hashCode while keeping their own
 * transient maps. Equality uses only the id, so a parent chain or attachment list is never walked
 * when comparing or hashing.
 */
package com.sp.myaccount.entity.commentities.time;

import com.sp.myaccount.entity.commentities.party.Language;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CalendarEntry implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;   // Database ID del CalendarEntry
    protected String description; ///Entrada del diccionario VEVENT en la RFC5545
    protected String summary;   ///Entrada del diccionario SUMMARY en la RFC5545
    protected String comment;
    protected String status;
    protected Integer accessClassification; //PUBLIC, PRIVATE, CONFIDENTIAL.
    protected Boolean isRVSPRequested; // RVSP Req, p. ej. si se ha solicitado RVSP
    protected Integer versionNr;
    protected Language language;
    protected Timestamp creationDate;
    protected Timestamp lastModifiedDate;
    /**
     * Self reference to another entry, which can form chains. A chain that loops back is still
     * serializable because Java serialization writes repeated objects as back-references.
     */
    protected CalendarEntry parentCalendarEntry;
    protected SimpleTemporalExpression simpleTemporalExpression;
    protected RecurrenceTemporalExpression recurrenceTemporalExpression;
    /**
     * Starts as an empty ArrayList, so a new entry can have attachments added at once without a
     * null check.
     */
    protected List<CalendarEntryAttachment> calendarEntryAttachments = new ArrayList<>();
    protected SimpleCalendar simpleCalendar;

    /**
     * Declared private, so subclasses cannot reach this map; each subclass that overrides
     * getTransientData reads its own map instead of this one.
     */
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    public void setId(long theID) {
        id = theID;
    }

    /**
     * Boxes the primitive id, so equals and hashCode never see null; an entry never given an id
     * reports 0.
     */
    public Long getId() {
        return this.id;
    }

    public void setDescription(String theDescription) {
        description = theDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setSummary(String theSummary) {
        summary = theSummary;
    }

    public String getSummary() {
        return summary;
    }

    public void setComment(String theComment) {
        comment = theComment;
    }

    public String getComment() {
        return comment;
    }

    /// TentativeStatus, CancelledStatus, AcceptedStatus
    public void setStatus(String theStatus) {
        status = theStatus;
    }

    ///TentativeStatus, CancelledStatus, AcceptedStatus
    public String getStatus() {
        return status;
    }

    public void setAccessClassification(Integer theAccessClassification) {
        accessClassification = theAccessClassification;
    }

    /**
     * PUBLIC, PRIVATE, CONFIDENTIAL.
     * @return accessClassification
     */
    public Integer getAccessClassification() {
        return accessClassification;
    }

    public void setIsRVSPRequested(Boolean theIsRVSPRequested) {
        isRVSPRequested = theIsRVSPRequested;
    }

    /**
     * RVSP Req, p. ej. si se ha solicitado RVSP
     * @return isRVSPRequested
     */
    public Boolean getIsRVSPRequested() {
        return isRVSPRequested;
    }

    public void setVersionNr(Integer theVersionNr) {
        versionNr = theVersionNr;
    }

    public Integer getVersionNr() {
        return versionNr;
    }

    public void setLanguage(Language theLanguage) {
        language = theLanguage;
    }

    public Language getLanguage() {
        return language;
    }

    public void setCreationDate(Timestamp theCreationDate) {
        creationDate = theCreationDate;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    public void setLastModifiedDate(Timestamp theLastModifiedDate) {
        lastModifiedDate = theLastModifiedDate;
    }

    public Timestamp getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setParentCalendarEntry(CalendarEntry theParentCalendarEntry) {
        parentCalendarEntry = theParentCalendarEntry;
    }

    public CalendarEntry getParentCalendarEntry() {
        return parentCalendarEntry;
    }

    public void setSimpleTemporalExpression(SimpleTemporalExpression theSimpleTemporalExpression) {
        simpleTemporalExpression = theSimpleTemporalExpression;
    }

    public SimpleTemporalExpression getSimpleTemporalExpression() {
        return simpleTemporalExpression;
    }

    public void setRecurrenceTemporalExpression(RecurrenceTemporalExpression theRecurrenceTemporalExpression) {
        recurrenceTemporalExpression = theRecurrenceTemporalExpression;
    }

    public RecurrenceTemporalExpression getRecurrenceTemporalExpression() {
        return recurrenceTemporalExpression;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     * Passing null replaces the default empty list with null.
     */
    public void setCalendarEntryAttachments(List<CalendarEntryAttachment> theCalendarEntryAttachments) {
        calendarEntryAttachments = theCalendarEntryAttachments;
    }

    /**
     * Returns the live list, so adding to it changes this entry's attachments directly.
     */
    public List<CalendarEntryAttachment> getCalendarEntryAttachments() {
        return calendarEntryAttachments;
    }

    public void setSimpleCalendar(SimpleCalendar theSimpleCalendar) {
        simpleCalendar = theSimpleCalendar;
    }

    public SimpleCalendar getSimpleCalendar() {
        return simpleCalendar;
    }

    /**
     * Only instances of CalendarEntry or a subclass pass the instanceof test, and then the ids
     * decide. An entry with id 7 equals any subclass instance with id 7, and two entries never
     * given an id both hold 0 and compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarEntry) {
                CalendarEntry value = (CalendarEntry) obj;

                if (getId().equals(value.getId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns the value previously stored under that name, or null when there was none;
        // HashMap also accepts a null name as a key.
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        return this.getDescription() == null ? "" : this.getDescription().toString();
    }
}
