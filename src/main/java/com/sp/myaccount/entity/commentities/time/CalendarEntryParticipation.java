/*
 * Links a PartyRole to a CalendarEntry as a serializable participation record with a long id. It
 * holds a required type, optional requested and responded participation and request status
 * strings, optional delegation roles and an optional sender. The required and optional markers on
 * the fields are notes only: every setter stores whatever it is given, null included, so callers
 * must fill the required ones before use. equals and hashCode use the id alone, and toString
 * prints the participation type.
 */
package com.sp.myaccount.entity.commentities.time;

import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CalendarEntryParticipation implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;
    protected String participationType;    // required
    protected String requestedParticipation;   //optional
    protected String respondedParticipation;   //optional
    protected String requestStatus; //optional
    /**
     * Delegation is recorded as two separate roles. Nothing here keeps delegatedFrom and
     * delegatedTo consistent with participationPartyRole, so changing one leaves the others as
     * they were.
     */
    protected PartyRole delegatedFrom;    //optional
    protected PartyRole delegatedTo;    //optional
    /**
     * CalendarEntry has no field listing participations, so this record is the only place the
     * pairing of entry and role is kept.
     */
    protected CalendarEntry participationCalendarEntry; // required
    protected PartyRole participationPartyRole; // required
    protected PartyRole sender; // optional
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this line the map would be null after deserialization, because a transient field
        // skips both the stream and its field initializer.
        transientData = new HashMap<>();
    }

    public void setId(long theID) {
        id = theID;
    }

    public Long getId() {
        return this.id;
    }

    public void setParticipationType(String theParticipationType) {
        participationType = theParticipationType;
    }

    public String getParticipationType() {
        return participationType;
    }

    public void setRequestedParticipation(String theRequestedParticipation) {
        requestedParticipation = theRequestedParticipation;
    }

    public String getRequestedParticipation() {
        return requestedParticipation;
    }

    public void setRespondedParticipation(String theRespondedParticipation) {
        respondedParticipation = theRespondedParticipation;
    }

    public String getRespondedParticipation() {
        return respondedParticipation;
    }

    public void setRequestStatus(String theRequestStatus) {
        requestStatus = theRequestStatus;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setDelegatedFrom(PartyRole theDelegatedFrom) {
        delegatedFrom = theDelegatedFrom;
    }

    public PartyRole getDelegatedFrom() {
        return delegatedFrom;
    }

    public void setDelegatedTo(PartyRole theDelegatedTo) {
        delegatedTo = theDelegatedTo;
    }

    public PartyRole getDelegatedTo() {
        return delegatedTo;
    }

    public void setParticipationCalendarEntry(CalendarEntry theParticipationCalendarEntry) {
        participationCalendarEntry = theParticipationCalendarEntry;
    }

    public CalendarEntry getParticipationCalendarEntry() {
        return participationCalendarEntry;
    }

    public void setParticipationPartyRole(PartyRole theParticipationPartyRole) {
        participationPartyRole = theParticipationPartyRole;
    }

    public PartyRole getParticipationPartyRole() {
        return participationPartyRole;
    }

    public void setSender(PartyRole theSender) {
        sender = theSender;
    }

    public PartyRole getSender() {
        return sender;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarEntryParticipation) {
                CalendarEntryParticipation value = (CalendarEntryParticipation) obj;

                // getId boxes the primitive id on each call, and Long.equals compares values. So
                // ids of 300 on both sides match even though they are distinct Long objects.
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
        // Returns whatever was stored before under the name, or null. The map lives only in memory
        // and is not serialized.
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        // A null participation type prints as an empty string, not null.
        return this.getParticipationType() == null ? "" : this.getParticipationType().toString();
    }
}
