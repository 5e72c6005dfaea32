/*
 * Holds one body's ID and name, the ID and name of its park, and a list of jurisdiction records,
 * with plain getters and setters that store and return each value unchanged.
 */
package com.selberen.esl.bean.login;

import java.util.List;

public class BodyJurisdiction {
    private String BodyID;
    private String BodyName;
    /**
     * The name is fully qualified because this package has its own Jurisdiction class, which the
     * bare name would resolve to; the list stays null until set.
     */
    private List<com.selberen.esl.db.Jurisdiction> Jurisdiction;
    private String ParkID;
    private String ParkName;

    public String getBodyID() {
        return BodyID;
    }

    public void setBodyID(String BodyID) {
        this.BodyID = BodyID;
    }

    public String getBodyName() {
        return BodyName;
    }

    public void setBodyName(String BodyName) {
        this.BodyName = BodyName;
    }

    public List<com.selberen.esl.db.Jurisdiction> getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(List<com.selberen.esl.db.Jurisdiction> jurisdiction) {
        this.Jurisdiction = jurisdiction;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }
}
