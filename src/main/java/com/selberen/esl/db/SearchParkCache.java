package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索缓存
 */
@Entity
public class SearchParkCache {
    @Id
    private Long id;
//    名字
    private String Name;
//    时间
    private String Date;
    @Generated(hash = 36917496)
    public SearchParkCache() {
    }
    @Generated(hash = 1547320793)
    public SearchParkCache(Long id, String Name, String Date) {
        this.id = id;
        this.Name = Name;
        this.Date = Date;
    }
    public String getDate() {
        return this.Date;
    }
    public Long getId() {
        return this.id;
    }
    public String getName() {
        return this.Name;
    }
    public void setDate(String Date) {
        this.Date = Date;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setName(String Name) {
        this.Name = Name;
    }

    
}
