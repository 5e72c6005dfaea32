package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search word kept for the search history (table SEARCH_CACHE, see SearchCacheDao).
 */
@Entity
public class SearchCache {
    @Id
    private Long id;
    private String Name;
    public SearchCache() {
    }
    public SearchCache(Long id, String Name) {
        this.id = id;
        this.Name = Name;
    }
    public Long getId() {
        return this.id;
    }
    public String getName() {
        return this.Name;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
}
