package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Dictionary {
    @Id
    private Long id;
    private String Keys;
    private String Value;
    private String PGuid;
    private String Guid;
    private String Name;
    private String Android;
    @Generated(hash = 2093192460)
    public Dictionary() {
    }
    @Generated(hash = 163948678)
    public Dictionary(Long id, String Keys, String Value, String PGuid,
            String Guid, String Name, String Android) {
        this.id = id;
        this.Keys = Keys;
        this.Value = Value;
        this.PGuid = PGuid;
        this.Guid = Guid;
        this.Name = Name;
        this.Android = Android;
    }
    public String getAndroid() {
        return this.Android;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public String getKeys() {
        return this.Keys;
    }
    public String getName() {
        return this.Name;
    }
    public String getPGuid() {
        return this.PGuid;
    }
    public String getValue() {
        return this.Value;
    }
    public void setAndroid(String Android) {
        this.Android = Android;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setKeys(String Keys) {
        this.Keys = Keys;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }
    public void setValue(String Value) {
        this.Value = Value;
    }

    
}
