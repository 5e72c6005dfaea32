package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OfflineLog {
    @Id
    private Long id;
    //    园区ID
    private String ParkID;
    //    日志内容
    private String OpenDoorLog;
    @Generated(hash = 725548906)
    public OfflineLog() {
    }
    @Generated(hash = 1752018127)
    public OfflineLog(Long id, String ParkID, String OpenDoorLog) {
        this.id = id;
        this.ParkID = ParkID;
        this.OpenDoorLog = OpenDoorLog;
    }
    public Long getId() {
        return this.id;
    }
    public String getOpenDoorLog() {
        return this.OpenDoorLog;
    }
    public String getParkID() {
        return this.ParkID;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setOpenDoorLog(String OpenDoorLog) {
        this.OpenDoorLog = OpenDoorLog;
    }
    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    
}
