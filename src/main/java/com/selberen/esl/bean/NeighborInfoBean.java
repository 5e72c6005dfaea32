/*
 * Holds one Guid string; toString renders it as NeighborInfoBean{Guid='abc'}, or Guid='null' when
 * unset.
 */
package com.selberen.esl.bean;

public class NeighborInfoBean {

    private String Guid;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    @Override
    public String toString() {
        return "NeighborInfoBean{" +
                "Guid='" + Guid + '\'' +
                '}';
    }
}
