/*
 * Pairs a header with a data part whose only content is a Guid string. The accessors store and
 * return references unchanged, and data stays null until setData is called.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.HeaderBean;

public class TurntableWebBean {

    private Data data;
    private HeaderBean Header;

    public Data getData() {
        return data;
    }

    public HeaderBean getHeader() {
        return Header;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    public static class Data {

        private String Guid;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }
    }
}
